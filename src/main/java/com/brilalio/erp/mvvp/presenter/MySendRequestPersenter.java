/*
 * Loads one page of workflows the user initiated, filtered by a workflow code, for the
 * send-request activity. Page, limit and status are read from the view at call time, so the
 * activity must set them before calling. Every answered or failed request clears the loading,
 * load-more and refresh indicators.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.MySendRequestActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.DTO;
import com.brilalio.erp.bean.PageRecords;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.mvvp.contract.MySendRequestContract;
import com.brilalio.erp.mvvp.model.MySendRequestModle;

import java.util.ArrayList;

public class MySendRequestPersenter extends BasePresenter<MySendRequestActivity> implements MySendRequestContract.Presenter {
    /**
     * Single model instance that carries every request from this presenter.
     */
    private MySendRequestModle sendRequestModle = new MySendRequestModle();

    @Override
    public void getListMyInitiatedWorkflowUser(String currentSelectWorkflowCode) {
        mView.showLoading();
        // Paging comes entirely from the view's getPage and getLimit values. Whether a call
        // refreshes or loads more is therefore decided by the activity, not by this presenter.
        sendRequestModle.getListMyInitiatedWorkflowUser(mView.getPage(), mView.getLimit(),mView.getStatus(),currentSelectWorkflowCode,new OnResponseCallback<PageRecords<WorkflowTaskBaseBean>>() {
            @Override
            public void onSuccess(ResponseEntity<PageRecords<WorkflowTaskBaseBean>> t) throws Exception {
                // All three indicators are cleared before the code check, so they stop even when
                // the server returns an error code.
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();
                // The response must be a DTO whose data is a PageRecords, or this cast throws. Any
                // code but 100 shows the server's message. A null record list becomes empty, so
                // the view never receives null.
                if (t.getCode() == 100) {
                    ArrayList<WorkflowTaskBaseBean> records = ((PageRecords<WorkflowTaskBaseBean>) ((DTO) t).getData()).getRecords();
                    if(records==null){
                        records = new ArrayList<>();
                    }
                    mView.GetListMyInitiatedWorkflowUserSuccess(records);
                } else {
                    mView.showToast(t.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable th, boolean isNetWorkError) throws Exception {
                // A failure clears the same indicators but shows no message and does not call the
                // success hook.
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();
            }
        });
    }
}
