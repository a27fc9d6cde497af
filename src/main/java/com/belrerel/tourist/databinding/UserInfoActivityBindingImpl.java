/*
 * Connects the user info screen binding to its views: it locates the layout's views once, then
 * pushes UserBean fields and the click listener into them whenever they change. Setters record
 * what changed as bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits and updates only the views whose inputs changed. Bit 0x1 marks the bean, 0x2
 * the listener and 0x4 a full refresh set by invalidateAll. Flags are read and written under the
 * object's lock, while the view updates in executeBindings run outside it.
 */
package com.belrerel.tourist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belrerel.tourist.R;

public class UserInfoActivityBindingImpl extends UserInfoActivityBinding {

  /**
   * No other layouts are included, so there is nothing to resolve beyond the ids below.
   */
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0 is kept
    // for the root LinearLayout, so the ids take slots 1 to 18.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar, 1);
    sViewsWithIds.put(R.id.ad_container, 2);
    sViewsWithIds.put(R.id.auth_status, 3);
    sViewsWithIds.put(R.id.auth_warning, 4);
    sViewsWithIds.put(R.id.back, 5);
    sViewsWithIds.put(R.id.avatar_field, 6);
    sViewsWithIds.put(R.id.nickname_field, 7);
    sViewsWithIds.put(R.id.auth_field, 8);
    sViewsWithIds.put(R.id.wx_field, 9);
    sViewsWithIds.put(R.id.pay_pwd_field, 10);
    sViewsWithIds.put(R.id.address_field, 11);
    sViewsWithIds.put(R.id.income_field, 12);
    sViewsWithIds.put(R.id.tourist_identity_field, 13);
    sViewsWithIds.put(R.id.start_rule, 14);
    sViewsWithIds.put(R.id.nickname, 15);
    sViewsWithIds.put(R.id.x5webview, 16);
    sViewsWithIds.put(R.id.gender_text, 17);
    sViewsWithIds.put(R.id.wx_account, 18);
  }

  /**
   * Root of the layout, held privately because no public handle is declared for it.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public UserInfoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 slots means the root plus the 18 ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private UserInfoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the slot registered for that id. For example, ad_container was put at
    // 2, so adContainer is read from bindings[2]. Swapping two entries would hand a view to the
    // wrong field or throw ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[16]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the root can later be mapped back to its binding.
    setRootTag(root);
    // Marks everything dirty so the first binding pass fills every view, even if no variable is
    // ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR: the 0x4 bit alone already selects both update blocks in
      // executeBindings, so older bits add nothing.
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

  /**
   * Dispatches by variable id; the same numbers are passed to notifyPropertyChanged in the
   * setters. Any other id returns false and changes nothing, so the caller can tell the variable
   * does not belong to this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setBean((com.belrerel.tourist.bean.account.UserBean) variable);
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
  public void setBean(@Nullable com.belrerel.tourist.bean.account.UserBean Bean) {
    // The field is written before the flag is set, so a binding pass that sees the 0x1 bit also
    // sees the new bean.
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells any property listeners that the bean changed before the rebind runs.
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
    // Always false because the binding tracks no observable fields (local field count 0); changes
    // inside the bean reach the views only when setBean is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes the flags and resets them in one locked step. A setter that runs during the view
    // updates below sets fresh bits, which are handled on the next pass and not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.belrerel.tourist.bean.account.UserBean bean = mBean;
    android.view.View.OnClickListener click = mClick;
    // Runs when the listener bit 0x2 or the full-refresh bit 0x4 is set. Example: after setBean
    // alone the flags are 0x1, 0x1 & 0x6 is 0, so the listeners are left as they were.
    if ((dirtyFlags & 0x6L) != 0) {
      this.back.setOnClickListener(click);
      this.avatarField.setOnClickListener(click);
      this.nicknameField.setOnClickListener(click);
      this.authField.setOnClickListener(click);
      this.wxField.setOnClickListener(click);
      this.payPwdField.setOnClickListener(click);
      this.addressField.setOnClickListener(click);
      this.incomeField.setOnClickListener(click);
      this.touristIdentityField.setOnClickListener(click);
      this.startRule.setOnClickListener(click);
      // The x5webview handle is a TextView and receives the same shared listener as the rows
      // above.
      this.x5webview.setOnClickListener(click);
    }
    // Runs when the bean bit 0x1 or the full-refresh bit 0x4 is set. Example: after setClick alone
    // the flags are 0x2, 0x2 & 0x5 is 0, so no text or image is reloaded.
    if ((dirtyFlags & 0x5L) != 0) {
      com.zendanor.simplelib.core.ImageLoader.loadImage(this.avatar, bean == null ? null : bean.getAvatar());
      // The nested conditional groups to the right: a null bean yields null text, otherwise
      // getIsAuth selects one of the two fixed labels.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authStatus, bean == null ? null : bean.getIsAuth() ? "已认证" : "未认证");
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, bean == null ? null : bean.getNickname());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, bean == null ? null : bean.getGender_text());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wxAccount, bean == null ? null : bean.getWx_account());
    }
  }

  /**
   * All bits set until the constructor's invalidateAll replaces the value with 0x4. During the
   * super constructor call the field still holds its default 0, because the initializer runs only
   * after super returns.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
