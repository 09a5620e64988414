/*
 * Concrete binding for the date dialog. mapBindings walks the root view and fills a nine-slot
 * array, slot 0 for the root and slots 1 to 8 for the views listed in sViewsWithIds, and the
 * constructor hands those slots to the superclass by number. The layout declares no variables or
 * observed fields, so setVariable and onFieldChange always return false and executeBindings only
 * clears the dirty flags.
 */
package com.uni.dateselectdialog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.uni.dateselectdialog.R;
import com.uni.dateselectdialog.wheelView.WheelView;

// Binds R.layout.dialog_date_select: the date picker dialog, no variables.
public class DialogDateSelectBindingImpl extends DialogDateSelectBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; the constructor casts slots by these
        // numbers, so the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_ok, 2);
        sViewsWithIds.put(R.id.ll_tcl_time_to_time, 3);
        sViewsWithIds.put(R.id.tv_begin_time, 4);
        sViewsWithIds.put(R.id.tv_end_time, 5);
        sViewsWithIds.put(R.id.wv_year, 6);
        sViewsWithIds.put(R.id.wv_month, 7);
        sViewsWithIds.put(R.id.wv_day, 8);
    }
    /**
     * Nonzero means a rebind is pending; invalidateAll narrows it to a single bit and
     * executeBindings resets it to zero.
     */
    private long mDirtyFlags = -1L;

    public DialogDateSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogDateSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (WheelView) bindings[8]
            , (WheelView) bindings[7]
            , (WheelView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized because hasPendingBindings and executeBindings read and reset the same
        // flags under the same lock.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
