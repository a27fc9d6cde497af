/*
 * Declares the binding for an item that shows a Project held in a bindable field. The subclass
 * implements setProject to store the project and request a rebind. getProject returns the stored
 * value, or null before the first set.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HomeScenicProjectItemBinding extends ViewDataBinding {
  @Bindable
  protected com.belrerel.tourist.bean.home.Project mProject;
  protected HomeScenicProjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProject(@Nullable com.belrerel.tourist.bean.home.Project project);
  @Nullable
  public com.belrerel.tourist.bean.home.Project getProject() {
    return mProject;
  }
}
