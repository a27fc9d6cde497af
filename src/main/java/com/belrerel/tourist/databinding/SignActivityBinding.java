package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

public abstract class SignActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView more;

  @NonNull
  public final android.widget.TextView scan;

  @NonNull
  public final android.widget.LinearLayout signList;

  @Bindable
  protected com.belrerel.tourist.bean.me.sign.ActivityDetail mBean;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  protected SignActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView more, android.widget.TextView scan, android.widget.LinearLayout signList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.more = more;
    this.scan = scan;
    this.signList = signList;
  }

  public abstract void setBean(@Nullable com.belrerel.tourist.bean.me.sign.ActivityDetail bean);

  @Nullable
  public com.belrerel.tourist.bean.me.sign.ActivityDetail getBean() {
    return mBean;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static SignActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static SignActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignActivityBinding>inflateInternal(inflater, R.layout.sign_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SignActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SignActivityBinding>inflateInternal(inflater, R.layout.sign_activity, null, false, component);
  }

  public static SignActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignActivityBinding)bind(component, view, R.layout.sign_activity);
  }
}
