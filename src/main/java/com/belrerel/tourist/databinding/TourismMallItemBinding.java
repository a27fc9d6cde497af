/*
 * Declares a mall item binding that exposes an image view and a name text view, with a mall
 * recommendation bean as its only variable. The subclass implements setBean.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TourismMallItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;
  @NonNull
  public final android.widget.TextView tvName;
  /**
   * The last bean passed to setBean, possibly null. getBean returns it unchanged.
   */
  @Bindable
  protected com.belrerel.tourist.bean.home.MallRecommendBean mBean;
  protected TourismMallItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvName = tvName;
  }

  public abstract void setBean(@Nullable com.belrerel.tourist.bean.home.MallRecommendBean bean);
  @Nullable
  public com.belrerel.tourist.bean.home.MallRecommendBean getBean() {
    return mBean;
  }
}
