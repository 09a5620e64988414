/*
 * Queries the warehouse service for warehouse in-code records and for the users selectable as a
 * keyword filter. Each request runs on the io scheduler, and the ResponseEntity reaches the
 * caller's callback on the Android main thread.
 */
package com.brilalio.erp.mvvp.model.datacenter;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.WarehouseInCodeBean;
import com.brilalio.erp.mvvp.contract.datacenter.WarehouseInCodeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class WarehouseInCodeModel implements WarehouseInCodeContract.Model{

    /**
     * All filter values, plus page and limit, are passed to the service method unchanged and in
     * the same order. This method neither validates nor defaults them, so null or empty filters
     * are handed on exactly as received.
     */
    @Override
    public void getWarehouseInCodeList(String auditStartTime, String auditEndTime, String userId, String status, String warehouse, int page, int limit, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getWarehouseServer().getWarehouseInCodeList(auditStartTime, auditEndTime, userId, status, warehouse, page, limit)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<WarehouseInCodeBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<WarehouseInCodeBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }


    @Override
    public void getWarehouseInCodeUserForKeywordList(final OnResponseCallback onResponseCallback) {
        // Always sends an empty keyword, so the user list is never narrowed from here. The
        // observer is raw, which leaves the element type of the response to the service
        // declaration.
        RetrofitUtil.getInstance().getWarehouseServer().getWarehouseInCodeUserForKeywordList("")
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }


}
