/*
 * Holds typed references to the views of the data-center fragment layout, one final field per
 * view, plus a bindable click-listener variable. The concrete subclass locates the views and
 * passes them to the protected constructor, which stores each one in the field of the same name.
 * setMyClick is left abstract for that subclass. The static inflate and bind overloads that take
 * no component fetch DataBindingUtil.getDefaultComponent() and delegate to the overloads that take
 * one, which inflate or bind R.layout.fragment_data_center and return this type.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;

public abstract class FragmentDataCenterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLlTallyCargo;
    /**
     * Most fields from here to llWorkFragmentSubPurchase are LinearLayouts; only ivLlTallyCargo
     * above is an ImageView.
     */
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout llCollectList;
    @NonNull
    public final LinearLayout llDeliveryAgent;
    @NonNull
    public final LinearLayout llEmployeeAssessment;
    @NonNull
    public final LinearLayout llExternalPurchasePlan;
    @NonNull
    public final LinearLayout llInStockCenter;
    @NonNull
    public final LinearLayout llInsidePurchasePlan;
    @NonNull
    public final LinearLayout llLockInventoryGoods;
    @NonNull
    public final LinearLayout llLockInventoryGoods2;
    @NonNull
    public final LinearLayout llMerchantCodPayRule;
    @NonNull
    public final LinearLayout llOfflinePosition;
    @NonNull
    public final LinearLayout llOrderFragmentOrderList;
    @NonNull
    public final LinearLayout llOrderFragmentRefundList;
    @NonNull
    public final LinearLayout llOrderFragmentRefundList1;
    @NonNull
    public final LinearLayout llProductDetails;
    @NonNull
    public final LinearLayout llProductFragmentManagement;
    @NonNull
    public final LinearLayout llPurchaseOrder;
    @NonNull
    public final LinearLayout llPurseBill;
    @NonNull
    public final LinearLayout llQuotation;
    @NonNull
    public final LinearLayout llSalesCenter;
    @NonNull
    public final LinearLayout llStockChecking;
    @NonNull
    public final LinearLayout llStocktakingAudit;
    @NonNull
    public final LinearLayout llTallyCargo;
    @NonNull
    public final LinearLayout llWarehouseCode;
    @NonNull
    public final LinearLayout llWarehousetransfer;
    @NonNull
    public final LinearLayout llWorkEmployeeAssessment;
    @NonNull
    public final LinearLayout llWorkFragmentAfterSale;
    @NonNull
    public final LinearLayout llWorkFragmentAudit;
    @NonNull
    public final LinearLayout llWorkFragmentChangePriceRemind;
    @NonNull
    public final LinearLayout llWorkFragmentDltCheck;
    @NonNull
    public final LinearLayout llWorkFragmentManagement;
    @NonNull
    public final LinearLayout llWorkFragmentPriceAudit;
    @NonNull
    public final LinearLayout llWorkFragmentPrimissionAudit;
    @NonNull
    public final LinearLayout llWorkFragmentSalesDown;
    @NonNull
    public final LinearLayout llWorkFragmentSubPurchase;
    /**
     * myAfterSale through myPrice are TextViews, so callers can set text on them without a cast.
     */
    @NonNull
    public final TextView myAfterSale;
    @NonNull
    public final TextView myAuditNum;
    @NonNull
    public final TextView myAuthority;
    @NonNull
    public final TextView myEmployeeAssessment;
    @NonNull
    public final TextView myPrice;
    /**
     * recyclerView is the only RecyclerView in this binding; no adapter or layout manager is set
     * on it here.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * rlAudit is declared as a LinearLayout and rlHomeFragmentTop as a RelativeLayout, and layout
     * parameters for their children must follow those declared types.
     */
    @NonNull
    public final LinearLayout rlAudit;
    @NonNull
    public final RelativeLayout rlHomeFragmentTop;
    /**
     * tvApproval through tvStocktakingAuditNum are the remaining TextView fields.
     */
    @NonNull
    public final TextView tvApproval;
    @NonNull
    public final TextView tvLockInventoryPoint;
    @NonNull
    public final TextView tvLockInventoryPoint2;
    @NonNull
    public final TextView tvNikeName;
    @NonNull
    public final TextView tvStocktakingAuditNum;
    /**
     * Listener variable that stays null until the subclass's setMyClick stores one; getMyClick
     * returns it as it is.
     */
    @Bindable
    protected View.OnClickListener mMyClick;

    /**
     * The parameters follow the order of the field declarations, and each is stored unchanged. A
     * subclass that passes two views of the same type in swapped positions would leave them under
     * each other's names, and the compiler would not catch it.
     */
    protected FragmentDataCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView ivLlTallyCargo, LinearLayout ll1, LinearLayout llCollectList,
                                        LinearLayout llDeliveryAgent, LinearLayout llEmployeeAssessment,
                                        LinearLayout llExternalPurchasePlan, LinearLayout llInStockCenter,
                                        LinearLayout llInsidePurchasePlan, LinearLayout llLockInventoryGoods,
                                        LinearLayout llLockInventoryGoods2, LinearLayout llMerchantCodPayRule,
                                        LinearLayout llOfflinePosition, LinearLayout llOrderFragmentOrderList,
                                        LinearLayout llOrderFragmentRefundList, LinearLayout llOrderFragmentRefundList1,
                                        LinearLayout llProductDetails, LinearLayout llProductFragmentManagement,
                                        LinearLayout llPurchaseOrder, LinearLayout llPurseBill, LinearLayout llQuotation,
                                        LinearLayout llSalesCenter, LinearLayout llStockChecking,
                                        LinearLayout llStocktakingAudit, LinearLayout llTallyCargo,
                                        LinearLayout llWarehouseCode, LinearLayout llWarehousetransfer,
                                        LinearLayout llWorkEmployeeAssessment, LinearLayout llWorkFragmentAfterSale,
                                        LinearLayout llWorkFragmentAudit, LinearLayout llWorkFragmentChangePriceRemind,
                                        LinearLayout llWorkFragmentDltCheck, LinearLayout llWorkFragmentManagement,
                                        LinearLayout llWorkFragmentPriceAudit, LinearLayout llWorkFragmentPrimissionAudit,
                                        LinearLayout llWorkFragmentSalesDown, LinearLayout llWorkFragmentSubPurchase,
                                        TextView myAfterSale, TextView myAuditNum, TextView myAuthority,
                                        TextView myEmployeeAssessment, TextView myPrice, RecyclerView recyclerView,
                                        LinearLayout rlAudit, RelativeLayout rlHomeFragmentTop, TextView tvApproval,
                                        TextView tvLockInventoryPoint, TextView tvLockInventoryPoint2,
                                        TextView tvNikeName, TextView tvStocktakingAuditNum) {
        // _localFieldCount goes to ViewDataBinding, which uses it to size the set of observable
        // fields the binding can track.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments with no null check; the @NonNull annotations state the expectation but
        // do not enforce it at run time.
        this.ivLlTallyCargo = ivLlTallyCargo;
        this.ll1 = ll1;
        this.llCollectList = llCollectList;
        this.llDeliveryAgent = llDeliveryAgent;
        this.llEmployeeAssessment = llEmployeeAssessment;
        this.llExternalPurchasePlan = llExternalPurchasePlan;
        this.llInStockCenter = llInStockCenter;
        this.llInsidePurchasePlan = llInsidePurchasePlan;
        this.llLockInventoryGoods = llLockInventoryGoods;
        this.llLockInventoryGoods2 = llLockInventoryGoods2;
        this.llMerchantCodPayRule = llMerchantCodPayRule;
        this.llOfflinePosition = llOfflinePosition;
        this.llOrderFragmentOrderList = llOrderFragmentOrderList;
        this.llOrderFragmentRefundList = llOrderFragmentRefundList;
        this.llOrderFragmentRefundList1 = llOrderFragmentRefundList1;
        this.llProductDetails = llProductDetails;
        this.llProductFragmentManagement = llProductFragmentManagement;
        this.llPurchaseOrder = llPurchaseOrder;
        this.llPurseBill = llPurseBill;
        this.llQuotation = llQuotation;
        this.llSalesCenter = llSalesCenter;
        this.llStockChecking = llStockChecking;
        this.llStocktakingAudit = llStocktakingAudit;
        this.llTallyCargo = llTallyCargo;
        this.llWarehouseCode = llWarehouseCode;
        this.llWarehousetransfer = llWarehousetransfer;
        this.llWorkEmployeeAssessment = llWorkEmployeeAssessment;
        this.llWorkFragmentAfterSale = llWorkFragmentAfterSale;
        this.llWorkFragmentAudit = llWorkFragmentAudit;
        this.llWorkFragmentChangePriceRemind = llWorkFragmentChangePriceRemind;
        this.llWorkFragmentDltCheck = llWorkFragmentDltCheck;
        this.llWorkFragmentManagement = llWorkFragmentManagement;
        this.llWorkFragmentPriceAudit = llWorkFragmentPriceAudit;
        this.llWorkFragmentPrimissionAudit = llWorkFragmentPrimissionAudit;
        this.llWorkFragmentSalesDown = llWorkFragmentSalesDown;
        this.llWorkFragmentSubPurchase = llWorkFragmentSubPurchase;
        this.myAfterSale = myAfterSale;
        this.myAuditNum = myAuditNum;
        this.myAuthority = myAuthority;
        this.myEmployeeAssessment = myEmployeeAssessment;
        this.myPrice = myPrice;
        this.recyclerView = recyclerView;
        this.rlAudit = rlAudit;
        this.rlHomeFragmentTop = rlHomeFragmentTop;
        this.tvApproval = tvApproval;
        this.tvLockInventoryPoint = tvLockInventoryPoint;
        this.tvLockInventoryPoint2 = tvLockInventoryPoint2;
        this.tvNikeName = tvNikeName;
        this.tvStocktakingAuditNum = tvStocktakingAuditNum;
    }

    /**
     * The concrete binding decides whether storing the listener also marks the binding dirty and
     * applies the listener to views.
     */
    public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    @NonNull
    public static FragmentDataCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() returns the process-wide default component, which
        // may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDataCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass straight through to the inflation of
        // R.layout.fragment_data_center, and the binding created for that layout is returned.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_data_center, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout parameters from a container and
        // must be attached by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDataCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return ViewDataBinding.<FragmentDataCenterBinding>inflateInternal(inflater, R.layout.fragment_data_center, null, false, component);
    }

    public static FragmentDataCenterBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, fetching the default component
        // first.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDataCenterBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
        // bind resolves the binding for the view by layout id, and the result is cast down to this
        // type.
        return (FragmentDataCenterBinding) bind(component, view, R.layout.fragment_data_center);
    }
}
