/*
 * Declares a live item binding with avatar and cover image views, a name text view and a live
 * entry as its variable. A subclass implements setLive.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TourismLiveItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;
  @NonNull
  public final android.widget.ImageView cover;
  @NonNull
  public final android.widget.TextView name;
  /**
   * Holds the live entry set through setLive, possibly null. getLive returns it as stored.
   */
  @Bindable
  protected com.belrerel.tourist.bean.live.LiveHot.Live mLive;
  /**
   * Assigns the three views passed in by the subclass to the final fields.
   */
  protected TourismLiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatar, android.widget.ImageView cover, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.cover = cover;
    this.name = name;
  }

  public abstract void setLive(@Nullable com.belrerel.tourist.bean.live.LiveHot.Live live);
  @Nullable
  public com.belrerel.tourist.bean.live.LiveHot.Live getLive() {
    return mLive;
  }
}
