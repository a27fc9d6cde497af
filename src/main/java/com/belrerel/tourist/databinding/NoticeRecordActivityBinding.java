/*
 * Binding base for the notice record screen, exposing only the container LinearLayout as a public
 * field.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NoticeRecordActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;
  protected NoticeRecordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored for callers that fill the container with their own views.
    this.container = container;
  }

}
