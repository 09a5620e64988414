/*
 * Presenter for the received-requests activity. It fetches one page of workflow records, filtered
 * by the creation-date string and receiver id that the view supplies. Page, limit, date and
 * receiver are all read from the view when the call starts. Successful records go to
 * GetListMyInitiatedWorkflowUserSuccess.
 */
package com.brilalio.erp.mvvp.presenter.datacenter;

import com.brilalio.erp.activity.datacenter.MyRecrivedRequestActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.DTO;
import com.brilalio.erp.bean.PageRecords;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.mvvp.contract.MySendRequestContract;
import com.brilalio.erp.mvvp.model.datacenter.MyReceivedRequestModle;

import java.util.ArrayList;

public class MyReceivedRequestPersenter extends BasePresenter<MyRecrivedRequestActivity> implements MySendRequestContract.Presenter {
    private MyReceivedRequestModle sendRequestModle=new MyReceivedRequestModle();

    @Override
    public void getListMyInitiatedWorkflowUser(String currentSelectWorkflowCode) {
        mView.showLoading();
        // All four query values are taken from the view here, so they must be set before this
        // method is called.
        sendRequestModle.getListMyInitiatedWorkflowUser(mView.getPage(),mView.getLimit()
                , mView.getCreateDateTimeStr(),mView.getReceiverId()
                , new OnResponseCallback<PageRecords<WorkflowTaskBaseBean>>(){
            @Override
            public void onSuccess(ResponseEntity<PageRecords<WorkflowTaskBaseBean>> response) throws Exception {
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();
                // A reply with code 100 is read as a page of records; any other code shows the
                // server's message. A null record list becomes empty.
                if (response.getCode() == 100) {
                    // The response is cast to DTO because that type holds the page of records.
                    DTO<PageRecords<WorkflowTaskBaseBean>> sendRequestEntity=(DTO<PageRecords<WorkflowTaskBaseBean>>)response;
                    PageRecords<WorkflowTaskBaseBean> pageRecords = sendRequestEntity.getData();
                    ArrayList<WorkflowTaskBaseBean> stockLackList = pageRecords.getRecords();
                    if (stockLackList==null){
                        stockLackList=new ArrayList<WorkflowTaskBaseBean>();
                    }
                    mView.GetListMyInitiatedWorkflowUserSuccess(stockLackList);
                } else {
                    mView.showToast(response.getMessage());
                }
            }

            // A failure only hides the three indicators; the view gets no list callback and no
            // message, so it keeps its current list.
            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();

            }
        });
    }
}
