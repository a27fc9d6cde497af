/*
 * Binds one live-stream list item: a nickname, avatar and cover images, a level image, and two
 * badges whose visibility depends on string fields of the live object. setLive records bit 0x1 and
 * invalidateAll records 0x2, and either one makes executeBindings recompute every view. During a
 * pass, the method adds further bits to its local copy of the flags to record earlier comparison
 * results. Later comparisons run only when those bits say they can still matter, as a chain of &&
 * would. No field is observed, and onFieldChange always reports no change.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TourismLiveItemBindingImpl extends TourismLiveItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no id-only views, so mapBindings gets null for
        // both and fills its seven slots from bound views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView2 is the nice number badge and mboundView3 the merchant badge; mboundView4 shows
     * the level through LevelBindingAdapter.setLevel.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public TourismLiveItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TourismLiveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields; slots 5, 1 and 6 become avatar, cover and name.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.avatar.setTag(null);
        this.cover.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // The first pass is a full one, because invalidateAll replaces the all-ones initial flags
        // with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because every view update below is gated on mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only variable id 11, the live item, is accepted; other ids return false and change
        // nothing.
        if (11 == variableId) {
            setLive((com.belrerel.tourist.bean.live.LiveHot.Live) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLive(@Nullable com.belrerel.tourist.bean.live.LiveHot.Live Live) {
        // Bit 0x1 is set after the field is written, so the pass that clears it reads the new
        // item.
        this.mLive = Live;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the super call passed 0 fields, so no field change can
        // require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock; the bits added later in this method only
            // affect the local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String liveNickname = null;
        java.lang.String livePicUrl = null;
        java.lang.String liveUserImg = null;
        java.lang.String liveIs_nice_number = null;
        java.lang.String liveLevel = null;
        boolean liveLevelNot5 = false;
        boolean liveNiceNumber = false;
        boolean liveLevelNot5Not4 = false;
        boolean liveNiceNumberLevel0 = false;
        boolean liveLevelNot5Not4Not3 = false;
        boolean liveBindMchShown = false;
        int niceNumberVisibility = 0;
        int bindMchVisibility = 0;
        com.belrerel.tourist.bean.live.LiveHot.Live live = mLive;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null live, every string stays null and every equals check is false, so
                // both badges end up GONE.
                if (live != null) {
                    // read live.nickname
                    liveNickname = live.getNickname();
                    // read live.cover
                    livePicUrl = live.getCover();
                    // read live.avatar
                    liveUserImg = live.getAvatar();
                    // read live.level
                    liveLevel = live.getLevel();
                    // read live.is_nice_number
                    liveIs_nice_number = live.getIs_nice_number();
                }


                // read live.level == "5"
                boolean liveLevel5 = "5".equals(liveLevel);
                // read live.is_nice_number == "1"
                liveNiceNumber = "1".equals(liveIs_nice_number);
            // The branch bit chosen here decides whether level "0" is ever compared: only a nice
            // number (0x800) reaches that check.
            if((dirtyFlags & 0x3L) != 0) {
                if(liveNiceNumber) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                liveLevelNot5 = !liveLevel5;
            // Level "5" (bit 0x10) stops the chain, so the "4" check runs only under 0x20.
            if((dirtyFlags & 0x3L) != 0) {
                if(liveLevelNot5) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        boolean liveLevelNot4 = false;
        if ((dirtyFlags & 0x20L) != 0) {

                // read live.level != "4"
                liveLevelNot4 = !"4".equals(liveLevel);
        }
        boolean liveLevel0 = false;
        if ((dirtyFlags & 0x800L) != 0) {

                // read live.level == "0"
                liveLevel0 = "0".equals(liveLevel);
        }
        // Example: level "4" with is_nice_number "1". not5 is true and not4 is false, so
        // liveLevelNot5Not4 is false and bit 0x4 is set. level0 is false, so the nice number badge
        // is GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                liveLevelNot5Not4 = liveLevelNot5 && liveLevelNot4;
                liveNiceNumberLevel0 = liveNiceNumber && liveLevel0;
            if((dirtyFlags & 0x3L) != 0) {
                if(liveLevelNot5Not4) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(liveNiceNumberLevel0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // the nice number badge only shows for level "0"
                niceNumberVisibility = liveNiceNumberLevel0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        boolean liveLevelNot3 = false;
        // Runs only under bit 0x8, when the level is neither "5" nor "4". Otherwise liveLevelNot3
        // stays false, which changes nothing because the && below is already false.
        if ((dirtyFlags & 0x8L) != 0) {

                // read live.level != "3"
                liveLevelNot3 = !"3".equals(liveLevel);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                liveLevelNot5Not4Not3 = liveLevelNot5Not4 && liveLevelNot3;
            if((dirtyFlags & 0x3L) != 0) {
                if(liveLevelNot5Not4Not3) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        boolean liveIs_bind_mch = false;
        // is_bind_mch is read only for levels other than "5", "4" and "3" (bit 0x2000). It is read
        // straight from live, since no local holds it, and a null live reads as not bound.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read live.is_bind_mch == "1"
                liveIs_bind_mch = "1".equals(live != null ? live.getIs_bind_mch() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: level "2" with is_bind_mch "1" gives true, so the merchant badge is
                // VISIBLE. Level "3" with the same flag sets 0x1000, skips the read and hides the
                // badge.
                liveBindMchShown = liveLevelNot5Not4Not3 && liveIs_bind_mch;
            if((dirtyFlags & 0x3L) != 0) {
                if(liveBindMchShown) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                bindMchVisibility = liveBindMchShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // All six views are written together whenever the item changed or a full pass is flagged;
        // null strings are passed on as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zendanor.simplelib.core.ImageLoader.loadImage(this.avatar, liveUserImg, null);
            LevelBindingAdapter.setImage(this.cover, livePicUrl);
                this.mboundView2.setVisibility(niceNumberVisibility);
                this.mboundView3.setVisibility(bindMchVisibility);
            LevelBindingAdapter.setLevel(this.mboundView4, liveLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, liveNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): live
        flag 1 (0x2L): null
        flag 2 (0x4L): level is "5" or "4"
        flag 3 (0x8L): level is neither "5" nor "4"
        flag 4 (0x10L): level is "5"
        flag 5 (0x20L): level is not "5"
        flag 6 (0x40L): merchant badge hidden
        flag 7 (0x80L): merchant badge shown
        flag 8 (0x100L): nice number badge hidden
        flag 9 (0x200L): nice number badge shown
        flag 10 (0x400L): not a nice number
        flag 11 (0x800L): nice number
        flag 12 (0x1000L): level is "5", "4" or "3"
        flag 13 (0x2000L): level is none of "5", "4", "3"
    flag mapping end*/
}
