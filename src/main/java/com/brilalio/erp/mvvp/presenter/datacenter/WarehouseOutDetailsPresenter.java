/*
 * Loads one page of stock-out detail records for a distribution line and date range. The records
 * go to the activity through codeOutStockDetailsListLive, and loadFinishLive marks the end of
 * every request. Records are read from the ErpResponseEntity paging wrapper rather than from
 * getContent, and the response code is not checked.
 */
package com.brilalio.erp.mvvp.presenter.datacenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.activity.datacenter.Activity_Warehouse_OutDetails;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.datacenter.WarehouseOutDetailsBean;
import com.brilalio.erp.mvvp.contract.datacenter.WarehouseOutDetailContract;
import com.brilalio.erp.mvvp.model.datacenter.WarehouseOutDetailModel;

import java.util.ArrayList;

public class WarehouseOutDetailsPresenter extends BasePresenter<Activity_Warehouse_OutDetails> implements WarehouseOutDetailContract.Presenter {
    public MutableLiveData<ArrayList<WarehouseOutDetailsBean>> getCodeOutStockDetailsListLive() {
        return codeOutStockDetailsListLive;
    }

    public MutableLiveData<Boolean> getLoadFinishLive() {
        return loadFinishLive;
    }

    /**
     * Set to true after every request, whether it succeeded or failed.
     */
    private MutableLiveData<Boolean> loadFinishLive = new MutableLiveData<>();
    /**
     * Replaced, not appended, on each page, so the observer has to merge pages itself.
     */
    private MutableLiveData<ArrayList<WarehouseOutDetailsBean>> codeOutStockDetailsListLive = new MutableLiveData<>();
    private WarehouseOutDetailContract.Model model = new WarehouseOutDetailModel();
    /**
     * 获取出库详情列表
     * @param assignStartTime
     * @param assignEndTime
     * @param distributionLineId
     * @param pageIndex
     */
    @Override
    public void getCodeOutStockDetailsList(String assignStartTime, String assignEndTime, int distributionLineId, int pageIndex) {
        // The dates are passed through as given, unlike WarehouseOutCodePresenter, which fills in
        // empty dates. The page size is fixed at 10, and this method never shows the loading
        // indicator itself.
        model.getCodeOutStockDetailsList(assignStartTime, assignEndTime, distributionLineId, pageIndex,10, new OnResponseCallback<ArrayList<WarehouseOutDetailsBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<WarehouseOutDetailsBean>> content) throws Exception {
                mView.hideLoading();
                loadFinishLive.setValue(true);

                // The cast requires the model to deliver an ErpResponseEntity; a plain
                // ResponseEntity would throw ClassCastException here.
                ErpResponseEntity<ArrayList<WarehouseOutDetailsBean>> erpResponseEntity = (ErpResponseEntity<ArrayList<WarehouseOutDetailsBean>>) content;
                ArrayList<WarehouseOutDetailsBean> datas = erpResponseEntity.getRecords();
                // A null record list becomes an empty list, so on success observers always get a
                // non-null list.
                if (datas == null) {
                    datas = new ArrayList<>();
                }
                codeOutStockDetailsListLive.setValue(datas);

            }

            // A failure shows no message and leaves the detail list unchanged.
            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                loadFinishLive.setValue(true);
            }
        });
    }
}
