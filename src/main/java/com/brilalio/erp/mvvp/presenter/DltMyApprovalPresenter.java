/*
 * Loads the current user's approval tasks, both pending and already audited, and submits an audit
 * decision on a merchant registration application. Paging values come from the activity at call
 * time. Results are returned through the activity's callback methods, and both list loaders close
 * its refresh and load-more indicators on every outcome.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.DltMyApprovalActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.DTO;
import com.brilalio.erp.bean.PageRecords;
import com.brilalio.erp.mvvp.contract.DltApprovalContact;
import com.brilalio.erp.mvvp.model.DltMyApprovalModle;

import java.util.ArrayList;

public class DltMyApprovalPresenter extends BasePresenter<DltMyApprovalActivity> implements DltApprovalContact.Presenter {

    private DltMyApprovalModle dltMyApprovalModle = new DltMyApprovalModle();


    @Override
    public void listAuditWorkflowTask() {
        // mView.getPage() and getLimit() are read when the request is built, so the activity must
        // update its page before calling for the next page.
        dltMyApprovalModle.listAuditWorkflowTask(mView.getPage(),mView.getLimit(),new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                // Both indicators are closed before the result is examined, so they clear even if
                // reading the result throws.
                mView.hideRefresh();
                mView.hideLoadMore();
                // The cast requires the model to deliver a DTO.
                DTO response = (DTO) responseEntity;
                // Code 99 sends null to the view, which is distinct from the empty list sent when
                // records are missing. Any other code is treated as a page result, and its data is
                // cast to PageRecords.
                if(response.getCode() == 99){
                    mView.onGetlistAuditWorkflowTaskSuccess(null);
                }else {
                    ArrayList records = ((PageRecords) response.getData()).getRecords();
                    // A null records list becomes an empty list.
                    if(records == null)records = new ArrayList<>();
                    ArrayList list = records;
                    mView.onGetlistAuditWorkflowTaskSuccess(list);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideRefresh();
                mView.hideLoadMore();
            }
        });
    }

    @Override
    public void listAuditedWorkflowTask() {
        // Same flow as listAuditWorkflowTask, but reports completed tasks to a separate view
        // callback.
        dltMyApprovalModle.listAuditedWorkflowTask(mView.getPage(),mView.getLimit(),new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                mView.hideRefresh();
                mView.hideLoadMore();
                DTO response = (DTO) responseEntity;
                if(response.getCode() == 99){
                    mView.onGetlistAuditedWorkflowTaskSuccess(null);
                }else {
                    ArrayList records = ((PageRecords) response.getData()).getRecords();
                    if(records == null)records = new ArrayList<>();
                    ArrayList list = records;
                    mView.onGetlistAuditedWorkflowTaskSuccess(list);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideRefresh();
                mView.hideLoadMore();
            }
        });
    }

    @Override
    public void auditdltMerchantRegisterApply(String status,String id) {
        dltMyApprovalModle.auditdltMerchantRegisterApply(status,id,new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                // The server message is toasted whatever the code. The success callback fires only
                // on 100.
                mView.showToast(responseEntity.getMessage());
                if(responseEntity.getCode() == 100){
                    mView.onAuditdltMerchantRegisterApplySuccess();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // A request failure shows the exception message. The activity's success callback
                // is not invoked.
                mView.showToast(e.getMessage());
            }
        });
    }
}
