/*
 * Concrete binding that fills a refund-detail row from a PurchaseBean.ProductListBean. It writes
 * the product, provider and supplier names and the transfer-payment status as plain text. The four
 * numbers, refund count, price, total and scanned quantity, are each formatted through
 * DataHepler.subZeroAndDot with argument 2. The description is wrapped in the app_remark string,
 * and the view is hidden when BaseUtil.isEmpty reports the description empty. Changes are recorded
 * in mDirtyFlags under the object's lock and applied in executeBindings.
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

public class ItemPurchaseRefundDetailsBindingImpl extends ItemPurchaseRefundDetailsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because every view here is found through its layout tag, with none reached by id alone.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView8;

  public ItemPurchaseRefundDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots, indexes 0 to 9, one for each tagged view in the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemPurchaseRefundDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go to parameters out of order: description 9, price 5, refundNum 4, table 0, total 6,
    // tvScanQuantity 7.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      );
    this.description.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.price.setTag(null);
    this.refundNum.setTag(null);
    this.table.setTag(null);
    this.total.setTag(null);
    this.tvScanQuantity.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone passes the 0x3 test, so all ten text and visibility writes run even before a
        // bean exists.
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
    // Id 1 is the only variable accepted; any other id returns false.
    if (1 == variableId) {
      setBean((com.brilalio.erp.bean.PurchaseBean.ProductListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.brilalio.erp.bean.PurchaseBean.ProductListBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // OR keeps a pending invalidation; for example 0x2 | 0x1 becomes 0x3, which still passes the
      // mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field is observed and this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copy and clear happen under one lock, so a setBean arriving mid-pass queues another pass.
      mDirtyFlags = 0;
    }
    double beanRefundNum = 0;
    double beanPrice = 0;
    int descriptionVisibility = 0;
    double beanTotal = 0;
    java.lang.String beanSupplierName = null;
    java.lang.String beanProviderName = null;
    double beanScanQuantity = 0;
    com.brilalio.erp.bean.PurchaseBean.ProductListBean bean = mBean;
    boolean beanDescriptionEmpty = false;
    java.lang.String beanProductName = null;
    java.lang.String beanDescription = null;
    java.lang.String descriptionTrimNull = null;
    java.lang.String descriptionAppRemark = null;
    java.lang.String priceDouble = null;
    java.lang.String refundNumDouble = null;
    java.lang.String totalDouble = null;
    java.lang.String scanQuantityDouble = null;
    java.lang.String beanTransferPaymentStatusStr = null;

    if ((dirtyFlags & 0x3L) != 0) {


        // With a null bean the numbers stay 0 and the strings stay null, but the formatting,
        // remark and visibility steps still run on those values.
        if (bean != null) {
            // read bean.supplierName
            beanSupplierName = bean.getSupplierName();
            // read bean.refundNum
            beanRefundNum = bean.getRefundNum();
            // read bean.price
            beanPrice = bean.getPrice();
            // read bean.description
            beanDescription = bean.getDescription();
            // read bean.total
            beanTotal = bean.getTotal();
            // read bean.productName
            beanProductName = bean.getProductName();
            // read bean.transferPaymentStatusStr
            beanTransferPaymentStatusStr = bean.getTransferPaymentStatusStr();
            // read bean.providerName
            beanProviderName = bean.getProviderName();
            // read bean.scanQuantity
            beanScanQuantity = bean.getScanQuantity();
        }


        // read DataHepler.subZeroAndDot(bean.refundNum, 2)
        refundNumDouble = com.brilalio.erp.helper.DataHepler.subZeroAndDot(beanRefundNum, 2);
        // read DataHepler.subZeroAndDot(bean.price, 2)
        priceDouble = com.brilalio.erp.helper.DataHepler.subZeroAndDot(beanPrice, 2);
        // read StringUtils.trimNull(bean.description)
        descriptionTrimNull = com.brilalio.erp.utils.StringUtils.trimNull(beanDescription);
        // read BaseUtil.isEmpty(bean.description)
        beanDescriptionEmpty = com.brilalio.erp.utils.BaseUtil.isEmpty(beanDescription);
        // read DataHepler.subZeroAndDot(bean.total, 2)
        totalDouble = com.brilalio.erp.helper.DataHepler.subZeroAndDot(beanTotal, 2);
        // read DataHepler.subZeroAndDot(bean.scanQuantity, 2)
        scanQuantityDouble = com.brilalio.erp.helper.DataHepler.subZeroAndDot(beanScanQuantity, 2);
        if((dirtyFlags & 0x3L) != 0) {
            if(beanDescriptionEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // The remark text is built even when the view is about to be hidden, so a later non-empty
        // description only needs to flip visibility.
        descriptionAppRemark = this.description.getResources().getString(R.string.app_remark, descriptionTrimNull);
        // the remark line is hidden when there is no description
        descriptionVisibility = ((beanDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Views 1, 2, 3 and 8 take the product, provider and supplier names and the status string
    // unformatted.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionAppRemark);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanProductName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanProviderName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanSupplierName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanTransferPaymentStatusStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceDouble);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundNum, refundNumDouble);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.total, totalDouble);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScanQuantity, scanQuantityDouble);
        // Visibility is set after the text, so a hidden remark still holds the latest string.
        this.description.setVisibility(descriptionVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
