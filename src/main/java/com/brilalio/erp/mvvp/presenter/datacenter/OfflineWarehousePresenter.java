/*
 * Runs the requests for the offline warehouse screen and hands the results to the screen through
 * three LiveData fields that it reads via the getters. Each request takes an anonymous callback
 * that publishes the response content, or the given ids, to its LiveData only when the response
 * code is 100. Other codes and failures show a toast on mView, which comes from BasePresenter, so
 * the view must be attached before any callback runs. getWarehouseList calls RequestServer
 * directly, while the other two requests go through OfflineWarehouseModel.
 */
package com.brilalio.erp.mvvp.presenter.datacenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.ApiServer.RequestServer;
import com.brilalio.erp.activity.datacenter.Activity_OfflineWarehouse;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.WarehouseBean;
import com.brilalio.erp.bean.datacenter.CityProductVO;
import com.brilalio.erp.litepal.bean.WarehouseProductSpecificationRecord;
import com.brilalio.erp.mvvp.contract.datacenter.OfflineWarehouseContract;
import com.brilalio.erp.mvvp.model.datacenter.OfflineWarehouseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：线下仓库
 */
public class OfflineWarehousePresenter extends BasePresenter<Activity_OfflineWarehouse>implements OfflineWarehouseContract.Presenter {
    /**
     * Set only by getWarehouseSpecification when the code is 100; no other path writes it, so
     * observers never receive an empty list for a failed request.
     */
    private MutableLiveData<ArrayList<CityProductVO>> warehouseSpecificationListLive = new MutableLiveData<>();
    /**
     * Carries the ids string the caller passed to updateWarehouseSpecificationBatch, not anything
     * from the server response.
     */
    private MutableLiveData<String> updateWarehouseSpecificationBatchLive = new MutableLiveData<>();
    private MutableLiveData<List<WarehouseBean>> warehouseListLive = new MutableLiveData<>();
    private OfflineWarehouseContract.Model model;

    public OfflineWarehousePresenter() {
        model = new OfflineWarehouseModel();
    }

    public MutableLiveData<ArrayList<CityProductVO>> getWarehouseSpecificationListLive() {
        return warehouseSpecificationListLive;
    }

    public MutableLiveData<String> getUpdateWarehouseSpecificationBatchLive() {
        return updateWarehouseSpecificationBatchLive;
    }

    public MutableLiveData<List<WarehouseBean>> getWarehouseListLive() {
        return warehouseListLive;
    }

    //获取仓库列表
    public void getWarehouseList(){
        // Hides the loading indicator but never shows one. A non-100 code is dropped silently,
        // with no toast and no LiveData update.
        RequestServer.getWarehouseList(new OnResponseCallback<List<WarehouseBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<WarehouseBean>> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    warehouseListLive.setValue(response.getContent());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void getWarehouseSpecification(String warehouseId, String selectedCurrentShopId) {
        mView.showLoading();
        // A fixed 0 is passed as the third argument. When the code is 100 the loading indicator is
        // left visible here, so whoever observes warehouseSpecificationListLive must hide it.
        model.getWarehouseSpecification(warehouseId, selectedCurrentShopId, 0, new OnResponseCallback<ArrayList<CityProductVO>>() {

            @Override
            public void onSuccess(ResponseEntity<ArrayList<CityProductVO>> response) throws Exception {
                if (response.getCode() == 100) {
                    warehouseSpecificationListLive.setValue(response.getContent());
                } else {
                    mView.showToast(response.getMessage());
                    mView.hideLoading();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void updateWarehouseSpecificationBatch(ArrayList<WarehouseProductSpecificationRecord> warehouseSpecificationLocationVOS, String ids) {
        mView.showLoading();
        // Only the record list is sent to the model. The ids argument is held by the callback and
        // echoed back on success, so the observer can tell which entries were saved.
        model.updateWarehouseSpecificationBatch(warehouseSpecificationLocationVOS, new OnResponseCallback<Object>() {
            @Override
            public void onSuccess(ResponseEntity<Object> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    updateWarehouseSpecificationBatchLive.setValue(ids);
                }else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

}
