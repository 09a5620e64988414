/*
 * Concrete binding for the stock adjust progress row that only locates its views. Eleven slots,
 * the root plus ten id-mapped views, are filled and passed to the parent constructor. No variable
 * is stored, so executeBindings just clears mDirtyFlags and writes nothing. The flag still lets
 * hasPendingBindings report the single pass scheduled by invalidateAll.
 */
package com.brilalio.erp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

public class ItemStockAdjustProgressBindingImpl extends ItemStockAdjustProgressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mLinearLayout, 1);
    sViewsWithIds.put(R.id.iv_applicant_head, 2);
    sViewsWithIds.put(R.id.iv_checkStatus, 3);
    sViewsWithIds.put(R.id.tv_apply_role, 4);
    sViewsWithIds.put(R.id.tv_apply_time, 5);
    sViewsWithIds.put(R.id.tv_auditors, 6);
    sViewsWithIds.put(R.id.view_line, 7);
    sViewsWithIds.put(R.id.tv_apply_role_criticism, 8);
    sViewsWithIds.put(R.id.ll_rv, 9);
    sViewsWithIds.put(R.id.recycler_view, 10);
  }

  /**
   * Every bit is set until invalidateAll narrows the value to 0x1 during construction.
   */
  private long mDirtyFlags = -1L;

  public ItemStockAdjustProgressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 covers indices 0 to 10 from the root and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemStockAdjustProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        );
    // Only the root's tag is reset, since it is the only view here handled as a bound view rather
    // than by id.
    this.rlRoot.setTag(null);
    setRootTag(root);
    // Schedules one pass, which only clears the flag.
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
    // Returns true for every id without storing the value, because this binding keeps no variable
    // fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change never invalidates the row.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag under the lock is the whole pass; after it, hasPendingBindings returns
        // false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
