/*
 * Maps the scan layout into nine slots, passes the views to the parent, and puts the click
 * listener on llLeft only. The text views, the result row and the scanner receive nothing from
 * this class. setMyClick and executeBindings share mDirtyFlags: the setter sets a bit and
 * schedules a rebind, and executeBindings reads and clears the bits under the lock.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

// Binds R.layout.activity_warehouse_scan: slots, variables and listeners of the layout.
public class ActivityWarehouseScanBindingImpl extends ActivityWarehouseScanBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 are found by ID; slot 1 comes from a binding tag and slot 0 is the root.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.zxingview, 3);
        sViewsWithIds.put(R.id.rl_scan_result, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_specification_name, 6);
        sViewsWithIds.put(R.id.tv_unit, 7);
        sViewsWithIds.put(R.id.tv_num, 8);
    }
    /**
     * Created lazily and reused, so repeated rebinds do not allocate new listeners.
     */
    private OnClickListenerImpl mMyClickOnClick;
    /**
     * 0x1 marks a myClick change and 0x2 a full rebind; -1 starts with all bits set.
     */
    private long mDirtyFlags = -1L;

    public ActivityWarehouseScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, one tagged view and seven views with IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWarehouseScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ZXingView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // llLeft is the only non-root view carrying a binding tag to remove.
        this.llLeft.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so llLeft gets its listener, or null if none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 21 is the myClick variable ID; every other ID returns false.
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
            // Only the field and the flag change here; the view is updated on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Clearing under the lock means a setMyClick that runs during the pass sets its bit
            // again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener myClick = mMyClick;
        // Example: the constructor leaves flags at 0x2, and a setMyClick(l) before the first pass
        // makes them 0x3. A single pass then handles both, giving llLeft one wrapper around l.
        if ((dirtyFlags & 0x3L) != 0) {
            OnClickListenerImpl myClickListener = null;
            if (myClick != null) {
                if (mMyClickOnClick == null) {
                    mMyClickOnClick = new OnClickListenerImpl();
                }
                myClickListener = mMyClickOnClick.setValue(myClick);
            }
            // llLeft is the only view that receives the listener.
            this.llLeft.setOnClickListener(myClickListener);
        }
    }

    /**
     * Forwards the click to the delegate, then reports it to SensorsData.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // A null delegate returns null, so the result clears the listener when passed on.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
