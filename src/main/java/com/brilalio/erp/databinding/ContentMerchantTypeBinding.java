/*
 * Holds typed references to the views of R.layout.content_merchant_type and the MerchantTypeBean
 * they show. The static inflate and bind methods create an instance or attach one to an existing
 * view. The concrete subclass implements setBean, which stores the bean in mBean and schedules a
 * refresh.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.audit.MerchantTypeBean;
import com.brilalio.erp.views.FlowTabLayout;

// View references and variables of R.layout.content_merchant_type.
public abstract class ContentMerchantTypeBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardViewContent;
    @NonNull
    public final FlowTabLayout mFlowTabLayout;
    @NonNull
    public final TextView tvQueryTelephone;
    /**
     * Set only by the subclass's setBean. It is null until then and is returned as is by getBean.
     */
    @Bindable
    protected MerchantTypeBean mBean;

    /**
     * The views arrive already looked up, in alphabetical order of their names, and the subclass
     * must keep that order.
     */
    protected ContentMerchantTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardViewContent,
            FlowTabLayout mFlowTabLayout,
            TextView tvQueryTelephone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewContent = cardViewContent;
        this.mFlowTabLayout = mFlowTabLayout;
        this.tvQueryTelephone = tvQueryTelephone;
    }

    public abstract void setBean(@Nullable MerchantTypeBean bean);

    @Nullable
    public MerchantTypeBean getBean() {
        return mBean;
    }

    @NonNull
    public static ContentMerchantTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id selects which binding the base class builds; attachToRoot behaves as in
        // LayoutInflater.inflate.
        return ViewDataBinding.<ContentMerchantTypeBinding>inflateInternal(inflater, R.layout.content_merchant_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentMerchantTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the root view itself.
        return ViewDataBinding.<ContentMerchantTypeBinding>inflateInternal(inflater, R.layout.content_merchant_type, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ContentMerchantTypeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout; the cast relies on the layout id passed
        // here.
        return (ContentMerchantTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_merchant_type);
    }
}
