/*
 * Declares the roles for a list of sales-decline products and its cart actions. The Presenter
 * pages the list, adds, updates and deletes cart entries, and loads the cart and product details.
 * It also updates the purchasing cycle, the threshold value and batch sale prices. The View
 * supplies page, limit, search key, the selected WarningProductBean, and the product and
 * specification ids, and it receives one success callback per outcome. Each Model method answers
 * through an OnResponseCallback instead of a return value.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.SpecialPriceBean;
import com.brilalio.erp.bean.WarningProductBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 销量下滑商品列表
 */

public class SalesDownContract {
    /**
     * getShopCartList returns Serializable items, while getShopCartListSuccess delivers
     * ShopCartBean items. Code that reads cart entries from the getter has to cast them.
     */
    public interface View {
        /**
         * 获取页码
         * @return
         */
        int getPage();

        /**
         * 获取查询key
         * @return
         */
        String getSearchKey();

        /**
         * 隐藏刷新
         */
        void hideRefresh();

        /**
         * 隐藏加载
         */
        void hideLoadMore();

        /**
         * 获取销量下滑商品列表数据成功回调
         * @param datas
         */
        void onGetSalesDownProductSuccess(ArrayList<WarningProductBean> datas);

        /**
         * 获取分页大小
         * @return
         */
        int getLimit();

        /**
         * 获取选中项数据
         * @return
         */
        WarningProductBean getSelectItemData();

        /**
         * 获取购物车列表
         * @return
         */
        ArrayList<Serializable> getShopCartList();

        /**
         * 获取购物车数据成功
         */
        void getShopCartListSuccess(ArrayList<ShopCartBean> data);

        /**
         * 删除数据成功
         */
        void deleteCartSuccess();

        /**
         * 添加数据成功
         */
        void addCartSuccess();

        /**
         * 获取商品ID
         * @return
         */
        String getProductId();

        /**
         * 获取规格ID
         * @return
         */
        String getSpecificationId();

        /**
         * 获取商品数据回调
         */
        void onGetProductInfoSuccess(ProductBean productBean);

        /**
         * 更新采购周期数据回调
         */
        void onUpdatePurchaseCycleSuccess();

        /**
         * 更新库存阈值加载中切换
         */
        void onUpdateThresholdSuccess();

        /**
         * 更新售卖价格成功
         */
        void updateBatchPriceSuccess();
    }

    /**
     * addProductToCart takes a raw Map, so its keys and value types are not checked at compile
     * time. In updateProductToCart the quantity travels as a String, although the Presenter
     * receives a BigDecimal.
     */
    public interface Model {
        /**
         * 获取销量下滑商品列表数据
         * @param page
         * @param limit
         * @param searchKey
         * @param callback
         */
        void getSalesDownProduct(int page, int limit, String searchKey,
                                    final OnResponseCallback callback);


        /**
         * 添加商品到购物车
         * @param specialContactPriceList
         * @param callback
         */
        void addProductToCart(Map specialContactPriceList, final OnResponseCallback callback);


        /**
         * 更新购物车商品数量
         * @param id
         * @param num
         * @param callback
         */
        void updateProductToCart(String id, String num,
                                 final OnResponseCallback callback);

        /**
         * 删除购物车中的数据
         * @param shopCartIds
         * @param callback
         */
        void deleteShopCartByIds(String shopCartIds,
                                 final OnResponseCallback callback);

        /**
         * 获取购物车列表
         * @param callback
         */
        void getShopCartProductList(final OnResponseCallback callback);

        /**
         * 获取商品信息
         * @param productId
         * @param specificationId
         * @param callback
         */
        void getProductInfo(final String productId, final String specificationId,
                            final OnResponseCallback callback);

    }

    public interface Presenter {

        void getSalesDownProduct();

        /**
         * Takes all ids as one String rather than a list, matching the single String the Model
         * deleteShopCartByIds expects.
         */
        void deleteShopCartByIds(String shopCartIds);

        /**
         * Only the quantity is passed. The selected product is available through
         * View.getSelectItemData, and its ids through getProductId and getSpecificationId.
         */
        void addProductToCart(BigDecimal num);

        void updateProductToCart(String id, BigDecimal num);

        void getShopCartProductList();
        /**
         * 获取商品信息
         */
        void getProductInfo();

        /**
         * 更新采购周期数据
         */
        void updatePurchasingCycle(String purchasingCycle);

        /**
         * 更新库存阈值数据
         */
        void updateThresholdValue(String count);

        /**
         * 更新售卖价格
         */
        void updateBatch(List<SpecialPriceBean> specialContactPriceList);
    }
}
