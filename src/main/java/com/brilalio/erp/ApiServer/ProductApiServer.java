/*
 * Declares the product-center HTTP endpoints as a Retrofit interface, which Retrofit turns into a
 * working client when the app builds it. Each method binds one GET or POST path, which Retrofit
 * resolves against the client's base URL. Each method returns an RxJava Observable, and the
 * request runs when that Observable is subscribed. Arguments reach the server as URL query keys, a
 * serialized @Body object or raw Map, one path segment, or a whole query map. The methods share no
 * state and need no call order. Replies come in several envelopes (ResponseEntity,
 * ErpResponseEntity, PageRecords, nested pairs of these, and one bare list), so each caller must
 * unwrap the envelope its own method declares.
 */
package com.brilalio.erp.ApiServer;

import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.CityQuantitySnapshotPO;
import com.brilalio.erp.bean.ForSelectBean;
import com.brilalio.erp.bean.GoodsBrandBean;
import com.brilalio.erp.bean.GoodsList;
import com.brilalio.erp.bean.GoodsMerchantTypeBean;
import com.brilalio.erp.bean.InsertProductBean;
import com.brilalio.erp.bean.OtherShopQuantityBean;
import com.brilalio.erp.bean.PageRecords;
import com.brilalio.erp.bean.ProductAreaBasicBean;
import com.brilalio.erp.bean.ProductBasicBean;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ProductCategoryBasicBean;
import com.brilalio.erp.bean.ProductDetailsBean;
import com.brilalio.erp.bean.ProductSimpleBean;
import com.brilalio.erp.bean.ProductSpecificationBean;
import com.brilalio.erp.bean.ScoktBean;
import com.brilalio.erp.bean.SpecialPriceBean;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.bean.SpecificationSimpleBean;
import com.brilalio.erp.bean.SpecificationWarehouseListBean;
import com.brilalio.erp.bean.StockChangeBean;
import com.brilalio.erp.bean.StockManagementBean;
import com.brilalio.erp.bean.TransferProductBean;
import com.brilalio.erp.bean.UpdateSalesPriceParamsBean;
import com.brilalio.erp.bean.WarningProductBean;
import com.brilalio.erp.bean.WholesalePriceRecordBean;
import com.brilalio.erp.bean.WholesalePriceRecordPO;
import com.brilalio.erp.bean.audit.AuditExternalProcurementPlanBean;
import com.brilalio.erp.bean.audit.ProductPriceFeedbackRecordBean;
import com.brilalio.erp.bean.audit.list.ProductModifyAuditBean;
import com.brilalio.erp.bean.datacenter.StocktakingDifferencePagesRespVO;
import com.brilalio.erp.bean.datacenter.TradePriceBean;
import com.brilalio.erp.bean.datacenter.WarehouseLocationNewPagesRespVO;
import com.brilalio.erp.bean.productcenter.CategoriesByGroupBean;
import com.brilalio.erp.bean.productcenter.CityProductTransferVO;
import com.brilalio.erp.bean.productcenter.MineWarnProductBean;
import com.brilalio.erp.bean.productcenter.ProductBasicInfoVO;
import com.brilalio.erp.bean.productcenter.ProductCrawlerVO;
import com.brilalio.erp.bean.productcenter.ProductHeadBean;
import com.brilalio.erp.bean.requestbean.MineWarnProductRequest;
import com.brilalio.erp.bean.requestbean.SupplyPriceGenerateRequiredInfoVO;
import com.brilalio.erp.bean.response.ProductClassificationResponse;
import com.brilalio.erp.bean.response.StockRecordInfoResponse;
import com.brilalio.erp.bean.response.UnOutStockDetailResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * @功能描述 商品中心
 */
public interface ProductApiServer {
    /*****
     * 获取商品品牌列表
     * @return
     */
    @GET("admin/product/productBrand/basic")
    Observable<ResponseEntity<List<ProductBasicBean>>> getBasicList();

    /**
     * Takes no arguments; the reply is a plain List inside ResponseEntity, so callers unwrap the
     * envelope before reading entries.
     */
    @GET("admin/product/productUnit/listForSelect")
    Observable<ResponseEntity<List<ForSelectBean>>> getForSelectList();

    /**
     * Like the brand and unit lookups it sends no parameters, so the same full list comes back on
     * every call.
     */
    @GET("admin/product/productArea/basic")
    Observable<ResponseEntity<List<ProductAreaBasicBean>>> getProductAreaList();

