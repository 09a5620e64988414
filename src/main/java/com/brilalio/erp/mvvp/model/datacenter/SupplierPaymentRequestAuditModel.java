/*
 * Fetches single audit records and submits pass or reject decisions for many audit workflow types
 * through Retrofit services. Every outcome is handed to an OnResponseCallback. Each call builds an
 * RxJava Observable from one of the services obtained from RetrofitUtil, runs the request on the
 * io scheduler and delivers results on the Android main thread, so callbacks can touch views
 * directly. The detail methods each target one fixed endpoint. The pass and reject methods choose
 * the endpoint from a workflow code string and, for several codes, add the current shop id read
 * from SharePreferenceUtil at call time. The class keeps no state between calls, so its methods
 * have no required call order.
 */
package com.brilalio.erp.mvvp.model.datacenter;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.PurchaseBean;
import com.brilalio.erp.bean.audit.AuditExternalProcurementPlanBean;
import com.brilalio.erp.bean.audit.ProductPriceFeedbackRecordBean;
import com.brilalio.erp.bean.audit.QyWxLabelAuditBean;
import com.brilalio.erp.bean.audit.SupplierBankAccountInfoAuditBean;
import com.brilalio.erp.bean.audit.SupplierPaymentRequestBean;
import com.brilalio.erp.bean.audit.list.CustomerRemovalFromBlacklistBean;
import com.brilalio.erp.bean.audit.list.ProductModifyAuditBean;
import com.brilalio.erp.bean.audit.list.ShippingPricePaymentRequestAuditBean;
import com.brilalio.erp.mvvp.contract.datacenter.SupplierPaymentRequestAuditContract;
import com.brilalio.erp.utils.SharePreferenceUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every method returns before its request completes, and the result arrives later through the
 * callback.
 */
public class SupplierPaymentRequestAuditModel implements SupplierPaymentRequestAuditContract.Model {

