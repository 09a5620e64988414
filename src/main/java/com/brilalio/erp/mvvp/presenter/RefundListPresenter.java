/*
 * Loads one page of refund orders, filtered by the page, limit, time range, telephone and
 * consignee shop that the view supplies, and loads the return causes. Both results are pushed
 * straight to the view.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.RefundListActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.mvvp.contract.RefundListContract;
import com.brilalio.erp.mvvp.model.RefundListModel;

import java.util.ArrayList;
import java.util.Map;

public class RefundListPresenter extends BasePresenter<RefundListActivity> implements RefundListContract.Presenter {

    private RefundListModel model=new RefundListModel();


    @Override
    public void getRefundList() {
        // Every filter is read from the view at call time, so the view must set its page and
        // filters before calling.
        int page=mView.getPage();
        int limit=mView.getLimit();
        String startTime=mView.getStartTime();
        String endTime=mView.getEndTime();
        String telephone=mView.getTelephone();
        String consigneeShop=mView.conSigneeShop();
        mView.showLoading();
        model.listRefundOrder(page, limit, startTime, endTime, telephone, consigneeShop, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                // Loading, load-more and refresh indicators are all cleared on both success and
                // failure, so whichever one started this request stops.
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();

                // The code is not checked, and the cast requires an ErpResponseEntity; null
                // records become an empty list, so the view always gets a list on success.
                ArrayList dtoData = (ArrayList) ((ErpResponseEntity) response).getRecords();
                if(dtoData==null){
                    dtoData=new ArrayList<>();
                }
                mView.onGetSuccess(dtoData);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();

                mView.hideLoadMore();
                mView.hideRefresh();
            }
        });
    }

    @Override
    public void returnCause() {
        // Content goes to the view whatever the code, and failures are ignored.
        model.returnCause(new OnResponseCallback<Map<String, String>>() {
            @Override
            public void onSuccess(ResponseEntity<Map<String,String>> response) throws Exception {
                mView.setReturnCause(response.getContent());
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            }
        });
    }
}
