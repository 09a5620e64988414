/*
 * Wraps the purchase-plan detail endpoints of the shared Retrofit server from RetrofitUtil, one
 * method per endpoint. Every method follows the same path: it builds the request from its
 * arguments, subscribes on the RxJava io scheduler, observes on the Android main thread, and
 * relays BaseObserver's onSuccess and onFailure unchanged to the caller's OnResponseCallback. Most
 * methods pass their arguments straight through; createSales and getBranchCreditInfo unpack a
 * bean, updatePlanNoteDetail builds a partial map, and createOrderByCredit wraps its argument in a
 * request bean. The class keeps no state between calls, so nothing here requires one call to
 * precede another.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.EntranceBean;
import com.brilalio.erp.bean.LklCreditPaymentRequestBean;
import com.brilalio.erp.bean.PlanDetailBean;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.UserCreditResultBean;
import com.brilalio.erp.bean.datacenter.BranchCreditInfoBean;
import com.brilalio.erp.bean.datacenter.plan.PassStockPlanBean;
import com.brilalio.erp.bean.requestbean.BatchUpdatePurchasePlanRequestVO;
import com.brilalio.erp.dialong.datacenter.plan.BranchCreditInfoPlanBean;
import com.brilalio.erp.dialong.datacenter.plan.CreateSalesPlanBean;
import com.brilalio.erp.mvvp.contract.PlanDetialContract;
import com.brilalio.erp.utils.BaseUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields, so each call is independent and builds its own subscription; subscribe(Observer)
 * returns nothing, so no handle to a running request is kept here, and any cancelling has to
 * happen elsewhere.
 */
