/*
 * Defines the presenter, model and view roles for a goods list grouped by class and category. The
 * presenter methods take plain arguments. Their model twins add an OnResponseCallback for the
 * asynchronous reply, and the view receives finished lists through its own methods.
 */
package com.brilalio.erp.mvvp.contract.productcenter;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.productcenter.ProductHeadBean;
import com.brilalio.erp.bean.temquery.GoodsClassQueryBean;
import com.brilalio.erp.mvvp.contract.datacenter.SpecificationManageContract;

import java.util.ArrayList;

public interface GoodsCenterContract {

    public interface Presenter {

        void getListByGroupId(GoodsClassQueryBean queryBean);

        void listCustomizeCategory(String categoryId, String groupId);
    }

    public interface Model {

        void getListByGroupId(GoodsClassQueryBean queryBean, final OnResponseCallback onResponseCallback);

        void listCustomizeCategory(String categoryId, String groupId, final OnResponseCallback onResponseCallback);
    }

    /**
     * Extends the specification-management view, so any class implementing this must also meet
     * that contract's methods.
     */
    interface View extends SpecificationManageContract.View{

        /**
         * Lets the caller pull the shop id from the screen instead of passing it into presenter
         * calls.
         */
        String getCurrentShopId();

        void getShopCartListSuccess(ArrayList<ShopCartBean> shopCartList);

        void goodsFragmentProductListAdapterSetData(ArrayList<ProductHeadBean> productHeadBeanNews);
    }
}
