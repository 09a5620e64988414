/*
 * Fetches one page of stock-check sheets, filtered by start and end time, task id and keyword. The
 * request runs on the IO scheduler, and the result is passed back through the caller's callback on
 * the main thread.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.checkstock.StockCheckSheetPO;
import com.brilalio.erp.mvvp.contract.CheckStockSheetContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CheckStockSheetModel implements CheckStockSheetContract.Model {
    @Override
    public void pageStockCheckSheet(int page, int limit, String startTime, String endTime, Long stockCheckTaskId, String keyWord, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().pageStockCheckSheet(page, limit, startTime, endTime, stockCheckTaskId, keyWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ErpResponseEntity<List<StockCheckSheetPO>>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ErpResponseEntity<List<StockCheckSheetPO>>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
