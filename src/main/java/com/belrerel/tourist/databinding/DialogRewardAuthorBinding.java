/*
 * Holds references to five views of a binding: three text views and two edit texts. A subclass
 * constructor supplies them in the order apply, coin, editAmount, payPwdEdit, taxNum. No bindable
 * variables are declared, so callers read and write these views directly.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRewardAuthorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView apply;
  @NonNull
  public final android.widget.TextView coin;
  @NonNull
  public final android.widget.EditText editAmount;
  @NonNull
  public final android.widget.EditText payPwdEdit;
  @NonNull
  public final android.widget.TextView taxNum;
  protected DialogRewardAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView apply, android.widget.TextView coin, android.widget.EditText editAmount, android.widget.EditText payPwdEdit, android.widget.TextView taxNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.coin = coin;
    this.editAmount = editAmount;
    this.payPwdEdit = payPwdEdit;
    this.taxNum = taxNum;
  }

}
