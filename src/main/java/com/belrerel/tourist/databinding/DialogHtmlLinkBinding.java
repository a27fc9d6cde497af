/*
 * Holds typed references to a dialog's confirm text view, two EditText fields and one click
 * listener. The constructor sets the views once, the subclass implements setClick, and getClick
 * returns the last stored mClick.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogHtmlLinkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView confirm;
  @NonNull
  public final android.widget.EditText editLink;
  @NonNull
  public final android.widget.EditText editName;
  /**
   * Changed only through setClick; the subclass applies it to confirm and leaves both edit fields
   * untouched.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;
  protected DialogHtmlLinkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView confirm, android.widget.EditText editLink, android.widget.EditText editName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.editLink = editLink;
    this.editName = editName;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);
  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }
}
