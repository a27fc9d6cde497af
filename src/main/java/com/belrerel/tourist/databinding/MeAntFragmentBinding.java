/*
 * Declares the view handles of the me_ant_fragment layout and two bindable variables, a shared
 * click listener and a UserBean, with abstract setters that a subclass implements to push changes
 * into the views. Every view field is final and assigned once in the constructor from views a
 * subclass has located, so callers reach any view through the binding without a lookup. The static
 * inflate and bind methods are the ways to obtain an instance. Each resolves against
 * R.layout.me_ant_fragment, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.account.UserBean;

public abstract class MeAntFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authLabel;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView chainApp;

  @NonNull
  public final TextView chatBusiness;

  @NonNull
  public final LinearLayout childField;

  @NonNull
  public final LinearLayout coinField;

  @NonNull
  public final LinearLayout contributionField;

  @NonNull
  public final TextView dowonLoadYchat;

  @NonNull
  public final ImageView energyAdd;

  @NonNull
  public final LinearLayout energyField;

  @NonNull
  public final RelativeLayout ivUserPlace;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final ImageView lottery;

  @NonNull
  public final CardView lotteryField;

  @NonNull
  public final TextView mchField;

  @NonNull
  public final TextView myTransQr;

  @NonNull
  public final TextView newsll;

  @NonNull
  public final TextView niceNumberFiled;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout profitField;

  @NonNull
  public final LinearLayout recommendField;

  @NonNull
  public final TextView settings;

  @NonNull
  public final LinearLayout starTextField;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout taskField;

  @NonNull
  public final TextView testEnv;

  @NonNull
  public final TextView toAuthField;

  @NonNull
  public final TextView totalCoin;

  @NonNull
  public final TextView traderField;

  @NonNull
  public final LinearLayout transField;

  @NonNull
  public final TextView uid;

  @NonNull
  public final TextView userCoin;

  @NonNull
  public final RelativeLayout userField;

  @NonNull
  public final LinearLayout userIdField;

  @NonNull
  public final TextView vCode;

  @NonNull
  public final TextView wbtBtn;

  @NonNull
  public final LinearLayout wbtLl;

  @NonNull
  public final TextView ybtBtn;

  /**
   * Bindable backing field for the click variable; getClick reads it directly, so it shows the
   * last value the subclass stored.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Bindable backing field for the user; it may be null before any user is set.
   */
  @Bindable
  public UserBean mUser;

  /**
   * The parameter order must match the order in which the subclass passes its views; many
   * parameters share a type such as TextView or LinearLayout, so a swap still compiles but wires
   * the wrong view to a field.
   */
  public MeAntFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authLabel, ImageView avatar, TextView chainApp, TextView chatBusiness,
      LinearLayout childField, LinearLayout coinField, LinearLayout contributionField,
      TextView dowonLoadYchat, ImageView energyAdd, LinearLayout energyField,
      RelativeLayout ivUserPlace, TextView loginText, ImageView lottery, CardView lotteryField,
      TextView mchField, TextView myTransQr, TextView newsll, TextView niceNumberFiled,
      TextView nickname, LinearLayout profitField, LinearLayout recommendField, TextView settings,
      LinearLayout starTextField, SwipeRefreshLayout swipeRefresh, LinearLayout taskField,
      TextView testEnv, TextView toAuthField, TextView totalCoin, TextView traderField,
      LinearLayout transField, TextView uid, TextView userCoin, RelativeLayout userField,
      LinearLayout userIdField, TextView vCode, TextView wbtBtn, LinearLayout wbtLl,
      TextView ybtBtn) {
    // _localFieldCount is passed to the superclass unchanged, as the number of observable fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.authLabel = authLabel;
    this.avatar = avatar;
    this.chainApp = chainApp;
    this.chatBusiness = chatBusiness;
    this.childField = childField;
    this.coinField = coinField;
    this.contributionField = contributionField;
    this.dowonLoadYchat = dowonLoadYchat;
    this.energyAdd = energyAdd;
    this.energyField = energyField;
    this.ivUserPlace = ivUserPlace;
    this.loginText = loginText;
    this.lottery = lottery;
    this.lotteryField = lotteryField;
    this.mchField = mchField;
    this.myTransQr = myTransQr;
    this.newsll = newsll;
    this.niceNumberFiled = niceNumberFiled;
    this.nickname = nickname;
    this.profitField = profitField;
    this.recommendField = recommendField;
    this.settings = settings;
    this.starTextField = starTextField;
    this.swipeRefresh = swipeRefresh;
    this.taskField = taskField;
    this.testEnv = testEnv;
    this.toAuthField = toAuthField;
    this.totalCoin = totalCoin;
    this.traderField = traderField;
    this.transField = transField;
    this.uid = uid;
    this.userCoin = userCoin;
    this.userField = userField;
    this.userIdField = userIdField;
    this.vCode = vCode;
    this.wbtBtn = wbtBtn;
    this.wbtLl = wbtLl;
    this.ybtBtn = ybtBtn;
  }

  /**
   * Left abstract: this class never assigns mClick itself, so the subclass must store the value
   * for getClick to return it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Left abstract for the same reason as setClick: getUser returns only what the subclass stores
   * in mUser.
   */
  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  @NonNull
  public static MeAntFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeAntFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeAntFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the root gets no layout params from a parent.
    return ViewDataBinding.<MeAntFragmentBinding>inflateInternal(inflater, R.layout.me_ant_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MeAntFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent, as LayoutInflater
    // does.
    return ViewDataBinding.<MeAntFragmentBinding>inflateInternal(inflater, R.layout.me_ant_fragment, root, attachToRoot, component);
  }

  public static MeAntFragmentBinding bind(@NonNull View view) {
    // Used for a view that already exists, delegating with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeAntFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type based on the layout id passed here.
    return (MeAntFragmentBinding)bind(component, view, R.layout.me_ant_fragment);
  }
}