public class PlanDetailModel implements PlanDetialContract.Model {
    @Override
    public void getPlanDetail(String purchasePlanNoteId, String searchString,final OnResponseCallback onResponseCallback) {
        // subscribeOn moves the network call onto an io thread, and observeOn delivers the
        // callbacks on the main thread, so callers may update views directly; dropping observeOn
        // would run the callbacks on the io thread instead.
        RetrofitUtil.getInstance().getServer().
                getStockPlanDetail(purchasePlanNoteId, searchString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<PlanDetailBean>>() {
                    // Forwards the whole ResponseEntity, not just the list inside it, so the
                    // caller unpacks the ArrayList of PlanDetailBean itself.
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<PlanDetailBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    // The isNetWorkError flag is passed on exactly as BaseObserver set it, letting
                    // the caller tell a connection problem from other failures.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Deletes a single plan detail line by its detailId; the success payload is typed String, and
     * callers only learn the outcome through the callback.
     */
    @Override
    public void deleteStockPlanDetailItem(String detailId,final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().deleteStockPlanDetailItem(detailId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Both id and amount are sent as strings exactly as given, with no parsing or range check
     * here, so a non-numeric amount is only rejected, if at all, by the server.
     */
    @Override
    public void updateStockPlanDetailNum(String id, String amount,final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().updateStockPlanDetailNum(id,amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Only three getters of the bean are read (price rate, shop purchase plan note id, self-pick
     * flag), and they are sent in that order as separate arguments, so a null bean throws before
     * any request starts.
     */
    @Override
    public void createSales(CreateSalesPlanBean createSalesPlanBean,final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().createSales(createSalesPlanBean.getPriceRate(), createSalesPlanBean.getShopPurchasePlanNoteId(),
                createSalesPlanBean.getIsSelfPick())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Reads purchaser shop id, supplier shop id and self-pick flag from the bean; the callback
     * parameter is not declared final but is never reassigned, which is what lets the anonymous
     * observer capture it.
     */
    @Override
    public void getBranchCreditInfo(BranchCreditInfoPlanBean bean, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().getBranchCreditInfo(bean.getPurchaserShopId(),bean.getSupplierShopId(),bean.getIsSelfPick())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BranchCreditInfoBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<BranchCreditInfoBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Sends only the plan id; the String result is passed through unchanged, and any follow-up
     * such as reloading the detail is up to the caller.
     */
    @Override
    public void submitStockPlan(String id,final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().submitStockPlan(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }
    /**
     * Calls the revokeSubmitStockPlan endpoint with the plan id; it uses the same
     * io-then-main-thread pattern and callback relay as submitStockPlan.
     */
    public void  revokeSubmit(String id,OnResponseCallback onResponseCallback){
        RetrofitUtil.getInstance().getServer().revokeSubmitStockPlan(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * The audit description is sent alongside the id in the same order as passStockPlan, so reject
     * and pass differ only in the endpoint called.
     */
    @Override
    public void rejectStockPlan(String id,String auditDescription,final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().rejectStockPlan(id,auditDescription)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Takes the same id and audit description arguments as rejectStockPlan and likewise returns a
     * String payload.
     */
    @Override
    public void passStockPlan(String id, String auditDescription, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().passStockPlan(id, auditDescription)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }


    /**
     * Sends the same id and audit description pair as passStockPlan but expects a
     * PassStockPlanBean payload, so the caller gets a structured result rather than a plain
     * string.
     */
    @Override
    public void validatePurchaseReserve(String id, String auditDescription, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().validatePurchaseReserve(id, auditDescription)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PassStockPlanBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<PassStockPlanBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Both product and specification ids are passed as strings; the result is deserialized as a
     * ProductBean.
     */
    @Override
    public void getProductInfo(String cityProductId,String cityProductSpecificationId,final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().getProductInfo(cityProductId,cityProductSpecificationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProductBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ProductBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Only the shop purchase plan note id is sent; the returned String is handed on without
     * interpretation.
     */
    @Override
    public void createPurchase(String shopPurchasePlanNoteId, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().createPurchase(shopPurchasePlanNoteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Builds a partial update in which only non-empty fields, as judged by BaseUtil.isEmpty, are
     * sent, so an empty string leaves that field out rather than clearing it.
     */
    @Override
    public void updatePlanNoteDetail(String id,String amount,String supplierId, String price, String createReason, String giveawayNum, OnResponseCallback onResponseCallback) {
        Map<String,String> map=new HashMap<>();
        // The id key is always present, even when id is null, since HashMap accepts null values.
        map.put("id",id);
        // Example: amount "5", supplierId "", price "3.2", others empty gives the map {id,
        // amount=5, price=3.2}.
        if(!BaseUtil.isEmpty(amount)){
            map.put("amount",amount);
        }
        if(!BaseUtil.isEmpty(supplierId)){
            map.put("supplierId",supplierId);
        }
        if(!BaseUtil.isEmpty(price)){
            map.put("price",price);
        }
        if(!BaseUtil.isEmpty(createReason)){
            map.put("createReason",createReason);
        }
        if(!BaseUtil.isEmpty(amount)){
            map.put("amount",amount);
        }
        if(!BaseUtil.isEmpty(giveawayNum)){
            map.put("giveawayNum",giveawayNum);
        }

        // The finished map is passed to the server in one call; the keys used above are the only
        // fields this method can change.
        RetrofitUtil.getInstance().getServer().updatePlanNoteDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Only id is sent to the generateByUmsPay endpoint; the String result is relayed to the caller
     * unchanged.
     */
    @Override
    public void generateByUmsPay(String id, String password, String plugRandomKey,OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().generateByUmsPay(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Takes no request arguments and relays the String the server returns.
     */
    @Override
    public void plugRandomKey(OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().plugRandomKey()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Wraps orderNo in an LklCreditPaymentRequestBean to form the request object; the reply is
     * read as an EntranceBean.
     */
    @Override
    public void createOrderByCredit(String orderNo, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().createOrderByCredit(new LklCreditPaymentRequestBean(orderNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EntranceBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<EntranceBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Sends no arguments; the result is deserialized as a UserCreditResultBean.
     */
    @Override
    public void getUserCreditResult(OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().getUserCreditResult()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserCreditResultBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<UserCreditResultBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * The payload is typed Object, so the caller must know the reply's shape and cast it.
     */
    @Override
    public void payableStatus(String orderNo, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().payableStatus(orderNo)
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
     * Sends only the detail id; as with payableStatus the reply is typed Object.
     */
    @Override
    public void revokePlanDetailAudit(String id, OnResponseCallback onResponseCallback) {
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
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Passes the prepared request object straight through without checks; the result is typed
     * Object, like the other audit-related calls.
     */
    public void batchUpdatePurchasePlan(BatchUpdatePurchasePlanRequestVO requestVO,OnResponseCallback onResponseCallback){
        RetrofitUtil.getInstance().getServer().batchUpdatePurchasePlan(requestVO)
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
}
