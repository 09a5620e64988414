/*
 * Fetches one page of stock-check sheets belonging to a task, filtered by time range and keyword.
 * Every filter value is read from the view when the call is made. On either outcome the loading,
 * load-more and refresh indicators are all hidden, so whichever of them started the request is
 * stopped.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.checkstock.CheckStockSheetActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.checkstock.StockCheckSheetPO;
import com.brilalio.erp.mvvp.contract.CheckStockSheetContract;
import com.brilalio.erp.mvvp.model.CheckStockSheetModel;

import java.util.ArrayList;
import java.util.List;

public class CheckStockSheetPresenter extends BasePresenter<CheckStockSheetActivity> implements CheckStockSheetContract.Presenter {

    private CheckStockSheetModel model = new CheckStockSheetModel();

    @Override
    public void pageStockCheckSheet() {
        int page = mView.getPage();
        int limit = mView.getLimit();
        String startTime = mView.getStartTime();
        String endTime = mView.getEndTime();
        String keyword = mView.getKeyword();
        Long stockCheckTaskId = mView.getStockCheckTaskId();
        mView.showLoading();
        // The task id is passed before the keyword, which is not the order in which they were
        // read, so the model's parameter order must be kept when changing this call.
        model.pageStockCheckSheet(page, limit, startTime, endTime, stockCheckTaskId, keyword, new OnResponseCallback<ErpResponseEntity<List<StockCheckSheetPO>>>() {
            @Override
            public void onSuccess(ResponseEntity<ErpResponseEntity<List<StockCheckSheetPO>>> response) throws Exception {
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();

                ErpResponseEntity<List<StockCheckSheetPO>> content = response.getContent();
                // A missing content object and a missing records list both end as an empty list.
                // For example, a response with null content still reaches onGetSuccess, with zero
                // records.
                ArrayList records = content == null ? null : content.getRecords();
                if (records == null) {
                    records = new ArrayList();
                }
                mView.onGetSuccess(records);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();
                mView.showToast(e.getMessage());
            }
        });
    }
}
