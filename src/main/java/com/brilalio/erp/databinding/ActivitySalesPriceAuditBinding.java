/*
 * Declares the typed view references of the sales-price audit layout and the ways to obtain a
 * binding for it. Both inflate overloads and bind use ViewDataBinding with the default binding
 * component. The concrete subclass fills every field through the protected constructor and
 * implements setMyClick, which stores the handler in mMyClick.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.views.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

// View references and variables of R.layout.activity_sales_price_audit.
public abstract class ActivitySalesPriceAuditBinding extends ViewDataBinding {
    /**
     * Final view references set once by the constructor. This layout has no included binding, so
     * every field is a plain view.
     */
    @NonNull
    public final ClearEditText cetOperatorNameSearch;
    @NonNull
    public final ClearEditText cetProductSearch;
    @NonNull
    public final LinearLayout llAutitPriceList;
    @NonNull
    public final LinearLayout llChangePriceRemind;
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final LinearLayout llTabRight;
    @NonNull
    public final RecyclerView rvSalesPriceAudit;
    /**
     * This binding attaches no listener to the refresh layout or to the list.
     */
    @NonNull
    public final SmartRefreshLayout srlSalesPriceAuditRefresh;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvAutitPriceList;
    @NonNull
    public final TextView tvChangePriceRemind;
    @Bindable
    protected View.OnClickListener mMyClick;

    /**
     * The views are stored in parameter order. The subclass passes 0 for _localFieldCount because
     * nothing here is observed.
     */
    protected ActivitySalesPriceAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ClearEditText cetOperatorNameSearch,
            ClearEditText cetProductSearch,
            LinearLayout llAutitPriceList,
            LinearLayout llChangePriceRemind,
            LinearLayout llLeft,
            LinearLayout llTabRight,
            RecyclerView rvSalesPriceAudit,
            SmartRefreshLayout srlSalesPriceAuditRefresh,
            TextView title,
            TextView tvAutitPriceList,
            TextView tvChangePriceRemind) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cetOperatorNameSearch = cetOperatorNameSearch;
        this.cetProductSearch = cetProductSearch;
        this.llAutitPriceList = llAutitPriceList;
        this.llChangePriceRemind = llChangePriceRemind;
        this.llLeft = llLeft;
        this.llTabRight = llTabRight;
        this.rvSalesPriceAudit = rvSalesPriceAudit;
        this.srlSalesPriceAuditRefresh = srlSalesPriceAuditRefresh;
        this.title = title;
        this.tvAutitPriceList = tvAutitPriceList;
        this.tvChangePriceRemind = tvChangePriceRemind;
    }

    /**
     * Storing a handler schedules a rebind, and the listener reaches the views on the next binding
     * pass.
     */
    public abstract void setMyClick(@Nullable View.OnClickListener myClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    /**
     * When attachToRoot is false, root only provides layout parameters and the caller adds the
     * view itself.
     */
    @NonNull
    public static ActivitySalesPriceAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySalesPriceAuditBinding>inflateInternal(inflater, R.layout.activity_sales_price_audit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySalesPriceAuditBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivitySalesPriceAuditBinding>inflateInternal(inflater, R.layout.activity_sales_price_audit, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must already be the root of an inflated activity_sales_price_audit layout; the result
     * is cast to this type.
     */
    public static ActivitySalesPriceAuditBinding bind(@NonNull View view) {
        return (ActivitySalesPriceAuditBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sales_price_audit);
    }
}
