/*
 * Declares a lookup of distribution lines by distribution id and keyword; the presenter and the
 * model take the same two strings.
 */
package com.brilalio.erp.mvvp.contract.datacenter;

import com.brilalio.erp.base.OnResponseCallback;

public interface WarehouseOutCodeContract {
    interface Model {
        void getDistributionLineList(String distributionId, String keyword, OnResponseCallback onResponseCallback);
    }
    interface Presenter {
        void getDistributionLineList(String distributionId,String keyword);
    }


}
