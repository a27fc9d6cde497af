package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

public abstract class DialogShortVideoUploadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.ProgressBar progress;

  protected DialogShortVideoUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView content, android.widget.ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.progress = progress;
  }

  @NonNull
  public static DialogShortVideoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static DialogShortVideoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShortVideoUploadBinding>inflateInternal(inflater, R.layout.dialog_short_video_upload, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShortVideoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShortVideoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogShortVideoUploadBinding>inflateInternal(inflater, R.layout.dialog_short_video_upload, null, false, component);
  }

  public static DialogShortVideoUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShortVideoUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShortVideoUploadBinding)bind(component, view, R.layout.dialog_short_video_upload);
  }
}
