/*
 * Binds a dialog layout whose root LinearLayout holds ten views looked up by id, with no bindable
 * variables. The constructor fills an 11-slot array from the inflated tree, passes slots 1 to 10
 * to the base class and keeps slot 0 as the root. It then marks the binding dirty. Because there
 * are no variables, setVariable refuses every id and executeBindings only clears the dirty flags.
 * After the first binding pass, hasPendingBindings reports false until invalidateAll runs again.
 */
package com.belrerel.tourist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belrerel.tourist.R;

public class DialogStockTransBindingImpl extends DialogStockTransBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each entry maps a view id to its slot in the array that mapBindings fills; slot 0 is kept
    // for the root, so these ids take slots 1 to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.coin, 2);
    sViewsWithIds.put(R.id.can_tran, 3);
    sViewsWithIds.put(R.id.trans_in_tip, 4);
    sViewsWithIds.put(R.id.stock, 5);
    sViewsWithIds.put(R.id.edit_amount, 6);
    sViewsWithIds.put(R.id.tax, 7);
    sViewsWithIds.put(R.id.total, 8);
    sViewsWithIds.put(R.id.apply, 9);
    sViewsWithIds.put(R.id.pay_pwd_edit, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogStockTransBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 11 is the root plus the ten ids registered in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private DialogStockTransBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots go in the base constructor's parameter order, not slot order, so slot 9 (the apply
    // view) comes first; swapping an index hands the wrong view to a field.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with bit 0x1, so the scheduled pass has
    // something to clear.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
