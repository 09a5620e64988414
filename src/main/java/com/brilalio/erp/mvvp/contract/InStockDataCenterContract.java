/*
 * Declares product search by name, a paged in-stock listing filtered by a
 * PurchaseStockNoteDetailInfoParamVO, and a single-product lookup. The View exposes the filter
 * values: page, limit, start and end time, product name and id. It receives ProductSimpleBean
 * matches, InStockDataBean rows or one ProductBean.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.InStockDataBean;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ProductSimpleBean;
import com.brilalio.erp.bean.requestbean.PurchaseStockNoteDetailInfoParamVO;

import java.util.ArrayList;

public class InStockDataCenterContract {
    public interface Model {
        void searchProductByName(String productName, final OnResponseCallback callback);

        void listInStockData(PurchaseStockNoteDetailInfoParamVO param, final OnResponseCallback callback);

        void getProductInfo(String resourceNoteId, String resourceNoteItemId, final OnResponseCallback callback);
    }

    public interface Presenter {
        /**
         * Takes no name, so View.getProductName is the declared source of the search text the
         * Model needs.
         */
        void searchProductByName();

        void listInStockData(PurchaseStockNoteDetailInfoParamVO param);

        /**
         * Names its Strings unitId and type, while Model.getProductInfo names them resourceNoteId
         * and resourceNoteItemId; the values pass by position only.
         */
        void getProductInfo(String unitId, String type);
    }

    public interface View {
        void onSearchProductByNameSuccess(ArrayList<ProductSimpleBean> basicProductList);

        void onGetSuccess(ArrayList<InStockDataBean> dataList);

        void onGetProductInfoSuccess(ProductBean productBean);

        int getPage();

        String getStartTime();

        String getEndTime();

        String getProductName();

        String getProductId();

        int getLimit();

        void hideRefresh();

        void hideLoadMore();
    }
}
