package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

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

  @NonNull
  public static DialogStockTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static DialogStockTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStockTransBinding>inflateInternal(inflater, R.layout.dialog_stock_trans, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStockTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStockTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogStockTransBinding>inflateInternal(inflater, R.layout.dialog_stock_trans, null, false, component);
  }

  public static DialogStockTransBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStockTransBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogStockTransBinding)bind(component, view, R.layout.dialog_stock_trans);
  }
}
