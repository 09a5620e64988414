/*
 * Binds a confirmation screen's layout to its views. The constructor maps the inflated view tree
 * into a bindings array, hands the typed views to the superclass and schedules a first pass.
 * Setters and change callbacks set bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings later takes and clears those bits and pushes the click listener onto the
 * two buttons and the included title bar. Bits in use are 0x1 for a title change, 0x4 for myClick
 * and 0x8 for a full refresh, and one cached OnClickListenerImpl has its target swapped on each
 * rebind.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

public class ActivityAddExternalPlanConfirmBindingImpl extends ActivityAddExternalPlanConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has seven slots: 0 is the root, 1 and 2 are the reject and pass
        // buttons, 3 is the included title, and 4 to 6 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root in slot 0 holds one include, and its binding lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databinding"},
            new int[] {3},
            new int[] {R.layout.include_title_databinding});
        // These views carry an id but no binding expression, and each value is that view's slot in
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.ll_refund_audit, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This wrapper is reused across rebinds and is created lazily the first time a non-null
     * myClick is bound.
     */
    private OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;

    public ActivityAddExternalPlanConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must match the size given to sIncludes so that every index cast in the
        // private constructor exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddExternalPlanConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included title, which
        // onFieldChange reacts to.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.brilalio.erp.databinding.IncludeTitleDatabindingBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.brilalio.zdkworklib.refreshview.XRefreshView) bindings[4]
            );
        // This clears the layout tags that mapBindings used to locate these views.
        this.btPass.setTag(null);
        this.btReject.setTag(null);
        // This links the included binding to this one so that the title's rebinds are driven from
        // here.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This schedules the first binding pass; without it the listeners stay unset until a
        // setter runs.
        invalidateAll();
    }

    /**
     * The flags are overwritten, not ORed, with 0x8, the full-refresh bit that the 0xc mask in
     * executeBindings includes; the title is invalidated too so both refresh in one pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flags under the lock and then asks the included title, so pending work
     * in either one counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id not handled here; a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 2 = cancelOperate, 21 = myClick
            if (2 == variableId) {
                setCancelOperate((java.lang.Boolean) variable);
            }
            else if (21 == variableId) {
                setMyClick((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
     * reads nothing from it in this layout.
     */
    @Override
    public void setCancelOperate(@Nullable java.lang.Boolean CancelOperate) {
        this.mCancelOperate = CancelOperate;
    }
    /**
     * Sets bit 0x4, notifies observers of id 21 and requests a rebind; the listener reaches the
     * views only once executeBindings runs.
     */
    @Override
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included title so that both observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included title, is watched; any other id returns false and schedules
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.brilalio.erp.databinding.IncludeTitleDatabindingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; other property ids from the title are ignored.
     */
    private boolean onChangeIncludeTitle(com.brilalio.erp.databinding.IncludeTitleDatabindingBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Example: after setMyClick(l) the snapshot is 0x4, and 0x4 & 0xc is nonzero, so l is wrapped
     * and set on both buttons and both title icons. After setMyClick(null) the wrapper stays null
     * and all four get null listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter running during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        android.view.View.OnClickListener myClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // The cached wrapper is reused, so each rebind only swaps its target rather than
                // allocating a new one.
                if (myClick != null) {
                    // read myClick::onClick
                    myClickAndroidViewViewOnClickListener = (((mMyClickOnClickAndroidViewViewOnClickListener == null) ? (mMyClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMyClickOnClickAndroidViewViewOnClickListener).setValue(myClick));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.btPass.setOnClickListener(myClickAndroidViewViewOnClickListener);
            this.btReject.setOnClickListener(myClickAndroidViewViewOnClickListener);
            this.includeTitle.setOnImgLeftClick(myClickAndroidViewViewOnClickListener);
            this.includeTitle.setOnImgRightClick(myClickAndroidViewViewOnClickListener);
        }
        // Runs any pending bindings of the included title after this binding's own views are set.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns this when given a listener and null otherwise, so the caller can pass the result
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click first and then reports it to the analytics auto-track helper;
            // executeBindings calls setValue only with a non-null listener.
            this.value.onClick(arg0);
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
