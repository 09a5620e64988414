/*
 * Fills a card layout from two variables, an AuditExternalProcurementPlanBean and a
 * SharePreferenceUtil. The creator name, formatted creation time and supplier name go into three
 * text views, and the image card is shown only when the bean's image URL string is not empty. The
 * amount view shows the formatted total price only when the utility grants cost price permission,
 * and a fixed resource string otherwise. Each setter stores its value, sets one dirty bit and
 * requests a rebind. executeBindings later takes and clears all bits at once and refreshes only
 * the views those bits reach, while the recycler, flow tab layout and content card are only
 * located by id and handed to the base class.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.utils.TimeUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;

public class ContentExternalPlanBindingImpl extends ContentExternalPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that carry an id but no expression get slots 6 to 8 in the array mapBindings
        // builds, after the six bound views at 0 to 5, so the slot count passed below must stay 9
        // or the casts in the private constructor go out of range.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRecyclerView, 6);
        sViewsWithIds.put(R.id.mFlowTabLayout, 7);
        sViewsWithIds.put(R.id.cardView_content, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ContentExternalPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns one view per slot, which the
        // private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContentExternalPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false; the three id-only views are passed in the order the base constructor declares
        // them.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.brilalio.erp.views.FlowTabLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding, now that the view has been
        // located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding so a later lookup of the binding from the root finds
        // this instance.
        setRootTag(root);
        // Marks everything dirty so the first pass after construction fills every view even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything changed, while the setters use 0x1 and 0x2; both masks
                // in executeBindings (0x7 and 0x6) include 0x4, so a full pass reaches every
                // block, and assigning instead of or-ing loses nothing because 0x4 already covers
                // the other bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Since executeBindings zeroes the field, this is false right after a pass until a
            // setter or invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave both variables untouched and return false, so a caller can tell the id
        // does not belong to this layout.
        boolean variableSet = true;
        // 27: sharePreferenceUtil, 1: bean
        if (27 == variableId) {
            setSharePreferenceUtil((com.brilalio.erp.utils.SharePreferenceUtil) variable);
        }
        else if (1 == variableId) {
            setBean((com.brilalio.erp.bean.audit.AuditExternalProcurementPlanBean) variable);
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
            // Bit 0x1 only wakes the 0x7 blocks, so changing the utility alone recomputes the
            // amount text but leaves views 1 to 4 as they were.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change at once, but the views themselves are only updated later
        // in executeBindings.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.brilalio.erp.bean.audit.AuditExternalProcurementPlanBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 is in both the 0x6 and 0x7 masks, because the amount text depends on the
            // bean's total price as well as on the permission.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, changes inside the bean or utility reach the views only through a
        // setter call or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep this pass consistent if a setter replaces a field partway through.
        com.brilalio.erp.utils.SharePreferenceUtil sharePreferenceUtil = mSharePreferenceUtil;
        com.brilalio.erp.bean.audit.AuditExternalProcurementPlanBean bean = mBean;

        boolean sharePreferenceUtilCostPricePermission = false;
        java.lang.String supplierName = null;
        java.lang.String imageURLs = null;
        boolean beanImageURLsIsNotEmptyJavaLangObject = false;
        long beanCreateTime = 0;
        java.lang.String timestampDateBeanCreateTime = null;
        java.lang.String beanCreateUserName = null;
        int beanImageURLsIsNotEmptyJavaLangObjectViewVISIBLEViewGONE = 0;
        double beanTotalPrice = 0;
        java.lang.String stringFormatBeanTotalPrice8 = null;
        java.lang.String mboundView5ResourcesGetStringAppAmountStringFormatBeanTotalPrice8 = null;
        java.lang.String stringValueOfCostPriceAnyResultMboundView5ResourcesGetStringAppAmountStringFormatBeanTotalPrice8AnyResultMboundView5ResourcesGetStringAppNotPrice = null;

        // Example: after setSharePreferenceUtil alone the bits are 0x1; 0x1 & 0x7 is nonzero so
        // this block runs, while 0x1 & 0x6 is zero so the bean block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {


                // A null utility leaves the permission false, which selects the app_not_price
                // string for the amount view.
                if (sharePreferenceUtil != null) {
                    // read sharePreferenceUtil.costPricePermission
                    sharePreferenceUtilCostPricePermission = sharePreferenceUtil.getCostPricePermission();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // 0x10 and 0x8 exist only on the local copy and record which branch of the amount
                // expression applies; only 0x10 is tested later, to gate reading the total price.
                if(sharePreferenceUtilCostPricePermission) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null bean the strings stay null and the time stays 0, and those defaults
                // are still passed to ObjectUtils.isNotEmpty and TimeUtils.timestampDate1.
                if (bean != null) {
                    // read bean.supplierName
                    supplierName = bean.getSupplierName();
                    // read bean.imageURLs
                    imageURLs = bean.getImageURLs();
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                    // read bean.createUserName
                    beanCreateUserName = bean.getCreateUserName();
                }


                // read ObjectUtils.isNotEmpty(bean.imageURLs)
                beanImageURLsIsNotEmptyJavaLangObject = ObjectUtils.isNotEmpty(imageURLs);
                // read TimeUtils.timestampDate1(bean.createTime)
                timestampDateBeanCreateTime = TimeUtils.timestampDate1(beanCreateTime);
            if((dirtyFlags & 0x6L) != 0) {
                // 0x40 and 0x20 record the visibility branch on the local copy only; no later
                // block tests them.
                if(beanImageURLsIsNotEmptyJavaLangObject) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ObjectUtils.isNotEmpty(bean.imageURLs) ? View.VISIBLE : View.GONE
                beanImageURLsIsNotEmptyJavaLangObjectViewVISIBLEViewGONE = ((beanImageURLsIsNotEmptyJavaLangObject) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only when the permission was true in this pass, so without it the total price is
        // never read or formatted.
        if ((dirtyFlags & 0x10L) != 0) {
                if (bean != null) {
                    // read bean.totalPrice
                    beanTotalPrice = bean.getTotalPrice();
                }


                // read DataHepler.subZeroAndDot(bean.totalPrice, 8)
                stringFormatBeanTotalPrice8 = DataHepler.subZeroAndDot(beanTotalPrice, 8);


                // read mboundView5.getResources().getString(R.string.app_amount, DataHepler.subZeroAndDot(bean.totalPrice, 8))
                mboundView5ResourcesGetStringAppAmountStringFormatBeanTotalPrice8 = mboundView5.getResources().getString(R.string.app_amount, stringFormatBeanTotalPrice8);
        }

        // Example: with permission true the 0x10 block has built the app_amount text, which is
        // chosen here; with permission false that block was skipped and the app_not_price string
        // is used instead of any price.
        if ((dirtyFlags & 0x7L) != 0) {


                // read sharePreferenceUtil.costPricePermission ? mboundView5.getResources().getString(R.string.app_amount, DataHepler.subZeroAndDot(bean.totalPrice, 8)) : mboundView5.getResources().getString(R.string.app_not_price)
                stringValueOfCostPriceAnyResultMboundView5ResourcesGetStringAppAmountStringFormatBeanTotalPrice8AnyResultMboundView5ResourcesGetStringAppNotPrice = ((sharePreferenceUtilCostPricePermission) ? (mboundView5ResourcesGetStringAppAmountStringFormatBeanTotalPrice8) : (mboundView5.getResources().getString(R.string.app_not_price)));
        }
        // Views 1 to 4 depend only on the bean, so a utility-only change (bits 0x1) leaves them
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(beanImageURLsIsNotEmptyJavaLangObjectViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanCreateUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timestampDateBeanCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, supplierName);
        }
        // The amount view is rewritten whenever either variable changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfCostPriceAnyResultMboundView5ResourcesGetStringAppAmountStringFormatBeanTotalPrice8AnyResultMboundView5ResourcesGetStringAppNotPrice);
        }
    }
}
