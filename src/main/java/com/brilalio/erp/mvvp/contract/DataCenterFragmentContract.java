/*
 * Declares the roles behind a data screen that fetches several mobile URLs, pending counts,
 * supplier shops and a shop-cart list. Presenter declares fourteen operations and Model nine, and
 * each Model method takes only its service inputs plus an OnResponseCallback. View callbacks
 * deliver counts and URLs as plain values rather than beans.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.ShopCartBean;

import java.util.ArrayList;

public class DataCenterFragmentContract {
    public interface View {

        void onGetURLSuccess(String dataUrl);

        void onGetAllURLSuccess(String dataUrl);

        void getWholesalePriceRecordTotal(int waitForReviewTotal);

        /**
         * Receives the unapproved count as a String, while the neighbouring totals arrive as int,
         * so any arithmetic on it needs parsing first.
         */
        void getListPriceNoteTotal(String unapprovedQuantity);

        void getEmployeeAssessmentTotalSuccess(int unfinishedQuantity);

        void onDltGetAllURLSuccess(String dltDownDataUrl);

        void onDltGetURLSuccess(String dltDownDataUrl);

        void onGetSupplierShops(String dataUrl);

        void getShopCartListSuccess(ArrayList<ShopCartBean> shopCartBeanArrayList);
    }

    public interface Presenter {
        /**
         * Takes an int type, but Model.getConfig takes only a callback, so type cannot reach the
         * Model through that signature.
         */
        void getConfig(int type);

        void getDapMobileURL();

        void getAllDapMobileURL();

        /**
         * Orders its ints page, status, limit, unlike the limit-then-page order of the
         * workflow-task Models; all three are int, so a swapped argument still compiles.
         */
        void getWholesalePriceRecordTotal(int page, int status, int limit);

        void countProductNote(String id, String defaultLocale);

        void getEmployeeAssessmentTotal(String executeId);

        void getWarehouseList();

        /**
         * Takes six positional values, five of them String, so a mix-up between id, relatedId or
         * orderNo is not caught by the compiler.
         */
        void getWarehouseInCodeList(String id, String taypeCtatus, String formatDate, String relatedId, String orderNo, int page);

        void getDltDapMobileURL();

        void getDltAllDapMobileURL();

        void getSupplierShops(String id);

        void getShopCartProductList();

        void lockInventoryBadgeCount();

        void listPermissionsByUserId();
    }

    public interface Model {
        void getDapMobileURL(final OnResponseCallback callback);

        void getAllDapMobileURL(final OnResponseCallback callback);

        void getConfig(final OnResponseCallback callback);

        void countProductNote(String id, String defaultLocale, final OnResponseCallback callback);

        void getEmployeeAssessmentTotal(String executeId, final OnResponseCallback callback);

        void getDltDapMobileURL(final OnResponseCallback callback);

        void getDltAllDapMobileURL(final OnResponseCallback callback);

        void getSupplierShops(String id, final OnResponseCallback callback);

        void getShopCartProductList(final OnResponseCallback callback);
    }
}
