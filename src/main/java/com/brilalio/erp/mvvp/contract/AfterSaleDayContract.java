/*
 * Roles for a daily sales statistics screen. It loads the slave shops for a system id, then the
 * statistics detail for a slave shop id string, a select type and the View's time string. The two
 * results arrive through onGetSlaveSuccess and onSuccess.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.SalesStatisticsDetailBean;
import com.brilalio.erp.bean.ShopSaleBean;

import java.util.List;

public interface AfterSaleDayContract {

    interface Presenter{
        void getSlaveShopIds();
        void getSalesStatisticsDetail();
    }

    interface Modle{
        void getSlaveShopIds(String SystemId,final OnResponseCallback callback);
        /**
         * All shop ids travel as one string, and the time is text, not a date type.
         */
        void getSalesStatisticsDetail(String slaveShopIds, String selectType, String salesTimeStr,final OnResponseCallback callback);
    }

    interface View {
        String getShopId();
        String getSalesTimeStr();
        void hideRefresh();
        void hideLoadMore();
        void onSuccess(SalesStatisticsDetailBean salesStatisticsDetailBean);
        /**
         * The slave shop list comes back as ShopSaleBean entries.
         */
        void onGetSlaveSuccess(List<ShopSaleBean> slaveSaleList);
    }
}
