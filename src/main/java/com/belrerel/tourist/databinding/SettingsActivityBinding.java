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

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsActivityBinding>inflateInternal(inflater, R.layout.settings_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SettingsActivityBinding>inflateInternal(inflater, R.layout.settings_activity, null, false, component);
  }

  public static SettingsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsActivityBinding)bind(component, view, R.layout.settings_activity);
  }
}
