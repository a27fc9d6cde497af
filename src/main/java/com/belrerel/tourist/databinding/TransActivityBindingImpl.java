/*
 * Binds a transfer screen's views to a transfer-info object, a searched-user object and one click
 * handler, all held in fields of the parent binding. Each setter stores its value, sets a bit in
 * the shared dirty-flag word and asks for a rebind. executeBindings then takes and clears those
 * bits under a lock and refreshes only the views whose inputs changed. Texts, visibilities and a
 * tax-rate label come from the transfer info, a level view is set from the searched user, and
 * every clickable view gets one shared wrapper around the click handler.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.coin.SearchUidTrans;
import com.belrerel.tourist.bean.coin.TransInfo;

import com.belrerel.tourist.manager.config.ZzConfigs;
import com.belrerel.tourist.databinding.LevelBindingAdapter;

public class TransActivityBindingImpl extends TransActivityBinding  {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that carries no binding tag to its slot in the 47-entry bindings
        // array, here slots 24 to 46; slots 0 to 23 are the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.type_check_field, 24);
        sViewsWithIds.put(R.id.energy_add, 25);
        sViewsWithIds.put(R.id.stock_type_filed, 26);
        sViewsWithIds.put(R.id.last_transfer_text, 27);
        sViewsWithIds.put(R.id.to_uid, 28);
        sViewsWithIds.put(R.id.search_user_field, 29);
        sViewsWithIds.put(R.id.user_info_text, 30);
        sViewsWithIds.put(R.id.user_info_role, 31);
        sViewsWithIds.put(R.id.nice_number, 32);
        sViewsWithIds.put(R.id.wx_account, 33);
        sViewsWithIds.put(R.id.pay_pwd_field, 34);
        sViewsWithIds.put(R.id.pay_pwd, 35);
        sViewsWithIds.put(R.id.pay_code_field, 36);
        sViewsWithIds.put(R.id.code, 37);
        sViewsWithIds.put(R.id.can_tran_tip, 38);
        sViewsWithIds.put(R.id.trans_coin, 39);
        sViewsWithIds.put(R.id.tax_field, 40);
        sViewsWithIds.put(R.id.deduct_tax_coin, 41);
        sViewsWithIds.put(R.id.deduct_field, 42);
        sViewsWithIds.put(R.id.total_deduct_coin, 43);
        sViewsWithIds.put(R.id.t_x1, 44);
        sViewsWithIds.put(R.id.check, 45);
        sViewsWithIds.put(R.id.trans_rule_image, 46);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private DelegatingClickListener mDelegatingClickListener;

    /**
     * Entry point: collects every view of the layout into an array of 47 slots before delegating
     * to the private constructor.
     */
    public TransActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private TransActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0, so no observable fields are tracked, and hands the
        // parent its views by array index; slot 0 is the root SwipeRefreshLayout.
        super(bindingComponent, root, 0
            , (com.zendanor.simplelib.view.StateTextView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[45]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[37]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[39]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[24]
            , (com.zendanor.simplelib.view.StateTextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            );
        // Clears the binding tags that were used to locate these views, so the views no longer
        // carry them.
        this.apply.setTag(null);
        this.back.setTag(null);
        this.coinType.setTag(null);
        this.coinTypeFiled.setTag(null);
        this.energyField.setTag(null);
        this.lastTransfer.setTag(null);
        this.layoutTips.setTag(null);
        this.levelField.setTag(null);
        // These five views are written by bindings but have no id, so this class keeps its own
        // references to them.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.myQr.setTag(null);
        this.search.setTag(null);
        this.stockRefresh.setTag(null);
        this.stockType.setTag(null);
        this.swipeRefresh.setTag(null);
        this.taxLevel.setTag(null);
        this.taxLevelWarn.setTag(null);
        this.transAll.setTag(null);
        this.transIn.setTag(null);
        this.transOut.setTag(null);
        this.verifyCode.setTag(null);
        // Tags the root with this binding, then marks everything dirty so the first rebind fills
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all flags with the invalidate-all bit 0x10, which each mask in executeBindings
     * includes, so every branch runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters use; any set bit means a rebind is still
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by numeric id to its typed setter; 3, 16 and 17 match the ids the setters
     * pass to notifyPropertyChanged. Returns false for any other id, and a value of the wrong type
     * fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setConfig((ZzConfigs) variable);
        }
        else if (17 == variableId) {
            setUser((TransInfo) variable);
        }
        else if (16 == variableId) {
            setSearchUidTrans((SearchUidTrans) variable);
        }
        else if (3 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which selects the listener branches in executeBindings, before notifying and
     * scheduling a rebind.
     */
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, so only the level view is refreshed for this change.
     */
    public void setSearchUidTrans(@Nullable SearchUidTrans SearchUidTrans) {
        this.mSearchUidTrans = SearchUidTrans;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Stores the config only: it sets no dirty bit and schedules no rebind, and executeBindings
     * never reads it.
     */
    public void setConfig(@Nullable ZzConfigs Config) {
        this.mConfig = Config;
    }
    /**
     * Sets bit 0x2, which drives every text and visibility computed from the transfer info.
     */
    public void setUser(@Nullable TransInfo User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Returns false because this binding observes no fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads the bound fields once into locals, then applies the changed parts in order: values
     * first, view updates after.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and resets them under the lock, so a setter called during
        // this pass sets fresh bits and schedules another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float userTaxLevel = 0;
        java.lang.String userTransferConfirmNum = null;
        com.belrerel.tourist.bean.coin.TransInfo user = mUser;
        int userTransferConfirmNumValue = 0;
        boolean userTransferConfirmNumZero = false;
        boolean userTaxLevelNonNegative = false;
        java.lang.String userCoin = null;
        java.lang.String userStock = null;
        java.lang.String userStockText = null;
        java.lang.String userEnergy = null;
        int layoutTipsVisibility = 0;
        int mboundView13Visibility = 0;
        com.belrerel.tourist.bean.coin.SearchUidTrans searchUidTrans = mSearchUidTrans;
        android.view.View.OnClickListener click = mClick;
        java.lang.String searchUidTransLevel = null;
        DelegatingClickListener androidViewViewOnClickClickMDelegatingClickListener = null;
        java.lang.String userTaxLevelPercent = null;
        java.lang.String taxLevelText = null;

        // Mask 0x12 is the user bit or invalidate-all.
        if ((dirtyFlags & 0x12L) != 0) {

                // With a null user the defaults stay in place: confirm count 0 hides the tips
                // layout, tax level 0 is non-negative and shows "0.0%", and stock text becomes
                // "null" through string concatenation.
                if (user != null) {
                    // read user.transfer_confirm_num
                    userTransferConfirmNumValue = user.getTransfer_confirm_num();
                    // read user.tax_level
                    userTaxLevel = user.getTax_level();
                    // read user.coin
                    userCoin = user.getCoin();
                    // read user.stock
                    userStock = user.getStock();
                    // read user.energy
                    userEnergy = user.getEnergy();
                }

                // read ("") + (user.transfer_confirm_num)
                userTransferConfirmNum = "" + userTransferConfirmNumValue;
                // read (user.transfer_confirm_num) == (0)
                userTransferConfirmNumZero = userTransferConfirmNumValue == 0;
                // read user.tax_level >= 0f
                userTaxLevelNonNegative = userTaxLevel >= 0.0f;
                // read ("") + (user.stock)
                userStockText = "" + userStock;
                // Records which branch each condition took as bits 0x20 to 0x400 in the local copy
                // only; 0x40 later gates the percent text.
                if (userTransferConfirmNumZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // Example: tax level 0.5 sets 0x40 and 0x400, hides mboundView13 and later yields
                // "50.0%"; tax level -1 sets 0x20 and 0x200 and shows mboundView13.
                if (userTaxLevelNonNegative) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                // read ((user.transfer_confirm_num) == (0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                layoutTipsVisibility = userTransferConfirmNumZero ? android.view.View.GONE : android.view.View.VISIBLE;
                // read (user.tax_level >= 0f) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                mboundView13Visibility = userTaxLevelNonNegative ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Mask 0x14 is the searched-user bit or invalidate-all; a null searched user gives a null
        // level.
        if ((dirtyFlags & 0x14L) != 0) {

                // read searchUidTrans.level
                searchUidTransLevel = (searchUidTrans != null) ? searchUidTrans.getLevel() : null;
        }
        // Mask 0x18 is the click bit or invalidate-all. When click is null the local listener
        // stays null, so the later branch removes the listeners from all views.
        if ((dirtyFlags & 0x18L) != 0) {
                if (click != null) {
                    // One wrapper is created lazily and reused across rebinds; only its target
                    // changes.
                    if (mDelegatingClickListener == null) {
                        mDelegatingClickListener = new DelegatingClickListener();
                    }
                    androidViewViewOnClickClickMDelegatingClickListener = mDelegatingClickListener.setValue(click);
                }
        }
        // Computed only when the non-negative branch was taken, since the fallback text replaces
        // it otherwise.
        if ((dirtyFlags & 0x40L) != 0) {

                    // read ((user.tax_level) * (100f)) + ("%")
                    userTaxLevelPercent = userTaxLevel * 100.0f + "%";
        }
        // A negative tax level shows the fixed fallback text in place of a percentage.
        if ((dirtyFlags & 0x12L) != 0) {

                // read user.tax_level >= 0f ? ((user.tax_level) * (100f)) + ("%") : "无权转赠"
                taxLevelText = userTaxLevelNonNegative ? userTaxLevelPercent : "无权转赠";
        }
        // Every clickable view shares the same wrapper, so the handler tells views apart by the
        // View it receives.
        if ((dirtyFlags & 0x18L) != 0) {

            this.apply.setOnClickListener(androidViewViewOnClickClickMDelegatingClickListener);
            this.back.setOnClickListener(androidViewViewOnClickClickMDelegatingClickListener);
            this.coinType.setOnClickListener(androidViewViewOnClickClickMDelegatingClickListener);
            this.coinTypeFiled.setOnClickListener(androidViewViewOnClickClickMDelegatingClickListener);
            this.energyField.setOnClickListener(androidViewViewOnClickClickMDelegatingClickListener);
            this.lastTransfer.setOnClickListener(androidViewViewOnClickClickMDelegatingClickListener);
            this.layoutTips.setOnClickListener(androidViewViewOnClickClickMDelegatingClickListener);
            this.myQr.setOnClickListener(androidViewViewOnClickClickMDelegatingClickListener);
            this.search.setOnClickListener(androidViewViewOnClickClickMDelegatingClickListener);
            this.stockRefresh.setOnClickListener(androidViewViewOnClickClickMDelegatingClickListener);
            this.stockType.setOnClickListener(androidViewViewOnClickClickMDelegatingClickListener);
            this.taxLevel.setOnClickListener(androidViewViewOnClickClickMDelegatingClickListener);
            this.taxLevelWarn.setOnClickListener(androidViewViewOnClickClickMDelegatingClickListener);
            this.transAll.setOnClickListener(androidViewViewOnClickClickMDelegatingClickListener);
            this.transIn.setOnClickListener(androidViewViewOnClickClickMDelegatingClickListener);
            this.transOut.setOnClickListener(androidViewViewOnClickClickMDelegatingClickListener);
            this.verifyCode.setOnClickListener(androidViewViewOnClickClickMDelegatingClickListener);
        }
        // Example: confirm count 3 shows layoutTips and sets mboundView4 to "3"; a count of 0
        // hides layoutTips.
        if ((dirtyFlags & 0x12L) != 0) {

            this.layoutTips.setVisibility(layoutTipsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, userEnergy);
            this.mboundView13.setVisibility(mboundView13Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, userStockText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userTransferConfirmNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, userCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxLevel, taxLevelText);
        }
        // The level string goes through the project's LevelBindingAdapter rather than plain text
        // setting.
        if ((dirtyFlags & 0x14L) != 0) {

            LevelBindingAdapter.setLevel(this.levelField, searchUidTransLevel);
        }
    }
    // Listener Stub Implementations
    public static class DelegatingClickListener implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns this wrapper for a non-null handler and null for a null one, so a caller can
         * pass the result straight to setOnClickListener.
         */
        public DelegatingClickListener setValue(android.view.View.OnClickListener value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the handler set last; the wrapper is only attached after
            // setValue got a non-null handler.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 1 (0x2L): user
        flag 2 (0x4L): searchUidTrans
        flag 3 (0x8L): click
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
