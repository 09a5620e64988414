/*
 * Roles for creating a stock check sheet. The Presenter receives the sheet, the Model also needs a
 * numeric shop id, and the View is told of success with no data.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.checkstock.StockCheckSheetPO;

public class CheckStockSheetCreateContract {

    public interface Presenter {
        void createStockCheckSheet(StockCheckSheetPO stockCheckSheet);
    }

    public interface Model {
        /**
         * shopId is an int here, while other contracts pass shop ids as strings.
         */
        void createStockCheckSheet(int shopId, StockCheckSheetPO stockCheckSheetPO, final OnResponseCallback callback);
    }

    public interface View {
        String getUserId_2();

        Long getStockCheckSheetId();

        String getNickName();

        void createStockCheckSheetSuccess();
    }
}
