/*
 * Abstract binding for the sign-in info item layout that exposes three TextViews, for the date,
 * the points and the state, as final fields set once in the constructor.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSignInInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView signInDate;
  @NonNull
  public final android.widget.TextView signInPoints;
  @NonNull
  public final android.widget.TextView signInState;
  /**
   * The argument order here is date, points, state, and subclasses must pass their views in that
   * order.
   */
  protected ItemSignInInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView signInDate, android.widget.TextView signInPoints, android.widget.TextView signInState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signInDate = signInDate;
    this.signInPoints = signInPoints;
    this.signInState = signInState;
  }

}
