/*
 * Abstract binding that gives direct references to a layout's views: two check boxes, four text
 * views and a root linear layout. It also holds one bindable click listener. The subclass resolves
 * the views, passes them to the constructor and implements setClick, while getClick returns
 * whatever listener was last stored.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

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
  @NonNull
  public final android.widget.LinearLayout root;
  /**
   * Written by the subclass setter, which also schedules a rebind; getClick reads it back
   * unchanged.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;
  /**
   * The subclass decides which mapped slot feeds which parameter; each view is kept as a final
   * field.
   */
  protected OrderPayAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView apply, android.widget.CheckBox checkAliPay, android.widget.CheckBox checkWechat, android.widget.TextView payAuthContent, android.widget.TextView relAlipay, android.widget.TextView relWechat, android.widget.LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.checkAliPay = checkAliPay;
    this.checkWechat = checkWechat;
    this.payAuthContent = payAuthContent;
    this.relAlipay = relAlipay;
    this.relWechat = relWechat;
    this.root = root;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);
  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }
}
