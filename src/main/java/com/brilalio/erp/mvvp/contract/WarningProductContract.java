/*
 * Declares a contract for a warning-product screen. The screen lists products filtered by a
 * StockScreenBean, manages a shopping cart, loads product info and edits prices, thresholds,
 * buffer quantities and purchasing cycles. Model calls are void with an OnResponseCallback, and
 * several take untyped Maps while their Presenter counterparts take BigDecimal or typed beans. The
 * View supplies paging, search filters, the selected WarningProductBean and the current ids, and
 * receives one success callback per action.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.SpecialPriceBean;
import com.brilalio.erp.bean.UpdateSalesPriceParamsBean;
import com.brilalio.erp.bean.WarningProductBean;
import com.brilalio.erp.bean.datacenter.StockScreenBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WarningProductContract {


    public interface Model {
        /**
         * Page and limit are ints; the Presenter's getWarningProduct passes only the screen bean,
         * and the View's getPage and getLimit can provide paging.
         */
        void getWarningProduct( int page, int limit, StockScreenBean screen, OnResponseCallback onResponseCallback);
        void getShopCartProductList( OnResponseCallback onResponseCallback);
        void addWarningProductToCart(Map parameter, OnResponseCallback onResponseCallback);
        void getProductInfo(String productId, String specificationId, OnResponseCallback onResponseCallback);
        /**
         * The count is a String here but a BigDecimal in the Presenter's
         * updateWarningProductToCart.
         */
        void updateWarningProductToCart(String specificationId, String count, OnResponseCallback onResponseCallback);
        void deleteShopCartByIds(String ids, OnResponseCallback onResponseCallback);
        /**
         * Takes a Map, while the Presenter's updateSalesPrice receives an
         * UpdateSalesPriceParamsBean, so the bean's fields are copied into map entries before this
         * call.
         */
        void updateSalesPrice(Map parameter, OnResponseCallback onResponseCallback);
    }

    public interface Presenter {
        void getWarningProduct(StockScreenBean screen);
        void getShopCartProductList();
        void addWarningProductToCart(BigDecimal purchaseNum);
        /**
         * Takes no arguments; the View's getProductId and getSpecificationId provide the ids.
         */
        void getProductInfo();
        void updateWarningProductToCart(String specificationId, BigDecimal purchaseNum);
        void deleteShopCartByIds(String shopcartId);

        /**
         * This and the next two update calls take their value as a String and have no same-named
         * Model method in this contract.
         */
        void updateThresholdValue(String thresholdValue);

        /**
         * The View declares no success callback specific to buffer quantity, unlike threshold and
         * purchase cycle.
         */
        void updateBufferQuantity(String bufferQuantity);

        void updatePurchasingCycle(String thresholdValue);

        void updateSalesPrice(UpdateSalesPriceParamsBean params);
        /**
         * Takes a list of SpecialPriceBean; success is reported through updateBatchPriceSuccess.
         */
        void updateBatch(List<SpecialPriceBean> specialPriceBeans);
    }

    public interface View {
        int getPage();
        int getLimit();
        String getSearchKey();
        String getAvaliable();
        String getIsAppDisplay();
        WarningProductBean getSelectItemData();
        void onGetWarningProductSuccess(ArrayList<WarningProductBean> warningProductBeanArrayList);
        void addCartSuccess();
        void getShopCartListSuccess(ArrayList<ShopCartBean> shopCartBeanArrayList);
        /**
         * The cart comes back as Serializable elements rather than ShopCartBean.
         */
        ArrayList<Serializable> getShopCartList();
        void deleteCartSuccess();
        void onGetProductInfoSuccess(ProductBean productBean);
        String getSpecificationId();
        String getProductId();
        void hideLoadMore();
        void hideRefresh();

        void onUpdateSalesPriceSuccess();

        void onUpdateThresholdSuccess();

        void onUpdatePurchaseCycleSuccess();

        String getSpecificationType();

        void updateBatchPriceSuccess();
    }
}
