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

public abstract class PayPwdSettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView apply;

  @NonNull
  public final android.widget.TextView sendVerifyCode;

  @NonNull
  public final android.widget.EditText setPwd;

  @NonNull
  public final android.widget.EditText setPwdAgain;

  @NonNull
  public final android.widget.EditText verifyCode;

  @NonNull
  public final android.widget.LinearLayout verifyCodeField;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  protected PayPwdSettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView apply, android.widget.TextView sendVerifyCode, android.widget.EditText setPwd, android.widget.EditText setPwdAgain, android.widget.EditText verifyCode, android.widget.LinearLayout verifyCodeField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.sendVerifyCode = sendVerifyCode;
    this.setPwd = setPwd;
    this.setPwdAgain = setPwdAgain;
    this.verifyCode = verifyCode;
    this.verifyCodeField = verifyCodeField;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static PayPwdSettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static PayPwdSettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayPwdSettingsActivityBinding>inflateInternal(inflater, R.layout.pay_pwd_settings_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PayPwdSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayPwdSettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PayPwdSettingsActivityBinding>inflateInternal(inflater, R.layout.pay_pwd_settings_activity, null, false, component);
  }

  public static PayPwdSettingsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayPwdSettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PayPwdSettingsActivityBinding)bind(component, view, R.layout.pay_pwd_settings_activity);
  }
}
