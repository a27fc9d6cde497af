/*
 * Binds one in-progress task row, showing the title and a line with the daily reward and remaining
 * days. setBean sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings rewrites both texts
 * when either bit is present.
 */
package com.belrerel.tourist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belrerel.tourist.R;

public class TaskPager2ItemBindingImpl extends TaskPager2ItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views are located by id. mapBindings fills all three slots from the tags on the views.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public TaskPager2ItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 3 slots: the root LinearLayout and two TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TaskPager2ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x2, which still passes the 0x3 test in executeBindings, so both texts are
      // written.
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
    // Id 1 maps to setBean. Other ids return false and leave the state unchanged.
    if (1 == variableId) {
      setBean((com.belrerel.tourist.bean.task.TaskInfo.IngBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.belrerel.tourist.bean.task.TaskInfo.IngBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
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
    com.belrerel.tourist.bean.task.TaskInfo.IngBean bean = mBean;
    // Worked example: a pass after setBean sees 0x1, and 0x1 & 0x3 is not 0, so both texts
    // refresh.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bean == null ? null : bean.getTitle());
      // With reward 3 and remain_days 7, the template is filled as 3 and 7. A null bean empties
      // both views.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bean == null ? null : "每日奖励 " + bean.getReward() + " 积分，剩余 " + bean.getRemain_days() + " 天");
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
