/*
 * Binding base for the coin-earning fragment. It exposes seven views as public final fields and
 * holds two bindable variables, coin info and a click listener. A subclass supplies the setters,
 * and the getters here return whatever was last stored.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MakeCoinFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView coinBillPortal;
  @NonNull
  public final android.widget.TextView login;
  @NonNull
  public final android.widget.LinearLayout portalContainer;
  @NonNull
  public final android.widget.ScrollView scrollView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView signInInfoRecyclerView;
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
  @NonNull
  public final android.widget.TextView userPointsTxt;
  /**
   * Coin data for the layout; null until setCoinInfo stores a value.
   */
  @Bindable
  protected com.belrerel.tourist.bean.coin.CoinInfo2 mCoinInfo;
  /**
   * Click listener meant to be shared by the layout's clickable views; null until setClick stores
   * one.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;
  /**
   * Field order here is the order in which the subclass must pass the mapped views.
   */
  protected MakeCoinFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView coinBillPortal, android.widget.TextView login, android.widget.LinearLayout portalContainer, android.widget.ScrollView scrollView, androidx.recyclerview.widget.RecyclerView signInInfoRecyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, android.widget.TextView userPointsTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinBillPortal = coinBillPortal;
    this.login = login;
    this.portalContainer = portalContainer;
    this.scrollView = scrollView;
    this.signInInfoRecyclerView = signInInfoRecyclerView;
    this.swipeRefresh = swipeRefresh;
    this.userPointsTxt = userPointsTxt;
  }

  /**
   * Implemented by the subclass, which is expected to store the value in mCoinInfo so that
   * getCoinInfo returns it.
   */
  public abstract void setCoinInfo(@Nullable com.belrerel.tourist.bean.coin.CoinInfo2 coinInfo);
  @Nullable
  public com.belrerel.tourist.bean.coin.CoinInfo2 getCoinInfo() {
    return mCoinInfo;
  }
  /**
   * Implemented by the subclass; getClick only returns what this setter leaves in mClick.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);
  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }
}