    /**
     * All four arguments are primitive ints, so page, limit, isDelete and productBasicInfoId are
     * always sent; a filter cannot be dropped by passing null. The result comes in PageRecords,
     * not ResponseEntity.
     */
    @GET("admin/product/productBasicSpecification/pages")
    Observable<PageRecords<ProductSpecificationBean>> getproductBasicSpecificationtList(@Query("page") int page, @Query("limit") int limit, @Query("isDelete") int isDelete, @Query("productBasicInfoId") int productBasicInfoId);
     //查询商品
    @GET("admin/product/productBasicSpecification/selectSpecification")
    Observable<ResponseEntity<ArrayList<SpecificationSimpleBean>>> listSpecificationByProductId (@Query("productBasicInfoId") String productBasicInfoId
            ,@Query("isDelete") int isDelete);

    /**
     * 查询进度
     * @param citySpecificationId
     * @return
     */
    @GET("admin/product/warehouseProductSpecification/getUnOutStockDetail")
    Observable<ResponseEntity<UnOutStockDetailResponse>> getUnOutStockDetail(@Query("citySpecificationId") String citySpecificationId);

    /**
     * 获取转运清单，未上架商品列表
     *
     * @param page
     * @param limit
     * @param available
     * @param isAppDisplay
     * @param searchStr
     * @param categoryId
     * @param appointDeliveryStartTimeStr
     * @param appointDeliveryEndTimeStr
     * @param purchaseStatus
     * @return
     */
    @GET("/admin/product/transferList/pages")
    Observable<ErpResponseEntity<ArrayList<TransferProductBean>>> getStockLackList(@Query("page") int page, @Query("limit") int limit, @Query("available") String available,
                                                                                   @Query("isAppDisplay") String isAppDisplay, @Query("searchStr") String searchStr, @Query("categoryId") String categoryId,
                                                                                   @Query("appointDeliveryStartTimeStr") String appointDeliveryStartTimeStr, @Query("appointDeliveryEndTimeStr") String appointDeliveryEndTimeStr,
                                                                                   @Query("purchaseStatus") String purchaseStatus,@Query("specificationType") String specificationType);


    /**
     * 转运记录
     */
    @POST("admin/product/deliveryOrderPurchaseRecord/add")
    Observable<ResponseEntity<Object>> addMarketStockLack(@Query("deliveryOrderProductSnapshotId") String deliveryOrderProductSnapshotId);

    /**
     * 删除转运记录
     */
    @POST("admin/product/deliveryOrderPurchaseRecord/delete")
    Observable<ResponseEntity<Object>> deleteMarketStockLack(@Query("deliveryOrderProductSnapshotId") String deliveryOrderProductSnapshotId);

    /**
     * 各门店转运清单接口
     *
     * @param productBasicSpecificationId
     * @return
     */
    @GET("admin/product/transferList/list")
    Observable<ArrayList<CityProductTransferVO>> getCityProductTransferList(@Query("productBasicSpecificationId") String productBasicSpecificationId);

    /**
     * The whole InsertProductBean becomes the request body through the converter the Retrofit
     * instance was built with; no query keys are added.
     */
    @POST("admin/product/productBasicInfo/insert")
    Observable<ResponseEntity<Object>> insertProduct(@Body InsertProductBean insertProductBean);

    @GET("admin/product/productClassification/listProductClassification")
    Observable<ResponseEntity<List<ProductClassificationResponse>>> getListProductClassification(@Query("parentId") String parentId);

    /**
     * The Java argument key goes out under the query name "name". The signature matches
     * listProductByName, but this method hits the cityProductSpecification path.
     */
    @GET("admin/product/cityProductSpecification/listProduct")
    Observable<ResponseEntity<ArrayList<ProductSimpleBean>>> listProduct(@Query("name") String key);

    /**
     * Same signature and result type as listProduct, but it calls productBasicInfo/searchProduct.
     * That path is shared with searchProductBasicInfo, which sends different keys.
     */
    @GET("admin/product/productBasicInfo/searchProduct")
    Observable<ResponseEntity<ArrayList<ProductSimpleBean>>> listProductByName(@Query("name") String key);

