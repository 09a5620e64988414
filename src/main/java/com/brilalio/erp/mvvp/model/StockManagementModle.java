/*
 * Loads warehouse stock data from the product API server: a per-warehouse summary, paged product
 * specifications within one warehouse, and paged stock change records for one specification. Each
 * response is forwarded whole to the caller's OnResponseCallback. Each method makes one request on
 * RxJava's io scheduler and delivers both success and failure on the Android main thread. The
 * class holds no state, so calls are independent. The warehouse and specification ids are plain
 * strings supplied by the caller and are not checked here.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ScoktBean;
import com.brilalio.erp.bean.StockChangeBean;
import com.brilalio.erp.bean.StockManagementBean;
import com.brilalio.erp.mvvp.contract.StockManagementContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class StockManagementModle implements StockManagementContract.Model {
    @Override
    public void statWarehouseProductInfo(String split, String isDelete,String inventoryUnequal, OnResponseCallback callback) {
        RetrofitUtil.getInstance().getProductApiServer()
                .statWarehouseProductInfo(split,isDelete,inventoryUnequal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ScoktBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<ScoktBean>> response) throws Exception {
                        callback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onFailure(e, isNetWorkError);

                    }
                });
    }

    @Override
    public void warehouseProductSpecificationPages(String warehouseId, String searchString, String page, String limit, OnResponseCallback callback) {
        RetrofitUtil
                .getInstance()
                .getProductApiServer()
                .warehouseProductSpecificationPages(warehouseId, searchString, page, limit,"0","0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ErpResponseEntity<ArrayList<StockManagementBean>>>() {
                    // The body is itself an ErpResponseEntity wrapping the list. The callback
                    // therefore receives two layers and has to unwrap both to reach the
                    // StockManagementBean rows.
                    @Override
                    protected void onSuccess(ResponseEntity<ErpResponseEntity<ArrayList<StockManagementBean>>> response) throws Exception {
                        callback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onFailure(e, isNetWorkError);

                    }
                });
    }

    @Override
    public void stockRecordPagers(String warehouseId, String productSpecId, String page, String limit, OnResponseCallback callback) {
        RetrofitUtil
                .getInstance()
                .getProductApiServer()
                .stockRecordPagers(warehouseId, productSpecId, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ErpResponseEntity<ArrayList<StockChangeBean>>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ErpResponseEntity<ArrayList<StockChangeBean>>> response) throws Exception {
                        callback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The failure and its network flag pass through unchanged; nothing is
                        // retried here.
                        callback.onFailure(e, isNetWorkError);

                    }
                });
    }
}
