/*
 * Backs the purchase-plan detail screen with server calls. These load plan lines and product info,
 * edit quantities, suppliers and other line fields, reject, revoke, share or submit the plan for
 * audit, and read the user's credit result and the plan status list. Every method picks a Retrofit
 * service from the RetrofitUtil singleton, subscribes on the IO scheduler and observes on the
 * Android main thread. It then forwards BaseObserver's success or failure unchanged to the given
 * OnResponseCallback. The class holds no fields, so calls share no state and need no order. Only
 * rejectStockPlan and updatePlanNoteDetail do work of their own before sending.
 */
package com.brilalio.erp.mvvp.model.datacenter;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.PlanDetailBean;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.PurchaseStockNoteBean;
import com.brilalio.erp.bean.UserCreditResultBean;
import com.brilalio.erp.bean.datacenter.ExternalPlanStatusBean;
import com.brilalio.erp.bean.datacenter.ShareExternalPlanBean;
import com.brilalio.erp.bean.requestbean.BatchUpdatePurchasePlanRequestVO;
import com.brilalio.erp.mvvp.contract.datacenter.ExternalPlanDetailContract;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.SharePreferenceUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:<采购计划单详情>
 */

public class ExternalPlanDetailModel implements ExternalPlanDetailContract.Model {

    @Override
    public void getPlanDetail(String id, String status, final OnResponseCallback onResponseCallback) {
        // id and status go to the detail endpoint as strings. The reply is typed as an ArrayList
        // of PlanDetailBean and reaches the callback without sorting or filtering.
        RetrofitUtil.getInstance().getServer().getStockPlanDetail(id, status).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<PlanDetailBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<PlanDetailBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void updateStockPlanDetailNum(String id, String planNum, final OnResponseCallback onResponseCallback) {
        // planNum is sent as text with no parsing, so a non-numeric or negative value is left for
        // the server to accept or refuse.
        RetrofitUtil.getInstance().getServer().updateStockPlanDetailNum(id, planNum).subscribeOn(Schedulers.io())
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
    public void rejectStockPlan(String id, String status, final OnResponseCallback onResponseCallback) {
        // Putting the constant first in equals means a null status falls to the else branch
        // instead of throwing. Only the exact string "-1" picks the revoke path. For example, "-1"
        // calls the account API, while "0", "1" or null call the plain reject endpoint.
        if ("-1".equals(status)) {
            // This path uses the account API service rather than the main server. It sends the
            // status back with an empty third argument and adds the current shop id, read from
            // SharePreferenceUtil at call time, so the shop selected at that moment is the one
            // used.
            RetrofitUtil.getInstance().getAccountApiServer().revokeInnerPassToReject(id, status, "", SharePreferenceUtil.getInstense().getCurrentShopId())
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
        } else {
            // Here status is not sent at all; only the plan id reaches the reject endpoint.
            RetrofitUtil.getInstance().getServer().rejectExternalStockPlan(id).subscribeOn(Schedulers.io())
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

    @Override
    public void getProductInfo(String id, String planId, final OnResponseCallback onResponseCallback) {
        // Both the product id and the plan id are sent, and the reply is a single ProductBean.
        RetrofitUtil.getInstance().getServer().getProductInfo(id, planId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProductBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ProductBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }


    //更新采购单详情，只提交非空字段
    @Override
    public void updatePlanNoteDetail(String id, String amount, String supplierId, String price, String createReason, String giveawayNum, OnResponseCallback onResponseCallback) {
        // id is put unconditionally, even when empty or null, so every request names its line.
        // Each other field is added only when BaseUtil.isEmpty does not flag it. For example, if
        // isEmpty flags blank text, amount "5" and price "" with the rest null give a map holding
        // just id and amount.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        if (!BaseUtil.isEmpty(amount)) {
            map.put("amount", amount);
        }
        if (!BaseUtil.isEmpty(supplierId)) {
            map.put("supplierId", supplierId);
        }
        if (!BaseUtil.isEmpty(price)) {
            map.put("price", price);
        }
        if (!BaseUtil.isEmpty(createReason)) {
            map.put("createReason", createReason);
        }
        if (!BaseUtil.isEmpty(amount)) {
            map.put("amount", amount);
        }
        // giveawayNum is the last optional field. Any new optional field needs the same isEmpty
        // guard to keep unset values out of the map.
        if (!BaseUtil.isEmpty(giveawayNum)) {
            map.put("giveawayNum", giveawayNum);
        }
        // The map is keyed by plain field names, which must match the names the update endpoint
        // reads. The reply is read as a String.
        RetrofitUtil.getInstance().getServer().updatePlanNoteDetail(map).subscribeOn(Schedulers.io())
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
    public void getUserCreditResult(OnResponseCallback onResponseCallback) {
        // Sends no parameters and parses the reply as a single UserCreditResultBean.
        RetrofitUtil.getInstance().getServer()
                .getUserCreditResult()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserCreditResultBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<UserCreditResultBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void externalPurchasePlanNoteStatus(OnResponseCallback onResponseCallback) {
        // Also takes no parameters; the reply is typed as a List of ExternalPlanStatusBean.
        RetrofitUtil.getInstance().getServer()
                .externalPurchasePlanNoteStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ExternalPlanStatusBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<ExternalPlanStatusBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void revokePlanDetailAudit(String id, OnResponseCallback onResponseCallback) {
        // Sends only the line id. Unlike the "-1" path in rejectStockPlan, this call goes to the
        // main server rather than the account API.
        RetrofitUtil.getInstance().getServer().revokePlanDetailAudit(id)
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

    /**
     * The whole request object is passed to the batch endpoint as one argument, so every change it
     * carries goes in a single call. The caller must fill it, since nothing is checked here.
     */
    public void batchUpdatePurchasePlan(BatchUpdatePurchasePlanRequestVO batchUpdatePurchasePlanRequestVO, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().batchUpdatePurchasePlan(batchUpdatePurchasePlanRequestVO)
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

    public void updateSupplier(BatchUpdatePurchasePlanRequestVO batchUpdatePurchasePlanRequestVO, OnResponseCallback onResponseCallback) {
        // Uses the same request type as batchUpdatePurchasePlan but targets the supplier endpoint,
        // so one filled object can serve either call.
        RetrofitUtil.getInstance().getServer().updateSupplier(batchUpdatePurchasePlanRequestVO)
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

    //分享采购单
    public void shareExternalPlan(String id, OnResponseCallback onResponseCallback) {
        // Only the plan id is sent, and the reply is parsed into a ShareExternalPlanBean.
        RetrofitUtil.getInstance().getServer().shareExternalPlan(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShareExternalPlanBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ShareExternalPlanBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    public void sumitAudit(PurchaseStockNoteBean planBean, final OnResponseCallback<Object> onResponseCallback) {
        // Only planBean.getId() is sent, so the bean must be non-null and its other fields have no
        // effect on the request. The callback is typed to Object to match the reply.
        RetrofitUtil.getInstance().getServer().purchaseStockNoteSubmitAudit(planBean.getId())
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
