/*
 * Binding base for the news web view screen. It exposes an ad container, an ad timer view, a
 * progress bar and a progress label as public final fields, and has no bindable variables.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NewsWebViewActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adViewContainer;
  /**
   * A custom view class from this app, typed directly rather than as a plain View.
   */
  @NonNull
  public final com.belrerel.tourist.view.AdViewTimer adViewTimer;
  @NonNull
  public final android.widget.ProgressBar progressBar;
  @NonNull
  public final android.widget.TextView progressTxt;
  /**
   * The subclass passes the mapped views in this parameter order, which need not match their slot
   * order.
   */
  protected NewsWebViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout adViewContainer, com.belrerel.tourist.view.AdViewTimer adViewTimer, android.widget.ProgressBar progressBar, android.widget.TextView progressTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.adViewTimer = adViewTimer;
    this.progressBar = progressBar;
    this.progressTxt = progressTxt;
  }

}
