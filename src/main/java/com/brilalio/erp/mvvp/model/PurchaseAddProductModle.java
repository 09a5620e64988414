/*
 * Supplies the data a new-product form needs: category levels, product classifications and
 * merchant types, plus the call that saves the new product. Two lookups go through RequestServer
 * helpers and are re-wrapped so the caller's callback receives the same response and network-error
 * flag. The other calls build their own RxJava chains, running on the io scheduler and reporting
 * on the Android main thread. The class holds no state.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.ApiServer.RequestServer;
import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.AddNewProductBean;
import com.brilalio.erp.bean.response.ProductClassificationResponse;
import com.brilalio.erp.mvvp.contract.PurchaseAddProductContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PurchaseAddProductModle implements PurchaseAddProductContract.Modle {
    /**
     * Delegates to RequestServer. Unlike the Retrofit chains below, the threading of this request
     * is decided inside that helper, not here.
     */
    @Override
    public void getProductCategoryList(String parentCategoryId, OnResponseCallback callback) {
        RequestServer.getProductCategoryList(parentCategoryId, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                callback.onFailure(t, isNetWorkError);
            }
        });
    }

    /**
     * Fetches classifications filtered by fatherId from the product API service and hands the list
     * to the callback.
     */
    @Override
    public void getListProductClassification(String fatherId, OnResponseCallback callback) {
        RetrofitUtil.getInstance().getProductApiServer().getListProductClassification(fatherId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ProductClassificationResponse>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<ProductClassificationResponse>> response) throws Exception {
                        callback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        callback.onFailure(t, isNetWorkError);
                    }
                });
    }

    /**
     * Takes no arguments. The merchant-type list comes from RequestServer and is relayed
     * unchanged.
     */
    @Override
    public void getProductMerchantTypeList(OnResponseCallback callback) {
        RequestServer.getProductMerchantTypeList(new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                callback.onFailure(t, isNetWorkError);
            }
        });
    }

    /**
     * Sends the filled AddNewProductBean through the general service and returns the server's
     * String reply. Nothing is validated locally before the request.
     */
    @Override
    public void insertNewProduct(AddNewProductBean bean, OnResponseCallback callback) {
        RetrofitUtil.getInstance().getServer().insertNewProduct(bean)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> response) throws Exception {
                        callback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        callback.onFailure(t, isNetWorkError);
                    }
                });
    }
}
