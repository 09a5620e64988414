/*
 * Declares offline stock handling: fetch the specification records for a warehouse and product one
 * page at a time, and send an edited batch of WarehouseProductSpecificationRecord objects back.
 */
package com.brilalio.erp.mvvp.contract.datacenter;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.litepal.bean.WarehouseProductSpecificationRecord;

import java.util.ArrayList;

public interface OfflineWarehouseContract {

    interface Model {
        /** 获离线库存规格数据 */

        void getWarehouseSpecification(String warehouseId, String productId,int page, OnResponseCallback onResponseCallback);
        /** 更新离线库存数据 */
        void updateWarehouseSpecificationBatch(ArrayList<WarehouseProductSpecificationRecord> params, OnResponseCallback<Object> onResponseCallback);


    }
    interface Presenter {
        /**
         * Takes no page, although the model's getWarehouseSpecification needs one, so the
         * presenter supplies the page number itself.
         */
        void getWarehouseSpecification(String warehouseId, String productId);
        /**
         * The model's batch update has no login name parameter, so loginName is used only on the
         * presenter side.
         */
        void updateWarehouseSpecificationBatch(ArrayList<WarehouseProductSpecificationRecord> params,String loginName);



    }

}
