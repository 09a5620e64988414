/*
 * Declares the roles for a refund order detail. The View has no members, the Presenter offers a
 * lookup by order number and an audit load by id, and the Model only queries by order number.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;

/**
 * 退单详情
 */

public class RefundOrderDetailContract {
    public interface View {

    }

    public interface Model {
        /**
         * 查询退货单详情
         *
         * @param orderNo
         * @param callback
         */
        void listRefundOrderByOrderNo(String orderNo,final OnResponseCallback callback);
    }

    public interface Presenter {
        void listRefundOrdersByOrderNo(String orderNo);

        void getRefundAudit(Long auditId);
    }
}
