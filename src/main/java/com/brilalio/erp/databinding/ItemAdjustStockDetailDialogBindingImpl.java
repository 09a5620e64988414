/*
 * Fills an adjust-stock detail view from an AdjustStockNoteDetailInfoBean and a
 * SharePreferenceUtil. The details supply the type, product name, specification, quantity,
 * comment, purchase user, designated user and remarks, and the price line also needs the
 * cost-price permission. setDetails and setSharePreferenceUtil store a value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * synchronized(this) and updates only the views whose inputs are dirty.
 */
package com.brilalio.erp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

public class ItemAdjustStockDetailDialogBindingImpl extends ItemAdjustStockDetailDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 10 holds the one view that has an id but no binding expression. It is handed to the
        // parent as tvDesignatedDepartment and is never written here.
        sViewsWithIds.put(R.id.tv_designatedDepartment, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.TextView tvAmount;
    @NonNull
    private final android.widget.TextView tvComment;
    @NonNull
    private final android.widget.TextView tvDesignatedRemarks;
    @NonNull
    private final android.widget.TextView tvDesignatedUserName;
    @NonNull
    private final android.widget.TextView tvPrice;
    @NonNull
    private final android.widget.TextView tvProductName;
    @NonNull
    private final android.widget.TextView tvPurchaseUser;
    @NonNull
    private final android.widget.TextView tvType;

    public ItemAdjustStockDetailDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, the bound TextViews at 1 to 9, and the id-only view at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemAdjustStockDetailDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10 and 3 become the parent's public tvDesignatedDepartment and tvTransportMethod,
        // and the remaining views become the private fields below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvAmount = (android.widget.TextView) bindings[4];
        this.tvAmount.setTag(null);
        this.tvComment = (android.widget.TextView) bindings[6];
        this.tvComment.setTag(null);
        this.tvDesignatedRemarks = (android.widget.TextView) bindings[9];
        this.tvDesignatedRemarks.setTag(null);
        this.tvDesignatedUserName = (android.widget.TextView) bindings[8];
        this.tvDesignatedUserName.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[5];
        this.tvPrice.setTag(null);
        this.tvProductName = (android.widget.TextView) bindings[2];
        this.tvProductName.setTag(null);
        this.tvPurchaseUser = (android.widget.TextView) bindings[7];
        this.tvPurchaseUser.setTag(null);
        // tvTransportMethod was already assigned by the parent constructor, so only its tag is
        // cleared here.
        this.tvTransportMethod.setTag(null);
        this.tvType = (android.widget.TextView) bindings[1];
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x5 and the 0x7 masks, so a full invalidate runs every
                // block of executeBindings.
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
        // Id 3 maps to details and id 27 to sharePreferenceUtil. Any other id returns false and
        // the value is ignored.
        boolean variableSet = true;
        if (3 == variableId) {
            setDetails((com.brilalio.erp.bean.AdjustStockNoteDetailInfoBean) variable);
        }
        else if (27 == variableId) {
            setSharePreferenceUtil((com.brilalio.erp.utils.SharePreferenceUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(@Nullable com.brilalio.erp.bean.AdjustStockNoteDetailInfoBean Details) {
        this.mDetails = Details;
        synchronized(this) {
            // Bit 0x1 is in both masks, because the details feed the text views and also the
            // price.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSharePreferenceUtil(@Nullable com.brilalio.erp.utils.SharePreferenceUtil SharePreferenceUtil) {
        this.mSharePreferenceUtil = SharePreferenceUtil;
        synchronized(this) {
            // Bit 0x2 is only in 0x7, so a new SharePreferenceUtil refreshes only the tvPrice
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field ever triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits atomically, so a setter called during this pass
        // schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalio.erp.bean.AdjustStockNoteDetailInfoBean details = mDetails;
        com.brilalio.erp.utils.SharePreferenceUtil sharePreferenceUtil = mSharePreferenceUtil;
        boolean sharePreferenceUtilCostPricePermission = false;
        // getNum yields a primitive double. With null details the quantity therefore defaults to
        // 0.0 and is still formatted, with 6 passed as the second argument.
        double detailsNum = 0.0;
        java.lang.String detailsGetProductPurchaseUser = null;
        java.lang.String detailsComment = null;
        java.lang.String dataHeplerSubZeroAndDotDetailsNum6 = null;
        java.lang.String detailsGetDesignatedUserName = null;
        java.lang.String tvPriceTextViewAndroidStringAppNotPriceSharePreferenceUtilGetCostPricePermission = null;
        java.lang.String detailsProductName = null;
        java.lang.String detailsSpecificationName = null;
        java.lang.String detailsDesignatedRemarks = null;
        java.lang.String stringValueOfDetailsGetType = null;

        // For example, after setDetails alone dirtyFlags is 0x1. Since 0x1 & 0x5 is nonzero, the
        // details are read here, and 0x1 & 0x7 also starts the price path below.
        if ((dirtyFlags & 0x5L) != 0) {


            if (details != null) {
                // read details.num
                detailsNum = details.getNum();
                // read details.productPurchaseUser
                detailsGetProductPurchaseUser = details.getProductPurchaseUser();
                // read details.comment
                detailsComment = details.getComment();
                // read details.productName
                detailsProductName = details.getProductName();
                // read details.specificationName
                detailsSpecificationName = details.getSpecificationName();
                // read details.designatedUserName
                detailsGetDesignatedUserName = details.getDesignatedUserName();
                // read details.getType()
                stringValueOfDetailsGetType = details.getType();
                // read details.designatedRemarks
                detailsDesignatedRemarks = details.getDesignatedRemarks();
            }
            // read DataHepler.subZeroAndDot(details.num, 6)
            dataHeplerSubZeroAndDotDetailsNum6 = com.brilalio.erp.helper.DataHepler.subZeroAndDot(detailsNum, 6);
        }

        // The permission is read on any input change, and a null SharePreferenceUtil leaves it
        // false.
        if ((dirtyFlags & 0x7L) != 0) {

                if (sharePreferenceUtil != null) {
                    // read sharePreferenceUtil.costPricePermission
                    sharePreferenceUtilCostPricePermission = sharePreferenceUtil.getCostPricePermission();
                }
            // Records the chosen branch as a local bit: 0x10 for true, 0x8 for false. The money
            // string is then built only when it will be shown.
            if((dirtyFlags & 0x7L) != 0) {
                if(sharePreferenceUtilCostPricePermission) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        java.lang.String tvPriceTextViewAndroidStringAppMoneyMarkDataHeplerSubZeroAndDotDetailsPrice4 = null;
        java.lang.String tvPriceTextViewAndroidStringAppMoneyMark = null;
        java.lang.String enumDataGetTypeName = null;

        // Runs only when the permission was true. Null details pass null as the price, and the
        // formatted value fills the app_money_mark string.
        if ((dirtyFlags & 0x10L) != 0) {



                // read DataHepler.subZeroAndDot(details.price, 4)
                tvPriceTextViewAndroidStringAppMoneyMarkDataHeplerSubZeroAndDotDetailsPrice4 = com.brilalio.erp.helper.DataHepler.subZeroAndDot(details != null ? details.getPrice() : null, 4);


                // read @string/app_money_mark
                tvPriceTextViewAndroidStringAppMoneyMark = tvPrice.getResources().getString(R.string.app_money_mark, tvPriceTextViewAndroidStringAppMoneyMarkDataHeplerSubZeroAndDotDetailsPrice4);
        }

        // The raw type value becomes display text through AdjustStockType.get. With null details,
        // null is passed in.
        if ((dirtyFlags & 0x5L) != 0) {

                // read AdjustStockType.get(stringValueOfDetailsGetType)
                enumDataGetTypeName = com.brilalio.erp.dict.audit.AdjustStockType.get(stringValueOfDetailsGetType);
        }
        // Uses the money string when the permission is true and the app_not_price resource
        // otherwise.
        if ((dirtyFlags & 0x7L) != 0) {




                // read sharePreferenceUtil.costPricePermission ? @string/app_money_mark : @string/app_not_price
                tvPriceTextViewAndroidStringAppNotPriceSharePreferenceUtilGetCostPricePermission = ((sharePreferenceUtilCostPricePermission) ? (tvPriceTextViewAndroidStringAppMoneyMark) : (tvPrice.getResources().getString(R.string.app_not_price)));
        }
        // The eight views written here depend only on details or on a full invalidate.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, dataHeplerSubZeroAndDotDetailsNum6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, detailsComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesignatedRemarks, detailsDesignatedRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesignatedUserName, detailsGetDesignatedUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, detailsProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurchaseUser, detailsGetProductPurchaseUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransportMethod, detailsSpecificationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, enumDataGetTypeName);
        }
        // Runs on every change, because the price depends on both variables.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceTextViewAndroidStringAppNotPriceSharePreferenceUtilGetCostPricePermission);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): details
        flag 1 (0x2L): sharePreferenceUtil
        flag 2 (0x4L): null
        flag 3 (0x8L): sharePreferenceUtil.costPricePermission ? @string/app_money_mark : @string/app_not_price == false
        flag 4 (0x10L): sharePreferenceUtil.costPricePermission ? @string/app_money_mark : @string/app_not_price == true
    flag mapping end*/
}
