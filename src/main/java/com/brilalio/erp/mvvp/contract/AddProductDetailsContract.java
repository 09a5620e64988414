/*
 * Presenter, Modle and View roles for a product creation form. Category, basic, area and merchant
 * type lists are loaded to fill the choices, and then the product is inserted. Each Presenter
 * method has a Modle method of the same name with an added OnResponseCallback, and each result
 * returns through one View method.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.InsertProductBean;
import com.brilalio.erp.bean.ProductAreaBasicBean;
import com.brilalio.erp.bean.ProductBasicBean;
import com.brilalio.erp.bean.ProductCategoryBasicBean;

import java.util.List;

public interface AddProductDetailsContract {

    interface Presenter {
        /**
         * Categories are fetched one level at a time under a parent id.
         */
        void getProductCategoryList(String fatherId);

        void getBasicList();

        void getProductAreaList();

        void insertProduct(InsertProductBean specificationBean);

        void getProductMerchantTypeList();
    }

    interface Modle {
        void getProductCategoryList(String fatherId, final OnResponseCallback callback);

        void getBasicList(final OnResponseCallback callback);

        void getProductAreaList(final OnResponseCallback callback);

        void insertProduct(InsertProductBean specificationBean, final OnResponseCallback callback);

        void getProductMerchantTypeList(final OnResponseCallback callback);
    }

    interface View {
        void onGetProductCategoryListSuccess(List<ProductCategoryBasicBean> productCategoryBasicList);

        /**
         * onSuccess is the callback for the getBasicList result.
         */
        void onSuccess(List<ProductBasicBean> productBasicList);

        void onEetProductAreaList(List<ProductAreaBasicBean> productAreaBasicList);

        /**
         * The insert reports success with no data.
         */
        void onPostinsertProductSucess();

        /**
         * Merchant types arrive as ProductCategoryBasicBean, the same type used for categories.
         */
        void onGetProductMerchantTypeListSuccess(List<ProductCategoryBasicBean> onGetProductMerchantTypeList);
    }
}
