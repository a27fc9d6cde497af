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

public abstract class VideoMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView my;

  @NonNull
  public final android.widget.TextView push;

  @NonNull
  public final android.widget.LinearLayout topField;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPage;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  protected VideoMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView my, android.widget.TextView push, android.widget.LinearLayout topField, androidx.viewpager.widget.ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.my = my;
    this.push = push;
    this.topField = topField;
    this.viewPage = viewPage;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static VideoMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static VideoMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoMainFragmentBinding>inflateInternal(inflater, R.layout.video_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VideoMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoMainFragmentBinding>inflateInternal(inflater, R.layout.video_main_fragment, null, false, component);
  }

  public static VideoMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoMainFragmentBinding)bind(component, view, R.layout.video_main_fragment);
  }
}
