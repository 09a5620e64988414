/*
 * Pages through outbound code stock details for one distribution line within an assignment time
 * window, using the warehouse server. The request runs on the io scheduler, the result is
 * delivered on the Android main thread, and BaseObserver's success and failure hooks are forwarded
 * to the caller's OnResponseCallback unchanged.
 */
package com.brilalio.erp.mvvp.model.datacenter;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.datacenter.WarehouseOutDetailsBean;
import com.brilalio.erp.mvvp.contract.datacenter.WarehouseOutDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class WarehouseOutDetailModel implements WarehouseOutDetailContract.Model {

    @Override
    public void getCodeOutStockDetailsList(String assignStartTime, String assignEndTime,
                                           int lineId, int page, int limit,
                                           OnResponseCallback onResponseCallback) {
        // Page and limit go straight to the server, so choosing the first page number and the page
        // size is left to the caller.
        RetrofitUtil.getInstance().getWarehouseServer().getCodeOutStockDetailsList(assignStartTime,
                assignEndTime, lineId, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<WarehouseOutDetailsBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<WarehouseOutDetailsBean>> response) throws Exception {
                        // The payload is a list of WarehouseOutDetailsBean for the requested page.
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
