/*
 * Declares four text views and one shared click listener for a binding. A subclass constructor
 * supplies the views in the order agreement, close, confirm, privacy, the subclass's setClick
 * stores the listener, and getClick returns it.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivacyTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView agreement;
  @NonNull
  public final android.widget.TextView close;
  @NonNull
  public final android.widget.TextView confirm;
  @NonNull
  public final android.widget.TextView privacy;
  /**
   * Stored only by the subclass's setClick, and null until a listener is set.
   */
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
}
