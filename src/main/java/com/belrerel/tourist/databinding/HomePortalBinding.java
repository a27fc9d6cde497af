/*
 * Declares a binding with a single GridView kept as a final field and no bindable variables, so
 * the constructor only stores the grid after calling the base.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomePortalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.GridView gridCommon;
  protected HomePortalBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.GridView gridCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridCommon = gridCommon;
  }

}
