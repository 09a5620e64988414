/*
 * Backs the permission-request screen. It loads the user's shops, the role currently held for a
 * given shop and the province list, and it submits a role application. Each method calls the one
 * model and routes its callback to the activity in mView, treating response code 100 as success.
 * The presenter keeps no state besides the model, so the calls can be made in any order.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.PermissionRequestActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.MerchantBean;
import com.brilalio.erp.bean.ProvincerInfoBean;
import com.brilalio.erp.bean.RoelBean;
import com.brilalio.erp.mvvp.contract.PermissionRequestContract;
import com.brilalio.erp.mvvp.model.PermissionRequestModle;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequestPresenter extends BasePresenter<PermissionRequestActivity> implements PermissionRequestContract.Presenter {
    /**
     * Single model instance used by all four requests.
     */
    private PermissionRequestModle primissionRequestModlel = new PermissionRequestModle();

    @Override
    public void getUserShop() {
        mView.showLoading();
        // The current time in milliseconds is sent as a decimal string, as in
        // MyCenterFragmentPresenter.getUserShop.
        primissionRequestModlel.getUserShop(System.currentTimeMillis() + "", new OnResponseCallback<ArrayList<MerchantBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<MerchantBean>> t) throws Exception {
                mView.hideLoading();
                if (t.getCode() == 100) {
                    mView.showChooseShop(t.getContent());
                } else {
                    mView.showToast(t.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable th, boolean isNetWorkError) throws Exception {
                // A failure toasts the throwable's message, while a non-100 code on the success
                // path toasts the server's message.
                mView.hideLoading();
                mView.showToast(th.getMessage());
            }
        });
    }

    // 根据用户id，商家id，查询用户当前角色信息
    @Override
    public void getSelectCurrentRoleByUserIdAndShopId(String shopId) {
        // No loading indicator is shown. Only a 100 code reaches GetSelectCurrentRoleSuccess;
        // other codes and failures are silent.
        primissionRequestModlel.selectCurrentRoleByUserIdAndShopId(shopId, new OnResponseCallback<List<RoelBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<RoelBean>> t) throws Exception {
                if (t.getCode() == 100) {
                    mView.GetSelectCurrentRoleSuccess(t.getContent());
                }
            }

            @Override
            public void onFailure(Throwable th, boolean isNetWorkError) throws Exception {

            }
        });
    }

    //    发起权限申请
    @Override
    public void insertApplyRole(String roles, String shopId, String applicationScope) {
        mView.showLoading();
        // The callback is raw-typed, so getContent() yields an untyped value that is passed
        // straight to GetInsertApplyRoleSuccess.
        primissionRequestModlel.insertApplyRole(roles, shopId, applicationScope, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity t) throws Exception {
                mView.hideLoading();
                // The server message is toasted for every answered request, success or not, before
                // the code check.
                mView.showToast(t.getMessage());
                if (t.getCode() == 100) {
                    mView.GetInsertApplyRoleSuccess(t.getContent());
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
        // The tiem value is passed through unchanged, and only a 100 code reaches
        // ongetProvinceSuccess. Other codes and failures produce nothing.
        primissionRequestModlel.getProvince(tiem, new OnResponseCallback<List<ProvincerInfoBean>>() {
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

}
