/*
 * Lists workflow tasks for one fixed workflow code and submits an audit status for a registration
 * apply, each as a Retrofit call on the IO scheduler with results returned on the main thread. The
 * list call is paged and returns PageRecords of WorkflowTaskBaseBean. The audit call forwards
 * status and id as given. Both relay the response entity or the failure unchanged to the caller's
 * OnResponseCallback.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.PageRecords;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.mvvp.contract.CustomerRegistrationApprovalContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CustomerRegistrationApprovalModle implements CustomerRegistrationApprovalContract.Model {

    /**
     * Package-private and not final, this value is read on each listAuditWorkflowTask call, so
     * changing it affects later page requests. Besides page and limit, it is the only argument
     * sent to the list endpoint.
     */
    String workflowCode = "DLT_MERCHANT_REGISTER_APPLY";

    @Override
    public void listAuditWorkflowTask(int page, int limit, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().getWorkflowTaskBeanList(page,limit,workflowCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PageRecords<WorkflowTaskBaseBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<PageRecords<WorkflowTaskBaseBean>> responseEntity) throws Exception {
                        onResponseCallback.onSuccess(responseEntity);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void auditdltMerchantRegisterApply(String status, String id, OnResponseCallback onResponseCallback) {
        // status and id are both Strings passed straight through, with no check on their values
        // before the request.
        RetrofitUtil.getInstance().getServer().auditdltMerchantRegisterApply(status,id)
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
