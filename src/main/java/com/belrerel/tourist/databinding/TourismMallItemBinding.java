package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TourismMallItemBinding extends ViewDataBinding {
  @Bindable
  protected com.belrerel.tourist.bean.home.MallRecommendBean mBean;
  protected TourismMallItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable com.belrerel.tourist.bean.home.MallRecommendBean bean);
  @Nullable
  public com.belrerel.tourist.bean.home.MallRecommendBean getBean() {
    return mBean;
  }
}
