/*
 * Declares the binding for a dialog holding an image view and close and confirm text views, plus a
 * bindable click listener. setClick is left to the subclass, which stores the listener and
 * schedules a rebind. getClick returns the stored listener, which is null before the first set.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTransQrBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView close;
  @NonNull
  public final android.widget.TextView confirm;
  @NonNull
  public final android.widget.ImageView qrCode;
  @Bindable
  protected android.view.View.OnClickListener mClick;
  protected DialogTransQrBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView close, android.widget.TextView confirm, android.widget.ImageView qrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirm = confirm;
    this.qrCode = qrCode;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);
  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }
}
