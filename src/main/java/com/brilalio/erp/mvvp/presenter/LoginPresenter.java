/*
 * Drives login. needSendCode asks the server whether an SMS captcha is needed and records the
 * answer in isCaptcha, then calls either login() directly or sendCode(). login() posts the user
 * name with an MD5 of "name#password", stores the returned token, then loads the account's tenant
 * sets into listUserTenantLive for the view to observe. getUserShop and getEmailByTelephone are
 * separate lookups. verifyIsNewUsers checks locally saved registrations so that a pending account
 * gets a review notice instead of the server error.
 */
package com.brilalio.erp.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.activity.LoginActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ConfigBean;
import com.brilalio.erp.bean.RegisterBean;
import com.brilalio.erp.bean.SendLoginCodeResultBean;
import com.brilalio.erp.bean.ShopBean;
import com.brilalio.erp.bean.response.UserTenantResponse;
import com.brilalio.erp.mvvp.contract.LoginContract;
import com.brilalio.erp.mvvp.model.LoginModel;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.MD5Util;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class LoginPresenter extends BasePresenter<LoginActivity> implements LoginContract.Presenter {
    private LoginModel model = new LoginModel();
    /**
     * Holds the latest tenant-set list from getListUserTenant; observers get each new list through
     * getListUserTenantLive().
     */
    private MutableLiveData<ArrayList<UserTenantResponse>> listUserTenantLive = new MutableLiveData<>();
    /**
     * Set only by needSendCode and false by default, so login() called without needSendCode never
     * asks for a captcha.
     */
    private boolean isCaptcha;

    public MutableLiveData<ArrayList<UserTenantResponse>> getListUserTenantLive() {
        return listUserTenantLive;
    }

    @Override
    public void needSendCode() {
        mView.showLoading();
        model.needSendCode(new OnResponseCallback<ConfigBean>() {
            @Override
            public void onSuccess(ResponseEntity<ConfigBean> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    // Only the exact string "false" skips the captcha; any other value, such as
                    // "true", sends a code first.
                    if ("false".equals(response.getContent().getValue())) {
                        isCaptcha = false;
                        login();
                    } else {
                        isCaptcha = true;
                        sendCode();
                    }
                } else {
                    // For an account still under review, a window notice replaces the server
                    // message.
                    if (verifyIsNewUsers()) {
                        mView.showWindowToast("您的账户还在审核中，请耐心等待");
                    } else {
                        mView.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    /**
     * 当前登录的账号，有几个账套
     */
    @Override
    public void getListUserTenant() {
        model.getListUserTenant(new OnResponseCallback<ArrayList<UserTenantResponse>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<UserTenantResponse>> response) throws Exception {
                if (response.getCode() == 100) {
                    // Uses setValue, which LiveData requires to be called on the main thread.
                    listUserTenantLive.setValue(response.getContent());
                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showToast(e.getMessage());
            }
        });
    }

    /**
     * 获取所有账户
     */
    @Override
    public void getUserShop() {
        mView.showLoading();
        // The current time in milliseconds is sent as a string with the request.
        model.getUserShop(System.currentTimeMillis() + "", new OnResponseCallback<ArrayList<ShopBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ShopBean>> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    mView.showChooseShop(response.getContent());
                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    /**
     * 发送登录验证码
     */
    @Override
    public void sendCode() {
        String password = mView.getPassword();
        String userName = mView.getUserName();
        // A user name that looks like a mobile number is swapped for the view's email field, so
        // both the check and the hash use the email.
        if (BaseUtil.isMobileNumber(userName)) {
            userName = mView.getEmail();
        }

        if (BaseUtil.isEmpty(userName)) {
            mView.showToast("请输入用户名");
            return;
        }
        if (BaseUtil.isEmpty(password)) {
            mView.showToast("请输入密码");
            return;
        }

        String md5 = MD5Util.getMd5(userName + "#" + password);

        mView.showLoading();
        model.sendCode(userName, md5, new OnResponseCallback<SendLoginCodeResultBean>() {
            @Override
            public void onSuccess(ResponseEntity<SendLoginCodeResultBean> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    // On success the view shows the code input along with the phone number the
                    // server reports.
                    mView.showCodeInput(response.getContent().getTelephone());
                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // Failures only hide loading; no message is shown.
                mView.hideLoading();
            }
        });
    }

    /**
     * 登录 可以选择的账号
     */
    @Override
    public void login() {
        String password = mView.getPassword();
        String userName = mView.getUserName();
        if (BaseUtil.isMobileNumber(userName)) {
            userName = mView.getEmail();
        }

        if (BaseUtil.isEmpty(userName)) {
            mView.showToast("请输入用户名");
            return;
        }
        if (BaseUtil.isEmpty(password)) {
            mView.showToast("请输入密码");
            return;
        }
        String captcha = mView.getCaptcha();
        // The captcha is required only when needSendCode has set isCaptcha; otherwise an empty
        // captcha is still passed on.
        if (isCaptcha && BaseUtil.isEmpty(captcha)) {
            mView.showToast("请输入短信验证码");
            return;
        }
        String md5 = MD5Util.getMd5(userName + "#" + password);

        mView.showLoading();
        model.login(userName, md5, true, captcha, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    // The token is saved to shared preferences first, and only then is the tenant
                    // list requested.
                    new SharePreferenceUtil(MyApplication.getContext()).setTokenApp(response.getContent());
                    getListUserTenant();
                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
            }
        });
    }

    /**
     * 根据手机号获取邮箱
     */
    @Override
    public void getEmailByTelephone() {
        mView.showLoading();
        model.getEmailByTelephone(mView.getUserName(), new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    // The response content is passed to the view as a string.
                    mView.ontEmailByTelephoneSuccess(response.getContent().toString());
                } else {
                    if (verifyIsNewUsers()) {
                        mView.showWindowToast("您的账户还在审核中，请耐心等待");
                    } else {
                        mView.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());

            }
        });
    }

    /**
     * Looks up the registrations saved under "REGISTERED_ACTIVITY_NEW_USER" and returns false when
     * there are none. A user name that looks like a mobile number is matched against their phone
     * numbers, and any other name against their emails. It reads the raw user name field, before
     * any swap to the email.
     */
    private boolean verifyIsNewUsers() {
        List<RegisterBean> list = SharePreferenceUtil.getInstense().getList(MyApplication.getContext(), "REGISTERED_ACTIVITY_NEW_USER");
        if (CollectionUtils.isNotEmpty(list)) {
            String userName = mView.getUserName();
            List<String> phoneList = list.stream().map(RegisterBean::getTelephone).collect(Collectors.toList());
            List<String> emailList = list.stream().map(RegisterBean::getEmail).collect(Collectors.toList());
            if (BaseUtil.isMobileNumber(userName)) {
                if (phoneList.contains(userName)) {
                    return true;
                }
            } else {
                if (emailList.contains(userName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
