/*
 * Declares the views and bean that the price-feedback content layout exposes to screens. The
 * id-mapped views become public final fields, and the bindable bean is held in mBean for the
 * subclass to apply. Screens obtain an instance through inflate or bind and then call setBean.
 * getBean returns whatever was last set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.audit.ProductPriceFeedbackBean;
import com.brilalio.erp.views.FlowTabLayout;

// View references and variables of R.layout.content_group_price_feedback.
public abstract class ContentGroupPriceFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardSpecificationPriceInfo;
    @NonNull
    public final CardView cardViewContent;
    @NonNull
    public final LinearLayout llProductName;
    @NonNull
    public final FlowTabLayout mFlowTabLayout;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final TextView tvQueryTelephone;
    @Bindable
    protected ProductPriceFeedbackBean mBean;

    /**
     * Receives views already resolved by the subclass and stores each argument as given, so the
     * subclass's cast order decides which view each field names.
     */
    protected ContentGroupPriceFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardSpecificationPriceInfo,
            CardView cardViewContent,
            LinearLayout llProductName,
            FlowTabLayout mFlowTabLayout,
            RecyclerView mRecyclerView,
            TextView tvQueryTelephone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardSpecificationPriceInfo = cardSpecificationPriceInfo;
        this.cardViewContent = cardViewContent;
        this.llProductName = llProductName;
        this.mFlowTabLayout = mFlowTabLayout;
        this.mRecyclerView = mRecyclerView;
        this.tvQueryTelephone = tvQueryTelephone;
    }

    /**
     * The subclass stores the bean, marks it dirty and schedules a rebind. The views change later,
     * not during this call.
     */
    public abstract void setBean(@Nullable ProductPriceFeedbackBean bean);

    @Nullable
    public ProductPriceFeedbackBean getBean() {
        return mBean;
    }

    @NonNull
    public static ContentGroupPriceFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Builds the layout through the library's inflater with the default DataBindingComponent.
        // When attachToRoot is true, the new root is added to root.
        return ViewDataBinding.<ContentGroupPriceFeedbackBinding>inflateInternal(inflater, R.layout.content_group_price_feedback, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentGroupPriceFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ContentGroupPriceFeedbackBinding>inflateInternal(inflater, R.layout.content_group_price_feedback, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ContentGroupPriceFeedbackBinding bind(@NonNull View view) {
        // Binds an already inflated view. The view should be the root of
        // content_group_price_feedback, since the result is cast to this type.
        return (ContentGroupPriceFeedbackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_group_price_feedback);
    }
}
