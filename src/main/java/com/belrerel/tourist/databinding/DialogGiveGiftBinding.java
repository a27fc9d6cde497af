/*
 * Exposes eleven views of a dialog as final fields: two image views, a password EditText, a
 * StateTextView and seven text views. There are no bindable variables or setters, so callers read
 * the edit text and attach listeners directly on these fields, which the constructor sets once.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGiveGiftBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;
  @NonNull
  public final android.widget.EditText edtPassword;
  @NonNull
  public final android.widget.ImageView ivGift;
  /**
   * Typed as StateTextView, so the layout's stv_give view must be of that class or the subclass's
   * cast throws ClassCastException.
   */
  @NonNull
  public final com.zendanor.simplelib.view.StateTextView stvGive;
  @NonNull
  public final android.widget.TextView tvAdd;
  @NonNull
  public final android.widget.TextView tvBalance;
  @NonNull
  public final android.widget.TextView tvGiftNumber;
  @NonNull
  public final android.widget.TextView tvNeedCoupon;
  @NonNull
  public final android.widget.TextView tvPrice;
  @NonNull
  public final android.widget.TextView tvProcedureCost;
  @NonNull
  public final android.widget.TextView tvReduce;
  /**
   * Arguments arrive in alphabetical field order, close through tvReduce; the subclass maps each
   * one from its own array slot.
   */
  protected DialogGiveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView close, android.widget.EditText edtPassword, android.widget.ImageView ivGift, com.zendanor.simplelib.view.StateTextView stvGive, android.widget.TextView tvAdd, android.widget.TextView tvBalance, android.widget.TextView tvGiftNumber, android.widget.TextView tvNeedCoupon, android.widget.TextView tvPrice, android.widget.TextView tvProcedureCost, android.widget.TextView tvReduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.edtPassword = edtPassword;
    this.ivGift = ivGift;
    this.stvGive = stvGive;
    this.tvAdd = tvAdd;
    this.tvBalance = tvBalance;
    this.tvGiftNumber = tvGiftNumber;
    this.tvNeedCoupon = tvNeedCoupon;
    this.tvPrice = tvPrice;
    this.tvProcedureCost = tvProcedureCost;
    this.tvReduce = tvReduce;
  }

}
