/*
 * Sends recharge audit requests to the backend and relays each outcome to a callback supplied by
 * the caller: it fetches the details, passes a recharge or rejects it. Each method compares
 * workflowCode with the shop wallet recharge code to choose one of two endpoints. It then builds
 * an RxJava request, runs it on the io scheduler and delivers the result on the Android main
 * thread. The class holds no fields, so calls share no state. Each call returns at once, and its
 * answer arrives later through onSuccess or onFailure.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.mvvp.contract.RechargeAuditContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RechargeAuditModel implements RechargeAuditContract.Model {

    /**
     * The constant is the receiver of equals, so a null workflowCode yields false instead of
     * throwing and routes to the general endpoint. For example, "MANAGER_SHOP_WALLET_RECHARGE"
     * calls getShopWalletRechargeAudit(id), and any other code calls getRechargeAudit(id).
     */
    @Override
    public void getRechargeAudit(Long id, String workflowCode, final OnResponseCallback onResponseCallback) {
        // shop wallet recharges are audited through their own endpoint
        ("MANAGER_SHOP_WALLET_RECHARGE".equals(workflowCode)
                ? RetrofitUtil.getInstance().getServer().getShopWalletRechargeAudit(id)
                : RetrofitUtil.getInstance().getServer().getRechargeAudit(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        // Forwards the whole ResponseEntity, not just its payload, so the caller
                        // reads the data from the entity itself.
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Uses the same workflowCode test as getRechargeAudit, so a decision reaches the endpoint that
     * matches the record only if the caller passes the same code that loaded it. The id and
     * description are passed through unchanged.
     */
    @Override
    public void pass(String id, String auditDescription, String workflowCode, final OnResponseCallback onResponseCallback) {
        ("MANAGER_SHOP_WALLET_RECHARGE".equals(workflowCode)
                ? RetrofitUtil.getInstance().getServer().shopWalletRechargePass(id, auditDescription)
                : RetrofitUtil.getInstance().getServer().rechargePass(id, auditDescription))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void reject(String id, String auditDescription, String workflowCode, OnResponseCallback onResponseCallback) {
        ("MANAGER_SHOP_WALLET_RECHARGE".equals(workflowCode)
                ? RetrofitUtil.getInstance().getServer().shopWalletRechargeReject(id, auditDescription)
                : RetrofitUtil.getInstance().getServer().rechargeReject(id, auditDescription))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

}
