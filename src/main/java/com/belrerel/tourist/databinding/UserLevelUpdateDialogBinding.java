package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

public abstract class UserLevelUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView amountText;

  @NonNull
  public final android.widget.LinearLayout field;

  protected UserLevelUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView amountText, android.widget.LinearLayout field) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.field = field;
  }

  @NonNull
  public static UserLevelUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static UserLevelUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserLevelUpdateDialogBinding>inflateInternal(inflater, R.layout.user_level_update_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UserLevelUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLevelUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserLevelUpdateDialogBinding>inflateInternal(inflater, R.layout.user_level_update_dialog, null, false, component);
  }

  public static UserLevelUpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLevelUpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserLevelUpdateDialogBinding)bind(component, view, R.layout.user_level_update_dialog);
  }
}
