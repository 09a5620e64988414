/*
 * Declares a single-query contract for a paged, keyword-filtered list of warehouse specifications,
 * identical in signature to the matching call in StockManagementContract.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.StockManagementBean;

import java.util.ArrayList;

public class StockManagementContract1 {

    public interface Model {
        /**
         * Page and pageSize are passed as Strings alongside warehouseId and keyword.
         */
        void warehouseProductSpecificationPages(String page, String pageSize, String warehouseId, String keyword, OnResponseCallback onResponseCallback);
    }

    public interface Presenter {
        void warehouseProductSpecificationPages(String page, String pageSize, String warehouseId, String keyword);
    }

    public interface View {
        void warehouseProductSpecificationPagesSuccess(ArrayList<StockManagementBean> list);
        void hideRefresh();
        void hideLoadMore();
    }
}
