/*
 * Fragment form of the stateful screen: onCreateView builds a frame with the bound layout under a
 * full-size state view, and onViewCreated subscribes to RxBus CommonEvents before calling
 * initEventAndData. Subscriptions belong to the view, so they are disposed in onDestroyView and
 * made again if the view is recreated. Progress calls go to the host activity when it is a
 * BaseActivity; mIsVisible and mIsHidden follow the resume and hidden-state callbacks.
 */
package com.zendanor.simplelib.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.zendanor.simplelib.core.Logs;
import com.zendanor.simplelib.core.RxBus;
import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.model.event.CommonEvent;
import com.zendanor.simplelib.ui.activity.BaseActivity;
import com.zendanor.simplelib.ui.interfaces.BaseStateView;
import com.zendanor.simplelib.ui.interfaces.BaseView;
import com.zendanor.simplelib.view.state.field.FieldStateLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 带数据绑定与状态视图的碎片：getLayoutId() 的布局绑定到 mDataBind，视图建好后
 * initEventAndData()（碎片自己在这里调 onLoadData()），状态视图的重试再调 onLoadData()；订阅随视图销毁
 */
public abstract class BaseStatefulFragment<B extends ViewDataBinding> extends Fragment implements BaseView, BaseStateView {
    public B mDataBind;
    public Context mContext;
    public LayoutInflater mLayoutInflater;
    public CompositeDisposable mDisposable = new CompositeDisposable();
    public FieldStateLayout mStateLayout;
    /**
     * Set true in onResume and false in onPause; starts false.
     */
    public boolean mIsVisible;
    /**
     * Follows onHiddenChanged, which runs when a transaction shows or hides this fragment; starts
     * false.
     */
    public boolean mIsHidden;

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();

    protected abstract void onLoadData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept from attach because onCreateView builds the frame and state view with it.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mLayoutInflater = inflater;
        FrameLayout content = new FrameLayout(mContext);
        mDataBind = DataBindingUtil.inflate(inflater, getLayoutId(), content, false);
        // getLayoutId() must name a data-binding layout: the root comes from mDataBind with no
        // plain-inflate fallback.
        content.addView(mDataBind.getRoot());
        mStateLayout = new FieldStateLayout(mContext, ViewGroup.LayoutParams.MATCH_PARENT);
        mStateLayout.setBackgroundColor(Color.WHITE);
        mStateLayout.setReloadListener(v -> onLoadData());
        content.addView(mStateLayout);
        // Starts with the state view gone so the bound layout shows.
        setViewState(STATE_CONTENT);
        return content;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subscribed per view here and cleared in onDestroyView, so a recreated view gets exactly
        // one subscription.
        addSubscribe(RxBus.get().toObservable(CommonEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onEvent, Logs::e));
        initEventAndData();
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsVisible = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsVisible = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mIsHidden = hidden;
    }

    @Override
    public void onDestroyView() {
        // clear() disposes the subscriptions but leaves the container usable for the next view.
        mDisposable.clear();
        super.onDestroyView();
    }

    public void addSubscribe(Disposable disposable) {
        mDisposable.add(disposable);
    }

    @Override
    public void setViewState(int state) {
        mStateLayout.setViewState(state);
        mStateLayout.setVisibility(state == STATE_CONTENT ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showProgress() {
        Activity activity = getActivity();
        // Does nothing when the host is not a BaseActivity or the fragment is detached, since
        // getActivity() is then null.
        if (activity instanceof BaseActivity) ((BaseActivity) activity).showProgress();
    }

    @Override
    public void hideProgress() {
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) ((BaseActivity) activity).hideProgress();
    }

    @Override
    public void showToast(String msg) {
        UiHelper.showToast(msg);
    }

    public void onEvent(CommonEvent event) {
    }
}
