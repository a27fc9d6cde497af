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

public abstract class TaskPager2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout content;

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

  @NonNull
  public static TaskPager2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static TaskPager2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskPager2Binding>inflateInternal(inflater, R.layout.task_pager_2, root, attachToRoot, component);
  }

  @NonNull
  public static TaskPager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskPager2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TaskPager2Binding>inflateInternal(inflater, R.layout.task_pager_2, null, false, component);
  }

  public static TaskPager2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskPager2Binding bind(@NonNull View view, @Nullable Object component) {
    return (TaskPager2Binding)bind(component, view, R.layout.task_pager_2);
  }
}
