/*
 * Wraps the server calls behind exchange-order auditing: loading an audit's details by workflow
 * id, then approving or rejecting it with a caller-built map. Each call is a single RxJava request
 * on the IO scheduler, and its result reaches the supplied OnResponseCallback unchanged on the
 * Android main thread. Nothing is cached between calls, so the screen must load the details and
 * then send pass or reject itself; this class does not enforce that order.
 */
package com.brilalio.erp.mvvp.model.datacenter;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.audit.ExchangeOrderBean;
import com.brilalio.erp.mvvp.contract.datacenter.ExchangeOrderAuditContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ExchangeOrderAuditModel implements ExchangeOrderAuditContract.Model {
    @Override
    public void auditDetails(Long workflowId, OnResponseCallback onResponseCallback) {
        // workflowId is a boxed Long passed through as is, and the reply is parsed into an
        // ExchangeOrderBean.
        RetrofitUtil.getInstance().getServer().auditExchangeOrderDetails(workflowId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ExchangeOrderBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ExchangeOrderBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void pass(Map map, OnResponseCallback onResponseCallback) {
        // The map is the whole approval payload, since this method adds no fields. The server's
        // reply is read as a plain String.
        RetrofitUtil.getInstance().getServer().auditExchangeOrderPass(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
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
    public void reject(Map map, OnResponseCallback onResponseCallback) {
        // Rejection goes to a separate endpoint from pass, but it takes the same kind of map and
        // also reads its reply as a String.
        RetrofitUtil.getInstance().getServer().auditExchangeOrderReject(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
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
}
