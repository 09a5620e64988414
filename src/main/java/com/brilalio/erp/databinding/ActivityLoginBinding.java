/*
 * Holds typed references to the activity_login views, among them the user-name and password
 * fields, the cbAgree checkbox and its two agreement text views, plus the myClick listener
 * variable. It also offers the static inflate and bind entry points. The concrete subclass fills
 * the final fields once in its constructor and implements setMyClick, which marks the listener
 * dirty and schedules a rebind, while getMyClick reads the shared field directly. The views see a
 * new listener only after the next binding pass.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.views.ClearEditText;
import com.brilalio.erp.views.ClearPasswordEditText;

// View references and variables of R.layout.activity_login.
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btLogin;
    @NonNull
    public final CheckBox cbAgree;
    @NonNull
    public final ClearPasswordEditText cetLoginPassword;
    @NonNull
    public final ClearEditText cetLoginUserName;
    /**
     * This is the layout's root view itself, not a child.
     */
    @NonNull
    public final LinearLayout llLoginRoot;
    @NonNull
    public final RelativeLayout rlCheck;
    @NonNull
    public final TextView tvFilings;
    @NonNull
    public final TextView tvFindPaw;
    @NonNull
    public final TextView tvPrivacyAgreement;
    @NonNull
    public final TextView tvRegistered;
    @NonNull
    public final TextView tvSwitchEnvironment;
    @NonNull
    public final TextView tvUserAgreement;
    /**
     * Null until set; the subclass passes it to five of these views.
     */
    @Bindable
    protected View.OnClickListener mMyClick;

    /**
     * The views arrive in the order listed and are stored unchanged; _localFieldCount sizes the
     * base class's observable tracking.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btLogin,
            CheckBox cbAgree,
            ClearPasswordEditText cetLoginPassword,
            ClearEditText cetLoginUserName,
            LinearLayout llLoginRoot,
            RelativeLayout rlCheck,
            TextView tvFilings,
            TextView tvFindPaw,
            TextView tvPrivacyAgreement,
            TextView tvRegistered,
            TextView tvSwitchEnvironment,
            TextView tvUserAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLogin = btLogin;
        this.cbAgree = cbAgree;
        this.cetLoginPassword = cetLoginPassword;
        this.cetLoginUserName = cetLoginUserName;
        this.llLoginRoot = llLoginRoot;
        this.rlCheck = rlCheck;
        this.tvFilings = tvFilings;
        this.tvFindPaw = tvFindPaw;
        this.tvPrivacyAgreement = tvPrivacyAgreement;
        this.tvRegistered = tvRegistered;
        this.tvSwitchEnvironment = tvSwitchEnvironment;
        this.tvUserAgreement = tvUserAgreement;
    }

    /**
     * Implementations store the listener, mark it dirty and request a rebind.
     */
    public abstract void setMyClick(@Nullable View.OnClickListener myClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        // Binds an existing activity_login view instead of inflating one.
        return (ActivityLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
    }
}
