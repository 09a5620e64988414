/*
 * Exposes the views of the product-modify audit content layout and its single bean variable, and
 * offers the static entry points that create a binding for that layout. inflate builds a new view
 * tree from the layout, while bind wraps a view tree that already exists. Either way the result is
 * the concrete subclass. Its setBean stores the bean and schedules a rebind, and getBean reads
 * back the stored value.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.audit.list.ProductModifyAuditBean;
import com.brilalio.erp.views.FlowTabLayout;

// View references and variables of R.layout.content_product_modify_audit.
public abstract class ContentProductModifyAuditBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardViewContent;
    @NonNull
    public final FlowTabLayout mFlowTabLayout;
    @NonNull
    public final RecyclerView mRecyclerView;
    /**
     * Null until setBean is first called; only the subclass setter writes it, and getBean returns
     * it unchanged.
     */
    @Bindable
    protected ProductModifyAuditBean mBean;

    protected ContentProductModifyAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardViewContent,
            FlowTabLayout mFlowTabLayout,
            RecyclerView mRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewContent = cardViewContent;
        this.mFlowTabLayout = mFlowTabLayout;
        this.mRecyclerView = mRecyclerView;
    }

    public abstract void setBean(@Nullable ProductModifyAuditBean bean);

    @Nullable
    public ProductModifyAuditBean getBean() {
        return mBean;
    }

    @NonNull
    public static ContentProductModifyAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ContentProductModifyAuditBinding>inflateInternal(inflater, R.layout.content_product_modify_audit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentProductModifyAuditBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with no parent and no attachment, so the caller must
        // add the returned root view to a container itself.
        return ViewDataBinding.<ContentProductModifyAuditBinding>inflateInternal(inflater, R.layout.content_product_modify_audit, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from this layout; the result of the base bind is cast to
     * this type.
     */
    public static ContentProductModifyAuditBinding bind(@NonNull View view) {
        return (ContentProductModifyAuditBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_product_modify_audit);
    }
}