    /**
     * The reply is nested, ResponseEntity around ErpResponseEntity around the list, so callers
     * unwrap twice. page and limit are ints and always sent. The nine String filters are each left
     * out of the URL when null.
     */
    @GET("admin/product/cityProductSpecification/myWarningSpecificationPages")
    Observable<ResponseEntity<ErpResponseEntity<ArrayList<MineWarnProductBean>>>> listMineWarnProduct(@Query("page") int page,
                                                                                                      @Query("limit") int limit,
                                                                                                      @Query("purchaseUserIds") String purchaseUserIds,
                                                                                                      @Query("orderTypes") String orderTypes,
                                                                                                      @Query("days") String days,
                                                                                                      @Query("searchSupplierName") String searchSupplierName,
                                                                                                      @Query("available") String available,
                                                                                                      @Query("isAppDisplay") String isAppDisplay,
                                                                                                      @Query("specificationType") String specificationType,
                                                                                                      @Query("productKeyword") String productKeyword,
                                                                                                      @Query("providerType") String providerType);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, skipping any path
     * segment in the base URL, unlike the relative paths around it. It takes the same filters and
     * nested envelope as listMineWarnProduct, minus providerType.
     */
    @GET("/admin/account/adminFavoriteProduct/pages")
    Observable<ResponseEntity<ErpResponseEntity<ArrayList<MineWarnProductBean>>>> favoriteProductPages(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("purchaseUserIds") String purchaseUserIds,
            @Query("orderTypes") String orderTypes,
            @Query("days") String days,
            @Query("searchSupplierName") String searchSupplierName,
            @Query("available") String available,
            @Query("isAppDisplay") String isAppDisplay,
            @Query("specificationType") String specificationType,
            @Query("productKeyword") String productKeyword
    );

    /**
     * Sends the whole MineWarnProductRequest as the body. Its path sits under admin/stock, not
     * admin/product.
     */
    @POST("admin/stock/shopPurchaseCart/mineWarnProductAddAll")
    Observable<ResponseEntity<Object>> addAllWarningProduct(@Body MineWarnProductRequest request);

    /**
     * Returns ErpResponseEntity directly with an Integer payload, with no outer ResponseEntity,
     * unlike most calls here.
     */
    @GET("admin/product/cityProduct/bufferQuantityBadgeCount")
    Observable<ErpResponseEntity<Integer>> bufferQuantityBadgeCount();

    /**
     * The payload is a HashMap from String to Integer. The shown code fixes neither its keys nor
     * their number, so callers look values up by key.
     */
    @GET("admin/product/cityProduct/badgeCount")
    Observable<ErpResponseEntity<HashMap<String, Integer>>> lockInventoryBadgeCount();

    /**
     * Only page and limit are primitives. The six String filters, categoryId and isInStock
     * included, are left out of the URL when null, so callers can pass null for any of them.
     */
    @GET("admin/product/cityProductSpecification/thresholdSpecificationPages")
    Observable<ErpResponseEntity<ArrayList<WarningProductBean>>> getWarningProductList(@Query("page") int page,
                                                                                       @Query("limit") int limit,
                                                                                       @Query("searchString") String searchString,
                                                                                       @Query("available") String available,
                                                                                       @Query("isAppDisplay") String isAppDisplay,
                                                                                       @Query("specificationType") String specificationType,
                                                                                       @Query("categoryId") String categoryId,
                                                                                       @Query("isInStock") String isInStock);

    /**
     * 查询商品信息
     *
     * @param page
     * @param available
     * @param searchString
     * @param limit
     * @param isAppDisplay
     * @param categoryId
     * @return
     */
    @GET("admin/product/cityProduct/turnoverInfos")
    Observable<ResponseEntity<ArrayList<ProductBean>>> searcgProductList(@Query("available") String available,
                                                                         @Query("searchString") String searchString,
                                                                         @Query("productCategoryId") String productCategoryId,
                                                                         @Query("page") int page,
                                                                         @Query("limit") int limit,
                                                                         @Query("isAppDisplay") String isAppDisplay,
                                                                         @Query("categoryId") String categoryId,
                                                                         @Query("searchByLockQuantity") String searchByLockQuantity,
                                                                         @Query("searchSupplierName") String searchSupplierName,
                                                                         @Query("specificationType") String specificationType,
                                                                         @Query("isInStock") String isInStock,
                                                                         @Query("searchByBufferQuantity") Integer searchByBufferQuantity,
                                                                         @Query("providerType") Integer providerType);

    /**
     * Uses the turnoverInfosByPandian path with seven keys. It has no supplier, lock, stock,
     * buffer or provider filters, so those are never sent on this variant.
     */
    @GET("admin/product/cityProduct/turnoverInfosByPandian")
    Observable<ResponseEntity<ArrayList<ProductBean>>> searcgProductListByPandian(@Query("available") String available,
                                                                                  @Query("searchString") String searchString,
                                                                                  @Query("productCategoryId") String productCategoryId,
                                                                                  @Query("page") int page,
                                                                                  @Query("limit") int limit,
                                                                                  @Query("isAppDisplay") String isAppDisplay,
                                                                                  @Query("categoryId") String categoryId);

