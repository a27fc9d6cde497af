/*
 * Declares the typed view handles and the two bindable variables for the user info screen layout:
 * eighteen views, a UserBean and one shared click listener. The constructor receives every view,
 * so the handles are final and fixed for the life of the binding. The variables are written only
 * through the abstract setters, which UserInfoActivityBindingImpl implements to store the value
 * and schedule a rebind. The getters return whatever value was last stored.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class UserInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adContainer;
  @NonNull
  public final android.widget.TextView addressField;
  @NonNull
  public final android.widget.TextView authField;
  @NonNull
  public final android.widget.TextView authStatus;
  @NonNull
  public final android.view.View authWarning;
  @NonNull
  public final android.widget.ImageView avatar;
  @NonNull
  public final android.widget.TextView avatarField;
  @NonNull
  public final android.widget.ImageView back;
  @NonNull
  public final android.widget.TextView genderText;
  @NonNull
  public final android.widget.TextView incomeField;
  @NonNull
  public final android.widget.TextView nickname;
  @NonNull
  public final android.widget.TextView nicknameField;
  @NonNull
  public final android.widget.TextView payPwdField;
  @NonNull
  public final android.widget.TextView startRule;
  @NonNull
  public final android.widget.TextView touristIdentityField;
  @NonNull
  public final android.widget.TextView wxAccount;
  @NonNull
  public final android.widget.TextView wxField;
  @NonNull
  public final android.widget.TextView x5webview;
  @Bindable
  protected com.belrerel.tourist.bean.account.UserBean mBean;
  @Bindable
  protected android.view.View.OnClickListener mClick;
  /**
   * _localFieldCount is the number of observable fields the binding tracks. The view arguments are
   * assigned by position, so callers must pass them in exactly this order.
   */
  protected UserInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout adContainer, android.widget.TextView addressField, android.widget.TextView authField, android.widget.TextView authStatus, android.view.View authWarning, android.widget.ImageView avatar, android.widget.TextView avatarField, android.widget.ImageView back, android.widget.TextView genderText, android.widget.TextView incomeField, android.widget.TextView nickname, android.widget.TextView nicknameField, android.widget.TextView payPwdField, android.widget.TextView startRule, android.widget.TextView touristIdentityField, android.widget.TextView wxAccount, android.widget.TextView wxField, android.widget.TextView x5webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.addressField = addressField;
    this.authField = authField;
    this.authStatus = authStatus;
    this.authWarning = authWarning;
    this.avatar = avatar;
    this.avatarField = avatarField;
    this.back = back;
    this.genderText = genderText;
    this.incomeField = incomeField;
    this.nickname = nickname;
    this.nicknameField = nicknameField;
    this.payPwdField = payPwdField;
    this.startRule = startRule;
    this.touristIdentityField = touristIdentityField;
    this.wxAccount = wxAccount;
    this.wxField = wxField;
    this.x5webview = x5webview;
  }

  /**
   * Implementations store the bean and request a rebind; the views change on the next binding
   * pass, not inside this call.
   */
  public abstract void setBean(@Nullable com.belrerel.tourist.bean.account.UserBean bean);
  @Nullable
  public com.belrerel.tourist.bean.account.UserBean getBean() {
    return mBean;
  }
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);
  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }
}
