/*
 * Declares the typed view holder for the purchase cart screen layout. Static inflate and bind
 * methods create a concrete binding for R.layout.activity_purchase_cart, and the constructor
 * stores each located view in a public final field that never changes afterwards. Three bindable
 * variables hold the values the layout's expressions read. Callers change them through the
 * abstract setters, which the implementing subclass uses to mark state dirty and schedule a
 * rebind. The getters return the last stored value unchanged, which may be null.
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
import com.brilalio.erp.views.DraggableClickableLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPurchaseCartBinding extends ViewDataBinding {

    /**
     * Null until setCancelOperate is called; the getter hands it back boxed, so readers must allow
     * for null rather than unboxing directly.
     */
    @Bindable
    protected Boolean mCancelOperate;
    /**
     * Same contract as mCancelOperate: stays null until its setter runs, and the getter returns it
     * without a default.
     */
    @Bindable
    protected Boolean mLastPurchaseSupplierIdSort;
    /**
     * Listener value for the MyClick variable; the implementing subclass decides which views
     * receive it, and null is a legal value.
     */
    @Bindable
    protected View.OnClickListener mMyClick;

    /**
     * Views arrive in a fixed parameter order that the subclass must match when passing the views
     * it located; each one is stored as given in the matching final field, while the binding
     * component, root and local field count go to ViewDataBinding.
     */
    protected ActivityPurchaseCartBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btHideLastPurchasePrice
        , TextView btUseLastPurchasePrice, RelativeLayout iPurchaseTop, ImageView ivHideLastPurchasePrice, ImageView ivLeft
        , ImageView ivPurchaseCartSelect, ImageView ivSort, ImageView ivSortTip, LinearLayout llExternalPurchaseCartStockPlan
        , LinearLayout llHideLastPurchasePrice, LinearLayout llLastData, LinearLayout llLeft, LinearLayout llPurchaseCartButton
        , LinearLayout llPurchaseCartListTitle, LinearLayout llPurchaseCartProductList, LinearLayout llPurchaseCartStockPlan
        , LinearLayout llPurchaseCartSubmit, LinearLayout llPurchaseCartWarningProduct, DraggableClickableLinearLayout llWarehouseTransfer
        , RecyclerView rvOrderPaymethod, RecyclerView rvPurchaseCart, SmartRefreshLayout srlPurchaseCartRefresh
        , TextView title, TextView tvCleanAll, TextView tvEstimateCost, TextView tvInquiry
        , TextView tvPlanTotalTonnage, TextView tvPurchasePlanSubmit, TextView tvPurchasePlanTotal
        , TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btHideLastPurchasePrice = btHideLastPurchasePrice;
        this.btUseLastPurchasePrice = btUseLastPurchasePrice;
        this.iPurchaseTop = iPurchaseTop;
        this.ivHideLastPurchasePrice = ivHideLastPurchasePrice;
        this.ivLeft = ivLeft;
        this.ivPurchaseCartSelect = ivPurchaseCartSelect;
        this.ivSort = ivSort;
        this.ivSortTip = ivSortTip;
        this.llExternalPurchaseCartStockPlan = llExternalPurchaseCartStockPlan;
        this.llHideLastPurchasePrice = llHideLastPurchasePrice;
        this.llLastData = llLastData;
        this.llLeft = llLeft;
        this.llPurchaseCartButton = llPurchaseCartButton;
        this.llPurchaseCartListTitle = llPurchaseCartListTitle;
        this.llPurchaseCartProductList = llPurchaseCartProductList;
        this.llPurchaseCartStockPlan = llPurchaseCartStockPlan;
        this.llPurchaseCartSubmit = llPurchaseCartSubmit;
        this.llPurchaseCartWarningProduct = llPurchaseCartWarningProduct;
        this.llWarehouseTransfer = llWarehouseTransfer;
        this.rvOrderPaymethod = rvOrderPaymethod;
        this.rvPurchaseCart = rvPurchaseCart;
        this.srlPurchaseCartRefresh = srlPurchaseCartRefresh;
        this.title = title;
        this.tvCleanAll = tvCleanAll;
        this.tvEstimateCost = tvEstimateCost;
        this.tvInquiry = tvInquiry;
        this.tvPlanTotalTonnage = tvPlanTotalTonnage;
        this.tvPurchasePlanSubmit = tvPurchasePlanSubmit;
        this.tvPurchasePlanTotal = tvPurchasePlanTotal;
        this.tvRight = tvRight;
    }

    /**
     * Implementations store the value and trigger a rebind; a null argument is allowed and is not
     * rejected here.
     */
    public abstract void setCancelOperate(@Nullable Boolean CancelOperate);

    public Boolean getCancelOperate() {
        return mCancelOperate;
    }

    public abstract void setLastPurchaseSupplierIdSort(@Nullable Boolean LastPurchaseSupplierIdSort);

    public Boolean getLastPurchaseSupplierIdSort() {
        return mLastPurchaseSupplierIdSort;
    }

    public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    /**
     * Each view is assigned once in the constructor and exposed directly, so callers can configure
     * it, such as attaching adapters to the RecyclerViews, without looking it up by id.
     */
    public final TextView btHideLastPurchasePrice;
    public final TextView btUseLastPurchasePrice;
    @NonNull
    public final RelativeLayout iPurchaseTop;
    public final ImageView ivHideLastPurchasePrice;
    public final ImageView ivLeft;
    public final ImageView ivPurchaseCartSelect;
    public final ImageView ivSort;
    public final ImageView ivSortTip;
    @NonNull
    public final LinearLayout llExternalPurchaseCartStockPlan;
    @NonNull
    public final LinearLayout llHideLastPurchasePrice;
    @NonNull
    public final LinearLayout llLastData;
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final LinearLayout llPurchaseCartButton;
    @NonNull
    public final LinearLayout llPurchaseCartListTitle;
    @NonNull
    public final LinearLayout llPurchaseCartProductList;
    @NonNull
    public final LinearLayout llPurchaseCartStockPlan;
    @NonNull
    public final LinearLayout llPurchaseCartSubmit;
    @NonNull
    public final LinearLayout llPurchaseCartWarningProduct;
    @NonNull
    public final DraggableClickableLinearLayout llWarehouseTransfer;
    @NonNull
    public final RecyclerView rvOrderPaymethod;
    @NonNull
    public final RecyclerView rvPurchaseCart;
    @NonNull
    public final SmartRefreshLayout srlPurchaseCartRefresh;
    @NonNull
    public final TextView title;
    public final TextView tvCleanAll;
    public final TextView tvEstimateCost;
    public final TextView tvInquiry;
    public final TextView tvPlanTotalTonnage;
    public final TextView tvPurchasePlanSubmit;
    public final TextView tvPurchasePlanTotal;
    @NonNull
    public final TextView tvRight;

    /**
     * Uses the default binding component; attachToRoot keeps its LayoutInflater meaning, adding
     * the inflated tree to root when true.
     */
    @NonNull
    public static ActivityPurchaseCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form taking an explicit component; this and the two-argument component overload
     * both end in inflateInternal with this layout's resource id.
     */
    @NonNull
    @Deprecated
    public static ActivityPurchaseCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPurchaseCartBinding>inflateInternal(inflater, R.layout.activity_purchase_cart, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself.
     */
    @NonNull
    public static ActivityPurchaseCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPurchaseCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPurchaseCartBinding>inflateInternal(inflater, R.layout.activity_purchase_cart, null, false, component);
    }

    /**
     * Wraps an already inflated view tree instead of inflating a new one; the cast assumes that
     * tree came from R.layout.activity_purchase_cart.
     */
    public static ActivityPurchaseCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPurchaseCartBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPurchaseCartBinding)bind(component, view, R.layout.activity_purchase_cart);
    }
}
