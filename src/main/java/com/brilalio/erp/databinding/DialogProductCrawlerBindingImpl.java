/*
 * Finds the dialog's five id-tagged views below the root in one pass and passes them to the parent
 * as typed fields, reordered to match its parameter order. Nothing is bound from variables:
 * setVariable and onFieldChange always return false, and executeBindings only clears the dirty
 * bits it takes under the lock.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

// Binds R.layout.dialog_product_crawler: crawled product: image, names and the price list.
public class DialogProductCrawlerBindingImpl extends DialogProductCrawlerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot; with the root in slot 0, the array passed to mapBindings has
        // 6 entries.
        sViewsWithIds.put(R.id.pop_cancle, 1);
        sViewsWithIds.put(R.id.item_product_img, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.specificationName, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    private long mDirtyFlags = -1L;

    public DialogProductCrawlerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogProductCrawlerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: item_product_img sits in slot 2 but is the first view
        // argument, while pop_cancle in slot 1 is the third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A single bit is enough because there are no variables; any non-zero value makes
        // hasPendingBindings true.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and the clear happen under the same lock as invalidateAll. An invalidation
        // that lands after the clear sets its bit again and requests another pass, so it is not
        // wiped out unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
