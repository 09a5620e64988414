/*
 * Shows a non-cancelable confirm/cancel alert with an optional message. onCreateView removes the
 * title and background, inflates the layout and wires both buttons. onStart then widens the
 * window. onClick routes taps: cancel only closes, while confirm calls the listener and then
 * closes. A copy re-created from saved state is closed at once in onCreate, and touching the
 * dialog's background hides the soft keyboard.
 */
package com.brilalio.erp.dialong;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseDialogFragment;
import com.brilalio.erp.utils.UIUtils;
import com.qiniu.android.utils.StringUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CheckStockAlertFragmentDialog extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_text)
    TextView tv_text;
    /**
     * Message from the constructor; null or empty leaves the layout's own text in place.
     */
    String text;
    /**
     * Optional. Confirm still closes the dialog when no listener is set.
     */
    private OnDialogClickListener onDialogClickListener;

    public CheckStockAlertFragmentDialog(String text) {
        this.text = text;
    }

    /**
     * Only the system calls this, to re-create the dialog with its screen; what the other
     * constructor was given is gone then, so onCreate closes that copy.
     */
    public CheckStockAlertFragmentDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestWindowFeature must come before the dialog's content is set, which DialogFragment
        // does after this method returns.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key and outside taps then leave the dialog open; only the two buttons close it.
        setCancelable(false);
        initSoftInputListener();
        View view = inflater.inflate(R.layout.dialog_check_stock_alert, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        if (!StringUtils.isNullOrEmpty(text)) {
            tv_text.setText(text);
        }
        // Set after ButterKnife.bind, so these replace any click listener the binding put on the
        // buttons.
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            ColorDrawable colorDrawable = new ColorDrawable(getActivity().getResources().getColor(R.color.transparent));
            window.setBackgroundDrawable(colorDrawable);
            // Width is the screen width less dp_80. If dp_80 resolves to 240 px, a 1080 px screen
            // gives 840 px. The height stays as the window had it.
            params.width = (int) (UIUtils.getScreenWidth(getActivity()) - getActivity().getResources().getDimension(R.dimen.dp_80));
            window.setAttributes(params);
        }
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (onDialogClickListener != null) {
                    onDialogClickListener.onClickConfirm(view);
                }
                dismiss();
                break;
        }
        // Runs for both buttons, after the dialog has been dismissed.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public interface OnDialogClickListener {
        void onClickConfirm(View view);
    }

    private void initSoftInputListener() {
        getDialog().getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (getDialog().getCurrentFocus() != null) {
                        if (getDialog().getCurrentFocus().getWindowToken() != null) {
                            inputMethodManager.hideSoftInputFromWindow(getDialog().getCurrentFocus()
                                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }
                }
                // Returning false lets the touch continue to normal handling once the keyboard is
                // hidden.
                return false;
            }
        });

    }
}
