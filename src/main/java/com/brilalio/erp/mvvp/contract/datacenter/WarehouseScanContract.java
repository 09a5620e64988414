/*
 * Declares one scan call: the presenter takes a stock id, stock type, count and flag, and the
 * model receives them packed into a Map.
 */
package com.brilalio.erp.mvvp.contract.datacenter;

import com.brilalio.erp.base.OnResponseCallback;

import java.util.Map;

public interface WarehouseScanContract {
    interface Model {
        void scanPasteCode(Map map, OnResponseCallback onResponseCallback);
    }
    interface Presenter {
        void scanPasteCode(String stockId,String stockType,int num,String flag);
    }


}
