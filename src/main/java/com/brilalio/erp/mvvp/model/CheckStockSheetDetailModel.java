/*
 * Loads and updates the product lines of one stock-check sheet over Retrofit. Both methods run the
 * call on the IO scheduler and forward the ResponseEntity or the failure unchanged to the caller's
 * OnResponseCallback on the main thread. The class keeps no state of its own, so a list call and
 * an update may be in flight at once, and their callbacks can arrive in either order.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.checkstock.StockCheckProductDetailsPO;
import com.brilalio.erp.mvvp.contract.CheckStockSheetDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class CheckStockSheetDetailModel implements CheckStockSheetDetailContract.Model {
    /**
     * The sheet id is a boxed Long passed straight to the endpoint, and nothing in this method
     * checks it for null.
     */
    @Override
    public void listStockCheckProductDetails(Long stockCheckSheetId, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().listStockCheckProductDetails(stockCheckSheetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<StockCheckProductDetailsPO>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<StockCheckProductDetailsPO>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void updateStockCheckProductDetails(String userId, StockCheckProductDetailsPO stockCheckProductDetailsPO, OnResponseCallback onResponseCallback) {
        // userId arrives as a String and is parsed before the request is built, so "42" becomes
        // 42. A non-numeric or null value throws NumberFormatException on the calling thread, and
        // then neither callback runs.
        RetrofitUtil.getInstance().getServer().updateStockCheckProductDetails(Integer.parseInt(userId), stockCheckProductDetailsPO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
