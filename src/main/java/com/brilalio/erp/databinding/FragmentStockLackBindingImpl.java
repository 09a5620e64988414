/*
 * Attaches one click listener to the stock-lack search view through a two-bit dirty mask. The
 * constructor maps nine slots, passes them to the parent, clears the tags of the root and the
 * search view, and calls invalidateAll. setMyClick and invalidateAll only set bits and request a
 * rebind. executeBindings then takes and clears the bits and, if either is set, attaches a wrapped
 * listener or null. No fields are observed, so onFieldChange never marks anything.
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

// Binds R.layout.fragment_stock_lack: search row, refreshable list and bottom purchase bar; the search button takes myClick.
public class FragmentStockLackBindingImpl extends FragmentStockLackBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so null is passed on to mapBindings.
        sIncludes = null;
        // Slots 2 to 8 are located by view id; slot 1, the search view, is absent here and is the
        // one view that receives myClick.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.cet_warning_product_key, 3);
        sViewsWithIds.put(R.id.srl_stock_lack_refresh, 4);
        sViewsWithIds.put(R.id.rv_stock_lack, 5);
        sViewsWithIds.put(R.id.rl_purchase_bottom, 6);
        sViewsWithIds.put(R.id.ll_purchase_bottom, 7);
        sViewsWithIds.put(R.id.ll_mark_purchase, 8);
    }
    @Nullable
    private OnClickListenerImpl mMyClickOnClick;
    /**
     * Bit 0x1 marks a new myClick and 0x2 a full invalidation; the -1 start value is replaced by
     * 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentStockLackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentStockLackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields; the cast order must match the parent constructor's parameters,
        // for example slot 3 becomes cetWarningProductKey and slot 1 tvSearchWarningProduct.
        super(bindingComponent, root, 0
            , (com.brilalio.erp.views.ClearEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.tvSearchWarningProduct.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 rather than ORing it, dropping a pending 0x1; 0x2 alone still passes the
            // 0x3 mask, so the listener is reapplied anyway.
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
        // Any id other than 21 returns false and leaves the binding untouched.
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
        // Observers are told with the same id that setVariable accepts, before the rebind that
        // reads bit 0x1 is requested.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields, nothing can dirty this binding through a field
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a setMyClick during the rebind sets a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener myClick = mMyClick;
        // Example: after the constructor and one setMyClick the flags are 0x3, so the first pass
        // attaches the listener once.
        if ((dirtyFlags & 0x3L) != 0) {
            OnClickListenerImpl myClickListener = null;
            // A null myClick leaves myClickListener null and clears the search view's listener;
            // otherwise the single cached wrapper is retargeted.
            if (myClick != null) {
                if (mMyClickOnClick == null) {
                    mMyClickOnClick = new OnClickListenerImpl();
                }
                myClickListener = mMyClickOnClick.setValue(myClick);
            }
            this.tvSearchWarningProduct.setOnClickListener(myClickListener);
        }
    }

    /**
     * Forwards each click to the stored listener and then reports the view to
     * SensorsDataAutoTrackHelper.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Null in gives null out, so the caller can hand the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
