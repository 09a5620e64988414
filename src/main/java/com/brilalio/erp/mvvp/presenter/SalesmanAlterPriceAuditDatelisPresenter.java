/*
 * Drives the salesman price-change audit screen: each public method passes the view's request to
 * one of two model objects and turns the asynchronous callback into calls on the view through
 * mView, which comes from the base presenter. The note detail, pass and refuse calls treat code
 * 100 as success. The workflow task call treats code 99 as its special case instead.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.SalesmanAlterPriceAuditDatelisActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.base.SalesmanPriceNoteDetailBean;
import com.brilalio.erp.bean.DTO;
import com.brilalio.erp.bean.PageRecords;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.mvvp.contract.SalesmanAlterPriceAuditDatelisContract;
import com.brilalio.erp.mvvp.model.SalesmanAlterPriceAuditDatelisModle;
import com.brilalio.erp.mvvp.model.datacenter.PushAuditModel;

import java.util.ArrayList;

public class SalesmanAlterPriceAuditDatelisPresenter extends BasePresenter<SalesmanAlterPriceAuditDatelisActivity> implements SalesmanAlterPriceAuditDatelisContract.Presenter {

    /**
     * Serves the note detail, pass and refuse requests.
     */
    private SalesmanAlterPriceAuditDatelisModle salesmanAlterPriceAuditDatelisModle = new SalesmanAlterPriceAuditDatelisModle();

    /**
     * Serves only the workflow task list lookup.
     */
    private PushAuditModel pushAuditModel= new PushAuditModel();

    @Override
    public void getSingleWorkflowTaskBeanList(String loginUserId, String currentWorkflowCode, String currentProjectId, String pushType) {
        pushAuditModel.getSingleWorkflowTaskBeanList(loginUserId, currentWorkflowCode, currentProjectId, pushType, new OnResponseCallback<PageRecords<WorkflowTaskBaseBean>>() {
            @Override
            public void onSuccess(ResponseEntity<PageRecords<WorkflowTaskBaseBean>> response) throws Exception {
                // Loading is hidden before the response is inspected, so the indicator clears even
                // if the cast below throws.
                mView.hideLoading();
                // The cast requires the model to deliver a DTO; any other ResponseEntity subtype
                // throws ClassCastException here.
                DTO<PageRecords<WorkflowTaskBaseBean>> dto = (DTO<PageRecords<WorkflowTaskBaseBean>>) response;
                // Code 99 hands the view null instead of a list, so the view must tell this case
                // apart from an empty result.
                if (dto.getCode() == 99) {
                    mView.onGetStockLackListSuccess(null);
                } else {
                    ArrayList<WorkflowTaskBaseBean> records = dto.getData().getRecords();
                    // A missing records list is replaced by an empty one, so outside code 99 the
                    // view receives a non-null list.
                    if (records == null) {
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
    public void salesmanPriceNoteDetail() {
        // The project id is read from the view when the request is made, not passed in by the
        // caller.
        salesmanAlterPriceAuditDatelisModle.salesmanPriceNoteDetail(mView.getProjectId(),new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                // Any code other than 100 toasts the server message instead of updating the view.
                // The content is cast to SalesmanPriceNoteDetailBean, so the model must put that
                // type there.
                if(response.getCode()==100){
                    mView.onGetSalesmanPriceNoteDetail((SalesmanPriceNoteDetailBean) response.getContent());
                }else{
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void salesmanPass(String id, String auditRemark) {
        salesmanAlterPriceAuditDatelisModle.salesmanPass(id,auditRemark,new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                // The message is toasted before the code check, so the user sees it whether the
                // server accepts or rejects the approval.
                mView.showToast(response.getMessage());
                if(response.getCode()==100){
                    mView.onGetSalesmanPass(response.getContent());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void salesmanRefuse(String id, String loginUserId, String selectedCurrentShopId, String auditDescription, String orderNo) {
        // A refusal reports its result through the same onGetSalesmanPass callback as an approval,
        // so that callback alone does not tell the view which action finished.
        salesmanAlterPriceAuditDatelisModle.salesmanRefuse(id, loginUserId, selectedCurrentShopId, auditDescription, orderNo, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.showToast(response.getMessage());
                if(response.getCode()==100){
                    mView.onGetSalesmanPass(response.getContent());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showToast(e.getMessage());
            }
        });
    }

}
