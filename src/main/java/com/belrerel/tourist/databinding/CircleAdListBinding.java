/*
 * Abstract data-binding base that forwards its binding component, root view and observed-field
 * count to ViewDataBinding.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CircleAdListBinding extends ViewDataBinding {
  protected CircleAdListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
