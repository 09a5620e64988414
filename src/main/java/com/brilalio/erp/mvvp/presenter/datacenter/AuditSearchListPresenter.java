/*
 * Runs a keyword search for audit workflow tasks, scoped by the workflow code the view supplies,
 * and sends the results back to the view. Both callbacks end the loading, load-more and refresh
 * indicators first.
 */
package com.brilalio.erp.mvvp.presenter.datacenter;

import com.brilalio.erp.activity.AuditSearchListActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.mvvp.model.AuditListModel;

import java.util.ArrayList;

public class AuditSearchListPresenter extends BasePresenter<AuditSearchListActivity> {
    private AuditListModel model=new AuditListModel();

    public void listAuditWorkflowTaskByKeyword(String keyword) {
        // Read from the view at call time, so the search uses whatever code the view holds when
        // the keyword is submitted.
        String workflowCode= mView.getWorkflowCode();
        mView.showLoading();
        model.listAuditWorkflowTaskByKeyword(keyword,workflowCode, new OnResponseCallback<ArrayList<WorkflowTaskBaseBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<WorkflowTaskBaseBean>> response) throws Exception {
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();
                // On code 100 a null content becomes an empty list, so the view gets an empty list
                // for no matches and null only for any other code. A failed request calls neither,
                // only a toast.
                if (100==response.getCode()) {
                    ArrayList<WorkflowTaskBaseBean> taskBaseBeans = response.getContent();
                    if(taskBaseBeans==null){
                        taskBaseBeans=new ArrayList<>();
                    }
                    ArrayList<WorkflowTaskBaseBean> list = taskBaseBeans;
                    mView.onGetAuditListSuccess(list);
                } else {
                    mView.onGetAuditListSuccess(null);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
                mView.hideLoadMore();
                mView.hideRefresh();
            }
        });
    }
}
