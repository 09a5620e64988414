/*
 * Model for the price audit screens, covering two record kinds. Price notes are listed by a query
 * object and audited through auditPrice; wholesale price records are listed by status, updated and
 * added. Calls go through one of two Retrofit interfaces from RetrofitUtil's singleton, getServer
 * or getProductApiServer, depending on the endpoint. Each call runs on the RxJava IO scheduler and
 * delivers its result on the Android main thread. A BaseObserver splits each result, and both
 * outcomes reach the caller's OnResponseCallback unchanged; no fields are held, so calls are
 * independent.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.PriceNoteBean;
import com.brilalio.erp.bean.PriceRecordBean;
import com.brilalio.erp.bean.WholesalePriceRecordBean;
import com.brilalio.erp.bean.WholesalePriceRecordPO;
import com.brilalio.erp.bean.temquery.PriceNoteQueryBean;
import com.brilalio.erp.mvvp.contract.SalesPriceAuditContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SalesPriceAuditModel implements SalesPriceAuditContract.Model{
    @Override
    public void listPriceNote(PriceNoteQueryBean priceNoteQueryBean, OnResponseCallback onResponseCallback) {
        // Every filter is read from the PriceNoteQueryBean by getter and passed by position, so
        // the order here must match listPriceNote's parameter order. A null priceNoteQueryBean
        // throws a NullPointerException before any request is made.
        RetrofitUtil.getInstance().getServer()
                .listPriceNote(priceNoteQueryBean.getPage(), priceNoteQueryBean.getLimit(), priceNoteQueryBean.getOperationStartTime(),
                        priceNoteQueryBean.getOperationEndTime(), priceNoteQueryBean.getStatus(), priceNoteQueryBean.getAvailable(),
                        priceNoteQueryBean.getIsAppDisplay(),priceNoteQueryBean.getOperatorName(),priceNoteQueryBean.getProductName(),
                        priceNoteQueryBean.getProductSpecificationId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<PriceNoteBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<PriceNoteBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void audit(String status, String id, OnResponseCallback onResponseCallback) {
        // status and id are passed to auditPrice in that order; the status value decides the
        // outcome, and this method does not check it.
        RetrofitUtil.getInstance().getServer().auditPrice(status,id)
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
    public void getWholesalePriceRecordList(int status, int page, int limit, OnResponseCallback onResponseCallback) {
        // This list is parsed as an ErpResponseEntity nested inside the usual ResponseEntity. A
        // caller therefore unwraps two layers to reach the WholesalePriceRecordBean list, unlike
        // the other list calls in this class.
        RetrofitUtil.getInstance().getProductApiServer().getWholesalePriceRecordList(status, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ErpResponseEntity<List<WholesalePriceRecordBean>>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ErpResponseEntity<List<WholesalePriceRecordBean>>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void updateWholesalePriceRecord(WholesalePriceRecordPO wholesalePriceRecordPO, OnResponseCallback onResponseCallback) {
        // The whole WholesalePriceRecordPO is handed to the product API server as is, and a
        // success body is read as a String.
        RetrofitUtil.getInstance().getProductApiServer().updateWholesalePriceRecord(wholesalePriceRecordPO)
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
    public void addWholesalePriceRecord(PriceRecordBean priceRecordBean, OnResponseCallback onResponseCallback) {
        // Adding a record goes through getServer, not the product API server used for listing and
        // updating. It takes a PriceRecordBean rather than a WholesalePriceRecordPO.
        RetrofitUtil.getInstance().getServer().addWholesalePriceRecord(priceRecordBean)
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
