/*
 * Drives refund audits against the main server in four ways: it obtains an upload token and loads
 * refund audit and refund process details. It also submits pass, mark-verify and reject decisions,
 * assigns a refund order by number, and loads the refund cause and pull-back maps. Every method
 * builds one Retrofit call, subscribes on the RxJava io scheduler, observes on the Android main
 * thread and forwards the ResponseEntity or the failure to the callback. There are two decision
 * paths side by side: pass, markVerify and reject take a refundType, while orderRefundProcessPass
 * and orderRefundProcessreject work with workflow node ids. The class has no fields, so no state
 * links the calls, and their order is left to the caller.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.RefundOrderBean;
import com.brilalio.erp.bean.audit.UploadTokenBean;
import com.brilalio.erp.bean.requestbean.AssignDeliverymanReq;
import com.brilalio.erp.bean.requestbean.RefundProcessPassRequest;
import com.brilalio.erp.dict.audit.RefundOrderIsPullBack;
import com.brilalio.erp.mvvp.contract.RefundAuditContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class RefundAuditModel implements RefundAuditContract.Model {
    /**
     * Only this method in the class declares a typed callback,
     * OnResponseCallback<UploadTokenBean>; the others take the raw type, so their callers receive
     * the payload without a compile-time type.
     */
    @Override
    public void getUploadToken(final OnResponseCallback<UploadTokenBean> onResponseCallback) {
        RetrofitUtil.getInstance().getServer().getUploadToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UploadTokenBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<UploadTokenBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * getRefundAudit and getRefundProcessAuditDetails both decode into RefundOrderBean from a Long
     * id but call different endpoints, so one bean class is filled from two sources.
     */
    @Override
    public void getRefundAudit(Long id, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().getRefundAudit(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RefundOrderBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<RefundOrderBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * The callback is not declared final; Java 8 accepts this because the inner observer only
     * reads it and it is never reassigned.
     */
    @Override
    public void getRefundProcessAuditDetails(Long id, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().getRefundProcessAuditDetails(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RefundOrderBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<RefundOrderBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });

    }

    /**
     * Passes id, description, refundType and auditImageURLs to refundPass in that order.
     * auditImageURLs is a single String, so the caller has to combine any several image addresses
     * before this call.
     */
    @Override
    public void pass(String id, String auditDescription, String refundType, String auditImageURLs, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().refundPass(id, auditDescription, refundType, auditImageURLs)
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

    /**
     * refundProcessPassRequest must be non-null, because its getters are called while the
     * arguments are built. The nine values after auditImageURLs are positional and must line up
     * with the server method's parameters; swapping two of the same type would still compile. When
     * getIsPullBack() equals the NO_PULL_BACK key, the department and user id go through. For any
     * other value, including null, both are sent as null, because the constant's key is the
     * receiver of equals.
     */
    @Override
    public void orderRefundProcessPass(String id, String auditDescription, String auditImageURLs, RefundProcessPassRequest refundProcessPassRequest, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().orderRefundProcessPass(id, auditDescription, auditImageURLs,
                refundProcessPassRequest.getSelectWorkflowNodeId(),
                refundProcessPassRequest.getIsPullBack(),
                refundProcessPassRequest.getRefundMethod(),
                refundProcessPassRequest.getIsEffectSecondarySales(),
                // the designated department and user are only sent when the goods are not pulled back
                RefundOrderIsPullBack.NO_PULL_BACK.getKey().equals(refundProcessPassRequest.getIsPullBack()) ? refundProcessPassRequest.getDesignatedDepartment() : null,
                RefundOrderIsPullBack.NO_PULL_BACK.getKey().equals(refundProcessPassRequest.getIsPullBack()) ? refundProcessPassRequest.getDesignatedUserId() : null,
                refundProcessPassRequest.getHandleMethodId(),
                refundProcessPassRequest.getDesignatedUserType(),
                refundProcessPassRequest.getIsDesignated())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    // The String payload is forwarded untouched inside the ResponseEntity, and the
                    // callback decides what to do after a successful pass.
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

    /**
     * Takes the same four arguments as pass and reject, in the same order, and differs only in
     * calling refundMarkVerify.
     */
    @Override
    public void markVerify(String id, String auditDescription, String refundType, String auditImageURLs, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().refundMarkVerify(id, auditDescription, refundType, auditImageURLs)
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


    /**
     * The AssignDeliverymanReq is passed whole to assignByRefundOrderNo, and the success payload
     * is typed only as Object.
     */
    @Override
    public void assignByRefundOrderNo(AssignDeliverymanReq map, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().assignByRefundOrderNo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }


    /**
     * Rejects through refundReject with the same argument order as pass, and the refundType is
     * sent here too.
     */
    @Override
    public void reject(String id, String auditDescription, String refundType, String auditImageURLs, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().refundReject(id, auditDescription, refundType, auditImageURLs)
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

    /**
     * backWorkflowNodeId sits in the third position, where pass and reject send refundType. Unlike
     * orderRefundProcessPass, no request object is needed.
     */
    @Override
    public void orderRefundProcessreject(String id, String auditDescription, String backWorkflowNodeId, String auditImageURLs, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().orderRefundProcessreject(id,auditDescription,backWorkflowNodeId, auditImageURLs)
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

    /**
     * 获取退单原因
     *
     * @param onResponseCallback
     */
    @Override
    public void returnCause(final OnResponseCallback onResponseCallback) {
        // The payload is a Map<String, String>, so each cause arrives as a String key with a
        // String value; an empty map reaches the callback as it is.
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
    /**
     * Uses the same Map<String, String> payload shape and the same threading as returnCause, with
     * refundOrderIsPullBack as its endpoint.
     */
    public void refundOrderIsPullBack(final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().refundOrderIsPullBack()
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
