/*
 * Declares a filtered, paged search of warehouse-in code records and a lookup of the submitting
 * users used for filtering.
 */
package com.brilalio.erp.mvvp.contract.datacenter;

import com.brilalio.erp.base.OnResponseCallback;

public interface WarehouseInCodeContract {
    interface Model {

        void getWarehouseInCodeList(String keyword, String warehouseId, String timeStart, String timeEnd, String submitUserId, int page, int limit, OnResponseCallback  onResponseCallback);

        void getWarehouseInCodeUserForKeywordList(OnResponseCallback onResponseCallback);

    }
    interface Presenter {
        void getWarehouseList();

        /**
         * Takes the same filters as the model in a different order, with the time range first and
         * the keyword last, and has no limit, so values map by name, not by position.
         */
        void getWarehouseInCodeList(String timeStart, String timeEnd, String submitUserId, String warehouseId, String keyword, int page);

        void getWarehouseInCodeUserForKeywordList();
    }


}
