/*
 * Connects the transfer submission layout to one click listener. setMyClick stores the listener
 * and sets dirty bit 0x1, and invalidateAll sets 0x2. When either bit is set, executeBindings
 * attaches the listener to the cancel and confirm views. The listener is wrapped in a reusable
 * OnClickListenerImpl that forwards each click and then reports it to SensorsDataAutoTrackHelper.
 * Views reached only by id are located once in the constructor and exposed through the base-class
 * fields.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

// Binds R.layout.dialog_submit_warehouse_transfer: transfer submission: warehouses, remark, cancel and confirm (myClick).
public class DialogSubmitWarehouseTransferBindingImpl extends DialogSubmitWarehouseTransferBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_supplyWarehouse, 3);
        sViewsWithIds.put(R.id.menu_supply_warehouse, 4);
        sViewsWithIds.put(R.id.tv_receiveWarehouse, 5);
        sViewsWithIds.put(R.id.menu_receive_warehouse, 6);
        sViewsWithIds.put(R.id.et_description, 7);
    }
    /**
     * Created on the first non-null listener and kept afterwards, so later calls to setMyClick
     * only swap the wrapped value.
     */
    @Nullable
    private OnClickListenerImpl mMyClickOnClick;
    private long mDirtyFlags = -1L;

    public DialogSubmitWarehouseTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root at 0, the cancel and confirm views at 1 and 2, and slots 3 to 7
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogSubmitWarehouseTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (com.brilalio.erp.widget.DropDownMenu) bindings[6]
            , (com.brilalio.erp.widget.DropDownMenu) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // Clears the lookup tags on the two views that receive the bound listener, so their tags
        // are free afterwards.
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone still matches the 0x3 mask in executeBindings, so a full invalidation
            // reapplies the current listener.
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
        // Only id 21 is accepted. Anything passed with it must be a View.OnClickListener, or the
        // cast throws.
        if (21 == variableId) {
            setMyClick((View.OnClickListener) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setMyClick(@Nullable View.OnClickListener myClick) {
        this.mMyClick = myClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
        View.OnClickListener myClick = mMyClick;
        // 0x3 covers both a new listener and a full invalidation. The first pass after
        // construction therefore always runs this block, even when the listener is null.
        if ((dirtyFlags & 0x3L) != 0) {
            OnClickListenerImpl myClickListener = null;
            if (myClick != null) {
                if (mMyClickOnClick == null) {
                    mMyClickOnClick = new OnClickListenerImpl();
                }
                myClickListener = mMyClickOnClick.setValue(myClick);
            }
            // With a null listener the wrapper is skipped and both views receive null, which
            // removes any earlier handler.
            this.tvCancel.setOnClickListener(myClickListener);
            this.tvConfirm.setOnClickListener(myClickListener);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;
        /**
         * Returns null for a null value. The caller then clears the click handler instead of
         * installing a wrapper with no target.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The supplied handler runs first. If it throws, the tracking call is never reached.
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
