/*
 * Exposes the two LinearLayouts with ids content and content2 from a pager layout that has no data
 * variables.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TaskPager1Binding extends ViewDataBinding {
  /**
   * These fields come from bindings slots 1 and 2. The subclass passes them in, and they are final
   * once constructed.
   */
  @NonNull
  public final android.widget.LinearLayout content;
  @NonNull
  public final android.widget.LinearLayout content2;
  protected TaskPager1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout content, android.widget.LinearLayout content2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.content2 = content2;
  }

}
