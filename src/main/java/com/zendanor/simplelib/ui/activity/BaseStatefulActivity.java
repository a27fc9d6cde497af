/*
 * Builds the screen as a frame holding the subclass layout with a full-size state view laid over
 * it, then lets onCreateRootView wrap that frame before it becomes the content view. The state
 * view is gone in the content state and shows the error, empty or loading view otherwise.
 * CommonEvents from RxBus reach onEvent on the main thread for as long as the activity lives.
 */
package com.zendanor.simplelib.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendanor.simplelib.core.Logs;
import com.zendanor.simplelib.core.RxBus;
import com.zendanor.simplelib.model.event.CommonEvent;
import com.zendanor.simplelib.ui.interfaces.BaseStateView;
import com.zendanor.simplelib.view.state.field.FieldStateLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 带数据绑定与状态视图（加载中、出错、空）的界面：getLayout() 的布局绑定到 mDataBind，
 * 之后 initEventAndData()（界面自己在这里调 onLoadData()），状态视图的重试再调 onLoadData()；
 * RxBus 的 CommonEvent 交给 onEvent
 */
public abstract class BaseStatefulActivity<B extends ViewDataBinding> extends BaseActivity implements BaseStateView {
    public B mDataBind;
    public FieldStateLayout mStateLayout;

    protected abstract int getLayout();

    protected abstract void initEventAndData();

    protected abstract void onLoadData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        mDataBind = DataBindingUtil.inflate(mLayoutInflater, getLayout(), content, false);
        // a layout without data binding is inflated as it is
        content.addView(mDataBind != null ? mDataBind.getRoot() : mLayoutInflater.inflate(getLayout(), content, false));
        // Added after the layout, so it draws on top and covers the content when visible.
        mStateLayout = new FieldStateLayout(this, ViewGroup.LayoutParams.MATCH_PARENT);
        mStateLayout.setBackgroundColor(Color.WHITE);
        mStateLayout.setReloadListener(v -> onLoadData());
        content.addView(mStateLayout);
        // Starts hidden so the bound layout is shown until a subclass sets another state.
        setViewState(STATE_CONTENT);
        setContentView(onCreateRootView(content));

        // Registered with addSubscribe, so BaseActivity.onDestroy disposes it; errors on the
        // stream are logged.
        addSubscribe(RxBus.get().toObservable(CommonEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onEvent, Logs::e));
        // Called last, so mDataBind, mStateLayout and any wrapping views from onCreateRootView
        // already exist here.
        initEventAndData();
    }

    /** The view set as content; the stateful part is the bound layout with its state view. */
    protected View onCreateRootView(View stateful) {
        return stateful;
    }

    @Override
    public void setViewState(int state) {
        mStateLayout.setViewState(state);
        // E.g. STATE_ERROR shows the overlay with its error view; STATE_CONTENT hides it entirely.
        mStateLayout.setVisibility(state == STATE_CONTENT ? View.GONE : View.VISIBLE);
    }

    public void showContent() {
        setViewState(STATE_CONTENT);
    }

    public void showError() {
        setViewState(STATE_ERROR);
    }

    public void onEvent(CommonEvent event) {
    }
}
