/*
 * Declares requesting a forget-password message code, verifying it, and setting the new password,
 * each sent to the Modle as a LoginVO. Presenter methods take no arguments, so the View's
 * getTelephone, getPassword and msgCode are the declared inputs.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.LoginVO;

public interface FindPasswordContract {
    interface View {

        void onSuccess();

        String getTelephone();

        String getPassword();

        String msgCode();

        void onVerifyForgetPasswordMsgCodeSuccess();

        void onPasswordSuccess();
    }

    interface Presenter {
        void getForgetPasswordMsgCode();

        void forgetPassword();

        void verifyForgetPasswordMsgCode();
    }

    interface Modle {
        void getForgetPasswordMsgCode(LoginVO param, OnResponseCallback callback);

        void forgetPassword(LoginVO params, OnResponseCallback callback);

        void verifyForgetPasswordMsgCode(LoginVO param, OnResponseCallback callback);
    }
}
