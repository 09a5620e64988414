/*
 * Declares a contract for stock management with three queries. The queries cover stock-change
 * records for a warehouse product specification, aggregate product stats for the same triple of
 * ids, and a keyword-filtered page of warehouse specifications. Every id, the date and both paging
 * values are Strings. The View gets list results and has hideRefresh and hideLoadMore for the
 * paged list. StockManagementContract1 and StockManagementContract2 each repeat one of these calls
 * with an identical signature.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.ScoktBean;
import com.brilalio.erp.bean.StockChangeBean;
import com.brilalio.erp.bean.StockManagementBean;

import java.util.ArrayList;
import java.util.List;

public class StockManagementContract {

    public interface Model {
        /**
         * The date is a plain String, and its format is not fixed by this contract.
         */
        void stockRecordPagers(String warehouseId, String warehouseProductId, String warehouseSpecificationId, String date, OnResponseCallback onResponseCallback);
        /**
         * Uses the same three-id key as stockRecordPagers, but the View receives a list of
         * ScoktBean.
         */
        void statWarehouseProductInfo(String warehouseId, String warehouseProductId, String warehouseSpecificationId, OnResponseCallback onResponseCallback);
        /**
         * Page and pageSize are Strings here, not ints, so numeric parsing or validation is not
         * enforced by the type.
         */
        void warehouseProductSpecificationPages(String page, String pageSize, String warehouseId, String keyword, OnResponseCallback onResponseCallback);
    }

    public interface Presenter {
        void stockRecordPagers(String warehouseId, String warehouseProductId, String warehouseSpecificationId, String date);
        void statWarehouseProductInfo(String warehouseId, String warehouseProductId, String warehouseSpecificationId);
        void warehouseProductSpecificationPages(String page, String pageSize, String warehouseId, String keyword);
    }

    public interface View {
        void stockRecordPagersSuccess(List<StockChangeBean> warehouseProductSpecificationBeans);
        void getWarehouseProductInfoSuccess(List<ScoktBean> scoktBean);
        void warehouseProductSpecificationPagesSuccess(ArrayList<StockManagementBean> list);
        void hideRefresh();
        void hideLoadMore();
    }
}
