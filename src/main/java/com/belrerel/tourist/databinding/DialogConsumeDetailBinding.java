/*
 * Exposes a dialog's eight text views as final fields, each set once by the constructor. No
 * bindable variables are declared, so callers set texts and listeners directly on these fields.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogConsumeDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView apply;
  @NonNull
  public final android.widget.TextView close;
  @NonNull
  public final android.widget.TextView energy;
  @NonNull
  public final android.widget.TextView name;
  @NonNull
  public final android.widget.TextView preCoin;
  @NonNull
  public final android.widget.TextView scenicName;
  @NonNull
  public final android.widget.TextView time;
  @NonNull
  public final android.widget.TextView title;
  /**
   * View arguments must come in this order, apply through title. The subclass picks its array
   * slots to match this order, so reordering the parameters here breaks that mapping.
   */
  protected DialogConsumeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView apply, android.widget.TextView close, android.widget.TextView energy, android.widget.TextView name, android.widget.TextView preCoin, android.widget.TextView scenicName, android.widget.TextView time, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.close = close;
    this.energy = energy;
    this.name = name;
    this.preCoin = preCoin;
    this.scenicName = scenicName;
    this.time = time;
    this.title = title;
  }

}
