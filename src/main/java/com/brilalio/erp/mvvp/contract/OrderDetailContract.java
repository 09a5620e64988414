/*
 * Declares a lookup of orders by order number: Presenter and Model both take orderNo, and the View
 * declares no result callback.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;

public class OrderDetailContract {
    public interface Model {
        void listOrdersByOrderNo(String orderNo, final OnResponseCallback callback);
    }

    public interface Presenter {
        void getOrderList(String orderNo);
    }

    public interface View {

    }
}
