/*
 * Binding base for the live fragment layout, exposing a refresh layout and a ViewPager2 as public
 * final fields for callers to use directly.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LiveFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefresh;
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewpager;
  /**
   * The view references are handed in by the generated subclass after it maps the inflated layout.
   */
  protected LiveFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefresh, androidx.viewpager2.widget.ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.viewpager = viewpager;
  }

}
