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

public abstract class TaskCenterActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.TextView needWatchCountTv;

  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;

  @NonNull
  public final android.widget.TextView taskLook;

  @NonNull
  public final android.widget.TextView taskRule;

  @NonNull
  public final android.widget.TextView taskRuleContent;

  @NonNull
  public final android.widget.TextView taskStatus;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  protected TaskCenterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, android.widget.TextView needWatchCountTv, androidx.viewpager.widget.ViewPager pager, android.widget.TextView taskLook, android.widget.TextView taskRule, android.widget.TextView taskRuleContent, android.widget.TextView taskStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.needWatchCountTv = needWatchCountTv;
    this.pager = pager;
    this.taskLook = taskLook;
    this.taskRule = taskRule;
    this.taskRuleContent = taskRuleContent;
    this.taskStatus = taskStatus;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static TaskCenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static TaskCenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskCenterActivityBinding>inflateInternal(inflater, R.layout.task_center_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TaskCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskCenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TaskCenterActivityBinding>inflateInternal(inflater, R.layout.task_center_activity, null, false, component);
  }

  public static TaskCenterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskCenterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaskCenterActivityBinding)bind(component, view, R.layout.task_center_activity);
  }
}
