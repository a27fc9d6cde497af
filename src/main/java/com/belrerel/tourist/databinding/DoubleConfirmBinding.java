/*
 * Declares the binding for a row with one control button view and a bindable DoubleConfirmItem.
 * setItem is left to the subclass, which stores the item and requests a rebind. getItem returns
 * the stored item, or null before the first set.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DoubleConfirmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView controlBtn;
  @Bindable
  protected com.belrerel.tourist.bean.DoubleConfirmItem mItem;
  protected DoubleConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView controlBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlBtn = controlBtn;
  }

  public abstract void setItem(@Nullable com.belrerel.tourist.bean.DoubleConfirmItem item);
  @Nullable
  public com.belrerel.tourist.bean.DoubleConfirmItem getItem() {
    return mItem;
  }
}
