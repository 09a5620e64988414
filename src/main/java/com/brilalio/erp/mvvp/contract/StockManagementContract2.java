/*
 * Declares a single-query contract for stock-change records keyed by warehouse, product and
 * specification ids plus a date. Its signature is identical to stockRecordPagers in
 * StockManagementContract.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.StockChangeBean;

import java.util.List;

public class StockManagementContract2 {

    public interface Model {
        void stockRecordPagers(String warehouseId, String warehouseProductId, String warehouseSpecificationId, String date, OnResponseCallback onResponseCallback);
    }

    public interface Presenter {
        void stockRecordPagers(String warehouseId, String warehouseProductId, String warehouseSpecificationId, String date);
    }

    public interface View {
        /**
         * Results arrive as a List of StockChangeBean rather than the ArrayList used by the paged
         * specification list.
         */
        void stockRecordPagersSuccess(List<StockChangeBean> warehouseProductSpecificationBeans);
        void hideRefresh();
        void hideLoadMore();
    }
}
