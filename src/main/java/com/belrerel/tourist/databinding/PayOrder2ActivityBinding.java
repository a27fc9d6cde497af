/*
 * Abstract binding for a layout with no exposed views or variables; its constructor just forwards
 * to ViewDataBinding.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PayOrder2ActivityBinding extends ViewDataBinding {
  protected PayOrder2ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
