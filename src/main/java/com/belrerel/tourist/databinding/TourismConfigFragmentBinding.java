/*
 * Declares the binding for a tourism screen layout. It exposes eighteen views as public final
 * fields and three layout variables: a scenic object, a config object and a click listener. The
 * subclass passes each view into the constructor and implements the three setters. Callers reach
 * views through the fields and feed data through the setters, while the getters return the stored
 * values.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TourismConfigFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and is non-null by annotation. Callers
   * such as adapters or listeners can use these fields directly without looking views up.
   */
  @NonNull
  public final com.stay4it.banner.Banner banner;
  @NonNull
  public final android.widget.LinearLayout linTop;
  @NonNull
  public final android.widget.LinearLayout liveContainer;
  @NonNull
  public final com.belrerel.tourist.view.DrawableTextView liveMore;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView liveRecycler;
  @NonNull
  public final com.belrerel.tourist.view.DrawableTextView mallMore;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mallRecycler;
  @NonNull
  public final com.belrerel.tourist.view.ScrollTextView marquee1;
  /**
   * The included portal section is exposed as its own binding object rather than as a plain view.
   * Its views are reached through that object.
   */
  @NonNull
  public final com.belrerel.tourist.databinding.HomePortalBinding portalContainer;
  @NonNull
  public final android.widget.TextView rateTxt;
  @NonNull
  public final android.widget.TextView refreshLiveHot;
  @NonNull
  public final android.widget.ImageView scan;
  @NonNull
  public final android.widget.LinearLayout scenicProjectContainer;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView scenicProjectRecyclerView;
  @NonNull
  public final android.widget.LinearLayout scenicProtocol;
  @NonNull
  public final android.widget.TextView search;
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
  @NonNull
  public final android.widget.ImageView tvFavorite;
  /**
   * The scenic, config and click fields hold the last values the setters received, and any of them
   * may be null. Each has a getter below.
   */
  @Bindable
  protected com.belrerel.tourist.bean.home.Scenic mScenic;
  @Bindable
  protected com.belrerel.tourist.manager.config.ZzConfigs mConfig;
  @Bindable
  protected android.view.View.OnClickListener mClick;
  /**
   * The parameters arrive in a fixed order, from banner through tvFavorite. The subclass must pass
   * views in exactly this order, because each one is assigned to the field of the same name.
   */
  protected TourismConfigFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.stay4it.banner.Banner banner, android.widget.LinearLayout linTop, android.widget.LinearLayout liveContainer, com.belrerel.tourist.view.DrawableTextView liveMore, androidx.recyclerview.widget.RecyclerView liveRecycler, com.belrerel.tourist.view.DrawableTextView mallMore, androidx.recyclerview.widget.RecyclerView mallRecycler, com.belrerel.tourist.view.ScrollTextView marquee1, com.belrerel.tourist.databinding.HomePortalBinding portalContainer, android.widget.TextView rateTxt, android.widget.TextView refreshLiveHot, android.widget.ImageView scan, android.widget.LinearLayout scenicProjectContainer, androidx.recyclerview.widget.RecyclerView scenicProjectRecyclerView, android.widget.LinearLayout scenicProtocol, android.widget.TextView search, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, android.widget.ImageView tvFavorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.linTop = linTop;
    this.liveContainer = liveContainer;
    this.liveMore = liveMore;
    this.liveRecycler = liveRecycler;
    this.mallMore = mallMore;
    this.mallRecycler = mallRecycler;
    this.marquee1 = marquee1;
    this.portalContainer = portalContainer;
    this.rateTxt = rateTxt;
    this.refreshLiveHot = refreshLiveHot;
    this.scan = scan;
    this.scenicProjectContainer = scenicProjectContainer;
    this.scenicProjectRecyclerView = scenicProjectRecyclerView;
    this.scenicProtocol = scenicProtocol;
    this.search = search;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvFavorite = tvFavorite;
  }

  /**
   * Each abstract setter is implemented by the subclass, which stores the value in the matching
   * protected field and schedules a rebind.
   */
  public abstract void setScenic(@Nullable com.belrerel.tourist.bean.home.Scenic scenic);
  @Nullable
  public com.belrerel.tourist.bean.home.Scenic getScenic() {
    return mScenic;
  }
  public abstract void setConfig(@Nullable com.belrerel.tourist.manager.config.ZzConfigs config);
  @Nullable
  public com.belrerel.tourist.manager.config.ZzConfigs getConfig() {
    return mConfig;
  }
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);
  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }
}
