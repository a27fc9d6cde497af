/*
 * Base activity whose onCreate sets the subclass's layout and then runs initViews and initDatas in
 * that order, so views exist before the data setup uses them.
 */
package com.belrerel.tourist.mvp.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * 布局由 getContentLayoutRes 给出，创建时依次 initViews、initDatas
 */
public abstract class BaseActivity extends com.zendanor.simplelib.ui.activity.BaseActivity {

    public abstract int getContentLayoutRes();

    public abstract void initViews();

    public abstract void initDatas();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentLayoutRes());
        initViews();
        initDatas();
    }
}
