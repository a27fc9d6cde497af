/*
 * Declares the view handles and two bindable variables, a Room and a completion flag, for the
 * live_item_fragment layout. The setters are left abstract, so a subclass decides how each change
 * reaches the views. The static inflate and bind methods are the ways to obtain an instance: each
 * resolves against R.layout.live_item_fragment, and the overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). Getters only read the fields, so a value set through
 * setRoom or setCompletion shows here only after the subclass has stored it.
 */
package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.roompaas.uibase.view.RoundImageView;
import com.belrerel.tourist.R;
import com.x.livelibrary.model.Room;

public abstract class LiveItemFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarIv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView enterBtn;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final ImageView levelIv;

  @NonNull
  public final View loadingBg;

  @NonNull
  public final LinearLayout loadingIcon;

  @NonNull
  public final ImageView niceNumberIv;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView titleTv;

  /**
   * Backing field for the completion variable; it may be null, and getCompletion returns it as is
   * without unboxing.
   */
  @Bindable
  public Boolean mCompletion;

  @Bindable
  public Room mRoom;

  /**
   * Receives views the subclass has already located, in a fixed order; _localFieldCount is handed
   * to the superclass unchanged.
   */
  public LiveItemFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarIv, TextView descriptionTv, TextView enterBtn, TextView followBtn,
      ImageView levelIv, View loadingBg, LinearLayout loadingIcon, ImageView niceNumberIv,
      SurfaceView surfaceView, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.descriptionTv = descriptionTv;
    this.enterBtn = enterBtn;
    this.followBtn = followBtn;
    this.levelIv = levelIv;
    this.loadingBg = loadingBg;
    this.loadingIcon = loadingIcon;
    this.niceNumberIv = niceNumberIv;
    this.surfaceView = surfaceView;
    this.titleTv = titleTv;
  }

  public abstract void setCompletion(@Nullable Boolean completion);

  @Nullable
  public Boolean getCompletion() {
    return mCompletion;
  }

  public abstract void setRoom(@Nullable Room room);

  @Nullable
  public Room getRoom() {
    return mRoom;
  }

  @NonNull
  public static LiveItemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the two-argument form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveItemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach mean the inflated root gets no layout params from a parent;
    // use the four-argument form when a parent is known.
    return ViewDataBinding.<LiveItemFragmentBinding>inflateInternal(inflater, R.layout.live_item_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LiveItemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveItemFragmentBinding>inflateInternal(inflater, R.layout.live_item_fragment, root, attachToRoot, component);
  }

  public static LiveItemFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveItemFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, and the result is cast to this type based on the layout id
    // passed.
    return (LiveItemFragmentBinding)bind(component, view, R.layout.live_item_fragment);
  }
}
