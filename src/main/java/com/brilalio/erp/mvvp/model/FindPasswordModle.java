/*
 * Sends a LoginVO to the account API server's forgotten-password endpoints, one method each for
 * requesting a message code, verifying it and resetting the password. Results are typed as Object,
 * so the caller learns success or failure plus whatever the ResponseEntity carries. Work runs on
 * the io scheduler and the callback fires on the main thread. The class keeps no state between
 * calls, so the caller must keep the steps in order.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.LoginVO;
import com.brilalio.erp.mvvp.contract.FindPasswordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FindPasswordModle implements FindPasswordContract.Modle {
    /**
     * The LoginVO is sent exactly as the caller built it; this method adds no fields of its own.
     */
    @Override
    public void getForgetPasswordMsgCode(LoginVO loginVO, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer()
                .getForgetPasswordMsgCode(loginVO)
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
     * Keeps no link to an earlier getForgetPasswordMsgCode call; everything the request needs must
     * already be in the LoginVO.
     */
    @Override
    public void verifyForgetPasswordMsgCode(LoginVO loginVO, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer()
                .verifyForgetPasswordMsgCode(loginVO)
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
     * Same pattern again: a failure here goes to onFailure and nothing is retried.
     */
    @Override
    public void forgetPassword(LoginVO loginVO, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer()
                .forgetPassword(loginVO)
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

}
