/*
 * Concrete binding for the dining-area layout. It maps the layout's views into an array, hands
 * them to the superclass fields, and keeps the click handler installed on llLeft. setMyClick
 * raises bit 0x1 of mDirtyFlags and invalidateAll sets 0x2, and both request a rebind.
 * executeBindings later copies and clears the flags under the object lock, wraps the handler in
 * one reused OnClickListenerImpl and sets it on llLeft. Every access to mDirtyFlags happens inside
 * synchronized(this), so a setter running during a rebind cannot lose its bit.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

public class ActivityDiningAreaBindingImpl extends ActivityDiningAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Array slot for each view that has an id. Slots 0 and 1 are not listed here; the
        // constructor clears the tags on those two views after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goodslist_search_top, 2);
        sViewsWithIds.put(R.id.iv_left, 3);
        sViewsWithIds.put(R.id.goods_search_logo1, 4);
        sViewsWithIds.put(R.id.goods_search_et, 5);
        sViewsWithIds.put(R.id.goods_search_delect_text, 6);
        sViewsWithIds.put(R.id.llBackground, 7);
        sViewsWithIds.put(R.id.mRecyclerView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;

    public ActivityDiningAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, one slot per mapped view, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDiningAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Slot 1 is llLeft. Its tag and the root's tag are cleared, and then setRootTag marks the
        // root as belonging to this binding.
        this.llLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so llLeft's listener is applied
        // even if setMyClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by 0x2, which still lies
                // inside the 0x3 mask tested in executeBindings.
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
        // 21 is the variable id for myClick. Any other id leaves the binding untouched and returns
        // false.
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
            // Bit 0x1 marks myClick as changed. notifyPropertyChanged informs observers of the
            // property, and requestRebind schedules executeBindings.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setMyClick that arrives during this pass
            // sets a fresh bit and triggers another rebind, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        android.view.View.OnClickListener myClickOnClickAndroidViewViewOnClickListener = null;

        // Example: after invalidateAll the flags are 0x2, and after setMyClick they are 0x1. Both
        // 0x2 & 0x3 and 0x1 & 0x3 are nonzero, so the listener is recomputed either way.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null myClick leaves the local listener null, so the setter below removes any
                // handler from llLeft. Otherwise the single cached wrapper is reused and pointed
                // at the new handler.
                if (myClick != null) {
                    // read myClick::onClick
                    myClickOnClickAndroidViewViewOnClickListener = (((mMyClickOnClickAndroidViewViewOnClickListener == null) ? (mMyClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMyClickOnClickAndroidViewViewOnClickListener).setValue(myClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Installs the wrapper rather than myClick itself, so each click runs through
            // OnClickListenerImpl.onClick and its tracking call.
            this.llLeft.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value, so a wrapper is only handed out with a delegate in place,
         * which onClick depends on.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the delegate first and then reports the view to the analytics auto-track
            // helper. If the delegate throws, the tracking call does not run.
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
