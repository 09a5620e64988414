/*
 * Concrete binding that writes three price values of an InStockDataVO into three unnamed
 * TextViews. setBean and invalidateAll set bits in mDirtyFlags under the object's lock and then
 * request a rebind. executeBindings later copies and clears those bits in one step, reads the
 * bean, formats each price through DataHepler.subZeroAndDot and sets the text. The
 * warehousing-time view is only found by its id and is never written here.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

public class ItemPurchaseInDetailsCostBindingImpl extends ItemPurchaseInDetailsCostBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // mapBindings will store the view with this id at index 4, which the constructor hands to the
    // base class as tvWarehousingTime.
    sViewsWithIds.put(R.id.tv_warehousingTime, 4);
  }
  // views
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  public ItemPurchaseInDetailsCostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: indexes 0 to 3 hold the root and the three price views found by their layout
    // tags, and index 4 comes from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemPurchaseInDetailsCostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.TextView) bindings[4]
      );
    // Each captured view has its binding tag cleared, then setRootTag marks the root so bind can
    // find this object again.
    this.llRoot.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Runs last, after every view field is assigned, so the first binding pass finds no null view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, and 0x2 alone still passes the 0x3 test in executeBindings, so
        // every view is rewritten even when no bean has been set.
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
    // Variable id 1 is the only one accepted; any other id returns false and changes nothing.
    if (1 == variableId) {
      setBean((com.brilalio.erp.bean.productcenter.InStockDataVO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.brilalio.erp.bean.productcenter.InStockDataVO Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // OR keeps an invalidation bit already pending; for example 0x2 | 0x1 gives 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Property listeners are told of the new bean before the rebind is queued.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base was given a local field count of 0, so no observed field exists and this always
    // reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copy and clear happen under one lock, so a setBean that runs after this point sets fresh
      // bits and queues another pass instead of being lost.
      mDirtyFlags = 0;
    }
    double beanPurchasePrice = 0;
    com.brilalio.erp.bean.productcenter.InStockDataVO bean = mBean;
    double beanShippingPrice = 0;
    String shippingPriceDouble = null;
    String beanShippingUnitPrice = null;
    String shippingUnitPriceDouble = null;
    String purchasePriceDouble = null;

    if ((dirtyFlags & 0x3L) != 0) {


        // With a null bean the two doubles stay 0 and the unit-price string stays null, yet all
        // three are still formatted and written, so old text never lingers.
        if (bean != null) {
            // read bean.shippingUnitPrice
            beanShippingUnitPrice = bean.getShippingUnitPrice();
            // read bean.shippingPrice
            beanShippingPrice = bean.getShippingPrice();
            // read bean.purchasePrice
            beanPurchasePrice = bean.getPurchasePrice();
        }


        // read DataHepler.subZeroAndDot(bean.shippingUnitPrice, 2)
        shippingUnitPriceDouble = com.brilalio.erp.helper.DataHepler.subZeroAndDot(beanShippingUnitPrice, 2);
        // read DataHepler.subZeroAndDot(bean.shippingPrice, 4)
        shippingPriceDouble = com.brilalio.erp.helper.DataHepler.subZeroAndDot(beanShippingPrice, 4);
        // read DataHepler.subZeroAndDot(bean.purchasePrice, 4)
        purchasePriceDouble = com.brilalio.erp.helper.DataHepler.subZeroAndDot(beanPurchasePrice, 4);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Purchase price and shipping price are formatted with argument 4, and shipping unit price
        // with 2.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, purchasePriceDouble);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shippingUnitPriceDouble);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shippingPriceDouble);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
