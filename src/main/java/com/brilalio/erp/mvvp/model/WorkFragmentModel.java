/*
 * Fetches, for a given purchase shop id, a list of PurchaseShopRelation items and passes the
 * result to the caller. The request runs on the IO scheduler and the callback fires on the Android
 * main thread; nothing is cached between calls.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.PurchaseShopRelation;
import com.brilalio.erp.mvvp.contract.WorkFragmentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class WorkFragmentModel implements WorkFragmentContract.Model {
    @Override
    public void getSupplierShops(String purchaseShopId, OnResponseCallback onResponseCallback) {
        // The id is sent as given, and the reply carries an ArrayList, so the caller can read it
        // straight from the ResponseEntity in onSuccess.
        RetrofitUtil.getInstance().getServer().getSupplierShops(purchaseShopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<PurchaseShopRelation>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<PurchaseShopRelation>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
