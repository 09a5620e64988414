/*
 * Requests a filtered, paged order list from the main server and passes the outcome to an
 * OnResponseCallback on the Android main thread.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.OrderInfoBean;
import com.brilalio.erp.mvvp.contract.OrderListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class OrderListModel implements OrderListContract.Model {

    @Override
    public void listOrder(String orderStatus, int page, int limit, String operationStartTime,
                          String operationEndTime, String customerTelephone,
                          String merchantName, OnResponseCallback onResponseCallback) {
        // The filters go through in the order listOrders takes them: status, page, limit, the
        // operation time range, customer telephone and merchant name. The last two arguments fix
        // sorting to order_time in descending order, so callers cannot choose another sort.
        RetrofitUtil.getInstance()
                .getServer()
                .listOrders(orderStatus, page, limit,
                        operationStartTime,operationEndTime,customerTelephone,
                        merchantName,"order_time","desc")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ErpResponseEntity< ArrayList<OrderInfoBean>>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ErpResponseEntity<ArrayList<OrderInfoBean>>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }
}
