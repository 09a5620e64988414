/*
 * Wires the price dialog's click-listener variable to the effective-time text and its delete icon,
 * and locates the other views by id. setMyClick stores the listener and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings snapshots and clears the bits. When either bit is set,
 * it installs a shared OnClickListenerImpl that forwards each click and then reports it to
 * SensorsDataAutoTrackHelper. A null listener removes the handlers from both views.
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

// Binds R.layout.dialog_update_specification_price: price and quantity entry with an optional effective time (myClick on the time views).
public class DialogUpdateSpecificationPriceBindingImpl extends DialogUpdateSpecificationPriceBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_name, 3);
        sViewsWithIds.put(R.id.tv_label1, 4);
        sViewsWithIds.put(R.id.ev_price, 5);
        sViewsWithIds.put(R.id.tv_label2, 6);
        sViewsWithIds.put(R.id.ev_num, 7);
        sViewsWithIds.put(R.id.ll_effective_time, 8);
        sViewsWithIds.put(R.id.tv_cancel, 9);
        sViewsWithIds.put(R.id.tv_confirm, 10);
    }
    /**
     * A single wrapper is reused across rebinds; only its target changes.
     */
    @Nullable
    private OnClickListenerImpl mMyClickOnClick;
    private long mDirtyFlags = -1L;

    public DialogUpdateSpecificationPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, the effective-time text at 1, the delete icon at 2, and
        // slots 3 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogUpdateSpecificationPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // Clears the lookup tags of the two bound views, so their tags are free once binding is
        // set up.
        this.tvEffectiveTime.setTag(null);
        this.ivDeleteEffectiveTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is the full-refresh bit. 0x2 alone still matches the 0x3 mask, so the listener
            // block runs on the first pass.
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
        // Id 21 is the only variable and is routed to setMyClick. Any other id is refused.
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
        // The bit is set before notifying and requesting a rebind, so the scheduled pass sees this
        // listener. If several calls happen before that pass, only the last listener is installed.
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
        // Example: setMyClick(l) after the first pass leaves 0x1. 0x1 & 0x3 is nonzero, so both
        // views receive the wrapper, which now points at l.
        if ((dirtyFlags & 0x3L) != 0) {
            OnClickListenerImpl myClickListener = null;
            if (myClick != null) {
                if (mMyClickOnClick == null) {
                    mMyClickOnClick = new OnClickListenerImpl();
                }
                myClickListener = mMyClickOnClick.setValue(myClick);
            }
            this.tvEffectiveTime.setOnClickListener(myClickListener);
            this.ivDeleteEffectiveTime.setOnClickListener(myClickListener);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;
        /**
         * Returning null for a null value keeps a wrapper with no target from being installed.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Delegates first, then tracks the click with the same view.
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
