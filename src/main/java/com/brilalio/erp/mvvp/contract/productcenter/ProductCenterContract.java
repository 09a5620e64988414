/*
 * Declares the presenter and model for loading the brand, category and merchant-type lookup lists
 * of a shop. Each model method reports through an OnResponseCallback typed with the list it
 * delivers.
 */
package com.brilalio.erp.mvvp.contract.productcenter;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.GoodsBrandBean;
import com.brilalio.erp.bean.GoodsList;
import com.brilalio.erp.bean.GoodsMerchantTypeBean;

import java.util.ArrayList;

public interface ProductCenterContract {
    interface Presenter {

        void getProductBrandList(String mshopId);

        void getProductCategoryList(String mshopId);

        void getMerchantTypesList(String mshopId);


    }

    interface Model {

        /**
         * Takes a groupId that the presenter's version lacks, so the presenter implementation must
         * supply it.
         */
        void getProductBrandList(String mshopId, String groupId, OnResponseCallback<ArrayList<GoodsBrandBean>> onResponseCallback);

        /**
         * Unlike the brand and merchant-type lookups, this one takes no groupId.
         */
        void getProductCategoryList(String mshopId, OnResponseCallback<ArrayList<GoodsList>> onResponseCallback);

        void getMerchantTypesList(String mshopId, String groupId, OnResponseCallback<ArrayList<GoodsMerchantTypeBean>> onResponseCallback);


    }
}
