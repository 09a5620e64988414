/*
 * Binds the sales-price audit layout so one click handler serves the two tab areas and the two
 * list-switch rows. There is no included layout and no observed field, so mDirtyFlags needs only
 * two bits: 0x1 for a new handler and 0x2 for a full refresh. setMyClick and invalidateAll set
 * these bits. When either is present, executeBindings installs or clears one shared forwarding
 * listener on all four views.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.views.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

// Binds R.layout.activity_sales_price_audit: slots, variables and listeners of the layout.
public class ActivitySalesPriceAuditBindingImpl extends ActivitySalesPriceAuditBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings receives null and finds every view by binding tag
        // or by id.
        sIncludes = null;
        // Slots 5 to 11 are id-only views; slots 1 to 4 hold the four listener targets and are
        // found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tv_autit_price_list, 6);
        sViewsWithIds.put(R.id.tv_change_price_remind, 7);
        sViewsWithIds.put(R.id.cet_operator_name_search, 8);
        sViewsWithIds.put(R.id.cet_product_search, 9);
        sViewsWithIds.put(R.id.srl_sales_price_audit_refresh, 10);
        sViewsWithIds.put(R.id.rv_sales_price_audit, 11);
    }
    private OnClickListenerImpl mMyClickOnClick;
    private long mDirtyFlags = -1L;

    public ActivitySalesPriceAuditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, the four tagged views and the seven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySalesPriceAuditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, onFieldChange never has anything to record.
        super(bindingComponent, root, 0
            , (ClearEditText) bindings[8]
            , (ClearEditText) bindings[9]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[11]
            , (SmartRefreshLayout) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        this.llLeft.setTag(null);
        this.llTabRight.setTag(null);
        this.llAutitPriceList.setTag(null);
        this.llChangePriceRemind.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full refresh is bit 0x2 here, because with no local field the handler takes bit
            // 0x1.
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
        // With no included binding, only mDirtyFlags decides.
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
            // Marks only the handler bit; the listeners change on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so every change notification is declined.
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
        // Mask 0x3 covers both bits. Example: the constructor's pass sees 0x2, and 0x2 & 0x3 =
        // 0x2, so listeners are installed, or set to null if no handler exists yet.
        if ((dirtyFlags & 0x3L) != 0) {
            OnClickListenerImpl myClickListener = null;
            if (myClick != null) {
                if (mMyClickOnClick == null) {
                    mMyClickOnClick = new OnClickListenerImpl();
                }
                myClickListener = mMyClickOnClick.setValue(myClick);
            }
            // The tabs and list-switch rows share one wrapper, so the handler tells them apart by
            // the clicked View.
            this.llLeft.setOnClickListener(myClickListener);
            this.llTabRight.setOnClickListener(myClickListener);
            this.llAutitPriceList.setOnClickListener(myClickListener);
            this.llChangePriceRemind.setOnClickListener(myClickListener);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // A null handler yields null, so the four views lose their listeners rather than
            // holding a wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
            // Tracking runs only after the forwarded click returns.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
