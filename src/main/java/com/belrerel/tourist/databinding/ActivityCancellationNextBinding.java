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

public abstract class ActivityCancellationNextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView button;

  @NonNull
  public final android.widget.EditText code;

  @NonNull
  public final android.widget.TextView getCode;

  @NonNull
  public final android.widget.TextView phoneNumber;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  protected ActivityCancellationNextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView button, android.widget.EditText code, android.widget.TextView getCode, android.widget.TextView phoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.code = code;
    this.getCode = getCode;
    this.phoneNumber = phoneNumber;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityCancellationNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityCancellationNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancellationNextBinding>inflateInternal(inflater, R.layout.activity_cancellation_next, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancellationNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancellationNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancellationNextBinding>inflateInternal(inflater, R.layout.activity_cancellation_next, null, false, component);
  }

  public static ActivityCancellationNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancellationNextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCancellationNextBinding)bind(component, view, R.layout.activity_cancellation_next);
  }
}
