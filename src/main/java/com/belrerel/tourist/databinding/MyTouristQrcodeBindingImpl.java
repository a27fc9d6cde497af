/*
 * Binds a QR code layout to one UserBean: setUser stores the user, sets bit 0 of mDirtyFlags and
 * requests a rebind. executeBindings then copies the user's id-card name into tvNickName. The six
 * views listed in sViewsWithIds have ids only and get no values here.
 */
package com.belrerel.tourist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.account.UserBean;

public class MyTouristQrcodeBindingImpl extends MyTouristQrcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each id-only view to its slot, 2 to 7, in the array mapBindings fills, so the
        // constructor can pass it to the base type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ExpressContainer, 7);
        sViewsWithIds.put(R.id.company, 3);
        sViewsWithIds.put(R.id.end_tel, 6);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.iv_qr_code, 4);
        sViewsWithIds.put(R.id.tips, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyTouristQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, tvNickName at 1 and the six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MyTouristQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        // Only the two tagged views have a layout tag to clear.
        this.tvNickName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1. The mask 0x3 in executeBindings includes it, so the name is
            // rewritten on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the only variable id this binding accepts; any other id returns false.
        if (17 == variableId) {
            setUser((com.belrerel.tourist.bean.account.UserBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable com.belrerel.tourist.bean.account.UserBean User) {
        // Stores the user before marking bit 0, so the pending pass reads the latest user.
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside the UserBean show only after
        // setUser or invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step, so a setUser during the pass
            // triggers another pass.
            mDirtyFlags = 0;
        }
        String idCardName = null;
        UserBean user = mUser;
        // Mask 0x3 is the user bit or the invalidate-all bit. A null user leaves idCardName null,
        // so tvNickName is set to null text.
        long userFlags = dirtyFlags & 0x3L;
        if (userFlags != 0 && user != null) {
            idCardName = user.getId_card_name();
        }
        if (userFlags != 0) {
            TextViewBindingAdapter.setText(this.tvNickName, idCardName);
        }
    }

    // dirty flag: bit 0 user, bit 1 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
