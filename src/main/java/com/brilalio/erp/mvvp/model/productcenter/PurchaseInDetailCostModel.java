/*
 * Pages through inbound stock records for one product specification, filtered by status, from the
 * warehouse server. The request runs on the io scheduler, the result arrives on the Android main
 * thread, and BaseObserver's success and failure hooks are forwarded to the caller's
 * OnResponseCallback unchanged.
 */
package com.brilalio.erp.mvvp.model.productcenter;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.productcenter.InStockDataVO;
import com.brilalio.erp.mvvp.contract.productcenter.PurchaseInDetailCostContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class PurchaseInDetailCostModel implements PurchaseInDetailCostContract.Model {
    @Override
    public void inStockDataCenterPage(
                                       int page,
                                       int limit,
                                      String productBasicSpecificationId,
                                      String status, OnResponseCallback onResponseCallback) {
        // Page, limit, specification id and status are forwarded in that order; the id and status
        // stay strings, so no number parsing happens here.
        RetrofitUtil.getInstance().getWarehouseServer().inStockDataCenterPage(page, limit,
                 productBasicSpecificationId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<InStockDataVO>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<InStockDataVO>> response) throws Exception {
                        // A successful reply carries one page of InStockDataVO records.
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
