/*
 * Serves the stock-check task screen: it loads the warehouse list, pages through tasks and creates
 * new tasks. All three requests show the loading indicator first and hide it in both callbacks;
 * failures show the exception message as a toast. The paging and create requests also hide
 * load-more and refresh. Creating a task hands no data back; on success the presenter calls the
 * view's refreshData.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.checkstock.CheckStockTaskActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.WarehouseBean;
import com.brilalio.erp.bean.checkstock.StockCheckTaskPO;
import com.brilalio.erp.mvvp.contract.CheckStockTaskContract;
import com.brilalio.erp.mvvp.model.CheckStockTaskModel;

import java.util.ArrayList;
import java.util.List;

public class CheckStockTaskPresenter extends BasePresenter<CheckStockTaskActivity> implements CheckStockTaskContract.Presenter {

    private CheckStockTaskModel model = new CheckStockTaskModel();

    @Override
    public void getWarehouseList() {
        mView.showLoading();
        model.getWarehouseList(new OnResponseCallback<List<WarehouseBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<WarehouseBean>> response) throws Exception {
                mView.hideLoading();
                // Only code 100 passes the warehouses on. Any other code hides the indicator and
                // does nothing else, so the view gets neither data nor a message.
                if (response.getCode() == 100) {
                    mView.OnGetWarehouseListSuccess(response.getContent());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());

            }
        });
    }

    @Override
    public void pageStockCheckTask() {
        int page = mView.getPage();
        int limit = mView.getLimit();
        String startTime = mView.getStartTime();
        String endTime = mView.getEndTime();
        String shopId = mView.getShopId();
        String keyword = mView.getKeyword();
        mView.showLoading();
        // The two nulls sit between shopId and keyword and leave those model filters unset.
        model.pageStockCheckTask(page, limit, startTime, endTime, shopId, null, null, keyword, new OnResponseCallback<ErpResponseEntity<List<StockCheckTaskPO>>>() {
            @Override
            public void onSuccess(ResponseEntity<ErpResponseEntity<List<StockCheckTaskPO>>> response) throws Exception {
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();

                // As in the sheet list, null content or null records become an empty list before
                // they reach the view.
                ArrayList records = response.getContent() == null ? null : response.getContent().getRecords();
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

    @Override
    public void createStockCheckTask(StockCheckTaskPO stockCheckTaskPO) {
        mView.showLoading();
        String userId = mView.getUserId_2();
        // The user id string must hold a decimal integer. Otherwise Integer.parseInt throws
        // NumberFormatException after showLoading and before any request is sent.
        model.createStockCheckTask(Integer.parseInt(userId), stockCheckTaskPO, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                // The response code is not checked, so any response that reaches onSuccess counts
                // as a created task.
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();
                mView.refreshData();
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
