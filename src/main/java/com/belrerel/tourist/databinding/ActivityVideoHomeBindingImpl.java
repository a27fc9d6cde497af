/*
 * Binds a LinearLayout root and eleven named views to a HomePageBean and a click listener. Each
 * setter stores its value, sets its own dirty bit (1 for the bean, 2 for click), notifies its
 * property id and requests a rebind; invalidateAll sets bit 4. executeBindings copies and clears
 * the flags under the lock. It then updates the nickname and uid texts when bit 1 or 4 is set, and
 * the five listeners when bit 2 or 4 is set, so a full invalidate refreshes both.
 */
package com.belrerel.tourist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belrerel.tourist.R;

public class ActivityVideoHomeBindingImpl extends ActivityVideoHomeBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Nine views found by id take slots 1 to 9. nickname and uid have no entry here, yet they fill
    // slots 10 and 11, as the private constructor reads them.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.view_page, 2);
    sViewsWithIds.put(R.id.follow, 3);
    sViewsWithIds.put(R.id.myhome, 4);
    sViewsWithIds.put(R.id.ll_focus, 5);
    sViewsWithIds.put(R.id.presentrecord, 6);
    sViewsWithIds.put(R.id.share, 7);
    sViewsWithIds.put(R.id.tab_layout, 8);
    sViewsWithIds.put(R.id.ad_view_timer, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityVideoHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root at 0, the nine views with ids, then nickname and uid.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityVideoHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's parameter order, not slot order; for example,
    // adViewTimer comes from slot 9 and viewPage from slot 2.
    super(bindingComponent, root, 0
        , (com.belrerel.tourist.view.AdViewTimer) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.belrerel.tourist.view.PagerTabLayout) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The tags of nickname and uid are cleared like the root's; these are the two views whose text
    // is bound below.
    this.nickname.setTag(null);
    this.uid.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 4 is in both the text mask 0x5 and the listener mask 0x6, so one invalidate refreshes
      // everything.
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
    // Id 1 goes to setBean and id 3 to setClick; any other id returns false and is ignored, and a
    // value of the wrong type fails at the cast.
    if (1 == variableId) {
      setBean((com.belrerel.tourist.bean.HomePageBean) variable);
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
  public void setBean(@Nullable com.belrerel.tourist.bean.HomePageBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // Bit 1 is in the 0x5 mask only, so a new bean re-sets the texts but not the listeners.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 2 is in the 0x6 mask only, so a new listener leaves the texts alone.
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
    // The flags are copied and then zeroed inside the lock, so a setter that runs during this pass
    // leaves its bit set for the next rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.belrerel.tourist.bean.HomePageBean bean = mBean;
    android.view.View.OnClickListener click = mClick;
    java.lang.String beanNickNameString = null;
    java.lang.String beanUidString = null;
    // 0x5 means bean bit 1 or invalidate bit 4. For example, after setBean alone the flags are
    // 0x1: 0x1 & 0x5 = 1, so the texts update, while 0x1 & 0x6 = 0 leaves the listeners as they
    // were.
    if ((dirtyFlags & 0x5L) != 0) {
      // With a null bean both strings stay null and are still passed to setText.
      if (bean != null) {
        beanNickNameString = bean.getNickNameString();
        beanUidString = bean.getUidString();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, beanNickNameString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uid, beanUidString);
    }
    // 0x6 means click bit 2 or invalidate bit 4; the new listener, even a null one, replaces the
    // old one on all five views.
    if ((dirtyFlags & 0x6L) != 0) {
      this.ivBack.setOnClickListener(click);
      this.follow.setOnClickListener(click);
      this.llFocus.setOnClickListener(click);
      this.presentrecord.setOnClickListener(click);
      this.share.setOnClickListener(click);
    }
  }

  /**
   * All ones until the constructor's invalidateAll sets it to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
