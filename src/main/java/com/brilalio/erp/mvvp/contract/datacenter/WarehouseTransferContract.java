/*
 * Declares paged listing, detail loading and a status operation for warehouse transfers, each
 * reported through an OnResponseCallback.
 */
package com.brilalio.erp.mvvp.contract.datacenter;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.requestbean.WarehouseTransferRequest;

public interface WarehouseTransferContract {
    interface Model {
        void warehouseTransferOperation(int status,int id,OnResponseCallback onResponseCallback);
        void warehouseTransferPages(int page,int limit,WarehouseTransferRequest params,OnResponseCallback onResponseCallback);
        void getDetail( int id ,OnResponseCallback onResponseCallback);
    }
    interface Presenter {
        /**
         * Receives an Integer type, whereas the model wants an int status, with the id second; a
         * null type cannot be unboxed into that int.
         */
        void warehouseTransferOperation(int id,Integer type);
        void warehouseTransferPages(int page,WarehouseTransferRequest params);
        void getDetail(int id);
    }

}
