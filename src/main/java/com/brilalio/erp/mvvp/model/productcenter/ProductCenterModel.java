/*
 * Loads three lookup lists for a shop from the product API server: product categories, brands and
 * merchant types. Each method runs its request on the io scheduler, delivers on the Android main
 * thread, and forwards BaseObserver's success and failure hooks to a callback typed with the same
 * payload as its observer, so the caller gets a typed list without casting. No state is kept, and
 * the three calls are independent of one another.
 */
package com.brilalio.erp.mvvp.model.productcenter;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.GoodsBrandBean;
import com.brilalio.erp.bean.GoodsList;
import com.brilalio.erp.bean.GoodsMerchantTypeBean;
import com.brilalio.erp.mvvp.contract.productcenter.ProductCenterContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ProductCenterModel implements ProductCenterContract.Model {

    @Override
    public void getProductCategoryList(String shopId,final OnResponseCallback<ArrayList<GoodsList>> onResponseCallback) {

        // Categories are looked up by shop id alone, without a keyword, and arrive as a list of
        // GoodsList.
        RetrofitUtil.getInstance().getProductApiServer()
                .getProductCategoryList(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<GoodsList>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<GoodsList>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The failure and its isNetWorkError flag go to the caller unchanged;
                        // nothing is retried here.
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    @Override
    public void getProductBrandList(String shopId, String keyword, final OnResponseCallback<ArrayList<GoodsBrandBean>> onResponseCallback) {

        // The keyword is passed through as given to narrow the brand list; how an empty or null
        // keyword is treated is left to the server.
        RetrofitUtil.getInstance().getProductApiServer()
                .getProductBrandList(shopId,keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<GoodsBrandBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<GoodsBrandBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    @Override
    public void getMerchantTypesList(String shopId, String keyword, final OnResponseCallback<ArrayList<GoodsMerchantTypeBean>> onResponseCallback) {

        // Works like the brand lookup, with shop id and keyword forwarded unchanged, but returns
        // GoodsMerchantTypeBean items.
        RetrofitUtil.getInstance().getProductApiServer()
                .getMerchantTypesList(shopId,keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<GoodsMerchantTypeBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<GoodsMerchantTypeBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }
}
