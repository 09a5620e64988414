/*
 * Declares the View, Modle and Presenter roles for adding a new product. The Presenter loads
 * category and merchant-type lists and submits an AddNewProductBean. The Modle runs each request
 * and reports through an OnResponseCallback, and the View receives the two lists and the insert
 * confirmation. Because the outer type is an interface, its nested interfaces are implicitly
 * public and static.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.AddNewProductBean;
import com.brilalio.erp.bean.ProductCategoryBasicBean;

import java.util.List;

public interface PurchaseAddProductContract {
    interface View{
        void onGetProductCategoryListSuccess(List<ProductCategoryBasicBean> datas);

        void onGetProductMerchantTypeListSuccess(List<ProductCategoryBasicBean> datas);

        void onInsertNewProductSucess();
    }

    interface Modle{
        void getListProductClassification(final String pid,final OnResponseCallback callback);

        void getProductCategoryList(final String pid,final OnResponseCallback callback);

        void getProductMerchantTypeList(final OnResponseCallback callback);

        void insertNewProduct(AddNewProductBean orderSubmit,final OnResponseCallback callback);
    }

    interface Presenter{
        void getListProductClassification(final String pid);

        void insertNewProduct(AddNewProductBean orderSubmit);

        void getProductCategoryList(final String pid);

        void getProductMerchantTypeList();

    }
}
