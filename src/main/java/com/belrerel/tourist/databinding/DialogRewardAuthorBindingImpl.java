/*
 * Maps a dialog's inflated tree into six slots and hands five of them to the base class. With no
 * variables, setVariable rejects every id and executeBindings only clears the dirty flags. The
 * flags exist only so hasPendingBindings reports true between invalidateAll and the next
 * executeBindings.
 */
package com.belrerel.tourist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belrerel.tourist.R;

public class DialogRewardAuthorBindingImpl extends DialogRewardAuthorBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coin, 1);
    sViewsWithIds.put(R.id.edit_amount, 2);
    sViewsWithIds.put(R.id.tax_num, 3);
    sViewsWithIds.put(R.id.apply, 4);
    // Slots are 1 coin, 2 editAmount, 3 taxNum, 4 apply, 5 payPwdEdit and 0 root. The private
    // constructor passes 4, 1, 2, 5, 3 to match the base parameter order.
    sViewsWithIds.put(R.id.pay_pwd_edit, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogRewardAuthorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogRewardAuthorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // invalidateAll is the only method here that sets a flag, and only hasPendingBindings reads
      // the flags.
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
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
