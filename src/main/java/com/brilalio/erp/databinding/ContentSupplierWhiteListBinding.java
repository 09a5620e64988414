/*
 * Exposes the supplier white-list audit layout's content card and flow tab layout together with
 * its bean variable, and offers static inflate and bind factories. inflate creates a new view tree
 * from the layout, while bind attaches to a tree already inflated from it; both yield the concrete
 * subclass. That subclass implements setBean by storing the bean and scheduling a rebind, and
 * getBean returns the stored value.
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

import com.brilalio.erp.R;
import com.brilalio.erp.bean.audit.SupplierWhiteListBean;
import com.brilalio.erp.views.FlowTabLayout;

// View references and variables of R.layout.content_supplier_white_list.
public abstract class ContentSupplierWhiteListBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardViewContent;
    @NonNull
    public final FlowTabLayout mFlowTabLayout;
    /**
     * Null until setBean runs; only the subclass setter writes it.
     */
    @Bindable
    protected SupplierWhiteListBean mBean;

    protected ContentSupplierWhiteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardViewContent,
            FlowTabLayout mFlowTabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewContent = cardViewContent;
        this.mFlowTabLayout = mFlowTabLayout;
    }

    public abstract void setBean(@Nullable SupplierWhiteListBean bean);

    @Nullable
    public SupplierWhiteListBean getBean() {
        return mBean;
    }

    @NonNull
    public static ContentSupplierWhiteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ContentSupplierWhiteListBinding>inflateInternal(inflater, R.layout.content_supplier_white_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentSupplierWhiteListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must add the returned root view itself.
        return ViewDataBinding.<ContentSupplierWhiteListBinding>inflateInternal(inflater, R.layout.content_supplier_white_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ContentSupplierWhiteListBinding bind(@NonNull View view) {
        // Valid only for a view inflated from this layout; the result is cast to this type.
        return (ContentSupplierWhiteListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_supplier_white_list);
    }
}
