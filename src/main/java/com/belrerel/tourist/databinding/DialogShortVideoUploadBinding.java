/*
 * Holds a text view and a progress bar for a binding, set once by the subclass constructor. With
 * no bindable variables, callers update both views directly through these fields.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShortVideoUploadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView content;
  @NonNull
  public final android.widget.ProgressBar progress;
  protected DialogShortVideoUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView content, android.widget.ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.progress = progress;
  }

}
