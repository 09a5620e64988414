/*
 * Declares only a view that receives StockPlanBean results and hides its refresh and load-more
 * states.
 */
package com.brilalio.erp.mvvp.contract.datacenter;

import com.brilalio.erp.bean.StockPlanBean;

import java.util.ArrayList;

public class ExternalStockPlanContract {
    public interface View {
        void onResultSuccess(ArrayList<StockPlanBean> beans);

        void hideRefresh();

        void hideLoadMore();
    }

}
