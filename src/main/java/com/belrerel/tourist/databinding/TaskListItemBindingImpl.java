/*
 * Binds one task row from a bean and a click listener. Each setter stores its value, sets a dirty
 * bit under the object lock and requests a rebind. executeBindings later takes the bits, clears
 * them and writes the views. The bits are 0x1 for the bean, 0x2 for the click listener and 0x4 for
 * a full invalidation. The title and the price, reward and days line are rewritten only when bit
 * 0x1 or 0x4 is set. The view in slot 1 receives the listener on every pass.
 */
package com.belrerel.tourist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belrerel.tourist.R;

public class TaskListItemBindingImpl extends TaskListItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the exchange_task id to slot 1 so that mapBindings can place that view in bindings[1].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.exchange_task, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView1;

  public TaskListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The bindings array has 4 slots: the root at index 0 and three child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TaskListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    setRootTag(root);
    // Called last, after every view field is assigned, so that the first pass has every target
    // available and writes all outputs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A plain assignment, not an OR, is enough here. With 0x4 set, the 0x5 test passes and the
      // listener is always reapplied, so every output is refreshed anyway.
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
    // 1 routes to setBean and 3 routes to setClick. Any other id returns false, so callers can
    // tell that this layout has no such variable. A value of the wrong type throws
    // ClassCastException.
    if (1 == variableId) {
      setBean((com.belrerel.tourist.bean.task.TaskInfo.ListBean) variable);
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
  public void setBean(@Nullable com.belrerel.tourist.bean.task.TaskInfo.ListBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to read and clear the flags.
      // A set that lands during a pass is therefore kept for the following rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
    com.belrerel.tourist.bean.task.TaskInfo.ListBean bean = mBean;
    android.view.View.OnClickListener click = mClick;
    // This line is not guarded by a dirty bit. After setClick(null), the next pass removes the
    // listener.
    this.mboundView1.setOnClickListener(click);
    // Worked example: after only setClick, the flags are 0x2, and 0x2 & 0x5 is 0, so both texts
    // keep their current content.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bean == null ? null : bean.getTitle());
      // With coin 100, reward 5 and days 30, the template is filled as 100, 5 and 30 in that
      // order. A null bean sets null, which empties both texts.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bean == null ? null : "兑换价 " + bean.getCoin() + " 积分，每日奖励 " + bean.getReward() + " 积分，共 " + bean.getDays() + " 天");
    }
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