    /**
     * Shares the turnoverInfos path with searcgProductList and searchMerchantTypeProductList. It
     * sends brandId where searcgProductList sends productCategoryId, and lacks that method's lock,
     * stock, buffer and provider keys.
     */
    @GET("admin/product/cityProduct/turnoverInfos")
    Observable<ResponseEntity<ArrayList<ProductBean>>> searchBrandProductList(@Query("available") String available,
                                                                              @Query("searchString") String searchString,
                                                                              @Query("brandId") String brandId,
                                                                              @Query("page") int page,
                                                                              @Query("limit") int limit,
                                                                              @Query("isAppDisplay") String isAppDisplay,
                                                                              @Query("categoryId") String categoryId,
                                                                              @Query("searchSupplierName") String searchSupplierName,
                                                                              @Query("specificationType") String specificationType);

    /**
     * Brand variant of searcgProductListByPandian: the same seven-key shape, with brandId in the
     * productCategoryId slot.
     */
    @GET("admin/product/cityProduct/turnoverInfosByPandian")
    Observable<ResponseEntity<ArrayList<ProductBean>>> searchBrandProductListByPandian(@Query("available") String available,
                                                                                       @Query("searchString") String searchString,
                                                                                       @Query("brandId") String brandId,
                                                                                       @Query("page") int page,
                                                                                       @Query("limit") int limit,
                                                                                       @Query("isAppDisplay") String isAppDisplay,
                                                                                       @Query("categoryId") String categoryId);

    /**
     * 根据门店cityId,商品状态，搜索条件检索订货单列表
     *
     * @param available
     * @param searchString
     * @param merchantTypeId
     * @param page
     * @param limit
     * @return
     */
    @GET("admin/product/cityProduct/turnoverInfos")
    Observable<ResponseEntity<ArrayList<ProductBean>>> searchMerchantTypeProductList(@Query("available") String available,
                                                                                     @Query("searchString") String searchString,
                                                                                     @Query("merchantTypeId") String merchantTypeId,
                                                                                     @Query("page") int page,
                                                                                     @Query("limit") int limit,
                                                                                     @Query("isAppDisplay") String isAppDisplay,
                                                                                     @Query("categoryId") String categoryId,
                                                                                     @Query("searchSupplierName") String searchSupplierName,
                                                                                     @Query("specificationType") String specificationType);

    /**
     * Merchant-type variant of the ByPandian search, with merchantTypeId in the third slot. It has
     * no searchSupplierName or specificationType, unlike searchMerchantTypeProductList.
     */
    @GET("admin/product/cityProduct/turnoverInfosByPandian")
    Observable<ResponseEntity<ArrayList<ProductBean>>> searchMerchantTypeProductListByPandian(@Query("available") String available,
                                                                                              @Query("searchString") String searchString,
                                                                                              @Query("merchantTypeId") String merchantTypeId,
                                                                                              @Query("page") int page,
                                                                                              @Query("limit") int limit,
                                                                                              @Query("isAppDisplay") String isAppDisplay,
                                                                                              @Query("categoryId") String categoryId);

    /**
     * dateRange is an int and always sent. The payload maps String keys to lists of
     * CityQuantitySnapshotPO. The shown code does not fix which keys come back, so callers check
     * each key before use.
     */
    @GET("admin/product/cityProductSpecification/dailySpecificationInfo")
    Observable<ResponseEntity<Map<String, ArrayList<CityQuantitySnapshotPO>>>> dailySpecificationInfo(@Query("cityProductSpecificationId") String cityProductSpecificationId,
                                                                                                      @Query("dateRange") int dateRange);

    /**
     * Takes the same two arguments as dailySpecificationInfo but decodes a flat list of
     * StockRecordInfoResponse. Callers can fetch both with one specification id and range.
     */
    @GET("admin/product/cityProductSpecification/specificationStockRecordInfo")
    Observable<ResponseEntity<ArrayList<StockRecordInfoResponse>>> specificationStockRecordInfo(@Query("cityProductSpecificationId") String cityProductSpecificationId,
                                                                                                 @Query("dateRange") int dateRange);

    /**
     * Keyed by productBasicSpecificationId, not by the city-level cityProductSpecificationId that
     * the calls above use.
     */
    @GET("admin/product/cityProduct/getOtherShopQuantity")
    Observable<ResponseEntity<List<OtherShopQuantityBean>>> getOtherShopQuantity(@Query("productBasicSpecificationId") String productBasicSpecificationId);

    /**
     * A POST with only query keys, so both values travel in the URL. bufferQuantity is a String,
     * so the caller formats the number itself, and a null value drops the key.
     */
    @POST("admin/product/cityProductSpecification/updateBufferQuantity")
    Observable<ResponseEntity<String>> updateBufferQuantity(@Query("specificationId") String specificationId,
                                                            @Query("bufferQuantity") String bufferQuantity);

