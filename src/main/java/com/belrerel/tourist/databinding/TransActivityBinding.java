/*
 * Declares the view references and bindable variables for the trans_activity layout, with a
 * constructor that stores each view passed in. The four variables are held in @Bindable public
 * fields with plain getters: a click listener, a ZzConfigs, a SearchUidTrans and a TransInfo.
 * Their setters are abstract, so a concrete subclass decides how a new value marks the binding for
 * a rebind. The static bind and inflate methods without a component argument take
 * DataBindingUtil's default component and pass it to the deprecated overloads. Those call
 * ViewDataBinding with R.layout.trans_activity and cast the result to this type.
 */
package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendanor.simplelib.view.StateTextView;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.coin.SearchUidTrans;
import com.belrerel.tourist.bean.coin.TransInfo;

import com.belrerel.tourist.manager.config.ZzConfigs;

/**
 * A data binding for transfer coins.
 */
public abstract class TransActivityBinding extends ViewDataBinding {


    /**
     * These fields are public, so a direct write does not call the abstract setter, and any rebind
     * work the subclass does there is skipped.
     */
    @Bindable
    public View.OnClickListener mClick;

    @Bindable
    public ZzConfigs mConfig;

    @Bindable
    public SearchUidTrans mSearchUidTrans;

    @Bindable
    public TransInfo mUser;

    @NonNull
    public final StateTextView apply;

    @NonNull
    public final ImageView back;


    @NonNull
    public final TextView canTranTip;


    @NonNull
    public final AppCompatCheckBox check;


    @NonNull
    public final AppCompatEditText code;


    @NonNull
    public final TextView coinType;

    @NonNull
    public final LinearLayout coinTypeFiled;

    @NonNull
    public final LinearLayout deductField;


    @NonNull
    public final TextView deductTaxCoin;

    @NonNull
    public final ImageView energyAdd;

    @NonNull
    public final LinearLayout energyField;


    @NonNull
    public final LinearLayout lastTransfer;

    @NonNull
    public final TextView lastTransferText;

    @NonNull
    public final LinearLayout layoutTips;


    @NonNull
    public final ImageView levelField;

    @NonNull
    public final TextView myQr;

    @NonNull
    public final ImageView niceNumber;


    @NonNull
    public final LinearLayout payCodeField;


    @NonNull
    public final AppCompatEditText payPwd;

    @NonNull
    public final LinearLayout payPwdField;

    @NonNull
    public final TextView search;

    @NonNull
    public final LinearLayout searchUserField;


    @NonNull
    public final LinearLayout stockRefresh;

    @NonNull
    public final TextView stockType;

    @NonNull
    public final LinearLayout stockTypeFiled;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tX1;


    @NonNull
    public final LinearLayout taxField;

    @NonNull
    public final TextView taxLevel;

    @NonNull
    public final LinearLayout taxLevelWarn;

    @NonNull
    public final AppCompatEditText toUid;

    @NonNull
    public final TextView totalDeductCoin;

    @NonNull
    public final TextView transAll;

    @NonNull
    public final AppCompatEditText transCoin;

    @NonNull
    public final TextView transIn;

    @NonNull
    public final TextView transOut;

    @NonNull
    public final ImageView transRuleImage;

    @NonNull
    public final LinearLayout typeCheckField;

    @NonNull
    public final StateTextView userInfoRole;

    @NonNull
    public final TextView userInfoText;

    @NonNull
    public final TextView verifyCode;


    @NonNull
    public final TextView wxAccount;

