/*
 * Shows a DialogFragment that asks for a whole positive number, labelled by the title text, and
 * passes the parsed value to a registered listener. onCreateView inflates the binding, and
 * initView fills the label and hands the click handler to the binding. onStart then sets the
 * window width and top padding, after the dialog's window exists. Submit runs handleSubmit, which
 * rejects empty, non-numeric and non-positive input with a toast and leaves the dialog open. Only
 * a valid value reaches the listener and closes the dialog.
 */
package com.brilalio.erp.dialong.goods;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseDialogFragment;
import com.brilalio.erp.databinding.DialogManualWeightInputBinding;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ManualWeightInputDialog extends BaseDialogFragment  implements View.OnClickListener {

    private DialogManualWeightInputBinding mBinding;
    private Context mContext;
    /**
     * Optional. When it is not set, a valid submit only closes the dialog.
     */
    private OnDialogClickListener onDialogClickListener;
    private String titleStr;

    public ManualWeightInputDialog(Context context, String titleStr) {
        this.mContext = context;
        this.titleStr = titleStr;
    }

    /**
     * Only the system calls this, to re-create the dialog with its screen; what the other
     * constructor was given is gone then, so onCreate closes that copy.
     */
    public ManualWeightInputDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back press and outside taps may close this dialog.
        setCancelable(true);
        // Inflated without a parent and returned, so the fragment places the root view in its
        // dialog.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(MyApplication.getContext()), R.layout.dialog_manual_weight_input, null, false);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.tvWarning.setText(titleStr);
        // Passes this fragment to the binding as its click handler; onClick tells the clicked
        // views apart by id.
        mBinding.setMyClick(this);
        // 自动聚焦输入框
        mBinding.etWeight.requestFocus();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Top padding of 80 pixels on the decor view moves the content down inside the window.
            window.getDecorView().setPadding(0, 80, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(getActivity().getResources().getColor(R.color.transparent)));
            // Width is the dp_300 dimension converted to whole pixels. The height keeps the
            // window's current value.
            layoutParams.width = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_300);
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_submit) {
            handleSubmit();
        } else if (viewId == R.id.tv_cancel) {
            // Cancel closes the dialog without calling the listener.
            dismiss();
        }
        // Tracking runs after either branch, and also for any other clicked view.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void handleSubmit() {
        // The text is trimmed first, so input made only of spaces counts as empty.
        String weightStr = mBinding.etWeight.getText().toString().trim();
        if (BaseUtil.isEmpty(weightStr)) {
            showToast("请输入" + titleStr);
            return;
        }
        try {
            // parseInt accepts only whole numbers in int range. "2.5" and "3000000000" both fall
            // into the catch. "-4" parses and is then refused by the check below.
            int weight = Integer.parseInt(weightStr);
            if (weight <= 0) {
                showToast(titleStr + "必须大于0");
                return;
            }
            if (ObjectUtils.isNotEmpty(onDialogClickListener)) {
                // The listener is called before dismiss, while the dialog is still showing.
                onDialogClickListener.onSubmit(weight);
            }
            dismiss();
        } catch (NumberFormatException e) {
            showToast("请输入有效的数字");
        }
    }

    public interface OnDialogClickListener {
        void onSubmit(int weight);
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    private void showToast(String message) {
        // Toasts are skipped when no context is held, as after the no-argument constructor.
        if (mContext != null) {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    }


}
