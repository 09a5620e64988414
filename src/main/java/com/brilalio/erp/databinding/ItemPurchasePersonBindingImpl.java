/*
 * Concrete binding that shows a PurchasingPersonMulBean's user name in tvName. setBean and
 * invalidateAll mark bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits, then writes the name. The selection image and
 * the telephone text are looked up by id only and are left for the caller to fill.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

public class ItemPurchasePersonBindingImpl extends ItemPurchasePersonBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These ids place the image at index 2 and the telephone text at index 3 of the bindings
    // array.
    sViewsWithIds.put(R.id.iv_purchaseCartSelect, 2);
    sViewsWithIds.put(R.id.tv_telephone, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemPurchasePersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root LinearLayout, 1 is tvName found by its layout tag, and 2 and 3
    // come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemPurchasePersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order does not match parameter order: image 2, name 1, telephone 3.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and tvName carry binding tags to clear; the id-only views were never tagged.
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone passes the 0x3 test later, so the name is rewritten even with no bean.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only variable; any other id returns false.
    if (1 == variableId) {
      setBean((com.brilalio.erp.bean.datacenter.PurchasingPersonMulBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.brilalio.erp.bean.datacenter.PurchasingPersonMulBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // OR keeps any pending invalidation bit set alongside the new-bean bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no field change can ever trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means a later setBean queues a fresh pass.
      mDirtyFlags = 0;
    }
    java.lang.String beanUserName = null;
    com.brilalio.erp.bean.datacenter.PurchasingPersonMulBean bean = mBean;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null bean leaves beanUserName null, and that null is still written, which clears any
        // earlier name.
        if (bean != null) {
            // read bean.userName
            beanUserName = bean.getUserName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanUserName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
