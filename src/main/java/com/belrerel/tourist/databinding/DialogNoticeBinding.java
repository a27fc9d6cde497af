/*
 * Declares a binding with two text views and a click listener. A subclass constructor supplies the
 * views, the subclass's setClick stores the listener, and getClick returns the last value stored.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNoticeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView confirm;
  @NonNull
  public final android.widget.TextView content;
  @Bindable
  protected android.view.View.OnClickListener mClick;
  protected DialogNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView confirm, android.widget.TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.content = content;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);
  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }
}
