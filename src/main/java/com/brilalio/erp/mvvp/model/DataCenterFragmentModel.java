/*
 * Fetches the data-center screen's remote data: cart products, shop configuration, several URL
 * strings, an assessment total, supplier shops, a note count and two badge counts. Every method
 * builds a call on a Retrofit service from RetrofitUtil's singleton, runs it on RxJava's io
 * scheduler and switches to the Android main thread. It then subscribes a BaseObserver whose
 * onSuccess and onFailure forward straight to the caller's OnResponseCallback. The class keeps no
 * fields, so calls are independent of each other, and callbacks arrive on the main thread, where
 * presenters can update views directly.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ConfigBean;
import com.brilalio.erp.bean.PurchaseShopRelation;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.mvvp.contract.DataCenterFragmentContract;
import com.brilalio.erp.utils.SharePreferenceUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each method opens a new subscription per call, so calling the same method twice sends two
 * requests.
 */
public class DataCenterFragmentModel implements DataCenterFragmentContract.Model {
    /**
     * Sends the fixed argument "me" rather than anything from the caller; the ArrayList of
     * ShopCartBean comes back wrapped in a ResponseEntity.
     */
    @Override
    public void getShopCartProductList(OnResponseCallback onResponseCallback) {
        // subscribeOn(io) moves the blocking HTTP call off the caller's thread, and
        // observeOn(mainThread) sits before subscribe so the observer's callbacks, and so
        // onResponseCallback, run where UI updates are allowed.
        RetrofitUtil.getInstance().getServer().getShopCartProductList("me").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ArrayList<ShopCartBean>>() {
            // Passes the whole ResponseEntity on unchanged, so any check of its contents is left
            // to the callback.
            @Override
            protected void onSuccess(ResponseEntity<ArrayList<ShopCartBean>> response) throws Exception {
                onResponseCallback.onSuccess(response);
            }

            // Forwards the throwable and the isNetWorkError flag untouched; every observer below
            // repeats this same pass-through.
            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                onResponseCallback.onFailure(e, isNetWorkError);
            }
        });
    }

    /**
     * The shop id is read at call time, so the configuration fetched follows whichever shop is
     * stored when this runs, not when the model was created.
     */
    @Override
    public void getConfig(final OnResponseCallback onResponseCallback) {
        // A new SharePreferenceUtil is built from the application context on each call, and
        // whatever getCurrentShopId returns, including when nothing is stored, is sent as is.
        SharePreferenceUtil sharePreferenceUtil=new SharePreferenceUtil(MyApplication.getContext());
        RetrofitUtil.getInstance().getServer().getConfig(sharePreferenceUtil.getCurrentShopId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ArrayList<ConfigBean>>() {
            @Override
            protected void onSuccess(ResponseEntity<ArrayList<ConfigBean>> response) throws Exception {
                onResponseCallback.onSuccess(response);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                onResponseCallback.onFailure(e, isNetWorkError);
            }
        });
    }

    /**
     * Takes no arguments; the String payload is handed back inside ResponseEntity for the caller
     * to read.
     */
    @Override
    public void getDapMobileURL(final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().getDapMobileURL().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            protected void onSuccess(ResponseEntity<String> response) throws Exception {
                onResponseCallback.onSuccess(response);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                onResponseCallback.onFailure(e, isNetWorkError);
            }
        });
    }

    /**
     * Same shape as getDapMobileURL but hits the getAllDapMobileURL endpoint.
     */
    @Override
    public void getAllDapMobileURL(final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().getAllDapMobileURL().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            protected void onSuccess(ResponseEntity<String> response) throws Exception {
                onResponseCallback.onSuccess(response);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                onResponseCallback.onFailure(e, isNetWorkError);
            }
        });
    }

    /**
     * Calls the service method getDapDltMobileURL, whose word order differs from this method's
     * name.
     */
    @Override
    public void getDltDapMobileURL(OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().getDapDltMobileURL().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            protected void onSuccess(ResponseEntity<String> response) throws Exception {
                onResponseCallback.onSuccess(response);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                onResponseCallback.onFailure(e, isNetWorkError);
            }
        });
    }

    @Override
    public void getDltAllDapMobileURL(OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().getDapDltMobileURL().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            protected void onSuccess(ResponseEntity<String> response) throws Exception {
                onResponseCallback.onSuccess(response);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                onResponseCallback.onFailure(e, isNetWorkError);
            }
        });
    }

    /**
     * The state string goes through unchanged; the payload type is ErpResponseEntity nested inside
     * ResponseEntity, so the caller unwraps two layers to reach the data.
     */
    @Override
    public void getEmployeeAssessmentTotal(String state, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().getEmployeeAssessmentTotal(state).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ErpResponseEntity>() {
            @Override
            protected void onSuccess(ResponseEntity<ErpResponseEntity> response) throws Exception {
                onResponseCallback.onSuccess(response);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                onResponseCallback.onFailure(e, isNetWorkError);
            }
        });
    }

    /**
     * Returns the supplier relations for the given purchasing shop id as an ArrayList of
     * PurchaseShopRelation.
     */
    @Override
    public void getSupplierShops(String purchaseShopId, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().getSupplierShops(purchaseShopId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ArrayList<PurchaseShopRelation>>() {
            @Override
            protected void onSuccess(ResponseEntity<ArrayList<PurchaseShopRelation>> response) throws Exception {
                onResponseCallback.onSuccess(response);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                onResponseCallback.onFailure(e, isNetWorkError);
            }
        });
    }

    /**
     * Sends status and productSpecificationId as given and returns the count as a String, so
     * callers must parse it before doing arithmetic with it.
     */
    @Override
    public void countProductNote(String status, String productSpecificationId, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().countProductNote(status, productSpecificationId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            protected void onSuccess(ResponseEntity<String> response) throws Exception {
                onResponseCallback.onSuccess(response);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                onResponseCallback.onFailure(e, isNetWorkError);
            }
        });
    }

    /**
     * This method and bufferQuantityBadgeCount go to the product API server instead of getServer,
     * and the result here is a HashMap from String keys to Integer counts.
     */
    public void lockInventoryBadgeCount(OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getProductApiServer().lockInventoryBadgeCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<HashMap<String, Integer>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<HashMap<String, Integer>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * The payload is a boxed Integer, so a caller that unboxes it must handle null first or it
     * will get a NullPointerException.
     */
    public void bufferQuantityBadgeCount(OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getProductApiServer().bufferQuantityBadgeCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Integer> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
