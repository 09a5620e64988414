/*
 * Sends a scanned paste code to the warehouse service and returns the reply to the caller on the
 * Android main thread. It uses getWarehouseServer rather than getServer, so the request goes to
 * that server's endpoint.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.mvvp.contract.datacenter.WarehouseScanContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class WarehouseScanModel implements WarehouseScanContract.Model {
    @Override
    public void scanPasteCode(Map map, OnResponseCallback onResponseCallback) {
        // The map is sent as given and untyped, and the raw BaseObserver means the callback must
        // interpret the response data itself.
        RetrofitUtil.getInstance().getWarehouseServer().scanPasteCode(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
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
