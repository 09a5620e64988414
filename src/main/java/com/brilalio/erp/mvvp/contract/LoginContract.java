/*
 * Declares the login flow: logging in, fetching the user's shops and tenants, checking whether a
 * code must be sent, sending it, and looking up an email by telephone. Presenter methods take no
 * arguments, which leaves the View getters for user name, password, captcha and email as the
 * declared inputs. Results return through View callbacks such as showChooseShop and showCodeInput.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.ProvincerInfoBean;
import com.brilalio.erp.bean.ShopBean;

import java.util.ArrayList;
import java.util.List;

public class LoginContract {
    public interface View {
        String getUserName();

        String getPassword();

        String getCaptcha();

        String getEmail();

        void onLoginSuccess();

        void showCodeInput(String code);

        void showChooseShop(ArrayList<ShopBean> shopList);

        void ontEmailByTelephoneSuccess(String email);

        void ongetProvinceSuccess(List<ProvincerInfoBean> provinceList);
    }

    public interface Presenter {
        void login();

        void getUserShop();

        void needSendCode();

        void sendCode();

        void getListUserTenant();

        void getEmailByTelephone();
    }

    public interface Model {
        /**
         * 登录接口
         *
         * @param username
         * @param password
         * @param rememberMe
         * @param loginInCode
         * @param callback
         */
        void login(String username, String password, boolean rememberMe, String loginInCode,
                   final OnResponseCallback callback);

        /**
         * 获取门店接口
         *
         * @param userId
         * @param callback
         */
        void getUserShop(String userId, final OnResponseCallback callback);
        /**
         * Takes only a callback, so its answer depends on no client-supplied value.
         */
        void needSendCode(final OnResponseCallback callback);
        /**
         * Takes telephone and code as two Strings while Presenter.sendCode takes none, so the
         * Presenter implementation must obtain both.
         */
        void sendCode(String telephone,String code,final OnResponseCallback callback);

        void getListUserTenant(final OnResponseCallback callback);

        /**
         * The View receives the email only as a plain String through ontEmailByTelephoneSuccess.
         */
        void getEmailByTelephone(String telephone, final OnResponseCallback callback);
    }
}