    /**
     * The third argument goes to ViewDataBinding as the count of observed local fields. The views
     * are assigned strictly by position, and many share a type, so passing them in a different
     * order would still compile but wire the wrong views.
     */
    public TransActivityBinding(Object obj, View view, int i, StateTextView apply, ImageView back, TextView canTranTip, AppCompatCheckBox check, AppCompatEditText code, TextView coinType, LinearLayout coinTypeFiled, LinearLayout deductField, TextView deductTaxCoin, ImageView energyAdd, LinearLayout energyField, LinearLayout lastTransfer, TextView lastTransferText, LinearLayout layoutTips, ImageView levelField, TextView myQr, ImageView niceNumber, LinearLayout payCodeField, AppCompatEditText payPwd, LinearLayout payPwdField, TextView search, LinearLayout searchUserField, LinearLayout stockRefresh, TextView stockType, LinearLayout stockTypeFiled, SwipeRefreshLayout swipeRefresh, TextView tX1, LinearLayout taxField, TextView taxLevel, LinearLayout taxLevelWarn, AppCompatEditText toUid, TextView totalDeductCoin, TextView transAll, AppCompatEditText transCoin, TextView transIn, TextView transOut, ImageView transRuleImage, LinearLayout typeCheckField, StateTextView userInfoRole, TextView userInfoText, TextView verifyCode, TextView wxAccount) {
        super(obj, view, i);
        this.apply = apply;
        this.back = back;
        this.canTranTip = canTranTip;
        this.check = check;
        this.code = code;
        this.coinType = coinType;
        this.coinTypeFiled = coinTypeFiled;
        this.deductField = deductField;
        this.deductTaxCoin = deductTaxCoin;
        this.energyAdd = energyAdd;
        this.energyField = energyField;
        this.lastTransfer = lastTransfer;
        this.lastTransferText = lastTransferText;
        this.layoutTips = layoutTips;
        this.levelField = levelField;
        this.myQr = myQr;
        this.niceNumber = niceNumber;
        this.payCodeField = payCodeField;
        this.payPwd = payPwd;
        this.payPwdField = payPwdField;
        this.search = search;
        this.searchUserField = searchUserField;
        this.stockRefresh = stockRefresh;
        this.stockType = stockType;
        this.stockTypeFiled = stockTypeFiled;
        this.swipeRefresh = swipeRefresh;
        this.tX1 = tX1;
        this.taxField = taxField;
        this.taxLevel = taxLevel;
        this.taxLevelWarn = taxLevelWarn;
        this.toUid = toUid;
        this.totalDeductCoin = totalDeductCoin;
        this.transAll = transAll;
        this.transCoin = transCoin;
        this.transIn = transIn;
        this.transOut = transOut;
        this.transRuleImage = transRuleImage;
        this.typeCheckField = typeCheckField;
        this.userInfoRole = userInfoRole;
        this.userInfoText = userInfoText;
        this.verifyCode = verifyCode;
        this.wxAccount = wxAccount;
    }


    /**
     * Binds an already inflated view with the default component; the view must come from
     * trans_activity, or the cast in the two-argument bind fails.
     */
    public static TransActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TransActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Each getter returns what its field last held, from a setter or a direct write, and returns
     * null until one is set.
     */
    @Nullable
    public View.OnClickListener getClick() {
        return this.mClick;
    }

    @Nullable
    public ZzConfigs getConfig() {
        return this.mConfig;
    }

    @Nullable
    public SearchUidTrans getSearchUidTrans() {
        return this.mSearchUidTrans;
    }

    @Nullable
    public TransInfo getUser() {
        return this.mUser;
    }

    /**
     * Each setter is abstract: the subclass stores the value and decides which views to refresh.
     */
    public abstract void setClick(@Nullable View.OnClickListener onClickListener);

    public abstract void setConfig(@Nullable ZzConfigs appConfigManager);

    public abstract void setSearchUidTrans(@Nullable SearchUidTrans searchUidTrans);

    public abstract void setUser(@Nullable TransInfo transInfo);

    /**
     * The Object is the binding component; it is forwarded untyped to ViewDataBinding.bind.
     */
    @Deprecated
    public static TransActivityBinding bind(@NonNull View view, @Nullable Object obj) {
        return (TransActivityBinding) ViewDataBinding.bind(obj, view, R.layout.trans_activity);
    }

    @Deprecated
    @NonNull
    public static TransActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // inflateInternal inflates R.layout.trans_activity, attaching it to viewGroup when z is
        // true, and returns the binding created for that view.
        return (TransActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.trans_activity, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent, so the root is not attached and no parent's layout parameters are
     * applied to it.
     */
    @NonNull
    public static TransActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TransActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (TransActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.trans_activity, null, false, obj);
    }

}
