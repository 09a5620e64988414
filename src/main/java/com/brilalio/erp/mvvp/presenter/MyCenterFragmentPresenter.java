/*
 * Drives the personal-centre fragment's network requests. Each public method asks one of two
 * models for data, and an anonymous callback hands the result to the fragment held in mView; the
 * permission list instead goes to a LiveEventBus channel. A response code of 100 marks success
 * throughout. Depending on the method, other codes show the server message, call an error hook, or
 * are dropped. The presenter keeps no state besides its two models, so requests are independent
 * and their callbacks may arrive in any order.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.EntranceBean;
import com.brilalio.erp.bean.ProvincerInfoBean;
import com.brilalio.erp.bean.QueryTrustEntranceBean;
import com.brilalio.erp.bean.ShopBean;
import com.brilalio.erp.bean.UserCreditResultBean;
import com.brilalio.erp.bean.UserInfoBean;
import com.brilalio.erp.bean.audit.UserRolePermissionInfoPO;
import com.brilalio.erp.fragment.MyCenterFragment;
import com.brilalio.erp.mvvp.contract.MyCenterFragmentContract;
import com.brilalio.erp.mvvp.model.MyCenterFragmentModel;
import com.brilalio.erp.mvvp.model.datacenter.UserRolePermissionModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class MyCenterFragmentPresenter extends BasePresenter<MyCenterFragment> implements MyCenterFragmentContract.Presenter {

    /**
     * Model for the shop, user, province, credit and entrance requests. It is created with the
     * presenter and reused for every call.
     */
    private MyCenterFragmentModel model = new MyCenterFragmentModel();
    /**
     * Separate model used only by listPermissionsByUserId.
     */
    private UserRolePermissionModel userRolePermissionModel = new UserRolePermissionModel();

    @Override
    public void getUserShop() {
        // Loading is shown before the request and is hidden on both the success and failure paths.
        mView.showLoading();
        // The current time in milliseconds is passed as a decimal string, so a clock reading of
        // 1234567 becomes "1234567".
        model.getUserShop(System.currentTimeMillis()+"", new OnResponseCallback<ArrayList<ShopBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ShopBean>> t) throws Exception {
                mView.hideLoading();
                // Only code 100 opens the shop chooser, and any other code shows the server
                // message instead. A transport failure only hides the indicator and shows no
                // message.
                if (t.getCode() == 100) {
                    mView.showChooseShop(t.getContent());
                }else{
                    mView.showToast(t.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable th, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void getUserInfo() {
        // This method does not call showLoading, but both callbacks call hideLoading. Non-100
        // codes and failures are dropped, so onGetUserInfoSuccess is the only outcome the fragment
        // sees.
        model.getUserInfo(System.currentTimeMillis()+"", new OnResponseCallback<UserInfoBean>() {
            @Override
            public void onSuccess(ResponseEntity<UserInfoBean> t) throws Exception {
                mView.hideLoading();
                if (t.getCode() == 100) {
                    mView.onGetUserInfoSuccess(t.getContent());
                }
            }

            @Override
            public void onFailure(Throwable th, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void getProvince(long tiem) {
        // The caller's tiem value is passed through unchanged. Only a 100 code reaches the view;
        // other codes and failures give no feedback.
        model.getProvince(tiem, new OnResponseCallback<List<ProvincerInfoBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<ProvincerInfoBean>> t) throws Exception {
                if (t.getCode() == 100) {
                    mView.ongetProvinceSuccess(t.getContent());
                }
            }

            @Override
            public void onFailure(Throwable th, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    public void getUserCreditResult() {
        mView.showLoading();
        model.getUserCreditResult(new OnResponseCallback<UserCreditResultBean>() {
            @Override
            public void onSuccess(ResponseEntity<UserCreditResultBean> t) throws Exception {
                mView.hideLoading();
                // A non-100 code and a transport failure both end in onUserCreditResultErrer, so
                // each answered request reaches one of the two view hooks.
                if (t.getCode() == 100) {
                    mView.onUserCreditResultSuccess(t.getContent());
                }else{
                    mView.onUserCreditResultErrer();
                }
            }

            @Override
            public void onFailure(Throwable th, boolean isNetWorkError) throws Exception {
                // Here the error hook runs before the loading indicator is hidden, which is the
                // reverse order of the success path.
                mView.onUserCreditResultErrer();
                mView.hideLoading();

            }
        });
    }

    /**
     * 获取工作台跳转地址
     *
     * @param entranceBean
     */
    @Override
    public void getQueryTrustEntrance(QueryTrustEntranceBean entranceBean) {
        // No loading indicator is shown for this request. A non-100 code toasts the server
        // message, and a failure toasts the throwable's message.
        model.getQueryTrustEntrance(entranceBean, new OnResponseCallback<EntranceBean>() {
            @Override
            public void onSuccess(ResponseEntity<EntranceBean> t) throws Exception {
                if (t.getCode() == 100) {
                    mView.onQueryTrustEntranceSuccess(t.getContent());
                } else {
                    mView.showToast(t.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable th, boolean isNetWorkError) throws Exception {
                mView.showToast(th.getMessage());
            }
        });
    }

    /**
     * 获取权限列表
     */
    public void listPermissionsByUserId(){
        userRolePermissionModel.listPermissionsByUserId(new OnResponseCallback<ArrayList<UserRolePermissionInfoPO>>(){
            @Override
            public void onSuccess(ResponseEntity<ArrayList<UserRolePermissionInfoPO>> t) throws Exception {
                if (t.getCode() == 100) {
                    // The list is posted under the key "listPermissionsByUserIdLive" rather than
                    // sent to mView, so any observer of that key receives it. Other codes and
                    // failures post nothing.
                    LiveEventBus.get().with("listPermissionsByUserIdLive").post(t.getContent());
                }
            }

            @Override
            public void onFailure(Throwable th, boolean isNetWorkError) throws Exception {

            }
        });
    }
}
