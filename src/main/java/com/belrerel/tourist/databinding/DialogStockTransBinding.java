/*
 * Holds ten view references for a binding, two edit texts and eight text views, assigned once by a
 * subclass constructor in the alphabetical order of its parameters. No bindable variables are
 * declared, so every update to these views goes through the fields directly.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogStockTransBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView apply;
  @NonNull
  public final android.widget.TextView canTran;
  @NonNull
  public final android.widget.TextView coin;
  @NonNull
  public final android.widget.EditText editAmount;
  @NonNull
  public final android.widget.EditText payPwdEdit;
  @NonNull
  public final android.widget.TextView stock;
  @NonNull
  public final android.widget.TextView tax;
  @NonNull
  public final android.widget.TextView title;
  @NonNull
  public final android.widget.TextView total;
  @NonNull
  public final android.widget.TextView transInTip;
  /**
   * A subclass must pass ten non-null views in these positions, with the two edit texts fourth and
   * fifth. Swapping views of different types fails to compile, but swapping two text views
   * silently misassigns them.
   */
  protected DialogStockTransBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView apply, android.widget.TextView canTran, android.widget.TextView coin, android.widget.EditText editAmount, android.widget.EditText payPwdEdit, android.widget.TextView stock, android.widget.TextView tax, android.widget.TextView title, android.widget.TextView total, android.widget.TextView transInTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.canTran = canTran;
    this.coin = coin;
    this.editAmount = editAmount;
    this.payPwdEdit = payPwdEdit;
    this.stock = stock;
    this.tax = tax;
    this.title = title;
    this.total = total;
    this.transInTip = transInTip;
  }

}
