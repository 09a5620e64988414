/*
 * Binds a supplier list row so that it shows the supplier's name. The constructor resolves the
 * row's three views, sets every dirty bit and requests a rebind. setBean raises the bean bit and
 * schedules another pass. executeBindings then takes and clears the bits under the object's lock
 * and writes the name into the text view. The setters and executeBindings share mDirtyFlags, so
 * each of them touches it only inside a synchronized block.
 */
package com.brilalio.erp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

public class ItemSupplierInquiryBindingImpl extends ItemSupplierInquiryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the select icon is mapped by id, into slot 2; the root and the name text fill slots
        // 0 and 1 and are passed from there below.
        sViewsWithIds.put(R.id.iv_select, 2);
    }

    public ItemSupplierInquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array that mapBindings fills, one slot for each index from 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view type in the order the parent constructor expects: icon from
     * slot 2, root from slot 0, name from slot 1.
     */
    private ItemSupplierInquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.llItemRoot.setTag(null);
        this.tvSupplierName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-refresh bit; executeBindings tests the mask 0x6L, so this bit
                // alone makes the name rebind.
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
        // Any id other than 12 or 1 returns false, which tells the caller this layout has no such
        // variable.
        if (12 == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (1 == variableId) {
            setBean((com.brilalio.erp.bean.SupplierBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
    }

    @Override
    public void setBean(@Nullable com.brilalio.erp.bean.SupplierBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2L marks the bean as changed, and notifying id 1 tells property observers of
            // this binding about the new bean.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the local field count is 0), so no field change can
        // ask for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed inside the lock, so a setter that runs afterwards
            // sets a fresh bit and its change is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // supplierBean
        com.brilalio.erp.bean.SupplierBean supplierBean = mBean;
        // supplierBean.supplierName
        java.lang.String supplierBeanSupplierName = null;

        // The bean bit or the full-refresh bit (0x2L | 0x4L = 0x6L) triggers the read; with a null
        // bean the name stays null and null is what the text view receives.
        if ((dirtyFlags & 0x6L) != 0) {
            if (supplierBean != null) {
                supplierBeanSupplierName = supplierBean.getSupplierName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplierName, supplierBeanSupplierName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
