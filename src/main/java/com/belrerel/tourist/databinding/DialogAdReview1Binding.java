/*
 * Abstract binding for a layout with a title text, an image and a confirm text, with a single
 * bindable click listener. The views are final references supplied by the subclass, and the
 * listener setter is left abstract for it to implement.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAdReview1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView confirm;
  @NonNull
  public final android.widget.ImageView image;
  @NonNull
  public final android.widget.TextView title;
  @Bindable
  protected android.view.View.OnClickListener mClick;
  /**
   * Keeps the three views the subclass has found as final fields.
   */
  protected DialogAdReview1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView confirm, android.widget.ImageView image, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.image = image;
    this.title = title;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);
  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }
}
