/*
 * Fetches a product's stock-change history page by page and updates the quantity of a stock-plan
 * line, both through the general service interface. Each call runs on the io scheduler and reports
 * back on the Android main thread through the caller's callback.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ProductStockHistoryBean;
import com.brilalio.erp.mvvp.contract.ProductStockRecordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ProductStockRecordModel implements ProductStockRecordContract.Model {
    /**
     * Paging uses pageNum and pageSize passed straight to the server. The caller tracks which page
     * to ask for next, since this class holds no state.
     */
    @Override
    public void getStockHistory(String shopId, String productId, String specId, int pageNum, int pageSize, OnResponseCallback callback) {

        RetrofitUtil.getInstance().getServer().getStockHistory(shopId, productId, specId, pageNum, pageSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ArrayList<ProductStockHistoryBean>>() {
            @Override
            protected void onSuccess(ResponseEntity<ArrayList<ProductStockHistoryBean>> response) throws Exception {
                callback.onSuccess(response);
            }

            @Override
            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                callback.onFailure(t, isNetWorkError);
            }
        });
    }

    /**
     * The quantity is sent as a String exactly as given, so any numeric conversion or check is
     * left to the caller.
     */
    @Override
    public void updateStockPlanDetailNum(String shopCartId, String quantity, OnResponseCallback callback) {
        RetrofitUtil.getInstance().getServer().updateStockPlanDetailNum(shopCartId, quantity)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            protected void onSuccess(ResponseEntity<String> response) throws Exception {
                callback.onSuccess(response);
            }

            @Override
            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                callback.onFailure(t, isNetWorkError);
            }
        });
    }
}
