/*
 * Abstract binding for the coin portal item layout that exposes nine views as final fields: an
 * icon, a title, a description, an info container with two info texts, two button texts and a
 * divider. The static inflate method is the entry point. It inflates
 * R.layout.item_make_coin_portal with the default binding component and returns the binding typed
 * to this class.
 */
package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

public abstract class ItemMakeCoinPortalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btn1;
  @NonNull
  public final android.widget.TextView btn2;
  @NonNull
  public final android.widget.TextView description;
  @NonNull
  public final android.view.View divider;
  @NonNull
  public final android.widget.ImageView icon;
  @NonNull
  public final android.widget.TextView info1;
  @NonNull
  public final android.widget.TextView info2;
  @NonNull
  public final android.widget.LinearLayout infoContainer;
  @NonNull
  public final android.widget.TextView title;
  /**
   * Stores each view handed in by the subclass; none of these fields change afterwards.
   */
  protected ItemMakeCoinPortalBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btn1, android.widget.TextView btn2, android.widget.TextView description, android.view.View divider, android.widget.ImageView icon, android.widget.TextView info1, android.widget.TextView info2, android.widget.LinearLayout infoContainer, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.description = description;
    this.divider = divider;
    this.icon = icon;
    this.info1 = info1;
    this.info2 = info2;
    this.infoContainer = infoContainer;
    this.title = title;
  }

  /**
   * With attachToRoot true, the new layout is added to root as with LayoutInflater.inflate. A null
   * root leaves the layout detached.
   */
  @NonNull
  public static ItemMakeCoinPortalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMakeCoinPortalBinding>inflateInternal(inflater, R.layout.item_make_coin_portal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
