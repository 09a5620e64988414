/*
 * Loads the pick lists for a product-creation screen and submits the finished product, each
 * through AddProductDetailsModle, with results handed to AddProductDetailsActivity. Each method is
 * an independent request. The caller builds the InsertProductBean itself, so no field checks
 * happen here. Code 100 is the only success code; other codes are dropped without a message,
 * except on insert, where the server message is always shown.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.AddProductDetailsActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.InsertProductBean;
import com.brilalio.erp.bean.ProductAreaBasicBean;
import com.brilalio.erp.bean.ProductBasicBean;
import com.brilalio.erp.bean.ProductCategoryBasicBean;
import com.brilalio.erp.mvvp.contract.AddProductDetailsContract;
import com.brilalio.erp.mvvp.model.AddProductDetailsModle;

import java.util.List;

public class AddProductDetailsPersenter extends BasePresenter<AddProductDetailsActivity> implements AddProductDetailsContract.Presenter{

     /**
      * A single model instance serves all five requests; every callback writes back to the same
      * view.
      */
     private AddProductDetailsModle addProductDetailsModle=new AddProductDetailsModle();
    @Override
    public void getBasicList() {
        // This request shows no loading indicator, so neither callback hides one, and failures are
        // ignored.
        addProductDetailsModle.getBasicList(new OnResponseCallback<List<ProductBasicBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<ProductBasicBean>> t) throws Exception {
                if (t.getCode()==100){
                    mView.onSuccess(t.getContent());
                }
            }

            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    public void getProductAreaList() {
        // Both callbacks hide the loading indicator before anything else, so it clears whatever
        // code the server returns.
        mView.showLoading();
        addProductDetailsModle.getProductAreaList(new OnResponseCallback<List<ProductAreaBasicBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<ProductAreaBasicBean>> t) throws Exception {
                mView.hideLoading();

                if (t.getCode()==100){

                    mView.onEetProductAreaList(t.getContent());
                }
            }

            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void getProductCategoryList(String fatherId) {
        mView.showLoading();
        // fatherId selects which category level is returned; the result goes to
        // onGetProductCategoryListSuccess only on code 100.
        addProductDetailsModle.getProductCategoryList(fatherId, new OnResponseCallback<List<ProductCategoryBasicBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<ProductCategoryBasicBean>> t) throws Exception {
                mView.hideLoading();
                if (t.getCode()==100){

                    mView.onGetProductCategoryListSuccess(t.getContent());
                }
            }

            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void getProductMerchantTypeList() {
        mView.showLoading();
        // Merchant types come back as ProductCategoryBasicBean items, the same type the category
        // list uses.
        addProductDetailsModle.getProductMerchantTypeList(new OnResponseCallback<List<ProductCategoryBasicBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<ProductCategoryBasicBean>> t) throws Exception {
                mView.hideLoading();

                if (t.getCode()==100){

                    mView.onGetProductMerchantTypeListSuccess(t.getContent());
                }
            }

            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void insertProduct(InsertProductBean insertProductBean) {
        mView.showLoading();
        // The response message is shown whether or not the code is 100, and
        // onPostinsertProductSucess runs only on 100.
        addProductDetailsModle.insertProduct(insertProductBean, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity t) throws Exception {
                mView.hideLoading();
                mView.showToast(t.getMessage());
                if (t.getCode()==100){
                    mView.onPostinsertProductSucess();
                }
            }

            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
            }
        });
    }
}
