/*
 * Binds the draggable shopping cart layout, whose only view is the root
 * DraggableClickableLinearLayout, exposed as llShopCart. There are no variables or observed
 * fields, so a binding pass only clears the dirty flag set by the constructor's invalidateAll.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.views.DraggableClickableLinearLayout;

public class ShopCarSuspensionDraggableBindingImpl extends ShopCarSuspensionDraggableBinding {

  private static final  ViewDataBinding.IncludedLayouts sIncludes ;
  private static final  SparseIntArray sViewsWithIds ;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // long field to indicate when bindings are dirty
  private long mDirtyFlags = -1L;

  public ShopCarSuspensionDraggableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There is one slot, the root, which is also llShopCart, so no id table is needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ShopCarSuspensionDraggableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (DraggableClickableLinearLayout) bindings[0]
        );
    this.llShopCart.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports true for every variable id while storing nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind; clearing the flag makes hasPendingBindings return false until
      // the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
