/*
 * Declares the typed view references of the registration layout and the factory methods that
 * produce them. inflate and bind go through ViewDataBinding with the default binding component,
 * which builds the concrete subclass. That subclass passes each view into the protected
 * constructor and implements setMyClick. The click handler lives in the @Bindable field mMyClick
 * and is read back by getMyClick.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

// View references and variables of R.layout.activity_registered_layout.
public abstract class ActivityRegisteredLayoutBinding extends ViewDataBinding {
    /**
     * Final and assigned once by the constructor; which views fill these fields is decided by the
     * subclass that maps the layout.
     */
    @NonNull
    public final Button bntNext;
    @NonNull
    public final CheckBox cbAgree;
    @NonNull
    public final EditText etLoginEmail;
    @NonNull
    public final EditText etLoginTelephone;
    @NonNull
    public final EditText evNewPassword;
    @NonNull
    public final EditText evPassword;
    @NonNull
    public final EditText evVerification;
    @NonNull
    public final IncludeTitleDatabindingBinding includeTitle;
    @NonNull
    public final LinearLayout llCity;
    @NonNull
    public final LinearLayout llProvinces;
    @NonNull
    public final RelativeLayout rlCheck;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvDepartment;
    @NonNull
    public final TextView tvGoLogin;
    @NonNull
    public final TextView tvPrivacyAgreement;
    @NonNull
    public final TextView tvProvinces;
    @NonNull
    public final TextView tvUserAgreement;
    /**
     * Holds an EditText, unlike the other tv-prefixed fields, which are TextViews.
     */
    @NonNull
    public final EditText tvUserName;
    @NonNull
    public final TextView tvVerification;
    @Bindable
    protected View.OnClickListener mMyClick;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and it goes
     * straight to ViewDataBinding. The views are stored in the order given, so callers must pass
     * them in this parameter order.
     */
    protected ActivityRegisteredLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button bntNext,
            CheckBox cbAgree,
            EditText etLoginEmail,
            EditText etLoginTelephone,
            EditText evNewPassword,
            EditText evPassword,
            EditText evVerification,
            IncludeTitleDatabindingBinding includeTitle,
            LinearLayout llCity,
            LinearLayout llProvinces,
            RelativeLayout rlCheck,
            TextView tvCity,
            TextView tvDepartment,
            TextView tvGoLogin,
            TextView tvPrivacyAgreement,
            TextView tvProvinces,
            TextView tvUserAgreement,
            EditText tvUserName,
            TextView tvVerification) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bntNext = bntNext;
        this.cbAgree = cbAgree;
        this.etLoginEmail = etLoginEmail;
        this.etLoginTelephone = etLoginTelephone;
        this.evNewPassword = evNewPassword;
        this.evPassword = evPassword;
        this.evVerification = evVerification;
        this.includeTitle = includeTitle;
        this.llCity = llCity;
        this.llProvinces = llProvinces;
        this.rlCheck = rlCheck;
        this.tvCity = tvCity;
        this.tvDepartment = tvDepartment;
        this.tvGoLogin = tvGoLogin;
        this.tvPrivacyAgreement = tvPrivacyAgreement;
        this.tvProvinces = tvProvinces;
        this.tvUserAgreement = tvUserAgreement;
        this.tvUserName = tvUserName;
        this.tvVerification = tvVerification;
    }

    /**
     * The implementation stores the handler and schedules a rebind. Listeners are attached on the
     * next binding pass, not during this call.
     */
    public abstract void setMyClick(@Nullable View.OnClickListener myClick);

    /**
     * Returns null until a handler is set.
     */
    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    /**
     * root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
     * the inflated layout.
     */
    @NonNull
    public static ActivityRegisteredLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityRegisteredLayoutBinding>inflateInternal(inflater, R.layout.activity_registered_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form with no parent, so the result is detached and the layout
     * root's layout parameters are not applied.
     */
    @NonNull
    public static ActivityRegisteredLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityRegisteredLayoutBinding>inflateInternal(inflater, R.layout.activity_registered_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an already inflated activity_registered_layout; the cast assumes
     * the binding found for it is of this type.
     */
    public static ActivityRegisteredLayoutBinding bind(@NonNull View view) {
        return (ActivityRegisteredLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_registered_layout);
    }
}
