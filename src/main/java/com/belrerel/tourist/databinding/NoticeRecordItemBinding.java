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

public abstract class NoticeRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView content;

  @Bindable
  protected com.belrerel.tourist.bean.global.NoticeRecordItem mBean;

  protected NoticeRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setBean(@Nullable com.belrerel.tourist.bean.global.NoticeRecordItem bean);

  @Nullable
  public com.belrerel.tourist.bean.global.NoticeRecordItem getBean() {
    return mBean;
  }

  @NonNull
  public static NoticeRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static NoticeRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoticeRecordItemBinding>inflateInternal(inflater, R.layout.notice_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static NoticeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoticeRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NoticeRecordItemBinding>inflateInternal(inflater, R.layout.notice_record_item, null, false, component);
  }

  public static NoticeRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoticeRecordItemBinding)bind(component, view, R.layout.notice_record_item);
  }
}
