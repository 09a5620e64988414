/*
 * Sends product-specification edits and shopping-cart calls. Cart calls add, update, list and
 * delete entries. Specification edits update lock, buffer and threshold quantities, sort order,
 * and wholesale, key-account, supply, sales and batch special prices. Other calls fetch
 * productCrawler results and add or remove a favorite. Each method that sends a request turns its
 * arguments into one call on either the general server or the product API server of RetrofitUtil,
 * runs it on the io scheduler and forwards the ResponseEntity or failure to the caller's
 * OnResponseCallback on the main thread. No state is kept between calls, so they may come in any
 * order.
 */
package com.brilalio.erp.mvvp.model.datacenter;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.SpecialPriceBean;
import com.brilalio.erp.bean.UpdateSalesPriceParamsBean;
import com.brilalio.erp.bean.datacenter.TradePriceBean;
import com.brilalio.erp.bean.productcenter.ProductCrawlerVO;
import com.brilalio.erp.bean.requestbean.SupplyPriceGenerateRequiredInfoVO;
import com.brilalio.erp.bean.requestbean.SupplyPricePO;
import com.brilalio.erp.mvvp.contract.datacenter.SpecificationManageContract;
import com.brilalio.zdkworklib.utils.CollectionUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model side of the specification management contract. It holds no fields, and each call builds
 * its own parameters.
 */
public class SpecificationManageModel implements SpecificationManageContract.Model {

