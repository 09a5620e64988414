/*
 * Declares the add-product screen's views and one bindable click listener. The views are three
 * editable text fields, an included title binding, two auto-complete fields, a radio group with
 * two buttons, two classification rows with their labels, and a submit label. All view fields are
 * final and set once by the constructor, so callers reach them directly after inflate or bind. The
 * listener is the only variable: its setter is abstract and getMyClick reads back the stored
 * value.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.views.InstantAutoComplete;

// View references and variables of R.layout.activity_purchase_add_product.
public abstract class ActivityPurchaseAddProductBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText evBrandName;
    @NonNull
    public final AppCompatEditText evProductNum;
    @NonNull
    public final AppCompatEditText evSpecificationName;
    @NonNull
    public final IncludeTitleDatabindingBinding iPurchaseTop;
    @NonNull
    public final InstantAutoComplete productCategoryAutoCompleteTextView;
    @NonNull
    public final InstantAutoComplete productCategorySecondaryClassificationAutoCompleteTextView;
    @NonNull
    public final RadioButton radioBtn1;
    @NonNull
    public final RadioButton radioBtn2;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RelativeLayout rlProductClassification;
    @NonNull
    public final RelativeLayout rlSecondProductClassification;
    @NonNull
    public final TextView tvProductClassification;
    @NonNull
    public final TextView tvSecondProductClassification;
    @NonNull
    public final TextView tvSubmitProductInfo;
    @Bindable
    protected View.OnClickListener mMyClick;

    protected ActivityPurchaseAddProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatEditText evBrandName,
            AppCompatEditText evProductNum,
            AppCompatEditText evSpecificationName,
            IncludeTitleDatabindingBinding iPurchaseTop,
            InstantAutoComplete productCategoryAutoCompleteTextView,
            InstantAutoComplete productCategorySecondaryClassificationAutoCompleteTextView,
            RadioButton radioBtn1,
            RadioButton radioBtn2,
            RadioGroup radioGroup,
            RelativeLayout rlProductClassification,
            RelativeLayout rlSecondProductClassification,
            TextView tvProductClassification,
            TextView tvSecondProductClassification,
            TextView tvSubmitProductInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.evBrandName = evBrandName;
        this.evProductNum = evProductNum;
        this.evSpecificationName = evSpecificationName;
        this.iPurchaseTop = iPurchaseTop;
        this.productCategoryAutoCompleteTextView = productCategoryAutoCompleteTextView;
        this.productCategorySecondaryClassificationAutoCompleteTextView = productCategorySecondaryClassificationAutoCompleteTextView;
        this.radioBtn1 = radioBtn1;
        this.radioBtn2 = radioBtn2;
        this.radioGroup = radioGroup;
        this.rlProductClassification = rlProductClassification;
        this.rlSecondProductClassification = rlSecondProductClassification;
        this.tvProductClassification = tvProductClassification;
        this.tvSecondProductClassification = tvSecondProductClassification;
        this.tvSubmitProductInfo = tvSubmitProductInfo;
    }

    /**
     * Abstract so the concrete binding can record the value in mMyClick and schedule a rebind, as
     * the setters of the other bindings do.
     */
    public abstract void setMyClick(@Nullable View.OnClickListener myClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    @NonNull
    public static ActivityPurchaseAddProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.activity_purchase_add_product with the default component. The result's
        // public fields are filled from that inflation.
        return ViewDataBinding.<ActivityPurchaseAddProductBinding>inflateInternal(inflater, R.layout.activity_purchase_add_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurchaseAddProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attachment.
        return ViewDataBinding.<ActivityPurchaseAddProductBinding>inflateInternal(inflater, R.layout.activity_purchase_add_product, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPurchaseAddProductBinding bind(@NonNull View view) {
        // The view must be the root of this layout, because the cast assumes the binding found for
        // that layout id is this type.
        return (ActivityPurchaseAddProductBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_purchase_add_product);
    }
}
