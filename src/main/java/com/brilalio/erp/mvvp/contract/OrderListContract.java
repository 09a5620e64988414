/*
 * Declares a paged order list filtered by consignee shop, time range, telephone and status. The
 * Presenter takes only orderStatus, and the View getters cover the rest.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.OrderInfoBean;

import java.util.ArrayList;

public class OrderListContract {
    public interface Model {
        /**
         * Takes page before limit, unlike the workflow-task Models, followed by four Strings in a
         * row, so swapped positions compile unnoticed.
         */
        void listOrder(String consigneeShop, int page, int limit, String startTime, String endTime
                , String phoneNo, String orderStatus, final OnResponseCallback callback);
    }

    public interface Presenter {
        void getOrderList(String orderStatus);
    }

    public interface View {
        String conSigneeShop();
        int getPage();

        int getLimit();

        void hideRefresh();

        void hideLoadMore();

        void onGetSuccess(ArrayList<OrderInfoBean> OrderInfoBean);

        String getStartTime();

        String getEndTime();

        String getTelephone();

    }
}
