/*
 * Loads the data behind the personal center screen. The user's shops and profile come from the
 * account API server, while the province list, the user's credit result and a trust entrance
 * lookup come from the main server. Each method builds one RxJava request that runs on the IO
 * scheduler and delivers on the Android main thread. It then forwards the ResponseEntity or the
 * error to the caller's OnResponseCallback. No state is kept between calls, so they can be issued
 * in any order or in parallel.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.EntranceBean;
import com.brilalio.erp.bean.ProvincerInfoBean;
import com.brilalio.erp.bean.QueryTrustEntranceBean;
import com.brilalio.erp.bean.ShopBean;
import com.brilalio.erp.bean.UserCreditResultBean;
import com.brilalio.erp.bean.UserInfoBean;
import com.brilalio.erp.mvvp.contract.MyCenterFragmentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyCenterFragmentModel implements MyCenterFragmentContract.Model {
    /**
     * 通过后台接口获取用户店铺
     */
    @Override
    public  void getUserShop(String timestamp, OnResponseCallback onResponseCallback){

        // timestamp is passed straight to the account API, and the result arrives as an ArrayList
        // of ShopBean.
        RetrofitUtil.getInstance()
                .getAccountApiServer()
                .getUserShop(timestamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<ShopBean>>(){

                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<ShopBean>> response) throws Exception {
                        // The whole ResponseEntity is forwarded, so the caller pulls the shop list
                        // out of it itself.
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Errors are not retried or mapped here; the throwable and BaseObserver's
                        // network flag reach the caller as they are.
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });


    }


    /**
     * Fetches the current user's profile from the account API server, and the only argument sent
     * is the timestamp.
     */
    @Override
    public void getUserInfo(String timestamp, OnResponseCallback onResponseCallback){
        RetrofitUtil.getInstance()
                .getAccountApiServer().getUserInfo(timestamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInfoBean>(){

                    @Override
                    protected void onSuccess(ResponseEntity<UserInfoBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    @Override
    public void getProvince(long tiem, OnResponseCallback onResponseCallback) {
        // Unlike the two account calls, provinces come from getServer(), and tiem is passed
        // through as a long.
        RetrofitUtil.getInstance()
                .getServer()
                .getProvinces(tiem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ProvincerInfoBean>>(){
                    @Override
                    protected void onSuccess(ResponseEntity<List<ProvincerInfoBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);

                    }
                });
    }

    @Override
    public void getUserCreditResult(OnResponseCallback onResponseCallback) {
        // Sends no parameters at all, and the caller gets a UserCreditResultBean wrapped in
        // ResponseEntity.
        RetrofitUtil.getInstance()
                .getServer()
                .getUserCreditResult()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserCreditResultBean>(){
                    @Override
                    protected void onSuccess(ResponseEntity<UserCreditResultBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });

    }

    @Override
    public void getQueryTrustEntrance(QueryTrustEntranceBean queryTrustEntranceBean, OnResponseCallback onResponseCallback) {
        // The QueryTrustEntranceBean is sent as the request argument without any checks here, and
        // the caller receives an EntranceBean.
        RetrofitUtil.getInstance()
                .getServer()
                .queryTrustEntrance(queryTrustEntranceBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EntranceBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<EntranceBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // As with the other calls, failures reach the caller on the main thread
                        // together with the network-error flag.
                        onResponseCallback.onFailure(e, isNetWorkError);

                    }
                });
    }
}
