/*
 * Declares a pager binding that exposes one content container and a task info bean as its only
 * variable. The subclass implements setBean.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TaskPager2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout content;
  /**
   * The last value given to setBean, possibly null. The subclass reads it to build a progress
   * text.
   */
  @Bindable
  protected com.belrerel.tourist.bean.task.TaskInfo mBean;
  protected TaskPager2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setBean(@Nullable com.belrerel.tourist.bean.task.TaskInfo bean);
  @Nullable
  public com.belrerel.tourist.bean.task.TaskInfo getBean() {
    return mBean;
  }
}
