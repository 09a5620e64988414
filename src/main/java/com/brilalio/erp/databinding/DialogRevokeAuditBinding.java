/*
 * Exposes the revoke dialog's reason field and its cancel and confirm views as final fields, with
 * inflate and bind factories over the default binding component. The layout has no variables, so
 * reading the reason and handling clicks is left to whoever holds this binding.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

// View references and variables of R.layout.dialog_revoke_audit.
public abstract class DialogRevokeAuditBinding extends ViewDataBinding {
    /**
     * The binding never reads or writes this field's text; callers take the reason from it
     * directly.
     */
    @NonNull
    public final EditText etRevokeReason;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;

    protected DialogRevokeAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etRevokeReason,
            TextView tvCancel,
            TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRevokeReason = etRevokeReason;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogRevokeAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogRevokeAuditBinding>inflateInternal(inflater, R.layout.dialog_revoke_audit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRevokeAuditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent; the caller adds the root wherever it is shown.
        return ViewDataBinding.<DialogRevokeAuditBinding>inflateInternal(inflater, R.layout.dialog_revoke_audit, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogRevokeAuditBinding bind(@NonNull View view) {
        return (DialogRevokeAuditBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_revoke_audit);
    }
}
