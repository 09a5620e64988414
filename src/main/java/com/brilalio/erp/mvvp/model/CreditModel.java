/*
 * Sends a QueryTrustEntranceBean to the queryTrustEntrance endpoint and hands the resulting
 * EntranceBean response back to the caller's callback on the main thread. The network work runs on
 * the IO scheduler.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.EntranceBean;
import com.brilalio.erp.bean.QueryTrustEntranceBean;
import com.brilalio.erp.mvvp.contract.CreditContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CreditModel implements CreditContract.Model  {
    @Override
    public void getQueryTrustEntrance(QueryTrustEntranceBean entranceBean, OnResponseCallback onResponseCallback) {


        RetrofitUtil.getInstance().getServer().queryTrustEntrance(entranceBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EntranceBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<EntranceBean> response) throws Exception {

                        onResponseCallback.onSuccess(response);

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                        onResponseCallback.onFailure(e, isNetWorkError);

                    }
                });

    }
}
