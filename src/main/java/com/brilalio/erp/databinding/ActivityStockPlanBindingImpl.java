/*
 * Connects a stock plan screen's views to two inputs: an external plan flag and a shared click
 * handler. The public constructor has mapBindings collect 13 views into an array and passes them
 * to the base class. The setters record each value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits, then updates visibility and click listeners
 * only for the inputs that changed. The included title screen binding is invalidated, checked for
 * pending work and executed together with this binding.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ActivityStockPlanBindingImpl extends ActivityStockPlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 13 slots; slot 0, the root, includes the common_title_screen layout, and
        // that nested binding is stored at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_screen"},
            new int[] {5},
            new int[] {R.layout.common_title_screen});
        // These views are found by id rather than by a binding tag, and they fill indices 6 to 12
        // of the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_stock_plan2, 6);
        sViewsWithIds.put(R.id.tv_stock_plan_create_time, 7);
        sViewsWithIds.put(R.id.tv_stock_plan_status, 8);
        sViewsWithIds.put(R.id.tv_stock_plan_proposer, 9);
        sViewsWithIds.put(R.id.tv_stock_plan_shop_name, 10);
        sViewsWithIds.put(R.id.srl_stock_plan_refresh, 11);
        sViewsWithIds.put(R.id.rv_stock_plan, 12);
    }
    // views
    @NonNull
    private final android.view.View mboundView3;
    // variables
    private OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;

    public ActivityStockPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by index; each index must agree with the cast applied to it
        // in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityStockPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only includeTitle is observed, as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.brilalio.erp.databinding.CommonTitleScreenBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Registering the include as a contained binding ties its lifecycle and its
        // pending-binding checks to this binding.
        setContainedBinding(this.includeTitle);
        // mapBindings used these tags to find the views; they are cleared once the views are held
        // in fields.
        this.llStockPlanMyReceived.setTag(null);
        this.llStockPlanMySend.setTag(null);
        this.llStockPlanRoot.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.vStockPlan1.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with 0x8 and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks, 0xa and 0xc, so a full invalidation refreshes
                // visibility as well as click listeners.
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
        // Work still pending in the included title also counts as pending for this binding.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setIsExternalPlan((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            // An unknown variable id is ignored, and false tells the caller it was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsExternalPlan(@Nullable java.lang.Boolean IsExternalPlan) {
        this.mIsExternalPlan = IsExternalPlan;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, so a new flag value updates visibility and leaves
            // the listeners unchanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xc, so a new handler rewires the listeners and leaves
            // visibility unchanged.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Field id 0 reports a change to the include as a whole; other ids return false and
        // schedule nothing.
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
        // The flags are read and cleared together under the lock, so a setter call made during
        // binding sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isExternalPlan = mIsExternalPlan;
        int isExternalPlanInt0Int8 = 0;
        OnClickListenerImpl myClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener myClick = mMyClick;
        boolean androidxDatabindingViewBindingSafeUnboxIsExternalPlan = false;

        // 0xa is 0x2 combined with 0x8: the branch runs after setIsExternalPlan or after a full
        // invalidation.
        if ((dirtyFlags & 0xaL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isExternalPlan)
                androidxDatabindingViewBindingSafeUnboxIsExternalPlan = androidx.databinding.ViewDataBinding.safeUnbox(isExternalPlan);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewBindingSafeUnboxIsExternalPlan) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(isExternalPlan) ? View.GONE : View.VISIBLE
            isExternalPlanInt0Int8 = androidxDatabindingViewBindingSafeUnboxIsExternalPlan ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0xc is 0x4 combined with 0x8: the branch runs after setMyClick or after a full
        // invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
                // When the handler is null, the local value stays null and both layouts below get
                // a null listener.
                if (myClick != null) {
                    // read myClick::onClick
                    if (this.mMyClickOnClickAndroidViewViewOnClickListener == null) {
                        // One wrapper is created lazily and reused on later passes; only its
                        // target handler is replaced.
                        this.mMyClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    myClickAndroidViewViewOnClickListener = this.mMyClickOnClickAndroidViewViewOnClickListener.setValue(myClick);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The received entry, the unnamed view at index 3 and vStockPlan1 always share the
            // same visibility.
            this.llStockPlanMyReceived.setVisibility(isExternalPlanInt0Int8);
            this.mboundView3.setVisibility(isExternalPlanInt0Int8);
            this.vStockPlan1.setVisibility(isExternalPlanInt0Int8);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.llStockPlanMyReceived.setOnClickListener(myClickAndroidViewViewOnClickListener);
            this.llStockPlanMySend.setOnClickListener(myClickAndroidViewViewOnClickListener);
        }
        // The included title's bindings run after this binding's own updates.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null handler returns null, so callers get no listener instead of a wrapper with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The app handler runs first, and then the click is reported to the imported
            // auto-track helper.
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
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(isExternalPlan) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(isExternalPlan) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
