/*
 * Binds the data-center fragment layout's views and sends clicks on 32 of its LinearLayouts to one
 * caller-supplied listener. The constructor fills a 50-slot array from the root view and hands
 * each slot, cast to its widget type, to the superclass. setMyClick stores the listener, sets a
 * dirty bit under the object lock and schedules a rebind. executeBindings then takes and clears
 * the bits, wraps the listener in OnClickListenerImpl, and installs that wrapper (or null) on
 * every bound layout. Every click runs the caller's listener first and then reports the view to
 * SensorsDataAutoTrackHelper.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FragmentDataCenterBindingImpl extends FragmentDataCenterBinding  {

    /**
     * Null tells mapBindings that this layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but take no binding expressions to array slots 33 to 49; slots 0 to
     * 32 are not listed here and hold the root and the 32 layouts whose tags the constructor
     * clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // For example, R.id.tv_nike_name lands in bindings[33], which the constructor passes as
        // the second-to-last TextView argument.
        sViewsWithIds.put(R.id.tv_nike_name, 33);
        sViewsWithIds.put(R.id.rl_home_fragment_top, 34);
        sViewsWithIds.put(R.id.recycler_view, 35);
        sViewsWithIds.put(R.id.tv_lock_inventory_point, 36);
        sViewsWithIds.put(R.id.tv_lock_inventory_point2, 37);
        sViewsWithIds.put(R.id.my_price, 38);
        sViewsWithIds.put(R.id.ll_order_fragment_refund_list1, 39);
        sViewsWithIds.put(R.id.my_after_sale, 40);
        sViewsWithIds.put(R.id.iv_ll_tally_cargo, 41);
        sViewsWithIds.put(R.id.rl_audit, 42);
        sViewsWithIds.put(R.id.my_audit_num, 43);
        sViewsWithIds.put(R.id.tv_approval, 44);
        sViewsWithIds.put(R.id.ll1, 45);
        sViewsWithIds.put(R.id.my_authority, 46);
        sViewsWithIds.put(R.id.ll_employeeAssessment, 47);
        sViewsWithIds.put(R.id.my_employeeAssessment, 48);
        sViewsWithIds.put(R.id.tv_stocktaking_audit_num, 49);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mMyClickOnClickListener;

    /**
     * mapBindings walks the view tree under root into an array of 50 slots (indices 0 to 49, so
     * one past the highest index used above) and the private constructor consumes it.
     */
    public FragmentDataCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentDataCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is a fixed slot cast to the type the superclass expects, in the
        // superclass's parameter order; passing a wrong index would cast the wrong view or throw
        // ClassCastException. The 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[49]
            );
        // Resets the tag of each bound layout to null once the mapping pass has found it.
        this.llCollectList.setTag(null);
        this.llDeliveryAgent.setTag(null);
        this.llExternalPurchasePlan.setTag(null);
        this.llInStockCenter.setTag(null);
        this.llInsidePurchasePlan.setTag(null);
        this.llLockInventoryGoods.setTag(null);
        this.llLockInventoryGoods2.setTag(null);
        this.llMerchantCodPayRule.setTag(null);
        this.llOfflinePosition.setTag(null);
        this.llOrderFragmentOrderList.setTag(null);
        this.llOrderFragmentRefundList.setTag(null);
        this.llProductDetails.setTag(null);
        this.llProductFragmentManagement.setTag(null);
        this.llPurchaseOrder.setTag(null);
        this.llPurseBill.setTag(null);
        this.llQuotation.setTag(null);
        this.llSalesCenter.setTag(null);
        this.llStockChecking.setTag(null);
        this.llStocktakingAudit.setTag(null);
        this.llTallyCargo.setTag(null);
        this.llWarehouseCode.setTag(null);
        this.llWarehousetransfer.setTag(null);
        this.llWorkEmployeeAssessment.setTag(null);
        this.llWorkFragmentAfterSale.setTag(null);
        this.llWorkFragmentAudit.setTag(null);
        this.llWorkFragmentChangePriceRemind.setTag(null);
        this.llWorkFragmentDltCheck.setTag(null);
        this.llWorkFragmentManagement.setTag(null);
        this.llWorkFragmentPriceAudit.setTag(null);
        this.llWorkFragmentPrimissionAudit.setTag(null);
        this.llWorkFragmentSalesDown.setTag(null);
        this.llWorkFragmentSubPurchase.setTag(null);
        // The root RelativeLayout sits in slot 0 and is kept only here, not passed to the
        // superclass.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that later lookups from that view return it.
        setRootTag(root);
        // Runs last, after every field is assigned, so that the first binding pass has all views
        // in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x2 alone; because executeBindings tests the mask 0x3,
                // this bit by itself makes the next pass reapply the listeners, even if setMyClick
                // was never called (they then get null).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is due; the field starts as all ones, so this returns
            // true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Null is accepted; the next pass then installs null on every bound layout, which removes
        // their click handling.
        this.mMyClick = MyClick;
        synchronized(this) {
            // Bit 0x1 is set under the same lock that executeBindings uses when it reads and
            // clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that variable 21 changed before the rebind is queued.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass marks bits for the next pass, and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        android.view.View.OnClickListener myClickOnClickListener = null;

        // The mask 0x3 covers both the myClick bit and the full-invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // When myClick is null, myClickOnClickListener stays null and the block below
                // clears every listener.
                if (myClick != null) {
                    // One wrapper is created on first use and reused afterwards; only its delegate
                    // changes.
                    if (mMyClickOnClickListener == null) {
                        mMyClickOnClickListener = new OnClickListenerImpl();
                    }
                    myClickOnClickListener = mMyClickOnClickListener.setValue(myClick);
                }
        }
        // Example: after setMyClick(l) the flags are 0x1, and 0x1 & 0x3 = 0x1 is nonzero, so all
        // 32 layouts receive the wrapper that delegates to l.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llCollectList.setOnClickListener(myClickOnClickListener);
            this.llDeliveryAgent.setOnClickListener(myClickOnClickListener);
            this.llExternalPurchasePlan.setOnClickListener(myClickOnClickListener);
            this.llInStockCenter.setOnClickListener(myClickOnClickListener);
            this.llInsidePurchasePlan.setOnClickListener(myClickOnClickListener);
            this.llLockInventoryGoods.setOnClickListener(myClickOnClickListener);
            this.llLockInventoryGoods2.setOnClickListener(myClickOnClickListener);
            this.llMerchantCodPayRule.setOnClickListener(myClickOnClickListener);
            this.llOfflinePosition.setOnClickListener(myClickOnClickListener);
            this.llOrderFragmentOrderList.setOnClickListener(myClickOnClickListener);
            this.llOrderFragmentRefundList.setOnClickListener(myClickOnClickListener);
            this.llProductDetails.setOnClickListener(myClickOnClickListener);
            this.llProductFragmentManagement.setOnClickListener(myClickOnClickListener);
            this.llPurchaseOrder.setOnClickListener(myClickOnClickListener);
            this.llPurseBill.setOnClickListener(myClickOnClickListener);
            this.llQuotation.setOnClickListener(myClickOnClickListener);
            this.llSalesCenter.setOnClickListener(myClickOnClickListener);
            this.llStockChecking.setOnClickListener(myClickOnClickListener);
            this.llStocktakingAudit.setOnClickListener(myClickOnClickListener);
            this.llTallyCargo.setOnClickListener(myClickOnClickListener);
            this.llWarehouseCode.setOnClickListener(myClickOnClickListener);
            this.llWarehousetransfer.setOnClickListener(myClickOnClickListener);
            this.llWorkEmployeeAssessment.setOnClickListener(myClickOnClickListener);
            this.llWorkFragmentAfterSale.setOnClickListener(myClickOnClickListener);
            this.llWorkFragmentAudit.setOnClickListener(myClickOnClickListener);
            this.llWorkFragmentChangePriceRemind.setOnClickListener(myClickOnClickListener);
            this.llWorkFragmentDltCheck.setOnClickListener(myClickOnClickListener);
            this.llWorkFragmentManagement.setOnClickListener(myClickOnClickListener);
            this.llWorkFragmentPriceAudit.setOnClickListener(myClickOnClickListener);
            this.llWorkFragmentPrimissionAudit.setOnClickListener(myClickOnClickListener);
            this.llWorkFragmentSalesDown.setOnClickListener(myClickOnClickListener);
            this.llWorkFragmentSubPurchase.setOnClickListener(myClickOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Holds the caller's listener that onClick forwards to.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null delegate, so the result can go straight to
            // setOnClickListener and remove the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs the caller's listener before the tracking call; if that listener throws, the
            // click is not tracked.
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myClick
        flag 1 (0x2L): null
    flag mapping end*/
}
