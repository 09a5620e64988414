/*
 * Requests one page of management records from the server through the shared Retrofit service, and
 * relays the outcome to the caller's callback.
 */
package com.brilalio.erp.activity.management;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ManagementListMobel implements ManagementListContract.Model {
  @Override
  public void managementList(int currentPage, String shopId, int pageSize, String startPurchaseTime, String endPurchaseTime, String startTime, String endTime, String status, String keyword, OnResponseCallback onResponseCallback) {
    // The request is subscribed on the io scheduler and observed on the Android main thread, so
    // the callback may touch views directly. This method returns before any response arrives.
    RetrofitUtil
        .getInstance()
        .getServer()
        .getManagementListData( currentPage,  shopId,  pageSize,  startPurchaseTime,  endPurchaseTime,  startTime,  endTime,  status,  keyword)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver() {

          @Override
          protected void onSuccess(ResponseEntity responseEntity) throws Exception {
            // BaseObserver decides between success and failure, and this class only forwards each
            // result unchanged.
            onResponseCallback.onSuccess(responseEntity);
          }

          @Override
          protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            // The flag telling whether the failure was a network error is passed through as is.
            onResponseCallback.onFailure(e, isNetWorkError);
          }
        });
  }

}
