/*
 * Concrete binding for the stock plan screen: it maps the view tree into 21 slots, feeds them to
 * the base class and keeps the view in slot 3 as a private field with no public reference. The
 * isExternalPlan flag is inverted before use, so three views, the "my received" row, the slot-3
 * view and vStockPlan1, show only when the flag is false or null. Setters mark bits in mDirtyFlags
 * and request a rebind; executeBindings consumes the bits and updates visibility and the seven
 * click targets. Clicks pass through a reused wrapper that also reports them to the analytics
 * auto-track helper, and the included title is invalidated and bound with this binding.
 */
package com.brilalio.erp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ActivityExternalStockPlanBindingImpl extends ActivityExternalStockPlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots with the root in slot 0; the included common title goes to slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_screen"},
            new int[] {10},
            new int[] {com.brilalio.erp.R.layout.common_title_screen});
        // Slots 11 through 20 hold views found by id alone, with no binding expressions of their
        // own.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalio.erp.R.id.v_stock_plan2, 11);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_purchaserName, 12);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_orderType, 13);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_salesDays, 14);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_stock_plan_create_time, 15);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_stock_plan_status, 16);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_stock_plan_proposer, 17);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_stock_plan_shop_name, 18);
        sViewsWithIds.put(com.brilalio.erp.R.id.srl_stock_plan_refresh, 19);
        sViewsWithIds.put(com.brilalio.erp.R.id.rv_stock_plan, 20);
    }
    // views
    @NonNull
    private final android.view.View mboundView3;
    // variables
    private com.brilalio.erp.databinding.ActivityExternalStockPlanBindingImpl.OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;

    public ActivityExternalStockPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityExternalStockPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included title. vStockPlan1 comes from tagged slot 2 and
        // vStockPlan2 from id-mapped slot 11; slot 3 is taken separately below.
        super(bindingComponent, root, 1
            , (com.brilalio.erp.databinding.CommonTitleScreenBinding) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.brilalio.erp.views.recyclerview.SlideRecyclerView) bindings[20]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[11]
            );
        setContainedBinding(this.includeTitle);
        // Clears the binding tags of the views in slots 0 to 9 now that mapping is done.
        this.ivPurchaseCartSelect.setTag(null);
        this.llStockPlanMyReceived.setTag(null);
        this.llStockPlanMySend.setTag(null);
        this.llStockPlanRoot.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.rlOrderType.setTag(null);
        this.rlPurchaseMan.setTag(null);
        this.rlSalesDays.setTag(null);
        this.tvGenerateInTransitNote.setTag(null);
        this.vStockPlan1.setTag(null);
        setRootTag(root);
        // The first pass binds everything: with both variables null, the three views become
        // VISIBLE and the targets get no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 satisfies both masks in executeBindings (0x8 & 0xa and 0x8 & 0xc are
                // nonzero), forcing a full pass.
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 5 routes to the external-plan flag and 21 to the listener; any other id returns
        // false. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (5 == variableId) {
            setIsExternalPlan((Boolean) variable);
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
    public void setIsExternalPlan(@Nullable Boolean IsExternalPlan) {
        // Marks bit 0x2 and schedules the rebind; the inverted visibility is only computed later
        // in executeBindings.
        this.mIsExternalPlan = IsExternalPlan;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        // Bit 0x4 rebinds all seven click targets on the next pass.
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
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.brilalio.erp.databinding.CommonTitleScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brilalio.erp.databinding.CommonTitleScreenBinding IncludeTitle, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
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
            // Taking and clearing the flags under the lock keeps a setter called mid-pass from
            // being lost; it sets new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isExternalPlan = mIsExternalPlan;
        int isExternalPlanViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener myClick = mMyClick;
        // holds !isExternalPlan; null counts as false
        boolean isExternalPlanBoolean = false;
        com.brilalio.erp.databinding.ActivityExternalStockPlanBindingImpl.OnClickListenerImpl myClickOnClickAndroidViewViewOnClickListener = null;

        // Example: TRUE becomes false after the negation and gives GONE; FALSE or null become true
        // and give VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {

                // read !safeUnbox(isExternalPlan)
                isExternalPlanBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(isExternalPlan);
             if((dirtyFlags & 0xaL) != 0) {
                if(isExternalPlanBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                isExternalPlanViewVISIBLEViewGONE = (isExternalPlanBoolean) ? (View.VISIBLE) : (View.GONE);
        }
        // The wrapper is created once and reused across passes; with a null listener nothing is
        // wrapped and the targets below receive null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (myClick != null) {
                    // read myClick::onClick
                    myClickOnClickAndroidViewViewOnClickListener = (((mMyClickOnClickAndroidViewViewOnClickListener == null) ? (mMyClickOnClickAndroidViewViewOnClickListener = new com.brilalio.erp.databinding.ActivityExternalStockPlanBindingImpl.OnClickListenerImpl()) : mMyClickOnClickAndroidViewViewOnClickListener).setValue(myClick));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // All seven targets share one listener, which has to tell them apart by the clicked
            // View.
            this.ivPurchaseCartSelect.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.llStockPlanMyReceived.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.llStockPlanMySend.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.rlOrderType.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.rlPurchaseMan.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.rlSalesDays.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.tvGenerateInTransitNote.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // These three views follow the inverted flag together.
            this.llStockPlanMyReceived.setVisibility(isExternalPlanViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(isExternalPlanViewVISIBLEViewGONE);
            this.vStockPlan1.setVisibility(isExternalPlanViewVISIBLEViewGONE);
        }
        // The included title's pending bindings run last, in the same pass.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null listener yields null, so no wrapper around null is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The forward runs before tracking, so an exception from the listener skips the
            // tracking call.
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): isExternalPlan
        flag 2 (0x4L): myClick
        flag 3 (0x8L): null
        flag 4 (0x10L): !isExternalPlan ? View.VISIBLE : View.GONE (false)
        flag 5 (0x20L): !isExternalPlan ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
