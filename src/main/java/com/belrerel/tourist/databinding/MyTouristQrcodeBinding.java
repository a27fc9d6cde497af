/*
 * Binding base for the QR code screen. It exposes seven views and one bindable user bean. The
 * subclass implements setUser, and getUser returns whatever that setter last stored in mUser.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MyTouristQrcodeBinding extends ViewDataBinding {
  /**
   * The capitalised name comes straight from the layout id and is used as it stands.
   */
  @NonNull
  public final android.widget.FrameLayout ExpressContainer;
  @NonNull
  public final android.widget.TextView company;
  @NonNull
  public final android.widget.TextView endTel;
  @NonNull
  public final android.widget.ImageView icon;
  /**
   * ImageView that holds the QR image; it is only exposed here and is filled by code elsewhere.
   */
  @NonNull
  public final android.widget.ImageView ivQrCode;
  @NonNull
  public final android.widget.TextView tips;
  @NonNull
  public final android.widget.TextView tvNickName;
  /**
   * User shown on the screen; null until setUser stores one.
   */
  @Bindable
  protected com.belrerel.tourist.bean.account.UserBean mUser;
  /**
   * Views arrive in the same order as the fields above.
   */
  protected MyTouristQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout ExpressContainer, android.widget.TextView company, android.widget.TextView endTel, android.widget.ImageView icon, android.widget.ImageView ivQrCode, android.widget.TextView tips, android.widget.TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ExpressContainer = ExpressContainer;
    this.company = company;
    this.endTel = endTel;
    this.icon = icon;
    this.ivQrCode = ivQrCode;
    this.tips = tips;
    this.tvNickName = tvNickName;
  }

  /**
   * Abstract; a subclass is expected to store the user and request a rebind.
   */
  public abstract void setUser(@Nullable com.belrerel.tourist.bean.account.UserBean user);
  @Nullable
  public com.belrerel.tourist.bean.account.UserBean getUser() {
    return mUser;
  }
}
