/*
 * Fills one list row from an InStockDataBean and a SharePreferenceUtil. The bean supplies the
 * product name, specification name, formatted quantity and supplier name, and the price text also
 * depends on the cost-price permission. Each setter stores its variable, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * synchronized(this) and refreshes only the views whose inputs changed.
 */
package com.brilalio.erp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

/**
 * Keeps no observable fields, so changes reach the views only through the two setters or
 * invalidateAll.
 */
public class ItemAddExternalPlanMinPriceBindingImpl extends ItemAddExternalPlanMinPriceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no binding expression. mapBindings places ll_product in slot
        // 6 and tv_last_audit_datetime in slot 7, after slots 0 to 5, which hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_product, 6);
        sViewsWithIds.put(R.id.tv_last_audit_datetime, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAddExternalPlanMinPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the length of the bindings array: the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAddExternalPlanMinPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout and slots 6 and 7 come from sViewsWithIds. Slots 3, 4
        // and 5 become tvAmount, tvPrice and tvSpecificationPrice in the parent class, while slots
        // 1 and 2 stay local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's tag is cleared once its slot has been resolved, and setRootTag then
        // links the root view to this binding.
        this.llItemPurchaseAuditRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAmount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSpecificationPrice.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It lies inside both the 0x6 and the 0x7 masks,
                // so every block of executeBindings runs.
                mDirtyFlags = 0x4L;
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
        // Any id other than 27 or 1 returns false and the value is ignored. A value of the wrong
        // type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (27 == variableId) {
            setSharePreferenceUtil((com.brilalio.erp.utils.SharePreferenceUtil) variable);
        }
        else if (1 == variableId) {
            setBean((com.brilalio.erp.bean.InStockDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharePreferenceUtil(@Nullable com.brilalio.erp.utils.SharePreferenceUtil SharePreferenceUtil) {
        this.mSharePreferenceUtil = SharePreferenceUtil;
        synchronized(this) {
            // Bit 0x1 is covered only by the 0x7 checks, so a new SharePreferenceUtil re-evaluates
            // just the price text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.brilalio.erp.bean.InStockDataBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 falls under both 0x6 and 0x7, because the bean feeds the four plain texts
            // and also the price.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is nothing
        // to react to here.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter called while binding runs
        // therefore sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalio.erp.utils.SharePreferenceUtil sharePreferenceUtil = mSharePreferenceUtil;
        com.brilalio.erp.bean.InStockDataBean bean = mBean;
        boolean sharePreferenceUtilGetCostPricePermission = false;

        // The permission is read whenever any input bit is set, and a null SharePreferenceUtil
        // leaves it false. For example, after only setSharePreferenceUtil, dirtyFlags is 0x1: this
        // block and the tvPrice update run, while both 0x6 blocks are skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (sharePreferenceUtil != null) {
                    // read sharePreferenceUtil.costPricePermission
                    sharePreferenceUtilGetCostPricePermission = sharePreferenceUtil.getCostPricePermission();
                }
            // The local bit records which branch of the price expression is needed: 0x10 for true,
            // 0x8 for false. The money string is then built only when the permission is true.
            if((dirtyFlags & 0x7L) != 0) {
                if(sharePreferenceUtilGetCostPricePermission) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        java.lang.String beanNum = null;
        java.lang.String beanProductName = null;
        java.lang.String tvPriceTextViewAndroidStringAppMoneyMarkDataHeplerSubZeroAndDotBeanPurchasePrice4 = null;
        java.lang.String sharePreferenceUtilGetCostPricePermissionTvPriceAndroidStringAppMoneyMarkTvPriceAndroidStringAppNotPrice = null;
        java.lang.String beanSupplierName = null;
        java.lang.String beanSpecificationName = null;
        java.lang.String tvPriceTextViewAndroidStringAppMoneyMark = null;
        java.lang.String tvAmountComBrilalioErpHelperDataHeplerSubZeroAndDotBeanNum4 = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean all four values stay null, and null is still passed to
                // subZeroAndDot.
                if (bean != null) {
                    // read bean.supplierName
                    beanSupplierName = bean.getSupplierName();
                    // read bean.specificationName
                    beanSpecificationName = bean.getSpecificationName();
                    // read bean.productName
                    beanProductName = bean.getProductName();
                    // read bean.num
                    beanNum = bean.getNum();
                }
                // read DataHepler.subZeroAndDot(bean.num, 4)
                tvAmountComBrilalioErpHelperDataHeplerSubZeroAndDotBeanNum4 = com.brilalio.erp.helper.DataHepler.subZeroAndDot(beanNum, 4);
        }
        // 0x10 is set only in the permission-true branch above, so this block runs only for a
        // permitted user. A null bean passes null as the purchase price, and the result becomes
        // the argument of the app_money_mark format string.
        if ((dirtyFlags & 0x10L) != 0) {

                // read DataHepler.subZeroAndDot(bean.purchasePrice, 4)
                tvPriceTextViewAndroidStringAppMoneyMarkDataHeplerSubZeroAndDotBeanPurchasePrice4 = com.brilalio.erp.helper.DataHepler.subZeroAndDot(bean != null ? bean.getPurchasePrice() : null, 4);


                // read @string/app_money_mark
                tvPriceTextViewAndroidStringAppMoneyMark = tvPrice.getResources().getString(R.string.app_money_mark, tvPriceTextViewAndroidStringAppMoneyMarkDataHeplerSubZeroAndDotBeanPurchasePrice4);
        }
        // Chooses the formatted money string when the permission is true and the plain
        // app_not_price resource otherwise, so no price digits are shown without permission.
        if ((dirtyFlags & 0x7L) != 0) {



                // read sharePreferenceUtil.costPricePermission ? @string/app_money_mark : @string/app_not_price
                sharePreferenceUtilGetCostPricePermissionTvPriceAndroidStringAppMoneyMarkTvPriceAndroidStringAppNotPrice = ((sharePreferenceUtilGetCostPricePermission) ? (tvPriceTextViewAndroidStringAppMoneyMark) : (tvPrice.getResources().getString(R.string.app_not_price)));
        }
        // These four views change only on a bean change or a full invalidate, never on a
        // SharePreferenceUtil change alone.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanSpecificationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, tvAmountComBrilalioErpHelperDataHeplerSubZeroAndDotBeanNum4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecificationPrice, beanSupplierName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, sharePreferenceUtilGetCostPricePermissionTvPriceAndroidStringAppMoneyMarkTvPriceAndroidStringAppNotPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharePreferenceUtil
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L): sharePreferenceUtil.costPricePermission ? @string/app_money_mark : @string/app_not_price == false
        flag 4 (0x10L): sharePreferenceUtil.costPricePermission ? @string/app_money_mark : @string/app_not_price == true
    flag mapping end*/
}
