/*
 * Loads one page of workflow tasks awaiting audit for AuditListActivity, using the page, page size
 * and workflow code supplied by the view. On a code-100 response it first refreshes the shared
 * approval status dictionary in AuditStatusMap from the response's dict, then hands the page
 * records to the view. Other codes give the view null. Loading, load-more and refresh indicators
 * are cleared on every outcome.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.AuditListActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.DTO;
import com.brilalio.erp.bean.PageRecords;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.dict.audit.AuditStatusMap;
import com.brilalio.erp.mvvp.contract.AuditListContract;
import com.brilalio.erp.mvvp.model.AuditListModel;
import com.brilalio.zdkworklib.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.Map;

public class AuditListPresenter extends BasePresenter<AuditListActivity> implements AuditListContract.Presenter{
    private AuditListModel model=new AuditListModel();
    @Override
    public void getAuditList() {
        // The view values are read once, before the request, so later changes to page or limit do
        // not affect this call.
        int page=mView.getPage();
        int limit=mView.getLimit();
        String processInstanceSetCode=mView.getWorkflowCode();
        mView.showLoading();
        model.listAuditWorkflowTask(page, limit, processInstanceSetCode, new OnResponseCallback<PageRecords<WorkflowTaskBaseBean>>() {
            @Override
            public void onSuccess(ResponseEntity<PageRecords<WorkflowTaskBaseBean>> response) throws Exception {
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();
                if(response.getCode()==100){
                    // The raw DTO type is used so that getDict and getData can be read. The dict
                    // is treated as a Map keyed by dictionary name.
                    DTO responseData=(DTO)response;
                    //更新审批状态字典
                    if (ObjectUtils.isNotEmpty(responseData.getDict())){
                        Map dict = (Map)responseData.getDict();
                        if(ObjectUtils.isNotEmpty(dict.get("approvalStatus"))){
                            // The static map is replaced as a whole, so any code reading
                            // AuditStatusMap.approvalStatusMap afterwards sees the new statuses.
                            // When there is no dict or no approvalStatus entry, the previous map
                            // is kept.
                            AuditStatusMap.approvalStatusMap = (Map)dict.get("approvalStatus");
                        }
                    }

                    ArrayList<WorkflowTaskBaseBean> records = ((PageRecords<WorkflowTaskBaseBean>)responseData.getData()).getRecords();
                    // A null record list becomes empty, so the view can tell an empty page from a
                    // failed response, which arrives as null.
                    if(records==null){
                        records=new ArrayList<>();
                    }
                    mView.onGetAuditListSuccess(records);
                }else {
                    mView.onGetAuditListSuccess(null);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                // The error message is toasted here, but the view's list callback is not called on
                // failure.
                mView.showToast(e.getMessage());
                mView.hideLoadMore();
                mView.hideRefresh();
            }
        });
    }
}
