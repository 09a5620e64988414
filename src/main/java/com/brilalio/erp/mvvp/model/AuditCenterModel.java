/*
 * Counts pending workflow audit tasks with a single argument-free request to the general server.
 * It subscribes on the IO scheduler and relays the WorkflowTaskAuditNumBean reply or the error to
 * the caller's callback on the Android main thread.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.WorkflowTaskAuditNumBean;
import com.brilalio.erp.mvvp.contract.AuditCenterContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AuditCenterModel implements AuditCenterContract.Model {
    @Override
    public void countAuditWorkflowTask(final OnResponseCallback onResponseCallback) {
        // Takes no arguments, so the server decides whose tasks are counted.
        RetrofitUtil.getInstance()
                .getServer()
                .countAuditWorkflowTask()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WorkflowTaskAuditNumBean>() {
                    // The count arrives inside the typed ResponseEntity, and the caller unpacks
                    // it.
                    @Override
                    protected void onSuccess(ResponseEntity<WorkflowTaskAuditNumBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
