/*
 * Fetches one page of favorited products for the collect list from the product API. The request
 * object is unpacked field by field into the query, and the call runs on the IO scheduler. The
 * paged result, an ErpResponseEntity wrapping an ArrayList of MineWarnProductBean, is passed
 * unchanged to the callback on the main thread.
 */
package com.brilalio.erp.mvvp.model.datacenter;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.productcenter.MineWarnProductBean;
import com.brilalio.erp.bean.requestbean.MineWarnProductRequest;
import com.brilalio.erp.mvvp.contract.datacenter.CollectListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class CollectListModel implements CollectListContract.Model {
    @Override
    public void getCollectList(int pageNo, int pageSize, MineWarnProductRequest request, OnResponseCallback onResponseCallback) {
        // The request's getters run before anything is sent, so a null request throws here on the
        // calling thread. pageNo and pageSize go through as given, with no range check.
        RetrofitUtil.getInstance().getProductApiServer().favoriteProductPages(pageNo, pageSize, request.getPurchaseUserIds(), request.getOrderTypes(), request.getDays(),
                request.getSearchSupplierName(), request.getAvailable(), request.getIsAppDisplay(), request.getSpecificationType(), request.getProductKeyword())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ErpResponseEntity<ArrayList<MineWarnProductBean>>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ErpResponseEntity<ArrayList<MineWarnProductBean>>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

}
