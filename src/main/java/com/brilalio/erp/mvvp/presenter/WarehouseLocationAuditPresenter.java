/*
 * Drives the warehouse location audit screen. It loads the audit record, loads a workflow task
 * list, and submits pass or reject decisions with an audit description. On success, pass and
 * reject do not call the view. Instead they post true to rejectListLive, a LiveData the screen can
 * observe through getRejectListLive. Loading indicators are shown for the record load and for both
 * decisions, and server or transport messages appear as toasts.
 */
package com.brilalio.erp.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.activity.WarehouseLocationAuditActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.DTO;
import com.brilalio.erp.bean.PageRecords;
import com.brilalio.erp.bean.WarehouseLocationBean;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.mvvp.contract.WarehouseLocationAuditContract;
import com.brilalio.erp.mvvp.model.WarehouseLocationAuditModel;
import com.brilalio.erp.mvvp.model.datacenter.PushAuditModel;

import java.util.ArrayList;

public class WarehouseLocationAuditPresenter extends BasePresenter<WarehouseLocationAuditActivity> implements WarehouseLocationAuditContract.Presenter {

    /**
     * Set to true only after a pass or reject returns code 100. Nothing here resets it to false,
     * so each successful decision posts true again.
     */
    private MutableLiveData<Boolean> rejectListLive=new MutableLiveData<>();

    public MutableLiveData<Boolean> getRejectListLive() {
        return rejectListLive;
    }

    /**
     * The audit record and the decisions go through this model, while the task list goes through
     * pushAuditModel.
     */
    private WarehouseLocationAuditModel model=new WarehouseLocationAuditModel();
    private PushAuditModel pushAuditModel=new PushAuditModel();

    @Override
    public void getSingleWorkflowTaskBeanList(String loginUserId, String code, String planNoteId, String searchTxt) {
        pushAuditModel.getSingleWorkflowTaskBeanList(loginUserId, code, planNoteId, searchTxt, new OnResponseCallback<PageRecords<WorkflowTaskBaseBean>>() {
            @Override
            public void onSuccess(ResponseEntity<PageRecords<WorkflowTaskBaseBean>> response) throws Exception {
                mView.hideLoading();
                // The response is cast to DTO, whose data field carries the page of tasks rather
                // than the content field used elsewhere.
                DTO<PageRecords<WorkflowTaskBaseBean>> dto = (DTO) response;

                // Code 99 passes null to the view instead of a list. Every other code is read as a
                // page, and null records in that page become an empty list.
                if(dto.getCode() == 99){
                    mView.onGetStockLackListSuccess(null);
                }else{
                    ArrayList<WorkflowTaskBaseBean> beans = dto.getData().getRecords();
                    if (null == beans) {
                        beans=new ArrayList<>();
                    }
                    mView.onGetStockLackListSuccess(beans);

                }
            }

            @Override
            public void onFailure(Throwable exception, boolean errorVisible) throws Exception {
                // Failures only clear the loading indicator, and the view gets no list.
                mView.hideLoading();

            }
        });
    }

    @Override
    public void getWarehouseLocationAudit(Long id) {
        mView.showLoading();
        model.getWarehouseLocationAudit(id, new OnResponseCallback<WarehouseLocationBean>() {
            @Override
            public void onSuccess(ResponseEntity<WarehouseLocationBean> response) throws Exception {
                mView.hideLoading();
                // Null content reaches the view as null, which leaves the screen and projectId as
                // they are.
                // Code 100 hands the bean to the view. Otherwise only the server message is shown.
                if(response.getCode()== 100){
                    WarehouseLocationBean warehouseLocationBean=response.getContent();
                    mView.onGetDateSuccess(warehouseLocationBean);
                }else{
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable exception, boolean errorVisible) throws Exception {
                mView.hideLoading();
                // Transport errors show the exception message and leave the screen's data
                // unchanged.
                mView.showToast(exception.getMessage());

            }
        });
    }


    @Override
    public void pass(String id, String auditDescription) {
        mView.showLoading();
        model.pass(id, auditDescription, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> response) throws Exception {
                mView.hideLoading();
                if(response.getCode()== 100){
                    // Posting true lets the screen react to a completed decision without a
                    // dedicated view method. The server message is toasted for every code.
                    rejectListLive.setValue(true);
                }
                mView.showToast(response.getMessage());
            }

            @Override
            public void onFailure(Throwable exception, boolean errorVisible) throws Exception {
                mView.hideLoading();
                mView.showToast(exception.getMessage());

            }
        });

    }


    @Override
    public void reject(String id, String auditDescription) {
        mView.showLoading();
        model.reject(id, auditDescription, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> response) throws Exception {
                mView.hideLoading();
                // As in pass, the message appears for every code and rejectListLive fires only on
                // 100, so a refused reject changes no state.
                mView.showToast(response.getMessage());
                if(response.getCode()== 100){
                    rejectListLive.setValue(true);
                }

            }

            @Override
            public void onFailure(Throwable exception, boolean errorVisible) throws Exception {
                mView.hideLoading();
                // Failure never posts to rejectListLive; only the exception message is shown.
                mView.showToast(exception.getMessage());
            }
        });

    }

}
