/*
 * Binds the external procurement plan layout, driven by two variables. Setters store the value,
 * set a dirty bit under the instance lock and request a rebind. executeBindings later snapshots
 * and clears the bits and applies only the parts whose bits are set. The myClick listener goes to
 * eleven targets: two buttons, both title icons, six rows and one text view. cancelOperate shows
 * or hides two containers. The bits are 0x1 for a title change, 0x2 for cancelOperate, 0x4 for
 * myClick and 0x8 for a full refresh.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

public class ActivityAddExternalProcurementPlanBindingImpl extends ActivityAddExternalProcurementPlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 24 slots: 0 is the root, 1 to 11 are tagged views, 12 is the
        // included title, and 13 to 23 are found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databinding"},
            new int[] {12},
            new int[] {R.layout.include_title_databinding});
        // These views have an id only, and each value is that view's slot, which the private
        // constructor reads back by the same index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_supplier_select, 13);
        sViewsWithIds.put(R.id.iv_plan_num, 14);
        sViewsWithIds.put(R.id.iv_hideLastPurchasePrice, 15);
        sViewsWithIds.put(R.id.bt_hideLastPurchasePrice, 16);
        sViewsWithIds.put(R.id.bt_useLastPurchasePrice, 17);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 18);
        sViewsWithIds.put(R.id.recycler_view, 19);
        sViewsWithIds.put(R.id.tv_amount, 20);
        sViewsWithIds.put(R.id.tv_num, 21);
        sViewsWithIds.put(R.id.tv_totalTonnage, 22);
        sViewsWithIds.put(R.id.ll_refund_audit, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * An unnamed container in slot 6 whose visibility follows cancelOperate together with
     * llOperate.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * This wrapper is reused across rebinds and is created lazily the first time a non-null
     * myClick is bound.
     */
    private OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;

    public ActivityAddExternalProcurementPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 must equal the IncludedLayouts size so that indices up to 23 exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAddExternalProcurementPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order; for example,
        // btHideLastPurchasePrice comes from slot 16 and btPass from slot 11.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (com.brilalio.erp.databinding.IncludeTitleDatabindingBinding) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.brilalio.zdkworklib.refreshview.XRefreshView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            );
        // This clears the layout tags that mapBindings used to locate each tagged view, including
        // the root and the slot-6 container.
        this.btPass.setTag(null);
        this.btReject.setTag(null);
        setContainedBinding(this.includeTitle);
        this.llBatchUpdate.setTag(null);
        this.llHideLastPurchasePrice.setTag(null);
        this.llInquiryImg.setTag(null);
        this.llInquiryText.setTag(null);
        this.llLatestSupplier.setTag(null);
        this.llOperate.setTag(null);
        this.llSupplierSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvLastPurchasePrice.setTag(null);
        setRootTag(root);
        // This schedules the first pass so that listeners and visibility are applied without
        // waiting for a setter.
        invalidateAll();
    }

    /**
     * Setting 0x8 makes both masks in executeBindings, 0xa and 0xc, match, so every listener and
     * visibility is reapplied; this replaces the all-ones starting value.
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
     * Checks this binding's flags under the lock and then the included title, so pending work in
     * either one counts.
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
     * Example: setCancelOperate(true) sets 0x2, and in the next pass 0x2 & 0xa is nonzero, so
     * llOperate and the slot-6 container become VISIBLE; false or null makes them GONE.
     */
    @Override
    public void setCancelOperate(@Nullable java.lang.Boolean CancelOperate) {
        this.mCancelOperate = CancelOperate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, notifies observers of id 21 and requests a rebind; the views see the listener
     * only after executeBindings runs.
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
     * Only local field 0, the included title, is watched; other ids return false and schedule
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
     * Only fieldId 0 sets bit 0x1 and returns true; other title property ids are ignored.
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
     * Each block tests a mask that includes 0x8, so a full refresh applies everything, while a
     * single setter touches only its own views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step lets a setter that runs mid-pass leave
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean cancelOperate = mCancelOperate;
        android.view.View.OnClickListener myClick = mMyClick;
        // These are defaults for a skipped block; each is written to views only inside a block
        // guarded by the same mask.
        boolean androidxDatabindingViewDataBindingSafeUnboxCancelOperate = false;
        android.view.View.OnClickListener myClickAndroidViewViewOnClickListener = null;
        int viewVISIBLEViewGONE = 0;

        // safeUnbox turns a null Boolean into false, so an unset cancelOperate hides both
        // containers.
        if ((dirtyFlags & 0xaL) != 0) {


                // read safeUnbox(cancelOperate)
                androidxDatabindingViewDataBindingSafeUnboxCancelOperate = androidx.databinding.ViewDataBinding.safeUnbox(cancelOperate);
                // read cancelOperate ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxCancelOperate ? android.view.View.VISIBLE : android.view.View.GONE;
        // Records the chosen branch in the local copy only, 0x20 for true and 0x10 for false;
        // mDirtyFlags is not touched.
        if((dirtyFlags & 0xaL) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxCancelOperate) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        }
        // The 0xc mask fires for a new myClick or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {



                // Only a non-null listener is wrapped; otherwise the null default is applied,
                // which clears clicks on all eleven targets.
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
            this.llBatchUpdate.setOnClickListener(myClickAndroidViewViewOnClickListener);
            this.llHideLastPurchasePrice.setOnClickListener(myClickAndroidViewViewOnClickListener);
            this.llInquiryImg.setOnClickListener(myClickAndroidViewViewOnClickListener);
            this.llInquiryText.setOnClickListener(myClickAndroidViewViewOnClickListener);
            this.llLatestSupplier.setOnClickListener(myClickAndroidViewViewOnClickListener);
            this.llSupplierSelect.setOnClickListener(myClickAndroidViewViewOnClickListener);
            this.tvLastPurchasePrice.setOnClickListener(myClickAndroidViewViewOnClickListener);
        }
        // Both containers receive the same value, so they are always shown or hidden together.
        if ((dirtyFlags & 0xaL) != 0) {

            this.llOperate.setVisibility(viewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewVISIBLEViewGONE);
        }
        // Runs the included title's pending bindings after this binding's own views are set.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns this for a listener and null otherwise, so the result can go straight to
         * setOnClickListener.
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
