/*
 * Fetches stock-shortage lists, product details and shopping-cart data for the stock-lack screen,
 * and sends cart and market-shortage changes. Each method issues one request through the
 * RetrofitUtil singleton and forwards the result to the caller's OnResponseCallback. Every request
 * subscribes on RxJava's io scheduler and observes on the Android main thread, so the network call
 * runs off the UI thread while both callback branches run back on it. The class has no fields, so
 * calls are independent and may be made in any order. Results arrive asynchronously in whatever
 * order the server answers them. Two list methods rewrite screen filter values before sending, and
 * one of them fills in default dates.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ProductSpecificationInfoBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.TransferProductBean;
import com.brilalio.erp.bean.datacenter.StockScreenBean;
import com.brilalio.erp.mvvp.contract.StockLackCantract;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateTimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Five of the _A methods (cart list, add, update, delete and product info) send exactly the same
 * request as their unsuffixed counterparts further down. Each copy has its own observer, so
 * changing one does not change the other. listStockOut_A has no unsuffixed counterpart.
 */
public class StockLackModel implements StockLackCantract.Model {
    @Override
    public void listStockOut_A(int page, int limit, StockScreenBean bean, OnResponseCallback callback) {
        String available = bean.getAvailable();
        String isAppDisplay = bean.getIsAppDisplay();
        // An available value of "-1" is sent as an empty string instead of "-1". Any other value,
        // including null, goes through as is. For example, available "-1" with isAppDisplay "1"
        // sends "" and "1".
        if ("-1".equals(available)) {
            available = "";
        }
        if ("-1".equals(isAppDisplay)) {
            isAppDisplay = "";
        }
        // Search text, category, specification type and the in-stock flag are read straight from
        // the bean without rewriting. Unlike getStockLackList, no date range is sent.
        RetrofitUtil.getInstance().getServer()
                .listStockOut(page, limit, available, isAppDisplay,
                        bean.getSearchStr(), bean.getCategoryId(), bean.getSpecificationType(), bean.getIsInStock())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<ProductSpecificationInfoBean>>() {
                    // Hands the whole ResponseEntity to the caller without unwrapping or checking
                    // it, so the caller reads the specification list from it.
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<ProductSpecificationInfoBean>> t) throws Exception {
                        callback.onSuccess(t);
                    }

                    // Forwards the throwable and the network flag unchanged; nothing is retried or
                    // substituted here.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        callback.onFailure(e, isNetWork);
                    }
                });
    }

    /**
     * Builds a request map from the seven filter arguments and posts it to the main server's
     * addAllStockLack. Unlike the list methods, there is no "-1" rewriting and no date defaulting.
     * Whatever the caller passes, including "-1" or null (HashMap accepts null values), goes into
     * the map as given.
     */
    @Override
    public void addAllStockLack(String available, String isAppDisplay, String searchStr, String categoryId, String startTime, String endTime, String purchasestatus, OnResponseCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("available", available);
        paramsMap.put("isAppDisplay", isAppDisplay);
        paramsMap.put("searchStr", searchStr);
        paramsMap.put("categoryId", categoryId);
        // The date bounds are stored under appointDeliveryStartTimeStr and
        // appointDeliveryEndTimeStr, and purchasestatus under purchaseStatus. Renaming a map key
        // therefore changes what the request carries, even though the Java parameter names stay
        // the same.
        paramsMap.put("appointDeliveryStartTimeStr", startTime);
        paramsMap.put("appointDeliveryEndTimeStr", endTime);
        paramsMap.put("purchaseStatus", purchasestatus);
        RetrofitUtil.getInstance().getServer().addAllStockLack(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> response) throws Exception {
                        callback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onFailure(e, isNetWorkError);

                    }
                });
    }

    /**
     * Builds the same seven-key map as addAllStockLack but posts it to addAllMarketStockLack. The
     * two map-building blocks are separate, so a key added to one is not added to the other.
     */
    @Override
    public void addAllMarketStockLack(String available, String isAppDisplay, String searchStr, String categoryId, String startTime, String endTime, String purchasestatus, OnResponseCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("available", available);
        paramsMap.put("isAppDisplay", isAppDisplay);
        paramsMap.put("searchStr", searchStr);
        paramsMap.put("categoryId", categoryId);
        paramsMap.put("appointDeliveryStartTimeStr", startTime);
        paramsMap.put("appointDeliveryEndTimeStr", endTime);
        paramsMap.put("purchaseStatus", purchasestatus);
        RetrofitUtil.getInstance().getServer()
                .addAllMarketStockLack(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> t) throws Exception {
                        callback.onSuccess(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        callback.onFailure(e, isNetWork);
                    }
                });
    }

    /**
     * Loads the cart list using the fixed argument "me" and delivers the ArrayList<ShopCartBean>
     * response whole.
     */
    @Override
    public void getShopCartProductList_A(OnResponseCallback callback) {
        RetrofitUtil.getInstance().getServer()
                .getShopCartProductList("me")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<ShopCartBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<ShopCartBean>> t) throws Exception {
                        callback.onSuccess(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        callback.onFailure(e, isNetWork);

                    }
                });
    }

    /**
     * Passes the caller's raw Map to addWarningProductToCart without copying or validating it, so
     * the caller decides every key and value.
     */
    @Override
    public void addWarningProductToCart_A(Map paramsMap, OnResponseCallback callback) {
        RetrofitUtil.getInstance().getServer()
                .addWarningProductToCart(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> t) throws Exception {
                        callback.onSuccess(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        callback.onFailure(e, isNetWork);

                    }
                });
    }

    /**
     * Sends id and count as strings to updateWarningProductToCart. Nothing is parsed or
     * range-checked here, so a count such as "0" or "-1" reaches the server as given.
     */
    @Override
    public void updateProductToCart_A(String id, String count, OnResponseCallback callback) {
        RetrofitUtil.getInstance().getServer()
                .updateWarningProductToCart(id, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> t) throws Exception {
                        callback.onSuccess(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        callback.onFailure(e, isNetWork);

                    }
                });
    }

    /**
     * Sends ids as one string to deleteShopCartByIds. The method does not split, join or check it,
     * so its format is entirely up to the caller.
     */
    @Override
    public void deleteShopCartByIds_A(String ids, OnResponseCallback callback) {
        RetrofitUtil.getInstance().getServer()
                .deleteShopCartByIds(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> t) throws Exception {
                        callback.onSuccess(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        callback.onFailure(e, isNetWork);

                    }
                });
    }

    /**
     * Fetches one ProductBean by id and productSpecId from the main server and delivers the whole
     * ResponseEntity.
     */
    @Override
    public void getProductInfo_A(String id, String productSpecId, OnResponseCallback callback) {
        RetrofitUtil.getInstance()
                .getServer()
                .getProductInfo(id, productSpecId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProductBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ProductBean> t) throws Exception {
                        callback.onSuccess(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        callback.onFailure(e, isNetWork);

                    }
                });
    }

    /**
     * Requests a page of TransferProductBean shortage rows from the product API server, not the
     * main server that listStockOut_A uses. Besides the rewritten available and isAppDisplay
     * values, it sends a date window, the purchase status and the specification type.
     */
    @Override
    public void getStockLackList(int page, int limit, StockScreenBean bean, OnResponseCallback callback) {
        String available = bean.getAvailable();
        String isAppDisplay = bean.getIsAppDisplay();
        // Same rule as in listStockOut_A: a "-1" from the screen is sent as an empty string, and
        // every other value passes unchanged.
        if ("-1".equals(available)) {
            available = "";
        }
        if ("-1".equals(isAppDisplay)) {
            isAppDisplay = "";
        }
        // Start and end are defaulted independently, because BaseUtil.isEmpty is checked for each
        // bound separately. A screen with a start date but no end date keeps its start and still
        // gets today plus six days as the end.
        String beanStartTime = bean.getStartTime();
        String beanEndTime = bean.getEndTime();
        // 未选择时间时默认查询今天起 7 天
        String startTime = BaseUtil.isEmpty(beanStartTime) ? DateTimeUtils.getDateTimeByCustomDays(0L, "add", "yyyy-MM-dd") : beanStartTime;
        // Worked example: with both bounds empty, start uses offset 0 and end uses offset 6 with
        // "add" in yyyy-MM-dd. Today and the sixth day after are both sent, covering seven
        // calendar dates when both ends are counted.
        String endTime = BaseUtil.isEmpty(beanEndTime) ? DateTimeUtils.getDateTimeByCustomDays(6L, "add", "yyyy-MM-dd") : beanEndTime;
        // The server method takes ten positional values, with startTime and endTime placed after
        // categoryId. Swapping two adjacent String arguments would still compile and would
        // silently send the wrong filter.
        RetrofitUtil.getInstance()
                .getProductApiServer()
                .getStockLackList(page, limit, available, isAppDisplay,
                        bean.getSearchStr(), bean.getCategoryId(), startTime, endTime, bean.getPurchasestatus(), bean.getSpecificationType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<TransferProductBean>>() {
                    // The caller gets the whole ResponseEntity and must take the shortage list out
                    // of it itself.
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<TransferProductBean>> t) throws Exception {
                        callback.onSuccess(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        callback.onFailure(e, isNetWork);

                    }
                });
    }

    /**
     * Sends the raw map unchanged to the main server's addWarningProductToCart, as the _A variant
     * does.
     */
    @Override
    public void addWarningProductToCart(Map paramsMap, OnResponseCallback callback) {
        RetrofitUtil.getInstance().getServer()
                .addWarningProductToCart(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> t) throws Exception {
                        callback.onSuccess(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        callback.onFailure(e, isNetWork);

                    }
                });
    }

    /**
     * Sends id and count unchanged to updateWarningProductToCart, with no parsing or checking.
     */
    @Override
    public void updateProductToCart(String id, String count, OnResponseCallback callback) {
        RetrofitUtil.getInstance().getServer()
                .updateWarningProductToCart(id, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> t) throws Exception {
                        callback.onSuccess(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        callback.onFailure(e, isNetWork);

                    }
                });
    }

    /**
     * Includes the same fixed "me" argument as getShopCartProductList_A.
     */
    @Override
    public void getShopCartProductList(OnResponseCallback callback) {
        RetrofitUtil.getInstance().getServer()
                .getShopCartProductList("me")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<ShopCartBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<ShopCartBean>> t) throws Exception {
                        callback.onSuccess(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        callback.onFailure(e, isNetWork);

                    }
                });
    }

    /**
     * Passes the ids string through untouched, as deleteShopCartByIds_A does.
     */
    @Override
    public void deleteShopCartByIds(String ids, OnResponseCallback callback) {
        RetrofitUtil.getInstance().getServer()
                .deleteShopCartByIds(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> t) throws Exception {
                        callback.onSuccess(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        callback.onFailure(e, isNetWork);

                    }
                });
    }

    /**
     * Chooses between two product API endpoints according to isDelete: true calls
     * deleteMarketStockLack and false calls addMarketStockLack, both with the same ids string. The
     * body type is Object in both branches, so callers receive an untyped ResponseEntity and must
     * cast whatever they read from it.
     */
    @Override
    public void addMarketStockLack(String ids, boolean isDelete, OnResponseCallback callback) {
        if (isDelete) {
            RetrofitUtil.getInstance()
                    .getProductApiServer()
                    .deleteMarketStockLack(ids)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        protected void onSuccess(ResponseEntity<Object> t) throws Exception {
                            callback.onSuccess(t);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                            callback.onFailure(e, isNetWork);

                        }
                    });
        } else {
            // Each branch builds its own observer, so any change to callback handling has to be
            // made in both branches.
            RetrofitUtil.getInstance()
                    .getProductApiServer()
                    .addMarketStockLack(ids)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        protected void onSuccess(ResponseEntity<Object> t) throws Exception {
                            callback.onSuccess(t);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                            callback.onFailure(e, isNetWork);

                        }
                    });
        }
    }

    /**
     * Fetches one ProductBean by id and productSpecId from the main server, the same request that
     * getProductInfo_A sends.
     */
    @Override
    public void getProductInfo(String id, String productSpecId, OnResponseCallback callback) {
        RetrofitUtil.getInstance()
                .getServer()
                .getProductInfo(id, productSpecId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProductBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ProductBean> t) throws Exception {
                        callback.onSuccess(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        callback.onFailure(e, isNetWork);

                    }
                });
    }
}
