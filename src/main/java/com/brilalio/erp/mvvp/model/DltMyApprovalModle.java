/*
 * Loads and audits workflow tasks for one workflow code held in a field. Two paged list methods
 * fetch pending and audited tasks with the same page, limit and code, and return PageRecords of
 * WorkflowTaskBaseBean. A third method submits an audit status for one apply id. Each call runs on
 * the io scheduler and delivers its result or failure to the caller's OnResponseCallback on the
 * Android main thread.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.PageRecords;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.mvvp.contract.DltApprovalContact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DltMyApprovalModle  implements DltApprovalContact.Model {


    /**
     * Fixed workflow code sent with both list requests; it is package-visible and not final, so
     * any class in this package can change which workflow both lists query.
     */
    String workflowCode = "DLT_MERCHANT_REGISTER_APPLY";
    /**
     * page and limit are passed through unchanged, so their numbering base is whatever the
     * server's paging expects.
     */
    @Override
    public void listAuditWorkflowTask(int page, int limit,OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().getWorkflowTaskBeanList(page, limit, workflowCode)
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

    /**
     * Mirrors listAuditWorkflowTask but calls the audited-list endpoint, so the two lists differ
     * only in which endpoint they hit.
     */
    @Override
    public void listAuditedWorkflowTask(int page, int limit,OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().getWorkflowTaskBeanListAudited(page,limit,workflowCode)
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

    /**
     * Sends status and id as given; the observer is a raw BaseObserver, so the response reaches
     * the callback as an untyped ResponseEntity and the caller must cast any payload.
     */
    @Override
    public void auditdltMerchantRegisterApply(String status,String id, OnResponseCallback onResponseCallback) {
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
