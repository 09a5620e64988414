/*
 * Backs the purchase cart: loading cart lines for the current shop, changing or deleting them, and
 * turning cart lines into a stock plan or an external purchase plan. Related calls fetch the audit
 * preview data for an external plan, an inquiry URL, the details of a single product, and the
 * inquiry step. Every call goes through the general service interface, runs on the RxJava io
 * scheduler and hands the ResponseEntity to the caller's callback on the Android main thread. Only
 * the cart listing reads shared state: the current shop id kept in SharePreferenceUtil.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.CreateStockPlanRes;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.audit.AuditExternalProcurementPlanBean;
import com.brilalio.erp.bean.requestbean.InquiryLogicReqVO;
import com.brilalio.erp.mvvp.contract.PurchaseCartContract;
import com.brilalio.erp.utils.SharePreferenceUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseCartModel implements PurchaseCartContract.Model {
    @Override
    public void getShopCartProductList(String queryUserFlag, String sortChoiceType, OnResponseCallback callback) {
        // The shop id is read from preferences at call time, so after the current shop changes,
        // the next load already targets the new shop.
        Map<String, String> map = new HashMap<>();
        map.put("shopId", SharePreferenceUtil.getInstense().getCurrentShopId());
        map.put("queryUserFlag", queryUserFlag);
        RetrofitUtil.getInstance().getServer().getShopCartProductList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ArrayList<ShopCartBean>>() {
            // The observer is typed to ArrayList<ShopCartBean>, so the callback receives the cart
            // lines as a list inside the ResponseEntity.
            @Override
            protected void onSuccess(ResponseEntity<ArrayList<ShopCartBean>> response) throws Exception {
                callback.onSuccess(response);
            }

            @Override
            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                callback.onFailure(t, isNetWorkError);
            }
        });
    }

    /**
     * The new quantity for cart line id goes through the updateWarningProductToCart endpoint. The
     * quantity stays a String and is not checked here.
     */
    @Override
    public void updateShopCartProductNum(String id, String quantity, OnResponseCallback callback) {
        RetrofitUtil.getInstance().getServer().updateWarningProductToCart(id, quantity)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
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
     * ids is a single String handed to deleteShopCartByIds as is. No splitting or checking happens
     * here.
     */
    @Override
    public void deleteShopCartProductNum(String ids, OnResponseCallback callback) {
        RetrofitUtil.getInstance().getServer().deleteShopCartByIds(ids).subscribeOn(Schedulers.io()).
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

    /**
     * Sends the whole CreateStockPlanRes in one request. On success the callback gets only a
     * String reply, not a plan object.
     */
    @Override
    public void createStockPlan(CreateStockPlanRes detailList, OnResponseCallback callback) {
        RetrofitUtil.getInstance().getServer().createStockPlan(detailList)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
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
     * 生成外采计划
     *
     * @param detailList
     * @param callback
     */
    @Override
    public void externalPurchasePlan(CreateStockPlanRes detailList, String type, OnResponseCallback callback) {
        // Takes the same CreateStockPlanRes type as createStockPlan but calls the
        // externalPurchasePlan endpoint, so the same cart data can become either kind of plan.
        RetrofitUtil.getInstance().getServer().externalPurchasePlan(detailList)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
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
     * 获取外采询价url
     *
     */
    public void getExternalPlantInquiryUrl(List<ShopCartBean> shopCartBeans, boolean isHidePrice, OnResponseCallback callback) {
        // Sends the chosen cart lines and the isHidePrice flag together. The server's String reply
        // is handed to the callback.
        RetrofitUtil.getInstance().getServer().getExternalPlantInquiryUrl(shopCartBeans, isHidePrice)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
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
     * 审核生成外采前返回的数据给审核页面
     *
     * @param detailList
     */
    public void getInfoBeforeGenerateExternalPurchasePlan(CreateStockPlanRes detailList, OnResponseCallback callback) {
        // Takes the same CreateStockPlanRes as externalPurchasePlan but yields an
        // AuditExternalProcurementPlanBean instead of a String. The audit preview and the plan
        // request can therefore be built from one object.
        RetrofitUtil.getInstance().getServer().getInfoBeforeGenerateExternalPurchasePlan(detailList)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<AuditExternalProcurementPlanBean>() {

            @Override
            protected void onSuccess(ResponseEntity<AuditExternalProcurementPlanBean> response) throws Exception {
                callback.onSuccess(response);
            }

            @Override
            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                callback.onFailure(t, isNetWorkError);
            }
        });

    }

    /**
     * Fetches one product by city product id and city specification id. The callback receives a
     * single ProductBean rather than a list.
     */
    @Override
    public void getProductInfo(String cityProductId, String cityProductSpecificationId, OnResponseCallback callback) {

        RetrofitUtil.getInstance().getServer().getProductInfo(cityProductId, cityProductSpecificationId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ProductBean>() {
            @Override
            protected void onSuccess(ResponseEntity<ProductBean> response) throws Exception {
                callback.onSuccess(response);
            }

            @Override
            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                callback.onFailure(t, isNetWorkError);
            }
        });
    }

    /**
     * 询价逻辑
     *
     * @param reqVO
     * @param callback
     */
    public void inquiryLogic(InquiryLogicReqVO reqVO, OnResponseCallback<String> callback) {
        // The callback here is typed OnResponseCallback<String>, unlike the raw callbacks
        // elsewhere in this class, so the compiler checks that the receiver expects a String
        // payload.
        RetrofitUtil.getInstance().getServer().inquiryLogic(reqVO)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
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
