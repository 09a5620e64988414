/*
 * Binds the position stocktaking audit screen's views to a content flag, a click listener and an
 * external-plan flag. The constructor takes the 24 mapped views and two included bindings out of
 * the inflated hierarchy, clears their binding tags and calls invalidateAll to schedule the first
 * pass. Setters record a value, raise a bit in mDirtyFlags and request a rebind. executeBindings
 * then snapshots and clears those bits under the object lock and applies only the parts whose bits
 * are set. The content flag swaps visibility between the refresh layout and the empty-content
 * include, and one shared click wrapper is attached to nine views.
 */
package com.brilalio.erp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ActivityPositionStocktakingAuditBindingImpl extends ActivityPositionStocktakingAuditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 24 slots that the constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The parent view in slot 1 holds the title include, whose binding is stored in slot 12.
        sIncludes.setIncludes(1, 
            new String[] {"include_title_databinding"},
            new int[] {12},
            new int[] {com.brilalio.erp.R.layout.include_title_databinding});
        // The parent view in slot 7 holds the empty-content include, whose binding is stored in
        // slot 13.
        sIncludes.setIncludes(7, 
            new String[] {"common_no_content"},
            new int[] {13},
            new int[] {com.brilalio.erp.R.layout.common_no_content});
        // Views found by id rather than by binding tag take slots 14 to 23, and the private
        // constructor casts them from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_purchaserName, 14);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_auditStatus, 15);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_salesDays, 16);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_selectTotal, 17);
        sViewsWithIds.put(com.brilalio.erp.R.id.cet_productSearch, 18);
        sViewsWithIds.put(com.brilalio.erp.R.id.rv_stock_plan, 19);
        sViewsWithIds.put(com.brilalio.erp.R.id.ll_audit, 20);
        sViewsWithIds.put(com.brilalio.erp.R.id.ll_ApprovalProgress, 21);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_title, 22);
        sViewsWithIds.put(com.brilalio.erp.R.id.npb, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    // listeners
    private OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root once and fills a 24-element array, which the private constructor then
     * unpacks by index.
     */
    public ActivityPositionStocktakingAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityPositionStocktakingAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 is the title include and field 1 the
        // empty-content include, matching onFieldChange. Each cast depends on the slot numbers set
        // up in the static block.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.brilalio.erp.views.ClearEditText) bindings[18]
            , (com.brilalio.erp.databinding.IncludeTitleDatabindingBinding) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (com.brilalio.erp.databinding.CommonNoContentBinding) bindings[13]
            , (com.vector.update_app.view.NumberProgressBar) bindings[23]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.brilalio.erp.views.recyclerview.SlideRecyclerView) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            );
        // Binding tags on the captured views are cleared, while the two includes are registered
        // with setContainedBinding instead.
        this.btBatchPass.setTag(null);
        this.btBatchReject.setTag(null);
        // Registers the title include as a child binding of this one.
        setContainedBinding(this.includeTitle);
        this.ivClose.setTag(null);
        this.ivPurchaseCartSelect.setTag(null);
        this.llProductSearch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        setContainedBinding(this.noContent);
        this.rlAuditStatus.setTag(null);
        this.rlChooseLocation.setTag(null);
        this.rlSalesDays.setTag(null);
        this.srlStockPlanRefresh.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is part of both masks in executeBindings (0x24
                // and 0x30), so this one bit forces both the visibility pass and the
                // click-listener pass.
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own dirty state, so each must be invalidated
        // separately.
        includeTitle.invalidateAll();
        noContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen also counts as pending when either include still has unapplied changes.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (noContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any unknown id falls through to false, telling the caller the variable does not belong
        // to this layout.
        if (6 == variableId) {
            setIsHasContent((Boolean) variable);
        }
        else if (5 == variableId) {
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

    /**
     * Sets bit 0x4, which the 0x24 mask in executeBindings picks up to recompute both
     * visibilities.
     */
    public void setIsHasContent(@Nullable Boolean IsHasContent) {
        this.mIsHasContent = IsHasContent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setIsExternalPlan(@Nullable Boolean IsExternalPlan) {
        this.mIsExternalPlan = IsExternalPlan;
    }
    /**
     * Sets bit 0x10, which the 0x30 mask picks up to rewire the nine click targets.
     */
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down to both included bindings.
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
        this.noContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the constructor's field count: 0 is the title include and 1 is the
        // empty-content include.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.brilalio.erp.databinding.IncludeTitleDatabindingBinding) object, fieldId);
            case 1 :
                return onChangeNoContent((com.brilalio.erp.databinding.CommonNoContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brilalio.erp.databinding.IncludeTitleDatabindingBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the title include dirty with bit 0x1; any other id returns
            // false and schedules nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNoContent(com.brilalio.erp.databinding.CommonNoContentBinding NoContent, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the empty-content include dirty with bit 0x2; any other id
            // returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed under the lock, so a setter running during this pass leaves
        // its bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isHasContent = mIsHasContent;
        android.view.View.OnClickListener myClick = mMyClick;
        int androidxDatabindingViewDataBindingSafeUnboxIsHasContentViewVISIBLEViewGONE = 0;
        int isHasContentViewGONEViewVISIBLE = 0;
        java.lang.Boolean isHasContentNot = false;
        OnClickListenerImpl myClickOnClickListener = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxIsHasContent = false;

        // Mask 0x24 is the content-flag bit plus the full-refresh bit.
        long dirtyFlags_0 = dirtyFlags & 0x24L;
        // For example, with IsHasContent null, safeUnbox yields false, so the refresh layout gets
        // GONE and the empty-content root gets VISIBLE. With TRUE the two values swap.
        if (dirtyFlags_0 != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(IsHasContent)
                androidxDatabindingViewDataBindingSafeUnboxIsHasContent = androidx.databinding.ViewDataBinding.safeUnbox(isHasContent);
            if((dirtyFlags_0) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsHasContent) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(IsHasContent) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxIsHasContentViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsHasContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !androidx.databinding.ViewDataBinding.safeUnbox(IsHasContent)
            isHasContentNot = !androidxDatabindingViewDataBindingSafeUnboxIsHasContent;
            if((dirtyFlags & 0x24L) != 0) {
                if(isHasContentNot) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(IsHasContent) ? View.VISIBLE : View.GONE
                isHasContentViewGONEViewVISIBLE = ((isHasContentNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x30 is the click bit plus the full-refresh bit.
        long dirtyFlags_1 = dirtyFlags & 0x30L;
        if (dirtyFlags_1 != 0) {
            // A null listener leaves myClickOnClickListener null, so all nine targets below have
            // their listeners set to null.
            if (myClick != null) {
                // read myClick::onClick
                if (mMyClickOnClickAndroidViewViewOnClickListener == null) {
                    mMyClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                myClickOnClickListener = mMyClickOnClickAndroidViewViewOnClickListener.setValue(myClick);
            }
        }

        // All nine targets share one wrapper, so the delegate receives the clicked view and must
        // tell the targets apart from it.
        if ((dirtyFlags & 0x30L) != 0) {

            this.btBatchPass.setOnClickListener(myClickOnClickListener);
            this.btBatchReject.setOnClickListener(myClickOnClickListener);
            // The title include takes its left-image click through a setter rather than through a
            // view.
            this.includeTitle.setOnImgLeftClick(myClickOnClickListener);
            this.ivClose.setOnClickListener(myClickOnClickListener);
            this.ivPurchaseCartSelect.setOnClickListener(myClickOnClickListener);
            this.llProductSearch.setOnClickListener(myClickOnClickListener);
            this.rlAuditStatus.setOnClickListener(myClickOnClickListener);
            this.rlChooseLocation.setOnClickListener(myClickOnClickListener);
            this.rlSalesDays.setOnClickListener(myClickOnClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // For any value of the flag, exactly one of these two areas is visible.
            this.noContent.getRoot().setVisibility(isHasContentViewGONEViewVISIBLE);
            this.srlStockPlanRefresh.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsHasContentViewVISIBLEViewGONE);
        }
        // Both includes are flushed on every pass, even when no bit of this binding changed,
        // because their dirty state is kept separately.
        executeBindingsOn(includeTitle);
        executeBindingsOn(noContent);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Delegate installed by setValue. The wrapper reaches views only when setValue returned
         * it, which happens only for a non-null value.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The delegate runs first and the click is then reported to
            // SensorsDataAutoTrackHelper, so an exception thrown by the delegate skips the report.
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
