/*
 * Abstract binding exposing a form layout's views: three edit texts, two text views and a nested
 * linear layout. It also holds one bindable click listener. The subclass resolves the views,
 * passes them to the constructor and implements setClick, while getClick returns the stored
 * listener.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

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
  /**
   * Stored by the subclass setter and returned unchanged by getClick.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;
  /**
   * The subclass decides which mapped slot feeds which parameter; each view is kept as a final
   * field.
   */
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
}
