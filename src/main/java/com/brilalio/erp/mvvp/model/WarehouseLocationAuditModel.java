/*
 * Loads one warehouse-location record by id, then approves or rejects it with an audit
 * description. Every method sends one request through RetrofitUtil's server on the IO scheduler
 * and observes on the Android main thread. It then forwards the BaseObserver result to the
 * caller's callback. No state is held, so a pass or reject call does not depend on an earlier
 * fetch through this class.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.WarehouseLocationBean;
import com.brilalio.erp.mvvp.contract.WarehouseLocationAuditContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

// 仓库数据模型层实现
public class WarehouseLocationAuditModel implements WarehouseLocationAuditContract.Model {

    @Override
    public void getWarehouseLocationAudit(Long id, OnResponseCallback onResponseCallback) {
        // The record arrives as a WarehouseLocationBean inside the ResponseEntity handed to
        // onSuccess.
        RetrofitUtil.getInstance().getServer()
                .getWarehouseLocationAudit(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WarehouseLocationBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<WarehouseLocationBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);

                    }
                });
    }

    @Override
    public void pass(String id, String auditDescription, OnResponseCallback onResponseCallback) {
        // Approval and rejection send the same two values, id and auditDescription, and differ
        // only in the endpoint called; both report success as a String payload.
        RetrofitUtil.getInstance().getServer()
                .warehouseLocationPass(id, auditDescription)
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

    @Override
    public void reject(String id, String auditDescription, OnResponseCallback onResponseCallback) {
        // Mirrors pass with the reject endpoint, so any change to how audit results are reported
        // needs to be made in both methods.
        RetrofitUtil.getInstance().getServer()
                .warehouseLocationReject(id, auditDescription)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> response) throws Exception {
                        onResponseCallback.onSuccess(response);

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Network and other errors reach the caller with the flag that separates
                        // them.
                        onResponseCallback.onFailure(e, isNetWorkError);

                    }
                });
    }
}
