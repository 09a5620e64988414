/*
 * Connects the stock management screen to StockManagementModle. Each public method forwards its
 * string arguments to the model method of the same name along with a callback, and that callback
 * reports results to the bound view mView. Only statWarehouseProductInfo shows and hides a loading
 * indicator and reports errors to the user. The two paged calls pass results on only when they
 * succeed and do nothing on failure. A response code of 100 marks success wherever a code is
 * checked.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.StockManagementActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ScoktBean;
import com.brilalio.erp.bean.StockManagementBean;
import com.brilalio.erp.mvvp.contract.StockManagementContract;
import com.brilalio.erp.mvvp.model.StockManagementModle;

import java.util.ArrayList;
import java.util.List;

public class StockManagementPresenter extends BasePresenter<StockManagementActivity> implements StockManagementContract.Presenter {

    /**
     * One model instance per presenter, shared by all three requests.
     */
    private StockManagementModle managementModle=new StockManagementModle();

    @Override
    public void statWarehouseProductInfo(String productCode, String containDeleteData, String warningStocks) {
        mView.showLoading();
        managementModle.statWarehouseProductInfo(productCode, containDeleteData, warningStocks, new OnResponseCallback<List<ScoktBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<ScoktBean>> response) throws Exception {
                mView.hideLoading();
                // Code 100 hands the content to the view. Any other code only shows the server
                // message, so the view's current data is left as it is.
                if(response.getCode()==100){
                    mView.getWarehouseProductInfoSuccess(response.getContent());

                }else{
                    mView.showToast(response.getMessage());
                }

            }

            @Override
            public void onFailure(Throwable exception, boolean errorVisible) throws Exception {
                mView.hideLoading();
                // Transport failures show the exception's message as a toast. Because hideLoading
                // runs first in both callbacks, the indicator is cleared whichever one fires.
                mView.showToast(exception.getMessage());

            }
        });
    }

    @Override
    public void warehouseProductSpecificationPages(String warehouseId, String productBasicSpecificationName, String page, String size) {
        managementModle.warehouseProductSpecificationPages(warehouseId, productBasicSpecificationName, page, size, new OnResponseCallback<ArrayList<StockManagementBean>>(){
            @Override
            public void onSuccess(ResponseEntity<ArrayList<StockManagementBean>> response) throws Exception {
                // The callback is typed with ResponseEntity, but the records are held on
                // ErpResponseEntity, so the response is cast. Any other response subclass would
                // throw a ClassCastException here.
                ArrayList<StockManagementBean> statDetailList = (ArrayList<StockManagementBean>) ((ErpResponseEntity) response).getRecords();
                // A missing records list becomes an empty list, so the view always receives a
                // non-null list from this call.
                if (null == statDetailList) {
                    statDetailList=new ArrayList<>();
                }
                mView.warehouseProductSpecificationPagesSuccess(statDetailList);
            }

            @Override
            public void onFailure(Throwable exception, boolean errorVisible) throws Exception {


            }
        });


    }

    @Override
    public void stockRecordPagers(String warehouseId, String productCode, String page, String size) {
        managementModle.stockRecordPagers(warehouseId, productCode, page, size, new OnResponseCallback<List<ScoktBean>>(){
            @Override
            public void onSuccess(ResponseEntity<List<ScoktBean>> response) throws Exception {
                // Responses with codes other than 100 reach nothing, and so do failures below.
                if (response.getCode() == 100) {
                    mView.getWarehouseProductInfoSuccess(response.getContent());

                }
            }

            @Override
            public void onFailure(Throwable exception, boolean errorVisible) throws Exception {

            }
        });

    }

}
