/*
 * Presenter for the approval fragment. It loads either the pending or the completed workflow
 * tasks, using the view's page and limit and the selected workflow code. Both paths hide the
 * loading, load-more and refresh indicators first, whatever the outcome. On code 99 the view
 * receives null; on other codes the data is read as a page of records. Only the pending-task path
 * copies the server's approvalStatus dictionary into the static AuditStatusMap.approvalStatusMap,
 * which is shared across the whole app.
 */
package com.brilalio.erp.mvvp.presenter.datacenter;

import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.DTO;
import com.brilalio.erp.bean.PageRecords;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.dict.audit.AuditStatusMap;
import com.brilalio.erp.fragment.datacenter.Fragment_MyApproval;
import com.brilalio.erp.mvvp.contract.MyAuditContract;
import com.brilalio.erp.mvvp.model.MyAuditModel;
import com.brilalio.zdkworklib.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.Map;

public class MyApprovalPresenter extends BasePresenter<Fragment_MyApproval> implements MyAuditContract.Presenter{

    private MyAuditModel model=new MyAuditModel();
    @Override
    public void listAuditWorkflowTask(String currentSelectWorkflowCode) {
        // Page and limit are read from the view when the call starts, so the view must update them
        // before it requests the next page.
        int page=mView.getPage();
        int limit=mView.getLimit();
        mView.showLoading();
        model.listAuditWorkflowTask(page, limit, currentSelectWorkflowCode, new OnResponseCallback<PageRecords<WorkflowTaskBaseBean>>(){
            @Override
            public void onSuccess(ResponseEntity<PageRecords<WorkflowTaskBaseBean>> response) throws Exception {
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();
                // The response is cast to DTO because that type carries the dictionary and the
                // data used below.
                DTO dto=(DTO)response;
                if (dto.getCode() == 99) {
                    //成功但没有数据
                    mView.onGetStockLackListSuccess(null);
                } else {
                    //字典
                    if(ObjectUtils.isNotEmpty(dto.getDict())){
                        Map<String, Map> dictMap = (Map<String, Map>) dto.getDict();
                        //审批状态
                        if (ObjectUtils.isNotEmpty(dictMap.get("approvalStatus"))) {
                            // The static map is replaced rather than merged, so it always holds
                            // the status dictionary from the latest pending-task response that had
                            // one.
                            AuditStatusMap.approvalStatusMap = dictMap.get("approvalStatus");
                        }
                    }

                    // 成功
                    PageRecords<WorkflowTaskBaseBean> pageRecords = (PageRecords<WorkflowTaskBaseBean>) dto.getData();
                    ArrayList<WorkflowTaskBaseBean> stockLackList = pageRecords.getRecords();
                    // A null record list becomes empty, so null reaches the view only on the
                    // code-99 branch.
                    if (stockLackList == null) {
                        stockLackList = new ArrayList<WorkflowTaskBaseBean>();
                    }
                    mView.onGetStockLackListSuccess(stockLackList);
                }
            }

            // A failure only hides the indicators; the view gets no list callback and no message,
            // and keeps what it showed.
            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();

            }
        });
    }

    @Override
    public void listAuditedWorkflowTask(String currentSelectWorkflowCode) {
        int page=mView.getPage();
        int limit=mView.getLimit();
        mView.showLoading();
        model.listAuditedWorkflowTask(page, limit, currentSelectWorkflowCode, new OnResponseCallback<PageRecords<WorkflowTaskBaseBean>>(){
            @Override
            public void onSuccess(ResponseEntity<PageRecords<WorkflowTaskBaseBean>> response) throws Exception {
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();

                DTO<PageRecords<WorkflowTaskBaseBean>> responseEntity=(DTO<PageRecords<WorkflowTaskBaseBean>>)response;
                if (responseEntity.getCode() == 99) {
                    //成功但没有数据
                    mView.onGetStockLackListSuccess(null);
                    // Unlike the pending-task path, this one also shows the server message on code
                    // 99.
                    mView.showToast(responseEntity.getMessage());
                } else {
                    // 成功
                    PageRecords<WorkflowTaskBaseBean> pageRecords = responseEntity.getData();
                    ArrayList<WorkflowTaskBaseBean> stockLackList = pageRecords.getRecords();
                    if (stockLackList == null) {
                        stockLackList = new ArrayList<WorkflowTaskBaseBean>();
                    }
                    mView.onGetStockLackListSuccess(stockLackList);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();

            }
        });
    }
}
