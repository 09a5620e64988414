/*
 * Model for the sales-down product screen and its cart. It pages a list of WarningProductBean
 * items filtered by a search string, adds, updates and deletes cart entries, reads the cart list,
 * and fetches product details. Every method follows the same path: a Retrofit call from
 * RetrofitUtil's singleton is executed on the RxJava IO scheduler and observed on the Android main
 * thread. A BaseObserver turns the result into onSuccess or onFailure on the caller's
 * OnResponseCallback, with the response and isNetWorkError flag unchanged. The class keeps no
 * fields, so after changing the cart a caller sees the new contents only by calling
 * getShopCartProductList again.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.WarningProductBean;
import com.brilalio.erp.mvvp.contract.SalesDownContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

public class SalesDownModel implements SalesDownContract.Model {
    @Override
    public void getSalesDownProduct(int page, int limit, String searchString, OnResponseCallback onResponseCallback) {
        // Page and limit go to the server as ints, and the search string is passed as given, with
        // no check for empty or null.
        RetrofitUtil.getInstance().getServer().getSalesDownProductList(page,limit,searchString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<WarningProductBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<WarningProductBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    @Override
    public void addProductToCart(Map map, OnResponseCallback onResponseCallback) {
        // The raw Map is sent exactly as the caller built it, so its keys and values must match
        // what addWarningProductToCart expects. This method adds and checks nothing, and a success
        // carries a String body.
        RetrofitUtil.getInstance().getServer().addWarningProductToCart(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    @Override
    public void updateProductToCart(String id, String amount, OnResponseCallback onResponseCallback) {
        // Updates one cart entry by id, with the amount sent as a string. No number or range check
        // happens here, so any invalid amount reaches the server unchanged.
        RetrofitUtil.getInstance().getServer().updateWarningProductToCart(id, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    @Override
    public void getShopCartProductList(OnResponseCallback onResponseCallback) {
        // The cart query always sends the fixed literal "me", so this method takes no user
        // argument and callers cannot pass a different value.
        RetrofitUtil.getInstance().getServer().getShopCartProductList("me")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<ShopCartBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<ShopCartBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    @Override
    public void deleteShopCartByIds(String ids, OnResponseCallback onResponseCallback) {
        // ids is a single string; building it from several ids is left to the caller.
        RetrofitUtil.getInstance().getServer().deleteShopCartByIds(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    @Override
    public void getProductInfo(String cityProductId, String cityProductSpecificationId, OnResponseCallback onResponseCallback) {
        // This is the same product-detail call as in SalesCenterModel, repeated here because this
        // contract's Model declares it too. Both use getServer().getProductInfo and parse the body
        // as a ProductBean.
        RetrofitUtil.getInstance().getServer().getProductInfo(cityProductId, cityProductSpecificationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProductBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ProductBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }
}
