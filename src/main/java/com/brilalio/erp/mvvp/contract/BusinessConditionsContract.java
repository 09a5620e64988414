/*
 * Roles for a product and cart screen. It covers listing out-of-stock products, product info, cart
 * edits, other shops' quantities, lost merchants and sales price updates. Methods ending in _A
 * form one set and the plainly named cart methods another. Each set has its own View callbacks,
 * such as addCartSuccess_A and addCartSuccess, so each result must go to the matching variant.
 * Presenter methods take few or no arguments, and the View exposes the page, limit, ids, search
 * key and selected item that the Model needs.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.LoseMerchantBean;
import com.brilalio.erp.bean.OtherShopQuantityBean;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ProductSpecificationInfoBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.UpdateSalesPriceParamsBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BusinessConditionsContract {

    public interface Presenter {
        void getShopCartProductList_A();

        /**
         * shopIds names the cart entry ids to delete, and the Model's twin calls this parameter
         * id.
         */
        void deleteShopCartByIds_A(String shopIds);

        /**
         * The quantity is a BigDecimal here but a String availableQty in the Model, so a
         * conversion is needed between the two.
         */
        void updateProductToCart_A(String shopIds, BigDecimal num);

        /**
         * The Presenter gets a BigDecimal, while the Model receives a Map built from it.
         */
        void addWarningProductToCart_A(BigDecimal num);
        void getOtherShopQuantity(String productId);
        void getLoseMerchantList();
        void getProductInfo_A();
        /**
         * The Presenter takes a typed bean, while the Model's updateSalesPrice takes a Map.
         */
        void updateSalesPrice(UpdateSalesPriceParamsBean productParams);
        void listStockOut_A();

        void getShopCartProductList();

    }

    public interface Model {
        void getLoseMerchantList(int page, int limit, final OnResponseCallback callback);
        void addWarningProductToCart_A(Map map, final OnResponseCallback callback);
        /**
         * These parameters line up with the View's getPage, getLimit, getIsAppDisplay,
         * getCategoryId and getProductId_A.
         */
        void listStockOut_A(int page, int limit, String isAppDisplay, String categoryId, String productId, final OnResponseCallback callback);
        void getProductInfo_A(String productId, String specificationId, final OnResponseCallback callback);
        void updateProductToCart_A(String id, String availableQty, final OnResponseCallback callback);
        void deleteShopCartByIds_A(String id, final OnResponseCallback callback);
        void getShopCartProductList_A(final OnResponseCallback callback);

        void getOtherShopQuantity(String productId, final OnResponseCallback callback);
        void updateSalesPrice(Map map, final OnResponseCallback callback);

        /**
         * addProductToCart and searchProductList have no Presenter method of the same name here.
         */
        void addProductToCart(Map map, final OnResponseCallback callback);

        void searchProductList(int page, int limit, final OnResponseCallback callback);

        void getShopCartProductList(final OnResponseCallback callback);

        void deleteShopCartByIds(String shopIds, final OnResponseCallback callback);

        void updateProductToCart(String cartId, String availableQty, final OnResponseCallback callback);

    }


    public interface View {
        String getSearchKey();

        String getCategoryId();

        String getIsAppDisplay();

        int getPage();

        int getLimit();

        /**
         * The available quantity is returned as text.
         */
        String getAvaliable();

        void addCartSuccess_A();

        void onGetSuccess_A(ArrayList<ProductSpecificationInfoBean> productSpecificationInfoBeans);

        void getShopCartListSuccess_A(ArrayList<ShopCartBean> shopCartBeansList);

        void deleteCartSuccess_A();

        void getShopCartListSuccess(ArrayList<ShopCartBean> shopCartBeansList);

        void hideRefresh();

        void hideLoadMore();

        /**
         * Cart entries are typed only as Serializable, so readers must cast them.
         */
        ArrayList<Serializable> getShopCartList_A();

        void onGetProductInfoSuccess_A(ProductBean productBean);

        ProductSpecificationInfoBean getSelectItemData_A();

        String getSpecificationId_A();

        void onOtherShopQuantitySuccess(List<OtherShopQuantityBean> otherShopQuantityBeans);

        void onUpdateSalesPriceSuccess();
        /**
         * Despite the get prefix, this is a callback that receives the lost merchant list.
         */
        void getLoseMerchantList(ArrayList<LoseMerchantBean> loseMerchantBeans);
        void addCartSuccess();

        String getProductId_A();

        ArrayList<Serializable> getShopCartList();

        void deleteCartSuccess();

    }
}
