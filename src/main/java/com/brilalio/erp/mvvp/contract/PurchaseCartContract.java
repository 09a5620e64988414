/*
 * Links the purchase cart screen to its data layer. The Presenter fetches product details and the
 * cart list, deletes entries or changes their quantity, and turns a list of ShopCartBean entries
 * into a stock plan. Model calls report back through an OnResponseCallback and take more arguments
 * than the Presenter versions. The View getters supply the product id, specification id, query
 * method, sort choice and selected entry. For plans, the Model offers createStockPlan and
 * externalPurchasePlan, and only the second takes a mallShopId.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.CreateStockPlanRes;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.PurchaseShopRelation;
import com.brilalio.erp.bean.ShopCartBean;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 采购中心，购物车
 */

public class PurchaseCartContract {
    /**
     * Besides its success callbacks, this is the source of the current product, specification,
     * query method, sort order and selected cart entry for Presenter methods that take no such
     * arguments.
     */
    public interface View {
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
         * 获取商品数据成功
         * @param data
         */
        void onGetProductInfoSuccess(ProductBean data);

        /**
         * 获取购物车列表成功
         */
        void onGetShopCartListSuccess(ArrayList<ShopCartBean> datas);

        /**
         * 获取购物车查询方式
         * @return
         */
         String getShopCartMethod();

        /**
         * 获取购物车排序方式
         * @return
         */
         String getSortChoiceType();

        /**
         * 获取选中项数据
         * @return
         */
        ShopCartBean getSelectedItemData();

        /**
         * 删除数据成功
         */
        void onDeleteSuccess(String shopCardId);

        /**
         * 更新购物车数量成功
         */
        void onUpdateShopCartNumSuccess();

        /**
         * 隐藏刷新
         */
        void hideRefresh();

        /**
         * 选择供应商回调
         */
        void onGetSupplierShops(ArrayList<PurchaseShopRelation> datas);
    }

    /**
     * Quantities travel as a String here, in updateShopCartProductNum, while the Presenter
     * receives a BigDecimal, so the amount is turned into text before the request. For example, a
     * BigDecimal of 2.50 becomes the text of that value.
     */
    public interface Model {
        /**
         * 获取商品信息
         * @param productId
         * @param specificationId
         * @param callback
         */
        void getProductInfo(final String productId, final String specificationId,
                             final OnResponseCallback callback);

        /**
         * 获取购物车列表
         * @param shopId
         * @param methodTypeDesc
         * @param callback
         */
        void getShopCartProductList(final String shopId, final String methodTypeDesc,
                                  final OnResponseCallback callback);
        /**
         * 删除购物车中的数据
         * @param shopCartId
         * @param callback
         */
        void deleteShopCartProductNum(final String shopCartId,
                                final OnResponseCallback callback);

        /**
         * 更新购物车数量
         * @param shopCartId
         * @param num
         * @param callback
         */
        void updateShopCartProductNum(final String shopCartId, final String num,
                             final OnResponseCallback callback);

        /**
         * 购物车新增
         * @param createStockPlanRes
         * @param callback
         */
        void createStockPlan(final CreateStockPlanRes createStockPlanRes,
                             final OnResponseCallback callback);

        /**
         * 外部采购计划草稿
         * @param createStockPlanRes
         * @param mallShopId
         * @param callback
         */
        void externalPurchasePlan(final CreateStockPlanRes createStockPlanRes,
                                  final String mallShopId,final OnResponseCallback callback);
    }

    /**
     * updateShopCartProductNum takes only the new amount; the entry to change is available through
     * View.getSelectedItemData. deleteShopCartProductNum takes a boolean that the Model delete
     * does not accept, so that flag can only affect handling on the Presenter side.
     */
    public interface Presenter {
        /**
         * 获取商品信息
         */
        void getProductInfo();

        /**
         * 获取购物车列表
         */
        void getShopCartProductList();

        /**
         * 删除数据
         */
        void deleteShopCartProductNum(String shopCartId, boolean isAnomaous);

        /**
         * 更新购物车数量
         * @param num
         */
        void updateShopCartProductNum(BigDecimal num);

        /**
         * 更新采购清单
         * @param shopIdList
         */
        void createStockPlan(ArrayList<ShopCartBean> shopIdList,String mallShopId,String remark);

        void getConfig();

        /**
         * Supplier choices for a product reach the View through onGetSupplierShops, as an
         * ArrayList of PurchaseShopRelation.
         */
        void getSupplierShops(String productId);
    }
}
