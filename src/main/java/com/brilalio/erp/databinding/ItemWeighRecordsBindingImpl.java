/*
 * Fills a weigh record row from a WeighRecordBean. setBean or setVariable stores the bean and
 * marks a dirty bit. executeBindings later reads product, specification, creator and weight, wraps
 * each in a string resource and writes four text views. The flag word, guarded by a lock on this
 * object, is the only state shared between the setters and the binding pass. The image view and
 * time view are located by id but never written here.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.audit.WeighRecordBean;
import com.brilalio.erp.helper.DataHepler;

public class ItemWeighRecordsBindingImpl extends ItemWeighRecordsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // iv_url and tv_time have ids but no expression, so they take slots 5 and 6 after the
        // expression-bound views 0 to 4, giving the array size of 7 used below.
        sViewsWithIds.put(R.id.iv_url, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView2 to mboundView4 have no id, so only these private fields reach them.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemWeighRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree into 7 slots once and passes the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWeighRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, matching onFieldChange always returning false. The image
        // view at slot 5 and the time view at slot 6 go to the base class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags used during mapping and marks root as owned by this binding, before
        // scheduling the first pass.
        this.llRoot.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any flags with the invalidate-all bit 0x2, which the 0x3 test in executeBindings
     * picks up.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until a pass has cleared the flags; the field starts as all ones.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable id 1. A wrong object type throws ClassCastException, and other ids
        // return false.
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((WeighRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0 before notifying and requesting a rebind, so repeated calls collapse into one
     * pass with the latest bean.
     */
    public void setBean(@Nullable WeighRecordBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags atomically, so changes made during this pass schedule another
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productName = null;
        java.lang.String weightConvert = null;
        java.lang.String createUserName = null;
        java.lang.String specificationName = null;
        java.lang.String mboundView2AndroidStringSpecificationApp = null;
        java.lang.String tvNameAndroidStringProductApp = null;
        java.lang.String mboundView3AndroidStringWeighnameApp = null;
        com.brilalio.erp.bean.audit.WeighRecordBean bean = mBean;
        double weight = 0;
        java.lang.String mboundView4AndroidStringWeightApp = null;

        // Each label comes from Resources.getString with the value as a format argument, fetched
        // through the target view, so the resource text decides where the value appears.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the names stay null and weight stays 0. The labels are still
                // formatted, with the weight text produced by subZeroAndDot(0, 8).
                if (bean != null) {
                    // read bean.specificationName
                    specificationName = bean.getSpecificationName();
                    // read bean.productName
                    productName = bean.getProductName();
                    // read bean.createUserName
                    createUserName = bean.getCreateUserName();
                    // read bean.weight
                    weight = bean.getWeight();
                }


                // read DataHepler.subZeroAndDot(bean.Weight,8)
                weightConvert = DataHepler.subZeroAndDot(weight,8);
                // read @string/app_specification
                mboundView2AndroidStringSpecificationApp = mboundView2.getResources().getString(R.string.app_specification, specificationName);
                // read @string/app_product
                tvNameAndroidStringProductApp = tvName.getResources().getString(R.string.app_product, productName);
                // read @string/app_weigh_name
                mboundView3AndroidStringWeighnameApp = mboundView3.getResources().getString(R.string.app_weigh_name, createUserName);
                // read @string/app_weigh
                mboundView4AndroidStringWeightApp = mboundView4.getResources().getString(R.string.app_weigh, weightConvert);
        }
        // Only the four text views are written; ivUrl and tvTime keep whatever other code sets on
        // them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringSpecificationApp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringWeighnameApp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringWeightApp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameAndroidStringProductApp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