    @Override
    public void addProductToCart(Map map, final OnResponseCallback onResponseCallback) {
        // The caller's map goes to addWarningProductToCart on the general server exactly as given.
        // This method neither checks nor adds keys, so the caller must supply every field the
        // endpoint needs.
        RetrofitUtil.getInstance().getServer().addWarningProductToCart(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> response) throws Exception {
                        // Success hands over the whole ResponseEntity with its String body, and
                        // failure passes the Throwable and the network flag unchanged; the other
                        // methods follow the same pattern.
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void updateProductToCart(String id, String amount, final OnResponseCallback onResponseCallback) {
        // Changes the amount of one cart entry. id and amount are strings passed straight through,
        // and no parsing or range check of amount is done here.
        RetrofitUtil.getInstance().getServer().updateWarningProductToCart(id,amount)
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
    public void getShopCartProductList(final OnResponseCallback onResponseCallback) {
        // The cart is listed with the fixed argument "me"; no user or shop id is passed from this
        // side.
        RetrofitUtil.getInstance().getServer().getShopCartProductList("me")
                .subscribeOn(Schedulers.io())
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

    @Override
    public void deleteShopCartByIds(String ids, final OnResponseCallback onResponseCallback) {
        // ids is one string passed unchanged, so the caller must already have joined several cart
        // entries into it in the form the endpoint expects.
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

    /**
     * 更新锁定销量
     * @param specificationId 规格ID
     * @param lockQuantity 锁定销量
     * @param onResponseCallback
     */
    @Override
    public void updateLockQuantity(String specificationId, String lockQuantity, OnResponseCallback onResponseCallback) {
        // Unlike the cart calls above, the quantity edits go to the product API server. The
        // quantity stays a string and is not validated here.
        RetrofitUtil.getInstance().getProductApiServer().updateLockQuantity(specificationId,lockQuantity)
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
     * 更新配菜同款采购价
     * @param specificationId 规格ID
     * @param lockQuantity 配菜同款采购价
     * @param onResponseCallback
     */
    @Override
    public void updateCondimentSamePurchasePrice(String specificationId, String lockQuantity, OnResponseCallback onResponseCallback) {
        // The second argument, named lockQuantity, is sent under the key
        // condimentSamePurchasePrice, next to the specification id under key id. The endpoint
        // receives one map rather than two separate arguments.
        Map param = new HashMap();
        param.put("id", specificationId);
        param.put("condimentSamePurchasePrice", lockQuantity);

        RetrofitUtil.getInstance().getProductApiServer().updateCondimentSamePurchasePrice(param)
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
    public void updateBufferQuantity(String specificationId, String bufferQuantity, final OnResponseCallback onResponseCallback) {
        // Uses the same pattern as updateLockQuantity: the specification id and buffer quantity go
        // as two separate string arguments to the product API server.
        RetrofitUtil.getInstance().getProductApiServer().updateBufferQuantity(specificationId,bufferQuantity)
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
    public void updateWholesalePrice(TradePriceBean tradePriceBean, final OnResponseCallback onResponseCallback) {
        // The whole TradePriceBean is sent as the caller built it. The reply is read as
        // UpdateSalesPriceParamsBean, the same type that updateSalesPrice and updateBatch receive.
        RetrofitUtil.getInstance().getProductApiServer().updateWholesalePrice(tradePriceBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UpdateSalesPriceParamsBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<UpdateSalesPriceParamsBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void updateKeyAccountPrice(String specificationId, String keyAccountPrice, final OnResponseCallback onResponseCallback) {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonOjb = new JSONObject();
        try {
            jsonOjb.put("id", specificationId);
            jsonOjb.put("keyAccountPrice", keyAccountPrice);
            jsonArray.put(jsonOjb);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        okhttp3.RequestBody body = RequestBody.create(mediaType, jsonArray.toString());
        // The specification id and key-account price are passed as the call's two arguments. The
        // reply is typed String and forwarded unread.
        RetrofitUtil.getInstance().getProductApiServer().updateKeyAccountPrice(specificationId, keyAccountPrice)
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
    public void updateSortNo(String productId, String sortNo, final OnResponseCallback onResponseCallback) {
        // Sort order is keyed by productId, not by the specification id used by the quantity and
        // price edits around it.
        RetrofitUtil.getInstance().getProductApiServer().updateSortNo(productId,sortNo)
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
     * 修改直拾价的接口
     * @param specificationId
     * @param supplyPrice
     * @param onResponseCallback
     */
    @Override
    public void updateSupplyPrice(String specificationId, String supplyPrice, final OnResponseCallback onResponseCallback) {
        // Wraps the single price in the list form the request object holds. For specificationId
        // "12" and supplyPrice "3.50", it sends one SupplyPricePO with specification id 12 and
        // price 3.50.
        List<SupplyPricePO> params = new ArrayList();
        SupplyPricePO supplyPricePO = new SupplyPricePO();
        SupplyPriceGenerateRequiredInfoVO requestVo = new SupplyPriceGenerateRequiredInfoVO();
        // Both parses run before any request is made. A non-integer id or a non-numeric price
        // throws NumberFormatException out of this method, and neither callback is called.
        supplyPricePO.setSpecificationId(Integer.parseInt(specificationId));
        // BigDecimal keeps the price exactly as typed, so "3.50" keeps its two decimal places and
        // is not rounded through a double.
        supplyPricePO.setPrice(new BigDecimal(supplyPrice));
        params.add(supplyPricePO);
        requestVo.setSupplyPricePOList(params);

        RetrofitUtil.getInstance().getProductApiServer().updateSupplyPrice(requestVo)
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
    public void updateSalesPrice(Map productlist, final OnResponseCallback onResponseCallback) {
        // Unlike the other price edits, the sales price goes to the general server with a map the
        // caller built. This method neither checks nor adds its keys.
        RetrofitUtil.getInstance().getServer().updateSalesPrice(productlist)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UpdateSalesPriceParamsBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<UpdateSalesPriceParamsBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void updateBatch(List<SpecialPriceBean> specialPriceBeanList, OnResponseCallback onResponseCallback) {
        // If CollectionUtils.isEmpty reports the list as empty, the method ends without a request
        // and without calling either callback, so a caller waiting on the callback gets no answer.
        if(CollectionUtils.isEmpty(specialPriceBeanList)) return;

        // Copies each positive effectiveTimeL into the string field effectiveTime before sending;
        // for example, 1500 becomes "1500". A value of zero or below leaves effectiveTime as it
        // was. The items are changed in place, so the caller's list sees the new strings.
        specialPriceBeanList.forEach(item -> {
            if(item.getEffectiveTimeL() > 0) {
                item.setEffectiveTime(String.valueOf(item.getEffectiveTimeL()));
            }
        });

        // The whole list goes in one request, so all items are sent together and answered through
        // one callback.
        RetrofitUtil.getInstance().getProductApiServer().updateBatch(specialPriceBeanList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UpdateSalesPriceParamsBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<UpdateSalesPriceParamsBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void updateThresholdValue(String specificationId, String thresholdValue, final OnResponseCallback onResponseCallback) {
        // Threshold follows the same two-argument pattern as the lock and buffer quantities.
        RetrofitUtil.getInstance().getProductApiServer().updateThresholdValue(specificationId,thresholdValue)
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
    public void productCrawler(String productBasicSpecificationId, final OnResponseCallback onResponseCallback) {
        // Asks for the crawler data of one basic specification id. The reply, a list of
        // ProductCrawlerVO, is delivered as it is inside the ResponseEntity.
        RetrofitUtil.getInstance().getProductApiServer().productCrawler(productBasicSpecificationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ProductCrawlerVO>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<ProductCrawlerVO>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 已收藏时取消收藏，否则添加收藏
     */
    public void favoriteProduct(String productSpecificationId, boolean collect, final OnResponseCallback onResponseCallback) {
        Map params = new HashMap();
        // Both the add and delete endpoints take this same one-key map, with the id given as
        // productSpecificationId sent under the key citySpecificationId.
        params.put("citySpecificationId", productSpecificationId);

        (collect
                ? RetrofitUtil.getInstance().getProductApiServer().deleteFavoriteProduct(params)
                : RetrofitUtil.getInstance().getProductApiServer().addFavoriteProduct(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        // The reply body is typed Object and forwarded unread. This model keeps no
                        // favorite state, so the collect flag for the next call must come from the
                        // caller's own tracking.
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
