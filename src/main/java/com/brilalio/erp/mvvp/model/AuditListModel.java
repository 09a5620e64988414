/*
 * Fetches workflow tasks for auditing, either one page at a time or as all matches for a keyword,
 * through the general server API. Both methods run the call on the io scheduler and deliver on the
 * Android main thread. They forward the typed ResponseEntity or the failure to the caller's
 * OnResponseCallback unchanged.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.PageRecords;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.mvvp.contract.AuditListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class AuditListModel implements AuditListContract.Model {
    /**
     * page, limit and workFlowCode pass straight to the endpoint. The typed observer means the
     * callback receives a ResponseEntity whose data is PageRecords of WorkflowTaskBaseBean.
     */
    @Override
    public void listAuditWorkflowTask(int page, int limit, String workFlowCode, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().getWorkflowTaskBeanList(page, limit, workFlowCode).subscribeOn(Schedulers.io())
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

    public void listAuditWorkflowTaskByKeyword(String keyWord, String workFlowCode, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().listAuditWorkflowTaskByKeyword(keyWord, workFlowCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<WorkflowTaskBaseBean>>() {

                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<WorkflowTaskBaseBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

}
