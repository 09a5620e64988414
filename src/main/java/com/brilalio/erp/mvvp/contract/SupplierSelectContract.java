/*
 * Declares a supplier-selection contract as an interface whose nested Modle, Presenter and View
 * interfaces are implicitly public and static. The Presenter's getSupplierList takes six String
 * filters, while the Model's takes only searchKey, so most of those filters do not reach this
 * Model signature. updatePlanNoteDetail passes five Strings through, with the Presenter's
 * summaryId filling the Model's searchDetailId position.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.SupplierBean;

import java.util.List;

public interface SupplierSelectContract {
    interface Modle {

        void getSupplierList(String searchKey,OnResponseCallback onResponseCallback);

        void updatePlanNoteDetail(String searchDetailId, String supplierId, String supplierName, String remake, String status,OnResponseCallback onResponseCallback);

        /**
         * Page and groupId are ints and warehouseId a String; no Presenter method here invokes it
         * by name.
         */
        void getLatestSupplierDialog(int page, int pageSize, String productId, int groupId, String warehouseId,OnResponseCallback onResponseCallback);
    }

    interface Presenter {
        void getSupplierList(String searchKey,String pageIndex,String pageSize,String parentSupplierType,String status,String whSupplierId);

        void updatePlanNoteDetail(String summaryId, String supplierId, String supplierName, String remake, String status);
    }

    interface View {

        void onSupplierListSucess(List<SupplierBean> data);

        void onUpdatePlanNoteDetailSucess();

        void hideRefresh();

        void hideLoadMore();
    }
}
