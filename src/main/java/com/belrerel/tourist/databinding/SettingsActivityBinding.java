/*
 * Declares an abstract binding that exposes six TextViews as public fields and one bindable click
 * listener. The subclass passes the views in through the constructor and implements setClick to
 * store the listener in mClick, which getClick reads back.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView agreementField;
  @NonNull
  public final android.widget.TextView deleteAccountBtn;
  @NonNull
  public final android.widget.TextView linLoggedOut;
  @NonNull
  public final android.widget.TextView linVersionUpdating;
  @NonNull
  public final android.widget.TextView privacyField;
  @NonNull
  public final android.widget.TextView version;
  /**
   * Null until setClick runs, so getClick returns null before then.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;
  protected SettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView agreementField, android.widget.TextView deleteAccountBtn, android.widget.TextView linLoggedOut, android.widget.TextView linVersionUpdating, android.widget.TextView privacyField, android.widget.TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementField = agreementField;
    this.deleteAccountBtn = deleteAccountBtn;
    this.linLoggedOut = linLoggedOut;
    this.linVersionUpdating = linVersionUpdating;
    this.privacyField = privacyField;
    this.version = version;
  }

  /**
   * The implementation stores the listener in mClick and requests a rebind so it reaches the
   * views.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);
  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }
}
