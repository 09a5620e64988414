/*
 * Sets out the contract for a set-position screen. Model calls return nothing and report back
 * through an OnResponseCallback. Presenter calls take the same queries without the callback. The
 * View receives either a typed warehouse list or a whole response.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.WarehouseBean;

import java.util.List;

public class SetpositionContract {


    public interface Model {
        void getSetPositionData(String warehouseId, String setPositionId, String filter1, String  filter2, String filter3, String filter4, String filter5, OnResponseCallback onResponseCallback);
        void getWarehouseList(OnResponseCallback callback);
    }

    public interface Presenter {
        void getSetPositionData(String warehouseId, String setPositionId, String filter1, String  filter2, String filter3, String filter4, String filter5);
        void getWarehouseList();
    }

    public interface View {
        void OnGetWarehouseListSuccess(List<WarehouseBean> data);
        /**
         * Gets the whole ResponseEntity rather than a typed bean like OnGetWarehouseListSuccess,
         * so the View itself must read the payload.
         */
        void showSetPositionData(ResponseEntity responseEntity);
    }
}
