/*
 * Abstract binding for a dialog layout holding two image views, close and image, and two bindable
 * values: a notice item and a click listener. The setters are left to the subclass, which must
 * store the value into mBean or mClick, because the getters here only read those fields back.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;
  @NonNull
  public final android.widget.ImageView image;
  @Bindable
  protected com.belrerel.tourist.bean.global.ClientConfig.NoticeItem mBean;
  @Bindable
  protected android.view.View.OnClickListener mClick;
  /**
   * Receives the two image views already located by the subclass and keeps them as final
   * references for the binding's lifetime.
   */
  protected DialogActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView close, android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.image = image;
  }

  public abstract void setBean(@Nullable com.belrerel.tourist.bean.global.ClientConfig.NoticeItem bean);
  @Nullable
  public com.belrerel.tourist.bean.global.ClientConfig.NoticeItem getBean() {
    return mBean;
  }
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);
  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }
}
