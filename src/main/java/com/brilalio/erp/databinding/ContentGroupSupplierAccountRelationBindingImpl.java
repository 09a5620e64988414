/*
 * Shows a SupplierAccountRelationBean in a layout of cards and text views. The constructor maps
 * the view tree into a 12-slot array, keeps slots 0 to 7 in fields, hands four id-tagged views to
 * the superclass, and calls invalidateAll to schedule the first pass. setBean, or setVariable with
 * id 1, stores the bean, sets dirty bit 0x1 and asks for a rebind. executeBindings then takes and
 * clears the flags under a lock, reads the bean's fields and writes four texts and three card
 * visibilities. The mDirtyFlags field is the state these methods share, and every access to it
 * synchronizes on this binding.
 */
package com.brilalio.erp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.zdkworklib.utils.ObjectUtils;

public class ContentGroupSupplierAccountRelationBindingImpl extends ContentGroupSupplierAccountRelationBinding  {

    /**
     * There are no included layouts, so null is what mapBindings receives for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the views that carry these ids in slots 8 to 11 of the bindings array; slots 0 to 7
     * are left for the views tied to expressions, so every slot here must stay below the array
     * size of 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mFlowTabLayout, 8);
        sViewsWithIds.put(R.id.cardView_content, 9);
        sViewsWithIds.put(R.id.businessLicense, 10);
        sViewsWithIds.put(R.id.foodBusinessLicense, 11);
    }
    // views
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
    @NonNull
    private final androidx.cardview.widget.CardView mboundView6;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView7;

    public ContentGroupSupplierAccountRelationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 12 as the array size, one slot for each index from 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ContentGroupSupplierAccountRelationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is watched, which matches
        // onFieldChange always returning false; the views from slots 10, 9, 11 and 8 go to the
        // superclass in that order.
        super(bindingComponent, root, 0
            , (com.brilalio.erp.views.FlowTabLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.brilalio.erp.views.FlowTabLayout) bindings[11]
            , (com.brilalio.erp.views.FlowTabLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view is stored in its field.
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
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.cardview.widget.CardView) bindings[7];
        this.mboundView7.setTag(null);
        // Ties this binding to the root view so later lookups on that view return it.
        setRootTag(root);
        // Schedules the first pass so the views are filled before any bean is set; with no bean,
        // every text view is passed null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value with the single bit 0x2, which lies inside
                // the 0x3 mask that executeBindings tests, so the next pass recomputes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value a new instance starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is handled; any other id returns false and changes nothing, and a value of
        // another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 1 is the id of the "bean" variable
        if (1 == variableId) {
            setBean((com.brilalio.erp.bean.audit.SupplierAccountRelationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.brilalio.erp.bean.audit.SupplierAccountRelationBean Bean) {
        // The field is written before the flag so the pass that requestRebind schedules reads the
        // new bean; null is accepted and leaves every string null.
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setBean that runs during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanForFoodBusinessLicenseViewGONEViewVISIBLE = 0;
        int beanForBusinessLicenseViewGONEViewVISIBLE = 0;
        java.lang.String beanAuditSupplierName = null;
        java.lang.String beanTelephone = null;
        java.lang.String beanImageUrls = null;
        int beanImageUrlsBeanVisibleViewGONE = 0;
        com.brilalio.erp.bean.audit.SupplierAccountRelationBean bean = mBean;
        java.lang.String beanBusinessLicense = null;
        java.lang.String beanFoodBusinessLicense = null;
        java.lang.String beanSupplierName = null;
        java.lang.String beanName = null;
        boolean beanForFoodBusinessLicenseViewGONEViewVISIBLEBeanFoodBusinessLicenseIsNotEmpty = false;
        boolean beanForBusinessLicenseViewGONEViewVISIBLEBeanBusinessLicenseIsNotEmpty = false;
        boolean beanImageUrlsBeanVisibleViewGONEBeanImageUrlsIsNotEmpty = false;

        // Bit 0x1 (bean set) and bit 0x2 (invalidateAll) both lead to a full recompute, since the
        // bean is the only variable.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string stays null, and the isNotEmpty checks below
                // receive null.
                if (bean != null) {
                    // read bean.supplierName
                    beanSupplierName = bean.getSupplierName();
                    // read bean.auditSupplierName
                    beanAuditSupplierName = bean.getAuditSupplierName();
                    // read bean.foodBusinessLicense
                    beanFoodBusinessLicense = bean.getFoodBusinessLicense();
                    // read bean.businessLicense
                    beanBusinessLicense = bean.getBusinessLicense();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.imageUrls
                    beanImageUrls = bean.getImageUrls();
                    // read bean.telephone
                    beanTelephone = bean.getTelephone();
                }


                // read ObjectUtils.isNotEmpty(bean.foodBusinessLicense)
                beanForFoodBusinessLicenseViewGONEViewVISIBLEBeanFoodBusinessLicenseIsNotEmpty = ObjectUtils.isNotEmpty(beanFoodBusinessLicense);
                // read ObjectUtils.isNotEmpty(bean.businessLicense)
                beanForBusinessLicenseViewGONEViewVISIBLEBeanBusinessLicenseIsNotEmpty = ObjectUtils.isNotEmpty(beanBusinessLicense);
                // read ObjectUtils.isNotEmpty(bean.imageUrls)
                beanImageUrlsBeanVisibleViewGONEBeanImageUrlsIsNotEmpty = ObjectUtils.isNotEmpty(beanImageUrls);
            // Each condition records its branch in the local copy only: food license sets 0x8 when
            // isNotEmpty is true, else 0x4; business license 0x80 or 0x40; image urls 0x20 or
            // 0x10.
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
        }
        // Writes all seven views in one pass; for example, if isNotEmpty is true for
        // businessLicense and false for foodBusinessLicense, mboundView6 becomes VISIBLE and
        // mboundView7 GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image card's visibility follows imageUrls.
            this.mboundView1.setVisibility(beanImageUrlsBeanVisibleViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanSupplierName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanAuditSupplierName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanName);
            this.mboundView6.setVisibility(beanForBusinessLicenseViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(beanForFoodBusinessLicenseViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
