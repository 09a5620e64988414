/*
 * Loads the workflow tasks of one workflow code and project for the logged-in user, choosing
 * between two server endpoints by push type. Both branches run the request on the io scheduler and
 * deliver to the main thread. Each forwards the paged WorkflowTaskBaseBean result, or the failure,
 * to the given callback unchanged.
 */
package com.brilalio.erp.mvvp.model.datacenter;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.PageRecords;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description 获取审批中心下的任务列表
 */
public class PushAuditModel implements IPushAuditModel {

    @Override
    public void getSingleWorkflowTaskBeanList(String loginUserId, String currentWorkflowCode, String currentProjectId, String pushType, final OnResponseCallback onResponseCallback) {
        // Only the exact string "receiver" selects the received-workflow endpoint. Because equals
        // is called on the literal, a null pushType does not throw; it falls to the else branch
        // like any other value.
        if ("receiver".equals(pushType)) {
            RetrofitUtil.getInstance().getServer().getSingleListMyReceivedWorkflow(loginUserId, currentWorkflowCode, currentProjectId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<PageRecords<WorkflowTaskBaseBean>>() {
                        @Override
                        protected void onSuccess(ResponseEntity<PageRecords<WorkflowTaskBaseBean>> response) throws Exception {
                            // The paged records arrive wrapped in ResponseEntity and are passed on
                            // as they are.
                            onResponseCallback.onSuccess(response);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                            onResponseCallback.onFailure(e, isNetWorkError);
                        }
                    });
        } else {
            // Every push type other than "receiver" shares this endpoint, with the same three
            // arguments in the same order as the receiver branch.
            RetrofitUtil.getInstance().getServer().getSingleWorkflowTaskBeanList(loginUserId, currentWorkflowCode, currentProjectId)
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
}
