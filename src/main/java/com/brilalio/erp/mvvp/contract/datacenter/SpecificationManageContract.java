/*
 * Declares how one specification's values are edited and how the shopping cart is managed from the
 * same screen. Most presenter updates take a specification id and the new value as strings. Each
 * matching model call also takes an OnResponseCallback. Some presenter signatures differ from the
 * model: they take a bean, a BigDecimal or extra strings, so the presenter reshapes these
 * arguments before it calls the model. The model also declares calls such as productCrawler,
 * updateProductToCart and deleteShopCartByIds that the presenter here does not declare.
 */
package com.brilalio.erp.mvvp.contract.datacenter;

import com.brilalio.erp.base.IView;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.SpecialPriceBean;
import com.brilalio.erp.bean.UpdateSalesPriceParamsBean;
import com.brilalio.erp.bean.datacenter.SpecificationOperationTypeBean;
import com.brilalio.erp.bean.datacenter.TradePriceBean;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public interface SpecificationManageContract {

   interface Model {
       /** 获取购物车数据 */
       void getShopCartProductList(OnResponseCallback onResponseCallback);

       /** 采购请求 */
       void productCrawler(String productId, OnResponseCallback onResponseCallback);

       /** 添加商品至购物车 */
       void addProductToCart(final Map stringStringMap, OnResponseCallback onResponseCallback);

       /** 更新购物车商品数量 */
       void updateProductToCart(String shopCartProductId, String finalOrderNum, OnResponseCallback onResponseCallback);


       /** 更新阈值 */
       void updateThresholdValue( String id, String value, OnResponseCallback onResponseCallback);

       /** 更新阈缓冲量 */
       void updateBufferQuantity(final String id, String quantity, OnResponseCallback onResponseCallback);

       /** 更新锁定库存量 */
       void updateLockQuantity( String specificationId, String lockQuantity, OnResponseCallback onResponseCallback);

       /** 更新排序值 */
       void updateSortNo( String id, String sortNo, OnResponseCallback onResponseCallback);

       /** 更新供货价 */
       void updateSupplyPrice(String id, String supplyPrice, OnResponseCallback onResponseCallback);

       /** 更新销售价 */
       void updateSalesPrice(Map map, OnResponseCallback onResponseCallback);

       /** 更新团购价 */
       void updateWholesalePrice(TradePriceBean tradePrice, OnResponseCallback onResponseCallback);

       /** 修改销售属性同一采购价 */
       void updateCondimentSamePurchasePrice(String samePurchase, String id, final OnResponseCallback onResponseCallback);

       /** 修改关键账户价格 */
       void updateKeyAccountPrice(String keyAccountPrice, String salesAttributeIds, final OnResponseCallback onResponseCallback);

       /** 获取购物车信息删除商品信息 */
       void deleteShopCartByIds(final String productIdList, final OnResponseCallback onResponseCallback);

       /** 批量更新特价信息 */
       void updateBatch(final List<SpecialPriceBean> specialPriceList, final OnResponseCallback onResponseCallback);

    }

   /**
    * Adds one success callback to IView. Several update methods share it, so its
    * SpecificationOperationTypeBean argument is what tells the view which update finished.
    */
   interface View extends IView{
        /** 更新规格信息成功 */
        void onUpdateSpecificationSuccess(SpecificationOperationTypeBean typeBean);
	}

   interface Presenter {

       void getShopCartProductList();

       /**
        * Takes the quantity as a BigDecimal and the sales attribute ids as a map, while the
        * model's addProductToCart takes a single Map, so these values are combined into it.
        */
       void addProductToCart(BigDecimal numberProduct, String productId, Map<String, String> salesId);


       /**
        * The presenter names the key specificationId; the model's version calls the same first
        * parameter id.
        */
       void updateThresholdValue( String specificationId, String value);

       void updateBufferQuantity( String specificationId, String quantity);

       void updateLockQuantity( String specificationId, String lockQuantity);

       /**
        * Unlike the other updates, this one takes an extra type string, which the model's
        * updateSortNo does not receive.
        */
       void updateSortNo(String type, String specificationId, String sortNo);

       void updateSupplyPrice(String specificationId, String supplyPrice);

       /**
        * Takes an UpdateSalesPriceParamsBean, while the model takes a raw Map, so the bean's
        * values are moved into map entries in between.
        */
       void updateSalesPrice(UpdateSalesPriceParamsBean params);

       /**
        * Takes the wholesale price as a separate string next to the TradePriceBean, while the
        * model receives only the bean.
        */
       void updateWholesalePrice(TradePriceBean tradePrice, String wholesalePrice);

       void updateCondimentSamePurchasePrice(String specificationId, String samePurchase);

       void updateKeyAccountPrice(String keyAccountPrice, String salesAttributeIds);
       /**
        * Takes a product id next to the special price list; the model's updateBatch does not
        * receive that id.
        */
       void updateBatch(final List<SpecialPriceBean> specialPriceList, final String productId);
    }

}
