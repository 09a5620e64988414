/*
 * Exposes the views of the adjust-stock details dialog layout: a left image and its container, a
 * flow tab layout, a result list and a scroll container. It also carries two variables, a click
 * listener and an AdjustStockNoteBean. Static inflate builds a fresh view tree from the layout,
 * and bind wraps one already inflated from it; both return the concrete subclass. That subclass
 * implements the abstract setters setMyClick and setBean, and the getters return whatever those
 * setters last stored in the bindable fields.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.AdjustStockNoteBean;
import com.brilalio.erp.views.FlowTabLayout;

// View references and variables of R.layout.dialog_adjust_stock_details.
public abstract class DialogAdjustStockDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final FlowTabLayout mFlowTabLayout;
    @NonNull
    public final RecyclerView rvSearchData;
    @NonNull
    public final NestedScrollView svPurchaseStockAudit;
    /**
     * Null until setMyClick runs; getMyClick returns this same listener instance.
     */
    @Bindable
    protected View.OnClickListener mMyClick;
    /**
     * Null until setBean runs; only the subclass setter writes it.
     */
    @Bindable
    protected AdjustStockNoteBean mBean;

    protected DialogAdjustStockDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivLeft,
            LinearLayout llLeft,
            FlowTabLayout mFlowTabLayout,
            RecyclerView rvSearchData,
            NestedScrollView svPurchaseStockAudit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.llLeft = llLeft;
        this.mFlowTabLayout = mFlowTabLayout;
        this.rvSearchData = rvSearchData;
        this.svPurchaseStockAudit = svPurchaseStockAudit;
    }

    public abstract void setMyClick(@Nullable View.OnClickListener myClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    public abstract void setBean(@Nullable AdjustStockNoteBean bean);

    @Nullable
    public AdjustStockNoteBean getBean() {
        return mBean;
    }

    @NonNull
    public static DialogAdjustStockDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogAdjustStockDetailsBinding>inflateInternal(inflater, R.layout.dialog_adjust_stock_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAdjustStockDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must place the returned root view itself.
        return ViewDataBinding.<DialogAdjustStockDetailsBinding>inflateInternal(inflater, R.layout.dialog_adjust_stock_details, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAdjustStockDetailsBinding bind(@NonNull View view) {
        // The view must have been inflated from this layout; the result of the base bind is cast
        // to this type.
        return (DialogAdjustStockDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_adjust_stock_details);
    }
}
