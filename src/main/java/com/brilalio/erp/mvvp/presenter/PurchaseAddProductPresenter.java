/*
 * Connects the add-product screen to PurchaseAddProductModle: each public method shows the loading
 * indicator, starts one model request and hides the indicator again in both callbacks. Only
 * response code 100 counts as success. Category and merchant-type lists go straight to view
 * callbacks, while the classification list is published through a LiveData the activity observes.
 * The four methods share just the one model instance and that LiveData, and none of them depends
 * on another having run first.
 */
package com.brilalio.erp.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.activity.PurchaseAddProductActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.AddNewProductBean;
import com.brilalio.erp.bean.ProductCategoryBasicBean;
import com.brilalio.erp.bean.response.ProductClassificationResponse;
import com.brilalio.erp.mvvp.contract.PurchaseAddProductContract;
import com.brilalio.erp.mvvp.model.PurchaseAddProductModle;

import java.util.List;

public class PurchaseAddProductPresenter extends BasePresenter<PurchaseAddProductActivity> implements PurchaseAddProductContract.Presenter {

    /**
     * Gives the activity the LiveData to observe; only getListProductClassification ever sets a
     * value on it.
     */
    public MutableLiveData<List<ProductClassificationResponse>> getListProductClassificationLive() {
        return listProductClassificationLive;
    }

    /**
     * Holds the latest classification list. setValue is used rather than postValue, and setValue
     * must run on the main thread, so this relies on the model delivering its callbacks there.
     */
    private MutableLiveData<List<ProductClassificationResponse>> listProductClassificationLive = new MutableLiveData<>();
    private PurchaseAddProductModle purchaseAddProductModle = new PurchaseAddProductModle();

    @Override
    public void getProductCategoryList(String parentId) {
        mView.showLoading();
        purchaseAddProductModle.getProductCategoryList(parentId, new OnResponseCallback<List<ProductCategoryBasicBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<ProductCategoryBasicBean>> entry) throws Exception {
                mView.hideLoading();
                if (entry.getCode() == 100){
                    mView.onGetProductCategoryListSuccess((entry.getContent()));
                }
            }

            @Override
            public void onFailure(Throwable e, boolean hasNetWork) throws Exception {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void getListProductClassification(String userName) {
        mView.showLoading();
        purchaseAddProductModle.getListProductClassification(userName, new OnResponseCallback<List<ProductClassificationResponse>>() {
            @Override
            public void onSuccess(ResponseEntity<List<ProductClassificationResponse>> entry) throws Exception {
                mView.hideLoading();
                if (entry.getCode() == 100){
                    listProductClassificationLive.setValue((entry.getContent()));
                }else {
                    mView.showToast(entry.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean hasNetWork) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void insertNewProduct(AddNewProductBean addNewProductBean) {
        // Uses a raw callback because no content is read. The server message is shown for every
        // answer, and onInsertNewProductSucess is called only when the code is 100.
        mView.showLoading();
        purchaseAddProductModle.insertNewProduct(addNewProductBean, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity entry) throws Exception {
                mView.hideLoading();
                mView.showToast(entry.getMessage());
                if (entry.getCode() == 100) {
                    mView.onInsertNewProductSucess();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean hasNetWork) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void getProductMerchantTypeList() {
        mView.showLoading();
        purchaseAddProductModle.getProductMerchantTypeList(new OnResponseCallback<List<ProductCategoryBasicBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<ProductCategoryBasicBean>> entry) throws Exception {
                mView.hideLoading();
                if (entry.getCode() == 100){
                    mView.onGetProductMerchantTypeListSuccess((entry.getContent()));
                }
            }

            @Override
            public void onFailure(Throwable e, boolean hasNetWork) throws Exception {
                mView.hideLoading();
            }
        });
    }
}