    /**
     * Loads one supplier payment request by its id from the account service. The BaseObserver
     * subclass only relays onSuccess and onFailure to the caller's callback, passing the whole
     * ResponseEntity and the network-error flag unchanged.
     */
    @Override
    public void auditSupplierPaymentRequestDetails(String id, final OnResponseCallback<SupplierPaymentRequestBean> onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().auditSupplierPaymentRequestDetails(id)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<SupplierPaymentRequestBean>(){
            @Override
            protected void onSuccess(ResponseEntity<SupplierPaymentRequestBean> response) throws Exception {
                onResponseCallback.onSuccess(response);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                 onResponseCallback.onFailure(e,isNetWorkError);
            }
        });
    }
    /**
     * Follows the same pattern as the supplier payment lookup, but for a shipping price payment
     * request, also on the account service.
     */
    @Override
    public void shippingPricePaymentRequestDetails(String id, final OnResponseCallback<ShippingPricePaymentRequestAuditBean> onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().shippingPricePaymentRequestDetails(id)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<ShippingPricePaymentRequestAuditBean>(){
            @Override
            protected void onSuccess(ResponseEntity<ShippingPricePaymentRequestAuditBean> response) throws Exception {
                onResponseCallback.onSuccess(response);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                 onResponseCallback.onFailure(e,isNetWorkError);
            }
        });
    }

    /**
     * Fetches the customer blacklist-removal record for the given id. The callback receives the
     * ResponseEntity wrapper, so unwrapping the bean is left to the caller.
     */
    @Override
    public void blackApproveDetails(String id, final OnResponseCallback<CustomerRemovalFromBlacklistBean> onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().blackApproveDetails(id)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<CustomerRemovalFromBlacklistBean>(){
            @Override
            protected void onSuccess(ResponseEntity<CustomerRemovalFromBlacklistBean> response) throws Exception {
                onResponseCallback.onSuccess(response);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                 onResponseCallback.onFailure(e,isNetWorkError);
            }
        });
    }

    /**
     * The contract method name differs from the service call it wraps,
     * auditSupplierBankAccountInfoDetails. The id is forwarded as given.
     */
    @Override
    public void auditBankAccountInfoDetails(String id, final OnResponseCallback<SupplierBankAccountInfoAuditBean> onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().auditSupplierBankAccountInfoDetails(id)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<SupplierBankAccountInfoAuditBean>(){
            @Override
            protected void onSuccess(ResponseEntity<SupplierBankAccountInfoAuditBean> response) throws Exception {
                onResponseCallback.onSuccess(response);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                 onResponseCallback.onFailure(e,isNetWorkError);
            }
        });
    }

    /**
     * Loads a QyWx label audit record from the account service for the given id, with the same
     * io-then-main-thread delivery.
     */
    @Override
    public void auditQyWxLabelDetails(String id, final OnResponseCallback<QyWxLabelAuditBean> onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().auditQyWxLabelDetails(id)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<QyWxLabelAuditBean>(){
            @Override
            protected void onSuccess(ResponseEntity<QyWxLabelAuditBean> response) throws Exception {
                onResponseCallback.onSuccess(response);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                 onResponseCallback.onFailure(e,isNetWorkError);
            }
        });
    }

    /**
     * Uses the product service rather than the account service and is keyed by a feedback number,
     * not an audit id. The payload is typed as a list of price feedback records rather than a
     * single bean.
     */
    @Override
    public void productPriceRecord(String feedbackNo, final OnResponseCallback<List<ProductPriceFeedbackRecordBean>> onResponseCallback) {
        RetrofitUtil.getInstance().getProductApiServer().productPriceRecord(feedbackNo)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<List<ProductPriceFeedbackRecordBean>>(){
            @Override
            protected void onSuccess(ResponseEntity<List<ProductPriceFeedbackRecordBean>> response) throws Exception {
                onResponseCallback.onSuccess(response);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                 onResponseCallback.onFailure(e,isNetWorkError);
            }
        });
    }

    /**
     * Reads an external procurement plan from the product service by id, following the same
     * subscribe-on-io, observe-on-main pattern.
     */
    public void purchasePlanNoteDetails(String id, final OnResponseCallback<AuditExternalProcurementPlanBean> onResponseCallback){
        RetrofitUtil.getInstance().getProductApiServer().purchasePlanNoteDetails(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AuditExternalProcurementPlanBean>(){
                    @Override
                    protected void onSuccess(ResponseEntity<AuditExternalProcurementPlanBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * The callback parameter is not declared final, but the anonymous observer can still capture
     * it because it is never reassigned.
     */
    public void getProductModifyNoteAudit(String id,OnResponseCallback<ProductModifyAuditBean> onResponseCallback){
        RetrofitUtil.getInstance().getProductApiServer().getProductModifyNoteAudit(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProductModifyAuditBean>(){
                    @Override
                    protected void onSuccess(ResponseEntity<ProductModifyAuditBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Queries the general service from getServer for a purchase refund. The observer is raw, so
     * the response reaches the callback unchecked, and its PurchaseBean typing rests on what the
     * service method declares.
     */
    public void getPurchaseRefundDetails(String id,OnResponseCallback<PurchaseBean> onResponseCallback){
        RetrofitUtil.getInstance().getServer().getPurchaseRefundDetails(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(){
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }


    /**
     * 审核通过
     * @param workflowCode          审核类型
     * @param id                    审核单Id
     * @param auditDescription      审核内容
     * @param auditImageURLs        审核通过备注url
     * @param onResponseCallback    结果回调
     */
    @Override
    public void pass(String workflowCode,String id, String auditDescription, String auditImageURLs,final OnResponseCallback onResponseCallback) {


        // Holds the request chosen below. Every branch assigns it, including the final else, so it
        // is always set before the subscription.
        Observable<ResponseEntity<Object>> observable;

        // The literal is compared first, so a null workflowCode cannot throw here. It simply fails
        // every test and falls through to the bank account branch at the end.
        if("SUPPLIER_PAYMENT_REQUEST".equals(workflowCode)){
            observable = RetrofitUtil.getInstance().getAccountApiServer().auditSupplierPaymentRequestPass(id,auditDescription,auditImageURLs);
        }else if("SALESMAN_ADJUST_EXCLUSIVE_PRICE".equals(workflowCode)){
            observable = RetrofitUtil.getInstance().getAccountApiServer().auditExclusivePriceNotePass(id,auditDescription,auditImageURLs);
        }else if("SALESMAN_TAG_MERCHANT".equals(workflowCode)){
            // This branch and the next four send the current shop id as a fourth argument. The id
            // is read from SharePreferenceUtil each time pass runs, so the request uses whichever
            // shop is current at that moment.
            observable = RetrofitUtil.getInstance().getAccountApiServer().auditQyWxLabelPass(id,auditDescription,auditImageURLs,SharePreferenceUtil.getInstense().getCurrentShopId());
        }else if("PRODUCT_PRICE_FEEDBACK".equals(workflowCode)){
            observable = RetrofitUtil.getInstance().getAccountApiServer().priceFeedbackPass(id,auditDescription,auditImageURLs,SharePreferenceUtil.getInstense().getCurrentShopId());
        }else if("SHOP_CREDIT_OVERLIMIT".equals(workflowCode)){
            observable = RetrofitUtil.getInstance().getAccountApiServer().branchOrderCreditNotePass(id,auditDescription,auditImageURLs,SharePreferenceUtil.getInstense().getCurrentShopId());
        }else if("ADD_SUPPLIER_RECONCILIATION_ACCOUNT".equals(workflowCode)){
            observable = RetrofitUtil.getInstance().getAccountApiServer().supplierAccountRelationPass(id,auditDescription,auditImageURLs,SharePreferenceUtil.getInstense().getCurrentShopId());
        }else if("EXTERNAL_PURCHASE_PLAN".equals(workflowCode)){
            observable = RetrofitUtil.getInstance().getAccountApiServer().passExternalSupplierPlanNote(id,auditDescription,auditImageURLs,SharePreferenceUtil.getInstense().getCurrentShopId());
        }else if("SUPPLIER_WHITE_LIST".equals(workflowCode)){
            // The white-list and merchant-type endpoints take a map body instead of separate
            // arguments. For example, id "42" and auditDescription "ok" become {id=42, remark=ok},
            // and auditImageURLs is not sent. The white-list call also passes the shop id
            // separately, while the merchant-type call does not.
            Map<String,Object> utilMap = new HashMap<>();
            utilMap.put("id",id);
            utilMap.put("remark",auditDescription);
            observable = RetrofitUtil.getInstance().getProductApiServer().passSupplierWhiteListNote(SharePreferenceUtil.getInstense().getCurrentShopId(),utilMap);
        }else if("MERCHANT_TYPE".equals(workflowCode)){
            Map<String,Object> utilMap = new HashMap<>();
            utilMap.put("id",id);
            utilMap.put("remark",auditDescription);
            observable = RetrofitUtil.getInstance().getProductApiServer().passMerchantTypeNote(utilMap);
        }else if("ERP_MERCHANT_REGISTER_APPLY".equals(workflowCode)){
            observable = RetrofitUtil.getInstance().getAccountApiServer().auditBackgroundUserRegistrationPass(id,auditDescription,auditImageURLs);
        }else if("SHIPPING_PRICE_PAYMENT_REQUEST".equals(workflowCode)){
            observable = RetrofitUtil.getInstance().getAccountApiServer().shippingPricePaymentRequestPass(id,auditDescription,auditImageURLs);
        }else if("BLACK_APPROVE".equals(workflowCode)){
            observable = RetrofitUtil.getInstance().getAccountApiServer().customerRemovalFromBlacklistPass(id,auditDescription,auditImageURLs);
        }else if("MERCHANT_FILING".equals(workflowCode)){
            observable = RetrofitUtil.getInstance().getAccountApiServer().merchantFilingPass(id,auditDescription,auditImageURLs);
        }else if("ADJUST_STOCK".equals(workflowCode)){
            // Stock adjustment, product modify notes and purchase refunds send only id and
            // auditDescription, so any image URLs given for them are dropped.
            observable = RetrofitUtil.getInstance().getServer().adjustStockPass(id,auditDescription);
        }else if("PRODUCT_MODIFY_NOTE".equals(workflowCode)){
            observable = RetrofitUtil.getInstance().getProductApiServer().productModifyNoteAuditPass(id,auditDescription);
        }else if("PURCHASE_REFUND".equals(workflowCode)){
            observable = RetrofitUtil.getInstance().getServer().purchaseAuditPass(id,auditDescription);
        }else  {
            // Any code not matched above, including null or an unknown string such as "XYZ", is
            // approved as a supplier bank account info audit.
            observable = RetrofitUtil.getInstance().getAccountApiServer().auditSupplierBankAccountInfoPass(id,auditDescription,auditImageURLs);
        }

        // All branches share one subscription: network work runs on the io scheduler and the
        // callback runs on the main thread, with success and failure forwarded unchanged.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(){
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }



    /**
     * 审核驳回
     * @param workflowCode                 审核类型
     * @param id                           审核单Id
     * @param auditDescription             审核内容
     * @param auditImageURLs               审核驳回备注url
     * @param onResponseCallback           结果回调
     */
    @Override
    public void reject(String workflowCode,String id, String auditDescription, String auditImageURLs,OnResponseCallback onResponseCallback) {




        // Chosen the same way as in pass. The branch order differs, but each test matches a
        // distinct literal, so the order does not change which endpoint runs.
        Observable<ResponseEntity<Object>> observable;

        if("SUPPLIER_PAYMENT_REQUEST".equals(workflowCode)){
            observable = RetrofitUtil.getInstance().getAccountApiServer().auditSupplierPaymentRequestReject(id,auditDescription,auditImageURLs);
        }else if("SALESMAN_ADJUST_EXCLUSIVE_PRICE".equals(workflowCode)){
            observable = RetrofitUtil.getInstance().getAccountApiServer().auditExclusivePriceNoteReject(id,auditDescription,auditImageURLs);
        }else if("SALESMAN_TAG_MERCHANT".equals(workflowCode)){
            observable = RetrofitUtil.getInstance().getAccountApiServer().auditQyWxLabelReject(id,auditDescription,auditImageURLs,SharePreferenceUtil.getInstense().getCurrentShopId());
        }else if("PRODUCT_PRICE_FEEDBACK".equals(workflowCode)){
            observable = RetrofitUtil.getInstance().getAccountApiServer().priceFeedbackReject(id,auditDescription,auditImageURLs,SharePreferenceUtil.getInstense().getCurrentShopId());
        }else if("SHOP_CREDIT_OVERLIMIT".equals(workflowCode)){
            // Takes the shop id from SharePreferenceUtil at call time. The tag-merchant,
            // price-feedback, reconciliation-account, external-plan and white-list branches do the
            // same.
            observable = RetrofitUtil.getInstance().getAccountApiServer().branchOrderCreditnoteReject(id,auditDescription,auditImageURLs,SharePreferenceUtil.getInstense().getCurrentShopId());
        }else if("ADD_SUPPLIER_RECONCILIATION_ACCOUNT".equals(workflowCode)){
            observable = RetrofitUtil.getInstance().getAccountApiServer().supplierAccountRelationReject(id,auditDescription,auditImageURLs,SharePreferenceUtil.getInstense().getCurrentShopId());
        }else if("ADJUST_STOCK".equals(workflowCode)){
            // This branch and the next two send only id and auditDescription, ignoring
            // auditImageURLs.
            observable = RetrofitUtil.getInstance().getServer().adjustStockReject(id,auditDescription);
        }else if("PRODUCT_MODIFY_NOTE".equals(workflowCode)){
            observable = RetrofitUtil.getInstance().getProductApiServer().productModifynoteReject(id,auditDescription);
        }else if("PURCHASE_REFUND".equals(workflowCode)){
            observable = RetrofitUtil.getInstance().getServer().purchaseReject(id,auditDescription);
        }else if("EXTERNAL_PURCHASE_PLAN".equals(workflowCode)){
            // auditImageURLs 为 "-1" 时走撤回内部通过接口，不带图片
           if("-1".equals(auditImageURLs)){
               // An empty string goes in the image URL position, so the sentinel "-1" is never
               // forwarded to the server.
               observable = RetrofitUtil.getInstance().getAccountApiServer().revokeInnerPassToReject(id,auditDescription,"",
                       SharePreferenceUtil.getInstense().getCurrentShopId());

           }else{
               // For any other auditImageURLs value, including null, the plan note is revoked with
               // the given images and the current shop id.
               observable = RetrofitUtil.getInstance().getAccountApiServer().revokeExternalSupplierPlanNote(id,auditDescription,auditImageURLs,SharePreferenceUtil.getInstense().getCurrentShopId());
           }
        }else if("SUPPLIER_WHITE_LIST".equals(workflowCode)){
            // Builds the same map body as in pass, with keys id and remark, and sends no images.
            Map<String,Object> utilMap = new HashMap<>();
            utilMap.put("id",id);
            utilMap.put("remark",auditDescription);
            observable = RetrofitUtil.getInstance().getProductApiServer().rejectSupplierWhiteListNote(SharePreferenceUtil.getInstense().getCurrentShopId(),utilMap);
        }else if("MERCHANT_TYPE".equals(workflowCode)){
            Map<String,Object> utilMap = new HashMap<>();
            utilMap.put("id",id);
            utilMap.put("remark",auditDescription);
            observable = RetrofitUtil.getInstance().getProductApiServer().rejectMerchantTypeNote(utilMap);
        }else if("ERP_MERCHANT_REGISTER_APPLY".equals(workflowCode)){
            observable = RetrofitUtil.getInstance().getAccountApiServer().auditBackgroundUserRegistrationReject(id,auditDescription,auditImageURLs);
        }else if("SHIPPING_PRICE_PAYMENT_REQUEST".equals(workflowCode)){
            observable = RetrofitUtil.getInstance().getAccountApiServer().shippingPricePaymentRequestReject(id,auditDescription,auditImageURLs);
        }else if("BLACK_APPROVE".equals(workflowCode)){
            observable = RetrofitUtil.getInstance().getAccountApiServer().customerRemovalFromBlacklistReject(id,auditDescription,auditImageURLs);
        }else if("MERCHANT_FILING".equals(workflowCode)){
            observable = RetrofitUtil.getInstance().getAccountApiServer().merchantFilingReject(id,auditDescription,auditImageURLs);
        }    else  {
            // As in pass, an unmatched or null workflowCode falls back to rejecting a supplier
            // bank account info audit.
            observable = RetrofitUtil.getInstance().getAccountApiServer().auditSupplierBankAccountInfoReject(id,auditDescription,auditImageURLs);
        }

        // Delivers results the same way as pass: the request runs on io and the callback runs on
        // the main thread.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(){
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }
}
