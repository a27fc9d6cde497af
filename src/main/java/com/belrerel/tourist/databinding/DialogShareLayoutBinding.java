/*
 * Exposes four text views of a binding as final fields, set once by a subclass constructor in the
 * order shareWx, shareWxcircle, shareYchat, tvCancel. No bindable variables are declared, so these
 * fields are the binding's only handle on the views.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView shareWx;
  @NonNull
  public final android.widget.TextView shareWxcircle;
  @NonNull
  public final android.widget.TextView shareYchat;
  @NonNull
  public final android.widget.TextView tvCancel;
  protected DialogShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView shareWx, android.widget.TextView shareWxcircle, android.widget.TextView shareYchat, android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareWx = shareWx;
    this.shareWxcircle = shareWxcircle;
    this.shareYchat = shareYchat;
    this.tvCancel = tvCancel;
  }

}
