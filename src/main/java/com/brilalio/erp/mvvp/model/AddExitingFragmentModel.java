/*
 * Serves an add-existing-product screen by running four server requests and relaying each outcome
 * unchanged to the caller's OnResponseCallback. Three methods build an RxJava chain on a
 * RetrofitUtil service. Each subscribes on the IO scheduler and observes on the Android main
 * thread. The category lookup instead delegates to the static RequestServer helper. No method
 * keeps state between calls.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.ApiServer.RequestServer;
import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.AddStockPlanDetailBean;
import com.brilalio.erp.bean.ProductSimpleBean;
import com.brilalio.erp.bean.SpecificationSimpleBean;
import com.brilalio.erp.mvvp.contract.AddExitingFragmentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class AddExitingFragmentModel implements AddExitingFragmentContract.Model {
    @Override
    public void addStockPlanDetail(AddStockPlanDetailBean stockPlanDetailBean, final OnResponseCallback onResponseCallback) {
        // subscribeOn(io) keeps the network call off the UI thread. observeOn(mainThread) delivers
        // onSuccess and onFailure on the main thread, so the caller's callback can update views
        // directly.
        RetrofitUtil.getInstance()
                .getServer()
                .addStockPlanDetail(stockPlanDetailBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    // The raw BaseObserver leaves the response untyped, so the caller must cast
                    // the payload itself.
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        // The whole ResponseEntity is forwarded, not just its payload, so the
                        // caller can read any wrapper fields too.
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The isNetWorkError flag is kept, so callers can treat connection
                        // problems apart from other failures.
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Uses the product API service rather than the general one, and the reply is typed as a list
     * of ProductSimpleBean.
     */
    @Override
    public void searchProductByName(String name, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance()
                .getProductApiServer()
                .listProductByName(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<ProductSimpleBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<ProductSimpleBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });

    }

    @Override
    public void getSpecificationByProductId(String productId, final OnResponseCallback onResponseCallback) {
        // The second argument to listSpecificationByProductId is fixed at 0 here. Only the product
        // id varies per call.
        RetrofitUtil.getInstance()
                .getProductApiServer()
                .listSpecificationByProductId(productId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<SpecificationSimpleBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<SpecificationSimpleBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * The parameter is captured by the anonymous class below, so it must stay effectively final.
     * Reassigning it would not compile.
     */
    @Override
    public void getProductCategoryList(String parentId, OnResponseCallback onResponseCallback) {
        // Threading here is whatever RequestServer applies, not the io/main-thread chain the other
        // methods set up.
        RequestServer.getProductCategoryList(parentId, new OnResponseCallback() {
            // The wrapper only forwards both outcomes, so the caller sees exactly what
            // RequestServer reports.
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                onResponseCallback.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                onResponseCallback.onFailure(e, isNetWorkError);
            }
        });
    }
}
