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

public abstract class OrderPayAuthBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView apply;

  @NonNull
  public final android.widget.CheckBox checkAliPay;

  @NonNull
  public final android.widget.CheckBox checkWechat;

  @NonNull
  public final android.widget.TextView payAuthContent;

  @NonNull
  public final android.widget.TextView relAlipay;

  @NonNull
  public final android.widget.TextView relWechat;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  protected OrderPayAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView apply, android.widget.CheckBox checkAliPay, android.widget.CheckBox checkWechat, android.widget.TextView payAuthContent, android.widget.TextView relAlipay, android.widget.TextView relWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.checkAliPay = checkAliPay;
    this.checkWechat = checkWechat;
    this.payAuthContent = payAuthContent;
    this.relAlipay = relAlipay;
    this.relWechat = relWechat;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static OrderPayAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static OrderPayAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderPayAuthBinding>inflateInternal(inflater, R.layout.order_pay_auth, root, attachToRoot, component);
  }

  @NonNull
  public static OrderPayAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderPayAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderPayAuthBinding>inflateInternal(inflater, R.layout.order_pay_auth, null, false, component);
  }

  public static OrderPayAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderPayAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderPayAuthBinding)bind(component, view, R.layout.order_pay_auth);
  }
}
