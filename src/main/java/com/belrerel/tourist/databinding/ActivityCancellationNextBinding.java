/*
 * The base binding for a layout with a phone-number TextView, a code EditText, a get-code TextView
 * and a button, plus the click listener bound in that layout. The four views are final and set
 * once by the constructor. ActivityCancellationNextBindingImpl implements setClick, and getClick
 * returns the listener last stored in mClick, or null.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCancellationNextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView button;
  @NonNull
  public final android.widget.EditText code;
  @NonNull
  public final android.widget.TextView getCode;
  @NonNull
  public final android.widget.TextView phoneNumber;
  @Bindable
  protected android.view.View.OnClickListener mClick;
  protected ActivityCancellationNextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView button, android.widget.EditText code, android.widget.TextView getCode, android.widget.TextView phoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.code = code;
    this.getCode = getCode;
    this.phoneNumber = phoneNumber;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);
  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }
}
