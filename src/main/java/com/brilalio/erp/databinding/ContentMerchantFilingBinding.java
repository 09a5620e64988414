/*
 * Holds typed references to the views of R.layout.content_merchant_filing, plus the
 * MerchantFilingBean they show. The views include the ID-card images, three FlowTabLayout image
 * groups and the query-telephone text. inflate and bind create an instance or attach one to an
 * existing view. The concrete subclass implements setBean, which stores the bean and schedules the
 * views to refresh.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.audit.list.MerchantFilingBean;
import com.brilalio.erp.views.FlowTabLayout;

// View references and variables of R.layout.content_merchant_filing.
public abstract class ContentMerchantFilingBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardViewContent;
    @NonNull
    public final FlowTabLayout certificateUrl;
    @NonNull
    public final ImageView ivLegalEntityIdCardBehind;
    @NonNull
    public final ImageView ivLegalEntityIdCardFront;
    @NonNull
    public final ImageView ivReconcilerIdCardBehind;
    @NonNull
    public final ImageView ivReconcilerIdCardFront;
    @NonNull
    public final FlowTabLayout placeOfBusinessUrl;
    @NonNull
    public final FlowTabLayout reconciliationAuthorizationConfirmation;
    @NonNull
    public final TextView tvQueryTelephone;
    /**
     * Set only through the subclass's setBean. getBean returns it, or null before any bean is set.
     */
    @Bindable
    protected MerchantFilingBean mBean;

    /**
     * The parameters are in alphabetical order of their names, not layout order, so the subclass
     * must pass each looked-up view in exactly this sequence. Swapping two ImageView arguments
     * would still compile but would bind the wrong pictures.
     */
    protected ContentMerchantFilingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardViewContent,
            FlowTabLayout certificateUrl,
            ImageView ivLegalEntityIdCardBehind,
            ImageView ivLegalEntityIdCardFront,
            ImageView ivReconcilerIdCardBehind,
            ImageView ivReconcilerIdCardFront,
            FlowTabLayout placeOfBusinessUrl,
            FlowTabLayout reconciliationAuthorizationConfirmation,
            TextView tvQueryTelephone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewContent = cardViewContent;
        this.certificateUrl = certificateUrl;
        this.ivLegalEntityIdCardBehind = ivLegalEntityIdCardBehind;
        this.ivLegalEntityIdCardFront = ivLegalEntityIdCardFront;
        this.ivReconcilerIdCardBehind = ivReconcilerIdCardBehind;
        this.ivReconcilerIdCardFront = ivReconcilerIdCardFront;
        this.placeOfBusinessUrl = placeOfBusinessUrl;
        this.reconciliationAuthorizationConfirmation = reconciliationAuthorizationConfirmation;
        this.tvQueryTelephone = tvQueryTelephone;
    }

    /**
     * Implementations must store the bean, mark it dirty and request a rebind; null is accepted.
     */
    public abstract void setBean(@Nullable MerchantFilingBean bean);

    @Nullable
    public MerchantFilingBean getBean() {
        return mBean;
    }

    @NonNull
    public static ContentMerchantFilingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout through the base class with the default binding component.
        // attachToRoot behaves as in LayoutInflater.inflate.
        return ViewDataBinding.<ContentMerchantFilingBinding>inflateInternal(inflater, R.layout.content_merchant_filing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentMerchantFilingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached, and the layout root's layout params are
        // not resolved against any parent.
        return ViewDataBinding.<ContentMerchantFilingBinding>inflateInternal(inflater, R.layout.content_merchant_filing, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ContentMerchantFilingBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than inflating a new one; the cast
        // relies on the layout id passed here.
        return (ContentMerchantFilingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_merchant_filing);
    }
}
