/*
 * Declares the typed binding for the item_audit_external_plan row layout. It holds direct
 * references to seventeen of the layout's views and two bindable variables: a SharePreferenceUtil
 * and an AuditExternalPlanList row, which ItemAuditExternalPlanBindingImpl turns into view text.
 * Callers get an instance through the static inflate or bind factories, which all resolve
 * R.layout.item_audit_external_plan through the data binding library. Data is then supplied
 * through setBean and setSharePreferenceUtil, and the subclass decides which views each setter
 * refreshes.
 */
package com.brilalio.erp.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.audit.AuditExternalPlanList;
import com.brilalio.erp.utils.SharePreferenceUtil;

public abstract class ItemAuditExternalPlanBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Holds the util most recently passed to setSharePreferenceUtil, or null before the first
     * call; the subclass reads its cost price permission on each rebind.
     */
    @androidx.databinding.Bindable
    protected SharePreferenceUtil mSharePreferenceUtil;
    /**
     * Holds the row most recently passed to setBean, or null before the first call; every number,
     * name and price the subclass shows is read from it.
     */
    @androidx.databinding.Bindable
    protected AuditExternalPlanList mBean;
    /**
     * Each view field is final and is assigned exactly once in the constructor, so callers can
     * keep these references for the life of the binding.
     */
    public final TextView forecastProfitRate;
    public final TextView forecastTurnoverDays;
    public final HorizontalScrollView horizonListView;
    public final TextView lastThirtyDaysAveragePriceTerminal;
    public final TextView lastThirtyDaysQuantityFranchiseHeadshop;
    public final TextView lastThirtyDaysQuantityNoHeadShop;
    public final TextView lastThirtyDaysRateTerminal;
    public final LinearLayout llItemPurchaseAuditRoot;
    public final LinearLayout llProduct;
    public final TextView tvAmount;
    public final TextView tvGiveawayNum;
    public final TextView tvHighLightReason;
    public final TextView tvLastPurchasePrice;
    public final TextView tvLastSevenDaysQuantityNoHeadShop;
    public final TextView tvPrice;
    public final TextView tvSpecificationCost;
    public final TextView tvSpecificationPrice;
    /**
     * Receives views the subclass has already resolved from the inflated layout, in a fixed
     * parameter order that the subclass's super call must follow exactly; _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected ItemAuditExternalPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView forecastProfitRate, TextView forecastTurnoverDays, HorizontalScrollView horizonListView
        , TextView lastThirtyDaysAveragePriceTerminal, TextView lastThirtyDaysQuantityFranchiseHeadshop
        , TextView lastThirtyDaysQuantityNoHeadShop, TextView lastThirtyDaysRateTerminal, LinearLayout llItemPurchaseAuditRoot
        , LinearLayout llProduct, TextView tvAmount, TextView tvGiveawayNum
        , TextView tvHighLightReason, TextView tvLastPurchasePrice, TextView tvLastSevenDaysQuantityNoHeadShop
        , TextView tvPrice, TextView tvSpecificationCost, TextView tvSpecificationPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forecastProfitRate = forecastProfitRate;
        this.forecastTurnoverDays = forecastTurnoverDays;
        this.horizonListView = horizonListView;
        this.lastThirtyDaysAveragePriceTerminal = lastThirtyDaysAveragePriceTerminal;
        this.lastThirtyDaysQuantityFranchiseHeadshop = lastThirtyDaysQuantityFranchiseHeadshop;
        this.lastThirtyDaysQuantityNoHeadShop = lastThirtyDaysQuantityNoHeadShop;
        this.lastThirtyDaysRateTerminal = lastThirtyDaysRateTerminal;
        this.llItemPurchaseAuditRoot = llItemPurchaseAuditRoot;
        this.llProduct = llProduct;
        this.tvAmount = tvAmount;
        this.tvGiveawayNum = tvGiveawayNum;
        this.tvHighLightReason = tvHighLightReason;
        this.tvLastPurchasePrice = tvLastPurchasePrice;
        this.tvLastSevenDaysQuantityNoHeadShop = tvLastSevenDaysQuantityNoHeadShop;
        this.tvPrice = tvPrice;
        this.tvSpecificationCost = tvSpecificationCost;
        this.tvSpecificationPrice = tvSpecificationPrice;
    }
    /**
     * Abstract so the subclass can both store the value and schedule a rebind; null is accepted
     * and shows placeholder text for prices.
     */
    public abstract void setSharePreferenceUtil(@androidx.annotation.Nullable SharePreferenceUtil SharePreferenceUtil);
    /**
     * Returns the stored util as is, null until a setter or setVariable has supplied one.
     */
    public SharePreferenceUtil getSharePreferenceUtil() {
        return mSharePreferenceUtil;
    }
    public abstract void setBean(@androidx.annotation.Nullable AuditExternalPlanList Bean);
    public AuditExternalPlanList getBean() {
        return mBean;
    }
    /**
     * Delegates with the library's default binding component; as with LayoutInflater, when
     * attachToRoot is false the root only supplies layout parameters.
     */
    @androidx.annotation.NonNull
    public static ItemAuditExternalPlanBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same inflation with an explicit component in place of the default one.
     */
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemAuditExternalPlanBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemAuditExternalPlanBinding>inflateInternal(inflater, R.layout.item_audit_external_plan, root, attachToRoot, component);
    }
    /**
     * Inflates the row with no parent and no attachment, using the default component.
     */
    @androidx.annotation.NonNull
    public static ItemAuditExternalPlanBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemAuditExternalPlanBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemAuditExternalPlanBinding>inflateInternal(inflater, R.layout.item_audit_external_plan, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_audit_external_plan, using the default component.
     */
    public static ItemAuditExternalPlanBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view came from this layout.
     */
    @Deprecated
    public static ItemAuditExternalPlanBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (ItemAuditExternalPlanBinding)bind(component, view, R.layout.item_audit_external_plan);
    }
}
