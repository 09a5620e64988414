/*
 * Runs the forgot-password flow in three server steps: request an SMS code for a phone number,
 * verify that code, then submit a new password. Each method reads its inputs from the view, stops
 * with a toast if a required field is empty, shows loading, fills a LoginVO and passes it to the
 * model with a callback. The presenter keeps no state between steps, so the view decides their
 * order. Every callback hides loading and toasts a message. Only code 100 triggers the matching
 * view success hook.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.FindPasswordActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.LoginVO;
import com.brilalio.erp.mvvp.contract.FindPasswordContract;
import com.brilalio.erp.mvvp.model.FindPasswordModle;
import com.brilalio.erp.utils.BaseUtil;

public class FindPasswordPresenter extends BasePresenter<FindPasswordActivity> implements FindPasswordContract.Presenter {
    /**
     * Model that sends the requests; one instance is shared by all three steps.
     */
    private FindPasswordModle findPasswordModle = new FindPasswordModle();

    /**
     * 忘记密码
     */
    @Override
    public void getForgetPasswordMsgCode() {
        // Checked before any loading is shown, so an empty phone number never leaves the spinner
        // up.
        if (BaseUtil.isEmpty(mView.getTelephone())) {
            mView.showToast("手机号不能为空");
            return;
        }

        LoginVO loginVO = new LoginVO();
        loginVO.setTelephone(mView.getTelephone());
        mView.showLoading();
        findPasswordModle.getForgetPasswordMsgCode(loginVO, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                // The server message is toasted whatever the result code, so both success and
                // rejection text reach the user.
                mView.showToast(response.getMessage());
                // Code 100 is treated as success; any other code leaves the view on the current
                // step with only the toast.
                if (response.getCode() == 100) {
                    mView.onSuccess();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // Network or parse failures toast the exception text and never call the success
                // hook.
                mView.showToast(e.getMessage());
                mView.hideLoading();
            }
        });
    }


    /**
     * 校验 短信验证码
     */
    @Override
    public void verifyForgetPasswordMsgCode() {
        if (BaseUtil.isEmpty(mView.getTelephone())) {
            mView.showToast("手机号不能为空");
            return;
        }

        // The phone number and the code must both be present; the phone is checked first, so only
        // one toast appears.
        if (BaseUtil.isEmpty(mView.msgCode())) {
            mView.showToast("验证码不能为空");
            return;
        }

        mView.showLoading();
        LoginVO loginVO = new LoginVO();
        loginVO.setTelephone(mView.getTelephone());
        loginVO.setMsgCode(mView.msgCode());
        findPasswordModle.verifyForgetPasswordMsgCode(loginVO, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    // Signals the view that the code was accepted, which is where it can move on
                    // to the new-password step.
                    mView.onVerifyForgetPasswordMsgCodeSuccess();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showToast(e.getMessage());
                mView.hideLoading();
            }
        });
    }

    /**
     * 修改密码
     */
    @Override
    public void forgetPassword() {
        if (BaseUtil.isEmpty(mView.getTelephone())) {
            mView.showToast("手机号不能为空");
            return;
        }

        if (BaseUtil.isEmpty(mView.getPassword())) {
            mView.showToast("密码不能为空");
            return;
        }

        mView.showLoading();
        LoginVO loginVO = new LoginVO();
        loginVO.setTelephone(mView.getTelephone());
        // The request carries only the phone number and the new password; the verified SMS code is
        // not part of it.
        loginVO.setLoginPass(mView.getPassword());

        findPasswordModle.forgetPassword(loginVO, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    mView.onPasswordSuccess();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showToast(e.getMessage());
                mView.hideLoading();
            }
        });
    }
}
