/*
 * Holds typed references to the views of the dialog_stock_screen layout and four nullable Boolean
 * flags, and provides the static entry points that inflate or attach that layout. The constructor
 * only stores the views it receives. DialogStockScreenBindingImpl finds those views and decides
 * which flag shows or hides which section. Callers change flags through the abstract setters,
 * which the subclass answers by marking state dirty and scheduling a rebind. The getters here just
 * return the last stored value.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;

// View references and variables of R.layout.dialog_stock_screen.
public abstract class DialogStockScreenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final RecyclerView recyclerView3;
    @NonNull
    public final RecyclerView rvMarkPurchase;
    @NonNull
    public final RecyclerView rvPifaDisplay;
    @NonNull
    public final RecyclerView rvSpecifications;
    @NonNull
    public final TextView tvDetermine;
    @NonNull
    public final TextView tvPopEndTime;
    @NonNull
    public final TextView tvPopStartTime;
    @NonNull
    public final TextView tvReset;
    @Bindable
    protected Boolean mIsHideInStock;
    @Bindable
    protected Boolean mIsHideProductList;
    @Bindable
    protected Boolean mIsShowAppointDay;
    @Bindable
    protected Boolean mIsShowSpecificationType;

    /**
     * Receives views already located by the subclass and keeps them in final fields, so each
     * reference is fixed for the life of the binding. _localFieldCount is forwarded unchanged to
     * ViewDataBinding.
     */
    protected DialogStockScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivDelete,
            RecyclerView recyclerView,
            RecyclerView recyclerView2,
            RecyclerView recyclerView3,
            RecyclerView rvMarkPurchase,
            RecyclerView rvPifaDisplay,
            RecyclerView rvSpecifications,
            TextView tvDetermine,
            TextView tvPopEndTime,
            TextView tvPopStartTime,
            TextView tvReset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.rvMarkPurchase = rvMarkPurchase;
        this.rvPifaDisplay = rvPifaDisplay;
        this.rvSpecifications = rvSpecifications;
        this.tvDetermine = tvDetermine;
        this.tvPopEndTime = tvPopEndTime;
        this.tvPopStartTime = tvPopStartTime;
        this.tvReset = tvReset;
    }

    public abstract void setIsHideInStock(@Nullable Boolean isHideInStock);

    /**
     * Returns the stored flag as it was set, null included, without unboxing.
     */
    @Nullable
    public Boolean getIsHideInStock() {
        return mIsHideInStock;
    }

    public abstract void setIsHideProductList(@Nullable Boolean isHideProductList);

    @Nullable
    public Boolean getIsHideProductList() {
        return mIsHideProductList;
    }

    public abstract void setIsShowAppointDay(@Nullable Boolean isShowAppointDay);

    @Nullable
    public Boolean getIsShowAppointDay() {
        return mIsShowAppointDay;
    }

    public abstract void setIsShowSpecificationType(@Nullable Boolean isShowSpecificationType);

    @Nullable
    public Boolean getIsShowSpecificationType() {
        return mIsShowSpecificationType;
    }

    /**
     * Inflates the layout through ViewDataBinding.inflateInternal with the default
     * DataBindingComponent. attachToRoot decides whether the new view is added to root, or whether
     * root only supplies layout parameters.
     */
    @NonNull
    public static DialogStockScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogStockScreenBinding>inflateInternal(inflater, R.layout.dialog_stock_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogStockScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the returned root is
        // not added to any hierarchy.
        return ViewDataBinding.<DialogStockScreenBinding>inflateInternal(inflater, R.layout.dialog_stock_screen, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that already holds this layout. The cast assumes the binding found for that
     * view is of this type.
     */
    public static DialogStockScreenBinding bind(@NonNull View view) {
        return (DialogStockScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_stock_screen);
    }
}
