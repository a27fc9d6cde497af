/*
 * Declares the abstract binding for a layout whose nine views, a back ImageView, a ViewPager, a
 * RandomLayoutTextView, a PagerTabLayout and five TextViews, are public fields, plus one bindable
 * click listener. The subclass passes the views in through the constructor and implements setClick
 * to store the listener in mClick, which getClick returns.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TaskCenterActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;
  @NonNull
  public final android.widget.TextView needWatchCountTv;
  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;
  @NonNull
  public final com.belrerel.tourist.view.RandomLayoutTextView startAd;
  @NonNull
  public final com.belrerel.tourist.view.PagerTabLayout tabLayout;
  @NonNull
  public final android.widget.TextView taskLook;
  @NonNull
  public final android.widget.TextView taskRule;
  @NonNull
  public final android.widget.TextView taskRuleContent;
  @NonNull
  public final android.widget.TextView taskStatus;
  /**
   * Null until setClick runs; read by getClick and by the subclass when it binds.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;
  protected TaskCenterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, android.widget.TextView needWatchCountTv, androidx.viewpager.widget.ViewPager pager, com.belrerel.tourist.view.RandomLayoutTextView startAd, com.belrerel.tourist.view.PagerTabLayout tabLayout, android.widget.TextView taskLook, android.widget.TextView taskRule, android.widget.TextView taskRuleContent, android.widget.TextView taskStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.needWatchCountTv = needWatchCountTv;
    this.pager = pager;
    this.startAd = startAd;
    this.tabLayout = tabLayout;
    this.taskLook = taskLook;
    this.taskRule = taskRule;
    this.taskRuleContent = taskRuleContent;
    this.taskStatus = taskStatus;
  }

  /**
   * Implementations store the listener and request a rebind so it reaches the clickable views.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);
  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }
}
