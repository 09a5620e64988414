/*
 * Model for the salesman price change audit detail. It loads one price note detail by id and sends
 * either a pass or a refusal for it. Each call is a Retrofit request from RetrofitUtil's
 * singleton, run on the RxJava IO scheduler and observed on the Android main thread. The
 * BaseObserver result is forwarded unchanged to the caller's OnResponseCallback, so callers may
 * touch views inside their callbacks.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.mvvp.contract.SalesmanAlterPriceAuditDatelisContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SalesmanAlterPriceAuditDatelisModle implements SalesmanAlterPriceAuditDatelisContract.Model{
    @Override
    public void salesmanPriceNoteDetail(String projectId, OnResponseCallback onResponseCallback) {
        // The observer here and in the two methods below is raw, with no body type. The
        // ResponseEntity therefore reaches the caller untyped, and the caller must cast its
        // contents itself.
        RetrofitUtil.getInstance().getServer().salesmanPriceNoteDetail(projectId)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {

                        onResponseCallback.onSuccess(response);

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void salesmanPass(String id, String auditRemark, OnResponseCallback onResponseCallback) {
        // A pass sends only the id and the audit remark.
        RetrofitUtil.getInstance().getServer().salesmanPass(id,auditRemark)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }


    @Override
    public void salesmanRefuse(String id, String loginUserId, String selectedCurrentShopId, String auditDescription, String orderNo, OnResponseCallback onResponseCallback) {
        // A refusal sends five values in this fixed order, including the login user, the selected
        // shop and the order number. The endpoint called is salesmanReject, although the method is
        // named salesmanRefuse.
        RetrofitUtil.getInstance().getServer().salesmanReject(id,loginUserId,selectedCurrentShopId,auditDescription,orderNo)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {

                        onResponseCallback.onSuccess(response);

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);

                    }
                });
    }
}
