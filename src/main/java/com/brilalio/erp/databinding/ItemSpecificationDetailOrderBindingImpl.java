/*
 * Finds eight order-detail text views by id and passes them, with the LinearLayout root, to the
 * parent. Argument order follows the parent's alphabetical field names, not slot numbers. No
 * variables are declared, so a rebind only clears the dirty bit, and the merchant, status, type,
 * time, quantity, price, cost and profit texts are set directly on the fields.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

// Binds R.layout.item_specification_detail_order: one order row of the specification detail; the screen fills every text.
public class ItemSpecificationDetailOrderBindingImpl extends ItemSpecificationDetailOrderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_merchant_name, 1);
        sViewsWithIds.put(R.id.tv_item_order_status, 2);
        sViewsWithIds.put(R.id.tv_item_order_type, 3);
        sViewsWithIds.put(R.id.tv_item_order_time, 4);
        sViewsWithIds.put(R.id.tv_item_num, 5);
        sViewsWithIds.put(R.id.tv_item_price, 6);
        sViewsWithIds.put(R.id.tv_item_cost, 7);
        // Slots 1 to 8 are views found by id. Slot 0 is the root, so the total passed to
        // mapBindings is 9.
        sViewsWithIds.put(R.id.tv_item_profit, 8);
    }
    /**
     * All bits start set, so the binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemSpecificationDetailOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSpecificationDetailOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the order: the second argument is slot 7 (tv_item_cost) and the third is slot
        // 1 (tv_item_merchant_name). Matching by position, not by slot, keeps each view in its own
        // field; swapping two TextViews would compile and show data in the wrong place.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // The root is also a parent field, so its binding tag is cleared through that field.
        this.llItemSpecificationDetailOrderRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single flag and means a full refresh.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only from invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and zeroed under the lock so a concurrent invalidateAll is kept
            // for the next pass. Nothing is bound afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
