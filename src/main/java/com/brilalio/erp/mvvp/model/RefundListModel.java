/*
 * Loads refund order lists and the refund cause map from the main server and forwards each
 * ResponseEntity or failure to a callback. Both requests run on the RxJava io scheduler and report
 * on the Android main thread. The class keeps no state, so the paging position lives with the
 * caller.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.RefundOrderInfoBean;
import com.brilalio.erp.mvvp.contract.RefundListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

public class RefundListModel implements RefundListContract.Model {
    /**
     * All six filters are passed through in order. page and limit come from the caller, so loading
     * more means calling again with the next page number, for example page 2 with limit 20 after
     * page 1.
     */
    @Override
    public void listRefundOrder(int page, int limit, String operationStartTime, String operationEndTime, String consigneeTelephone, String consigneeMerchantName, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().listRefundOrders(page, limit, operationStartTime, operationEndTime, consigneeTelephone, consigneeMerchantName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<RefundOrderInfoBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<RefundOrderInfoBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Calls the same returnCause endpoint as the refund audit model and has the same Map<String,
     * String> payload shape.
     */
    @Override
    public void returnCause(final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().returnCause()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Map<String, String>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Map<String, String>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
