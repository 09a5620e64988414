/*
 * Supports registration with three kinds of request: it loads provinces, cities and shops,
 * requests a registration message code for a telephone number, and submits a RegisterBean. The
 * lookups go to the main server, while the code request and the registration go to the account API
 * server. Each method runs its call on the RxJava io scheduler, observes on the Android main
 * thread and forwards the ResponseEntity or failure to the callback. No fields are kept, so any
 * sequence between calls, such as picking a province id before loading cities, is up to the
 * caller.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ProvincerInfoBean;
import com.brilalio.erp.bean.RegisterBean;
import com.brilalio.erp.bean.ShopBean;
import com.brilalio.erp.mvvp.contract.RegisteredContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RegosteredModle implements RegisteredContract.Modle {
    /**
     * The long time argument is passed unchanged to getProvinces, and the list arrives as
     * List<ProvincerInfoBean>.
     */
    @Override
    public void getProvince(long time, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().getProvinces(time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ProvincerInfoBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<ProvincerInfoBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);

                    }
                });
    }

    /**
     * provinceId is a String here, and the cities are decoded into List<ShopBean>, the same
     * element type getShopList uses.
     */
    @Override
    public void getCities(String provinceId, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().getCities(provinceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ShopBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<ShopBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Submits the whole RegisterBean in one request to the account API server. The success payload
     * is typed only as Object, so the callback gets no typed body to read.
     */
    @Override
    public void userRegistered(RegisterBean registerBean, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().userRegistered(registerBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * The telephone string is sent as given, with no format check here, and success carries an
     * Object payload.
     */
    @Override
    public void getRegisterMsgCode(String telephone, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().getRegisterMsgCode(telephone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Takes no filter, so whatever shop list the server returns is forwarded as List<ShopBean>.
     */
    @Override
    public void getShopList(final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().getShopList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ShopBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<ShopBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);

                    }
                });
    }
}
