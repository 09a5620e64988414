/*
 * Reads warehouse product specifications for a location and city, and uploads edited specification
 * records in one batch. Both go through the warehouse service of the shared Retrofit client. Each
 * call runs on the IO scheduler and reports to its OnResponseCallback on the Android main thread,
 * passing BaseObserver's result on unchanged. The class keeps no state, so a read and an upload do
 * not depend on each other.
 */
package com.brilalio.erp.mvvp.model.datacenter;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.datacenter.CityProductVO;
import com.brilalio.erp.litepal.bean.WarehouseProductSpecificationRecord;
import com.brilalio.erp.mvvp.contract.datacenter.OfflineWarehouseContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class OfflineWarehouseModel implements OfflineWarehouseContract.Model {
    @Override
    public void getWarehouseSpecification(String locationId, String cityId, int groupshopId,final OnResponseCallback onResponseCallback) {
        // locationId and cityId are strings while groupshopId is a primitive int, so the caller
        // must resolve it to a number before calling. The reply is an ArrayList of CityProductVO.
        RetrofitUtil.getInstance().getWarehouseServer().selectWarehouseSpecification(locationId, cityId, groupshopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<CityProductVO>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<CityProductVO>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void updateWarehouseSpecificationBatch(ArrayList<WarehouseProductSpecificationRecord> data,final OnResponseCallback<Object> onResponseCallback) {
        // The whole list goes in a single request, so the callback gets one success or one failure
        // for the entire batch, never a per-record result.
        RetrofitUtil.getInstance().getWarehouseServer().updateWarehouseSpecificationBatch(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
