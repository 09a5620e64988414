/*
 * Binds the external plan detail screen's layout: the view tree is mapped once into a 23-slot
 * array and handed to the base class's fields, then two variables, a show-select-button flag and a
 * shared click listener, drive visibility and click handlers. Setters and the included title's
 * change callback set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * One reusable OnClickListenerImpl wraps the caller's listener so each click is also reported to
 * the analytics auto-track helper. The included title binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.brilalio.erp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ActivityExternalPlanDetailBindingImpl extends ActivityExternalPlanDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 23 must equal the slot count passed to mapBindings; slot 0 is the root that
        // holds the include, and the included title binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databinding"},
            new int[] {8},
            new int[] {com.brilalio.erp.R.layout.include_title_databinding});
        // Views that have ids but no binding expressions go into slots 9 through 22, so the
        // constructor can cast them by slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalio.erp.R.id.mrl, 9);
        sViewsWithIds.put(com.brilalio.erp.R.id.keywordClearEditText, 10);
        sViewsWithIds.put(com.brilalio.erp.R.id.ll_supplierName, 11);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_supplier_select, 12);
        sViewsWithIds.put(com.brilalio.erp.R.id.iv_supplierName, 13);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_plan_detail_plan_init_num, 14);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_purchasing_status, 15);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_supplier, 16);
        sViewsWithIds.put(com.brilalio.erp.R.id.srl_plan_detail_refresh, 17);
        sViewsWithIds.put(com.brilalio.erp.R.id.rv_plan_detail, 18);
        sViewsWithIds.put(com.brilalio.erp.R.id.ll_plan_detail_submit, 19);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_price, 20);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_plan_detail_total_bottom, 21);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_plan_totalTonnage, 22);
    }
    // variables
    private com.brilalio.erp.databinding.ActivityExternalPlanDetailBindingImpl.OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;

    /**
     * Walks the root view once through mapBindings, filling the 23 slots from the include table,
     * the id table and the views' binding tags, then hands the array to the private constructor.
     */
    public ActivityExternalPlanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityExternalPlanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included title, watched as local
        // field 0 (see onFieldChange). Each cast depends on the slot numbers in the static tables,
        // so a slot change there must be mirrored here.
        super(bindingComponent, root, 1
            , (com.brilalio.erp.databinding.IncludeTitleDatabindingBinding) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (com.brilalio.erp.views.ClearEditText) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            );
        // Registers the title as a child binding so its changes are reported to this binding.
        setContainedBinding(this.includeTitle);
        // The views in slots 0 to 7 were found by their binding tags, which are cleared here once
        // the mapping is done.
        this.ivPurchaseCartSelect.setTag(null);
        this.ivShare.setTag(null);
        this.llSupplierSelect.setTag(null);
        this.rlPlanDetailRoot.setTag(null);
        this.tvPlanDetailSubmit.setTag(null);
        this.tvRefundSubmit.setTag(null);
        this.tvSearch.setTag(null);
        this.tvSelectCount.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes every bound value, even while
        // both variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops earlier bits; 0x8 passes both masks in
                // executeBindings (0x8 & 0xa and 0x8 & 0xc are nonzero), so a full pass follows.
                mDirtyFlags = 0x8L;
        }
        // The title keeps its own dirty flags, so it has to be invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any local bit is set or the included title still has unbound changes.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by id: 18 sets the select-button flag, 21 the click listener, and any other id
        // returns false so the caller knows this layout has no such variable. A value of the wrong
        // type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (18 == variableId) {
            setIsShowSelectButton((Boolean) variable);
        }
        else if (21 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowSelectButton(@Nullable Boolean IsShowSelectButton) {
        // The value is stored before bit 0x2 is marked so the next pass reads it; the rebind is
        // only requested here, not run.
        this.mIsShowSelectButton = IsShowSelectButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        // Bit 0x4 rebinds the listener on the next pass; setting null later removes the listener
        // from every click target.
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title gets the same lifecycle owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.brilalio.erp.databinding.IncludeTitleDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brilalio.erp.databinding.IncludeTitleDatabindingBinding IncludeTitle, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            // Only the all-properties id 0 marks bit 0x1, which keeps hasPendingBindings true
            // until the next pass; the title's own values are bound through executeBindingsOn.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter called during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowSelectButton = mIsShowSelectButton;
        int isShowSelectButtonViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener myClick = mMyClick;
        com.brilalio.erp.databinding.ActivityExternalPlanDetailBindingImpl.OnClickListenerImpl myClickOnClickAndroidViewViewOnClickListener = null;

        // Mask 0xa is bit 0x2 (flag changed) or bit 0x8 (invalidate all). safeUnbox turns null
        // into false, so null or FALSE gives GONE and TRUE gives VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {

                boolean isShowSelectButtonUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isShowSelectButton);
             if((dirtyFlags & 0xaL) != 0) {
                if(isShowSelectButtonUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read androidxDatabindingViewDataBindingSafeUnboxIsShowSelectButton
                isShowSelectButtonViewVISIBLEViewGONE = (isShowSelectButtonUnboxed) ? (View.VISIBLE) : (View.GONE);
        }
        // Mask 0xc is bit 0x4 (listener changed) or bit 0x8. One OnClickListenerImpl is created on
        // first need and reused, with setValue swapping in the new listener; when myClick is null
        // the local stays null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (myClick != null) {
                    // read myClick::onClick
                    myClickOnClickAndroidViewViewOnClickListener = (((mMyClickOnClickAndroidViewViewOnClickListener == null) ? (mMyClickOnClickAndroidViewViewOnClickListener = new com.brilalio.erp.databinding.ActivityExternalPlanDetailBindingImpl.OnClickListenerImpl()) : mMyClickOnClickAndroidViewViewOnClickListener).setValue(myClick));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same wrapper goes to both title image clicks and the six click targets, so the
            // caller's listener has to tell them apart by the View it receives.
            this.includeTitle.setOnImgLeftClick(myClickOnClickAndroidViewViewOnClickListener);
            this.includeTitle.setOnImgRightClick(myClickOnClickAndroidViewViewOnClickListener);
            this.ivPurchaseCartSelect.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.ivShare.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.llSupplierSelect.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.tvPlanDetailSubmit.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.tvRefundSubmit.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.tvSearch.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The purchase-cart select icon, the submit button and the select count share one
            // visibility.
            this.ivPurchaseCartSelect.setVisibility(isShowSelectButtonViewVISIBLEViewGONE);
            this.tvPlanDetailSubmit.setVisibility(isShowSelectButtonViewVISIBLEViewGONE);
            this.tvSelectCount.setVisibility(isShowSelectButtonViewVISIBLEViewGONE);
        }
        // The included title's pending bindings run after this binding's, in the same pass.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null listener yields null, so views receive no listener instead of a wrapper
            // around null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The forward happens before tracking, so an exception from the wrapped listener skips
            // the tracking call.
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): isShowSelectButton
        flag 2 (0x4L): myClick
        flag 3 (0x8L): null
        flag 4 (0x10L): isShowSelectButton ? View.VISIBLE : View.GONE (false)
        flag 5 (0x20L): isShowSelectButton ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
