/*
 * Binds the make-coin screen. The coin value of a CoinInfo2 goes to the points text, one click
 * listener is shared by the bill portal and login views, and the login view is hidden for a
 * signed-in user. Setters record a dirty bit and schedule a rebind, and executeBindings snapshots
 * and clears the bits, computes values per mask, then writes them to views. The listener is
 * wrapped in a single reused ClickDelegate, so changing it retargets the wrapper instead of
 * creating a new one.
 */
package com.belrerel.tourist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

import com.belrerel.tourist.manager.UserManager;

/**
 * Dirty bits: 0x1 is coinInfo, 0x2 is click, 0x4 is a full rebind. Login visibility comes from
 * UserManager.isLogin(), not from a bound variable, so it is refreshed only by invalidateAll
 * and not by either setter.
 */
public class MakeCoinFragmentBindingImpl extends MakeCoinFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 4 to 7, and slots 0 to 3 are the tagged views cleared in the
        // constructor.
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.sign_in_info_recycler_view, 6);
        sViewsWithIds.put(R.id.portal_container, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private ClickDelegate mClickOnClickAndroidViewViewOnClickListener;

    public MakeCoinFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count for indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MakeCoinFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.coinBillPortal.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userPointsTxt.setTag(null);
        setRootTag(root);
        // Makes the first pass a full one, so the login visibility is computed at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, since 0x4 alone satisfies every mask tested in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
        // Ids 7 and 3 match the ones the setters pass to notifyPropertyChanged, and unknown ids
        // return false.
        if (7 == variableId) {
            setCoinInfo((com.belrerel.tourist.bean.coin.CoinInfo2) variable);
        }
        else if (3 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoinInfo(@Nullable com.belrerel.tourist.bean.coin.CoinInfo2 CoinInfo) {
        this.mCoinInfo = CoinInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Bit 0x2 re-runs only the listener wiring; setting null later removes the listener from
        // both views.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a setter that runs mid-pass schedules a fresh pass
            // instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String coinInfoCoin = null;
        android.view.View.OnClickListener click = mClick;
        com.belrerel.tourist.bean.coin.CoinInfo2 coinInfo = mCoinInfo;
        ClickDelegate vMCoinsActivityunknownColonandroidviewViewclick = null;
        boolean appIsLoginMethod = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null CoinInfo2 leaves coinInfoCoin null, which clears the points text.
                if (coinInfo != null) {
                    // read coinInfo.coin
                    coinInfoCoin = coinInfo.getCoin();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null listener maps to null, so setOnClickListener removes the listener from
                // both views.
                if (click == null) {
                    // is null
                    vMCoinsActivityunknownColonandroidviewViewclick = null;
                } else {
                        // the delegate is created once and reused for later listeners
                        if (mClickOnClickAndroidViewViewOnClickListener == null) {
                            mClickOnClickAndroidViewViewOnClickListener = new ClickDelegate();
                        }

                    // withListener retargets the wrapper and returns that same instance, so the
                    // views keep one listener object across changes.
                    vMCoinsActivityunknownColonandroidviewViewclick = mClickOnClickAndroidViewViewOnClickListener.withListener(click);
                }
        }

        if ((dirtyFlags & 0x4L) != 0) {

                // read UserManager.isLogin()
                appIsLoginMethod = UserManager.isLogin();
            if((dirtyFlags & 0x4L) != 0) {
                if(appIsLoginMethod) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views get the same wrapper; after setClick(a) and then setClick(b), a tap on
            // either runs b.
            this.coinBillPortal.setOnClickListener(vMCoinsActivityunknownColonandroidviewViewclick);
            this.login.setOnClickListener(vMCoinsActivityunknownColonandroidviewViewclick);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Logged in gives GONE and logged out gives VISIBLE.
            this.login.setVisibility(UserManager.isLogin() ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPointsTxt, coinInfoCoin);
        }
    }
    /**
     * Forwarding listener that holds the current target; one instance per binding is retargeted
     * instead of replaced.
     */
    public static class ClickDelegate implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener delegate;

        public ClickDelegate withListener(android.view.View.OnClickListener listener) {
            this.delegate = listener;
            // Returning null for a null listener lets the caller detach instead of installing a
            // wrapper with no target.
            return listener == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Calls whichever listener was last passed to withListener.
            this.delegate.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
