/*
 * Loads a page of CaseRoleAuditBean records for the request step screen: the user id, page and
 * page size are read from the view at call time, the model fetches them, and a code-100 reply is
 * passed back through onGetSuccess. Every reply first clears the loading, refresh and load-more
 * indicators, so neither a refresh nor a paging request leaves a spinner running.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.RequestStepViewActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.CaseRoleAuditBean;
import com.brilalio.erp.mvvp.contract.RequestStepContract;
import com.brilalio.erp.mvvp.model.RequestStepModle;

import java.util.ArrayList;

public class RequestStepViewPrersenter extends BasePresenter<RequestStepViewActivity> implements RequestStepContract.Presenter {

    private RequestStepModle requestStepModle = new RequestStepModle();

    @Override
    public void listSumSalesDataCenter() {
        mView.showLoading();
        // Paging state lives in the view, so the activity must set the page it wants before
        // calling this method.
        requestStepModle.listSumSalesDataCenter(
                mView.getUserId_2(),
                mView.getPage(),
                mView.getLimit(),
                new OnResponseCallback<ArrayList<CaseRoleAuditBean>>() {
                    @Override
                    public void onSuccess(ResponseEntity<ArrayList<CaseRoleAuditBean>> response) throws Exception {
                        mView.hideLoading();
                        mView.hideRefresh();
                        mView.hideLoadMore();
                        if (response.getCode() == 100) {
                            mView.onGetSuccess(response.getContent());
                        } else {
                            mView.showToast(response.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Failure only clears the three indicators and shows no message.
                        mView.hideRefresh();
                        mView.hideLoadMore();
                        mView.hideLoading();
                    }
                });
    }
}
