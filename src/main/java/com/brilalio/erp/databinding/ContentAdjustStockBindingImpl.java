/*
 * Fills the adjust-stock content view from an AdjustStockNoteBean. The adjust check name and the
 * warehouse name go to two text views, and a card is shown only when ObjectUtils.isNotEmpty
 * accepts the image URLs string. setBean ORs bit 0x2 and requests a rebind. executeBindings takes
 * and clears the flags under the lock and applies the bean only when 0x2 or the invalidate bit 0x4
 * is set. The constructor calls invalidateAll, so the first pass writes all three views.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

public class ContentAdjustStockBindingImpl extends ContentAdjustStockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Ids map views into slots 4 to 6, and slots 0 to 3 are
        // found by tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRecyclerView, 4);
        sViewsWithIds.put(R.id.mFlowTabLayout, 5);
        sViewsWithIds.put(R.id.cardView_content, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ContentAdjustStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContentAdjustStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.brilalio.erp.views.FlowTabLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Slots 0 to 3 stay private because only executeBindings drives them, and their locating
        // tags are cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with 0x4, which the 0x6 mask in
                // executeBindings includes.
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
        // Id 27 goes to setSharePreferenceUtil and id 1 to setBean. Other ids return false, and a
        // value of the wrong type fails the cast.
        if (27 == variableId) {
            setSharePreferenceUtil((com.brilalio.erp.utils.SharePreferenceUtil) variable);
        }
        else if (1 == variableId) {
            setBean((com.brilalio.erp.bean.AdjustStockNoteBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharePreferenceUtil(@Nullable com.brilalio.erp.utils.SharePreferenceUtil SharePreferenceUtil) {
        // Only stores the value: no dirty bit, notify or rebind follows, and executeBindings never
        // reads it.
        this.mSharePreferenceUtil = SharePreferenceUtil;
    }
    @Override
    public void setBean(@Nullable com.brilalio.erp.bean.AdjustStockNoteBean Bean) {
        this.mBean = Bean;
        // The bit is set under the lock, pairing with the read-and-clear in executeBindings, so
        // the new bean is applied on the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the flags together; bits set afterwards wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanGetImageURLs = null;
        java.lang.String beanGetAdjustCheckName = null;
        com.brilalio.erp.bean.AdjustStockNoteBean bean = mBean;
        boolean isNotEmptyBeanGetImageURLs = false;
        java.lang.String beanGetWarehouseName = null;
        int mboundView1AndroidViewVISIBLEAndroidViewGONE = 0;

        // Mask 0x6 is 0x2 | 0x4, meaning a new bean or a full invalidate.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean, all three strings stay null and both text views are given
                // null.
                if (bean != null) {
                    // read bean.imageURLs
                    beanGetImageURLs = bean.getImageURLs();
                    // read bean.adjustCheckName
                    beanGetAdjustCheckName = bean.getAdjustCheckName();
                    // read bean.warehouseName
                    beanGetWarehouseName = bean.getWarehouseName();
                }


                // read ObjectUtils.isNotEmpty(bean.imageURLs)
                isNotEmptyBeanGetImageURLs = com.brilalio.zdkworklib.utils.ObjectUtils.isNotEmpty(beanGetImageURLs);
            // For example, when ObjectUtils.isNotEmpty returns true for the image URLs,
            // mboundView1 becomes VISIBLE; otherwise it becomes GONE.
            if((dirtyFlags & 0x6L) != 0) {
                if(isNotEmptyBeanGetImageURLs) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ObjectUtils.isNotEmpty(bean.imageURLs) ? View.VISIBLE : View.GONE
                mboundView1AndroidViewVISIBLEAndroidViewGONE = ((isNotEmptyBeanGetImageURLs) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same 0x6 mask as above, so values are written only on passes where they were
        // computed.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(mboundView1AndroidViewVISIBLEAndroidViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanGetAdjustCheckName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanGetWarehouseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: bean
        0x4L: invalidate all
        0x8L / 0x10L: ObjectUtils.isNotEmpty(bean.imageURLs) false / true
    flag mapping end*/
}
