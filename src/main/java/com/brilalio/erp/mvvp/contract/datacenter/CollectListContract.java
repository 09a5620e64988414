/*
 * Declares a paged list of warned products. The presenter requests one page at a time and can add
 * the item that the view reports as selected to the cart.
 */
package com.brilalio.erp.mvvp.contract.datacenter;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.productcenter.MineWarnProductBean;
import com.brilalio.erp.bean.requestbean.MineWarnProductRequest;

import java.math.BigDecimal;

public interface CollectListContract {

    interface Model {
        /**
         * The page size is passed in explicitly here, while the presenter's getCollectList takes
         * only the page, so the presenter supplies the size.
         */
        void getCollectList(int page, int pagesize, MineWarnProductRequest request, OnResponseCallback onResponseCallback);
    }

    interface View {
        MineWarnProductBean getSelectItemData_A();
    }

    interface Presenter {
        void getCollectList(int page, MineWarnProductRequest params);

        void getShopCartProductList();

        void getProductInfo(String productId, String specificationId);

        void addWarningProductToCart_A(BigDecimal finalOrderNum);

    }

}
