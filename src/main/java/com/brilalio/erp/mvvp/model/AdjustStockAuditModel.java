/*
 * Covers the stock-adjustment audit flow. It loads one audit note, approves or rejects a role
 * application, and audits a cost price. Each method subscribes on the IO scheduler, observes on
 * the Android main thread and forwards the ResponseEntity or error to the caller's callback. The
 * note and cost-price calls use the general server. The pass and reject calls use the account API
 * service. No state is shared, so the calls may run in any order.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.AdjustStockNoteBean;
import com.brilalio.erp.mvvp.contract.AdjustStockAuditContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AdjustStockAuditModel implements AdjustStockAuditContract.Model {

    /**
     * The boxed Long id goes straight into the request. A null id reaches the service call
     * unchanged.
     */
    @Override
    public void getAdjustStockAudit(Long audId, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance()
                .getServer()
                .getAdjustStockAudit(audId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AdjustStockNoteBean>() {
                    // The reply is typed as AdjustStockNoteBean, so the caller can read the note
                    // without casting.
                    @Override
                    protected void onSuccess(ResponseEntity<AdjustStockNoteBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * The callback parameter is not final but is captured below. It must stay effectively final.
     */
    @Override
    public void applyRolePass(String asId, String auditRemark, OnResponseCallback onResponseCallback) {
        // Goes through the account API service, not the general server used by
        // getAdjustStockAudit.
        RetrofitUtil.getInstance()
                .getAccountApiServer()
                .applyRolePass(asId, auditRemark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    // The payload is typed as String, and the caller decides what to do with it.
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
     * Mirrors applyRolePass with the same arguments. Only the endpoint differs, so both must be
     * kept in step when either changes.
     */
    @Override
    public void applyRoleReject(String asId, String auditRemark, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance()
                .getAccountApiServer()
                .applyRoleReject(asId, auditRemark)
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
     * The status string is sent exactly as given next to the id and remark. Any mapping to approve
     * or reject happens in the caller.
     */
    @Override
    public void auditCostPrice(String asId, String auditRemark, String status, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance()
                .getServer()
                .auditCostPrice(asId,auditRemark,status)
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
}
