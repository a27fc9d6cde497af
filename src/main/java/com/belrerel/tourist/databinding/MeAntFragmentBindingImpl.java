/*
 * Binds the "me" fragment layout to a click listener and a user bean. The constructor maps 38 id
 * views plus the root, then calls invalidateAll so the first pass binds everything. setClick and
 * setUser each store a value, set their own dirty bit and request a rebind. executeBindings takes
 * the flags under the lock, clears them, and refreshes only the view groups whose bits are set.
 * mDirtyFlags is guarded by synchronized(this) everywhere, so setters called from another thread
 * mark work for the next pass.
 */
package com.belrerel.tourist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belrerel.tourist.R;

public class MeAntFragmentBindingImpl extends MeAntFragmentBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets a fixed slot in the bindings array; the constructor casts each slot to the view
    // type stored there.
    sViewsWithIds.put(R.id.auth_label, 1);
    sViewsWithIds.put(R.id.avatar, 2);
    sViewsWithIds.put(R.id.chain_app, 3);
    sViewsWithIds.put(R.id.chat_business, 4);
    sViewsWithIds.put(R.id.child_field, 5);
    sViewsWithIds.put(R.id.coin_field, 6);
    sViewsWithIds.put(R.id.contribution_field, 7);
    sViewsWithIds.put(R.id.dowon_load_ychat, 8);
    sViewsWithIds.put(R.id.energy_add, 9);
    sViewsWithIds.put(R.id.energy_field, 10);
    sViewsWithIds.put(R.id.iv_user_place, 11);
    sViewsWithIds.put(R.id.login_text, 12);
    sViewsWithIds.put(R.id.lottery, 13);
    sViewsWithIds.put(R.id.lottery_field, 14);
    sViewsWithIds.put(R.id.mch_field, 15);
    sViewsWithIds.put(R.id.my_trans_qr, 16);
    sViewsWithIds.put(R.id.newsll, 17);
    sViewsWithIds.put(R.id.nice_number_filed, 18);
    sViewsWithIds.put(R.id.nickname, 19);
    sViewsWithIds.put(R.id.profit_field, 20);
    sViewsWithIds.put(R.id.recommend_field, 21);
    sViewsWithIds.put(R.id.settings, 22);
    sViewsWithIds.put(R.id.star_text_field, 23);
    sViewsWithIds.put(R.id.swipe_refresh, 24);
    sViewsWithIds.put(R.id.task_field, 25);
    sViewsWithIds.put(R.id.test_env, 26);
    sViewsWithIds.put(R.id.to_auth_field, 27);
    sViewsWithIds.put(R.id.total_coin, 28);
    sViewsWithIds.put(R.id.trader_field, 29);
    sViewsWithIds.put(R.id.trans_field, 30);
    sViewsWithIds.put(R.id.uid, 31);
    sViewsWithIds.put(R.id.user_coin, 32);
    sViewsWithIds.put(R.id.user_field, 33);
    sViewsWithIds.put(R.id.user_id_field, 34);
    sViewsWithIds.put(R.id.v_code, 35);
    sViewsWithIds.put(R.id.wbtBtn, 36);
    sViewsWithIds.put(R.id.wbt_ll, 37);
    sViewsWithIds.put(R.id.ybtBtn, 38);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public MeAntFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 39 slots: slot 0 is the root LinearLayout and slots 1 to 38 are the id views mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
  }

  private MeAntFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed by index, so bindings[24], for example, is the SwipeRefreshLayout mapped
    // from R.id.swipe_refresh.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (androidx.cardview.widget.CardView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.LinearLayout) bindings[23]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.RelativeLayout) bindings[33]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.LinearLayout) bindings[37]
        , (android.widget.TextView) bindings[38]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 is set in both masks used by executeBindings (0x5 and 0x6), so a full invalidate
      // rebinds listeners and user views alike.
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
    // The ids 3 and 17 are the same values passed to notifyPropertyChanged in setClick and
    // setUser. Any other id returns false and leaves state unchanged. A value of the wrong type
    // makes the cast throw ClassCastException.
    boolean variableSet = true;
    if (3 == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else if (17 == variableId) {
      setUser((com.belrerel.tourist.bean.account.UserBean) variable);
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
      // Bit 0x1 marks only the listener group, so a change of listener does not reload the avatar
      // or texts.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setUser(@Nullable com.belrerel.tourist.bean.account.UserBean User) {
    this.mUser = User;
    synchronized(this) {
      // Bit 0x2 marks only the user group of views.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared in one locked step. A setter called during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener click = mClick;
    com.belrerel.tourist.bean.account.UserBean user = mUser;
    // 0x5 is the click bit or the invalidate bit. After setClick alone, the flags are 0x1: 0x1 &
    // 0x5 is non-zero, so the listeners are reset, while 0x1 & 0x6 is 0, so the user views stay
    // untouched.
    if ((dirtyFlags & 0x5L) != 0) {
      // All 22 views share one listener, so it has to tell them apart by the View it receives; a
      // null click removes every listener.
      this.chainApp.setOnClickListener(click);
      this.chatBusiness.setOnClickListener(click);
      this.childField.setOnClickListener(click);
      this.coinField.setOnClickListener(click);
      this.contributionField.setOnClickListener(click);
      this.dowonLoadYchat.setOnClickListener(click);
      this.energyField.setOnClickListener(click);
      this.myTransQr.setOnClickListener(click);
      this.niceNumberFiled.setOnClickListener(click);
      this.profitField.setOnClickListener(click);
      this.recommendField.setOnClickListener(click);
      this.settings.setOnClickListener(click);
      this.starTextField.setOnClickListener(click);
      this.taskField.setOnClickListener(click);
      this.toAuthField.setOnClickListener(click);
      this.totalCoin.setOnClickListener(click);
      this.transField.setOnClickListener(click);
      this.userField.setOnClickListener(click);
      this.userIdField.setOnClickListener(click);
      this.vCode.setOnClickListener(click);
      this.wbtBtn.setOnClickListener(click);
      this.ybtBtn.setOnClickListener(click);
    }
    // 0x6 is the user bit or the invalidate bit.
    if ((dirtyFlags & 0x6L) != 0) {
      // A null user shows the login text and passes null to the avatar and to every text below,
      // which blanks or resets them instead of keeping stale values.
      this.loginText.setVisibility(user == null ? android.view.View.VISIBLE : android.view.View.GONE);
      com.zendanor.simplelib.core.ImageLoader.loadImage(this.avatar, user == null ? null : user.getAvatar());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, user == null ? null : user.getNickname());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uid, user == null ? null : user.getAccount());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCoin, user == null ? null : user.getCoin());
    }
  }

  /**
   * All bits set until the constructor's invalidateAll replaces this with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