    /**
     * Unlike the sibling update calls that return a String payload, this one posts a
     * TradePriceBean body and decodes an UpdateSalesPriceParamsBean.
     */
    @POST("admin/product/cityProductSpecification/updateWholesalePrice")
    Observable<ResponseEntity<UpdateSalesPriceParamsBean>> updateWholesalePrice(@Body TradePriceBean salesPriceBean);

    /**
     * The Java argument price is sent under the query name keyAccountPrice. Both values are
     * Strings and are dropped from the URL when null.
     */
    @POST("admin/product/cityProductSpecification/updateKeyAccountPrice")
    Observable<ResponseEntity<String>> updateKeyAccountPrice(@Query("specificationId") String specificationId, @Query("keyAccountPrice") String price);

    /**
     * The body is a raw Map, so the compiler checks no keys or value types; the caller must put in
     * exactly the fields the server reads.
     */
    @POST("admin/product/cityProductSpecification/updateCondimentSamePurchasePrice")
    Observable<ResponseEntity<String>> updateCondimentSamePurchasePrice(@Body Map params);

    /**
     * Same query-only shape as updateBufferQuantity. The threshold goes as a String, and null
     * removes the key rather than sending an empty value.
     */
    @POST("admin/product/cityProductSpecification/updateThresholdValue")
    Observable<ResponseEntity<String>> updateThresholdValue(@Query("specificationId") String specificationId,
                                                            @Query("thresholdValue") String thresholdValue);

    /**
     * Lock quantity is sent the same way as buffer quantity and threshold: two String query keys
     * on a POST with no body.
     */
    @POST("admin/product/cityProductSpecification/updateLockQuantity")
    Observable<ResponseEntity<String>> updateLockQuantity(@Query("specificationId") String specificationId,
                                                          @Query("lockQuantity") String lockQuantity);

    /**
     * 切换门店在售/停售
     *
     * @param productSpecificationId
     * @param productId
     * @param available
     * @return
     */
    @POST("admin/product/cityProductSpecification/updateOnSaleStatus")
    Observable<ResponseEntity<String>> updateOnSaleStatus(@Query("productSpecificationId") Long productSpecificationId,
                                                          @Query("productId") Long productId,
                                                          @Query("available") Integer available);

    /**
     * The Java argument isPifawa is sent as isPifaDisplay and, being an int, is always present.
     * Ids here are Strings, while updateOnSaleStatus and updateIsAppDisplay take Long ids.
     */
    @POST("admin/product/cityProductSpecification/updateIsPifaDisplay")
    Observable<ResponseEntity<String>> updateIsPifaDisplay(@Query("productId") String productId, @Query("productSpecificationId") String productSpecificationId, @Query("isPifaDisplay") int isPifawa);


    /**
     * All three arguments are boxed, so any null is left out of the URL instead of being sent as
     * zero.
     */
    @POST("admin/product/cityProductSpecification/updateIsAppDisplay")
    Observable<ResponseEntity<String>> updateIsAppDisplay(@Query("productSpecificationId") Long productSpecificationId,
                                                          @Query("productId") Long productId,
                                                          @Query("isAppDisplay") Integer isAppDisplay);

    /**
     * Keyed by productId alone, not by a specification id; sortNo goes as a String.
     */
    @POST("admin/product/cityProductSpecification/updateSortNo")
    Observable<ResponseEntity<String>> updateSortNo(@Query("productId") String productId, @Query("sortNo") String sortNo);


    /**
     * specificationId is a Long here while most sibling update calls pass it as a String. A null
     * id drops the key.
     */
    @POST("admin/product/cityProductSpecification/updatePurchasingCycle")
    Observable<ResponseEntity<String>> updatePurchasingCycle(@Query("specificationId") Long specificationId, @Query("purchasingCycle") String purchasingCycle);


    /**
     * The whole List is serialized as the body, so one request carries every SpecialPriceBean. The
     * reply type matches updateWholesalePrice.
     */
    @POST("admin/product/cityProductSpecification/updateBatch")
    Observable<ResponseEntity<UpdateSalesPriceParamsBean>> updateBatch(@Body List<SpecialPriceBean> salesPriceBeans);

    /**
     * Lives under the customer/ prefix, not admin/. The customer/ calls below take a shopId query
     * key as well.
     */
    @GET("customer/product/productCategory/allCategoriesByGroup")
    Observable<ResponseEntity<ArrayList<GoodsList>>> getProductCategoryList(@Query("shopId") String shopId);

