/*
 * Runs a two-step password reset on one screen. In the phone step the user requests a code, which
 * starts a 60-second resend countdown, and then submits phone and code for the presenter to
 * verify. When the presenter reports the code as valid, isResponse becomes true and the password
 * panel replaces the phone panel. From then on the same next button checks both password fields
 * and asks the presenter to reset the password. The back area returns from the password step to
 * the phone step and only closes the screen from the phone step.
 */
package com.brilalio.erp.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.mvvp.contract.FindPasswordContract;
import com.brilalio.erp.mvvp.presenter.FindPasswordPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FindPasswordActivity extends BaseActivity<FindPasswordPresenter> implements FindPasswordContract.View {

    @BindView(R.id.title)
    TextView vtTitle;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_telephone)
    LinearLayout llTelephone;
    @BindView(R.id.ll_pwd)
    LinearLayout llPwd;
    @BindView(R.id.bnt_next)
    Button bntNext;

    @BindView(R.id.tv_phone)
    TextView tvTitlePhone;
    @BindView(R.id.tv_pwd)
    TextView tvTitlePwd;

    @BindView(R.id.et_login_telephone)
    EditText etLoginTelephone;
    @BindView(R.id.ev_verification)
    EditText etVerification;
    @BindView(R.id.tv_verification)
    TextView tvVerification;
    @BindView(R.id.ev_new_pwd)
    EditText evNewPwd;
    @BindView(R.id.et_login_pwd)
    EditText etOldPwd;

    /**
     * Held so onDestroy can cancel a running countdown; otherwise its callbacks would keep
     * updating the resend text after the screen is gone.
     */
    private CountDownTimer countDownTimer;

    /**
     * False during the phone step and true once the code was verified; it selects which validation
     * and which presenter call the next button uses.
     */
    private boolean isResponse;//判断当前是否已经返回结果


    @Override
    protected FindPasswordPresenter createPresenter() {
        return new FindPasswordPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_find_pwd;
    }

    @Override
    protected void initWidget() {
        vtTitle.setText("找回密码");

        llTelephone.setVisibility(View.VISIBLE);
        llPwd.setVisibility(View.GONE);
        tvTitlePhone.setTextColor(getResources().getColor(R.color.blue));
        tvTitlePwd.setTextColor(getResources().getColor(R.color.black));
    }

    @Override
    protected void initData() {

    }

    /**
     * time is in milliseconds and ticks come every second, so 60000 counts down through labels
     * such as 59s, 58s and so on in whole seconds until onFinish re-enables the resend text.
     */
    private void startTiming(Long time) {
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The resend text stays disabled while counting, so another code cannot be
                // requested until onFinish.
                tvVerification.setEnabled(false);
                tvVerification.setText((millisUntilFinished / 1000) + "s后重新发送");
            }

            @Override
            public void onFinish() {
                tvVerification.setEnabled(true);
                tvVerification.setTextColor(getResources().getColor(R.color.blue));
                tvVerification.setText("发送验证码");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Returns true only when both fields are filled; otherwise it checks the phone before the code
     * and toasts about the first one that is empty.
     */
    private boolean subDataIsNull() {
        if (BaseUtil.isEmpty(etLoginTelephone.getText().toString())) {
            showToast("请输入注册手机号");
            return false;
        } else if (BaseUtil.isEmpty(etVerification.getText().toString())) {
            showToast("请输入验证码");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Checks in order that the new password is present, that the confirmation is present, and that
     * the two untrimmed strings are equal; the first failing check shows its toast and returns
     * false.
     */
    private boolean subPwdDataIsNull() {
        if (BaseUtil.isEmpty(evNewPwd.getText().toString())) {
            showToast("请设置6-20位新的登录密码");
            return false;
        } else if (BaseUtil.isEmpty(etOldPwd.getText().toString())) {
            showToast("请再次输入新的登密码");
            return false;
        } else if (!evNewPwd.getText().toString().equals(etOldPwd.getText().toString())) {
            showToast("两次密码输入不一致");
            return false;
        } else {
            return true;
        }
    }

    @OnClick({R.id.ll_left, R.id.tv_verification, R.id.bnt_next, R.id.tv_pwd, R.id.tv_phone})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left: {
                // Going back from the password step clears both password fields and resets
                // isResponse, so the next submit has to verify the code again before any reset.
                if (llPwd.getVisibility() == View.VISIBLE) {
                    llPwd.setVisibility(View.GONE);
                    llTelephone.setVisibility(View.VISIBLE);

                    tvTitlePhone.setTextColor(getResources().getColor(R.color.blue));
                    tvTitlePwd.setTextColor(getResources().getColor(R.color.black));
                    evNewPwd.setText("");
                    etOldPwd.setText("");

                    isResponse = false;
                } else {
                    finish();
                }
                break;
            }

            case R.id.bnt_next: {
                if (isResponse) {
                    if (subPwdDataIsNull()) {
                        mPresenter.forgetPassword();
                    }
                } else {
                    if (subDataIsNull()) {
                        mPresenter.verifyForgetPasswordMsgCode();
                    }
                }
                break;
            }

            case R.id.tv_phone: {
                break;
            }

            case R.id.tv_pwd: {
                break;
            }

            case R.id.tv_verification: {
                if (BaseUtil.isEmpty(etLoginTelephone.getText().toString())) {
                    showToast("请输入注册手机号");
                    // Tracking is called here because the early return skips the tracking call at
                    // the end of the method.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                } else {
                    //发送验证码
                    startTiming(60 * 1000L);
                    mPresenter.getForgetPasswordMsgCode();
                }
                break;
            }
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public String getTelephone() {
        return etLoginTelephone.getText().toString().trim();
    }

    @Override
    public String msgCode() {
        return etVerification.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        // Only the first password field is handed to the presenter; the confirmation field is used
        // just for the equality check.
        return evNewPwd.getText().toString().trim();
    }

    @Override
    public void onPasswordSuccess() {

        //保存手机号
        sharePreferenceUtil.setPhoneNum(etLoginTelephone.getText().toString().trim());

        finish();
    }

    @Override
    public void onVerifyForgetPasswordMsgCodeSuccess() {
        isResponse = true;

        llPwd.setVisibility(View.VISIBLE);
        llTelephone.setVisibility(View.GONE);
        tvTitlePhone.setTextColor(getResources().getColor(R.color.black));
        tvTitlePwd.setTextColor(getResources().getColor(R.color.blue));
    }
}
