/*
 * Roles for the product lines of one stock check sheet: listing them by the sheet id the View
 * supplies, and updating a single line. The update also takes a user id, which the View exposes as
 * getUserId_2. Listing results reach onGetSuccess.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.checkstock.StockCheckProductDetailsPO;

import java.util.ArrayList;

public class CheckStockSheetDetailContract {

    public interface Presenter {
        void listStockCheckProductDetails();

        void updateStockCheckProductDetails(StockCheckProductDetailsPO stockCheckProductDetails);
    }

    public interface Model {
        void listStockCheckProductDetails(Long stockCheckSheetId, final OnResponseCallback callback);

        /**
         * The update has no View callback declared here.
         */
        void updateStockCheckProductDetails(String userId, StockCheckProductDetailsPO stockCheckProductDetails, final OnResponseCallback callback);
    }

    public interface View {
        String getUserId_2();
        Long getStockCheckSheetId();
        void onGetSuccess( ArrayList<StockCheckProductDetailsPO> stockCheckProductDetails);
    }
}
