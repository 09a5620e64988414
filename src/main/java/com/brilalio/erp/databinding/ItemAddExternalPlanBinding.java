/*
 * Declares the abstract binding for an external-plan product row. It holds six view references, a
 * ShopCartBean whose fields fill the row, and a click listener. The subclass implements setBean
 * and setMyClick so that each marks its part dirty and triggers a rebind. getBean and getMyClick
 * simply return the last value set. Static inflate and bind factories load item_add_external_plan
 * through ViewDataBinding with the default component.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.ShopCartBean;

// View references and variables of R.layout.item_add_external_plan.
public abstract class ItemAddExternalPlanBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final LinearLayout llEditGitNum;
    @NonNull
    public final LinearLayout llEditPrice;
    @NonNull
    public final LinearLayout llLastPurchasePrice;
    @NonNull
    public final LinearLayout llMinPrice;
    @NonNull
    public final LinearLayout llProduct;
    /**
     * Null is allowed; the subclass then sets every bound text to null instead of reading the
     * bean.
     */
    @Bindable
    protected ShopCartBean mBean;
    /**
     * The subclass uses this only for ivDelete. The LinearLayout references here get no listener
     * from the binding.
     */
    @Bindable
    protected View.OnClickListener mMyClick;

    protected ItemAddExternalPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivDelete,
            LinearLayout llEditGitNum,
            LinearLayout llEditPrice,
            LinearLayout llLastPurchasePrice,
            LinearLayout llMinPrice,
            LinearLayout llProduct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.llEditGitNum = llEditGitNum;
        this.llEditPrice = llEditPrice;
        this.llLastPurchasePrice = llLastPurchasePrice;
        this.llMinPrice = llMinPrice;
        this.llProduct = llProduct;
    }

    /**
     * The getter returns the field, so a new bean is visible through getBean at once, before the
     * deferred rebind runs.
     */
    public abstract void setBean(@Nullable ShopCartBean bean);

    @Nullable
    public ShopCartBean getBean() {
        return mBean;
    }

    public abstract void setMyClick(@Nullable View.OnClickListener myClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    @NonNull
    public static ItemAddExternalPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemAddExternalPlanBinding>inflateInternal(inflater, R.layout.item_add_external_plan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddExternalPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemAddExternalPlanBinding>inflateInternal(inflater, R.layout.item_add_external_plan, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAddExternalPlanBinding bind(@NonNull View view) {
        // The view must come from item_add_external_plan for the cast to this type to hold.
        return (ItemAddExternalPlanBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_add_external_plan);
    }
}
