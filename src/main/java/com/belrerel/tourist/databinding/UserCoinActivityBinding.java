/*
 * Declares the binding type for the user coin layout: final references to its views, three
 * bindable values (coin info, click handler, config) with getters and abstract setters, and static
 * helpers that inflate or bind that layout. A subclass supplies the setters and the binding logic.
 */
package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.coin.CoinInfo;

import com.belrerel.tourist.manager.config.ZzConfigs;

public abstract class UserCoinActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final LinearLayout amountInfoField;
    @NonNull
    public final ImageView back;
    @NonNull
    public final RelativeLayout coinField;
    @NonNull
    public final TextView coinRule;
    @NonNull
    public final LinearLayout contributionField;
    @NonNull
    public final TextView contributionRule;
    @NonNull
    public final LinearLayout layoutTips;
    @NonNull
    public final TextView platformSubsidyNow;
    @NonNull
    public final LinearLayout pointsField;
    @NonNull
    public final TextView rateTxt;
    @NonNull
    public final LinearLayout stockField;
    @NonNull
    public final TextView stockRule;
    @NonNull
    public final TextView subsidyRule;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView transIn;
    @NonNull
    public final TextView transOut;
    @NonNull
    public final TextView transUnit;
    /**
     * Bindable values are read by the subclass during binding; the getters below return them as
     * they were last set.
     */
    @Bindable
    public CoinInfo mBean;
    @Bindable
    public View.OnClickListener mClick;
    @Bindable
    public ZzConfigs mConfig;
    /**
     * Takes the views in the order they are declared, with the local field count forwarded to
     * ViewDataBinding.
     */
    public UserCoinActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, LinearLayout amountInfoField, ImageView back, RelativeLayout coinField, TextView coinRule, LinearLayout contributionField, TextView contributionRule, LinearLayout layoutTips, TextView platformSubsidyNow, LinearLayout pointsField, TextView rateTxt, LinearLayout stockField, TextView stockRule, TextView subsidyRule, RelativeLayout titleBar, TextView transIn, TextView transOut, TextView transUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.amountInfoField = amountInfoField;
        this.back = back;
        this.coinField = coinField;
        this.coinRule = coinRule;
        this.contributionField = contributionField;
        this.contributionRule = contributionRule;
        this.layoutTips = layoutTips;
        this.platformSubsidyNow = platformSubsidyNow;
        this.pointsField = pointsField;
        this.rateTxt = rateTxt;
        this.stockField = stockField;
        this.stockRule = stockRule;
        this.subsidyRule = subsidyRule;
        this.titleBar = titleBar;
        this.transIn = transIn;
        this.transOut = transOut;
        this.transUnit = transUnit;
    }
    /**
     * Subclasses store the value and schedule a rebind.
     */
    public abstract void setBean(@Nullable CoinInfo Bean);
    @Nullable
    public CoinInfo getBean() {
        return mBean;
    }
    public abstract void setClick(@Nullable View.OnClickListener Click);
    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
    public abstract void setConfig(@Nullable ZzConfigs Config);
    @Nullable
    public ZzConfigs getConfig() {
        return mConfig;
    }
    /**
     * Uses the default binding component set on DataBindingUtil.
     */
    @NonNull
    public static UserCoinActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, through the component overload below.
     */
    @NonNull
    public static UserCoinActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserCoinActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates R.layout.user_coin_activity with a null parent and attachToRoot false.
        return ViewDataBinding.<UserCoinActivityBinding>inflateInternal(inflater, R.layout.user_coin_activity, null, false, component);
    }
    @Deprecated
    @NonNull
    public static UserCoinActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the overload above, passing the fixed layout id
        // to inflateInternal.
        return ViewDataBinding.<UserCoinActivityBinding>inflateInternal(inflater, R.layout.user_coin_activity, root, attachToRoot, component);
    }
    /**
     * Binds an already inflated view using the default component.
     */
    public static UserCoinActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserCoinActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the view against R.layout.user_coin_activity and casts the result to this type.
        return (UserCoinActivityBinding)bind(component, view, R.layout.user_coin_activity);
    }
}
