/*
 * The base binding for a page with an ad timer, a tab layout, a view pager, a back image and seven
 * TextViews, plus two bound variables: a HomePageBean and a click listener. The views are final
 * and set once by the constructor. ActivityVideoHomeBindingImpl implements both abstract setters:
 * it pushes the bean's nickname and uid strings into the nickname and uid views and the listener
 * into the clickable views. getBean and getClick return the last stored values, or null before any
 * set.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.belrerel.tourist.view.AdViewTimer adViewTimer;
  @NonNull
  public final android.widget.TextView follow;
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.TextView llFocus;
  @NonNull
  public final android.widget.TextView myhome;
  @NonNull
  public final android.widget.TextView nickname;
  @NonNull
  public final android.widget.TextView presentrecord;
  @NonNull
  public final android.widget.TextView share;
  @NonNull
  public final com.belrerel.tourist.view.PagerTabLayout tabLayout;
  @NonNull
  public final android.widget.TextView uid;
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPage;
  /**
   * Read by executeBindings for the nickname and uid texts; when it is null, null is passed as
   * both texts.
   */
  @Bindable
  protected com.belrerel.tourist.bean.HomePageBean mBean;
  /**
   * One listener shared by ivBack, follow, llFocus, presentrecord and share; myhome, the other
   * TextViews, the tab layout and the pager get none.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;
  protected ActivityVideoHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belrerel.tourist.view.AdViewTimer adViewTimer, android.widget.TextView follow, android.widget.ImageView ivBack, android.widget.TextView llFocus, android.widget.TextView myhome, android.widget.TextView nickname, android.widget.TextView presentrecord, android.widget.TextView share, com.belrerel.tourist.view.PagerTabLayout tabLayout, android.widget.TextView uid, androidx.viewpager.widget.ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewTimer = adViewTimer;
    this.follow = follow;
    this.ivBack = ivBack;
    this.llFocus = llFocus;
    this.myhome = myhome;
    this.nickname = nickname;
    this.presentrecord = presentrecord;
    this.share = share;
    this.tabLayout = tabLayout;
    this.uid = uid;
    this.viewPage = viewPage;
  }

  /**
   * Setting the bean marks only the text bindings dirty, not the listeners.
   */
  public abstract void setBean(@Nullable com.belrerel.tourist.bean.HomePageBean bean);
  @Nullable
  public com.belrerel.tourist.bean.HomePageBean getBean() {
    return mBean;
  }
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);
  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }
}
