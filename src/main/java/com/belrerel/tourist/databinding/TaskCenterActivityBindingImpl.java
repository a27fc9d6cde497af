/*
 * Locates nine views by id under a LinearLayout root and hands one click listener to four of them:
 * back, startAd, taskLook and taskRule. setClick stores the listener, sets bit 0x1 in mDirtyFlags
 * and requests a rebind; invalidateAll sets bit 0x2; executeBindings snapshots and clears the
 * flags under the lock and reapplies the listener when either bit is set. The other five views are
 * exposed but receive nothing here.
 */
package com.belrerel.tourist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belrerel.tourist.R;

public class TaskCenterActivityBindingImpl extends TaskCenterActivityBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to the slot the private constructor casts; the argument order there follows the
    // base constructor, not slot order, e.g. needWatchCountTv comes from slot 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.pager, 2);
    sViewsWithIds.put(R.id.task_look, 3);
    sViewsWithIds.put(R.id.task_rule, 4);
    sViewsWithIds.put(R.id.task_rule_content, 5);
    sViewsWithIds.put(R.id.need_watch_count_tv, 6);
    sViewsWithIds.put(R.id.task_status, 7);
    sViewsWithIds.put(R.id.start_ad, 8);
    sViewsWithIds.put(R.id.tab_layout, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public TaskCenterActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root at 0 and nine id-mapped views at 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private TaskCenterActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        , (com.belrerel.tourist.view.RandomLayoutTextView) bindings[8]
        , (com.belrerel.tourist.view.PagerTabLayout) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Flags everything so the first pass installs mClick, null at this point.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 3 is accepted, the same id setClick passes to notifyPropertyChanged.
    if (3 == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener click = mClick;
    // 0x3 matches either the click bit or the refresh bit; a null listener removes whatever
    // listener those four views had.
    if ((dirtyFlags & 0x3L) != 0) {
      this.back.setOnClickListener(click);
      this.startAd.setOnClickListener(click);
      this.taskLook.setOnClickListener(click);
      this.taskRule.setOnClickListener(click);
    }
  }

  /**
   * All ones until invalidateAll in the constructor replaces it with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
