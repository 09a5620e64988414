/*
 * Binds one click listener to the plan-detail layout. It maps the layout's views into the fields
 * of its base class, tracks what changed with bit flags, and on each rebind pushes the listener
 * onto eight text views, cvCredits, and the left and right image clicks of the included title
 * binding. setMyClick stores the listener, marks bit 0x2 and asks for a rebind; executeBindings
 * later reads and clears the flags under the instance lock and applies the changes. Each click
 * goes through OnClickListenerImpl, which forwards to the stored listener and then reports the
 * click to SensorsDataAutoTrackHelper.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ActivityPlanDetailBindingImpl extends ActivityPlanDetailBinding  {

    /**
     * Records that slot 10 of the bindings array is filled by an include_title_databinding layout
     * placed under the view at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 11 to 24 for views found by id. Slots 0 to 9 are the tagged
     * views and slot 10 is the include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 is the size of the bindings array, covering slots 0 to 24 inclusive.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databinding"},
            new int[] {10},
            new int[] {R.layout.include_title_databinding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_plan_detail_title, 11);
        sViewsWithIds.put(R.id.tv_initNumLabel, 12);
        sViewsWithIds.put(R.id.tv_sevenDaySales, 13);
        sViewsWithIds.put(R.id.tv_quantity_text, 14);
        sViewsWithIds.put(R.id.iv_plan_detail_delete, 15);
        sViewsWithIds.put(R.id.srl_plan_detail_refresh, 16);
        sViewsWithIds.put(R.id.rv_plan_detail, 17);
        sViewsWithIds.put(R.id.ll_plan_detail_bottom, 18);
        sViewsWithIds.put(R.id.tv_plan_detail_total, 19);
        sViewsWithIds.put(R.id.tv_plan_detail_totalWeighTon, 20);
        sViewsWithIds.put(R.id.ll_plan_detail_submit, 21);
        sViewsWithIds.put(R.id.tv_plan_detail_total_bottom, 22);
        sViewsWithIds.put(R.id.tv_plan_total_weighTon, 23);
        sViewsWithIds.put(R.id.ll_revoke_approval, 24);
    }
    // variables
    @Nullable
    private OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;

    public ActivityPlanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a 25-slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPlanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included title binding, handled as id
        // 0 in onFieldChange. Each slot is cast to the type its base-class parameter expects; for
        // example, slot 9 becomes cvCredits and slot 0 the root RelativeLayout. The order must
        // match the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (com.brilalio.erp.databinding.IncludeTitleDatabindingBinding) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the binding tags that mapBindings used to locate slots 0 to 9, so those tags do
        // not stay on the views.
        this.cvCredits.setTag(null);
        // Registers the include as a child of this binding, so rebind requests from the include go
        // through this binding.
        setContainedBinding(this.iPlanDetail);
        this.rlPlanDetailRoot.setTag(null);
        this.tvOrderPassSubmit.setTag(null);
        this.tvPlanDetailCreatePurchase.setTag(null);
        this.tvPlanDetailCreateSales.setTag(null);
        this.tvPlanDetailExport.setTag(null);
        this.tvPlanDetailPass.setTag(null);
        this.tvPlanDetailReject.setTag(null);
        this.tvPlanDetailRevoke.setTag(null);
        this.tvPlanDetailSubmit.setTag(null);
        // Attaches this binding to the root view so later lookups of the binding from that view
        // find it.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no click listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit 0x4, replacing any other pending bits. Because
                // 0x4 falls inside the 0x6 mask in executeBindings, the listeners are reapplied on
                // the next pass.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so a full refresh of this layout also refreshes the
        // title.
        iPlanDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs the
        // include's bindings at its end.
        if (iPlanDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21, the same id setMyClick reports, is recognised. Any other id returns
        // false and changes nothing, and a value that is not a View.OnClickListener fails on the
        // cast.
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
            // Bit 0x2 marks the listener as changed; the update is applied later in
            // executeBindings, not here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        // requestRebind schedules the pass rather than running it, so the views still hold the old
        // listener when this method returns.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes the same lifecycle as this binding.
        iPlanDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included title binding. Any other id is ignored and yields
            // false, so no rebind follows.
            case 0 :
                return onChangeIPlanDetail((com.brilalio.erp.databinding.IncludeTitleDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIPlanDetail(com.brilalio.erp.databinding.IncludeTitleDatabindingBinding IPlanDetail, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit is outside the 0x6 mask, so it never reassigns the
        // listeners by itself; it only makes the next pass run.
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
            // Flags are copied and reset under the lock, so a setter that runs during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the listener once, so every target in this pass gets the same value.
        android.view.View.OnClickListener myClick = mMyClick;
        OnClickListenerImpl myClickOnClickAndroidViewViewOnClickListener = null;

        // 0x6 covers the listener bit 0x2 and the full-invalidate bit 0x4. After setMyClick alone
        // the flags are 0x2, and 0x2 & 0x6 = 0x2, so the listeners are updated. After only an
        // include change the flags are 0x1, and 0x1 & 0x6 = 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null listener the local stays null, so the setters below clear every click
            // handler.
            if (myClick != null) {
                // read myClick::onClick
                if (this.mMyClickOnClickAndroidViewViewOnClickListener == null) {
                    // One wrapper is created lazily and reused across passes; only its target is
                    // replaced.
                    this.mMyClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                myClickOnClickAndroidViewViewOnClickListener = this.mMyClickOnClickAndroidViewViewOnClickListener.setValue(myClick);
            }
        }
        // Each target receives the same wrapper instance, so a click on any of them reaches the
        // one listener, which must tell the views apart by its View argument.
        if ((dirtyFlags & 0x6L) != 0) {

            this.cvCredits.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            // The include takes its listeners as variables, so these go through its setters and
            // take effect when its own bindings run.
            this.iPlanDetail.setOnImgLeftClick(myClickOnClickAndroidViewViewOnClickListener);
            this.iPlanDetail.setOnImgRightClick(myClickOnClickAndroidViewViewOnClickListener);
            this.tvOrderPassSubmit.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.tvPlanDetailCreatePurchase.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.tvPlanDetailCreateSales.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.tvPlanDetailExport.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.tvPlanDetailPass.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.tvPlanDetailReject.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.tvPlanDetailRevoke.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.tvPlanDetailSubmit.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
        }
        // Runs the include's pending bindings on every pass, whether or not any bit of this
        // binding was set.
        executeBindingsOn(iPlanDetail);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the listener that clicks are forwarded to; setValue replaces it on each pass that
         * updates the listener.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null value, so the caller attaches no handler instead of a
            // wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The stored listener runs first, then the click is reported to
            // SensorsDataAutoTrackHelper with the same view.
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iPlanDetail
        flag 1 (0x2L): myClick
        flag 2 (0x4L): null
    flag mapping end*/
}
