/*
 * Holds typed references to the views of activity_setting (three MyOneLineView rows and the
 * included title bar) together with the click-listener variable. inflate and bind create a binding
 * through DataBindingUtil's default component, and the concrete subclass does the slot mapping and
 * listener wiring.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.views.MyOneLineView;

// View references and variables of R.layout.activity_setting.
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final MyOneLineView aboutUs;
    @NonNull
    public final MyOneLineView accountCancellation;
    /**
     * Included title-bar binding; the subclass registers it as contained and gives its left image
     * click the shared listener.
     */
    @NonNull
    public final IncludeTitleDatabindingBinding managerAddTop;
    @NonNull
    public final MyOneLineView rlPrivacyManagement;
    /**
     * Changed only through setMyClick, so the subclass can set a dirty bit before the next pass.
     */
    @Bindable
    protected View.OnClickListener mMyClick;

    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MyOneLineView aboutUs,
            MyOneLineView accountCancellation,
            IncludeTitleDatabindingBinding managerAddTop,
            MyOneLineView rlPrivacyManagement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutUs = aboutUs;
        this.accountCancellation = accountCancellation;
        this.managerAddTop = managerAddTop;
        this.rlPrivacyManagement = rlPrivacyManagement;
    }

    /**
     * The subclass stores the listener, sets its dirty bit, notifies id 21 and requests a rebind.
     */
    public abstract void setMyClick(@Nullable View.OnClickListener myClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the layout stays detached, and root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from activity_setting; the cast assumes the layout matches.
     */
    public static ActivitySettingBinding bind(@NonNull View view) {
        return (ActivitySettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting);
    }
}
