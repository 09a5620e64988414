/*
 * Fills three text views from a price-feedback record: the specification name, the price and the
 * cost. setBean stores the bean, raises dirty bit 0x1 and schedules a rebind. executeBindings then
 * takes the flags under the lock and, when bit 0x1 or the initial bit 0x2 is set, turns each field
 * into text with Objects.toString. Fields inside the bean are not observed, so later edits to the
 * same bean appear only after another setBean or invalidateAll.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

// Binds R.layout.item_price_feedback_record: one price-feedback record row filled from the bean.
public class ItemPriceFeedbackRecordBindingImpl extends ItemPriceFeedbackRecordBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone. All four slots, root included, are views that carry
        // binding expressions.
        sViewsWithIds = null;
    }
    /**
     * This view is kept here rather than handed to the parent, so only this class can reach it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = -1L;

    public ItemPriceFeedbackRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPriceFeedbackRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.llExclusivePriceInfoContent.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvExclusivePriceInfoPrice.setTag(null);
        this.tvExclusivePriceInfoVipPrice.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the texts are written even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit and sits above the 0x1 bit used by setBean.
            // executeBindings accepts either one through the mask 0x3.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the id that setBean reports. A value of any other type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setBean((com.brilalio.erp.bean.audit.ProductPriceFeedbackRecordBean) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setBean(@Nullable com.brilalio.erp.bean.audit.ProductPriceFeedbackRecordBean bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers of id 1 are notified before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalio.erp.bean.audit.ProductPriceFeedbackRecordBean bean = mBean;
        // Example: after setBean alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so all three texts
        // are rewritten. If nothing is dirty the flags are 0 and no view is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean passes null, which leaves the view empty. A bean whose name is null
            // passes "", with the same visible result.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, bean == null ? null : java.util.Objects.toString(bean.getSpecificationName(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExclusivePriceInfoPrice, bean == null ? null : java.util.Objects.toString(bean.getPrice(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExclusivePriceInfoVipPrice, bean == null ? null : java.util.Objects.toString(bean.getCost(), ""));
        }
    }
}
