/*
 * Concrete binding for the assign-deliveryman dialog. It maps five views: slot 0 is the root
 * LinearLayout and slots 1 to 4 are the id-located views passed to the base class. Its single
 * variable, the click listener under id 22, is only stored for getMyOnclick, and executeBindings
 * sets no view; it only clears the dirty flags.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

public class DialogAssignDeliverymanBindingImpl extends DialogAssignDeliverymanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // These slot numbers must agree with the indices cast in the private constructor; for example
    // goods_search_et at 2 becomes the EditText argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.goods_search_logo1, 1);
    sViewsWithIds.put(R.id.goods_search_et, 2);
    sViewsWithIds.put(R.id.mRecyclerView, 3);
    sViewsWithIds.put(R.id.tv_select_deliveryman, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogAssignDeliverymanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogAssignDeliverymanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only flag used; it makes hasPendingBindings report true until the next
        // executeBindings clears it.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Any id other than 22 returns false; a non-listener value for 22 throws ClassCastException at
    // the cast.
    if (22 == variableId) {
      setMyOnclick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMyOnclick(@Nullable android.view.View.OnClickListener MyOnclick) {
    // Sets no dirty bit, fires no property change and requests no rebind, so assigning a listener
    // changes no view by itself.
    this.mMyOnclick = MyOnclick;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No variable reaches a view here; the pass only resets the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
