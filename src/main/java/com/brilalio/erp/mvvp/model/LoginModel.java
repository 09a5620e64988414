/*
 * Makes the network calls for signing in: checking whether a login code must be sent, sending it,
 * logging in, finding an account from a telephone value, and loading the user's shops and tenants.
 * login and sendCode attach the device's JPush registration ID and the fixed platform value
 * "android", so the server gets the push target along with the credentials. Most calls go to the
 * account API server, but getListUserTenant uses the main server. Each result reaches the caller's
 * OnResponseCallback on the Android main thread, and the class holds no state.
 */
package com.brilalio.erp.mvvp.model;

import cn.jpush.android.api.JPushInterface;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ConfigBean;
import com.brilalio.erp.bean.SendLoginCodeResultBean;
import com.brilalio.erp.bean.ShopBean;
import com.brilalio.erp.bean.response.UserTenantResponse;
import com.brilalio.erp.mvvp.contract.LoginContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class LoginModel implements LoginContract.Model {
    /**
     * Takes no input and returns a ConfigBean; this method makes no decision based on it.
     */
    @Override
    public void needSendCode( final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().needSendCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ConfigBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ConfigBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }


    /**
     * The timestamp string is forwarded untouched; this method neither creates nor checks it.
     */
    @Override
    public void getUserShop(String timestamp, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().getUserShop(timestamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<ShopBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<ShopBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /***
     * 登录，登录类型固定为mobile
     * @param email
     * @param password
     * @param rememberMe
     * @param captcha
     */
    @Override
    public void login(String email, String password, boolean rememberMe, String captcha, final OnResponseCallback onResponseCallback) {
        // Read synchronously on the calling thread before the request is built, so if JPush has
        // not registered yet, whatever it returns at that moment is what the server gets.
        String registrationID = JPushInterface.getRegistrationID(MyApplication.getContext());
        // rememberMe + "" turns the boolean into "true" or "false" and sends it as text, while
        // "mobile" and "android" are the same on every call.
        RetrofitUtil.getInstance().getAccountApiServer().login(email,password,rememberMe+"",captcha,"mobile",registrationID,"android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    // Hands the String payload on unchanged; this model stores nothing from it.
                    @Override
                    protected void onSuccess(ResponseEntity<String> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /****
     * 获取登录验证码
     * @param email
     * @param password
     */
    @Override
    public void sendCode(String email, String password, OnResponseCallback onResponseCallback) {
        // Uses the same registration ID lookup as login, so both requests report the same device.
        String registrationID = JPushInterface.getRegistrationID(MyApplication.getContext());
        // Unlike login, sends no rememberMe, captcha or login type, and the result is a
        // SendLoginCodeResultBean.
        RetrofitUtil.getInstance().getAccountApiServer().sendCode(email,password,registrationID,"android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SendLoginCodeResultBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<SendLoginCodeResultBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /***
     * 通过手机号获取绑定的账号
     * 不一定就是手机号
     * @param telephone
     * @param onResponseCallback
     */
    @Override
    public void getEmailByTelephone(String telephone, OnResponseCallback onResponseCallback) {
        // The value is sent without any format check, and the matching account comes back as a
        // String.
        RetrofitUtil.getInstance().getAccountApiServer().getEmailByTelephone(telephone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Unlike the other methods here, this call goes to getServer rather than the account API
     * server and returns an ArrayList of UserTenantResponse.
     */
    @Override
    public void getListUserTenant(OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().getListUserTenant()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<UserTenantResponse>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<UserTenantResponse>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
