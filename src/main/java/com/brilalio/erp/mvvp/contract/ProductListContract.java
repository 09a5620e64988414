/*
 * Splits the product list screen into three nested roles. View exposes getters for page, limit,
 * search, category, stock and specification values, and receives success callbacks. Model methods
 * return void and report only through an OnResponseCallback argument. Presenter methods take plain
 * values and no callback; for paging and filter values, the View getters are this contract's only
 * source. Because the Model search methods take a ProductListQueryBean, those values have to be
 * collected into one bean before a Model search is called.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.OtherShopQuantityBean;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.bean.audit.SlaveShopEstimateCostBean;
import com.brilalio.erp.bean.temquery.ProductListQueryBean;
import com.brilalio.erp.mvvp.contract.datacenter.SpecificationManageContract;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表契约接口
 */

public class ProductListContract {

    /**
     * Extends SpecificationManageContract.View, so an implementation must also provide every
     * member of that interface besides the ones declared here.
     */
    public interface View extends SpecificationManageContract.View {
        /**
         * 获取页码
         * @return
         */
        int getPage();

        /**
         * 获取查询类型
         * @return
         */
        String getSearchType();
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
         * 查询数据成功
         * @param datas
         */
        void onSearchSuccess(ArrayList<ProductBean> datas);

        /**
         * 获取选中的数据
         * @return
         */
        SpecificationBean getSelectItemData();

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
         * 获取分页大小
         * @return
         */
        int getLimit();

        void onUpdateSalesPriceSuccess();

        void updateBatchPriceSuccess();

        /**
         * Returns a boxed Integer rather than an int, so a caller that unboxes it has to handle
         * null first.
         */
        Integer getBufferProductList();

        String getSpecificationType();

        String getSpecificationId();

        /**
         * 更新库存阈值加载中切换
         */
        void onUpdateThresholdSuccess();

        void onUpdatePurchaseCycleSuccess();

        String getCategoryId();

        String getIsInStock();
        void listSlaveShopEstimateCostSuccess(List<SlaveShopEstimateCostBean> data);
        /**
         * 获取其他门店库存数据回调
         */
        void onOtherShopQuantitySuccess(List<OtherShopQuantityBean> data);


    }

    /**
     * Every method returns void, so a result exists only inside the OnResponseCallback passed in,
     * never as a return value.
     */
    public interface Model {
        /**
         * 搜索品牌商品列表
         * @param brandId
         * @param callback
         */
        void searchBrandProductList(ProductListQueryBean brandId, OnResponseCallback callback);

        /**
         * Shares the ProductListQueryBean parameter type with searchBrandProductList and
         * searchMerchantTypeProductList, so one built query bean can feed any of the three
         * searches.
         */
        void searchProductList(ProductListQueryBean key, OnResponseCallback callback);

        /**
         * Takes productId as a Long, while Presenter.updatePurchasingCycle receives it as a
         * String, so the text id has to be parsed into a Long before this call.
         */
        void updatePurchasingCycle(Long productId,String purchasingCycle, OnResponseCallback callback);

        void searchMerchantTypeProductList(ProductListQueryBean key, OnResponseCallback callback);

        void listSlaveShopEstimateCost(String shopId,String productId, OnResponseCallback callback);

        void getOtherShopQuantity(String merchantId, OnResponseCallback callback);
    }

    public interface Presenter {
        void searchProductList(String key, String hasCommission);

        void searchBrandProductList(String key);

        void searchMerchantTypeProductList(String key);

        /**
         * Takes the quantity as a BigDecimal, which allows fractional amounts. The product itself
         * is not a parameter; View.getSelectItemData is where this contract exposes the selected
         * item.
         */
        void addProductToCart(BigDecimal count);
        void listSlaveShopEstimateCost(String shopId,String productId);

        void updatePurchasingCycle(String productId);


        void getOtherShopQuantity(String productId);

    }
}
