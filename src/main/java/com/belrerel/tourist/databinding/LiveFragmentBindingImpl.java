/*
 * Concrete binding for the live fragment with no bound variables. The constructor maps the layout
 * once, stores the two id views in the base class, tags the root and requests a first binding
 * pass. That pass only clears the dirty flags, because nothing else is bound.
 */
package com.belrerel.tourist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belrerel.tourist.R;

public class LiveFragmentBindingImpl extends LiveFragmentBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_refresh, 1);
    sViewsWithIds.put(R.id.viewpager, 2);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public LiveFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root FrameLayout plus the two id views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LiveFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
    // The root's tag is cleared so it is not later read as a binding tag.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single flag bit is enough because no variables exist; it only makes hasPendingBindings
      // report true until the next pass.
      mDirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass has no views to update, so it only clears the flags.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
