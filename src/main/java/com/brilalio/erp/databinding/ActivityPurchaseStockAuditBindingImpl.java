/*
 * Concrete binding for the purchase stock audit screen: the constructor collects the layout's
 * views into a 43-slot array, passes them to the parent's fields and schedules a full first bind.
 * setMyClick stores one click listener and sets bit 0x2; executeBindings then wraps that listener
 * once and installs it on the pass, reject and revoke texts, the submit card and the included
 * title. The included title is watched as local field 0 and refreshed at the end of every
 * executeBindings pass, and its pending work counts toward hasPendingBindings.
 */
package com.brilalio.erp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPurchaseStockAuditBindingImpl extends ActivityPurchaseStockAuditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Forty-three slots: 0 is the root, 1 to 4 are the views that carry click bindings, 5 is
        // the included title and 6 to 42 come from the id map below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        // The include sits directly under the root, slot 0, and its binding is stored in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databinding"},
            new int[] {5},
            new int[] {com.brilalio.erp.R.layout.include_title_databinding});
        // Each entry maps a view id to its slot, and the private constructor must read the same
        // slot for the matching field; for example car_img_upload is slot 35 and is passed as
        // carImgUpload.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalio.erp.R.id.sv_purchase_stock_audit, 6);
        sViewsWithIds.put(com.brilalio.erp.R.id.ll_purchase_stock_audit_content, 7);
        sViewsWithIds.put(com.brilalio.erp.R.id.rv_purchase_audit, 8);
        sViewsWithIds.put(com.brilalio.erp.R.id.cv_imgUrl, 9);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_imgUrl, 10);
        sViewsWithIds.put(com.brilalio.erp.R.id.ll_refund_image, 11);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_supplierTicketImgURLs, 12);
        sViewsWithIds.put(com.brilalio.erp.R.id.ft_supplierTicketImgURLs, 13);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_purchase_stock_audit_owned_warehouse, 14);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_total_purchase_num, 15);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_netTotalPrice, 16);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_all_price, 17);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_all_price2, 18);
        sViewsWithIds.put(com.brilalio.erp.R.id.ll_plateform_manager_mentfee, 19);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_plateformManagermentFee, 20);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_shipping, 21);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_other_price, 22);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_total_purchase_amount, 23);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_total_purchase_amount2, 24);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_carNumberInfo, 25);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_totalWeight, 26);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_submit_user, 27);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_shipping_standard, 28);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_transporterName, 29);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_transporterTypeName, 30);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_audit_history, 31);
        sViewsWithIds.put(com.brilalio.erp.R.id.mRecyclerViewtextView6, 32);
        sViewsWithIds.put(com.brilalio.erp.R.id.textView6, 33);
        sViewsWithIds.put(com.brilalio.erp.R.id.mRecyclerView, 34);
        sViewsWithIds.put(com.brilalio.erp.R.id.car_img_upload, 35);
        sViewsWithIds.put(com.brilalio.erp.R.id.recycler_view, 36);
        sViewsWithIds.put(com.brilalio.erp.R.id.ll_audit_comment, 37);
        sViewsWithIds.put(com.brilalio.erp.R.id.cet_comment, 38);
        sViewsWithIds.put(com.brilalio.erp.R.id.cet_audit_comment, 39);
        sViewsWithIds.put(com.brilalio.erp.R.id.ll_purchase_stock_audit, 40);
        sViewsWithIds.put(com.brilalio.erp.R.id.card_revoke, 41);
        sViewsWithIds.put(com.brilalio.erp.R.id.ll_bottom, 42);
    }
    // listeners
    private OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;

    public ActivityPurchaseStockAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 43 slots from the root in one walk.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseStockAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 35 comes
        // fourth as carImgUpload and slot 0 comes twelfth as kbllPurchaseStockAuditRoot.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.brilalio.erp.views.ClearEditText) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.brilalio.erp.views.FlowTabLayout) bindings[13]
            , (com.brilalio.erp.databinding.IncludeTitleDatabindingBinding) bindings[5]
            , (com.brilalio.erp.views.KeyboardLinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[7]
            , (com.brilalio.erp.views.FlowTabLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        // Slots 1 to 4 and the root are not in the id map, so they were found through layout tags,
        // which are cleared once the views are collected.
        this.btPass.setTag(null);
        this.btReject.setTag(null);
        this.btRevoke.setTag(null);
        this.cardSumitAudit.setTag(null);
        // Registers includeTitle as a child binding so its changes reach onFieldChange as field 0.
        setContainedBinding(this.includeTitle);
        this.kbllPurchaseStockAuditRoot.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first pass applies the listeners, passing null to each target while
        // MyClick is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops the all-ones start value and any earlier bits;
                // 0x4 alone is enough because the 0x6 mask in executeBindings covers it.
                mDirtyFlags = 0x4L;
        }
        // The included title is invalidated too, so a full refresh reaches its views as well.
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
        boolean variableSet = true;
        // Id 21 is the only variable accepted; any other id returns false and leaves the binding
        // unchanged, and a value that is not an OnClickListener fails the cast.
        if (21 == variableId) {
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
            mDirtyFlags |= 0x2L;
        }
        // Property observers are told of the change before the rebind is requested.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the included title's lifecycle-aware bindings tied to the
        // same owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.brilalio.erp.databinding.IncludeTitleDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brilalio.erp.databinding.IncludeTitleDatabindingBinding IncludeTitle, int fieldId) {
        // Only field id 0 of the included binding sets bit 0x1; other ids return false and set
        // nothing.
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a setMyClick that lands
            // during this pass sets fresh bits for the next pass rather than being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        android.view.View.OnClickListener myClickAndroidViewViewOnClickListener = null;

        // Bit 0x1 alone does not pass this mask: a title change with flags 0x1 gives 0x1 & 0x6 =
        // 0, so no listener is rebuilt and only executeBindingsOn(includeTitle) runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // One OnClickListenerImpl is created on first use and reused afterwards, so
                // rebinding with a new MyClick repoints the same wrapper; with MyClick null the
                // local stays null.
                if (myClick != null) {
                    // read MyClick::onClick
                    myClickAndroidViewViewOnClickListener = (((mMyClickOnClickAndroidViewViewOnClickListener == null) ? (mMyClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMyClickOnClickAndroidViewViewOnClickListener).setValue(myClick));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener here clears the click listener on all four views and passes null to
            // the title in the same step.
            this.btPass.setOnClickListener(myClickAndroidViewViewOnClickListener);
            this.btReject.setOnClickListener(myClickAndroidViewViewOnClickListener);
            this.btRevoke.setOnClickListener(myClickAndroidViewViewOnClickListener);
            this.cardSumitAudit.setOnClickListener(myClickAndroidViewViewOnClickListener);
            this.includeTitle.setOnImgLeftClick(myClickAndroidViewViewOnClickListener);
        }
        // Runs after the listener is handed to the included title, so the title applies it in the
        // same pass.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target keeps an empty wrapper off the views;
            // executeBindings calls this only with a non-null listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);

    // Each click is reported to SensorsDataAutoTrackHelper after the wrapped listener has handled
    // it.
    com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): MyClick
        flag 2 (0x4L): null
    flag mapping end*/
}
