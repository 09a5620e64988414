/*
 * Wires the position-entry row's views into the base binding and does nothing else at bind time,
 * because the layout declares no variables or expressions. mapBindings walks the inflated tree
 * into a six-slot array indexed by the values in sViewsWithIds, with slot 0 holding the root. The
 * private constructor then hands slots 1 to 5 to the base class. The dirty-flag methods keep only
 * the bookkeeping the runtime expects.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

// Binds R.layout.include_set_position_et: one row of warehouse-position inputs (库, 区, 架, 格) with a remove button.
public class IncludeSetPositionEtBindingImpl extends IncludeSetPositionEtBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the index into the bindings array that the private constructor casts and
        // passes on: 1 to 4 are the edit fields and 5 is the remove label.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cet_warning_product_key, 1);
        sViewsWithIds.put(R.id.cet_warning_product_key_b, 2);
        sViewsWithIds.put(R.id.cet_warning_product_key_c, 3);
        sViewsWithIds.put(R.id.cet_warning_product_key_d, 4);
        sViewsWithIds.put(R.id.tv_set_position_remove, 5);
    }
    /**
     * Only bit 0x1 is used, as the full-refresh marker. The initial -1 simply means dirty until
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    public IncludeSetPositionEtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover index 0 for the root up to 5, the highest value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeSetPositionEtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Always returns false, because the layout has no variables and so rejects any id passed
        // in.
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
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags so hasPendingBindings turns false; there is nothing to
            // apply.
            mDirtyFlags = 0;
        }
    }
}
