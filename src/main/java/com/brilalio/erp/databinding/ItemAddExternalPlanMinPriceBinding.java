/*
 * Declares the abstract binding for a minimum-price row. It holds a root container, a product
 * container and four text views, plus two bindable inputs: an InStockDataBean and a
 * SharePreferenceUtil. The subclass owns the setters and decides how the inputs reach the texts;
 * the getters here only return the last values set. Static inflate and bind factories load
 * item_add_external_plan_min_price through ViewDataBinding with the default DataBindingComponent.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.InStockDataBean;
import com.brilalio.erp.utils.SharePreferenceUtil;

// View references and variables of R.layout.item_add_external_plan_min_price.
public abstract class ItemAddExternalPlanMinPriceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llItemPurchaseAuditRoot;
    @NonNull
    public final LinearLayout llProduct;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvLastAuditDatetime;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSpecificationPrice;
    /**
     * Held as a layout variable so the layout's expressions can read from it. The setter's
     * annotation accepts null.
     */
    @Bindable
    protected SharePreferenceUtil mSharePreferenceUtil;
    /**
     * The row's data. The subclass decides which views it fills, so a new bean must go through
     * setBean for the texts to update.
     */
    @Bindable
    protected InStockDataBean mBean;

    protected ItemAddExternalPlanMinPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llItemPurchaseAuditRoot,
            LinearLayout llProduct,
            TextView tvAmount,
            TextView tvLastAuditDatetime,
            TextView tvPrice,
            TextView tvSpecificationPrice) {
        // The view arguments are stored unchanged in the final fields; the base class receives
        // only the root and the count of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.llItemPurchaseAuditRoot = llItemPurchaseAuditRoot;
        this.llProduct = llProduct;
        this.tvAmount = tvAmount;
        this.tvLastAuditDatetime = tvLastAuditDatetime;
        this.tvPrice = tvPrice;
        this.tvSpecificationPrice = tvSpecificationPrice;
    }

    /**
     * Abstract so the generated subclass can pair storing the value with dirty marking and a
     * rebind request.
     */
    public abstract void setSharePreferenceUtil(@Nullable SharePreferenceUtil sharePreferenceUtil);

    @Nullable
    public SharePreferenceUtil getSharePreferenceUtil() {
        return mSharePreferenceUtil;
    }

    /**
     * Same contract as setSharePreferenceUtil: null is accepted and the change takes effect on the
     * next binding pass.
     */
    public abstract void setBean(@Nullable InStockDataBean bean);

    @Nullable
    public InStockDataBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemAddExternalPlanMinPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemAddExternalPlanMinPriceBinding>inflateInternal(inflater, R.layout.item_add_external_plan_min_price, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddExternalPlanMinPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemAddExternalPlanMinPriceBinding>inflateInternal(inflater, R.layout.item_add_external_plan_min_price, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAddExternalPlanMinPriceBinding bind(@NonNull View view) {
        // Casts the result of the runtime's lookup for this layout, so the view must come from
        // item_add_external_plan_min_price.
        return (ItemAddExternalPlanMinPriceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_add_external_plan_min_price);
    }
}
