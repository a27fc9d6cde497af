/*
 * Binding base for a notice record list item. It exposes title and content TextViews and one
 * bindable bean. The subclass implements setBean, and getBean returns the stored value.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NoticeRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView content;
  @NonNull
  public final android.widget.TextView title;
  /**
   * Item data; null until setBean stores a value.
   */
  @Bindable
  protected com.belrerel.tourist.bean.global.NoticeRecordItem mBean;
  protected NoticeRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView content, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }

  /**
   * Abstract; the subclass is expected to store the bean and refresh the two text views.
   */
  public abstract void setBean(@Nullable com.belrerel.tourist.bean.global.NoticeRecordItem bean);
  @Nullable
  public com.belrerel.tourist.bean.global.NoticeRecordItem getBean() {
    return mBean;
  }
}
