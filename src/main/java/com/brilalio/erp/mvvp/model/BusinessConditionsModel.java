/*
 * Supports a business conditions screen with calls for stock-out products, the shopping cart,
 * merchant and product details, sales price updates and other shops' quantities. Every method has
 * the same shape: it builds one Retrofit call on the general, account or product API service and
 * runs it on RxJava's io scheduler. It then observes on the Android main thread and forwards the
 * typed ResponseEntity or the failure to the caller's OnResponseCallback. The cart add, update,
 * list and delete methods with an _A suffix call the same endpoints with the same arguments as
 * their plain counterparts. The class keeps no state, so it imposes no order on calls.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.LoseMerchantBean;
import com.brilalio.erp.bean.OtherShopQuantityBean;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ProductSpecificationInfoBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.UpdateSalesPriceParamsBean;
import com.brilalio.erp.mvvp.contract.BusinessConditionsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BusinessConditionsModel implements BusinessConditionsContract.Model {

    /**
     * Lists stock-out product specifications one page at a time. isAppDisplay is passed before
     * searchStr, the reverse of this method's parameter order. Three further arguments are fixed
     * as empty strings.
     */
    @Override
    public void listStockOut_A(int page,int page_size, String available, String searchStr,String isAppDisplay,final OnResponseCallback onResponseCallback) {
        // available, searchStr and isAppDisplay are forwarded as strings without any checks here,
        // so their format is left to the caller.
        RetrofitUtil.getInstance().getServer().listStockOut(page, page_size, available, isAppDisplay, searchStr, "", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<ProductSpecificationInfoBean>>() {

                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<ProductSpecificationInfoBean>> t) throws Exception {
                        // t is forwarded whole; the callback reads the list from its data.
                        onResponseCallback.onSuccess(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The failure and its isNetWorkError flag go to the caller exactly as
                        // BaseObserver reports them.
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Takes no parameters. The endpoint always receives the fixed string "me", so every call makes
     * the same cart request.
     */
    @Override
    public void getShopCartProductList_A(final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().getShopCartProductList("me")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<ShopCartBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<ShopCartBean>> t) throws Exception {
                        onResponseCallback.onSuccess(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Adds cart items described by an untyped map, which goes unchanged to
     * addWarningProductToCart. The response data is typed as a String.
     */
    @Override
    public void addWarningProductToCart_A(Map map, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().addWarningProductToCart(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    protected void onSuccess(ResponseEntity<String> t) throws Exception {
                        onResponseCallback.onSuccess(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * amount stays a string and goes unparsed to updateWarningProductToCart, together with the
     * cart entry id.
     */
    @Override
    public void updateProductToCart_A(String id, String amount, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().updateWarningProductToCart(id, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    protected void onSuccess(ResponseEntity<String> t) throws Exception {
                        onResponseCallback.onSuccess(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * ids is a single string passed through unchanged, and this method does no splitting or
     * joining.
     */
    @Override
    public void deleteShopCartByIds_A(String ids, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().deleteShopCartByIds(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    protected void onSuccess(ResponseEntity<String> t) throws Exception {
                        onResponseCallback.onSuccess(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Fetches a ProductBean for one city product and one of its specifications. Both ids are
     * passed as strings in that order.
     */
    @Override
    public void getProductInfo_A(String cityProductId, String cityProductSpecificationId, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().getProductInfo(cityProductId, cityProductSpecificationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProductBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ProductBean> t) throws Exception {
                        onResponseCallback.onSuccess(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Unlike the cart and stock calls, this uses the account API service. It returns
     * LoseMerchantBean entries for the requested page and page size.
     */
    @Override
    public void getLoseMerchantList(int page, int page_size,final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().getLoseMerchantList(page,page_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<LoseMerchantBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<LoseMerchantBean>> t) throws Exception {
                        onResponseCallback.onSuccess(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }
    /**
     * Calls the same addWarningProductToCart endpoint as addWarningProductToCart_A, so both send
     * an identical request for the same map.
     */
    @Override
    public void addProductToCart(Map map, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().addWarningProductToCart(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    protected void onSuccess(ResponseEntity<String> t) throws Exception {
                        onResponseCallback.onSuccess(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Sends the same request as updateProductToCart_A.
     */
    @Override
    public void updateProductToCart(String id, String amount, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().updateWarningProductToCart(id, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    protected void onSuccess(ResponseEntity<String> t) throws Exception {
                        onResponseCallback.onSuccess(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Sends the same request as getShopCartProductList_A, including the fixed "me" argument.
     */
    @Override
    public void getShopCartProductList(final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().getShopCartProductList("me")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<ShopCartBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<ShopCartBean>> t) throws Exception {
                        onResponseCallback.onSuccess(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Sends the same request as deleteShopCartByIds_A.
     */
    @Override
    public void deleteShopCartByIds(String ids, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().deleteShopCartByIds(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    protected void onSuccess(ResponseEntity<String> t) throws Exception {
                        onResponseCallback.onSuccess(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Sends the productlists map unchanged to updateSalesPrice. The response data is typed as
     * UpdateSalesPriceParamsBean.
     */
    @Override
    public void updateSalesPrice(Map productlists, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().updateSalesPrice(productlists)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UpdateSalesPriceParamsBean>() {

                    @Override
                    protected void onSuccess(ResponseEntity<UpdateSalesPriceParamsBean> t) throws Exception {
                        onResponseCallback.onSuccess(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Takes no search text: only page and page_size go to getPoorMarketProductList on the product
     * API service, and the data is a list of ProductBean.
     */
    @Override
    public void searchProductList(int page, int page_size,final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getProductApiServer().getPoorMarketProductList(page,page_size).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<ProductBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<ProductBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Looks up quantities in other shops for one basic product specification through the product
     * API service. The data is typed as a List rather than an ArrayList.
     */
    @Override
    public void getOtherShopQuantity(String productBasicSpecificationId, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getProductApiServer().getOtherShopQuantity(productBasicSpecificationId).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<OtherShopQuantityBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<OtherShopQuantityBean>> response) throws Exception {
                        // The callback parameter is not declared final, but the anonymous observer
                        // can still use it because it is never reassigned.
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }
}
