/*
 * Declares the roles for sales statistics. The Presenter lists summed sales data for a search key,
 * loads an order detail by order number, loads product info by product and specification id, and
 * searches products by name. The Model issues each request through an OnResponseCallback. For the
 * list, the Model needs page, limit, product id, product name, and a start and end time, which the
 * View getters return, while the Presenter passes only searchKey. Each request has its own View
 * success callback.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.OrderInfoBean;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ProductSimpleBean;
import com.brilalio.erp.bean.SalesDataCenterBean;

import java.util.ArrayList;

/**
 * 销量统计
 */

public class SalesCenterContract {

    /**
     * onSearchProductByNameSuccess receives the whole ResponseEntity rather than only its list,
     * unlike the other callbacks. Any fields of that wrapper therefore stay available to the View.
     */
    public interface View {

        /**
         * 获取页码
         *
         * @return
         */
        int getPage();

        /**
         * 获取查询结束的时间
         *
         * @return
         */
        String getEndTime();

        /**
         * 获取查询开始时间
         *
         * @return
         */
        String getStartTime();

        /**
         * 获取分页大小
         *
         * @return
         */
        int getLimit();

        /**
         * 隐藏刷新
         */
        void hideRefresh();

        /**
         * 隐藏加载
         */
        void hideLoadMore();

        /**
         * 获取订单详情
         */
        void onGetOrderDetailSuccess(OrderInfoBean orderDetail);

        /**
         * 获取销量统计数据成功回调
         *
         * @param datas
         */
        void onGetSuccess(ArrayList<SalesDataCenterBean> datas);

        /**
         * 获取商品资料成功回调
         *
         * @param productBean
         */
        void onGetProductInfoSuccess(ProductBean productBean);

        /**
         * 通过产品名称搜索商品列表成功回调
         *
         * @param body
         */
        void onSearchProductByNameSuccess(ResponseEntity<ArrayList<ProductSimpleBean>> body);

        /**
         * 获取商品ID
         * @return
         */
        String getProductId();
        /**
         * 获取商品名称
         * @return
         */
        String getProductName();
    }

    public interface Model {
        /**
         * Page and limit are ints here, whereas RequestStepContract passes them as Strings.
         * startTime and endTime are plain Strings, so their format is whatever the View getters
         * return.
         */
        void listSumSalesDataCenter(int page, int limit, String productId,String productName,String startTime, String endTime,
                                    final OnResponseCallback callback);

        /**
         * 根据订单号获取订单详情
         *
         * @param orderNo
         * @param callback
         */
        void getOrderDetail(final String orderNo, final OnResponseCallback callback);

        /**
         * 获取商品信息
         * @param productId
         * @param specificationId
         * @param callback
         */
        void getProductInfo(final String productId, final String specificationId,
                            final OnResponseCallback callback);

        /**
         * 通过商品名称搜索商品
         * @param productName
         * @param callback
         */
        void searchProductByName(final String productName,
                            final OnResponseCallback callback);
    }

    public interface Presenter {

        void listSumSalesDataCenter(String searchKey);

        void getOrderDetail(String orderNo);

        void getProductInfo(String productId, String specificationId);

        void searchProductByName(String name);
    }
}
