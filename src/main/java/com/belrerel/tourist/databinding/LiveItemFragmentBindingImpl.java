/*
 * Keeps the live item views in step with a Room and a completion flag through a bit set of pending
 * changes: setRoom marks 0x1, setCompletion marks 0x2 and invalidateAll marks 0x4, and each one
 * schedules a rebind. executeBindings later takes and clears those bits under the object lock,
 * then refreshes only the views whose mask matches. Mask 0x5 (room or full) drives the avatar,
 * level, title, description, follow button and two Room-driven visibilities, and mask 0x6
 * (completion or full) drives two containers that exclude each other. The constructor maps
 * fourteen view slots from the inflated tree, clears their tags and forces a first full pass.
 */
package com.belrerel.tourist.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

import com.belrerel.tourist.databinding.LevelBindingAdapter;

public class LiveItemFragmentBindingImpl extends LiveItemFragmentBinding {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression take slots 10 to 13, while slots 0 to 9
        // hold the tagged views cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surfaceView, 10);
        sViewsWithIds.put(R.id.loadingBg, 11);
        sViewsWithIds.put(R.id.loadingIcon, 12);
        sViewsWithIds.put(R.id.enterBtn, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown only when completion is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shown only when completion is false or null.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Visible only when the Room reports isBindMch().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public LiveItemFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total slot count, one more than the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LiveItemFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot index decides which view each field gets, for example slot 3 is the avatar and
        // slot 13 the enter button; the 0 means no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.aliyun.roompaas.uibase.view.RoundImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.view.SurfaceView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the layout markers that were used to find these views once the
        // mapping is done.
        this.avatarIv.setTag(null);
        this.descriptionTv.setTag(null);
        this.followBtn.setTag(null);
        this.levelIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.niceNumberIv.setTag(null);
        this.titleTv.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass fills every view even if
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x4 alone passes both the 0x5 and the 0x6 masks, so
                // any earlier pending bits add nothing.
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
        // Ids 14 and 8 are the same ones the setters pass to notifyPropertyChanged; any other id
        // is not handled and returns false.
        if (14 == variableId) {
            setRoom((com.x.livelibrary.model.Room) variable);
        }
        else if (8 == variableId) {
            setCompletion((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoom(@Nullable com.x.livelibrary.model.Room Room) {
        // Only bit 0x1 is added, so a pass run for this change alone skips the completion-driven
        // containers.
        this.mRoom = Room;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding, then schedules a pass instead of touching
        // views at once.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setCompletion(@Nullable Boolean Completion) {
        // Bit 0x2 limits the next pass to the two completion containers unless other bits are
        // pending.
        this.mCompletion = Completion;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock: a setter that runs during this pass sets bits in the
            // cleared field and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomSub_title = null;
        boolean roomBindMch = false;
        Drawable boolean1Tvandroid1content1resAndroid1drawable1live_followFollowedBoolean2Tvandroid1content1resAnd = null;
        // Both variables are read once into locals, so one pass reflects a single snapshot.
        com.x.livelibrary.model.Room room = mRoom;
        java.lang.String roomAvatar = null;
        java.lang.String roomLevel = null;
        boolean roomNiceNumber = false;
        java.lang.Boolean completion = mCompletion;
        int mboundView4AndroidVisibilityVisibleViewGONE = 0;
        int mboundView1AndroidVisibilityVisibleViewGONE = 0;
        int mboundView2AndroidVisibilityVisibleViewGONE = 0;
        boolean roomFollow = false;
        java.lang.String stringFormat = null;
        java.lang.String roomNickname = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null Room every read is skipped and the defaults apply: texts are null
                // and flags false, so the bind-state container and nice-number badge are GONE and
                // the follow button gets the live_follow drawable and the not-followed label.
                if (room != null) {
                    // read room.sub_title
                    roomSub_title = room.getSub_title();
                    // read room.isBindMch()
                    roomBindMch = room.isBindMch();
                    // read room.isFollow()
                    roomFollow = room.isFollow();
                    // read room.isNiceNumber()
                    roomNiceNumber = room.isNiceNumber();
                    // read room.avatar
                    roomAvatar = room.getAvatar();
                    // read room.level
                    roomLevel = room.getLevel();
                    // read room.nickname
                    roomNickname = room.getNickname();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(roomBindMch) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(roomFollow) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(roomNiceNumber) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read room.isBindMch() ? View.VISIBLE : View.GONE
                mboundView4AndroidVisibilityVisibleViewGONE = ((roomBindMch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(followBtn.getContext(), room.isFollow() ? R.drawable.live_followed : R.drawable.live_follow)
                boolean1Tvandroid1content1resAndroid1drawable1live_followFollowedBoolean2Tvandroid1content1resAnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(followBtn.getContext(), ((roomFollow) ? (R.drawable.live_followed) : (R.drawable.live_follow)));


                // read room.isFollow() ? "已关注" : "+ 关注"
                stringFormat = ((roomFollow) ? ("已关注") : ("+ 关注"));
        }
        // Example: TRUE gives mboundView1 VISIBLE and mboundView2 GONE; FALSE or null (safeUnbox
        // turns null into false) gives the reverse, so exactly one of the two containers shows.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(completion)
                boolean androidxDatabindingViewDataBindingSafeUnboxCompletion = androidx.databinding.ViewDataBinding.safeUnbox(completion);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCompletion) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(completion) ? View.GONE : View.VISIBLE
                mboundView2AndroidVisibilityVisibleViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxCompletion) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read androidx.databinding.ViewDataBinding.safeUnbox(completion) ? View.VISIBLE : View.GONE
                mboundView1AndroidVisibilityVisibleViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxCompletion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only after all values are computed; a pass caused only by
        // setCompletion (flags 0x2) fails this mask and leaves the Room views as they were.
        if ((dirtyFlags & 0x5L) != 0) {

            // Avatar and level rendering are left to LevelBindingAdapter, which receives the raw
            // strings, null included.
            LevelBindingAdapter.setAvatar(this.avatarIv, roomAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTv, roomSub_title);
            // Background and text both come from the same isFollow value in a pass, so the
            // button's look and label match.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.followBtn, boolean1Tvandroid1content1resAndroid1drawable1live_followFollowedBoolean2Tvandroid1content1resAnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followBtn, stringFormat);
            LevelBindingAdapter.setLevelIcon(this.levelIv, roomLevel);
            this.mboundView4.setVisibility(mboundView4AndroidVisibilityVisibleViewGONE);
            this.niceNumberIv.setVisibility(roomNiceNumber ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, roomNickname);
        }
        // A pass caused only by setRoom (flags 0x1) skips this block and leaves both containers
        // unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(mboundView1AndroidVisibilityVisibleViewGONE);
            this.mboundView2.setVisibility(mboundView2AndroidVisibilityVisibleViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
