/*
 * Declares typed references to the views of the plan quantity-edit dialog row, plus two bindable
 * variables: a click listener and a PlanUpdateNumBean. A concrete subclass supplies setMyClick and
 * setBean and applies them to the views. The getters here only read the protected fields. The
 * static inflate and bind methods resolve the layout through DataBindingUtil's default component
 * and return whichever subclass the data binding library registers for this layout. The view
 * fields are final, so a binding instance stays tied to the tree it was created with.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.productcenter.PlanUpdateNumBean;

// View references and variables of R.layout.item_plan_update_num_dialog.
public abstract class ItemPlanUpdateNumDialogBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardEditProduct;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSpecificationPrice;
    @NonNull
    public final TextView tvUpdateAmount;
    /**
     * getMyClick returns this field exactly as stored, so it is null until a listener has been
     * set.
     */
    @Bindable
    protected View.OnClickListener mMyClick;
    /**
     * Holds the row data that getBean returns. It is null until setBean runs.
     */
    @Bindable
    protected PlanUpdateNumBean mBean;

    /**
     * The subclass has already found the views. The parent records the root and the number of
     * observed fields, which is passed as 0 by the subclasses in this package.
     */
    protected ItemPlanUpdateNumDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardEditProduct,
            LinearLayout llRoot,
            TextView tvAmount,
            TextView tvPrice,
            TextView tvSpecificationPrice,
            TextView tvUpdateAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardEditProduct = cardEditProduct;
        this.llRoot = llRoot;
        this.tvAmount = tvAmount;
        this.tvPrice = tvPrice;
        this.tvSpecificationPrice = tvSpecificationPrice;
        this.tvUpdateAmount = tvUpdateAmount;
    }

    /**
     * getMyClick reads mMyClick, so an implementation has to store the listener there for the
     * getter to return it.
     */
    public abstract void setMyClick(@Nullable View.OnClickListener myClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    /**
     * As with the listener, getBean reads mBean, so an implementation must keep the bean in that
     * field.
     */
    public abstract void setBean(@Nullable PlanUpdateNumBean bean);

    @Nullable
    public PlanUpdateNumBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemPlanUpdateNumDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root. With false, root only supplies layout
        // parameters, which lets the row keep its XML sizes inside a list or dialog.
        return ViewDataBinding.<ItemPlanUpdateNumDialogBinding>inflateInternal(inflater, R.layout.item_plan_update_num_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanUpdateNumDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes have no container to build parameters
        // from, so its sizes can fall back to defaults.
        return ViewDataBinding.<ItemPlanUpdateNumDialogBinding>inflateInternal(inflater, R.layout.item_plan_update_num_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPlanUpdateNumDialogBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, for example one held by a view
        // holder.
        return (ItemPlanUpdateNumDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_plan_update_num_dialog);
    }
}
