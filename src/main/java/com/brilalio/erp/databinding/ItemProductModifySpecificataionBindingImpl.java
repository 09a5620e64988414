/*
 * Concrete binding for item_product_modify_specificataion that copies the fields of one
 * AuditProductBasicSpecificationForAppVO into eleven views: a root LinearLayout and ten TextViews.
 * setBean and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, reads the bean once, formats its numbers with
 * DataHepler.subZeroAndDot and string resources, and writes all ten texts together. Nothing
 * observes changes made inside the bean, so a mutated bean only shows new values after setBean or
 * invalidateAll marks the binding dirty again.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

public class ItemProductModifySpecificataionBindingImpl extends ItemProductModifySpecificataionBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views to
     * collect, so mapBindings fills only the bound view slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds the view from slot N of the bindings array. That index decides
     * which bean value executeBindings writes into the view.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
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

    /**
     * Collects the layout's views into an array of 11 slots, indices 0 to 10, which must cover the
     * highest index read in the private constructor.
     */
    public ItemProductModifySpecificataionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemProductModifySpecificataionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because this binding observes no fields of its own.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The views are cleared of their tags once stored, since mapBindings has already used
        // those tags to find them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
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
        // Tags the root with this binding so that later bind or getBinding calls on the same view
        // return it.
        setRootTag(root);
        // Marks the binding dirty and requests a first pass, so the views are filled even before
        // any bean is set, in that case with the null-bean defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with only 0x2. Because 0x2 lies inside the 0x3 mask tested in
                // executeBindings, the next pass recomputes every text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is locked because setters and executeBindings change mDirtyFlags under the same
        // lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is recognized. Any other id returns false, which tells the caller that this
        // layout has no such variable.
        boolean variableSet = true;
        // 1 is the binding id of "bean"
        if (1 == variableId) {
            setBean((com.brilalio.erp.bean.audit.AuditProductBasicSpecificationForAppVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.brilalio.erp.bean.audit.AuditProductBasicSpecificationForAppVO Bean) {
        // The field is stored before the dirty bit is set, so any pass that sees the bit also
        // reads the new bean.
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed. ORing it in keeps a pending 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for property id 1 before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because there are no observed local fields whose changes need handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setBean that arrives
        // during this pass then sets a fresh bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int weighInt = 0;
        java.lang.String stringValueOfIsWeighMBeanGetIsWeigh10 = null;
        com.brilalio.erp.bean.audit.AuditProductBasicSpecificationForAppVO Bean = mBean;
        java.lang.String productSpecificationNo = null;
        java.lang.String specificationName = null;
        java.lang.String weightStr = null;
        java.lang.String providerName = null;
        java.lang.String weightText = null;
        java.lang.String unit = null;
        java.lang.String subUnit = null;
        int isWeigh = 0;
        java.lang.String packingBoxWeightText = null;
        double weight = 0.0;
        double packingBoxWeightDouble = 0.0;
        java.lang.String packingBoxWeightStr = null;
        double subUnitCoefficientDouble = 0.0;
        java.lang.String subUnitCoefficientText = null;
        java.lang.String relationNumText = null;
        java.lang.String relationNumLabel = null;

        // Runs when either the bean bit or the invalidate bit is set. For example, after setBean
        // the snapshot is 0x1, and 0x1 & 0x3 = 1, so the block runs; a snapshot of 0 skips every
        // write.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the defaults remain: the strings are null, the doubles are 0.0
                // and isWeigh is 0. The formatting calls below still run on those 0.0 values and
                // on the null label, and weighInt becomes 0, so the isWeigh view shows app_no.
                // isWeigh 1 gives weighInt 1 and app_yes; any other value, such as 2, gives
                // app_no.
                if (Bean != null) {
                    // read bean.unit
                    unit = Bean.getUnit();
                    // read bean.packingBoxWeight
                    packingBoxWeightDouble = Bean.getPackingBoxWeight();
                    // read bean.subUnitCoefficient
                    subUnitCoefficientDouble = Bean.getSubUnitCoefficient();
                    // read bean.specificationRelationNumStr
                    relationNumLabel = Bean.getSpecificationRelationNumStr();
                    // read bean.specificationName
                    specificationName = Bean.getSpecificationName();
                    // read bean.isWeigh
                    isWeigh = Bean.getIsWeigh();
                    // read bean.providerName
                    providerName = Bean.getProviderName();
                    // read bean.subUnit
                    subUnit = Bean.getSubUnit();
                    // read bean.weight
                    weight = Bean.getWeight();
                    // read bean.productSpecificationNo
                    productSpecificationNo = Bean.getProductSpecificationNo();
                }
            
                // read DataHepler.subZeroAndDot(bean.packingBoxWeight, 6)
                packingBoxWeightStr = com.brilalio.erp.helper.DataHepler.subZeroAndDot(packingBoxWeightDouble, 6);
                // read DataHepler.subZeroAndDot(bean.subUnitCoefficient, 6)
                subUnitCoefficientText = com.brilalio.erp.helper.DataHepler.subZeroAndDot(subUnitCoefficientDouble, 6);
                // read StringUtils.trimNullWu(bean.specificationRelationNumStr)
                relationNumText = com.brilalio.erp.utils.StringUtils.trimNullWu(relationNumLabel);
                // read bean.isWeigh == 1
                weighInt = (isWeigh) == (1) ? 1 : 0;
                // read DataHepler.subZeroAndDot(bean.weight, 6)
                weightStr = com.brilalio.erp.helper.DataHepler.subZeroAndDot(weight, 6);

            if ((dirtyFlags & 0x3L) != 0) {
                if(weighInt != 0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read @string/app_weigh_unit with the formatted packing box weight
                packingBoxWeightText = mboundView6.getResources().getString(R.string.app_weigh_unit, packingBoxWeightStr);
                // read isWeigh ? @string/app_yes : @string/app_no
                stringValueOfIsWeighMBeanGetIsWeigh10 = ((weighInt != 0) ? (mboundView4.getResources().getString(R.string.app_yes)) : (mboundView4.getResources().getString(R.string.app_no)));
                // Formats the weight text with the same app_weigh_unit pattern used for the
                // packing box weight. Each string is read from the resources of the view it will
                // fill.
                weightText = mboundView5.getResources().getString(R.string.app_weigh_unit, weightStr);
        }
        // Uses the same mask as the computation block, so the texts are written only in a pass
        // where they were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // All ten TextViews are written through TextViewBindingAdapter.setText in one pass.
            // mboundView0, the root layout, receives no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, productSpecificationNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, relationNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, specificationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, providerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfIsWeighMBeanGetIsWeigh10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, weightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, packingBoxWeightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, unit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, subUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, subUnitCoefficientText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
