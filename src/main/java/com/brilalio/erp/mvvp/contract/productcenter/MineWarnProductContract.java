/*
 * A plain class that only groups the model, view and presenter interfaces for the warning-product
 * list and its shopping cart. The model signature takes a type argument that the presenter's
 * listMineWarnProduct does not. That value therefore has to be chosen inside the presenter
 * implementation.
 */
package com.brilalio.erp.mvvp.contract.productcenter;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.productcenter.MineWarnProductBean;
import com.brilalio.erp.bean.requestbean.MineWarnProductRequest;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

public class MineWarnProductContract {
    public interface Model {
        /**
         * Paging is by pageIndex. The filter fields travel in MineWarnProductRequest, and the
         * result comes back through the callback.
         */
        void listMineWarnProduct(int type, int pageIndex, MineWarnProductRequest request, final OnResponseCallback onResponseCallback);
    }

    public interface View {

        void onGetSuccess_A(ArrayList<MineWarnProductBean> data);

        /**
         * Exposes the currently selected row. getProductInfo_A and addWarningProductToCart_A take
         * no product argument of their own.
         */
        MineWarnProductBean getSelectItemData_A();

        void onGetProductInfoSuccess_A(ProductBean data);

        void getShopCartListSuccess_A(ArrayList<ShopCartBean> shopCartList);

        /**
         * Returns a list of Serializable rather than ShopCartBean, so callers must cast the
         * elements themselves.
         */
        ArrayList<Serializable> getShopCartList_A();
    }

    public interface Presenter {

        void listMineWarnProduct(int pageIndex, MineWarnProductRequest request);

        void getProductInfo_A();

        void addWarningProductToCart_A(BigDecimal quantity);

        /**
         * Quantities use BigDecimal, so fractional amounts pass through without floating-point
         * rounding.
         */
        void updateProductToCart_A(String purchaseCartId, final BigDecimal quantity);

        void getShopCartProductList_A();

        void deleteShopCartByIds_A(String shopCartCodeList);

        void getShopCartProductList();
    }
}
