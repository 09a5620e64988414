/*
 * Declares a paged, time-bounded query for purchase-in detail costs. The model adds the result
 * callback to the presenter's signature.
 */
package com.brilalio.erp.mvvp.contract.productcenter;

import com.brilalio.erp.base.OnResponseCallback;

public interface PurchaseInDetailCostContract {
    interface Model {
        /**
         * The time bounds are plain strings, so their format is left to the caller.
         */
        void inStockDataCenterPage(int pageIndex, int pageSize, String createTimeBegin, String createTimeEnd, OnResponseCallback onResponseCallback);
    }

    interface Presenter {

        void inStockDataCenterPage(int pageIndex, int pageSize, String createTimeBegin, String createTimeEnd);
    }
}
