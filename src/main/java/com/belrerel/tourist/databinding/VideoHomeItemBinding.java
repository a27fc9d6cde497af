/*
 * Base type for the home video item layout. It declares no views and no variables, so only the
 * root view is reachable.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Has no fields; the root view is reachable through the ViewDataBinding base class.
 */
public abstract class VideoHomeItemBinding extends ViewDataBinding {
  protected VideoHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
