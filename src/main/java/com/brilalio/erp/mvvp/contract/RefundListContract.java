/*
 * Declares the roles for the paged refund order list. Presenter.getRefundList takes no arguments,
 * while Model.listRefundOrder needs page, limit, businessId, a start and end time, and a
 * telephone; the View getters are this contract's source for such values. The result returns
 * through an OnResponseCallback to onGetSuccess. A separate returnCause call delivers a
 * String-to-String map to setReturnCause.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.RefundOrderInfoBean;

import java.util.ArrayList;
import java.util.Map;

/**
 * 退货中心
 */

public class RefundListContract {
    public interface View {
        /**
         * 获取页码
         */
        int getPage();

        /**
         * 获取每页显示大小
         */
        int getLimit();

        /**
         * 隐藏刷新
         */
        void hideRefresh();

        /**
         * 隐藏加载更多
         */
        void hideLoadMore();

        /**
         * 获取列表成功回调
         *
         * @param datas
         */
        void onGetSuccess(ArrayList<RefundOrderInfoBean> datas);

        String conSigneeShop();

        String getStartTime();

        String getEndTime();

        String getTelephone();

        void setReturnCause(Map<String, String> map);
    }

    public interface Model {
        /**
         *
         * @param page
         * @param limit
         * @param businessId
         * @param startTime
         * @param endTime
         * @param telephone
         * @param callback
         */
        void listRefundOrder(final int page, final int limit, String businessId, String startTime,
                             String endTime, String telephone,final OnResponseCallback callback);
        void returnCause (final OnResponseCallback callback);
    }

    public interface Presenter {
        /**
         * 获取列表
         */
        void getRefundList();
        void returnCause ();
    }
}
