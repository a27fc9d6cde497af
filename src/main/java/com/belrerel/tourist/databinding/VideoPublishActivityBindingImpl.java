/*
 * Locates the video publish screen's views and attaches one shared click listener to eight of
 * them. setClick sets dirty bit 0x1 and invalidateAll sets the full-refresh bit 0x2.
 * executeBindings snapshots and clears the flags under the object's lock, then reattaches the
 * listener if either bit was set. The title, link, linkSign and antLinkContainer views never get
 * the listener.
 */
package com.belrerel.tourist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belrerel.tourist.R;

public class VideoPublishActivityBindingImpl extends VideoPublishActivityBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root LinearLayout, so the twelve ids take slots 1 to 12.
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.link, 3);
    sViewsWithIds.put(R.id.play, 4);
    sViewsWithIds.put(R.id.delete, 5);
    sViewsWithIds.put(R.id.image, 6);
    sViewsWithIds.put(R.id.ant_link_container, 7);
    sViewsWithIds.put(R.id.link_sign, 8);
    sViewsWithIds.put(R.id.ant_link, 9);
    sViewsWithIds.put(R.id.ant_link_show, 10);
    sViewsWithIds.put(R.id.link_preview, 11);
    sViewsWithIds.put(R.id.question, 12);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public VideoPublishActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots means the root plus the twelve registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private VideoPublishActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the slots registered above. For example, ant_link was put at 9, so antLink
    // comes from bindings[9]; a mismatched type here would throw ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.EditText) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces an initial pass so the listener state is applied even if setClick is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns the full-refresh bit, replacing any older bits, which it already covers.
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
    // 3 is the click variable id, the same one setClick passes to notifyPropertyChanged; any other
    // id returns false and changes nothing.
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
      // Marks only the listener as changed; the views pick it up on the next binding pass.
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
      // Snapshot and reset in one locked step, so a setClick arriving mid-pass leaves its bit for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener click = mClick;
    // Either bit triggers reattachment. Example: setClick after the first pass leaves flags 0x1,
    // and 0x1 & 0x3 is 1, so all eight views get the new listener. Each view passes itself to
    // onClick, which is how the listener tells them apart.
    if ((dirtyFlags & 0x3L) != 0) {
      this.back.setOnClickListener(click);
      this.play.setOnClickListener(click);
      this.delete.setOnClickListener(click);
      this.image.setOnClickListener(click);
      this.antLink.setOnClickListener(click);
      this.antLinkShow.setOnClickListener(click);
      this.linkPreview.setOnClickListener(click);
      this.question.setOnClickListener(click);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
