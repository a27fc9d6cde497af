/*
 * Declares a binding with an image view, three text views and two bindable variables: a SignResult
 * bean and a click listener. Subclasses store both variables through the abstract setters, the
 * getters return the last stored values, and the view fields stay fixed once the constructor
 * assigns them.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSignScanResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;
  @NonNull
  public final android.widget.TextView mainOtherSign;
  @NonNull
  public final android.widget.TextView mainOtherSign2;
  @NonNull
  public final android.widget.TextView mainSelfSign;
  /**
   * Null until setBean runs. The subclass shows this bean's nickname in a text view.
   */
  @Bindable
  protected com.belrerel.tourist.bean.me.sign.SignResult mBean;
  /**
   * One listener that the subclass shares between close and the three sign text views.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;
  protected DialogSignScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView close, android.widget.TextView mainOtherSign, android.widget.TextView mainOtherSign2, android.widget.TextView mainSelfSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.mainOtherSign = mainOtherSign;
    this.mainOtherSign2 = mainOtherSign2;
    this.mainSelfSign = mainSelfSign;
  }

  public abstract void setBean(@Nullable com.belrerel.tourist.bean.me.sign.SignResult bean);
  @Nullable
  public com.belrerel.tourist.bean.me.sign.SignResult getBean() {
    return mBean;
  }
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);
  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }
}
