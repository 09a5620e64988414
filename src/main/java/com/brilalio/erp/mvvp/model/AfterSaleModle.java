/*
 * Fetches one page of after-sale tickets for a shop and status from the general server. The Rx
 * chain runs the request on the IO scheduler and relays the MyAfterRes reply or the error to the
 * caller's callback on the Android main thread.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.MyAfterRes;
import com.brilalio.erp.mvvp.contract.AfterSaleContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AfterSaleModle implements AfterSaleContract.Modle {
    @Override
    public void getSalesmanTicktPage(String shopId, String status, int pageIndex, final OnResponseCallback onResponseCallback) {
        // The two middle arguments are fixed at 1 and 10. Only the shop, status and page index
        // vary per call.
        RetrofitUtil.getInstance()
                .getServer()
                .getListTicket(shopId, status, 1, 10, pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MyAfterRes>() {
                    // The whole paged reply is forwarded, so the caller reads both the ticket list
                    // and any paging data from MyAfterRes.
                    @Override
                    protected void onSuccess(ResponseEntity<MyAfterRes> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
