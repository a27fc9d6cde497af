/*
 * Base activity that keeps its own context, inflater and a set of Rx subscriptions, shows one
 * reusable progress dialog and forwards toasts; onDestroy hides the dialog and disposes every
 * subscription added through addSubscribe.
 */
package com.zendanor.simplelib.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.ui.interfaces.BaseView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 所有界面的基类：上下文、订阅（随界面销毁）、加载框与提示
 */
public class BaseActivity extends AppCompatActivity implements BaseView {
    public Context mContext;
    public Activity thisActivity;
    public LayoutInflater mLayoutInflater;
    public CompositeDisposable mDisposable = new CompositeDisposable();
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        thisActivity = this;
        mLayoutInflater = LayoutInflater.from(this);
    }

    public void addSubscribe(Disposable disposable) {
        mDisposable.add(disposable);
    }

    @Override
    public void showProgress() {
        showProgress("加载中...");
    }

    public void showProgress(String msg) {
        // No dialog is shown for a finishing activity, since its window is going away.
        if (isFinishing()) return;
        // The dialog is created once and reused, so repeated calls only update the message;
        // touches outside it do not cancel it.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showToast(String msg) {
        UiHelper.showToast(msg);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a showing dialog before the activity is destroyed so it does not outlive its
        // window.
        hideProgress();
        mDisposable.clear();
        super.onDestroy();
    }
}
