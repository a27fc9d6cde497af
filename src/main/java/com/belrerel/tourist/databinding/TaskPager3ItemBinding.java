package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

public abstract class TaskPager3ItemBinding extends ViewDataBinding {
  @Bindable
  protected com.belrerel.tourist.bean.task.TaskInfo.RecordItem mBean;

  protected TaskPager3ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable com.belrerel.tourist.bean.task.TaskInfo.RecordItem bean);

  @Nullable
  public com.belrerel.tourist.bean.task.TaskInfo.RecordItem getBean() {
    return mBean;
  }

  @NonNull
  public static TaskPager3ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static TaskPager3ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskPager3ItemBinding>inflateInternal(inflater, R.layout.task_pager3_item, root, attachToRoot, component);
  }

  @NonNull
  public static TaskPager3ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskPager3ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TaskPager3ItemBinding>inflateInternal(inflater, R.layout.task_pager3_item, null, false, component);
  }

  public static TaskPager3ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskPager3ItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaskPager3ItemBinding)bind(component, view, R.layout.task_pager3_item);
  }
}
