/*
 * Sends one new stock-check sheet to the server for a given user and relays the outcome to the
 * caller's callback on the main thread, with the request itself run on the IO scheduler.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.checkstock.StockCheckSheetPO;
import com.brilalio.erp.mvvp.contract.CheckStockSheetCreateContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CheckStockSheetCreateModel implements CheckStockSheetCreateContract.Model {
    @Override
    public void createStockCheckSheet(int userId, StockCheckSheetPO po, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().createStockCheckSheet(userId, po)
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
