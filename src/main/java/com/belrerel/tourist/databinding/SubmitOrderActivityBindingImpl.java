/*
 * Root-only binding for a layout with no expressions, so every override is a no-op or returns
 * false once the constructor has registered the root.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SubmitOrderActivityBindingImpl extends SubmitOrderActivityBinding {

  public SubmitOrderActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is recognised; callers get false for any id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
