/*
 * Lists warned products for the current filters page by page and adds all warned products to a
 * purchase order in one request, both through the product API server. The two methods take the
 * same MineWarnProductRequest, so one filter bean can drive the listing and the bulk add. Each
 * request runs on the io scheduler, delivers on the Android main thread, and forwards
 * BaseObserver's success and failure hooks to the given callback.
 */
package com.brilalio.erp.mvvp.model.productcenter;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.productcenter.MineWarnProductBean;
import com.brilalio.erp.bean.requestbean.MineWarnProductRequest;
import com.brilalio.erp.mvvp.contract.productcenter.MineWarnProductContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MineWarnProductModel implements MineWarnProductContract.Model {

    @Override
    public void listMineWarnProduct(int page, int limit, MineWarnProductRequest mineWarnProductRequest,
                                    OnResponseCallback onResponseCallback) {
        // Every filter of the request bean is sent as its own parameter next to page and limit,
        // and none is defaulted here, so each goes out exactly as the bean holds it.
        RetrofitUtil.getInstance().getProductApiServer()
                .listMineWarnProduct(page, limit, mineWarnProductRequest.getPurchaseUserIds(),
                        mineWarnProductRequest.getOrderTypes(),
                        mineWarnProductRequest.getDays(),
                        mineWarnProductRequest.getSearchSupplierName(),
                        mineWarnProductRequest.getAvailable(),
                        mineWarnProductRequest.getIsAppDisplay(),
                        mineWarnProductRequest.getSpecificationType(),
                        mineWarnProductRequest.getProductKeyword(),
                        mineWarnProductRequest.getProviderType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ErpResponseEntity<ArrayList<MineWarnProductBean>>>() {
                    // The payload is an ErpResponseEntity nested inside the ResponseEntity, so the
                    // caller unwraps two layers to reach the MineWarnProductBean list.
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

    /**
     * 一键加入采购单
     * @param mineWarnProductRequest
     * @param onResponseCallback
     */
    public void addAllWarningProduct(MineWarnProductRequest mineWarnProductRequest,OnResponseCallback<Object> onResponseCallback){
        // Unlike the listing call, the whole request object is passed to the server method instead
        // of its separate fields, so the bean built for the list can be reused unchanged.
        RetrofitUtil.getInstance().getProductApiServer()
                .addAllWarningProduct(mineWarnProductRequest)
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