    /**
     * Retrofit puts groupId into the {groupId} segment and URL-encodes it by default. A null
     * groupId makes the request fail with IllegalArgumentException. The six query filters are
     * simply dropped when null.
     */
    @GET("customer/product/product/list/{groupId}")
    Observable<ResponseEntity<List<ProductHeadBean>>> getListByGroupId(@Path("groupId") String groupId,
                                                                       @Query("shopId") String shopId,
                                                                       @Query("rootCategoryId") String rootCategoryId,
                                                                       @Query("isAppDisplay") String isAppDisplay,
                                                                       @Query("available") String available,
                                                                       @Query("isPifaDisplay") String isPifaDisplay,
                                                                       @Query("isKaDisplay") String isKaDisplay);

    /**
     * shopId and keyword are both optional in the URL; a null keyword sends the request with
     * shopId alone.
     */
    @GET("customer/product/productBrand/list")
    Observable<ResponseEntity<ArrayList<GoodsBrandBean>>> getProductBrandList(@Query("shopId") String shopId, @Query("keyword") String keyword);

    /**
     * Takes the same shopId and keyword pair as getProductBrandList, but decodes
     * GoodsMerchantTypeBean entries.
     */
    @GET("customer/product/merchantTypes")
    Observable<ResponseEntity<ArrayList<GoodsMerchantTypeBean>>> getMerchantTypesList(@Query("shopId") String shopId, @Query("keyword") String keyword);


    /**
     * Replies in PageRecords like getproductBasicSpecificationtList. keyword is left out when
     * null, while page and limit are always sent.
     */
    @GET("admin/product/productBasicInfo/pages")
    Observable<PageRecords<ProductDetailsBean>> getProductBasicInfoList(@Query("keyword") String keyword,
                                                                        @Query("page") int page,
                                                                        @Query("limit") int limit);


    /**
     * Deletes through a raw Map body, while deleteProductBasicSpecification passes its id as a
     * query key.
     */
    @POST("admin/product/productBasicInfo/delete")
    Observable<ResponseEntity<Object>> deleteProduct(@Body Map params);

    /**
     * Both values are Strings in the query; the display flag is formatted by the caller.
     */
    @POST("admin/product/productBasicInfo/updateDisplayStatus")
    Observable<ResponseEntity<Object>> updateDisplayStatus(@Query("productBasicInfoId") String productBasicInfoId, @Query("isDisplay") String isDisplay);

    /**
     * Despite the Java name, this posts to productBasicSpecification/insert. The raw Map body must
     * hold the specification fields the server expects.
     */
    @POST("admin/product/productBasicSpecification/insert")
    Observable<ResponseEntity<Object>> insertForSelect(@Body Map params);

    /**
     * Takes the same raw Map body shape as insertForSelect but targets the split-specification
     * insert path.
     */
    @POST("admin/product/productBasicSpecification/insertSplitBasicSpecification")
    Observable<ResponseEntity<Object>> insertSplitBasicSpecification(@Body Map params);


    /**
     * Update counterpart of insertForSelect on the same productBasicSpecification resource, again
     * with an unchecked Map body.
     */
    @POST("admin/product/productBasicSpecification/update")
    Observable<ResponseEntity<Object>> updateForSelect(@Body Map params);

    /**
     * The id is a boxed Long, so passing null sends the POST with no productBasicSpecificationId
     * key at all.
     */
    @POST("admin/product/productBasicSpecification/delete")
    Observable<ResponseEntity<Object>> deleteProductBasicSpecification(@Query("productBasicSpecificationId") Long productBasicSpecificationId);

    /**
     * fatherId is optional in the URL; null drops the key.
     */
    @GET("admin/product/productCategory/basic")
    Observable<ResponseEntity<List<ProductCategoryBasicBean>>> getProductCategoryBasicList(@Query("fatherId") String fatherId);

    /**
     * The body type is ProductBasicInfoVO, the same type that searchProductBasicInfo returns in
     * its list.
     */
    @POST("admin/product/productBasicInfo/updateBasicInfo")
    Observable<ResponseEntity<Object>> updateProductBasicInfo(@Body ProductBasicInfoVO productBasicInfoVO);

    /**
     * The Java argument id is sent as specificationId; the payload is a single Integer count.
     */
    @GET("admin/product/cityProductSpecification/getUnableStocktakingNum")
    Observable<ResponseEntity<Integer>> getUnableStocktakingNum(@Query("specificationId") String id);

    /**
     * Under the stat/ prefix. page and limit are Strings here, so any of the four keys can be
     * dropped by passing null. The reply is the nested envelope.
     */
    @GET("stat/inAndOutStockCount/stockRecordPagers")
    Observable<ResponseEntity<ErpResponseEntity<ArrayList<StockChangeBean>>>> stockRecordPagers(@Query("warehouseId") String warehouseId,
                                                                                                @Query("productBasicSpecificationId") String productBasicSpecificationId,
                                                                                                @Query("page") String page,
                                                                                                @Query("limit") String limit);

