/*
 * Declares a contract for a stock-out product screen using only _A-suffixed methods. These cover
 * listing, reading the cart, adding to it, updating it, deleting from it, and fetching product
 * info. Presenter calls take at most a cart id and a BigDecimal, while the View provides paging
 * (getPage_A, getLimit_A), the selected item and the current product and specification ids. The
 * names match those in StockLackCantract but belong to separate interfaces, so one class can
 * implement either or both.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ProductSpecificationInfoBean;
import com.brilalio.erp.bean.ShopCartBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

public class StockOutProductContract {


    public interface Model {
        /**
         * Filters are passed as separate Strings (warehouseId, keyword, materielType) rather than
         * a screen bean, unlike the _A list in StockLackCantract.
         */
        void listStockOut_A(int page, int limit, String warehouseId, String keyword, String materielType, OnResponseCallback onResponseCallback);

        void getShopCartProductList_A(OnResponseCallback onResponseCallback);

        void deleteShopCartByIds_A(String ids, OnResponseCallback onResponseCallback);

        /**
         * Takes an untyped Map; the Presenter receives only a BigDecimal purchaseNum, and the
         * View's getSelectItemData_A holds the selected item.
         */
        void addWarningProductToCart_A(Map paramsMap, OnResponseCallback onResponseCallback);

        void getProductInfo_A(String productId, String specificationId, OnResponseCallback onResponseCallback);

        /**
         * The count is a String here, while the Presenter's updateProductToCart_A takes a
         * BigDecimal, so the presenter formats the number.
         */
        void updateProductToCart_A(String specificationId, String purchaseCount, OnResponseCallback onResponseCallback);

    }

    public interface Presenter {

        /**
         * Takes no arguments; page and limit can come from the View's getPage_A and getLimit_A.
         */
        void listStockOut_A();

        void getShopCartProductList_A();

        void deleteShopCartByIds_A(String shopcartId);

        void addWarningProductToCart_A(BigDecimal purchaseNum);

        /**
         * Takes no arguments; getProductId_A and getSpecificationId_A on the View carry the ids
         * the Model call needs.
         */
        void getProductInfo_A();

        void updateProductToCart_A(String shopcartId, BigDecimal purchaseNum);
    }

    public interface View {

        ProductSpecificationInfoBean getSelectItemData_A();

        void onGetSuccess_A(ArrayList<ProductSpecificationInfoBean> searchList);

        int getPage_A();

        int getLimit_A();

        void addCartSuccess_A();

        void getShopCartListSuccess_A(ArrayList<ShopCartBean> shopCartBeanArrayList);

        /**
         * The cart is returned as Serializable elements, not ShopCartBean, so consumers must cast.
         */
        ArrayList<Serializable> getShopCartList_A();

        void deleteCartSuccess_A();

        void onGetProductInfoSuccess_A(ProductBean productBean);

        String getSpecificationId_A();

        String getProductId_A();

        void hideRefresh_A();

        void hideLoadMore_A();
    }
}
