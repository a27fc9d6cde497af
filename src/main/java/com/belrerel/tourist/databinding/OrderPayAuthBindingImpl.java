/*
 * Binds one click listener to a layout with two check boxes and several text views. setClick
 * stores the listener and sets bit 0x1, and invalidateAll sets bit 0x2. When either bit is set,
 * executeBindings attaches the same listener to relAlipay, relWechat, apply and the root layout.
 * The two check boxes get no listener here.
 */
package com.belrerel.tourist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belrerel.tourist.R;

public class OrderPayAuthBindingImpl extends OrderPayAuthBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The six ids map to slots 1 to 6; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pay_auth_content, 1);
    sViewsWithIds.put(R.id.check_ali_pay, 2);
    sViewsWithIds.put(R.id.check_wechat, 3);
    sViewsWithIds.put(R.id.rel_alipay, 4);
    sViewsWithIds.put(R.id.rel_wechat, 5);
    sViewsWithIds.put(R.id.apply, 6);
  }

  public OrderPayAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots in all: the root plus the six views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private OrderPayAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        );
    // this.root is the inherited LinearLayout field from slot 0, not the View parameter passed to
    // setRootTag.
    this.root.setTag(null);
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
    // Only id 3 is taken as the click listener; other ids return false.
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
    // Mask 0x3 catches a new listener (0x1) or a full invalidation (0x2). A null listener is
    // passed through as is, which removes the listeners from these four views.
    if ((dirtyFlags & 0x3L) != 0) {
      this.relAlipay.setOnClickListener(click);
      this.relWechat.setOnClickListener(click);
      this.apply.setOnClickListener(click);
      this.root.setOnClickListener(click);
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
