/*
 * Loads a purchase stock note for auditing and sends the pass or reject decision with its
 * description and image URLs. The detail load picks one of two endpoints from the audit state,
 * while the decision calls go straight to purchasePass or purchaseReject. All three run on the
 * RxJava io scheduler and report through the caller's callback on the Android main thread.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.PurchaseStockNoteBean;
import com.brilalio.erp.mvvp.contract.PurchaseStockAuditContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PurchaseStockAuditModel implements PurchaseStockAuditContract.Model {
    @Override
    public void getPurchaseStockAudit(Long id, String auditState, OnResponseCallback callback) {
        // Both endpoints return the same Observable type, so one variable and one observer serve
        // either branch.
        Observable<ResponseEntity<PurchaseStockNoteBean>> observable;
        // An auditState of "0" loads through getPurchaseAudit. Any other value loads through
        // getPurchaseDetailsAudit, including null, because equals is called on the literal.
        // Example: "0" gives getPurchaseAudit(id), and "1" gives getPurchaseDetailsAudit(id).
        observable = "0".equals(auditState) ? RetrofitUtil.getInstance().getServer().getPurchaseAudit(id) :
                RetrofitUtil.getInstance().getServer().getPurchaseDetailsAudit(id);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<PurchaseStockNoteBean>() {
            @Override
            protected void onSuccess(ResponseEntity<PurchaseStockNoteBean> response) throws Exception {
                callback.onSuccess(response);
            }

            @Override
            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                callback.onFailure(t, isNetWorkError);
            }
        });
    }

    /**
     * The note id arrives here as a String, although the load method takes a Long, so the caller
     * supplies it in text form. The image URLs travel together as one String.
     */
    @Override
    public void pass(String id, String auditDescription, String auditImageURLs, OnResponseCallback callback) {
        RetrofitUtil.getInstance().getServer().purchasePass(id,auditDescription,auditImageURLs).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> response) throws Exception {
                        callback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        callback.onFailure(t, isNetWorkError);
                    }
                });
    }

    /**
     * Mirrors pass with the same three arguments, but calls purchaseReject.
     */
    @Override
    public void reject(String id, String auditDescription, String auditImageURLs, OnResponseCallback callback) {
        RetrofitUtil.getInstance().getServer().purchaseReject(id, auditDescription, auditImageURLs).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            protected void onSuccess(ResponseEntity<String> response) throws Exception {
                callback.onSuccess(response);
            }

            @Override
            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                callback.onFailure(t, isNetWorkError);
            }
        });
    }
}
