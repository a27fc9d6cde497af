/*
 * Base binding type without view fields or variables, which passes the binding component, root and
 * field count to ViewDataBinding.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogRewardInfoBinding extends ViewDataBinding {
  protected DialogRewardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
