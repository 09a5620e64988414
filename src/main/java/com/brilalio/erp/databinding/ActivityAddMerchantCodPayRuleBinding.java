/*
 * Declares the typed view holder for the merchant cod pay rule layout. It exposes two text inputs,
 * three rows, an included title binding, a container and three text views, plus one bindable click
 * listener. The constructor stores the views a subclass passes in, after the superclass records
 * the root and the local field count. Static inflate and bind methods create or attach an instance
 * for R.layout.activity_add_merchant_cod_pay_rule, and the short forms use the default data
 * binding component.
 */
package com.brilalio.erp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

public abstract class ActivityAddMerchantCodPayRuleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etPeriodOfArrearsMax;
    @NonNull
    public final android.widget.EditText etTotalAmountOwedMax;
    @NonNull
    public final android.widget.LinearLayout llCity;
    @NonNull
    public final android.widget.LinearLayout llPhone;
    @NonNull
    public final android.widget.LinearLayout llTelephone;
    /**
     * This is the binding of the included title layout, not a plain view, so its contents are
     * reached through its own fields and setters.
     */
    @NonNull
    public final com.brilalio.erp.databinding.IncludeTitleDatabindingBinding managerAddTop;
    @NonNull
    public final android.widget.LinearLayout settingAll;
    @NonNull
    public final android.widget.TextView tvCity;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvSubmit;
    @Bindable
    protected android.view.View.OnClickListener mMyClick;

    /**
     * The parameters are assigned in order to final fields, so the subclass must pass the views in
     * exactly this sequence.
     */
    protected ActivityAddMerchantCodPayRuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etPeriodOfArrearsMax
        , android.widget.EditText etTotalAmountOwedMax
        , android.widget.LinearLayout llCity
        , android.widget.LinearLayout llPhone
        , android.widget.LinearLayout llTelephone
        , com.brilalio.erp.databinding.IncludeTitleDatabindingBinding managerAddTop
        , android.widget.LinearLayout settingAll
        , android.widget.TextView tvCity
        , android.widget.TextView tvPhone
        , android.widget.TextView tvSubmit
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.etPeriodOfArrearsMax = etPeriodOfArrearsMax;
        this.etTotalAmountOwedMax = etTotalAmountOwedMax;
        this.llCity = llCity;
        this.llPhone = llPhone;
        this.llTelephone = llTelephone;
        this.managerAddTop = managerAddTop;
        this.settingAll = settingAll;
        this.tvCity = tvCity;
        this.tvPhone = tvPhone;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Abstract, so the implementing class decides how a new listener is marked and applied; the
     * getter returns the stored field, which is null until set.
     */
    public abstract void setMyClick(@Nullable android.view.View.OnClickListener myClick);
    @Nullable
    public android.view.View.OnClickListener getMyClick() {
        return mMyClick;
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root to a
     * view tree.
     */
    @NonNull
    public static ActivityAddMerchantCodPayRuleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddMerchantCodPayRuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_add_merchant_cod_pay_rule with the given
        // component and returns its binding cast to this type.
        return (ActivityAddMerchantCodPayRuleBinding)androidx.databinding.ViewDataBinding.<ActivityAddMerchantCodPayRuleBinding>inflateInternal(inflater, R.layout.activity_add_merchant_cod_pay_rule, null, false, component);
    }
    /**
     * With attachToRoot true the tree is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityAddMerchantCodPayRuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddMerchantCodPayRuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAddMerchantCodPayRuleBinding)androidx.databinding.ViewDataBinding.<ActivityAddMerchantCodPayRuleBinding>inflateInternal(inflater, R.layout.activity_add_merchant_cod_pay_rule, root, attachToRoot, component);
    }
    /**
     * Wraps an already inflated view instead of inflating, so the view should be the root of this
     * layout.
     */
    @NonNull
    public static ActivityAddMerchantCodPayRuleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the binding that the base bind returns for this layout id.
     */
    @Deprecated
    @NonNull
    public static ActivityAddMerchantCodPayRuleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityAddMerchantCodPayRuleBinding)bind(component, view, R.layout.activity_add_merchant_cod_pay_rule);
    }
}
