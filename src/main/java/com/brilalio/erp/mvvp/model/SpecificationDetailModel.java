/*
 * Fetches and updates the data shown for one product specification by sending each request to a
 * remote HTTP service and handing the result to a caller-supplied OnResponseCallback. Every
 * Retrofit-based method follows the same path: pick a service interface from RetrofitUtil, call
 * one endpoint with the arguments, run the request on an RxJava io scheduler, switch delivery to
 * the Android main thread, and subscribe a BaseObserver whose success and failure hooks forward
 * straight to the callback. The class declares no fields, so calls share no state and need no
 * particular order. The warehouse lookup is the one method that goes through RequestServer instead
 * of an Rx chain.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.ApiServer.RequestServer;
import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.AdjustStockDataCenter;
import com.brilalio.erp.bean.CityQuantitySnapshotPO;
import com.brilalio.erp.bean.InStockSpeicificationBean;
import com.brilalio.erp.bean.OrderSnapshotSpecificationBean;
import com.brilalio.erp.bean.OtherShopQuantityBean;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.RefundProdctBean;
import com.brilalio.erp.bean.UpdateSalesPriceParamsBean;
import com.brilalio.erp.bean.datacenter.PurchaseRefundSnapshotVO;
import com.brilalio.erp.bean.productcenter.OrderNotRepurchasedBean;
import com.brilalio.erp.bean.response.StockRecordInfoResponse;
import com.brilalio.erp.mvvp.contract.SpecificationDetailContract;
import com.brilalio.erp.mvvp.model.datacenter.SpecificationManageModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds these requests to what SpecificationManageModel already provides and fulfils
 * SpecificationDetailContract.Model. Every method here is void, so results reach the caller only
 * through the callback passed in. Requests are independent and asynchronous, so two calls made one
 * after the other, such as page 1 and then page 2, may answer in either order.
 */
