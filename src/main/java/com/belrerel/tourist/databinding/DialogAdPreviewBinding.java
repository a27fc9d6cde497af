/*
 * Abstract binding for a layout with one close image view and two bindable values: a pricing item
 * and a click listener. The setters are left to the subclass, which must keep mBean and mClick
 * current, because the getters here simply return those fields.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAdPreviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;
  @Bindable
  protected com.belrerel.tourist.bean.circle.PricingInfoItem mBean;
  @Bindable
  protected android.view.View.OnClickListener mClick;
  /**
   * Takes the close view already located by the subclass and keeps it final.
   */
  protected DialogAdPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
  }

  public abstract void setBean(@Nullable com.belrerel.tourist.bean.circle.PricingInfoItem bean);
  @Nullable
  public com.belrerel.tourist.bean.circle.PricingInfoItem getBean() {
    return mBean;
  }
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);
  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }
}
