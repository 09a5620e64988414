/*
 * Roles for stock check tasks. It lists them by page, filtered by two user ids, a time range, a
 * warehouse and a keyword. It also loads warehouses to choose from and creates a task for an int
 * shop id. The View supplies the paging and filters, and it receives the task page and the
 * warehouse list.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.WarehouseBean;
import com.brilalio.erp.bean.checkstock.StockCheckTaskPO;

import java.util.ArrayList;
import java.util.List;

public class CheckStockTaskContract {

    public interface Presenter {
        void pageStockCheckTask();

        void getWarehouseList();

        void createStockCheckTask(StockCheckTaskPO stockCheckTaskPO);
    }

    public interface Model {
        /**
         * warehouseId is a boxed Long and can be null. Times pass as strings.
         */
        void pageStockCheckTask(int page, int limit, String userId1, String userId2, String startTime, Long warehouseId, String endTime,
                                String keyword, final OnResponseCallback callback);

        void getWarehouseList(final OnResponseCallback callback);

        /**
         * shopId is an int here, while the View's getShopId returns a String, so it must be parsed
         * in between.
         */
        void createStockCheckTask(int shopId, StockCheckTaskPO stockCheckTaskPO, final OnResponseCallback callback);
    }

    public interface View {
        String getNickName();
        String getKeyword();

        String getUserId_2();

        String getStartTime();

        String getEndTime();

        int getPage();

        int getLimit();

        /**
         * The warehouse list arrives here, separately from the task page in onGetSuccess.
         */
        void OnGetWarehouseListSuccess(List<WarehouseBean> warehouseBean);

        void hideRefresh();

        void hideLoadMore();

        String getShopId();

        void onGetSuccess( ArrayList<StockCheckTaskPO> stockCheckTaskResponse);
    }
}