public class SpecificationDetailModel extends SpecificationManageModel implements SpecificationDetailContract.Model {
        /**
         * Requests one page of in-stock records for a specification. specificationId, notInStatus,
         * page and limit are forwarded unchanged, and a fixed fifth argument of 1 is appended that
         * callers cannot change.
         */
        @Override
        public void getSpecificationInStockList(String specificationId, String notInStatus, int page, int limit, final OnResponseCallback onResponseCallback) {
                // subscribeOn moves the network call onto an io worker thread, and observeOn
                // brings the result back to the main thread. Without the first, the request would
                // run on whatever thread subscribes. Without the second, the callback would run on
                // the io worker and could not safely touch views.
                RetrofitUtil.getInstance().getServer()
                        .getSpecificationInStockList(specificationId, notInStatus, page, limit, 1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<ArrayList<InStockSpeicificationBean>>() {
                                // Hands over the whole ResponseEntity rather than its payload, so
                                // the callback has to unwrap the list itself.
                                @Override
                                protected void onSuccess(ResponseEntity<ArrayList<InStockSpeicificationBean>> response) throws Exception {
                                        onResponseCallback.onSuccess(response);
                                }

                                // isNetWorkError is passed on exactly as BaseObserver supplies it,
                                // so the caller can tell connection trouble from other errors.
                                @Override
                                protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                        onResponseCallback.onFailure(e,isNetWorkError);
                                }
                        });

        }

        /**
         * Forwards the four arguments unchanged to getSpecificationDltOrderList on the getServer()
         * interface. The callback parameter is not declared final, but the anonymous observer can
         * still capture it because it is never reassigned, which Java 8 and later accept.
         */
        @Override
        public void getSpecificationDltOrderList(String cityProductSpecificationId, String notInOrderStatus, int page, int limit, OnResponseCallback onResponseCallback) {
                RetrofitUtil.getInstance().getServer().
                        getSpecificationDltOrderList(cityProductSpecificationId, notInOrderStatus, page, limit)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<ArrayList<OrderSnapshotSpecificationBean>>() {

                                @Override
                                protected void onSuccess(ResponseEntity<ArrayList<OrderSnapshotSpecificationBean>> response) throws Exception {
                                        onResponseCallback.onSuccess(response);
                                }

                                @Override
                                protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                        onResponseCallback.onFailure(e, isNetWorkError);
                                }
                        });
        }

        /**
         * Takes the same four arguments as the Dlt variant, but the payload type differs. The
         * ResponseEntity holds an ErpResponseEntity, which in turn holds the order list, so
         * callers must unwrap two envelopes to reach the items.
         */
        @Override
        public void getSpecificationOrderList(String cityProductSpecificationId, String notInOrderStatus, int page, int limit,final OnResponseCallback onResponseCallback) {
                RetrofitUtil.getInstance().getServer().
                        getSpecificationOrderList(cityProductSpecificationId, notInOrderStatus, page, limit)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<ErpResponseEntity<ArrayList<OrderSnapshotSpecificationBean>>>() {

                                @Override
                                protected void onSuccess(ResponseEntity<ErpResponseEntity<ArrayList<OrderSnapshotSpecificationBean>>> response) throws Exception {
                                        onResponseCallback.onSuccess(response);
                                }

                                @Override
                                protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                        onResponseCallback.onFailure(e,isNetWorkError);
                                }
                        });
        }

        /**
         * Sets the app-display value for one specification through the product API service rather
         * than getServer(). The three values are boxed types passed through as they are, so a null
         * id or flag goes into the service call unchanged.
         */
        @Override
        public void updateIsAppDisplay(Long productSpecificationId, Long productId, Integer isAppDisplay, final OnResponseCallback onResponseCallback) {
                RetrofitUtil.getInstance().getProductApiServer().updateIsAppDisplay(productSpecificationId,productId,isAppDisplay)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<String>() {
                                // The payload is typed as String, so on success the caller gets
                                // the response envelope and a string, not a refreshed product
                                // object.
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
         * Has the same shape as updateIsAppDisplay, sending available as the third value to
         * updateOnSaleStatus. Success and failure are forwarded the same way.
         */
        @Override
        public void updateOnSaleStatus(Long productSpecificationId, Long productId, Integer available, final OnResponseCallback onResponseCallback) {
                RetrofitUtil.getInstance().getProductApiServer().updateOnSaleStatus(productSpecificationId,productId,available)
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
         * Unlike the neighbouring update calls, this one packs its two inputs into a map and
         * passes that single map to updateUseVipPriceFlag.
         */
        @Override
        public void updateUseVipPriceFlag(Long productSpecificationId, Integer useVipPriceFlag, OnResponseCallback onResponseCallback) {
                Map map = new HashMap<>();
                // The key strings become part of the request content, so renaming a key changes
                // what the service receives. HashMap accepts null values, so a null id or flag is
                // stored and sent rather than rejected here.
                map.put("specificationId",productSpecificationId);
                map.put("useVipPriceFlag",useVipPriceFlag);
                // The raw Map type means the compiler does not check the keys' or values' types
                // against what updateUseVipPriceFlag declares.
                RetrofitUtil.getInstance().getProductApiServer().updateUseVipPriceFlag(map)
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
     * Takes productId before productSpecificationId, the reverse of updateIsAppDisplay, and both
     * as Strings. They are forwarded in that order, so swapping them at a call site would send
     * each id in the other's place.
     */
    public void updateIsPifaDisplay(String productId, String productSpecificationId, Integer isPifaDisplay, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getProductApiServer().updateIsPifaDisplay(productId,productSpecificationId,isPifaDisplay)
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
     * The caller builds the whole request map, and it is passed on untouched. The response payload
     * is parsed as UpdateSalesPriceParamsBean.
     */
    @Override
        public void updateSalesPrice(Map productlist, final OnResponseCallback onResponseCallback) {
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
                                        onResponseCallback.onFailure(e,isNetWorkError);
                                }
                        });

        }

        /**
         * Sends a caller-built map to adjustStock on getServer(). The payload is typed as Object,
         * so the callback gets whatever the converter produced and must cast it before reading
         * fields.
         */
        @Override
        public void adjustStock(Map productlist, final OnResponseCallback onResponseCallback) {
                RetrofitUtil.getInstance().getServer().adjustStock(productlist)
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
         * Fetches quantity snapshots for a city specification id and an int dateRange, both
         * forwarded unchanged. The payload maps string keys to lists of CityQuantitySnapshotPO, so
         * the caller must handle an empty map or a missing key.
         */
        @Override
        public void dailySpecificationInfo(String cityProductSpecificationId, int dateRange, final OnResponseCallback onResponseCallback) {
                RetrofitUtil.getInstance().getProductApiServer().dailySpecificationInfo(cityProductSpecificationId, dateRange)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<Map<String, ArrayList<CityQuantitySnapshotPO>>>() {

                                // The nested generic type has to match what the endpoint declares,
                                // because BaseObserver's type parameter fixes the type of the
                                // response given to onSuccess.
                                @Override
                                protected void onSuccess(ResponseEntity<Map<String, ArrayList<CityQuantitySnapshotPO>>> response) throws Exception {
                                        onResponseCallback.onSuccess(response);
                                }

                                @Override
                                protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                        onResponseCallback.onFailure(e, isNetWorkError);
                                }
                        });
        }

        /**
         * Takes the same two arguments as dailySpecificationInfo but calls
         * specificationStockRecordInfo and returns a flat list of StockRecordInfoResponse.
         */
        @Override
        public void specificationStockRecordInfo(String cityProductSpecificationId, int dateRange, OnResponseCallback onResponseCallback) {
                RetrofitUtil.getInstance().getProductApiServer().specificationStockRecordInfo(cityProductSpecificationId, dateRange)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<ArrayList<StockRecordInfoResponse>>() {

                                @Override
                                protected void onSuccess(ResponseEntity<ArrayList<StockRecordInfoResponse>> response) throws Exception {
                                        onResponseCallback.onSuccess(response);
                                }

                                @Override
                                protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                        onResponseCallback.onFailure(e, isNetWorkError);
                                }
                        });
        }

        /**
         * Searches refund products by page, limit, basic-info id, specification id and shop id,
         * passed in that order. The int parameters cannot carry null, unlike the boxed ids
         * elsewhere in this class.
         */
        @Override
        public void getRefundProductSearch(int page, int limit, int productBasicInfoId, String specificationId, int selectedCurrentShopId, final OnResponseCallback onResponseCallback) {
                RetrofitUtil.getInstance().getServer()
                        .getRefundProductSearch(page, limit, productBasicInfoId,specificationId,selectedCurrentShopId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<ArrayList<RefundProdctBean>>() {
                                @Override
                                protected void onSuccess(ResponseEntity<ArrayList<RefundProdctBean>> response) throws Exception {
                                        onResponseCallback.onSuccess(response);
                                }

                                @Override
                                protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                        onResponseCallback.onFailure(e,isNetWorkError);
                                }
                        });

        }

        /**
         * Takes the same parameters as getRefundProductSearch.
         */
        @Override
        public void getStockRecordDataCenter(int page, int limit, int productBasicInfoId, String specificationId, int selectedCurrentShopId, final OnResponseCallback onResponseCallback) {
        // Appends the fixed string "2,3" as the sixth argument, so every call from here sends that
        // value whatever the caller passes.
        RetrofitUtil.getInstance().getServer()
                .getStockRecordDataCenter(page, limit, productBasicInfoId, specificationId, selectedCurrentShopId,"2,3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<AdjustStockDataCenter>>() {
                        @Override
                        protected void onSuccess(ResponseEntity<ArrayList<AdjustStockDataCenter>> response) throws Exception {
                                onResponseCallback.onSuccess(response);
                        }
                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                onResponseCallback.onFailure(e, isNetWorkError);
                        }
                });
        }

        /**
         * Pages purchase-refund snapshots for one city specification. citySpecificationId is a
         * boxed Long, so null reaches the service call as is.
         */
        @Override
        public void listPurchaseRefundSnapshotPaging(int page, int limit, Long citySpecificationId,
                                                     final OnResponseCallback onResponseCallback) {
                // A constant 4 is added as the last argument after the caller's three values, so
                // callers cannot choose it.
                RetrofitUtil.getInstance().getServer().listPurchaseRefundSnapshotPaging(
                        page, limit, citySpecificationId,4)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<ArrayList<PurchaseRefundSnapshotVO>>() {

                                @Override
                                protected void onSuccess(ResponseEntity<ArrayList<PurchaseRefundSnapshotVO>> response) throws Exception {
                                        onResponseCallback.onSuccess(response);
                                }

                                @Override
                                protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                        onResponseCallback.onFailure(e,isNetWorkError);
                                }
                        });
        }

        /**
         * 半年未下单列表
         *
         * @param page
         * @param limit
         * @param citySpecificationId
         * @param onResponseCallback
         */
        @Override
        public void notRepurchasedPages(int page, int limit, Long citySpecificationId, final OnResponseCallback onResponseCallback) {
        // Forwards page, limit and the city specification id unchanged and returns a list of
        // OrderNotRepurchasedBean in the envelope.
        RetrofitUtil.getInstance().getServer().notRepurchasedPages(page, limit, citySpecificationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<OrderNotRepurchasedBean>>() {
                        @Override
                        protected void onSuccess(ResponseEntity<ArrayList<OrderNotRepurchasedBean>> response) throws Exception {
                                onResponseCallback.onSuccess(response);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                onResponseCallback.onFailure(e, isNetWorkError);
                        }
                });
        }

        /**
         * Takes no arguments of its own and only relays the warehouse result to the given
         * callback.
         */
        @Override
        public void getWarehouseList(OnResponseCallback onResponseCallback) {
                // Delegates to RequestServer.getWarehouseList instead of building an Rx chain
                // here, so RequestServer, not this class, decides which threads run the request
                // and the callbacks.
                RequestServer.getWarehouseList(new OnResponseCallback() {
                        // The wrapper only forwards. The raw ResponseEntity type means the payload
                        // type is not checked at compile time, and the callback must cast it.
                        @Override
                        public void onSuccess(ResponseEntity response) throws Exception {
                                onResponseCallback.onSuccess(response);
                        }

                        // Failures are relayed with the same network-error flag RequestServer
                        // reports.
                        @Override
                        public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                onResponseCallback.onFailure(e,isNetWorkError);
                        }
                });
        }

        /**
         * 获取商品信息
         * @param cityProductId
         * @param cityProductSpecificationId
         * @param onResponseCallback
         */
        @Override
        public void getProductInfo(String cityProductId, String cityProductSpecificationId, OnResponseCallback onResponseCallback) {
                // Unlike the list calls, the payload is a single ProductBean. Both ids are Strings
                // and go to getServer() in the order cityProductId, then
                // cityProductSpecificationId.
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
                                        onResponseCallback.onFailure(e,isNetWorkError);
                                }
                        });
        }

        /**
         * 获取其他站点库存数量
         *
         * @param productBasicSpecificationId
         * @param onResponseCallback
         */
        @Override
        public void getOtherShopQuantity(String productBasicSpecificationId, OnResponseCallback onResponseCallback) {
                // Calls the product API service with one String id. Unlike the ArrayList payloads
                // above, the payload is declared as List, so code reading it should not rely on a
                // particular list class.
                RetrofitUtil.getInstance().getProductApiServer().getOtherShopQuantity(productBasicSpecificationId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<List<OtherShopQuantityBean>>() {
                            @Override
                            protected void onSuccess(ResponseEntity<List<OtherShopQuantityBean>> response) throws Exception {
                                    onResponseCallback.onSuccess(response);
                            }
                            @Override
                            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                    onResponseCallback.onFailure(e, isNetWorkError);
                            }
                        });

        }
}
