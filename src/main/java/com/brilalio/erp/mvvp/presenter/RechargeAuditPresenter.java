/*
 * Backs the recharge audit screen. It loads the workflow task list and a recharge order, and sends
 * pass or reject decisions that carry a workflow code. Every result goes straight to the view, and
 * pass and reject only show the server message, with no separate success callback.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.RechargeAuditActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.DTO;
import com.brilalio.erp.bean.PageRecords;
import com.brilalio.erp.bean.RechargeOrderBean;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.mvvp.contract.RechargeAuditContract;
import com.brilalio.erp.mvvp.model.RechargeAuditModel;
import com.brilalio.erp.mvvp.model.datacenter.PushAuditModel;

import java.util.ArrayList;

public class RechargeAuditPresenter extends BasePresenter<RechargeAuditActivity> implements RechargeAuditContract.Presenter {
    private RechargeAuditModel model = new RechargeAuditModel();
    private PushAuditModel refundAuditModel = new PushAuditModel();

    @Override
    public void getSingleWorkflowTaskBeanList(String loginUserId, String currentWorkflowCode, String currentProjectId, String pushType) {
        // Code 99 gives the view null. Any other code gives it the records, with a null list
        // replaced by an empty one.
        refundAuditModel.getSingleWorkflowTaskBeanList(loginUserId, currentWorkflowCode, currentProjectId, pushType, new OnResponseCallback<PageRecords<WorkflowTaskBaseBean>>() {
            @Override
            public void onSuccess(ResponseEntity<PageRecords<WorkflowTaskBaseBean>> result) throws Exception {
                mView.hideLoading();
                DTO<PageRecords<WorkflowTaskBaseBean>> content = (DTO<PageRecords<WorkflowTaskBaseBean>>) result;
                if (content.getCode()==99) {
                    mView.onGetStockLackListSuccess(null);
                }else{
                    ArrayList<WorkflowTaskBaseBean> records = content.getData().getRecords();
                    if (records==null){
                        records = new ArrayList<>();
                    }
                    mView.onGetStockLackListSuccess(records);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void getRechargeAudit(Long id, String workflowCode) {
        mView.showLoading();
        model.getRechargeAudit(id, workflowCode, new OnResponseCallback<RechargeOrderBean>() {
            @Override
            public void onSuccess(ResponseEntity<RechargeOrderBean> result) throws Exception {
                mView.hideLoading();
                // A null content is swapped for an empty ArrayList, which then fails the
                // instanceof test. So code 100 with no order shows the message instead of handing
                // null to the view.
                if (result.getContent()==null){
                    ((ResponseEntity) result).setContent(new ArrayList<>());
                }
                if (result.getCode()==100 && result.getContent() instanceof RechargeOrderBean) {
                    RechargeOrderBean content = result.getContent();
                    mView.onGetDateSuccess(content);
                }else{
                    mView.showToast(result.getMessage());
                }
            }

            // A failed request only ends the loading state; no message is shown.
            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void pass(String id, String auditDescription, String workflowCode) {
        mView.showLoading();
        model.pass(id, auditDescription, workflowCode, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> result) throws Exception {
                mView.hideLoading();
                // The message is toasted whatever the code, and a failure only ends the loading
                // state, so the view gets no signal of whether the decision was accepted.
                if (result.getContent()==null){
                    ((ResponseEntity) result).setContent(new ArrayList<>());
                }
                mView.showToast(result.getMessage());
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
            }
        });
    }


    @Override
    public void reject(String id, String auditDescription, String workflowCode) {
        // Mirrors pass, calling model.reject with the same three arguments.
        mView.showLoading();
        model.reject(id, auditDescription, workflowCode, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> result) throws Exception {
                mView.hideLoading();
                if (result.getContent()==null){
                    ((ResponseEntity) result).setContent(new ArrayList<>());
                }
                mView.showToast(result.getMessage());
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
            }
        });
    }
}
