/*
 * Backs the stock-check task calls: loading warehouses, paging tasks and creating a task. Paging
 * and creation use the RetrofitUtil chain, running on the IO scheduler and answering on the main
 * thread. The warehouse list is delegated to the shared RequestServer helper instead. In each case
 * the caller's OnResponseCallback receives the response entity or the failure unchanged, and the
 * class holds no fields.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.ApiServer.RequestServer;
import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.checkstock.StockCheckTaskPO;
import com.brilalio.erp.mvvp.contract.CheckStockTaskContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CheckStockTaskModel implements CheckStockTaskContract.Model {
    /**
     * No Rx chain is built here. The caller's callback is wrapped in a new one that forwards both
     * outcomes, so they arrive on whatever thread RequestServer.getWarehouseList delivers them.
     */
    @Override
    public void getWarehouseList(OnResponseCallback onResponseCallback) {
        RequestServer.getWarehouseList(new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                onResponseCallback.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                onResponseCallback.onFailure(e, isNetWorkError);

            }
        });
    }

    /**
     * shopId is a String while warehouseId is a boxed Long. All eight arguments are passed by
     * position in the same order the endpoint takes them, so reordering parameters here or in the
     * contract must be matched there.
     */
    @Override
    public void pageStockCheckTask(int page, int limit, String startTime, String endTime, String shopId, Long warehouseId, String taskName, String keyword, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().pageStockCheckTask(page, limit, startTime, endTime, shopId, warehouseId, taskName, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ErpResponseEntity<List<StockCheckTaskPO>>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ErpResponseEntity<List<StockCheckTaskPO>>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void createStockCheckTask(int userId, StockCheckTaskPO stockCheckTaskPO , OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().createStockCheckTask(userId, stockCheckTaskPO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
