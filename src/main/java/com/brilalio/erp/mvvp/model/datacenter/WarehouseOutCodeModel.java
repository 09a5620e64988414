/*
 * Requests the distribution line list for an assignment time window from the warehouse server and
 * returns it through OnResponseCallback. The request runs on the io scheduler and the result
 * arrives on the Android main thread, with BaseObserver's success and failure hooks forwarded
 * unchanged.
 */
package com.brilalio.erp.mvvp.model.datacenter;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.datacenter.WarehouseOutCodeBean;
import com.brilalio.erp.mvvp.contract.datacenter.WarehouseOutCodeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class WarehouseOutCodeModel implements WarehouseOutCodeContract.Model {

    @Override
    public void getDistributionLineList(String assignStartTime, String assignEndTime, OnResponseCallback onResponseCallback) {
        // Both time bounds are sent exactly as the caller gives them; no formatting or padding is
        // applied here.
        RetrofitUtil.getInstance().getWarehouseServer().getDistributionLineList(assignStartTime, assignEndTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<WarehouseOutCodeBean>>()
                {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<WarehouseOutCodeBean>> response) throws Exception {
                        // The payload reaches the callback typed as a list of
                        // WarehouseOutCodeBean.
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
