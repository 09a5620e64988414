/*
 * Roles for picking products during a stock check. It offers three searches, by category, brand
 * and merchant type, each scoped by shop id, plus loading the snapshot detail of one stock check
 * product. Each Model search also takes businessId, selectId, page and limit, a category id or
 * keyword, and an isAppDisplay flag. The View supplies page, limit, category id, search key and
 * selected item, and it gets one ProductBean list for all three searches.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.bean.checkstock.StockCheckProductDetailsPO;

import java.util.ArrayList;

public class CheckStockProductListContract {

    public interface Presenter {
        void searchProductList(String shopId);

        void searchBrandProductList(String shopId);

        void searchMerchantTypeProductList(String shopId);

        void getSnapShootDetail(StockCheckProductDetailsPO stockCheckProductDetails);
    }

    public interface Model {
        /**
         * The product list search filters by categoryId.
         */
        void searchProductList(String shopId,String businessId,String selectId,int page, int limit,
                               String categoryId, String isAppDisplay,final OnResponseCallback callback);

        /**
         * The brand and merchant type searches take a keyword in the place where the product list
         * search takes categoryId.
         */
        void searchBrandProductList(String shopId,String businessId,String selectId,int page, int limit,
                                    String keyword, String isAppDisplay, final OnResponseCallback callback);

        void searchMerchantTypeProductList(String shopId,String businessId,String selectId,int page, int limit,
                                           String keyword, String isAppDisplay, final OnResponseCallback callback);

        /**
         * The snapshot detail has no View callback of its own here.
         */
        void getSnapShootDetail(StockCheckProductDetailsPO stockCheckProductDetails, final OnResponseCallback callback);
    }

    public interface View {
        String getCategoryId();
        String getSearchKey();
        String getSpecificationId();
        int getPage();

        int getLimit();

        SpecificationBean getSelectItemData();
        void hideRefresh();
        void hideLoadMore();
        /**
         * All three searches deliver their results to this one method.
         */
        void onSearchSuccess( ArrayList<ProductBean> productBeans);
    }
}
