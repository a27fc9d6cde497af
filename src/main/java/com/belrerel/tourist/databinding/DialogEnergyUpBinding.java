/*
 * Holds typed references to a dialog's confirm and title views and one click listener. The
 * constructor fills the two view fields once, setClick is supplied by the subclass, and getClick
 * returns whatever was last stored.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEnergyUpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView confirm;
  @NonNull
  public final android.widget.TextView title;
  /**
   * The subclass applies this only to confirm.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;
  protected DialogEnergyUpBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView confirm, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.title = title;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);
  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }
}
