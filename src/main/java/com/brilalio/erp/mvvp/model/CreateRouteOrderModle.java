/*
 * Submits a PurchasesBean to the purchase insert endpoint and reports the outcome to the caller's
 * callback. The request runs on the IO scheduler and the callback on the main thread.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.PurchasesBean;
import com.brilalio.erp.mvvp.contract.CreateRouteOrderContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CreateRouteOrderModle implements CreateRouteOrderContract.Model {
    @Override
    public void purchaseInsert(PurchasesBean purchaseBean, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().purchaseInsert(purchaseBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
