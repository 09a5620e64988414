/*
 * Wraps red packet audit calls on the account API server and relays each result to a callback: it
 * fetches an audit record, passes or rejects it, and loads merchant information. Every request is
 * subscribed at once, runs on the RxJava io scheduler and is observed on the Android main thread,
 * so the callback runs on the main thread. Unlike the recharge audit model, nothing branches on a
 * workflow code, so each method maps to exactly one endpoint. The class keeps no state between
 * calls.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.MerchantAndCertificationInfoBean;
import com.brilalio.erp.bean.MerchantRedPacketSystemSendAuditBean;
import com.brilalio.erp.mvvp.contract.RedPacketAuditContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RedPacktAuditModel  implements RedPacketAuditContract.Model{

    /**
     * The id is a Long here but a String in pass, reject and getMerchantInfo, so a caller holding
     * one value must convert it to fit each method.
     */
    @Override
    public void getRedPacketAudit(Long id, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().getRedPacketAudit(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MerchantRedPacketSystemSendAuditBean>() {

                    // The observer is typed with MerchantRedPacketSystemSendAuditBean, so the
                    // ResponseEntity handed to the callback carries that bean as its payload.
                    @Override
                    protected void onSuccess(ResponseEntity<MerchantRedPacketSystemSendAuditBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Sends the id and audit description as given, with no check here for an empty or null
     * description; the success payload is typed as a String.
     */
    @Override
    public void pass(String id, String auditDescription, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().redPacketPass(id, auditDescription)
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
     * Mirrors pass but calls the reject endpoint with the same two arguments in the same order.
     */
    @Override
    public void reject(String id, String auditDescription, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().redPacketReject(id, auditDescription)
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
     * The merchant id goes straight to the account API server, and the payload arrives as a
     * MerchantAndCertificationInfoBean.
     */
    @Override
    public void getMerchantInfo(String id, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().getMerchantInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MerchantAndCertificationInfoBean>() {

                    @Override
                    protected void onSuccess(ResponseEntity<MerchantAndCertificationInfoBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
