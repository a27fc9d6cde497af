/*
 * Binds a user object and a click listener onto the views of one layout, showing either the user's
 * details or a logged-out state when there is no user. Each setter stores its value, sets a dirty
 * bit and requests a rebind. The framework later calls executeBindings, which takes and clears the
 * bits under the object's lock and updates only the views those bits cover. Bit 0x1 means the user
 * changed, 0x2 the listener changed, and 0x4 everything; further bits are derived in the local
 * copy during one pass to decide which user getters to call. One reusable wrapper carries the
 * click listener to every clickable view.
 */
package com.belrerel.tourist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

public class MeSsmyFragmentBindingImpl extends MeSsmyFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sIncludes is null because no included layouts are mapped. sViewsWithIds sends views that
     * have an id but no binding expression to slots 32–36, so mapBindings can place them in the
     * 37-slot array alongside the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_place, 32);
        sViewsWithIds.put(R.id.trader_field, 33);
        sViewsWithIds.put(R.id.mch_field, 34);
        sViewsWithIds.put(R.id.lottery_field, 35);
        sViewsWithIds.put(R.id.lottery, 36);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final com.zendanor.simplelib.view.DrawableCenterTextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // variables
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and returns 37 views indexed by binding slot, and
     * the private constructor unpacks that array.
     */
    public MeSsmyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private MeSsmyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the base constructor, and each index is
        // that view's slot from mapBindings. For example, slot 0 is the root SwipeRefreshLayout,
        // and slots 32–36 are the id-only views from sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (com.zendanor.simplelib.view.DrawableCenterTextView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clearing each tag removes the markers the library used to locate bound views. The
        // id-only views in slots 32–36 carry no such marker and are skipped.
        this.authLabel.setTag(null);
        this.avatar.setTag(null);
        this.billHistory.setTag(null);
        this.chatBusiness.setTag(null);
        this.childField.setTag(null);
        this.coinField.setTag(null);
        this.contributionField.setTag(null);
        this.energyField.setTag(null);
        this.hotelOrders.setTag(null);
        this.loginText.setTag(null);
        this.mallOrders.setTag(null);
        // These five bound views have no public field; they are kept only here for the text and
        // visibility updates in executeBindings.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView16 = (com.zendanor.simplelib.view.DrawableCenterTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.niceNumberFiled.setTag(null);
        this.nickname.setTag(null);
        this.profitField.setTag(null);
        this.recommendField.setTag(null);
        this.recommendField1.setTag(null);
        this.settings.setTag(null);
        this.starTextField.setTag(null);
        this.swipeRefresh.setTag(null);
        this.taskField.setTag(null);
        this.toAuthField.setTag(null);
        this.trafficOrders.setTag(null);
        this.transField.setTag(null);
        this.uid.setTag(null);
        this.userCoin.setTag(null);
        this.userField.setTag(null);
        this.userIdField.setTag(null);
        // setRootTag links root to this binding, then invalidateAll sets 0x4 so the first pass
        // fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This assigns rather than ORs, because 0x4 alone already falls inside both the user mask 0x5
     * and the click mask 0x6, so any pending 0x1 or 0x2 bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings has taken and cleared the flags, for example right after
     * construction, when the flags are 0x4.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 17 and 3 must match the ids passed to notifyPropertyChanged in setUser and setClick;
        // any other id returns false so the caller knows it was not consumed.
        if (17 == variableId) {
            // A value of the wrong type makes this cast throw ClassCastException rather than
            // return false.
            setUser((com.belrerel.tourist.bean.account.UserBean) variable);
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
     * Stores the user, marks bit 0x1 under the lock, notifies observers of id 17 and schedules a
     * rebind. The views change only in the next executeBindings, not here.
     */
    public void setUser(@Nullable com.belrerel.tourist.bean.account.UserBean User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2 and id 3. A null listener later clears the click listener on every
     * clickable view.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the local field count passed to super is 0.
     * Changes made inside the user object therefore reach the views only through setUser or
     * invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one synchronized step means a setter that runs during
        // this pass sets fresh bits and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrerel.tourist.bean.account.UserBean user = mUser;
        android.view.View.OnClickListener click = mClick;
        boolean userEqualsNull = false;
        boolean userNotNull = false;
        boolean userIsHave_nice_number = false;
        java.lang.String usernickname = null;
        java.lang.String userAvatar = null;
        java.lang.String starLevel = null;
        java.lang.String usermobile_mix = null;
        int userEqualsNullViewVISIBLEViewGONE = 0;
        int userNotNullViewVISIBLEViewGONE = 0;
        int userIsHave_nice_numberViewVISIBLEViewGONE = 0;
        int userNotAuthViewVISIBLEViewGONE = 0;
        OnClickListenerImpl clickOnClickListener = null;
        java.lang.String userCoin = null;
        java.lang.String userAccountOrNiceNumber = null;
        java.lang.String userNiceNumber = null;
        java.lang.String userContributionString = null;
        java.lang.String userEnergyString = null;
        boolean userIsAuth = false;
        boolean userNotAuth = false;

        // Mask 0x5 means the user changed or everything was invalidated. Inside it, extra bits are
        // set in the local copy only. 0x2000, 0x800 and 0x8000, set for a non-null user, gate the
        // coin, energy and contribution reads. 0x10 gates the auth read, and 0x100 or 0x80 choose
        // between reading nice_number and account.
        if ((dirtyFlags & 0x5L) != 0) {

                // read user == null
                userEqualsNull = (user) == (null);
                // read user != null
                userNotNull = (user) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(userEqualsNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(userNotNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }
                // Getters run only for a non-null user; otherwise these stay null. In that case
                // the string concatenations below yield the prefix followed by the text "null", so
                // a null user's star level reads prefix, "null", suffix.
                if (user != null) {
                    // read user.isHave_nice_number()
                    userIsHave_nice_number = user.isHave_nice_number();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.level
                    starLevel = user.getLevel();
                    // read user.nickname
                    usernickname = user.getNickname();
                    // read user.mobile_mix
                    usermobile_mix = user.getMobile_mix();
                }
            // Exactly one of 0x100 and 0x80 is set, so only one of nice_number and account is
            // fetched below. For a null user isHave_nice_number stays false and 0x80 is chosen,
            // but the read is still skipped by its null check.
            if((dirtyFlags & 0x5L) != 0) {
                if(userIsHave_nice_number) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
            }
                // read user == null ? View.VISIBLE : View.GONE
                userEqualsNullViewVISIBLEViewGONE = (userEqualsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read user != null ? View.VISIBLE : View.GONE
                userNotNullViewVISIBLEViewGONE = (userNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read user.isHave_nice_number ? View.VISIBLE : View.GONE
                userIsHave_nice_numberViewVISIBLEViewGONE = (userIsHave_nice_number) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read "星级:" + user.level
                starLevel = ("\u661f\u7ea7:") + (starLevel);
                // read "登录号: " + user.mobile_mix
                usermobile_mix = ("\u767b\u5f55\u53f7: ") + (usermobile_mix);
                // read ("星级:" + user.level) + "级"
                starLevel = (starLevel) + ("\u7ea7");
        }
        // If click is null, clickOnClickListener stays null and the views below lose their
        // listeners. Otherwise the single cached wrapper is created once and its target replaced,
        // so repeated setClick calls allocate nothing new.
        if (((dirtyFlags & 0x6L) != 0) && (click != null)) {
                // read click::onClick
                clickOnClickListener = (((this.mClickOnClickAndroidViewViewOnClickListener == null) ? (this.mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mClickOnClickAndroidViewViewOnClickListener).setValue(click));
        }

        // The derived bits come from this pass's user section, and the inner null checks repeat
        // its guard.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (user != null) {
                    // read user.coin
                    userCoin = user.getCoin();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (user != null) {
                    // read user.account
                    userAccountOrNiceNumber = user.getAccount();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (user != null) {
                    // read user.isAuth
                    userIsAuth = user.getIsAuth();
                }
                // read !user.isAuth
                userNotAuth = !userIsAuth;
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (user != null) {
                    // read user.nice_number
                    userNiceNumber = user.getNice_number();
                }
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                // read String.valueOf(user.contribution)
                userContributionString = java.lang.String.valueOf(user != null ? user.getContribution() : null);
        }
        if ((dirtyFlags & 0x800L) != 0) {

                // read String.valueOf(user.energy)
                userEnergyString = java.lang.String.valueOf(user != null ? user.getEnergy() : null);
        }

        // These are the fallbacks for the user section. With no user, energy, coin and
        // contribution show "0". toAuthField is visible only for a non-null user whose isAuth is
        // false. Example: a user with isHave_nice_number true and isAuth false gets nice_number
        // shown in uid and a visible toAuthField.
        if ((dirtyFlags & 0x5L) != 0) {
            if (!userNotNull) {
                    userNotAuth = false;
            }
            if (userIsHave_nice_number) {
                    userAccountOrNiceNumber = userNiceNumber;
            }
            if (userEqualsNull) {
                    userEnergyString = "0";
            }
            if (userEqualsNull) {
                    userCoin = "0";
            }
            if (userEqualsNull) {
                    userContributionString = "0";
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(userNotAuth) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read (user != null && !user.isAuth) ? View.VISIBLE : View.GONE
                userNotAuthViewVISIBLEViewGONE = (userNotAuth) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        else {
            // Without 0x5 these values are never applied, because the view updates below are
            // guarded by the same mask.
            userEnergyString = null;
            userAccountOrNiceNumber = null;
            userContributionString = null;
            userCoin = null;
            userNotAuthViewVISIBLEViewGONE = 0;
        }
        // Runs only when the user or everything changed, so a pass caused only by setClick leaves
        // all text and visibility untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.authLabel.setVisibility(userNotNullViewVISIBLEViewGONE);
            // The avatar is loaded through the library adapter with no placeholder drawable.
            com.zendanor.simplelib.ui.BindingAdapters.setImageCircleUri(this.avatar, userAvatar, (android.graphics.drawable.Drawable) null);
            this.loginText.setVisibility(userEqualsNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, usermobile_mix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, userEnergyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, userContributionString);
            this.mboundView5.setVisibility(userNotNullViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(userIsHave_nice_numberViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, usernickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.starTextField, starLevel);
            this.toAuthField.setVisibility(userNotAuthViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uid, userAccountOrNiceNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCoin, userCoin);
        }
        // The same wrapper, or null, goes to all twenty clickable views. One listener therefore
        // handles clicks from all of them and can tell them apart only by the View argument.
        if ((dirtyFlags & 0x6L) != 0) {

            this.billHistory.setOnClickListener(clickOnClickListener);
            this.chatBusiness.setOnClickListener(clickOnClickListener);
            this.childField.setOnClickListener(clickOnClickListener);
            this.coinField.setOnClickListener(clickOnClickListener);
            this.contributionField.setOnClickListener(clickOnClickListener);
            this.energyField.setOnClickListener(clickOnClickListener);
            this.hotelOrders.setOnClickListener(clickOnClickListener);
            this.mallOrders.setOnClickListener(clickOnClickListener);
            this.niceNumberFiled.setOnClickListener(clickOnClickListener);
            this.profitField.setOnClickListener(clickOnClickListener);
            this.recommendField.setOnClickListener(clickOnClickListener);
            this.recommendField1.setOnClickListener(clickOnClickListener);
            this.settings.setOnClickListener(clickOnClickListener);
            this.starTextField.setOnClickListener(clickOnClickListener);
            this.taskField.setOnClickListener(clickOnClickListener);
            this.toAuthField.setOnClickListener(clickOnClickListener);
            this.trafficOrders.setOnClickListener(clickOnClickListener);
            this.transField.setOnClickListener(clickOnClickListener);
            this.userField.setOnClickListener(clickOnClickListener);
            this.userIdField.setOnClickListener(clickOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null target, so views get no listener instead of a wrapper without a
         * target; otherwise it returns itself for chaining.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the current target, so a later setValue redirects clicks on every view
            // already holding this wrapper without resetting their listeners.
            this.value.onClick(arg0);
        }
    }

}
