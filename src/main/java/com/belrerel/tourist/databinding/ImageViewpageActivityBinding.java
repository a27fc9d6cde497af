/*
 * Abstract binding for the image pager screen that exposes a back ImageView, an indicator TextView
 * and a ViewPager as final fields, each set once in the constructor.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageViewpageActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;
  @NonNull
  public final android.widget.TextView indicator;
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;
  /**
   * The subclass passes views it has already found in the inflated tree, and they are stored
   * unchanged.
   */
  protected ImageViewpageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, android.widget.TextView indicator, androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.indicator = indicator;
    this.viewpager = viewpager;
  }

}
