/*
 * Shows a centered, non-cancelable dialog where the user types a verification code sent to a phone
 * number, and passes that code to a listener. getNewInstance stores the number in the fragment
 * arguments. onCreateView reads the number back, builds the view and wires the submit and close
 * buttons, and onStart sizes the window. The other overrides only forward lifecycle events to the
 * analytics helper.
 */
package com.brilalio.erp.views;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.brilalio.erp.R;
import com.brilalio.erp.utils.Util;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ShowCodeInputDialogFragment extends DialogFragment {
    private ImageView ivPopCancle;
    private EditText etCode;
    private TextView tvCode;
    private Button bntSubmit;
    private OnSelectListener mOnSelectImgListener;
    private String telephone;

    /**
     * Use this factory rather than the constructor: onCreateView reads the number from the
     * "TELEPHONE" argument, and arguments are kept when the system recreates the fragment.
     */
    public static ShowCodeInputDialogFragment getNewInstance(String telephone) {
        ShowCodeInputDialogFragment showCodeInputDialogFragment = new ShowCodeInputDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TELEPHONE", telephone);
        showCodeInputDialogFragment.setArguments(bundle);
        return showCodeInputDialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The title feature has to be requested before the dialog receives its content view, which
        // happens after this method returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps do not close the dialog; only the close icon dismisses it.
        setCancelable(false);
        View v = inflater.inflate(R.layout.dialog_get_code, null);
        telephone = getArguments().getString("TELEPHONE");
        tvCode = (TextView) v.findViewById(R.id.tv_code);
        etCode = (EditText) v.findViewById(R.id.et_code);
        bntSubmit = (Button) v.findViewById(R.id.bt_submit);
        ivPopCancle = (ImageView) v.findViewById(R.id.iv_pop_cancle);
        tvCode.setText("验证码已发送:" + telephone);
        // Passes the trimmed input, which may be empty, to the listener and leaves the dialog
        // open; whether to dismiss it is up to the listener.
        bntSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSelectImgListener != null) {
                    mOnSelectImgListener.onGetCode(etCode.getText().toString().trim());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivPopCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state-loss variant avoids an exception if the tap arrives after the host has
                // saved its state.
                dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The width is set here, once the dialog is started, to 80% of the screen width; a
        // 1080-pixel screen gives 864.
        int screenWidth = Util.getScreenWidth(getContext());
        lp.width = (int) (screenWidth * 0.8f);
        window.setAttributes(lp);
    }

    public interface OnSelectListener {
        void onGetCode(String code);
    }

    /**
     * Can be set before or after showing; submit taps are ignored while it is null.
     */
    public void setOnSelectImgListener(OnSelectListener listener) {
        mOnSelectImgListener = listener;
    }

    /**
     * These lifecycle overrides add no behaviour beyond reporting fragment visibility to the
     * analytics helper.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
