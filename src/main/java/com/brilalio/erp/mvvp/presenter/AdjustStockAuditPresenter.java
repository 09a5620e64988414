/*
 * Drives an audit screen for stock adjustment notes. It loads pending workflow tasks through
 * PushAuditModel, loads one note by id through AdjustStockAuditModel, and sends pass, reject or
 * cost-price decisions. Reads put their data into view callbacks, while each decision only shows
 * the server message, whatever the code. Every callback hides the loading indicator, including
 * both task-list callbacks, although getSingleWorkflowTaskBeanList never shows it.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.AdjustStockAuditActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.AdjustStockNoteBean;
import com.brilalio.erp.bean.DTO;
import com.brilalio.erp.bean.PageRecords;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.mvvp.contract.AdjustStockAuditContract;
import com.brilalio.erp.mvvp.model.AdjustStockAuditModel;
import com.brilalio.erp.mvvp.model.datacenter.PushAuditModel;

import java.util.ArrayList;

public class AdjustStockAuditPresenter extends BasePresenter<AdjustStockAuditActivity> implements AdjustStockAuditContract.Presenter{

    /**
     * There are two models: this one serves note reads and audit decisions, and pushAuditModel
     * serves the workflow task list.
     */
    private AdjustStockAuditModel model=new AdjustStockAuditModel();
    private PushAuditModel pushAuditModel=new PushAuditModel();

    @Override
    public void getSingleWorkflowTaskBeanList(String loginUserId, String currentWorkflowCode, String currentProjectId, String pushType) {
        pushAuditModel.getSingleWorkflowTaskBeanList(loginUserId, currentWorkflowCode, currentProjectId, pushType, new OnResponseCallback<PageRecords<WorkflowTaskBaseBean>>() {
            @Override
            public void onSuccess(ResponseEntity<PageRecords<WorkflowTaskBaseBean>> t) throws Exception {
                mView.hideLoading();
                // The response is cast to DTO, whose getData holds the paged records, and the code
                // is read from that cast object.
                DTO<PageRecords<WorkflowTaskBaseBean>> content = (DTO<PageRecords<WorkflowTaskBaseBean>>) t;
                // Code 99 passes null to the view. Any other code passes the record list, with a
                // null list replaced by an empty one, so the view can tell the two cases apart.
                if (content.getCode() == 99) {
                    mView.onGetStockLackListSuccess(null);
                } else {
                    ArrayList<WorkflowTaskBaseBean> list = content.getData().getRecords();

                    if (null == list) {
                        list = new ArrayList<>();
                    }
                    mView.onGetStockLackListSuccess(list);
                }
            }

            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void getAdjustStockAudit(Long id) {
        mView.showLoading();
        model.getAdjustStockAudit(id, new OnResponseCallback<AdjustStockNoteBean>() {
            @Override
            public void onSuccess(ResponseEntity<AdjustStockNoteBean> t) throws Exception {
        mView.hideLoading();
                // Null content is replaced with an empty ArrayList through the raw type, so the
                // instanceof test below fails and the message branch runs. For example, code 100
                // with no note still only shows a toast.
                if (t.getContent()==null){
                    ((ResponseEntity) t).setContent(new ArrayList<>());

                }
                // On code 100 with a note, the note goes to the view. Otherwise only the server
                // message is shown.
                if (t.getCode()==100 && ((ResponseEntity) t).getContent() instanceof AdjustStockNoteBean){
                    AdjustStockNoteBean itemMenu = t.getContent();

                    mView.onGetDateSuccess(itemMenu);
                }else{
                    mView.showToast(t.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
        mView.hideLoading();
            }
        });
    }

    @Override
    public void applyRolePass(String id, String auditDescription) {
        mView.showLoading();
        // Pass and reject show the server message for any code, and the view gets no separate
        // success callback.
        model.applyRolePass(id, auditDescription, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> t) throws Exception {
        mView.hideLoading();
                mView.showToast(t.getMessage());
            }

            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void applyRoleReject(String id, String auditDescription) {
        mView.showLoading();

        model.applyRoleReject(id, auditDescription, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> t) throws Exception {
        mView.hideLoading();
                mView.showToast(t.getMessage());

            }

            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
        mView.hideLoading();
            }
        });
    }

    @Override
    public void auditCostPrice(String loginUserId, String status, String id) {
        mView.showLoading();
        // status, loginUserId and id are forwarded as given; the outcome reaches the user only as
        // a toast.
        model.auditCostPrice(loginUserId, status, id, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity t) throws Exception {
                mView.hideLoading();
                mView.showToast(t.getMessage());
            }

            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
            }
        });
    }

}
