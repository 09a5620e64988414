/*
 * Declares a contract for a stock-shortage screen that runs two parallel flows. The plain methods
 * and the _A-suffixed methods each cover listing, reading, adding to, updating and deleting from a
 * shopping cart, plus fetching product info. The View carries a separate callback and selection
 * getter for each flow. Quantities enter the Presenter as BigDecimal, while the Model takes them
 * as String counts or inside a Map, so conversion happens between the two. Paging for the plain
 * list comes from the View's getPage and getLimit, since the Presenter's getStockLackList receives
 * only the screen filter.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ProductSpecificationInfoBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.TransferProductBean;
import com.brilalio.erp.bean.datacenter.StockScreenBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

public class StockLackCantract {


    public interface Model {
        void getStockLackList(int page, int limit, StockScreenBean stockScreenBean, OnResponseCallback onResponseCallback);
        /**
         * The isAll flag is passed as a primitive boolean, so it cannot be null.
         */
        void addMarketStockLack(String specificationId, boolean isAll, OnResponseCallback callback);
        /**
         * All seven values are positional Strings. The Presenter's addAllMarketStockLack has a
         * different argument list (shopId, specificationName, unit), so its inputs must be mapped
         * onto these positions, and the compiler cannot catch a swapped pair.
         */
        void addAllMarketStockLack( String specificationId, String materialType, String materialId, String positionId, String quantity, String remark, String remark1, OnResponseCallback onResponseCallback);
        /**
         * This also takes only String positions, this time with quantity, quantity1 and
         * warehouseId. The Presenter's addAllStockLack takes remark before unit and has no
         * warehouseId, so the mapping is again done by hand.
         */
        void addAllStockLack( String specificationId, String materialType, String materialId, String quantity, String remark, String quantity1, String warehouseId, OnResponseCallback onResponseCallback);
        void getShopCartProductList(OnResponseCallback onResponseCallback);
        /**
         * Takes an untyped Map, while the Presenter passes a single BigDecimal purchaseNum; the
         * rest of the map must come from elsewhere, such as the View's getSelectItemData.
         */
        void addWarningProductToCart(Map paramsMap, OnResponseCallback onResponseCallback);
        void getProductInfo(String productId, String specificationId, OnResponseCallback onResponseCallback);
        void updateProductToCart(String specificationId, String purchaseCount, OnResponseCallback onResponseCallback);
        /**
         * Ids arrive as one String; the Presenter's deleteShopCartByIds likewise passes a single
         * shopcartId string.
         */
        void deleteShopCartByIds(String ids, OnResponseCallback onResponseCallback);

        /**
         * The _A list call mirrors getStockLackList with the same page, limit and StockScreenBean
         * inputs.
         */
        void listStockOut_A(int page, int limit, StockScreenBean screen, OnResponseCallback onResponseCallback);

        void getShopCartProductList_A(OnResponseCallback onResponseCallback);

        void deleteShopCartByIds_A(String ids, OnResponseCallback onResponseCallback);

        void addWarningProductToCart_A(Map paramsMap, OnResponseCallback onResponseCallback);

        void getProductInfo_A(String productId, String specificationId, OnResponseCallback onResponseCallback);

        void updateProductToCart_A(String specificationId, String purchaseCount, OnResponseCallback onResponseCallback);

    }

    public interface Presenter {
        void getStockLackList(StockScreenBean stockScreenBean);

        void addMarketStockLack(String specificationId, boolean isAll);

        void addAllMarketStockLack(String shopId, String materialType, String materialId, String specificationName, String specificationId, String unit, String remark);

        void addAllStockLack(String shopId, String materialType, String productId, String specificationName, String specificationId, String remark, String unit);

        /**
         * The isShow flag comes back unchanged as the second argument of getShopCartListSuccess,
         * letting the View know how the request was made.
         */
        void getShopCartProductList(boolean isShow);

        void addWarningProductToCart(BigDecimal purchaseNum);

        void getProductInfo(String productId, String specificationId);

        void updateProductToCart(String specificationId, BigDecimal purchaseNum);

        void deleteShopCartByIds(String shopcartId);

        void listStockOut_A(StockScreenBean stockScreenBean);

        void getShopCartProductList_A();

        void deleteShopCartByIds_A(String shopcartId);

        void addWarningProductToCart_A(BigDecimal purchaseNum);

        /**
         * Takes no arguments; the View's getProductId_A and getSpecificationId_A can supply the
         * two ids the Model's getProductInfo_A needs.
         */
        void getProductInfo_A();

        void updateProductToCart_A(String shopcartId, BigDecimal purchaseNum);
    }

    public interface View {
        int getPage();
        int getLimit();
        /**
         * The plain flow selects a TransferProductBean, while the _A flow uses getSelectItemData_A
         * with a ProductSpecificationInfoBean, so the two selections are typed independently.
         */
        TransferProductBean getSelectItemData();
        void onGetStockLackListSuccess(ArrayList<TransferProductBean> data);
        void addCartSuccess();
        void addAllSuccess();
        void getShopCartListSuccess(ArrayList<ShopCartBean> shopCartBeanArrayList, boolean isShow);
        /**
         * The cart is exposed as a list of Serializable rather than ShopCartBean, so callers cast
         * the elements themselves.
         */
        ArrayList<Serializable> getShopCartList();
        void deleteCartSuccess();
        void onGetProductInfoSuccess(ProductBean productBean);
        ProductSpecificationInfoBean getSelectItemData_A();
        void onGetSuccess_A(ArrayList<ProductSpecificationInfoBean> searchList);
        void addCartSuccess_A();
        void getShopCartListSuccess_A(ArrayList<ShopCartBean> shopCartBeanArrayList);
        ArrayList<Serializable> getShopCartList_A();
        void deleteCartSuccess_A();
        void onGetProductInfoSuccess_A(ProductBean productBean);
        String getSpecificationId_A();
        String getProductId_A();
        /**
         * Returns a String rather than an enum, so any type value is accepted at this layer.
         */
        String getSpecificationType();
    }
}
