/*
 * A dialog that asks the user for a reason to revoke an audit. Construct it, call builder() to
 * inflate the layout and wire the two buttons, then call show(). Cancel only dismisses. Confirm
 * needs a listener and a non-empty reason; it dismisses the dialog and then passes the reason text
 * to the listener. Every click path ends with a SensorsDataAutoTrackHelper.trackViewOnClick call
 * for the tapped view.
 */
package com.brilalio.erp.dialong.datacenter;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.databinding.DialogRevokeAuditBinding;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 撤销审核Dialog
 */
public class RevokeAuditDialog {

    /**
     * context
     */
    private Context context;
    private Dialog dialog;
    private Window dialogWindow;
    private DialogRevokeAuditBinding dialogRevokeAuditBinding;
    private OnDialogItemClickListener onDialogItemClickListener;

    private String searchString = "";

    public RevokeAuditDialog(Context context) {
        this.context = context;
        WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        dialog = new Dialog(context, R.style.Custom_Dialog_Style);
        dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setBackground(null);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Height ends up WRAP_CONTENT from the next assignment, so the window sizes to the
        // inflated layout.
        layoutParams.height = ((int) context.getResources().getDimension(R.dimen.dp_330));
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // This is applied after setGravity(BOTTOM) above, so the window ends up centred unless
        // setGravity is called later.
        layoutParams.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(layoutParams);
    }

    public RevokeAuditDialog builder() {
        dialogRevokeAuditBinding = DataBindingUtil.inflate(LayoutInflater.from(MyApplication.getContext()), R.layout.dialog_revoke_audit, null, false);
        dialog.setContentView(dialogRevokeAuditBinding.getRoot());
        addListener();
        return this;
    }

    private void addListener() {

        dialogRevokeAuditBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        dialogRevokeAuditBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, confirm only tracks the click: the dialog stays open and
                // the reason is not checked.
                if (ObjectUtils.isNotEmpty(onDialogItemClickListener)) {
                    String etRevokeReason = dialogRevokeAuditBinding.etRevokeReason.getText().toString();
                    if (ObjectUtils.isEmpty(etRevokeReason)) {
                        ToastUtils.show("请输入撤销原因");
                        // Tracking runs before the early return, so the rejected click is still
                        // reported exactly once.
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    // Dismissed before the callback, so the listener runs with the dialog already
                    // closed.
                    dismiss();
                    onDialogItemClickListener.onConfirmClick(etRevokeReason);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    /**
     * 设置dialog的对齐方式
     */
    public RevokeAuditDialog setGravity(int gravity) {
        dialogWindow.setGravity(gravity);
        return this;
    }

    /**
     * 设置Dialog的屏幕外可点击性
     */
    public RevokeAuditDialog setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }


    public RevokeAuditDialog dismiss() {
        dialog.dismiss();
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void setOnDialogItemClickListener(OnDialogItemClickListener onDialogItemClickListener) {
        this.onDialogItemClickListener = onDialogItemClickListener;
    }

    public interface OnDialogItemClickListener {
        /**
         * 撤销原因
         *
         * @param reason
         */
        void onConfirmClick(String reason);
    }
}
