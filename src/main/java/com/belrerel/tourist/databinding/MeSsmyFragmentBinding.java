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

import com.zendanor.simplelib.view.DrawableCenterTextView;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.account.UserBean;

/**
 * Typed holder for the views of layout me_ssmy_fragment and its two bound variables, user and
 * click. Each view field is assigned once in the constructor and never reassigned.
 */
public abstract class MeSsmyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authLabel;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView billHistory;

  @NonNull
  public final TextView chatBusiness;

  @NonNull
  public final LinearLayout childField;

  @NonNull
  public final LinearLayout coinField;

  @NonNull
  public final LinearLayout contributionField;

  @NonNull
  public final LinearLayout energyField;

  @NonNull
  public final TextView hotelOrders;

  @NonNull
  public final RelativeLayout ivUserPlace;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final ImageView lottery;

  @NonNull
  public final CardView lotteryField;

  @NonNull
  public final TextView mallOrders;

  @NonNull
  public final TextView mchField;

  @NonNull
  public final TextView niceNumberFiled;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout profitField;

  @NonNull
  public final LinearLayout recommendField;

  @NonNull
  public final TextView recommendField1;

  @NonNull
  public final TextView settings;

  @NonNull
  public final DrawableCenterTextView starTextField;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout taskField;

  @NonNull
  public final TextView toAuthField;

  @NonNull
  public final TextView traderField;

  @NonNull
  public final TextView trafficOrders;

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

  /**
   * A null user is a valid state: the binding then shows the logged-out views and zero counters.
   */
  @Bindable
  protected UserBean mUser;

  /**
   * One listener shared by every clickable view; setting null removes it from all of them on the
   * next rebind.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The first three arguments go straight to ViewDataBinding; the views follow in field order, and
   * each must be the type the layout declares.
   */
  protected MeSsmyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authLabel, ImageView avatar, TextView billHistory, TextView chatBusiness,
      LinearLayout childField, LinearLayout coinField, LinearLayout contributionField,
      LinearLayout energyField, TextView hotelOrders, RelativeLayout ivUserPlace,
      TextView loginText, ImageView lottery, CardView lotteryField, TextView mallOrders,
      TextView mchField, TextView niceNumberFiled, TextView nickname, LinearLayout profitField,
      LinearLayout recommendField, TextView recommendField1, TextView settings,
      DrawableCenterTextView starTextField, SwipeRefreshLayout swipeRefresh,
      LinearLayout taskField, TextView toAuthField, TextView traderField, TextView trafficOrders,
      LinearLayout transField, TextView uid, TextView userCoin, RelativeLayout userField,
      LinearLayout userIdField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authLabel = authLabel;
    this.avatar = avatar;
    this.billHistory = billHistory;
    this.chatBusiness = chatBusiness;
    this.childField = childField;
    this.coinField = coinField;
    this.contributionField = contributionField;
    this.energyField = energyField;
    this.hotelOrders = hotelOrders;
    this.ivUserPlace = ivUserPlace;
    this.loginText = loginText;
    this.lottery = lottery;
    this.lotteryField = lotteryField;
    this.mallOrders = mallOrders;
    this.mchField = mchField;
    this.niceNumberFiled = niceNumberFiled;
    this.nickname = nickname;
    this.profitField = profitField;
    this.recommendField = recommendField;
    this.recommendField1 = recommendField1;
    this.settings = settings;
    this.starTextField = starTextField;
    this.swipeRefresh = swipeRefresh;
    this.taskField = taskField;
    this.toAuthField = toAuthField;
    this.traderField = traderField;
    this.trafficOrders = trafficOrders;
    this.transField = transField;
    this.uid = uid;
    this.userCoin = userCoin;
    this.userField = userField;
    this.userIdField = userIdField;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; views change only when
   * the bindings execute.
   */
  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  /**
   * Same contract as setUser: the listener reaches the views only on the next rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only lends layout params
   * and the inflated view stays detached.
   */
  @NonNull
  public static MeSsmyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility library is not set. Normally, you should use the other signature of this
   * method that receives DataBindingComponent as a parameter. Above method will automatically
   * get the DataBindingComponent and passes it on to this method automatically if data binding
   * is enabled. Alternatively, if you do not use data binding objects in your app (which is the
   * case if you didn't enable it while setting up the library), then you can use this method
   * safely. In order to do that, we recommend to add a @SuppressWarnings("unused") annotation
   * to the method that calls inflate to avoid lint warnings.
   */
  @NonNull
  @Deprecated
  public static MeSsmyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates me_ssmy_fragment, so the returned binding always matches this layout.
    return ViewDataBinding.<MeSsmyFragmentBinding>inflateInternal(inflater, R.layout.me_ssmy_fragment, root, attachToRoot, component);
  }

  /**
   * No parent at all, so the inflated root gets no parent layout params.
   */
  @NonNull
  public static MeSsmyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility library is not set. Normally, you should use the other signature of this
   * method that receives DataBindingComponent as a parameter. Above method will automatically
   * get the DataBindingComponent and passes it on to this method automatically if data binding
   * is enabled. Alternatively, if you do not use data binding objects in your app (which is the
   * case if you didn't enable it while setting up the library), then you can use this method
   * safely. In order to do that, we recommend to add a @SuppressWarnings("unused") annotation
   * to the method that calls inflate to avoid lint warnings.
   */
  @NonNull
  @Deprecated
  public static MeSsmyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeSsmyFragmentBinding>inflateInternal(inflater, R.layout.me_ssmy_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated me_ssmy_fragment layout.
   */
  @NonNull
  public static MeSsmyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility library is not set. Normally, you should use the other signature of this
   * method that receives DataBindingComponent as a parameter. Above method will automatically
   * get the DataBindingComponent and passes it on to this method automatically if data binding
   * is enabled. Alternatively, if you do not use data binding objects in your app (which is the
   * case if you didn't enable it while setting up the library), then you can use this method
   * safely. In order to do that, we recommend to add a @SuppressWarnings("unused") annotation
   * to the method that calls inflate to avoid lint warnings.
   */
  @Deprecated
  @NonNull
  public static MeSsmyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from me_ssmy_fragment.
    return (MeSsmyFragmentBinding)bind(component, view, R.layout.me_ssmy_fragment);
  }
}
