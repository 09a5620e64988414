/*
 * Fills the warehouse-in details binding from an inflated view tree and routes one MyClick handler
 * to four clickable views. mapBindings places each view in a slot, and the constructor passes the
 * slots to the abstract parent in its argument order. setMyClick and invalidateAll set bits in
 * mDirtyFlags and request a rebind. When executeBindings runs, it wraps the handler in a reused
 * OnClickListenerImpl and sets it on llLeft, rlAll and both print views.
 */
package com.brilalio.erp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ActivityWarehouseInDetailsBindingImpl extends ActivityWarehouseInDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Six views are found by id into slots 5 to 10; slots 0 to 4 hold the root, llLeft, rlAll
        // and the two print text views, which are found through binding tags.
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.iv_left, 7);
        sViewsWithIds.put(R.id.cb_all, 8);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }
    // variables
    @Nullable
    private OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityWarehouseInDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWarehouseInDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, passed on as llRoot.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.brilalio.zdkworklib.refreshview.XRefreshView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Only the five tag-located views are cleared; the id-located ones have no binding tag to
        // remove.
        this.llLeft.setTag(null);
        this.llRoot.setTag(null);
        this.rlAll.setTag(null);
        this.tvPrintAll.setTag(null);
        this.tvPrintSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit, so the first pass runs even if setMyClick was
                // never called.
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
        // id of the MyClick variable
        if (21 == variableId) {
            // Any id other than 21 leaves the binding unchanged and returns false.
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // Example: the constructor leaves 0x2, so this makes 0x3; executeBindings resets it to
            // 0, and hasPendingBindings then returns false until the next change.
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks registered for id 21 are told before the rebind runs.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        OnClickListenerImpl myClickOnClickAndroidViewViewOnClickListener = null;

        // Both blocks use the same 0x3 mask, so a full invalidate and a handler change do the same
        // work.
        if ((dirtyFlags & 0x3L) != 0) {



                if (myClick != null) {
                    // read MyClick::onClick.setValue(~)
                    if (mMyClickOnClickAndroidViewViewOnClickListener == null) {
                        mMyClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }

                    // setValue returns the wrapper itself whenever the handler is non-null.
                    myClickOnClickAndroidViewViewOnClickListener = mMyClickOnClickAndroidViewViewOnClickListener.setValue(myClick);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The four views share one wrapper, so a null handler clears all their listeners
            // together.
            this.llLeft.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.rlAll.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.tvPrintAll.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.tvPrintSelect.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Static and holding only the handler, so it keeps no reference to the binding.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The handler runs first and the click is then reported to Sensors Data; an exception
            // in the handler skips the report.
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);

        }
    }
}