    /**
     * Raw Map body; the compiler checks neither the flag's key nor its value type.
     */
    @POST("admin/product/cityProductSpecification/updateUseVipPriceFlag")
    Observable<ResponseEntity<String>> updateUseVipPriceFlag(@Body Map updateUseVipPriceParams);

    /**
     * Returns a List of SpecificationBean for one specificationId, not a single object.
     */
    @GET("admin/product/cityProductSpecification/getSpecificationSalesInfos")
    Observable<ResponseEntity<List<SpecificationBean>>> getSpecificationSalesInfo(@Query("specificationId") String specificationId);

    /**
     * Sends only paging keys; both are ints and always present.
     */
    @GET("admin/product/cityProduct/poorMarketProductList")
    Observable<ResponseEntity<ArrayList<ProductBean>>> getPoorMarketProductList(@Query("page") int page, @Query("limit") int limit);

    /**
     * Mixes a currentShopId query key with a raw Map body. The leading slash resolves the path
     * from the host root.
     */
    @POST("/admin/product/supplierWhiteListNote/pass")
    Observable<ResponseEntity<Object>> passSupplierWhiteListNote(@Query("currentShopId") String currentShopId, @Body Map params);

    /**
     * Takes only a Map body, with no shop id, and uses a root-relative path under admin/account.
     */
    @POST("/admin/account/merchantTypeNote/pass")
    Observable<ResponseEntity<Object>> passMerchantTypeNote(@Body Map params);

    /**
     * Mirrors passSupplierWhiteListNote: the same query key, body and root-relative path shape,
     * differing only in the final segment.
     */
    @POST("/admin/product/supplierWhiteListNote/reject")
    Observable<ResponseEntity<Object>> rejectSupplierWhiteListNote(@Query("currentShopId") String currentShopId, @Body Map params);

    /**
     * Mirrors passMerchantTypeNote with the reject segment.
     */
    @POST("/admin/account/merchantTypeNote/reject")
    Observable<ResponseEntity<Object>> rejectMerchantTypeNote(@Body Map params);

    /**
     * The Java argument id is sent as productBasicSpecificationId.
     */
    @GET("admin/product/productCrawler/listProductCrawler")
    Observable<ResponseEntity<List<ProductCrawlerVO>>> productCrawler(@Query("productBasicSpecificationId") String id);

    /**
     * The Java argument planNoteId is sent as id. The path sits under admin/stock and the reply is
     * a single AuditExternalProcurementPlanBean.
     */
    @GET("admin/stock/shopPurchasePlanNote/getDetails")
    Observable<ResponseEntity<AuditExternalProcurementPlanBean>> purchasePlanNoteDetails(@Query("id") String planNoteId);

    /**
     * status, page and limit are all ints, so all three keys are always sent. The reply is the
     * nested envelope.
     */
    @GET("admin/product/wholesalePriceRecord/pages")
    Observable<ResponseEntity<ErpResponseEntity<List<WholesalePriceRecordBean>>>> getWholesalePriceRecordList(@Query("status") int status, @Query("page") int page, @Query("limit") int limit);

    /**
     * Posts the whole WholesalePriceRecordPO as the body and decodes a String payload.
     */
    @POST("admin/product/wholesalePriceRecord/update")
    Observable<ResponseEntity<String>> updateWholesalePriceRecord(@Body WholesalePriceRecordPO wholesalePriceRecordPO);

    /**
     * Fetches one ProductModifyAuditBean by id; the reject and pass calls below take the same id
     * with an auditRemark.
     */
    @GET("admin/product/productmodifynote/auditDetails")
    Observable<ResponseEntity<ProductModifyAuditBean>> getProductModifyNoteAudit(@Query("id") String id);

    /*****
     * 商品批发价修改拒绝审核
     * @return
     */
    @POST("admin/product/productmodifynote/updateRejected")
    Observable<ResponseEntity<Object>> productModifynoteReject(@Query("id") String id, @Query("auditRemark") String auditRemark);

    /*****
     * 商品批发价修改审核通过
     * @return
     */
    @POST("admin/product/productmodifynote/updatePassed")
    Observable<ResponseEntity<Object>> productModifyNoteAuditPass(@Query("id") String id,
                                                                  @Query("auditRemark") String auditRemark);

    /**
     * Looks up by feedbackNo and returns a List, so one feedback number can yield several records.
     */
    @GET("admin/product/productPriceFeedback/productPriceRecord")
    Observable<ResponseEntity<List<ProductPriceFeedbackRecordBean>>> productPriceRecord(@Query("feedbackNo") String feedbackNo);

