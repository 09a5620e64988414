/*
 * Roles for a paged list of stock check sheets. The Model call takes page and limit, a filter
 * value, a warehouse manager id, a task id and selectId. The View supplies page, limit, user id,
 * task id, nickname, keyword and time range, and receives the sheets.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.checkstock.StockCheckSheetPO;

import java.util.ArrayList;

public class CheckStockSheetContract {

    public interface Presenter {
        void pageStockCheckSheet();
    }

    public interface Model {
        /**
         * stockCheckTaskId is a boxed Long, so it can be null.
         */
        void pageStockCheckSheet(int page, int limit, String filterVal, String warehouseManagerId, Long stockCheckTaskId,
                                 String selectId, final OnResponseCallback callback);
    }

    public interface View {
        int getPage();

        int getLimit();

        String getUserId_2();

        Long getStockCheckTaskId();

        String getNickName();

        String getKeyword();

        String getStartTime();

        String getEndTime();

        void hideRefresh();

        void hideLoadMore();

        void onGetSuccess( ArrayList<StockCheckSheetPO> stockCheckSheets);
    }
}
