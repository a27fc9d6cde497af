/*
 * Shows a Project as an image, a name and a price inside a LinearLayout row. No view is registered
 * by id, so all four views come from binding tags into four slots and are kept privately. The
 * constructor then marks the binding dirty. setProject, reached through setVariable with id 13,
 * stores the project and sets bit 0x1. executeBindings applies all three values whenever bit 0x1
 * or 0x2 is pending.
 */
package com.belrerel.tourist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belrerel.tourist.R;

public class HomeScenicProjectItemBindingImpl extends HomeScenicProjectItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // This is null because no view here is looked up by id; mapBindings fills every slot from
    // binding tags.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public HomeScenicProjectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HomeScenicProjectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No view is passed to the base, because all four are held in the private fields below.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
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
    // Id 13 is the same id that setProject passes to notifyPropertyChanged; any other id returns
    // false.
    if (13 == variableId) {
      setProject((com.belrerel.tourist.bean.home.Project) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProject(@Nullable com.belrerel.tourist.bean.home.Project Project) {
    this.mProject = Project;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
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
      // Copying and zeroing the flags inside the lock keeps a concurrent setProject from being
      // lost, because its bit is either in this snapshot or set afterwards for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.belrerel.tourist.bean.home.Project project = mProject;
    // The 0x3 mask lets both a new project (0x1) and a full invalidation (0x2) trigger the update.
    if ((dirtyFlags & 0x3L) != 0) {
      // The image URL goes through the roundImageUrl4 adapter. A null project passes null there
      // and to both text setters instead of reading any field.
      com.belrerel.tourist.view.BindingAdapters.roundImageUrl4(this.mboundView1, project == null ? null : project.getImg());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, project == null ? null : project.getName());
      // String concatenation puts the yen sign first, so a price whose string form is 25 shows as
      // ¥25.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, project == null ? null : "¥" + project.getPrice());
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
