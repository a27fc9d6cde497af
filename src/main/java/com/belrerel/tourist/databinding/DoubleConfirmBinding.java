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

public abstract class DoubleConfirmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView controlBtn;

  @Bindable
  protected com.belrerel.tourist.bean.DoubleConfirmItem mItem;

  protected DoubleConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView controlBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlBtn = controlBtn;
  }

  public abstract void setItem(@Nullable com.belrerel.tourist.bean.DoubleConfirmItem item);

  @Nullable
  public com.belrerel.tourist.bean.DoubleConfirmItem getItem() {
    return mItem;
  }

  @NonNull
  public static DoubleConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static DoubleConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoubleConfirmBinding>inflateInternal(inflater, R.layout.double_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DoubleConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoubleConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DoubleConfirmBinding>inflateInternal(inflater, R.layout.double_confirm, null, false, component);
  }

  public static DoubleConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoubleConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DoubleConfirmBinding)bind(component, view, R.layout.double_confirm);
  }
}
