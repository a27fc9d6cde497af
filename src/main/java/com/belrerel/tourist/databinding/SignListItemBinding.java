/*
 * Abstract binding with no view fields and a single bindable SignItem; the subclass implements
 * setBean to store it in mBean, which getBean returns, null before any call.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SignListItemBinding extends ViewDataBinding {
  @Bindable
  protected com.belrerel.tourist.bean.me.sign.SignItem mBean;
  protected SignListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable com.belrerel.tourist.bean.me.sign.SignItem bean);
  @Nullable
  public com.belrerel.tourist.bean.me.sign.SignItem getBean() {
    return mBean;
  }
}
