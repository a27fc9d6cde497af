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

public abstract class DialogPrivacyTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView agreement;

  @NonNull
  public final android.widget.TextView close;

  @NonNull
  public final android.widget.TextView confirm;

  @NonNull
  public final android.widget.TextView privacy;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  protected DialogPrivacyTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView agreement, android.widget.TextView close, android.widget.TextView confirm, android.widget.TextView privacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.close = close;
    this.confirm = confirm;
    this.privacy = privacy;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogPrivacyTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static DialogPrivacyTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrivacyTipBinding>inflateInternal(inflater, R.layout.dialog_privacy_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPrivacyTipBinding>inflateInternal(inflater, R.layout.dialog_privacy_tip, null, false, component);
  }

  public static DialogPrivacyTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPrivacyTipBinding)bind(component, view, R.layout.dialog_privacy_tip);
  }
}
