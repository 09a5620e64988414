/*
 * Wires the audit layout to its views and to one click listener. The constructor maps every view
 * of the inflated tree into a slot array, hands the typed views to the parent, and marks
 * everything dirty so the first pass sets all listeners. mDirtyFlags is shared between the
 * setters, which only set bits and schedule a rebind, and executeBindings, which takes and clears
 * the bits under the lock and then applies them. The included title bar is a child binding that is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.views.ClearEditText;
import com.brilalio.erp.views.KeyboardLinearLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

// Binds R.layout.activity_warehouse_location_audit: slots, variables and listeners of the layout.
public class ActivityWarehouseLocationAuditBindingImpl extends ActivityWarehouseLocationAuditBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which holds one include of include_title_databinding; its binding
        // lands in slot 4 of the 24-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[] {"include_title_databinding"}, new int[] {4}, new int[] {R.layout.include_title_databinding});
        // Views found by ID go into slots 5 through 23. Slots 1 to 3 are not listed because they
        // come from binding tags written in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_warehouse_audit, 5);
        sViewsWithIds.put(R.id.ll_warehouse_content, 6);
        sViewsWithIds.put(R.id.tv_creater, 7);
        sViewsWithIds.put(R.id.tv_create_time, 8);
        sViewsWithIds.put(R.id.tv_purchase_stock_audit_owned_warehouse, 9);
        sViewsWithIds.put(R.id.tv_product_name, 10);
        sViewsWithIds.put(R.id.tv_specification_name, 11);
        sViewsWithIds.put(R.id.tv_provider_name, 12);
        sViewsWithIds.put(R.id.tv_warehouse_master, 13);
        sViewsWithIds.put(R.id.tv_warehouse_slave, 14);
        sViewsWithIds.put(R.id.tv_audit_history, 15);
        sViewsWithIds.put(R.id.mRecyclerViewtextView6, 16);
        sViewsWithIds.put(R.id.textView6, 17);
        sViewsWithIds.put(R.id.mRecyclerView, 18);
        sViewsWithIds.put(R.id.ll_audit_comment, 19);
        sViewsWithIds.put(R.id.cet_audit_comment, 20);
        sViewsWithIds.put(R.id.ll_bottom_warehouse_audit, 21);
        sViewsWithIds.put(R.id.ll_refund_audit, 22);
        sViewsWithIds.put(R.id.card_revoke, 23);
    }
    /**
     * Created on the first non-null listener and reused on every later rebind; only the delegate
     * it forwards to changes.
     */
    private OnClickListenerImpl mMyClickOnClick;
    /**
     * Bit 0x1 is the included title binding (local field 0), 0x2 is the myClick variable and 0x4
     * means rebind all. Starting at -1 sets every bit, so nothing is skipped before the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityWarehouseLocationAuditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityWarehouseLocationAuditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one observed field for the included title binding. The
        // slot indices cast here must follow the order of the parent constructor's parameters.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (CardView) bindings[23]
            , (ClearEditText) bindings[20]
            , (IncludeTitleDatabindingBinding) bindings[4]
            , (KeyboardLinearLayout) bindings[0]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[18]
            , (CardView) bindings[16]
            , (NestedScrollView) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        // Registers the title bar as a child of this binding, so its rebinds run through this one.
        setContainedBinding(this.includeTitle);
        // Removes the binding tags left on the tagged views now that they are held in fields.
        this.kbllWarehouseRoot.setTag(null);
        this.btReject.setTag(null);
        this.btPass.setTag(null);
        this.btRevoke.setTag(null);
        // Tags the root view with this binding, so the root can later be traced back to it.
        setRootTag(root);
        // Forces a first pass that sets every listener, to null if myClick is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x4. executeBindings treats it like a myClick change because its mask
            // 0x6 covers both bits.
            mDirtyFlags = 0x4L;
        }
        // Invalidation must reach the included binding too, or the title bar would keep stale
        // values.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, since executeBindings runs it
        // through executeBindingsOn.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 21 is the generated ID for the myClick variable. Any other ID returns false, telling the
        // caller the variable was not handled.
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
            // Bit 0x2 schedules listener rebinding; notifyPropertyChanged then tells observers of
            // this binding that myClick changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 of local field 0, the included title binding, is accepted. Every other pair
        // returns false and is ignored.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 0) {
            return false;
        }
        synchronized(this) {
            // With localFieldId 0 this sets bit 0x1, which the mask 0x6 in executeBindings leaves
            // out. A change in the title bar therefore reaches it only through executeBindingsOn.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a setter running during this pass sets fresh
        // bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener myClick = mMyClick;
        // Runs when myClick changed (0x2) or on a full rebind (0x4). For example, setMyClick(l)
        // leaves flags at 0x2, and 0x2 & 0x6 = 0x2, so all four targets get the wrapper around l.
        // After setMyClick(null), all four get null and lose their listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            OnClickListenerImpl myClickListener = null;
            if (myClick != null) {
                if (mMyClickOnClick == null) {
                    mMyClickOnClick = new OnClickListenerImpl();
                }
                // Repoints the shared wrapper, so views already holding it forward to the new
                // delegate at once.
                myClickListener = mMyClickOnClick.setValue(myClick);
            }
            // The title bar's left image and the three buttons share one listener, so the handler
            // must tell them apart by the clicked view.
            this.includeTitle.setOnImgLeftClick(myClickListener);
            this.btReject.setOnClickListener(myClickListener);
            this.btPass.setOnClickListener(myClickListener);
            this.btRevoke.setOnClickListener(myClickListener);
        }
        // Runs whatever the flags are, so the title bar's own pending changes are applied on every
        // pass.
        executeBindingsOn(includeTitle);
    }

    /**
     * Forwards each click to the screen's listener first and only then reports it to the
     * SensorsData tracker.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // A null delegate yields null, so the result can go straight to setOnClickListener and
            // clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
