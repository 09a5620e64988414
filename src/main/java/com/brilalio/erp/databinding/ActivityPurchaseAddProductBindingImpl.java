/*
 * Wires the add-product purchase layout to one click handler supplied from outside. The
 * constructor maps the inflated tree into a 15-slot array, hands the views to the base class and
 * queues a first pass. setMyClick stores the handler and marks it dirty, and executeBindings then
 * installs one forwarding listener on the title's left image, both classification rows and the
 * submit text. mDirtyFlags is always changed under the instance lock and holds bit 0x1 for local
 * field 0, 0x2 for the handler and 0x4 for a full refresh.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.views.InstantAutoComplete;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

// Binds R.layout.activity_purchase_add_product: slots, variables and listeners of the layout.
public class ActivityPurchaseAddProductBindingImpl extends ActivityPurchaseAddProductBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 5 to 14 are found by view id. Slots 1 to 3 are the views that get a listener, and they
     * are found by the binding tags the constructor later clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"include_title_databinding"}, new int[] {4}, new int[] {R.layout.include_title_databinding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ev_brand_name, 5);
        sViewsWithIds.put(R.id.ev_specification_name, 6);
        sViewsWithIds.put(R.id.product_category_auto_complete_text_view, 7);
        sViewsWithIds.put(R.id.product_category_secondary_classification_auto_complete_text_view, 8);
        sViewsWithIds.put(R.id.tv_product_classification, 9);
        sViewsWithIds.put(R.id.tv_second_product_classification, 10);
        sViewsWithIds.put(R.id.radio_group, 11);
        sViewsWithIds.put(R.id.radio_btn1, 12);
        sViewsWithIds.put(R.id.radio_btn2, 13);
        sViewsWithIds.put(R.id.ev_product_num, 14);
    }
    private OnClickListenerImpl mMyClickOnClick;
    /**
     * All bits are set, so the binding reads as pending until the constructor's invalidateAll
     * assigns 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityPurchaseAddProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseAddProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: a single field with id 0, whose changes
        // onFieldChange records in bit 0x1.
        super(bindingComponent, root, 1
            , (AppCompatEditText) bindings[5]
            , (AppCompatEditText) bindings[14]
            , (AppCompatEditText) bindings[6]
            , (IncludeTitleDatabindingBinding) bindings[4]
            , (InstantAutoComplete) bindings[7]
            , (InstantAutoComplete) bindings[8]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[13]
            , (RadioGroup) bindings[11]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            );
        // Makes the included title a child of this binding, so its rebinds run through this one.
        setContainedBinding(this.iPurchaseTop);
        ((View) bindings[0]).setTag(null);
        this.rlProductClassification.setTag(null);
        this.rlSecondProductClassification.setTag(null);
        this.tvSubmitProductInfo.setTag(null);
        setRootTag(root);
        // Queues the first pass, which installs null listeners if no handler has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. The value 0x4 alone still passes the 0x6 mask in
            // executeBindings, so a full refresh reinstalls every listener.
            mDirtyFlags = 0x4L;
        }
        iPurchaseTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iPurchaseTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iPurchaseTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1 lies outside the 0x6 mask in executeBindings, so such a change leaves the
            // binding pending but never reinstalls listeners.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and reset under the lock and applied outside it. A setMyClick
            // that arrives mid-pass therefore sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener myClick = mMyClick;
        // Example: after only setMyClick the flags are 0x2, and 0x2 & 0x6 = 0x2, so listeners are
        // reinstalled. After only a field change, 0x1 & 0x6 = 0 and they are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            OnClickListenerImpl myClickListener = null;
            if (myClick != null) {
                if (mMyClickOnClick == null) {
                    mMyClickOnClick = new OnClickListenerImpl();
                }
                // The one wrapper is reused across passes. A null handler leaves myClickListener
                // null, which clears the listeners set below.
                myClickListener = mMyClickOnClick.setValue(myClick);
            }
            this.iPurchaseTop.setOnImgLeftClick(myClickListener);
            this.rlProductClassification.setOnClickListener(myClickListener);
            this.rlSecondProductClassification.setOnClickListener(myClickListener);
            this.tvSubmitProductInfo.setOnClickListener(myClickListener);
        }
        // Runs the included title's pending bindings on every pass, whatever local bits were set.
        executeBindingsOn(iPurchaseTop);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is read at click time, so a later setValue redirects every view that already
            // holds this wrapper. The handler runs before the tracking call, so an exception from
            // it skips tracking.
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
