package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

public abstract class NewsWebViewActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adViewContainer;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView progressTxt;

  protected NewsWebViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout adViewContainer, android.widget.ProgressBar progressBar, android.widget.TextView progressTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.progressBar = progressBar;
    this.progressTxt = progressTxt;
  }

  @NonNull
  public static NewsWebViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static NewsWebViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsWebViewActivityBinding>inflateInternal(inflater, R.layout.news_web_view_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NewsWebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsWebViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NewsWebViewActivityBinding>inflateInternal(inflater, R.layout.news_web_view_activity, null, false, component);
  }

  public static NewsWebViewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsWebViewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsWebViewActivityBinding)bind(component, view, R.layout.news_web_view_activity);
  }
}
