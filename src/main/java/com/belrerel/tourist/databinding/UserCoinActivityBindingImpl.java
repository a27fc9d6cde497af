package com.belrerel.tourist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belrerel.tourist.R;

/**
 * Binds a coin account screen. Eighteen id-mapped views are passed to the base class, and three
 * untagged text views are kept locally. The three variables are a coin info bean, a click listener
 * and a config object, with dirty bits 0x1, 0x2 and 0x4, plus 0x8 for a full invalidation.
 * executeBindings reads and clears the bits under the lock. It then attaches one shared listener
 * to thirteen views when bit 0x2 or 0x8 is set, and it rewrites three coin texts when bit 0x1 or
 * 0x8 is set.
 */
public class UserCoinActivityBindingImpl extends UserCoinActivityBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids fill slots 1 to 18 in this order. The constructor casts the slots in the same order,
    // so changing one list means changing the other.
    sViewsWithIds.put(R.id.ad_container, 1);
    sViewsWithIds.put(R.id.amount_info_field, 2);
    sViewsWithIds.put(R.id.back, 3);
    sViewsWithIds.put(R.id.coin_field, 4);
    sViewsWithIds.put(R.id.coin_rule, 5);
    sViewsWithIds.put(R.id.contribution_field, 6);
    sViewsWithIds.put(R.id.contribution_rule, 7);
    sViewsWithIds.put(R.id.layout_tips, 8);
    sViewsWithIds.put(R.id.platform_subsidy_now, 9);
    sViewsWithIds.put(R.id.points_field, 10);
    sViewsWithIds.put(R.id.rateTxt, 11);
    sViewsWithIds.put(R.id.stock_field, 12);
    sViewsWithIds.put(R.id.stock_rule, 13);
    sViewsWithIds.put(R.id.subsidy_rule, 14);
    sViewsWithIds.put(R.id.title_bar, 15);
    sViewsWithIds.put(R.id.trans_in, 16);
    sViewsWithIds.put(R.id.trans_out, 17);
    sViewsWithIds.put(R.id.trans_unit, 18);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView19;
  @NonNull
  private final android.widget.TextView mboundView20;
  @NonNull
  private final android.widget.TextView mboundView21;

  public UserCoinActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 22 slots: the root at 0, id-mapped views at 1 to 18, and the three text views
    // at 19 to 21.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private UserCoinActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order here must match the parameter order of the base constructor, since each cast
    // is bound to the next parameter.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slots 19 to 21 are outside the id map, so they are held in private fields. Only this class
    // writes them.
    this.mboundView19 = (android.widget.TextView) bindings[19];
    this.mboundView19.setTag(null);
    this.mboundView20 = (android.widget.TextView) bindings[20];
    this.mboundView20.setTag(null);
    this.mboundView21 = (android.widget.TextView) bindings[21];
    this.mboundView21.setTag(null);
    setRootTag(root);
    // At this point all twenty-one views are assigned, so the first pass can write every target.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone passes both the 0xa and the 0x9 tests, so the first pass attaches the listeners
      // and writes the texts.
      mDirtyFlags = 0x8L;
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
    // Id 1 maps to setBean, 3 to setClick and 9 to setConfig. Any other id returns false without
    // changing state.
    if (1 == variableId) {
      setBean((com.belrerel.tourist.bean.coin.CoinInfo) variable);
    }
    else if (3 == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else if (9 == variableId) {
      setConfig((com.belrerel.tourist.manager.config.ZzConfigs) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.belrerel.tourist.bean.coin.CoinInfo Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // Each setter sets only its own bit. setBean therefore leaves the listeners alone on the
      // next pass.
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
  public void setConfig(@Nullable com.belrerel.tourist.manager.config.ZzConfigs Config) {
    this.mConfig = Config;
    synchronized(this) {
      // Config has its own bit, 0x4. Neither test in executeBindings includes 0x4, so a
      // config-only change rewrites nothing.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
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
    com.belrerel.tourist.bean.coin.CoinInfo bean = mBean;
    android.view.View.OnClickListener click = mClick;
    com.belrerel.tourist.manager.config.ZzConfigs config = mConfig;
    // 0xa is click-changed (0x2) or invalidate-all (0x8). Example: after only setBean, the flags
    // are 0x1, and 0x1 & 0xa is 0, so the listeners are not reassigned.
    if ((dirtyFlags & 0xaL) != 0) {
      // All thirteen views share one listener, so the listener must tell the views apart itself,
      // for example by id. Passing null removes it from all of them.
      this.back.setOnClickListener(click);
      this.coinField.setOnClickListener(click);
      this.stockField.setOnClickListener(click);
      this.rateTxt.setOnClickListener(click);
      this.contributionField.setOnClickListener(click);
      this.layoutTips.setOnClickListener(click);
      this.transUnit.setOnClickListener(click);
      this.pointsField.setOnClickListener(click);
      this.coinRule.setOnClickListener(click);
      this.subsidyRule.setOnClickListener(click);
      this.contributionRule.setOnClickListener(click);
      this.transOut.setOnClickListener(click);
      this.transIn.setOnClickListener(click);
    }
    // 0x9 is bean-changed (0x1) or invalidate-all (0x8). Example: after only setClick, the flags
    // are 0x2, and 0x2 & 0x9 is 0, so the texts keep their values.
    if ((dirtyFlags & 0x9L) != 0) {
      // The total is shown as the bean returns it. The other two texts add a fixed prefix before
      // the stock and the transferable amount. A null bean empties all three.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, bean == null ? null : bean.getCoin_total());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, bean == null ? null : "仓库门票 " + bean.getStock());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, bean == null ? null : "可转让 " + bean.getCoin_can_trans());
    }
  }

  /**
   * Starts as all ones, and the constructor's invalidateAll replaces it with 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
