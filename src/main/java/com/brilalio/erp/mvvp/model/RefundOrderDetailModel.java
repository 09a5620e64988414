/*
 * Fetches the refund orders of one order number on the io scheduler and hands the list, typed as
 * ArrayList<RefundOrderInfoBean>, to a callback on the Android main thread.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.RefundOrderInfoBean;
import com.brilalio.erp.mvvp.contract.RefundOrderDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class RefundOrderDetailModel implements RefundOrderDetailContract.Model {

    /**
     * Page and limit are fixed at 1 and 10, and there is no paging parameter, so only that first
     * page is ever requested and the caller cannot ask for more.
     */
    @Override
    public void listRefundOrderByOrderNo(String orderNo, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().listRefundOrdersByOrderNo(1, 10 ,orderNo)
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

}
