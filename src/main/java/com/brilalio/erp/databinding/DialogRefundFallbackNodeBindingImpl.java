/*
 * Binds the dialog_refund_fallback_node layout and routes one click listener to both the cancel
 * and confirm TextViews. setMyClick stores the listener, sets dirty bit 0x1, notifies property
 * observers and requests a rebind. executeBindings later copies and clears the mask under the
 * lock. When bit 0x1 or 0x2 was set, it wraps the listener in a reusable OnClickListenerImpl and
 * installs it on both views. The wrapper forwards each click to the listener and then reports it
 * to the analytics auto-track helper.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

public class DialogRefundFallbackNodeBindingImpl extends DialogRefundFallbackNodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 3 to 11 are found by id. Slots 1 and 2 hold the cancel and confirm views,
        // which carry binding expressions and are located through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_isDesignated, 4);
        sViewsWithIds.put(R.id.menu_isDesignated, 5);
        sViewsWithIds.put(R.id.tv_content_tip, 6);
        sViewsWithIds.put(R.id.menu_fallback_node, 7);
        sViewsWithIds.put(R.id.ll_designatedDepartment, 8);
        sViewsWithIds.put(R.id.menu_designatedDepartment, 9);
        sViewsWithIds.put(R.id.ll_designatedUserName, 10);
        sViewsWithIds.put(R.id.tv_designatedUserName, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;

    public DialogRefundFallbackNodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0, the two tagged TextViews at 1 and 2, and the nine id-mapped
        // views at 3 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogRefundFallbackNodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvCancel comes from slot 1 and tvConfirm from slot 2. The order of these casts must
        // follow the parent constructor's parameter list.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.brilalio.erp.widget.DropDownMenu) bindings[9]
            , (com.brilalio.erp.widget.DropDownMenu) bindings[7]
            , (com.brilalio.erp.widget.DropDownMenu) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags used to locate slots 1 and 2 are cleared once those views are held in fields.
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings even if setMyClick is never called; that pass sets both
        // views' click listeners to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only flag 1 (0x2, full refresh) is left pending.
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
        // 21 is the only variable id accepted here; other ids return false and change nothing.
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
            // ORs in bit 0x1 so a pending full refresh survives; for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks of id 21 before the rebind is scheduled.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setMyClick arriving mid-pass sets a
            // fresh bit and triggers its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        // The 0x3 mask covers a changed listener (0x1) or a full refresh (0x2). Right after
        // construction the mask is 0x2, so this branch runs with myClick still null.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null listener leaves the local null, so both views lose their click listener
                // below. Otherwise one wrapper is created lazily, kept in the field and reused
                // across rebinds, with only its target swapped.
                if (myClick != null) {
                    // read myClick::onClick
                    androidViewViewOnClickListener = (((mMyClickOnClickAndroidViewViewOnClickListener == null) ? (mMyClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMyClickOnClickAndroidViewViewOnClickListener).setValue(myClick));
                }
        }
        // Same 0x3 test as above, so the views are updated exactly when a listener value was just
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvCancel.setOnClickListener(androidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of forwarded clicks; it is non-null whenever this wrapper is installed, because
         * setValue returns null for a null value.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value makes the caller clear the view's listener instead
            // of installing a wrapper with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards first, then reports the click to the analytics helper; if the listener
            // throws, the report is skipped.
            this.value.onClick(arg0);
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myClick
        flag 1 (0x2L): null
    flag mapping end*/
}
