/*
 * Binds the warehouse-transfer condition dialog layout to one click-listener variable and applies
 * that listener to six of its views. The constructor maps the inflated hierarchy into a 13-slot
 * array, hands the typed views to the superclass and marks the binding dirty. setMyClick or
 * setVariable store the listener and set a dirty bit. executeBindings later reads and clears the
 * bits under the object lock and installs one shared OnClickListenerImpl wrapper. mDirtyFlags is
 * the state shared between the setters and the binding pass, and every access to it is guarded by
 * synchronized(this).
 */
package com.brilalio.erp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DialogWarehouseTransferConditionBindingImpl extends DialogWarehouseTransferConditionBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 12 of the binding array; these indices must match the slot
     * numbers used by the casts in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_root, 7);
        sViewsWithIds.put(R.id.iv_delete, 8);
        sViewsWithIds.put(R.id.tv_supplyWarehouse, 9);
        sViewsWithIds.put(R.id.tv_receiveWarehouse, 10);
        sViewsWithIds.put(R.id.tv_statues, 11);
        sViewsWithIds.put(R.id.tv_salesDays, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A single wrapper reused across binding passes, created on the first pass that sees a
     * non-null listener.
     */
    @Nullable
    private OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;

    public DialogWarehouseTransferConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the slot array, indices 0 to 12, that mapBindings fills from the root
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogWarehouseTransferConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle. Views are taken by slot index, so a slot holding a different view type fails the
        // cast with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the tag of the root and of each view that receives a listener, once mapping no
        // longer needs it.
        this.mboundView0.setTag(null);
        this.rlReceiveWarehouse.setTag(null);
        this.rlSalesDays.setTag(null);
        this.rlStatues.setTag(null);
        this.rlSupplyWarehouse.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvReset.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first binding pass runs even if setMyClick is never called; in that
        // case all six views get a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already falls inside the 0x3 mask
                // that executeBindings tests, so a pending 0x1 bit would add nothing.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the only variable id accepted; any other id returns false and changes nothing. A
        // value that is not an OnClickListener fails the cast with ClassCastException.
        if (21 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // Setting bit 0x1 under the lock means the next snapshot in executeBindings sees the
            // change, even if a pass is running now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setMyClick that arrives afterwards
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        android.view.View.OnClickListener myClickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: setMyClick(listener) sets 0x1, and 0x1 & 0x3 is nonzero; the wrapper is
                // created once, and setValue stores the listener and returns the wrapper. With a
                // null listener the local stays null.
                if (myClick != null) {
                    // read myClick::onClick
                    myClickOnClickAndroidViewViewOnClickListener = (((mMyClickOnClickAndroidViewViewOnClickListener == null) ? (mMyClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMyClickOnClickAndroidViewViewOnClickListener).setValue(myClick));
                }
        }
        // All six views share one wrapper, or all get null, so the listener can tell them apart
        // only by the View passed to onClick.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rlReceiveWarehouse.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.rlSalesDays.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.rlStatues.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.rlSupplyWarehouse.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.tvReset.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value so no view gets a wrapper around a missing listener;
         * otherwise returns this so the call can be chained.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Tracking runs after the listener, so it is skipped if the listener throws.
            value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myClick
        flag 1 (0x2L): null
    flag mapping end*/
}
