/*
 * Loads paged stock change records for StockManagementActivity2 through StockManagementModle.
 * Every success, whatever its code, ends the refresh and load-more indicators and hands the
 * records of the ErpResponseEntity content to stockRecordPagersSuccess.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.StockManagementActivity2;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.StockChangeBean;
import com.brilalio.erp.mvvp.contract.StockManagementContract2;
import com.brilalio.erp.mvvp.model.StockManagementModle;

import java.util.List;

public class StockManagementPresenter2 extends BasePresenter<StockManagementActivity2> implements StockManagementContract2.Presenter {

    private StockManagementModle managementModle=new StockManagementModle();


    @Override
    public void stockRecordPagers(String warehouseId, String productCode, String page, String size) {
        managementModle.stockRecordPagers(warehouseId, productCode, page, size, new OnResponseCallback<ErpResponseEntity<List<StockChangeBean>>>() {
            @Override
            public void onSuccess(ResponseEntity<ErpResponseEntity<List<StockChangeBean>>> response) throws Exception {
                mView.hideRefresh();
                mView.hideLoadMore();
                // Null content yields a null list rather than an empty one, so the view receives
                // null for a missing page.
                List<StockChangeBean> statDetailList = response.getContent() == null ? null : response.getContent().getRecords();
                mView.stockRecordPagersSuccess(statDetailList);
            }

            @Override
            public void onFailure(Throwable exception, boolean errorVisible) throws Exception {
                // Failures only end the indicators. No message is shown and the view's list is not
                // touched.
                mView.hideRefresh();
                mView.hideLoadMore();
            }
        });

    }

}
