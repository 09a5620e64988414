/*
 * Shows a SupplierBankAccountInfoAuditBean in a layout of cards and text views. The constructor
 * maps the view tree into a 19-slot array, keeps slots 0 to 14 in fields, passes slots 15 to 18 to
 * ContentGroupSupplierBankAccountBinding, and calls invalidateAll for a first pass. setBean, or
 * setVariable with id 1, stores the bean, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings then takes and clears the flags under a lock, reads fourteen bean fields, turns
 * createTime into a date string, and writes eleven texts and three card visibilities. mDirtyFlags
 * is shared by these methods, and each access synchronizes on this binding.
 */
package com.brilalio.erp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.zdkworklib.utils.ObjectUtils;

public class ContentGroupSupplierBankAccountBindingImpl extends ContentGroupSupplierBankAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 15 to 18 hold the id-tagged views handed to the superclass, and 0 to 14 are the
        // views tied to expressions, so every slot must stay below the array size of 19.
        sViewsWithIds.put(R.id.mFlowTabLayout, 15);
        sViewsWithIds.put(R.id.cardView_content, 16);
        sViewsWithIds.put(R.id.businessLicense, 17);
        sViewsWithIds.put(R.id.foodBusinessLicense, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView13;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ContentGroupSupplierBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 19 as the array size, one slot for each index from 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ContentGroupSupplierBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, so the local field count is 0; slots 17, 16, 18 and 15
        // go to the superclass as businessLicense, cardViewContent, foodBusinessLicense and
        // mFlowTabLayout, matching its constructor order.
        super(bindingComponent, root, 0
            , (com.brilalio.erp.views.FlowTabLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.brilalio.erp.views.FlowTabLayout) bindings[18]
            , (com.brilalio.erp.views.FlowTabLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view is stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.cardview.widget.CardView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.cardview.widget.CardView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to the root view so later lookups on that view return it.
        setRootTag(root);
        // Schedules the first pass; with no bean yet, every text view is passed null except the
        // date, which comes from createTime unboxed as 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces the starting all-ones value; it falls inside the 0x3 mask, so
                // the next pass recomputes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting all-ones value, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is handled; other ids return false, and a value of the wrong type makes the
        // cast throw ClassCastException.
        boolean variableSet = true;
        // 1 is the id of the "bean" variable
        if (1 == variableId) {
            setBean((com.brilalio.erp.bean.audit.SupplierBankAccountInfoAuditBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.brilalio.erp.bean.audit.SupplierBankAccountInfoAuditBean Bean) {
        // Written before the flag so the pass that requestRebind schedules reads the new bean;
        // null is accepted.
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Notifies listeners of property 1, then schedules the pass that runs executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setBean that runs during this pass
        // is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPayeeName = null;
        java.lang.String beanSupplierName = null;
        java.lang.String beanBankCardNo = null;
        com.brilalio.erp.bean.audit.SupplierBankAccountInfoAuditBean bean = mBean;
        java.lang.String beanAuditSupplierName = null;
        java.lang.String beanId = null;
        java.lang.String beanRemark = null;
        int beanForFoodBusinessLicenseViewGONEViewVISIBLE = 0;
        java.lang.String beanOpeningBranch = null;
        java.lang.String beanBankTypeStr = null;
        // Boxed, so it can hold null when the bean is null or the getter returns null.
        java.lang.Long beanCreateTime = null;
        int beanForBusinessLicenseViewGONEViewVISIBLE = 0;
        java.lang.String beanBank = null;
        java.lang.String beanImageUrls = null;
        int beanImageUrlsBeanVisibleViewGONE = 0;
        java.lang.String beanUserName = null;
        java.lang.String beanFoodBusinessLicense = null;
        java.lang.String beanBusinessLicense = null;
        // Stays 0 until safeUnbox fills it, and safeUnbox also gives 0 for a null createTime.
        long beanCreateTimeLong = 0;
        java.lang.String beanCreateTimeDate = null;
        boolean beanForFoodBusinessLicenseViewGONEViewVISIBLEBeanFoodBusinessLicenseIsNotEmpty = false;
        boolean beanForBusinessLicenseViewGONEViewVISIBLEBeanBusinessLicenseIsNotEmpty = false;
        boolean beanImageUrlsBeanVisibleViewGONEBeanImageUrlsIsNotEmpty = false;

        // Bits 0x1 and 0x2 both force a full recompute, since the bean is the only variable.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string and createTime stay null.
                if (bean != null) {
                    // read bean.supplierName
                    beanSupplierName = bean.getSupplierName();
                    // read bean.auditSupplierName
                    beanAuditSupplierName = bean.getAuditSupplierName();
                    // read bean.userName
                    beanUserName = bean.getUserName();
                    // read bean.foodBusinessLicense
                    beanFoodBusinessLicense = bean.getFoodBusinessLicense();
                    // read bean.businessLicense
                    beanBusinessLicense = bean.getBusinessLicense();
                    // read bean.payeeName
                    beanPayeeName = bean.getPayeeName();
                    // read bean.bankCardNo
                    beanBankCardNo = bean.getBankCardNo();
                    // read bean.remark
                    beanRemark = bean.getRemark();
                    // read bean.openingBranch
                    beanOpeningBranch = bean.getOpeningBranch();
                    // read bean.bankTypeStr
                    beanBankTypeStr = bean.getBankTypeStr();
                    // read bean.bank
                    beanBank = bean.getBank();
                    // read bean.imageUrls
                    beanImageUrls = bean.getImageUrls();
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                    // read bean.id
                    beanId = bean.getId();
                }


                // read ObjectUtils.isNotEmpty(bean.foodBusinessLicense)
                beanForFoodBusinessLicenseViewGONEViewVISIBLEBeanFoodBusinessLicenseIsNotEmpty = ObjectUtils.isNotEmpty(beanFoodBusinessLicense);
                // read ObjectUtils.isNotEmpty(bean.businessLicense)
                beanForBusinessLicenseViewGONEViewVISIBLEBeanBusinessLicenseIsNotEmpty = ObjectUtils.isNotEmpty(beanBusinessLicense);
                // read ObjectUtils.isNotEmpty(bean.imageUrls)
                beanImageUrlsBeanVisibleViewGONEBeanImageUrlsIsNotEmpty = ObjectUtils.isNotEmpty(beanImageUrls);
                // read safeUnbox(bean.createTime)
                beanCreateTimeLong = androidx.databinding.ViewDataBinding.safeUnbox(beanCreateTime);
            // Each condition records its branch in the local copy only: food license 0x8 or 0x4,
            // business license 0x80 or 0x40, image urls 0x20 or 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanForFoodBusinessLicenseViewGONEViewVISIBLEBeanFoodBusinessLicenseIsNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanForBusinessLicenseViewGONEViewVISIBLEBeanBusinessLicenseIsNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanImageUrlsBeanVisibleViewGONEBeanImageUrlsIsNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ObjectUtils.isNotEmpty(bean.foodBusinessLicense) ? View.VISIBLE : View.GONE
                beanForFoodBusinessLicenseViewGONEViewVISIBLE = ((beanForFoodBusinessLicenseViewGONEViewVISIBLEBeanFoodBusinessLicenseIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ObjectUtils.isNotEmpty(bean.businessLicense) ? View.VISIBLE : View.GONE
                beanForBusinessLicenseViewGONEViewVISIBLE = ((beanForBusinessLicenseViewGONEViewVISIBLEBeanBusinessLicenseIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ObjectUtils.isNotEmpty(bean.imageUrls) ? View.VISIBLE : View.GONE
                beanImageUrlsBeanVisibleViewGONE = ((beanImageUrlsBeanVisibleViewGONEBeanImageUrlsIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TimeUtils.timestampDate1(bean.createTime)
                beanCreateTimeDate = com.brilalio.erp.utils.TimeUtils.timestampDate1(beanCreateTimeLong);
        }
        // Writes all fourteen views in one pass; for example, with createTime null, safeUnbox
        // gives 0, so mboundView3 shows whatever timestampDate1(0) returns rather than being
        // passed null.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image card follows imageUrls, while mboundView13 and mboundView14 follow the
            // business and food licenses.
            this.mboundView1.setVisibility(beanImageUrlsBeanVisibleViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, beanPayeeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, beanOpeningBranch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, beanRemark);
            this.mboundView13.setVisibility(beanForBusinessLicenseViewGONEViewVISIBLE);
            this.mboundView14.setVisibility(beanForFoodBusinessLicenseViewGONEViewVISIBLE);
            // mboundView2 shows the bean id and mboundView3 the formatted createTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanCreateTimeDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanBankTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanSupplierName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanAuditSupplierName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanBank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, beanBankCardNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
