/*
 * Declares the binding for a form with mobile and content edit fields and an apply text view, plus
 * a bindable click listener. Subclasses implement setClick to store the listener and request a
 * rebind. getClick returns the last stored listener, which may be null.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FeedBackActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView apply;
  @NonNull
  public final android.widget.EditText content;
  @NonNull
  public final android.widget.EditText mobile;
  @Bindable
  protected android.view.View.OnClickListener mClick;
  protected FeedBackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView apply, android.widget.EditText content, android.widget.EditText mobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.content = content;
    this.mobile = mobile;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);
  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }
}