    /**
     * Shares productBasicInfo/searchProduct with listProductByName but sends isDelete and
     * productBasicInfoId instead of name, and decodes ProductBasicInfoVO entries. Either key is
     * dropped when null.
     */
    @GET("admin/product/productBasicInfo/searchProduct")
    Observable<ResponseEntity<List<ProductBasicInfoVO>>> searchProductBasicInfo(@Query("isDelete") String isDelete, @Query("productBasicInfoId") String productBasicInfoId);

    /**
     * specialCategory is a boxed Integer and is left out when null; merchantId and shopId behave
     * the same way.
     */
    @GET("customer/product/productCategory/listCustomizeCategory")
    Observable<ResponseEntity<ArrayList<CategoriesByGroupBean>>> listCustomizeCategory(@Query("merchantId") String merchantId, @Query("shopId") String shopId, @Query("specialCategory") Integer specialCategory);

    /**
     * Posts the SupplyPriceGenerateRequiredInfoVO as the body and returns a String payload.
     */
    @POST("admin/product/supplyPrice/update")
    Observable<ResponseEntity<String>> updateSupplyPrice(@Body SupplyPriceGenerateRequiredInfoVO supplyPriceGenerateRequiredVO);

    /**
     * Each map entry becomes one query key. Retrofit makes the request fail if the map, a key or a
     * value is null, instead of skipping the entry, so callers must leave unused filters out of
     * the map.
     */
    @GET("admin/stock/warehouseLocationNew/pages")
    Observable<ResponseEntity<ErpResponseEntity<ArrayList<WarehouseLocationNewPagesRespVO>>>> warehouseLocationNewPages(
            @QueryMap Map<String, String> params
    );

    /**
     * Same QueryMap rules as warehouseLocationNewPages: every entry is sent, and a null key or
     * value fails the request.
     */
    @GET("admin/product/stocktakingDifference/pages")
    Observable<ResponseEntity<ErpResponseEntity<ArrayList<StocktakingDifferencePagesRespVO>>>> stocktakingDifferencePages(
            @QueryMap Map<String, String> params
    );

    /**
     * The pass decision travels only in the raw Map body; the reject call below uses the same
     * shape.
     */
    @POST("admin/product/stocktakingDifference/pass")
    Observable<ResponseEntity<Object>> stocktakingDifferencePass(@Body Map params);

    /**
     * Counterpart of stocktakingDifferencePass; it differs only in the final path segment.
     */
    @POST("admin/product/stocktakingDifference/reject")
    Observable<ResponseEntity<Object>> stocktakingDifferenceReject(@Body Map params);

    /**
     * Three String flags, each left out of the URL when null. The reply is a plain List of
     * ScoktBean with no paging.
     */
    @GET("admin/product/warehouseProductSpecification/statWarehouseProductInfo")
    Observable<ResponseEntity<List<ScoktBean>>> statWarehouseProductInfo(@Query("splitFlag") String splitFlag, @Query("isDelete") String isDelete, @Query("inventoryUnequal") String inventoryUnequal);

    /**
     * Returns a single SpecificationWarehouseListBean for one specificationId, not a list.
     */
    @GET("admin/product/warehouseProductSpecification/listWarehouseSpecificationQuantity")
    Observable<ResponseEntity<SpecificationWarehouseListBean>> listWarehouseSpecificationQuantity(@Query("specificationId") String specificationId);

    /**
     * page and limit are Strings, so all six keys are optional in the URL. The reply uses the
     * nested envelope like the other paged stock calls.
     */
    @GET("admin/product/warehouseProductSpecification/pages")
    Observable<ResponseEntity<ErpResponseEntity<ArrayList<StockManagementBean>>>> warehouseProductSpecificationPages(
            @Query("warehouseId") String warehouseId,
            @Query("searchString") String searchString,
            @Query("page") String page,
            @Query("limit") String limit,
            @Query("isDelete") String isDelete,
            @Query("inventoryUnequal") String inventoryUnequal
    );

    /**
     * These paths have no leading slash, so they resolve under the base URL's path, while
     * favoriteProductPages uses a root-relative path on the same admin/account resource.
     */
    @POST("admin/account/adminFavoriteProduct/add")
    Observable<ResponseEntity<Object>> addFavoriteProduct(@Body Map params);

    /**
     * Removes a favorite through a raw Map body, with the same path form as addFavoriteProduct.
     */
    @POST("admin/account/adminFavoriteProduct/delete")
    Observable<ResponseEntity<Object>> deleteFavoriteProduct(@Body Map params);
}
