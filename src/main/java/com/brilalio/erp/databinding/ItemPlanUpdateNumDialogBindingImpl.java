/*
 * Binds one plan-update-number item layout to a PlanUpdateNumBean and a click listener. setBean
 * and setMyClick store the value, set a dirty bit and request a rebind. executeBindings then takes
 * and clears the bits under the lock and recomputes only the parts whose bits are set. Bit 0x1
 * covers the listener, 0x2 the bean and 0x4 a full invalidation, so the mask 0x5 means "listener
 * or everything" and 0x6 means "bean or everything".
 */
package com.brilalio.erp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ItemPlanUpdateNumDialogBindingImpl extends ItemPlanUpdateNumDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tv_updateAmount has an id but no bound value, so it takes slot 6 of the bindings array,
        // after the bound views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_updateAmount, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = 0xffffffffffffffffL;

    // View Binding Constructor
    public ItemPlanUpdateNumDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 7 slots, one per mapped view, and the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPlanUpdateNumDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Layout tags are cleared only on views with bound values; tv_updateAmount in slot 6 is
        // found by id and has no tag to clear.
        this.cardEditProduct.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAmount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSpecificationPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of ORing is enough, because 0x4 passes both the 0x5 and
                // the 0x6 masks in executeBindings and so rebinds everything.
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
        boolean variableSet = true;
        // Id 21 is the click listener and id 1 is the bean, the same ids the setters send to
        // notifyPropertyChanged; for any other id nothing is stored and false is returned.
        if (21 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setBean((com.brilalio.erp.bean.productcenter.PlanUpdateNumBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // The bit is ORed under the lock, so a concurrent executeBindings, which swaps
            // mDirtyFlags to 0, either sees it or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setBean(@Nullable com.brilalio.erp.bean.productcenter.PlanUpdateNumBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor got a local field count of 0, so no observable fields are tracked
        // and nothing is marked dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock; a setter that runs after
            // this point raises fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanGetProductName = null;
        android.view.View.OnClickListener myClick = mMyClick;
        double beanGetEnableAmount = 0.0;
        com.brilalio.erp.bean.productcenter.PlanUpdateNumBean bean = mBean;
        java.lang.String beanGetAmount = null;
        java.lang.String beanGetProductSpecificationName = null;
        java.lang.String beanGetEnableAmount_4StringSubZeroAndDotBeanGetEnableAmount_4 = null;
        java.lang.String beanGetSupplierSkuReserveQuantity = null;
        java.lang.String beanGetSupplierSkuReserveQuantity_4StringSubZeroAndDotBeanGetSupplierSkuReserveQuantity_4 = null;
        java.lang.String beanGetAmount_4StringSubZeroAndDotBeanGetAmount_4 = null;
        android.view.View.OnClickListener myClickOnClickAndroidViewViewOnClickListener = null;
        java.lang.String beanGetProductNameBeanGetProductSpecificationNameMboundView1AndroidStringAppUnionValueBeanGetProductNameBeanGetProductSpecificationNameMboundView1AndroidStringAppUnionValueGetResourcesGetStringR_string_appUnionValueBeanGetProductNameBeanGetProductSpecificationName = null;

        // Example: only setMyClick since the last pass gives 0x1, which passes 0x5 but fails 0x6,
        // so the listener is rewired and the texts are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null listener skips this block, the local stays null and the card's listener
                // is cleared below; otherwise one lazily created OnClickListenerImpl is reused and
                // only its target changes.
                if (myClick != null) {
                    // read myClick::onClick
                    if (mMyClickOnClickAndroidViewViewOnClickListener == null) {
                        mMyClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    myClickOnClickAndroidViewViewOnClickListener = mMyClickOnClickAndroidViewViewOnClickListener.setValue(myClick);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean the locals keep their defaults (null strings and 0.0) and are
                // still formatted and written, so the views never keep values from an earlier
                // bean.
                if (bean != null) {
                    // read bean.supplierSkuReserveQuantity
                    beanGetSupplierSkuReserveQuantity = bean.getSupplierSkuReserveQuantity();
                    // read bean.productName
                    beanGetProductName = bean.getProductName();
                    // read bean.productSpecificationName
                    beanGetProductSpecificationName = bean.getProductSpecificationName();
                    // read bean.enableAmount
                    beanGetEnableAmount = bean.getEnableAmount();
                    // read bean.amount
                    beanGetAmount = bean.getAmount();
                }


                // read DataHepler.subZeroAndDot(bean.supplierSkuReserveQuantity,4)
                beanGetSupplierSkuReserveQuantity_4StringSubZeroAndDotBeanGetSupplierSkuReserveQuantity_4 = com.brilalio.erp.helper.DataHepler.subZeroAndDot(beanGetSupplierSkuReserveQuantity, 4);
                // read @{bean.productName,bean.productSpecificationName}
                beanGetProductNameBeanGetProductSpecificationNameMboundView1AndroidStringAppUnionValueBeanGetProductNameBeanGetProductSpecificationNameMboundView1AndroidStringAppUnionValueGetResourcesGetStringR_string_appUnionValueBeanGetProductNameBeanGetProductSpecificationName = mboundView1.getResources().getString(R.string.app_union_value, beanGetProductName, beanGetProductSpecificationName);
                // read DataHepler.subZeroAndDot(bean.enableAmount,4)
                beanGetEnableAmount_4StringSubZeroAndDotBeanGetEnableAmount_4 = com.brilalio.erp.helper.DataHepler.subZeroAndDot(beanGetEnableAmount, 4);
                // read DataHepler.subZeroAndDot(bean.amount,4)
                beanGetAmount_4StringSubZeroAndDotBeanGetAmount_4 = com.brilalio.erp.helper.DataHepler.subZeroAndDot(beanGetAmount, 4);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.cardEditProduct.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView1 shows name and specification through R.string.app_union_value; tvAmount
            // shows the reserve quantity, tvPrice the enable amount and tvSpecificationPrice the
            // amount, each passed through DataHepler.subZeroAndDot with 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanGetProductNameBeanGetProductSpecificationNameMboundView1AndroidStringAppUnionValueBeanGetProductNameBeanGetProductSpecificationNameMboundView1AndroidStringAppUnionValueGetResourcesGetStringR_string_appUnionValueBeanGetProductNameBeanGetProductSpecificationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, beanGetSupplierSkuReserveQuantity_4StringSubZeroAndDotBeanGetSupplierSkuReserveQuantity_4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, beanGetEnableAmount_4StringSubZeroAndDotBeanGetEnableAmount_4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecificationPrice, beanGetAmount_4StringSubZeroAndDotBeanGetAmount_4);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null target, so a view gets no listener rather than a wrapper with
         * nothing to forward to.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs the bound listener first, then passes the same view to the analytics auto-track
            // helper.
            this.value.onClick(arg0);
   SensorsDataAutoTrackHelper.trackViewOnClick(arg0);

       }
    }
    /* flag mapping
        flag 0 (0x1L): myClick
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
