/*
 * Looks up orders by order number through the main server and passes the result to an
 * OnResponseCallback on the Android main thread.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.OrderInfoBean;
import com.brilalio.erp.mvvp.contract.OrderDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class OrderDetailModel implements OrderDetailContract.Model {
    @Override
    public void listOrdersByOrderNo(String orderNo, OnResponseCallback onResponseCallback) {
        // Page 1 and limit 10 are fixed, so only the first page of size ten is requested for the
        // order number, whatever the caller needs.
        RetrofitUtil.getInstance().getServer().listOrdersByOrderNo(1,10,orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ErpResponseEntity <ArrayList<OrderInfoBean>>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ErpResponseEntity<ArrayList<OrderInfoBean>>> response) throws Exception {
                            onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Failures are forwarded unchanged together with BaseObserver's
                        // network-error flag.
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }
}
