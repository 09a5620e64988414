/*
 * Serves the paged product-specification list of StockManagementActivity1. It forwards the search
 * and paging strings to StockManagementModle and passes that page's records to the view. Both
 * callbacks first end the view's pull-to-refresh and load-more states, so every finished request
 * stops those indicators.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.StockManagementActivity1;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.StockManagementBean;
import com.brilalio.erp.mvvp.contract.StockManagementContract1;
import com.brilalio.erp.mvvp.model.StockManagementModle;

import java.util.ArrayList;

public class StockManagementPresenter1 extends BasePresenter<StockManagementActivity1> implements StockManagementContract1.Presenter {

    private StockManagementModle managementModle=new StockManagementModle();

    @Override
    public void warehouseProductSpecificationPages(String warehouseId, String productBasicSpecificationName, String page, String size) {
        managementModle.warehouseProductSpecificationPages(warehouseId, productBasicSpecificationName, page, size, new OnResponseCallback<ErpResponseEntity<ArrayList<StockManagementBean>>>() {
            @Override
            public void onSuccess(ResponseEntity<ErpResponseEntity<ArrayList<StockManagementBean>>> response) throws Exception {
                mView.hideRefresh();
                mView.hideLoadMore();
                // No response code is checked and the records come from the ErpResponseEntity
                // content. Null content or null records therefore reach the view as null, not as
                // an empty list.
                ArrayList<StockManagementBean> statDetailList = response.getContent() == null ? null : response.getContent().getRecords();
                mView.warehouseProductSpecificationPagesSuccess(statDetailList);
            }

            @Override
            public void onFailure(Throwable exception, boolean errorVisible) throws Exception {
                mView.hideRefresh();
                mView.hideLoadMore();
            }});
    }
}
