/*
 * Binds a fragment layout with a scenic item, a click listener and a config object. The
 * constructor maps the view tree into fields. setScenic, setClick and invalidateAll record work as
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears
 * those bits and updates only the views whose bits are set. An included home_portal binding
 * (portalContainer) is registered as a contained binding, and invalidation, pending checks, the
 * lifecycle owner and each binding pass are forwarded to it.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TourismConfigFragmentBindingImpl extends TourismConfigFragmentBinding {

    /**
     * Describes the one included layout: home_portal is placed inside the view at binding index 1
     * and stored at index 15 of the 24-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have ids but no bound expressions; each id maps to a slot from 16 to 23, so
     * the constructor can cast it out of the same bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"home_portal"},
            new int[] {15},
            new int[] {com.belrerel.tourist.R.layout.home_portal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belrerel.tourist.R.id.banner, 16);
        sViewsWithIds.put(com.belrerel.tourist.R.id.live_container, 17);
        sViewsWithIds.put(com.belrerel.tourist.R.id.refresh_live_hot, 18);
        sViewsWithIds.put(com.belrerel.tourist.R.id.live_recycler, 19);
        sViewsWithIds.put(com.belrerel.tourist.R.id.scenicProjectContainer, 20);
        sViewsWithIds.put(com.belrerel.tourist.R.id.scenicProjectRecyclerView, 21);
        sViewsWithIds.put(com.belrerel.tourist.R.id.rateTxt, 22);
        sViewsWithIds.put(com.belrerel.tourist.R.id.mall_recycler, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView10 to mboundView13 receive, in that order, the scenic name, the combined distance
     * and introduction text, the category name and the level name.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Receives the scenic image URL through LevelBindingAdapter.setImage.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private ClickDelegate mClickDelegate;

    /**
     * Maps the root's view tree into a 24-slot array using sIncludes and sViewsWithIds, then hands
     * it to the private constructor, which casts each slot to its view type.
     */
    public TourismConfigFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private TourismConfigFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is the included portal
        // binding. Each cast must match the view type at that index in the layout, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (com.stay4it.banner.Banner) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (com.belrerel.tourist.view.DrawableTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.belrerel.tourist.view.DrawableTextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.belrerel.tourist.view.ScrollTextView) bindings[2]
            , (com.belrerel.tourist.databinding.HomePortalBinding) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            );
        // Bound views have their tags reset to null once they are in the array; from here on the
        // fields, not the tags, reach them.
        this.linTop.setTag(null);
        this.liveMore.setTag(null);
        this.mallMore.setTag(null);
        this.marquee1.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Registers the included binding, so that a change it reports arrives in onFieldChange
        // with local id 0.
        setContainedBinding(this.portalContainer);
        this.scan.setTag(null);
        this.scenicProtocol.setTag(null);
        this.search.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.tvFavorite.setTag(null);
        // Stores this binding on the root view so a later lookup from the root finds it.
        setRootTag(root);
        // Starts with a full pass: invalidateAll replaces the all-ones initial flags with 0x10,
        // and every mask tested in executeBindings contains that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any single-variable bits; 0x10 alone is
                // enough because the masks 0x12, 0x10 and 0x18 all include it.
                mDirtyFlags = 0x10L;
        }
        // The included portal binding is invalidated too, so its views are also refreshed on the
        // next pass.
        portalContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the same lock the setters use; if they are clear, the answer
        // falls to the included binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (portalContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a numeric variable id to its setter: 15 to the scenic, 9 to the config and 3 to the
        // click listener. Any other id changes nothing and returns false, which tells the caller
        // the variable is not part of this layout.
        boolean variableSet = true;
        if (15 == variableId) {
            setScenic((com.belrerel.tourist.bean.home.Scenic) variable);
        }
        else if (9 == variableId) {
            setConfig((com.belrerel.tourist.manager.config.ZzConfigs) variable);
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
    public void setScenic(@Nullable com.belrerel.tourist.bean.home.Scenic Scenic) {
        // The field is written before the flag, so a pass that sees bit 0x2 reads the new scenic.
        // notifyPropertyChanged(15) informs observers, and requestRebind schedules
        // executeBindings.
        this.mScenic = Scenic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Bit 0x8 makes the next pass rebuild the click delegate and reattach it to all seven
        // clickable views.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.belrerel.tourist.manager.config.ZzConfigs Config) {
        // This sets no flag and requests no rebind. linTop visibility is read from the static
        // ZzConfigs.mDebugVisible, and only on a full pass.
        this.mConfig = Config;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included portal binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangePortalContainer((com.belrerel.tourist.databinding.HomePortalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePortalContainer(com.belrerel.tourist.databinding.HomePortalBinding PortalContainer, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other field ids of the included binding
        // are not handled here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter running during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scenicName = null;
        java.lang.String scenicSubtitle = null;
        java.lang.String scenicWorktype = null;
        java.lang.String scenicDistance = null;
        java.lang.String scenicScenicImageUrl = null;
        java.lang.String scenicLevel = null;
        // Each variable is read once into a local, so the whole pass works on one snapshot even if
        // a setter replaces it meanwhile.
        com.belrerel.tourist.bean.home.Scenic scenic = mScenic;
        int configVisibility = 0;
        android.view.View.OnClickListener click = mClick;
        ClickDelegate clickDelegate = null;

        // Mask 0x12 means the scenic changed or a full pass is running. With a null scenic, all
        // six strings stay null.
        if ((dirtyFlags & 0x12L) != 0) {



                if (scenic != null) {
                    // read scenic.name
                    scenicName = scenic.getName();
                    // read scenic.introduction
                    scenicSubtitle = scenic.getIntroduction();
                    // read scenic.cate_name
                    scenicWorktype = scenic.getCate_name();
                    // read scenic.distance
                    scenicDistance = scenic.getDistance();
                    // read scenic.image
                    scenicScenicImageUrl = scenic.getImage();
                    // read scenic.level_name
                    scenicLevel = scenic.getLevel_name();
                }


            // Example: distance "2.5km" and introduction "Lake view" give "2.5km | Lake view" as
            // the second text line.
            scenicSubtitle = scenicDistance + " | " + scenicSubtitle;
        }
        // Only a full pass reaches this block, since no setter sets 0x10. A null mDebugVisible
        // keeps configVisibility at 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x10L) != 0) {



                // read ZzConfigs.mDebugVisible
                Integer configLabels = com.belrerel.tourist.manager.config.ZzConfigs.mDebugVisible;
                if (configLabels != null) {
                    // read ZzConfigs.mDebugVisible
                    configVisibility = configLabels;
                }
        }
        // Mask 0x18 means the click listener changed or a full pass is running. When click is
        // null, clickDelegate stays null, so the views below lose their listeners.
        if ((dirtyFlags & 0x18L) != 0) {



                if (click != null) {
                    // reuse one delegate and point it at the current click listener
                    if (mClickDelegate == null) {
                        mClickDelegate = new ClickDelegate();
                    }
                    // setDelegate returns the delegate itself here because click is non-null.
                    // Reusing one instance means the views get the same listener object on every
                    // pass while its target changes.
                    clickDelegate = mClickDelegate.setDelegate(click);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                this.liveMore.setOnClickListener(clickDelegate);
                this.mallMore.setOnClickListener(clickDelegate);
            this.marquee1.setOnClickListener(clickDelegate);
            this.scan.setOnClickListener(clickDelegate);
                this.scenicProtocol.setOnClickListener(clickDelegate);
                this.search.setOnClickListener(clickDelegate);
                this.tvFavorite.setOnClickListener(clickDelegate);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The integer goes straight to setVisibility, so mDebugVisible must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.linTop.setVisibility(configVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, scenicName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, scenicSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, scenicWorktype);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, scenicLevel);
                // With a null scenic, the image adapter receives a null URL.
                LevelBindingAdapter.setImage(this.mboundView9, scenicScenicImageUrl);
        }
        // Runs the included portal binding's own pass after this one, whatever bits were set.
        executeBindingsOn(portalContainer);
    }
    // Listener Stub Implementations
    public static class ClickDelegate implements android.view.View.OnClickListener {
        /**
         * A single mutable forwarding object: every click on any of the seven views is passed to
         * the listener held here.
         */
        private android.view.View.OnClickListener viewOnClickListener;
        public ClickDelegate setDelegate( android.view.View.OnClickListener view_viewOnClickListener) {
            this.viewOnClickListener = view_viewOnClickListener;
            android.view.View.OnClickListener listener = view_viewOnClickListener;
            // Returns null for a null listener, so the result can go straight to
            // setOnClickListener and clear it; otherwise it returns this.
            return listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewOnClickListener.onClick(arg0);
        }
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to the included binding too, so lifecycle-aware values inside
        // home_portal follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        portalContainer.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): portalContainer
        flag 1 (0x2L): scenic
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
