/*
 * Fills three text views from a DoubleConfirmItem and exposes one id-registered control button.
 * The constructor maps five slots, keeps the root and three untagged text views privately, and
 * then marks the binding dirty with bit 0x2. setItem, reached through setVariable with id 10,
 * stores the item and sets bit 0x1. executeBindings clears the flags under the lock and rewrites
 * all three texts whenever either bit was pending.
 */
package com.belrerel.tourist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belrerel.tourist.R;

public class DoubleConfirmBindingImpl extends DoubleConfirmBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only control_btn is found by id, in slot 1; slots 2 to 4 are filled by mapBindings from the
    // layout's binding tags.
    sViewsWithIds.put(R.id.control_btn, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public DoubleConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DoubleConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Each captured view has its layout tag cleared right after the cast, as the root did.
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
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
    // Only id 10 maps to setItem; any other id returns false without touching the item.
    if (10 == variableId) {
      setItem((com.belrerel.tourist.bean.DoubleConfirmItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.belrerel.tourist.bean.DoubleConfirmItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and zeroed in one locked step, so a setItem running during this pass is
    // either picked up now or kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.belrerel.tourist.bean.DoubleConfirmItem item = mItem;
    // A new item (0x1) or a full invalidation (0x2) each pass the 0x3 mask, so the three texts are
    // always refreshed together.
    if ((dirtyFlags & 0x3L) != 0) {
      // Type text and coin are joined with one space, so type text A and coin 5 give "A 5". A null
      // item gives null text instead of reading any field.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item == null ? null : item.getType_text() + " " + item.getCoin());
      // A fixed label and a space come before the uid, and the whole text is null when the item is
      // null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item == null ? null : "对方账号 " + item.getUid());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, item == null ? null : item.getStatus_text());
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
