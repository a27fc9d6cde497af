/*
 * Abstract binding for a dialog with one confirm text view and two bindable values: an ad item and
 * a click listener. The subclass implements both setters and must write mBean and mClick, since
 * the getters here just return those fields.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCircleAdInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView confirm;
  @Bindable
  protected com.belrerel.tourist.bean.circle.AdItem mBean;
  @Bindable
  protected android.view.View.OnClickListener mClick;
  /**
   * Keeps the confirm view located by the subclass as a final field.
   */
  protected DialogCircleAdInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
  }

  public abstract void setBean(@Nullable com.belrerel.tourist.bean.circle.AdItem bean);
  @Nullable
  public com.belrerel.tourist.bean.circle.AdItem getBean() {
    return mBean;
  }
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);
  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }
}
