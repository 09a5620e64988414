/*
 * Loads after-sale statistics for one day and the sub-shops of a root shop. It does this through
 * two RxJava requests on the general server. Both subscribe on the IO scheduler, deliver on the
 * Android main thread and relay the typed ResponseEntity or the error to the caller's
 * OnResponseCallback.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.SalesStatisticsDetailBean;
import com.brilalio.erp.bean.ShopSaleBean;
import com.brilalio.erp.mvvp.contract.AfterSaleDayContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AfterSaleDayModle implements AfterSaleDayContract.Modle {
    /**
     * shopId, slaveShopId and time are passed in that order without checks. All three are strings,
     * so a swapped argument still compiles.
     */
    @Override
    public void getSalesStatisticsDetail(String shopId, String slaveShopId, String time, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance()
                .getServer()
                .getSalesStatisticsDetail(shopId, slaveShopId,time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SalesStatisticsDetailBean>() {
                    // The reply is typed as SalesStatisticsDetailBean, so the caller reads the
                    // statistics without casting.
                    @Override
                    protected void onSuccess(ResponseEntity<SalesStatisticsDetailBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * The sub-shop lookup is keyed only by rootId.
     */
    @Override
    public void getSlaveShopIds(String rootId, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance()
                .getServer()
                .getSlaveShopIds(rootId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ShopSaleBean>>() {
                    // Typed as a List rather than an ArrayList, so callers should not assume the
                    // concrete list class.
                    @Override
                    protected void onSuccess(ResponseEntity<List<ShopSaleBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
