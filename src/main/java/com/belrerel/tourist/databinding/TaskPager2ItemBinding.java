/*
 * Declares an item binding whose only variable is an in-progress task bean. The subclass
 * implements setBean, and getBean returns the stored field, which may be null.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TaskPager2ItemBinding extends ViewDataBinding {
  @Bindable
  protected com.belrerel.tourist.bean.task.TaskInfo.IngBean mBean;
  protected TaskPager2ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable com.belrerel.tourist.bean.task.TaskInfo.IngBean bean);
  @Nullable
  public com.belrerel.tourist.bean.task.TaskInfo.IngBean getBean() {
    return mBean;
  }
}
