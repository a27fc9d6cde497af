/*
 * Declares the handles for the video main fragment layout (two text buttons, a PagerTabLayout, a
 * top LinearLayout and a ViewPager) plus one bindable click listener. The views come in by
 * position through the constructor. The listener is changed only through the abstract setClick and
 * read back through getClick.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class VideoMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView my;
  @NonNull
  public final android.widget.TextView push;
  @NonNull
  public final com.belrerel.tourist.view.PagerTabLayout tabLayout;
  @NonNull
  public final android.widget.LinearLayout topField;
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPage;
  /**
   * Listener given to the my and push views when bound; null clears their click handling.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;
  /**
   * The view arguments are assigned by position, so they must arrive in this order.
   */
  protected VideoMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView my, android.widget.TextView push, com.belrerel.tourist.view.PagerTabLayout tabLayout, android.widget.LinearLayout topField, androidx.viewpager.widget.ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.my = my;
    this.push = push;
    this.tabLayout = tabLayout;
    this.topField = topField;
    this.viewPage = viewPage;
  }

  /**
   * Implementations store the listener and schedule a rebind instead of attaching it at once.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);
  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }
}
