/*
 * Declares a paged list of outbound code details. The model also takes an ignoreTrace int that the
 * presenter does not receive, so the presenter chooses its value.
 */
package com.brilalio.erp.mvvp.contract.datacenter;

import com.brilalio.erp.base.OnResponseCallback;

public interface WarehouseOutDetailContract {
    interface Model {
        void getCodeOutStockDetailsList(String stockId,String keyword,int page, int limits,int ignoreTrace,OnResponseCallback onResponseCallback);
    }
    interface Presenter {
        void getCodeOutStockDetailsList(String stockId,String keyword,int page, int limits);
    }


}
