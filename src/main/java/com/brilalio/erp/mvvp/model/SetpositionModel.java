/*
 * Model for setting a product's warehouse location. It sends product, specification, master and
 * slave location, and warehouse values to getSetPositionInsert, and it loads the warehouse list
 * the caller chooses from. The insert goes through Retrofit on the IO scheduler with results on
 * the main thread. The warehouse list is fetched through RequestServer and relayed. Both outcomes
 * reach the caller's OnResponseCallback unchanged.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.ApiServer.RequestServer;
import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.mvvp.contract.SetpositionContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SetpositionModel implements SetpositionContract.Model {

    @Override
    public void getSetPositionData(String productId, String productName, String productSpecificationId, String specificationName, String warehouseLocationMaster, String warehouseLocationSlave, String warehouseId, OnResponseCallback onResponseCallback) {
        // Each key is a fixed string equal to its parameter name. HashMap accepts null values, so
        // a null argument becomes an entry with a null value rather than being dropped here.
        Map map = new HashMap();
        map.put("productId", productId);
        map.put("productName", productName);
        map.put("productSpecificationId", productSpecificationId);
        map.put("specificationName", specificationName);
        map.put("warehouseLocationMaster", warehouseLocationMaster);
        map.put("warehouseLocationSlave", warehouseLocationSlave);
        map.put("warehouseId", warehouseId);
        // The body type is Object, so no particular shape is expected from a successful insert.
        RetrofitUtil.getInstance().getServer().getSetPositionInsert(map)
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

    @Override
    public void getWarehouseList(OnResponseCallback onResponseCallback) {
        // Unlike the insert, this call goes through RequestServer, so no scheduler is chosen in
        // this method.
        RequestServer.getWarehouseList(new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                onResponseCallback.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                onResponseCallback.onFailure(e,isNetWorkError);
            }
        });

    }
}
