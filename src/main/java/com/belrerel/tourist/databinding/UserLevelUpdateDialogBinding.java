/*
 * Holds the two view handles of the user level update dialog layout, a TextView and its
 * LinearLayout container, passed in by position through the constructor. The binding declares no
 * variables.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Has no bindable variables, so code sets the dialog's content directly through amountText and
 * field.
 */
public abstract class UserLevelUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView amountText;
  @NonNull
  public final android.widget.LinearLayout field;
  protected UserLevelUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView amountText, android.widget.LinearLayout field) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.field = field;
  }

}
