/*
 * Fetches and prints the detail lines of a warehouse inbound code record by calling the warehouse
 * server through RetrofitUtil and handing each outcome to the caller's OnResponseCallback. All
 * three methods share one shape: build the request observable, run it on the RxJava io scheduler,
 * switch to the Android main thread, and forward BaseObserver's success or failure hook unchanged,
 * so the callback can update views directly. No state is kept between calls and no call order is
 * required; each call starts its own subscription.
 */
package com.brilalio.erp.mvvp.model.datacenter;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.mvvp.contract.datacenter.WarehouseInDetailCodeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class WarehouseInDetailModel implements WarehouseInDetailCodeContract.Model {

    @Override
    public void getCodeInStockDetailList(String id, OnResponseCallback onResponseCallback) {
        // Loads the detail list for one record id; the observer is raw-typed, so the callback
        // receives the ResponseEntity without a declared payload type.
        RetrofitUtil.getInstance().getWarehouseServer().getCodeInStockDetailList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The isNetWorkError flag from BaseObserver is passed through untouched,
                        // leaving the caller to decide how to react to each kind of failure.
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void codeInStockDetailPrintPart(RequestBody json, OnResponseCallback onResponseCallback) {
        // The caller-built JSON body is sent as is; nothing here checks or reshapes it, so it must
        // already match what the server method expects.
        RetrofitUtil.getInstance().getWarehouseServer().codeInStockDetailPrintPart(json)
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

    @Override
    public void codeInStockDetailPrintPartALL(RequestBody json, OnResponseCallback onResponseCallback) {
        // Same flow as the partial print above but against the print-all server method; only the
        // endpoint differs.
        RetrofitUtil.getInstance().getWarehouseServer().codeInStockDetailPrintPartALL(json)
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
