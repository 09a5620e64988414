/*
 * Runs the product searches and the snapshot lookup for the stock-check product list, each as a
 * Retrofit request wrapped in RxJava. Every method follows the same path. It gets a service from
 * the RetrofitUtil singleton, calls one endpoint with its arguments unchanged, runs the network
 * work on the IO scheduler, and hands the result back on the Android main thread through the
 * caller's OnResponseCallback. The class has no fields, so the methods share no state and can be
 * called in any order.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.checkstock.StockCheckProductDetailsPO;
import com.brilalio.erp.bean.checkstock.WarehouseProductSpecificationPO;
import com.brilalio.erp.mvvp.contract.CheckStockProductListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class CheckStockProductListModel implements CheckStockProductListContract.Model {

    /**
     * Forwards all seven query arguments by position to searcgProductListByPandian, so their order
     * must match that endpoint's parameters. Page and limit, for example page 2 with limit 20, go
     * through as given with no range check here.
     */
    @Override
    public void searchProductList(String available, String searchString, String productCategoryId, int page, int limit, String isAppDisplay, String categoryId, OnResponseCallback onResponseCallback) {
        // subscribeOn moves the request onto an IO thread and observeOn brings the callbacks back
        // to the main thread, so the caller's callback may touch views. Without observeOn the
        // callbacks would run on a background thread.
        RetrofitUtil.getInstance().getProductApiServer().searcgProductListByPandian(available, searchString, productCategoryId, page, limit, isAppDisplay, categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<ProductBean>>() {
                    // The whole response entity is passed on rather than unwrapped, so the caller
                    // reads the ProductBean list from it.
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<ProductBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Takes the same query arguments as searchProductList but sends them to the merchant-type
     * endpoint of the product service. Results arrive as the same ProductBean list type.
     */
    @Override
    public void searchMerchantTypeProductList(String available, String searchString, String productCategoryId, int page, int limit, String isAppDisplay, String categoryId, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getProductApiServer().searchMerchantTypeProductListByPandian(available, searchString, productCategoryId, page, limit, isAppDisplay, categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<ProductBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<ProductBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Brand variant of the same search, where only the endpoint differs. A change to the argument
     * list has to be made in all three search methods and in the contract.
     */
    @Override
    public void searchBrandProductList(String available, String searchString, String productCategoryId, int page, int limit, String isAppDisplay, String categoryId, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getProductApiServer().searchBrandProductListByPandian(available, searchString, productCategoryId, page, limit, isAppDisplay, categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<ProductBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<ProductBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Unlike the searches, this uses the general server from getServer rather than the product
     * service. It sends the whole StockCheckProductDetailsPO as the request and gets back a
     * WarehouseProductSpecificationPO.
     */
    @Override
    public void getSnapShootDetail(StockCheckProductDetailsPO stockCheckProductDetailsPO, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().getSnapShootDetail(stockCheckProductDetailsPO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WarehouseProductSpecificationPO>() {
                    @Override
                    protected void onSuccess(ResponseEntity<WarehouseProductSpecificationPO> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
