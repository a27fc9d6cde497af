/*
 * Declares an abstract binding exposing two TextViews and a LinearLayout as public fields, plus
 * two bindable variables: an ActivityDetail bean and a click listener. The subclass receives the
 * views through the constructor and implements both setters, which store into mBean and mClick for
 * the getters to return.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SignActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView more;
  @NonNull
  public final android.widget.TextView scan;
  @NonNull
  public final android.widget.LinearLayout signList;
  /**
   * Null until setBean runs; the subclass reads it when filling its text views.
   */
  @Bindable
  protected com.belrerel.tourist.bean.me.sign.ActivityDetail mBean;
  @Bindable
  protected android.view.View.OnClickListener mClick;
  protected SignActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView more, android.widget.TextView scan, android.widget.LinearLayout signList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.more = more;
    this.scan = scan;
    this.signList = signList;
  }

  public abstract void setBean(@Nullable com.belrerel.tourist.bean.me.sign.ActivityDetail bean);
  @Nullable
  public com.belrerel.tourist.bean.me.sign.ActivityDetail getBean() {
    return mBean;
  }
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);
  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }
}
