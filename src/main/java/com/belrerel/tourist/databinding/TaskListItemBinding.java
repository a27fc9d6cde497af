/*
 * Declares the row binding for a task list item, with a task list bean and a click listener as its
 * two layout variables. The concrete subclass implements both setters, and the getters read the
 * fields that those setters write.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TaskListItemBinding extends ViewDataBinding {
  /**
   * Holds whatever setBean last received, which may be null. The getter returns it unchanged, and
   * the subclass reads it on each binding pass.
   */
  @Bindable
  protected com.belrerel.tourist.bean.task.TaskInfo.ListBean mBean;
  /**
   * A single listener for the row. The subclass attaches it to one view in executeBindings.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;
  protected TaskListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable com.belrerel.tourist.bean.task.TaskInfo.ListBean bean);
  @Nullable
  public com.belrerel.tourist.bean.task.TaskInfo.ListBean getBean() {
    return mBean;
  }
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);
  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }
}
