/*
 * Loads a filtered, paged list of warning products and manages the cart such products are added
 * to: add, change amount, list, and delete by ids. It also fetches one product's details and
 * updates a sales price. Each method starts one Retrofit request, subscribes on the IO scheduler,
 * observes on the Android main thread and forwards the BaseObserver outcome untouched to the
 * caller's OnResponseCallback. The list request goes to the product API server, while the other
 * calls use the general server. Nothing is stored between calls, so after a cart change the cart
 * list is only current once getShopCartProductList is called again.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.UpdateSalesPriceParamsBean;
import com.brilalio.erp.bean.WarningProductBean;
import com.brilalio.erp.bean.datacenter.StockScreenBean;
import com.brilalio.erp.mvvp.contract.WarningProductContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

public class WarningProductModel implements WarningProductContract.Model {
    @Override
    public void getWarningProduct(int page, int limit, StockScreenBean bean, OnResponseCallback onResponseCallback) {
        // bean must be non-null because its getters are called directly. The two filter values are
        // copied into locals so the "-1" value can be replaced without changing the caller's bean.
        String available = bean.getAvailable();
        String isAppDisplay = bean.getIsAppDisplay();
        // A "-1" value is sent as an empty string; anything else, including null, passes through
        // unchanged. For example, available "-1" and isAppDisplay "1" go out as "" and "1".
        available = "-1".equals(available) ? "" : available;
        isAppDisplay = "-1".equals(isAppDisplay) ? "" : isAppDisplay;
        // This call targets getProductApiServer, not getServer like the cart methods; search text,
        // specification type, category and in-stock flag are sent straight from the bean.
        RetrofitUtil.getInstance().getProductApiServer().getWarningProductList(page, limit, bean.getSearchStr(),
                available, isAppDisplay, bean.getSpecificationType(), bean.getCategoryId(), bean.getIsInStock())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<WarningProductBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<WarningProductBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });

    }

    @Override
    public void addWarningProductToCart(Map map, OnResponseCallback onResponseCallback) {
        // The caller builds the whole request map, so its keys must match what the endpoint
        // expects; the map is a raw type and is not checked here.
        RetrofitUtil.getInstance().getServer().addWarningProductToCart(map)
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
     * 修改购物车
     *
     * @param id     id
     * @param amount 数量
     * @param onResponseCallback
     */
    @Override
    public void updateWarningProductToCart(String id, String amount, OnResponseCallback onResponseCallback) {
        // id and amount are passed as strings exactly as received, and the reply carries a String
        // payload.
        RetrofitUtil.getInstance().getServer().updateWarningProductToCart(id, amount)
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
    public void getShopCartProductList(OnResponseCallback onResponseCallback) {
        // The endpoint always receives the literal "me" here; the method takes no owner argument
        // of its own.
        RetrofitUtil.getInstance().getServer().getShopCartProductList("me").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<ShopCartBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<ShopCartBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });

    }

    /**
     * 删除购物车商品
     *
     * @param ids id
     * @param onResponseCallback
     */
    @Override
    public void deleteShopCartByIds(String ids, OnResponseCallback onResponseCallback) {
        // ids is passed as received; if more than one entry is to be removed, they all travel in
        // this single string.
        RetrofitUtil.getInstance().getServer().deleteShopCartByIds(ids)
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
    public void getProductInfo(String cityProductId, String cityProductSpecificationId, OnResponseCallback onResponseCallback) {
        // Both identifiers are forwarded as given, and the result arrives as a ProductBean inside
        // the ResponseEntity.
        RetrofitUtil.getInstance().getServer().getProductInfo(cityProductId, cityProductSpecificationId)
                .subscribeOn(Schedulers.io())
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

    @Override
    public void updateSalesPrice(Map map, OnResponseCallback onResponseCallback) {
        // The caller's map becomes the request argument unchecked, and the reply is typed as
        // UpdateSalesPriceParamsBean.
        RetrofitUtil.getInstance().getServer().updateSalesPrice(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UpdateSalesPriceParamsBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<UpdateSalesPriceParamsBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // As in every method of this class, the error and its network flag reach
                        // the caller unchanged.
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
