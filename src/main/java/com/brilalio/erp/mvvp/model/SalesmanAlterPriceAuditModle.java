/*
 * Model for the salesman price change audit list. It requests one page of workflow tasks for a
 * given workflow code, runs the Retrofit call on the RxJava IO scheduler, and delivers the result
 * on the Android main thread to the caller's callback.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.PageRecords;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.mvvp.contract.SalesmanAlterPriceAuditContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SalesmanAlterPriceAuditModle implements SalesmanAlterPriceAuditContract.Model{
    @Override
    public void listAuditWorkflowTask(int page, int limit, String workflowCode, OnResponseCallback onResponseCallback) {
        // The body is parsed as PageRecords of WorkflowTaskBaseBean and handed on unopened;
        // failures pass through with their isNetWorkError flag.
        RetrofitUtil.getInstance().getServer().getWorkflowTaskBeanList(page,limit,workflowCode)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PageRecords<WorkflowTaskBaseBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<PageRecords<WorkflowTaskBaseBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
