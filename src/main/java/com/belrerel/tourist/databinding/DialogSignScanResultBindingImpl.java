/*
 * Binds a SignResult's nickname to a text view and one click listener to four views of a dialog.
 * setBean and setClick each store their value, set their own dirty bit and request a rebind.
 * executeBindings snapshots and clears the bits under the lock, then updates only the views whose
 * inputs changed. The constructor maps six slots, keeps the root and the nickname text view
 * locally, passes the rest to the base class, and calls invalidateAll so the first pass updates
 * everything.
 */
package com.belrerel.tourist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belrerel.tourist.R;

public class DialogSignScanResultBindingImpl extends DialogSignScanResultBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.main_other_sign, 2);
    sViewsWithIds.put(R.id.main_other_sign2, 3);
    sViewsWithIds.put(R.id.main_self_sign, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Slot 5 has no entry in sViewsWithIds and no public field. It is used only to show the bean's
   * nickname.
   */
  @NonNull
  private final android.widget.TextView mboundView5;

  public DialogSignScanResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogSignScanResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 marks the bean, 0x2 the click listener, and 0x4 a full rebind.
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
    // Id 1 routes to setBean and id 3 to setClick. Any other id returns false without storing
    // anything.
    if (1 == variableId) {
      setBean((com.belrerel.tourist.bean.me.sign.SignResult) variable);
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
  public void setBean(@Nullable com.belrerel.tourist.bean.me.sign.SignResult Bean) {
    this.mBean = Bean;
    synchronized(this) {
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
    com.belrerel.tourist.bean.me.sign.SignResult bean = mBean;
    android.view.View.OnClickListener click = mClick;
    // Mask 0x6 means click or full rebind, and 0x5 means bean or full rebind. Example: setBean
    // alone leaves flags at 0x1, so 0x1 & 0x6 is 0 and the listeners stay, while 0x1 & 0x5 is 1
    // and the text updates.
    if ((dirtyFlags & 0x6L) != 0) {
      this.close.setOnClickListener(click);
      this.mainOtherSign.setOnClickListener(click);
      this.mainOtherSign2.setOnClickListener(click);
      this.mainSelfSign.setOnClickListener(click);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // A null bean passes null text instead of calling getNickname.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bean == null ? null : bean.getNickname());
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
