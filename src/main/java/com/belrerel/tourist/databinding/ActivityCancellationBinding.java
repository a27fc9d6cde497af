/*
 * The base binding for a layout whose only named view is the TextView next. It also holds the
 * click listener that the layout binds to that view. setClick is abstract and
 * ActivityCancellationBindingImpl implements it, while getClick returns whatever listener was last
 * stored in mClick, or null before any set.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCancellationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView next;
  @Bindable
  protected android.view.View.OnClickListener mClick;
  protected ActivityCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView next) {
    super(_bindingComponent, _root, _localFieldCount);
    this.next = next;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);
  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }
}
