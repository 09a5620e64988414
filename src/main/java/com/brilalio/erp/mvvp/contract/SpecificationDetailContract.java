/*
 * Declares the Model, Presenter and View roles for a specification detail screen. The screen
 * covers order, in-stock and deleted-order lists, product info, other-shop quantities, daily and
 * stock-record figures, display and on-sale flags, stock adjustment, refund search and the
 * warehouse list. Every Model method is void and answers through an OnResponseCallback. Many
 * Presenter methods take fewer arguments than their Model counterparts. The View exposes getters
 * such as getSpecificationId, getDateRange and getSelectItemData that can supply the missing
 * values. Because View extends SpecificationManageContract.View, an implementor must satisfy both
 * View contracts.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.AdjustStockDataCenter;
import com.brilalio.erp.bean.CityQuantitySnapshotPO;
import com.brilalio.erp.bean.InStockSpeicificationBean;
import com.brilalio.erp.bean.OrderSnapshotSpecificationBean;
import com.brilalio.erp.bean.OtherShopQuantityBean;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.RefundProdctBean;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.bean.UpdateStockParamsBean;
import com.brilalio.erp.bean.WarehouseBean;
import com.brilalio.erp.bean.audit.SlaveShopEstimateCostBean;
import com.brilalio.erp.bean.response.StockRecordInfoResponse;
import com.brilalio.erp.mvvp.contract.datacenter.SpecificationManageContract;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SpecificationDetailContract {



    public interface Model {
        /**
         * Paging is by int page and size, while specificationId and areaId are strings; the
         * Presenter form at getSpecificationOrderList(int page) passes only the page.
         */
        void getSpecificationOrderList( String specificationId, String areaId, int page, int size, OnResponseCallback onResponseCallback);
        void getSpecificationInStockList(String specificationId, String areaId, int page, int size, OnResponseCallback onResponseCallback);

        void getSpecificationDltOrderList( String specificationId, String areaId, int page, int size, OnResponseCallback onResponseCallback);

        void getProductInfo(String productId, String specificationId, OnResponseCallback onResponseCallback);

        void getOtherShopQuantity(String productId, OnResponseCallback onResponseCallback);

        /**
         * Takes a boxed Long and Integer, so null is representable at the type level; the
         * Presenter passes the same boxed types straight through.
         */
        void updateUseVipPriceFlag(Long productId, Integer useVipPriceFlag, OnResponseCallback onResponseCallback);

        /**
         * The days count here is an int; the Presenter's dailySpecificationInfo takes no
         * arguments, and the View's getDateRange returns an int that can fill it.
         */
        void dailySpecificationInfo(String id, int days, OnResponseCallback callback);

        void notRepurchasedPages(int page, int size, Long specificationId, OnResponseCallback callback);
        void specificationStockRecordInfo(String id, int days, OnResponseCallback callback);

        /**
         * Ids here are Long, while the Presenter's updateIsAppDisplay takes String shopId and
         * productId, so a conversion sits between the two layers.
         */
        void updateIsAppDisplay(Long productId, Long specificationId, Integer isAppDisplay, OnResponseCallback onResponseCallback);

        void listPurchaseRefundSnapshotPaging(int page, int size, Long specificationId, OnResponseCallback callback);

        void updateOnSaleStatus(Long productId, Long specificationId, Integer onSaleStatus, OnResponseCallback onResponseCallback);
        /**
         * Takes an untyped Map; the Presenter's adjustStock receives an UpdateStockParamsBean plus
         * an image list, from which such a map would be assembled.
         */
        void adjustStock(Map param, OnResponseCallback onResponseCallback);
        void getRefundProductSearch(int page, int limit, int keyType, String keyword, int productType, OnResponseCallback onResponseCallback);
        /**
         * Unlike most calls here, warehouseId is an int while specificationId is a String;
         * adjustType is also an int.
         */
        void getStockRecordDataCenter(int page, int limit, int warehouseId, String specificationId, int adjustType, OnResponseCallback onResponseCallback);
        void getWarehouseList(OnResponseCallback callback);
    }

    public interface Presenter {
        /**
         * The three list calls take only a page number; specificationId, areaId and size are
         * absent at this level.
         */
        void getSpecificationOrderList(int page);
        void getSpecificationInStockList(int page);
        void getSpecificationDltOrderList( int page);
        void getProductInfo(String productId, String specificationId);
        void getWarehouseList();

        void getOtherShopQuantity(String productId);

        void updateUseVipPriceFlag(Long productId, Integer useVipPriceFlag);

        void dailySpecificationInfo();

        void notRepurchasedPages(int page, int size, Long specificationId);
        void specificationStockRecordInfo();
        /**
         * The argument types differ from the Model's updateIsAppDisplay, which takes Long
         * productId and Long specificationId.
         */
        void updateIsAppDisplay(String shopId, String productId, Integer displayFlag);
        void listPurchaseRefundSnapshotPaging(int page, int size, Long specificationId);
        /**
         * This call, listSlaveShopEstimateCost and addProductToCart have no same-named method in
         * the Model above.
         */
        void updatePurchasingCycle(String purchasingCycle);
        /**
         * Its result type matches listSlaveShopEstimateCostSuccess on the View.
         */
        void listSlaveShopEstimateCost(String productId, String specificationId);
        void updateOnSaleStatus(String shopId, String productId, Integer onSaleStatus);
        /**
         * The image list is an ArrayList<String> passed alongside the typed bean; the Model's
         * adjustStock takes a single Map.
         */
        void adjustStock(UpdateStockParamsBean paramsBean, ArrayList<String> imgs);
        void getRefundProductSearch(int page, int limit, int keyType, String keyword, int productType);
        void getStockRecordDataCenter(int page, int limit, int warehouseId, String specificationId, int adjustType);
        void addProductToCart(BigDecimal purchaseNum);
    }

    /**
     * Extending another contract's View means this View's implementor must also provide every
     * SpecificationManageContract.View method.
     */
    public interface View extends SpecificationManageContract.View{
        String getSpecificationId();
        void onGetSpecificationInfoSuccess(ProductBean productBean);
        void onUpdateSpecificationInfoSuccess();
        int getDateRange();

        /**
         * The result is a map from a String key to a list of city quantity snapshots; the map is
         * not further typed here.
         */
        void onGetSpecificationCurveSuccess(Map<String, ArrayList<CityQuantitySnapshotPO>> result);

        void onGetOrderListSuccess(ArrayList<OrderSnapshotSpecificationBean> result);
        void onGetOrderDltListSuccess(ArrayList<OrderSnapshotSpecificationBean> result);
        void listSlaveShopEstimateCostSuccess(List<SlaveShopEstimateCostBean> data);
        void onGetInStockListSuccess(ArrayList<InStockSpeicificationBean> result);
        void onGetSpecificationStockRecordInfoSuccess(ArrayList<StockRecordInfoResponse> result);

        void onUpdateSalesPriceSuccess();
        void hideRefresh();
        void hideLoadMore();
        void onOtherShopQuantitySuccess(List<OtherShopQuantityBean> data);
        /**
         * Gives the presenter the currently selected SpecificationBean without it being passed as
         * an argument.
         */
        SpecificationBean getSelectItemData();
        void OnGetWarehouseListSuccess(List<WarehouseBean> data);
        void getStockRecordDataCenterSuccess(ArrayList<AdjustStockDataCenter> searchList);
        void getRefundProductSearchSuccess(ArrayList<RefundProdctBean> result);
    }
}
