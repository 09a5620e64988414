/*
 * Declares the client-side contract for the ERP back end as a Retrofit service interface: each
 * method binds one HTTP verb and path to a Java signature, and Retrofit builds the implementation
 * at runtime. Annotated parameters become query strings, JSON-style bodies or multipart parts, and
 * the converter decodes each reply into the wrapper and bean types shown. The interface holds no
 * state. Every method returns an RxJava Observable that sends its request only when subscribed,
 * and again on each new subscription. The methods cover purchase plan notes, carts, purchase and
 * adjust stock notes, stock checks, refunds, orders, price notes, recharges, workflow task lists
 * and credit payment. Any order between calls, such as editing plan details before submitting or
 * passing a plan, comes from the server's workflow and not from this code.
 */
package com.brilalio.erp.ApiServer;

import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.base.SalesmanPriceNoteDetailBean;
import com.brilalio.erp.bean.AddNewProductBean;
import com.brilalio.erp.bean.AddStockPlanDetailBean;
import com.brilalio.erp.bean.AdjustStockDataCenter;
import com.brilalio.erp.bean.AdjustStockNoteBean;
import com.brilalio.erp.bean.ConfigBean;
import com.brilalio.erp.bean.CreateStockPlanRes;
import com.brilalio.erp.bean.DTO;
import com.brilalio.erp.bean.EntranceBean;
import com.brilalio.erp.bean.InStockDataBean;
import com.brilalio.erp.bean.InStockSpeicificationBean;
import com.brilalio.erp.bean.ListAllSupplierBean;
import com.brilalio.erp.bean.LklCreditPaymentRequestBean;
import com.brilalio.erp.bean.ManagementBaen;
import com.brilalio.erp.bean.MerchantBean;
import com.brilalio.erp.bean.MyAfterRes;
import com.brilalio.erp.bean.OrderInfoBean;
import com.brilalio.erp.bean.OrderSnapshotSpecificationBean;
import com.brilalio.erp.bean.PageRecords;
import com.brilalio.erp.bean.PlanDetailBean;
import com.brilalio.erp.bean.PriceNoteBean;
import com.brilalio.erp.bean.PriceRecordBean;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ProductCategoryBasicBean;
import com.brilalio.erp.bean.ProductSpecificationInfoBean;
import com.brilalio.erp.bean.ProductStockHistoryBean;
import com.brilalio.erp.bean.ProvincerInfoBean;
import com.brilalio.erp.bean.PurchaseBean;
import com.brilalio.erp.bean.PurchaseOrderBean;
import com.brilalio.erp.bean.PurchaseShopRelation;
import com.brilalio.erp.bean.PurchaseStockNoteBean;
import com.brilalio.erp.bean.PurchasesBean;
import com.brilalio.erp.bean.QueryTrustEntranceBean;
import com.brilalio.erp.bean.RechargeOrderBean;
import com.brilalio.erp.bean.RefundOrderBean;
import com.brilalio.erp.bean.RefundOrderInfoBean;
import com.brilalio.erp.bean.RefundProdctBean;
import com.brilalio.erp.bean.SalesDataCenterBean;
import com.brilalio.erp.bean.SalesStatisticsDetailBean;
import com.brilalio.erp.bean.ShopBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.ShopSaleBean;
import com.brilalio.erp.bean.StockPlanBean;
import com.brilalio.erp.bean.SupplierBean;
import com.brilalio.erp.bean.UpdateSalesPriceParamsBean;
import com.brilalio.erp.bean.UserCreditResultBean;
import com.brilalio.erp.bean.Version;
import com.brilalio.erp.bean.WarehouseBean;
import com.brilalio.erp.bean.WarehouseLocationBean;
import com.brilalio.erp.bean.WarningProductBean;
import com.brilalio.erp.bean.WebKeyBean;
import com.brilalio.erp.bean.WorkflowTaskAuditNumBean;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.bean.audit.AuditExternalProcurementPlanBean;
import com.brilalio.erp.bean.audit.ExchangeOrderBean;
import com.brilalio.erp.bean.audit.SlaveShopEstimateCostBean;
import com.brilalio.erp.bean.audit.UploadTokenBean;
import com.brilalio.erp.bean.checkstock.StockCheckProductDetailsPO;
import com.brilalio.erp.bean.checkstock.StockCheckSheetPO;
import com.brilalio.erp.bean.checkstock.StockCheckTaskPO;
import com.brilalio.erp.bean.checkstock.WarehouseProductSpecificationPO;
import com.brilalio.erp.bean.datacenter.BranchCreditInfoBean;
import com.brilalio.erp.bean.datacenter.ExternalPlanStatusBean;
import com.brilalio.erp.bean.datacenter.ProviderVO;
import com.brilalio.erp.bean.datacenter.PurchaseRefundSnapshotVO;
import com.brilalio.erp.bean.datacenter.ShareExternalPlanBean;
import com.brilalio.erp.bean.datacenter.plan.PassStockPlanBean;
import com.brilalio.erp.bean.productcenter.OrderNotRepurchasedBean;
import com.brilalio.erp.bean.productcenter.UploadImgServerBean;
import com.brilalio.erp.bean.requestbean.AssignDeliverymanReq;
import com.brilalio.erp.bean.requestbean.BatchUpdatePurchasePlanRequestVO;
import com.brilalio.erp.bean.requestbean.InquiryLogicReqVO;
import com.brilalio.erp.bean.requestbean.PrivatePhoneQueryRequestVO;
import com.brilalio.erp.bean.response.PrivatePhoneResponse;
import com.brilalio.erp.bean.response.UserTenantResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Relative paths below resolve against the base URL configured on the Retrofit builder. A path
 * starting with a slash resolves against the host root and drops any path segments of the base
 * URL. A full URL with a scheme replaces the base URL entirely. Primitive int, long and boolean
 * query parameters are always sent. Boxed or reference parameters that are null are left out of
 * the query string.
 */
public interface ApiServer {
    /**
     * Pages one shop's inbound stock history for a product and specification. The Java names
     * shopId, infoId and specifiId go out as purchaserShopId, productBasicInfoId and
     * productBasicSpecificationId. getSpecificationInStockList calls the same path with other
     * filters and decodes into InStockSpeicificationBean, so the server's result shape for this
     * path is read two ways.
     */
    @GET("admin/stock/purchaseStockNoteDetailInfo/pages")
    Observable<ErpResponseEntity<ArrayList<ProductStockHistoryBean>>> getStockHistory(@Query("purchaserShopId") String shopId,@Query("productBasicInfoId") String infoId,@Query("productBasicSpecificationId") String specifiId,@Query("page")int page, @Query("limit")int limit);

    /**
     * The CreateStockPlanRes body is serialized by the configured converter. The reply carries a
     * String result. externalPurchasePlan and getInfoBeforeGenerateExternalPurchasePlan take the
     * same body type, on different endpoints.
     */
    @POST("admin/stock/shopPurchasePlanNote/purchasePlan")
    Observable<ResponseEntity<String>> createStockPlan(@Body CreateStockPlanRes createStockPlanRes);

    /**
     * Pages external plan notes from the supplier side. auditStatusArr is one String rather than
     * an array, so a multi-status filter is whatever single text the caller builds. Null time
     * bounds, statuses or type are simply not sent.
     */
    @GET("admin/stock/shopPurchasePlanNote/externalSupplierPlanNotePages")
    Observable<ErpResponseEntity<ArrayList<StockPlanBean>>> externalSupplierPlanNotePages(@Query("createTimeStart") String createTimeStart,
                                                                                       @Query("createTimeEnd") String createTimeEnd,
                                                                                       @Query("page") int page,
                                                                                       @Query("limit") int limit,
                                                                                       @Query("auditStatusArr") String auditStatusArr,
                                                                                       @Query("type") String type);

    /**
     * Same filters as externalSupplierPlanNotePages, sent to the purchaser-side path, with
     * createUserId added to narrow results to one creator when it is not null.
     */
    @GET("admin/stock/shopPurchasePlanNote/externalPurchaserPlanNotePages")
    Observable<ErpResponseEntity<ArrayList<StockPlanBean>>> externalPurchaserPlanNotePages(@Query("createTimeStart") String createTimeStart,
                                                                                    @Query("createTimeEnd") String createTimeEnd,
                                                                                    @Query("page") int page,
                                                                                    @Query("limit") int limit,
                                                                                    @Query("auditStatusArr") String auditStatusArr,
                                                                                    @Query("type") String type,
                                                                                    @Query("createUserId") String createUserId);


    /**
     * Despite the Java name, this calls the supplier-side plan note listing, so it returns plans
     * received from purchasers. The filter parameters match the external variants, without
     * createUserId.
     */
    @GET("admin/stock/shopPurchasePlanNote/supplierPlanNotePages")
    Observable<ErpResponseEntity<ArrayList<StockPlanBean>>> getMyReceivedStockPlanList(@Query("createTimeStart") String createTimeStart,
                                                                    @Query("createTimeEnd") String createTimeEnd,
                                                                    @Query("page") int page,
                                                                    @Query("limit") int limit,
                                                                    @Query("auditStatusArr") String auditStatusArr,
                                                                                       @Query("type")String type);

    /**
     * Purchaser-side counterpart of getMyReceivedStockPlanList, listing the plans this shop has
     * sent. The paging and filter parameters are identical.
     */
    @GET("admin/stock/shopPurchasePlanNote/purchaserPlanNotePages")
    Observable<ErpResponseEntity<ArrayList<StockPlanBean>>> getMySendStockPlanList(@Query("createTimeStart") String createTimeStart,
                                                                   @Query("createTimeEnd") String createTimeEnd,
                                                                   @Query("page") int page,
                                                                   @Query("limit") int limit,
                                                                   @Query("auditStatusArr") String auditStatusArr,
                                                                                    @Query("type")String type);


    /**
     * Lists the detail lines of one plan note. No page or limit is sent even though the path ends
     * in pages, so the server's default paging applies. A null searchString is omitted.
     */
    @GET("admin/stock/shopPurchasePlanNoteDetail/pages")
    Observable<ErpResponseEntity<ArrayList<PlanDetailBean>>> getStockPlanDetail(@Query("purchasePlanNoteId") String purchasePlanNoteId,
                                                                                @Query("searchString") String searchString);
    /**
     * Updates one detail line's quantity with a PUT whose only data is in the query string. amount
     * is a String sent verbatim, so no numeric check happens on the client.
     */
    @PUT("admin/stock/shopPurchasePlanNoteDetail/amount")
    Observable<ResponseEntity<String>> updateStockPlanDetailNum(@Query("id") String id,@Query("amount") String amount);

    /**
     * Every map entry becomes a query parameter on a PUT with no body. Retrofit throws
     * IllegalArgumentException when the request is built if any key or value in a QueryMap is
     * null, so callers must drop null entries first.
     */
    @PUT("admin/stock/shopPurchasePlanNoteDetail/update")
    Observable<ResponseEntity<String>> updatePlanNoteDetail(@QueryMap Map<String, String> parmas);

    /**
     * Deletes a single plan detail line by id through an HTTP DELETE carrying the id in the query.
     */
    @DELETE("admin/stock/shopPurchasePlanNoteDetail")
    Observable<ResponseEntity<String>> deleteStockPlanDetailItem(@Query("id") String id);

    /**
     * Adds a detail line to an existing plan. The target plan and product are whatever the
     * AddStockPlanDetailBean body holds.
     */
    @POST("admin/stock/shopPurchasePlanNoteDetail")
    Observable<ResponseEntity<String>> addStockPlanDetail(@Body AddStockPlanDetailBean addStockPlanDetailBean);

    /**
     * ids is one String, so several ids travel as whatever joined text the caller passes.
     * isCheckDuplicate is also plain text sent as-is.
     */
    @GET("admin/stock/shopPurchasePlanNoteDetail/listShopPurchasePlanNoteDetail")
    Observable<ResponseEntity<ArrayList<PlanDetailBean>>> listShopPurchasePlanNoteDetail(@Query("ids") String ids, @Query("isCheckDuplicate") String isCheckDuplicate);

    /**
     * Approves a plan note by id with an optional note. validatePurchaseReserve targets a sub-path
     * of this same pass endpoint, starting with a slash, and returns a PassStockPlanBean instead
     * of a String.
     */
    @PUT("admin/stock/shopPurchasePlanNote/pass")
    Observable<ResponseEntity<String>> passStockPlan(@Query("id") String id,@Query("auditDescription") String auditDescription);

    /**
     * Rejects a plan note. It takes the same two query parameters as passStockPlan, so only the
     * path separates approval from rejection.
     */
    @PUT("admin/stock/shopPurchasePlanNote/reject")
    Observable<ResponseEntity<String>> rejectStockPlan(@Query("id") String id,@Query("auditDescription") String auditDescription);

    /**
     * A POST with no body or parameters that fetches a dictionary of return causes as string keys
     * to string labels.
     */
    @POST("admin/common/dict/returnCause")
    Observable<ResponseEntity<Map<String, String>>> returnCause();

    /**
     * Submits a draft plan note by id. revokeSubmitStockPlan at the next method calls the matching
     * path that withdraws the submission.
     */
    @PUT("admin/stock/shopPurchasePlanNote/submit")
    Observable<ResponseEntity<String>> submitStockPlan(@Query("id") String id);

    /**
     * Withdraws a submitted plan note. It has the same shape as submitStockPlan, with only the
     * path changed.
     */
    @PUT("admin/stock/shopPurchasePlanNote/revokeSubmit")
    Observable<ResponseEntity<String>> revokeSubmitStockPlan(@Query("id") String id);

    /**
     * The result type is Object, so callers get whatever untyped structure the converter builds
     * from the reply's result field, not a typed bean.
     */
    @PUT("admin/stock/shopPurchasePlanNote/revoke")
    Observable<ResponseEntity<Object>> revokePlanDetailAudit(@Query("id") String id);

    /**
     * Deletion is a POST with the id in the query string rather than an HTTP DELETE, unlike the
     * detail and cart deletions in this interface.
     */
    @POST("admin/stock/shopPurchasePlanNote/delete")
    Observable<ResponseEntity<Object>> purchasePlanNoteDelete(@Query("id") String id);

    /**
     * Cart listing filtered only by queryUserFlag. It overloads the QueryMap variant below; both
     * hit the same path and decode the same type.
     */
    @GET("admin/stock/shopPurchaseCart/pages")
    Observable<ErpResponseEntity<ArrayList<ShopCartBean>>> getShopCartProductList(@Query("queryUserFlag") String queryUserFlag);

    /**
     * Map-based overload of the cart listing. Each entry is a query parameter, and a null key or
     * value makes Retrofit throw when the request is built.
     */
    @GET("admin/stock/shopPurchaseCart/pages")
    Observable<ErpResponseEntity<ArrayList<ShopCartBean>>> getShopCartProductList(@QueryMap Map<String, String> params);

    /**
     * Removes several cart entries in one DELETE. ids is a single String passed through unchanged.
     */
    @DELETE("admin/stock/shopPurchaseCart/all")
    Observable<ResponseEntity<String>> deleteShopCartByIds(@Query("ids") String ids);

    /**
     * The raw Map body is serialized entry by entry by the converter. This posts to a product-side
     * endpoint, while addAllStockLack posts the same kind of map to the cart endpoint.
     */
    @POST("admin/product/deliveryOrderPurchaseRecord/addAll")
    Observable<ErpResponseEntity<String>> addAllMarketStockLack(@Body Map map);

   /**
    * Adds several shortage items to the purchase cart in one call, using an untyped Map body like
    * addAllMarketStockLack.
    */
   @POST("admin/stock/shopPurchaseCart/addAll")
    Observable<ErpResponseEntity<String>> addAllStockLack(@Body Map map);

    /**
     * Adds a single warning product to the cart. The untyped Map body carries whatever fields the
     * caller puts in it.
     */
    @POST("admin/stock/shopPurchaseCart")
    Observable<ResponseEntity<String>> addWarningProductToCart(@Body Map params);

    /**
     * Changes an existing cart entry's amount. Both values are Strings placed in the query string
     * of a PUT.
     */
    @PUT("admin/stock/shopPurchaseCart/amount")
    Observable<ResponseEntity<String>> updateWarningProductToCart(@Query("id") String id, @Query("amount") String amount);

    /**
     * Inserts a product into the cart through its own endpoint, with the AddNewProductBean as the
     * request body.
     */
    @POST("admin/stock/shopPurchaseCart/insertNewProduct")
    Observable<ResponseEntity<String>> insertNewProduct(@Body AddNewProductBean addNewProductBean);

    /**
     * Fetches the warehouse list with no filters. Any scoping to a shop or user comes from the
     * server side.
     */
    @GET("admin/stock/warehouse/list")
    Observable<ResponseEntity<List<WarehouseBean>>> getWarehouseList();

    /**
     * Fetches the shop list with no parameters. getPermissionShopList calls a different path and
     * decodes into MerchantBean instead.
     */
    @GET("admin/common/shop/getShopList")
    Observable<ResponseEntity<List<ShopBean>>> getShopList();

    /**
     * 待办任务数量
     */
    @GET("admin/common/workflowTask/countAuditWorkflowTask")
    Observable<DTO<WorkflowTaskAuditNumBean>> countAuditWorkflowTask();

    /**
     * 审核记录
     * */
    @GET("admin/common/workflowTask/listAuditedWorkflowTask")
    Observable<DTO<PageRecords<WorkflowTaskBaseBean>>> getWorkflowTaskBeanListAudited(@Query("page") int page,@Query("limit") int limit,
                                                                          @Query("workflowCode") String workflowCode                                                                         );

    /*
    单一的审核任务流调用
     */
    @GET("admin/common/workflowTask/listAuditWorkflowTask")
    Observable<DTO<PageRecords<WorkflowTaskBaseBean>>> getSingleWorkflowTaskBeanList(@Query("loginUserId") String loginUserId,
                                                                                     @Query("currentWorkflowCode") String currentWorkflowCode,
                                                                                     @Query("currentProjectId") String currentProjectId
    );

    /*
   多个一起审核任务流调用
    */
    @GET("admin/common/workflowTask/listAuditWorkflowTask")
    Observable<DTO<PageRecords<WorkflowTaskBaseBean>>> getWorkflowTaskBeanList(@Query("page") int page,@Query("limit") int limit,
                                                                                          @Query("workflowCode") String workflowCode
    );

    /**
     * 互联互通审核任务
     * */
    @GET("admin/common/workflowTask/listMyReceivedWorkflow")
    Observable<DTO<PageRecords<WorkflowTaskBaseBean>>> getSingleListMyReceivedWorkflow(@Query("receiverId") String receiverId,
                                                                                          @Query("currentWorkflowCode") String currentWorkflowCode,
                                                                                          @Query("currentProjectId") String currentProjectId);



    /**
     * 我发起的任务
     */
    @GET("admin/common/workflowTask/listMyInitiatedWorkflowUser")
    Observable<DTO<PageRecords<WorkflowTaskBaseBean>>> getListMyInitiatedWorkflowUser(@Query("page") int page,
                                                                                      @Query("limit") int limit,
                                                                                      @Query("status") String status,
                                                                                      @Query("workflowCode") String workflowCode);

    /**
     * Loads one purchase refund by id for display. purchaseReject and purchaseAuditPass act on the
     * same refund id.
     */
    @GET("admin/stock/purchaseRefund/getDetails")
    Observable<ResponseEntity<PurchaseBean>> getPurchaseRefundDetails(@Query("id") String id);


    /**
     * Rejects a purchase refund. The three-parameter purchaseReject further down posts to the
     * stock note path instead, and Java picks between the two overloads by argument count.
     */
    @POST("admin/stock/purchaseRefund/reject")
    Observable<ResponseEntity<Object>> purchaseReject(@Query("id") String id,@Query("auditDescription") String auditDescription);

    /**
     * Approving a purchase refund is sent as a GET, so the id and audit description travel in the
     * URL like a read.
     */
    @GET("admin/stock/purchaseRefund/auditPass")
    Observable<ResponseEntity<Object>> purchaseAuditPass(@Query("id") String id,@Query("auditDescription") String auditDescription);

    /**
     * page and limit are primitives and always sent. citySpecificationId and status are boxed, so
     * passing null leaves each filter out.
     */
    @GET("admin/stock/purchaseRefund/listPurchaseRefundSnapshotPaging")
    Observable<ErpResponseEntity<ArrayList<PurchaseRefundSnapshotVO>>> listPurchaseRefundSnapshotPaging(@Query("page") int page,
                                                                                                         @Query("limit") int limit,
                                                                                                         @Query("citySpecificationId") Long citySpecificationId,
                                                                                                         @Query("status") Integer status);


    /**
     * Uses the stat path prefix. productId and selectedCurrentShopId are ints and always included,
     * so a zero is sent as 0 rather than dropped.
     */
    @GET("stat/refundProductSearch/pages")
    Observable<ErpResponseEntity<ArrayList<RefundProdctBean>>> getRefundProductSearch(@Query("page") int page,
                                                                      @Query("limit") int limit,
                                                                      @Query("productId") int productId,
                                                                      @Query("specificationId") String specificationId,
                                                                      @Query("selectedCurrentShopId")   int selectedCurrentShopId);


    /**
     * Dictionary lookup for refund pull-back options, fetched with a bodiless POST and decoded
     * into a string-to-string map.
     */
    @POST("admin/common/dict/refundOrderIsPullBack")
    Observable<ResponseEntity<Map<String, String>>> refundOrderIsPullBack();

    /**
     * 获取历史采购的供应商
     * */
    @GET("admin/stock/purchaseStockNoteDetailInfo/getLatestSupplier")
    Observable<ResponseEntity<ErpResponseEntity<List<SupplierBean>>>> getLatestSupplier(@Query("page") int page,
                                                                                        @Query("limit") int limit,
                                                                                        @Query("specificationId") String specificationId,
                                                                                        @Query("includeSplit") int includeSplit);

    /**
     * Builds a sales note from a purchase plan note. priceRate and isSelfPick are Strings passed
     * through unchanged in the query.
     */
    @POST("admin/order/soldNote/generateByPurchasePlanNote")
    Observable<ResponseEntity<String>> createSales(@Query("priceRate") String priceRate,
                                                   @Query("shopPurchasePlanNoteId") String shopPurchasePlanNoteId,
                                                   @Query("isSelfPick") String isSelfPick);

    /**
     * Reads credit information between a purchaser shop and a supplier shop. isSelfPick is sent
     * alongside the two shop ids.
     */
    @GET("admin/order/soldNote/getBranchCreditInfo")
    Observable<ResponseEntity<BranchCreditInfoBean>> getBranchCreditInfo(@Query("purchaserShopId") String purchaserShopId,
                                                                          @Query("supplierShopId") String supplierShopId,
                                                                          @Query("isSelfPick") String isSelfPick);

    /**
     * Builds a purchase stock note from a plan note id and returns a String result.
     */
    @POST("admin/stock/purchaseStockNote/generateByPurchasePlanNote")
    Observable<ResponseEntity<String>> createPurchase(@Query("shopPurchasePlanNoteId") String shopPurchasePlanNoteId);


    /**
     * Approves a purchase stock note. auditImageURLs is one String, so several image URLs are
     * whatever joined text the caller supplies.
     */
    @POST("admin/stock/purchaseStockNote/pass")
    Observable<ResponseEntity<String>> purchasePass(@Query("id") String id,
                                                    @Query("auditDescription") String auditDescription,
                                                    @Query("auditImageURLs") String auditImageURLs);


    /**
     * Rejects a purchase stock note with the same parameters as purchasePass, overloading the
     * two-parameter refund purchaseReject.
     */
    @POST("admin/stock/purchaseStockNote/reject")
    Observable<ResponseEntity<String>> purchaseReject(@Query("id") String id,
                                                      @Query("auditDescription") String auditDescription,
                                                      @Query("auditImageURLs") String auditImageURLs);

    /**
     * Paged purchase stock note search with separate purchase-time and audit-time ranges. Each
     * null String filter is omitted.
     */
    @GET("admin/stock/purchaseStockNote/pages")
    Observable<ErpResponseEntity<ArrayList<PurchaseOrderBean>>> purchaseStockNote(@Query("page") int page,
                                                                                       @Query("limit") int limit,
                                                                                       @Query("purchaserStartTime") String purchaserStartTime,
                                                                                       @Query("purchaserEndTime") String purchaserEndTime,
                                                                                       @Query("auditStartTime") String auditStartTime,
                                                                                       @Query("auditEndTime") String auditEndTime,
                                                                                       @Query("status") String status,
                                                                                       @Query("supplierId") String supplierId);

    /**
     * Sends a stock note into audit. The id goes under the name stockNoteId, unlike the id name
     * used by pass and reject.
     */
    @POST("admin/stock/purchaseStockNote/submitAudit")
    Observable<ResponseEntity<Object>> purchaseStockNoteSubmitAudit(@Query("stockNoteId") String stockNoteId);


    /**
     * Fetches turnover details for a city product and one of its specifications, decoded into
     * ProductBean.
     */
    @GET("admin/product/cityProduct/turnoverInfo")
    Observable<ResponseEntity<ProductBean>> getProductInfo(@Query("cityProductId") String cityProductId,@Query("cityProductSpecificationId") String cityProductSpecificationId);

    /**
     * Requests a temporary upload token, decoded into UploadTokenBean.
     */
    @GET("admin/common/openapi/tempUploadToken")
    Observable<ResponseEntity<UploadTokenBean>> getUploadToken();

   /**
    * Paged sales data center query. Each filter is a String and is dropped from the URL when null.
    */
   @GET("stat/salesDataCenter/pages")
    Observable<ErpResponseEntity<ArrayList<SalesDataCenterBean>>> listSumSalesDataCenter(@Query("page") int page,
                                                                                          @Query("limit") int limit,
                                                                                          @Query("appointDeliveryStartTime") String appointDeliveryStartTime,
                                                                                          @Query("appointDeliveryEndTime") String appointDeliveryEndTime,
                                                                                          @Query("orderStatus") String orderStatus,
                                                                                          @Query("productId") String productId,
                                                                                          @Query("merchantTelephone") String merchantTelephone);


    /**
     * Loads an exchange order for audit. The Long id is left out if null, so a null id reaches the
     * server without any id parameter.
     */
    @GET("admin/order/exchangeOrder/auditDetails")
    Observable<ResponseEntity<ExchangeOrderBean>> auditExchangeOrderDetails(@Query("id") Long id);
    /**流转单审核通过*/
    @POST("admin/order/exchangeOrder/auditPass")
    Observable<ResponseEntity<String>>  auditExchangeOrderPass(@Body Map map);

    /**流转单审核拒绝*/
    @POST("admin/order/exchangeOrder/auditReject")
    Observable<ResponseEntity<String>>  auditExchangeOrderReject(@Body Map map);

    /**
     * timestamp is a primitive long and always appended, so each distinct value yields a distinct
     * request URL.
     */
    @GET("admin/common/availableAreas/provinces")
    Observable<ResponseEntity<List<ProvincerInfoBean>>> getProvinces(@Query("timestamp") long timestamp);

    /**
     * Despite the Java name, this returns shops for a province id, decoded as a list of ShopBean.
     */
    @GET("admin/common/availableAreas/getShopByProvinceId")
    Observable<ResponseEntity<List<ShopBean>>> getCities(@Query("provinceId") String provinceId);

    /**
     * The full URL replaces the configured base URL, so this request goes to a separate host. The
     * inner ErpResponseEntity is a raw type, so its contents are untyped.
     */
    @GET("https://appraisal.example/kpi/api/prod/appraisal/tasks/active/umpire")
    Observable<ResponseEntity<ErpResponseEntity>> getEmployeeAssessmentTotal(@Query("state") String state);


    /**
     * Sends the login user id in the query and the task definition as the JSON body of one POST.
     */
    @POST("admin/stock/check/createStockCheckTask")
    Observable<ResponseEntity<String>> createStockCheckTask(@Query("loginUserId") int loginUserId, @Body StockCheckTaskPO checkTaskPO);

    /**
     * Paging here uses pageCurrent and pageSize instead of page and limit. warehouseId is a Long
     * and left out when null. The keyword goes out under the name keyWrod.
     */
    @GET("admin/stock/check/pageStockCheckTask")
    Observable<ResponseEntity<ErpResponseEntity<List<StockCheckTaskPO>>>> pageStockCheckTask(@Query("pageCurrent") int pageCurrent,
                                                                                              @Query("pageSize") int pageSize,
                                                                                              @Query("startTime") String startTime,
                                                                                              @Query("endTime") String endTime,
                                                                                              @Query("shopId") String shopId,
                                                                                              @Query("warehouseId") Long warehouseId,
                                                                                              @Query("taskName") String taskName,
                                                                                              @Query("keyWrod") String keyWrod);


    /**
     * Creates a check sheet, pairing a query user id with a StockCheckSheetPO body, like
     * createStockCheckTask.
     */
    @POST("admin/stock/check/createStockCheckSheet")
    Observable<ResponseEntity<String>> createStockCheckSheet(@Query("loginUserId") int loginUserId, @Body StockCheckSheetPO stockCheckSheetPO);

    /**
     * Lists the sheets belonging to one check task. A null stockCheckTaskId omits that filter.
     */
    @GET("admin/stock/check/pageStockCheckSheet")
    Observable<ResponseEntity<ErpResponseEntity<List<StockCheckSheetPO>>>> pageStockCheckSheet(@Query("pageCurrent") int pageCurrent,
                                                                                                @Query("pageSize") int pageSize,
                                                                                                @Query("startTime") String startTime,
                                                                                                @Query("endTime") String endTime,
                                                                                                @Query("stockCheckTaskId") Long stockCheckTaskId,
                                                                                                @Query("keyWrod") String keyWrod);

    /**
     * Lists counted product lines for one sheet, unpaged.
     */
    @GET("admin/stock/check/listStockCheckProductDetails")
    Observable<ResponseEntity<ArrayList<StockCheckProductDetailsPO>>> listStockCheckProductDetails(@Query("stockCheckSheetId") Long stockCheckSheetId);

    /**
     * The Java parameter loginUserId is sent under the query name userId, unlike the
     * check-creation calls that use loginUserId.
     */
    @POST("admin/stock/check/updateStockCheckProductDetails")
    Observable<ResponseEntity<String>> updateStockCheckProductDetails(@Query("userId") int loginUserId, @Body StockCheckProductDetailsPO stockCheckProductDetailsPO);

    /**
     * A POST that reads data: the product detail is the body and the reply is the matching
     * warehouse specification snapshot.
     */
    @POST("admin/stock/check/getSnapShootDetail")
    Observable<ResponseEntity<WarehouseProductSpecificationPO>> getSnapShootDetail(@Body StockCheckProductDetailsPO stockCheckProductDetailsPO);

    /**
     * The Java names pageNum and pageSize go out as page and limit. notInOrderStatus is passed
     * through as one String.
     */
    @GET("admin/order/orderProductSnapshot/dltPages")
    Observable<ErpResponseEntity<ArrayList<OrderSnapshotSpecificationBean>>> getSpecificationDltOrderList(@Query("cityProductSpecificationId") String cityProductSpecificationId,
                                                                                                           @Query("notInOrderStatus") String notInOrderStatus,
                                                                                                           @Query("page") int pageNum,
                                                                                                           @Query("limit") int pageSize);

    /**
     * The Java names differ from the wire names: cityProductSpecificationId is sent as
     * citySpecificationId and notInOrderStatus as notInStatus. The path is shared with
     * getStockHistory.
     */
    @GET("admin/stock/purchaseStockNoteDetailInfo/pages")
    Observable<ErpResponseEntity<ArrayList<InStockSpeicificationBean>>> getSpecificationInStockList(@Query("citySpecificationId") String cityProductSpecificationId,
                                                                                                    @Query("notInStatus") String notInOrderStatus,
                                                                                                    @Query("page") int pageNum,
                                                                                                    @Query("limit") int pageSize,
                                                                                                    @Query("includeSplit") int includeSplit);

    /**
     * The result is doubly wrapped, ResponseEntity around ErpResponseEntity, unlike
     * getSpecificationDltOrderList, which has a single wrapper.
     */
    @GET("admin/order/deliveryorderproductsnapshot/pages")
    Observable<ResponseEntity<ErpResponseEntity<ArrayList<OrderSnapshotSpecificationBean>>>> getSpecificationOrderList(@Query("cityProductSpecificationId") String cityProductSpecificationId,
                                                                                                                       @Query("notInOrderStatus") String notInOrderStatus,
                                                                                                                       @Query("page") int pageNum,
                                                                                                                       @Query("limit") int pageSize);

    /**
     * The leading slash makes this path resolve from the host root, so any path segments in the
     * base URL are not included.
     */
    @GET("/admin/order/orderProductSnapshot/notRepurchasedPages")
    Observable<ErpResponseEntity<ArrayList<OrderNotRepurchasedBean>>> notRepurchasedPages(@Query("page") int page,
                                                                                           @Query("limit") int limit,
                                                                                           @Query("cityProductSpecificationId") Long cityProductSpecificationId);

    /**
     * A String array query parameter is expanded to one statusArray entry per element. A null
     * array, a null supplierId or any null String filter is left out.
     */
    @GET("stat/inStockDataCenter/pages")
    Observable<ErpResponseEntity<ArrayList<InStockDataBean>>> listInStockData(@Query("page") int page,
                                                                               @Query("limit") int limit,
                                                                               @Query("createDateTimeBegin") String createDateTimeBegin,
                                                                               @Query("createDateTimeEnd") String createDateTimeEnd,
                                                                               @Query("productBasicInfoId") String productBasicInfoId,
                                                                               @Query("supplierId") Integer supplierId,
                                                                               @Query("statusArray") String[] statusArray,
                                                                               @Query("citySpecificationId") String citySpecificationId,
                                                                               @Query("sortBy") String sortBy,
                                                                               @Query("direction") String direction,
                                                                               @Query("auditStartTime") String auditStartTime,
                                                                               @Query("auditEndTime") String auditEndTime);

    /**
     * Paged stock-out listing. Every filter except page and limit is a String and is skipped when
     * null.
     */
    @GET("admin/stock/stockOut/pages")
    Observable<ErpResponseEntity<ArrayList<ProductSpecificationInfoBean>>> listStockOut(@Query("page") int page,
                                                                                              @Query("limit") int limit,
                                                                                              @Query("available") String available,
                                                                                              @Query("isAppDisplay") String isAppDisplay,
                                                                                              @Query("searchStr") String searchStr,
                                                                                              @Query("categoryId") String categoryId,
                                                                                              @Query("specificationType") String specificationType,
                                                                                              @Query("isInStock") String isInStock);

    /**
     * productBasicInfoId and selectedCurrentShopId are ints and always sent. subTypes is one
     * String passed through.
     */
    @GET("stat/stockRecordDataCenter/pages")
    Observable<ErpResponseEntity<ArrayList<AdjustStockDataCenter>>> getStockRecordDataCenter(@Query("page") int page,
                                                                                             @Query("limit") int limit,
                                                                                             @Query("productBasicInfoId") int productBasicInfoId,
                                                                                             @Query("productBasicSpecificationId") String productBasicSpecificationId,
                                                                                             @Query("selectedCurrentShopId") int selectedCurrentShopId,
                                                                                             @Query("subTypes")String subTypes);


    /**
     * Reads sales statistics for one shop. salesTimeStr is a preformatted String, so the date
     * format is whatever the caller produces.
     */
    @GET("admin/statistics/slave/getSalesStatisticsDetail")
    Observable<ResponseEntity<SalesStatisticsDetailBean>> getSalesStatisticsDetail(@Query("selectedCurrentShopId") String selectedCurrentShopId,
                                                                                    @Query("shopId") String shopId,
                                                                                    @Query("salesTimeStr") String salesTimeStr);

    /**
     * Loads a warehouse location change for audit by its Long id.
     */
    @GET("admin/stock/warehouseLocation/getAudit")
    Observable<ResponseEntity<WarehouseLocationBean>> getWarehouseLocationAudit(@Query("id") Long id);

    /**
     * The warehouse location audit calls send their note as auditRemark, while plan and stock note
     * audits use auditDescription.
     */
    @POST("admin/stock/warehouseLocation/pass")
    Observable<ResponseEntity<String>> warehouseLocationPass(@Query("id") String id, @Query("auditRemark") String auditRemark);

    /**
     * Rejects a warehouse location change with the same parameters as warehouseLocationPass.
     */
    @POST("admin/stock/warehouseLocation/reject")
    Observable<ResponseEntity<String>> warehouseLocationReject(@Query("id") String id, @Query("auditRemark") String auditRemark);

    /**
     * Looks up a system variable by key and decodes it into WebKeyBean.
     */
    @POST("admin/common/systemVariable/getByKey")
    Observable<ResponseEntity<WebKeyBean>> getByKeyWebUrl(@Query("key") String key);

    /**
     * Applies a batch of plan edits in one POST. updateSupplier posts the same request type to a
     * different path.
     */
    @POST("admin/stock/shopPurchasePlanNote/updatePurchasePlan")
    Observable<ResponseEntity<Object>> batchUpdatePurchasePlan(@Body BatchUpdatePurchasePlanRequestVO params);

    /**
     * Paged list of products with declining sales. A null searchString is omitted.
     */
    @GET("admin/stat/statSalesDeclineProduct/listThresholdPaging")
    Observable<ErpResponseEntity<ArrayList<WarningProductBean>>> getSalesDownProductList(@Query("page") int page,
                                                                                         @Query("limit") int limit,
                                                                                         @Query("searchString") String searchString);

    /**
     * Fetches the product merchant type dictionary as a list of category beans.
     */
    @GET("admin/common/dict/productMerchantType")
    Observable<ResponseEntity<List<ProductCategoryBasicBean>>> getProductMerchantTypeList();

    /**
     * Sends the file as one multipart part. filePrefix stays in the query string rather than
     * becoming a part.
     */
    @Multipart
    @POST("admin/common/qiniu/uploadImage")
    Observable<ResponseEntity<UploadImgServerBean>> uploadImgServer(@Part MultipartBody.Part file, @Query("filePrefix") String filePrefix);

    /**
     * Fetches a random key string with a plain GET.
     */
    @GET("admin/common/ums/plugRandomKey")
    Observable<ResponseEntity<String>> plugRandomKey();

    /**
     * Inserts an in-transit purchase from the app with a PurchasesBean body.
     */
    @POST("admin/stock/purchaseintransit/insertFromApp")
    Observable<ResponseEntity<Object>> purchaseInsert(@Body PurchasesBean purchases);

    /**
     * Query order in the URL follows the annotations, not the Java argument order, so page, shop
     * id and limit can be passed as declared. Null time and status filters are omitted.
     */
    @GET("admin/stock/purchaseintransit/pages")
    Observable<ErpResponseEntity<ArrayList<ManagementBaen>>> getManagementListData(@Query("page") int page,
                                                                                   @Query("selectedCurrentShopId") String selectedCurrentShopId,
                                                                                   @Query("limit") int limit,
                                                                                   @Query("purchaseTimeStart")String purchaseTimeStart,
                                                                                   @Query("purchaseTimeEnd")String purchaseTimeEnd,
                                                                                   @Query("createTimeStart")String createTimeStart,
                                                                                   @Query("createTimeEnd")String createTimeEnd,
                                                                                   @Query("status")String status,
                                                                                   @Query("keyword")String keyword);

    /**
     * A bodiless POST whose String result is a URL read from system variables.
     */
    @POST("admin/common/systemVariable/getAllShopDataURL")
    Observable<ResponseEntity<String>> getAllDapMobileURL();

    /**
     * Reads a purchase stock note for audit. getPurchaseDetailsAudit reads the same bean type from
     * a getDetails path.
     */
    @GET("admin/stock/purchaseStockNote/getAudit")
    Observable<ResponseEntity<PurchaseStockNoteBean>> getPurchaseAudit(@Query("id") Long id);

    /**
     * Same id and result type as getPurchaseAudit, from the getDetails path.
     */
    @GET("admin/stock/purchaseStockNote/getDetails")
    Observable<ResponseEntity<PurchaseStockNoteBean>> getPurchaseDetailsAudit(@Query("id") Long id);

    /**
     * Audits a merchant registration apply. status and id are both plain Strings.
     */
    @POST("admin/dlt/account/merchantRegisterApply/audit")
    Observable<ResponseEntity<String>> auditdltMerchantRegisterApply(@Query("status") String status, @Query("id") String id);

    /**
     * Adjusts stock immediately from an untyped Map body and returns an untyped result.
     */
    @POST("admin/stock/adjustStockNote/adjustStockImmediate")
    Observable<ResponseEntity<Object>> adjustStock(@Body Map map);

    /**
     * Loads an adjust stock note's details for audit, decoded into AdjustStockNoteBean.
     */
    @GET("admin/stock/adjustStockNote/getDetails")
    Observable<ResponseEntity<AdjustStockNoteBean>> getAdjustStockAudit(@Query("id") Long id);

    /**
     * The Java name processInstanceId is sent as id. The audit note goes as auditDescription.
     */
    @POST("admin/stock/adjustStockNote/reject")
    Observable<ResponseEntity<Object>> adjustStockReject(@Query("id") String processInstanceId,@Query("auditDescription") String auditDescription);

    /**
     * Approval counterpart of adjustStockReject, with the same parameters.
     */
    @POST("admin/stock/adjustStockNote/pass")
    Observable<ResponseEntity<Object>> adjustStockPass(@Query("id") String processInstanceId,@Query("auditDescription") String auditDescription);

    /**
     * Paged list of workflows received by receiverId. createDateTimeStr is a single String date
     * filter that is omitted when null.
     */
    @GET("admin/common/workflowTask/listMyReceivedWorkflow")
    Observable<DTO<PageRecords<WorkflowTaskBaseBean>>> getlistMyReceivedWorkflow(@Query("page") int page,@Query("limit") int limit,
                                                                                 @Query("createDateTimeStr") String createDateTimeStr,
                                                                                 @Query("receiverId") String receiverId,
                                                                                 @Query("workflowCode") String workflowCode);

    /**
     * A bodiless POST that returns a URL String from system variables.
     */
    @POST("admin/common/systemVariable/getDapMobileURL")
    Observable<ResponseEntity<String>> getDapMobileURL();

    /**
     * Approves a refund process step. designatedUserType is an int and always sent. isDesignated
     * is an Integer and omitted when null. Every String parameter is dropped when null.
     */
    @POST("admin/order/orderRefundProcess/pass")
    Observable<ResponseEntity<String>>  orderRefundProcessPass(@Query("id") String id,
                                                                @Query("auditDescription") String auditDescription,
                                                                @Query("auditImageURLs") String auditImageURLs,
                                                                @Query("selectWorkflowNodeId") String selectWorkflowNodeId,
                                                                @Query("isPullBack") String isPullBack,
                                                                @Query("refundMethod") String refundMethod,
                                                                @Query("isEffectSecondarySales") String isEffectSecondarySales,
                                                                @Query("designatedDepartment") String designatedDepartment,
                                                                @Query("designatedUserId") String designatedUserId,
                                                                @Query("handleMethod") String handleMethod,
                                                                @Query("designatedUserType") int designatedUserType,
                                                                @Query("isDesignated") Integer isDesignated);

    /**
     * Rejects a refund process step. backWorkflowNodeId selects which workflow node the refund
     * returns to.
     */
    @POST("admin/order/orderRefundProcess/reject")
    Observable<ResponseEntity<String>>  orderRefundProcessreject(@Query("id") String id,@Query("auditDescription") String auditDescription,@Query("backWorkflowNodeId") String backWorkflowNodeId,@Query("auditImageURLs") String auditImageURLs);

    /**
     * Loads refund process audit details by Long id into RefundOrderBean.
     */
    @GET("admin/order/orderRefundProcess/getAuditForWX")
    Observable<ResponseEntity<RefundOrderBean>> getRefundProcessAuditDetails(@Query("id") Long id);

    /**
     * 标记核销通过
     * */
    @POST("admin/order/orderRefundProcess/markVerify")
    Observable<ResponseEntity<String>>  refundMarkVerify(@Query("id") String id,@Query("auditDescription") String auditDescription,@Query("refundType") String refundType,@Query("auditImageURLs") String auditImageURLs);

   /**
    * The Java parameter refundOrderNo is sent as orderNo. This shares its path with listOrders and
    * only differs in which query parameters are set.
    */
   @GET("admin/order/order/pages")
    Observable<ResponseEntity<ErpResponseEntity<ArrayList<OrderInfoBean>>>> listOrdersByOrderNo(@Query("page") int pageNum,
                                                                                                  @Query("limit") int pageSize,
                                                                                                  @Query("orderNo") String refundOrderNo);

    /**
     * The order list filtered by type, delivery time window, consignee and sort. The result is
     * doubly wrapped like listOrdersByOrderNo.
     */
    @GET("admin/order/order/pages")
    Observable<ResponseEntity<ErpResponseEntity<ArrayList<OrderInfoBean>>>> listOrders(@Query("typeStr") String typeStr,
                                                                                        @Query("page") int pageNum,
                                                                                        @Query("limit") int pageSize,
                                                                                        @Query("appointDeliveryStartTimeBeginStr") String appointDeliveryStartTimeBeginStr,
                                                                                        @Query("appointDeliveryStartTimeEndStr") String appointDeliveryStartTimeEndStr,
                                                                                        @Query("consigneeTelephone") String consigneeTelephone,
                                                                                        @Query("consigneeMerchantName") String consigneeMerchantName,
                                                                                        @Query("sortBy") String sortBy,
                                                                                        @Query("direction") String direction);

    /**
     * Fetches full details for one order number into OrderInfoBean.
     */
    @GET("admin/order/order/orderDetail")
    Observable<ResponseEntity<OrderInfoBean>> orderDetail(@Query("orderNo") String orderNo);


    /**
     * Paged refund order search by time range and merchant. listRefundOrdersByOrderNo shares this
     * path.
     */
    @GET("admin/order/orderRefund/pages")
    Observable<ErpResponseEntity<ArrayList<RefundOrderInfoBean>>> listRefundOrders(@Query("page") int pageNum,
                                                                                    @Query("limit") int pageSize,
                                                                                    @Query("startTimeStr") String startTimeStr,
                                                                                    @Query("endTimeStr") String endTimeStr,
                                                                                    @Query("merchantTelephone") String merchantTelephone,
                                                                                    @Query("consigneeMerchantName") String consigneeMerchantName);

    /**
     * Looks up refund orders by refund number on the same path as listRefundOrders, sending only
     * the number and paging.
     */
    @GET("admin/order/orderRefund/pages")
    Observable<ErpResponseEntity<ArrayList<RefundOrderInfoBean>>> listRefundOrdersByOrderNo(@Query("page") int pageNum,
                                                                                              @Query("limit") int pageSize,
                                                                                              @Query("refundOrderNo") String refundOrderNo);

    /**
     * Reads refund audit details by Long id, decoded into RefundOrderBean.
     */
    @GET("admin/order/orderRefund/getAuditForWX")
    Observable<ResponseEntity<RefundOrderBean>>  getRefundAudit(@Query("id") Long id);

    /**
     * Approves a refund. The parameters match refundReject, so only the path decides the outcome.
     */
    @POST("admin/order/orderRefund/pass")
    Observable<ResponseEntity<String>>  refundPass(@Query("id") String id,
                                                     @Query("auditDescription") String auditDescription,
                                                     @Query("refundType") String refundType,
                                                     @Query("auditImageURLs") String auditImageURLs);


    /**
     * Rejects a refund with the same four query parameters as refundPass.
     */
    @POST("admin/order/orderRefund/reject")
    Observable<ResponseEntity<String>>  refundReject(@Query("id") String id,
                                                       @Query("auditDescription") String auditDescription,
                                                       @Query("refundType") String refundType,
                                                       @Query("auditImageURLs") String auditImageURLs);


    /**
     * Counts price notes for a specification with a given status. The count comes back as a String
     * inside ErpResponseEntity.
     */
    @GET("admin/stock/priceNote/countProductNote")
    Observable<ErpResponseEntity<String>> countProductNote(@Query("status") String status,
                                                           @Query("productSpecificationId") String productSpecificationId);

    /**
     * Posts a wholesale price record. updateSalesPrice posts to the same path with a Map body and
     * decodes a different result type.
     */
    @POST("admin/stock/priceNote/add")
    Observable<ResponseEntity<String>> addWholesalePriceRecord(@Body PriceRecordBean priceRecordBean);

    /**
     * Same endpoint as addWholesalePriceRecord, but the body is an untyped Map and the result is
     * decoded as UpdateSalesPriceParamsBean.
     */
    @POST("admin/stock/priceNote/add")
    Observable<ResponseEntity<UpdateSalesPriceParamsBean>> updateSalesPrice(@Body Map map);

    /**
     * Audits a price note. status and id are both Strings in the query.
     */
    @POST("admin/stock/priceNote/audit")
    Observable<ResponseEntity<String>> auditPrice(@Query("status") String status, @Query("id") String id);

    /**
     * Cost price audit adds loginUserId to the parameters that auditPrice sends.
     */
    @POST("admin/stock/costPriceNote/audit")
    Observable<ResponseEntity<String>> auditCostPrice(@Query("loginUserId") String loginUserId,
                                                      @Query("status") String status,
                                                      @Query("id") String id);

    /**
     * Paged price note search. Every filter other than page and limit is a nullable String and
     * omitted when null.
     */
    @GET("admin/stock/priceNote/pages")
    Observable<ErpResponseEntity<ArrayList<PriceNoteBean>>> listPriceNote(@Query("page") int page,
                                                                          @Query("limit") int limit,
                                                                          @Query("operationStartTime") String operationStartTime,
                                                                          @Query("operationEndTime") String operationEndTime,
                                                                          @Query("status") String status,
                                                                          @Query("available") String available,
                                                                          @Query("isAppDisplay") String isAppDisplay,
                                                                          @Query("operatorNameSearch") String operatorNameSearch,
                                                                          @Query("productNameSearch") String productNameSearch,
                                                                          @Query("productSpecificationId") String productSpecificationId);

    /**
     * Despite the get prefix, this inserts a warehouse location from an untyped Map body.
     */
    @POST("admin/stock/warehouseLocation/insert")
    Observable<ResponseEntity<Object>> getSetPositionInsert(@Body Map map);

    /**
     * app 更新
     */

    @GET("https://packages.example/app/erp_version.json")
    Observable<ResponseEntity<Version>> getVersionInfo(@Query("timestamp") String timestamp);

    /**
     * Loads a shop wallet recharge for audit, decoded into RechargeOrderBean.
     */
    @GET("admin/order/shopWalletRechargeOrder/getAuditDetails")
    Observable<ResponseEntity<RechargeOrderBean>> getShopWalletRechargeAudit(@Query("id") Long id);

    /**
     * Loads a recharge order for audit into the same RechargeOrderBean, from the rechargeOrder
     * path instead of the shop wallet one.
     */
    @GET("admin/order/rechargeOrder/getAudit")
    Observable<ResponseEntity<RechargeOrderBean>> getRechargeAudit(@Query("id") Long id);

    /**
     * Shop wallet recharge approval sends its note as auditDescription.
     */
    @POST("admin/order/shopWalletRechargeOrder/pass")
    Observable<ResponseEntity<Object>> shopWalletRechargePass(@Query("id") String id,
                                                              @Query("auditDescription") String auditDescription);

    /**
     * Rejects a shop wallet recharge with the same parameters as shopWalletRechargePass.
     */
    @POST("admin/order/shopWalletRechargeOrder/reject")
    Observable<ResponseEntity<Object>> shopWalletRechargeReject(@Query("id") String id,
                                                                @Query("auditDescription") String auditDescription);

    /**
     * Plain recharge approval sends its note as auditRemark, unlike the shop wallet variant.
     */
    @POST("admin/order/rechargeOrder/pass")
    Observable<ResponseEntity<Object>> rechargePass(@Query("id") String id,
                                                    @Query("auditRemark") String auditRemark);

    /**
     * Rejects a plain recharge, with its note under auditRemark.
     */
    @POST("admin/order/rechargeOrder/reject")
    Observable<ResponseEntity<Object>> rechargeReject(@Query("id") String id, @Query("auditRemark") String auditRemark);

    /**
     * The cart items go as a JSON list body. The boolean isHidePrice is always sent, as true or
     * false in the query.
     */
    @POST("admin/stock/shopPurchasePlanNote/getExternalPlantInquiryUrl")
    Observable<ResponseEntity<String>> getExternalPlantInquiryUrl(@Body List<ShopCartBean> productSpecificationBean, @Query("isHidePrice") boolean isHidePrice);


    /**
     * Lists estimated costs per slave shop for one specification.
     */
    @GET("admin/stock/purchaseShopRelationship/listSlaveShopEstimateCost")
    Observable<ResponseEntity<List<SlaveShopEstimateCostBean>>> listSlaveShopEstimateCost(@Query("shopId") String shopId,
                                                                                   @Query("productBasicSpecificationId") String productBasicSpecificationId);

    /**
     * Generates a plan by shop wallet payment for the given plan id, returning a String.
     */
    @POST("admin/stock/shopPurchasePlanNote/generateByShopWalletPay")
    Observable<ResponseEntity<String>> generateByUmsPay(@Query("purchasePlanId") String purchasePlanId);

    /**
     * A bodiless POST returning a URL String, one more of the system variable lookups.
     */
    @POST("admin/common/systemVariable/getDapDltMobileURL")
    Observable<ResponseEntity<String>> getDapDltMobileURL();

    /**
     * The string-to-string Map is sent as the request body, not as query parameters.
     */
    @POST("admin/account/merchantRedPacket/getTypeRelationNames")
    Observable<ResponseEntity<String>> getTypeRelationNames(@Body Map<String, String> map);

    /**
     * PUT on a sub-path of the plan pass endpoint. The leading slash drops any base URL path
     * segments, unlike passStockPlan, which resolves relative to them.
     */
    @PUT("/admin/stock/shopPurchasePlanNote/pass/validatePurchaseReserve")
    Observable<ResponseEntity<PassStockPlanBean>> validatePurchaseReserve(@Query("id") String id, @Query("auditDescription") String auditDescription);

    /**
     * Requests share information for an external plan, decoded into ShareExternalPlanBean.
     */
    @GET("admin/stock/shopPurchasePlanNote/getShareUrl")
    Observable<ResponseEntity<ShareExternalPlanBean>> shareExternalPlan(@Query("id") String id);

    /**
     * Creates an external purchase plan from the same CreateStockPlanRes body used by
     * createStockPlan.
     */
    @POST("admin/stock/shopPurchasePlanNote/externalPurchasePlan")
    Observable<ResponseEntity<String>> externalPurchasePlan(@Body CreateStockPlanRes createStockPlanRes);

    /**
     * Starts a supplier price inquiry with an InquiryLogicReqVO body and returns a String result.
     */
    @POST("admin/product/supplierPriceInquiry/inquiry")
    Observable<ResponseEntity<String>> inquiryLogic(@Body InquiryLogicReqVO inquiryLogicReq);

    /**
     * Sends a planned external purchase as a POST body and gets back audit information, without
     * creating the plan.
     */
    @POST("admin/stock/shopPurchasePlanNote/getInfoBeforeGenerateExternalPurchasePlan")
    Observable<ResponseEntity<AuditExternalProcurementPlanBean>> getInfoBeforeGenerateExternalPurchasePlan(@Body CreateStockPlanRes createStockPlanRes);

    /**
     * Fetches the list of external plan status options with no parameters.
     */
    @GET("admin/stock/shopPurchasePlanNote/externalPurchasePlanNoteStatus")
    Observable<ResponseEntity<List<ExternalPlanStatusBean>>> externalPurchasePlanNoteStatus();

    /**
     * Rejects an external supplier plan by id alone, with no audit note.
     */
    @POST("admin/stock/shopPurchasePlanNote/rejectMyExternalSupplierPlanNote")
    Observable<ResponseEntity<Object>> rejectExternalStockPlan(@Query("id") String id);

    /**
     * Lists all suppliers, with no shop id sent.
     */
    @GET("admin/stock/supplier/listAllSupplierWithoutShopId")
    Observable<ResponseEntity<ArrayList<ListAllSupplierBean>>> listAllSupplier();

    /**
     * The leading slash makes this resolve from the host root. The result is a plain list rather
     * than the DTO page used by the other workflow task calls.
     */
    @GET("/admin/common/workflowTask/listAuditWorkflowTaskByKeyword")
    Observable<ResponseEntity<ArrayList<WorkflowTaskBaseBean>>> listAuditWorkflowTaskByKeyword(@Query("keyword") String keyword, @Query("workflowCode") String workflowCode);

   /**
    * Updates the supplier on plans, reusing the batch update request type from
    * batchUpdatePurchasePlan.
    */
   @POST("admin/stock/shopPurchasePlanNote/updateSupplier")
    Observable<ResponseEntity<Object>> updateSupplier(@Body BatchUpdatePurchasePlanRequestVO batchUpdatePurchasePlanRequestVO);

    /**
     * Requests a private phone number with a PrivatePhoneQueryRequestVO body.
     */
    @POST("admin/common/getPrivatePhone")
    Observable<ResponseEntity<PrivatePhoneResponse>> getPrivatephone(@Body PrivatePhoneQueryRequestVO privatePhoneQueryRequestVO);

    /**
     * Searches providers by name. A null name is omitted, leaving the search unfiltered by name.
     */
    @GET("admin/stock/provider/listProvider")
    Observable<ResponseEntity<List<ProviderVO>>> getListProvider(@Query("name") String name);

    /**
     * Supplier keyword search. getSupplierListWithoutStatus calls a sibling path with the same
     * parameter.
     */
    @GET("admin/stock/supplier/listByKeyword")
    Observable<ResponseEntity<List<SupplierBean>>> getSupplierList(@Query("name") String name);

    /**
     * Same query as getSupplierList on the without-status path, decoded the same way.
     */
    @GET("admin/stock/supplier/listWithoutStatusByKeyword")
    Observable<ResponseEntity<List<SupplierBean>>> getSupplierListWithoutStatus(@Query("name") String name);

    /**
     * Lists the slave shops of the selected shop.
     */
    @GET("admin/common/shop/getSlaveShopIds")
    Observable<ResponseEntity<List<ShopSaleBean>>> getSlaveShopIds(@Query("selectedCurrentShopId") String selectedCurrentShopId);

    /**
     * Lists the supplier shops linked to a purchasing shop.
     */
    @GET("admin/stock/purchaseShopRelationship/supplierShops")
    Observable<ResponseEntity<ArrayList<PurchaseShopRelation>>> getSupplierShops(@Query("purchaseShopId") String purchaseShopId);

    /**
     * Loads a salesman price note detail for a project id.
     */
    @GET("admin/order/order/salesmanPriceNoteDetail")
    Observable<ResponseEntity<SalesmanPriceNoteDetailBean>> salesmanPriceNoteDetail(@Query("projectId") String projectId);

    /**
     * The Java name processInstanceId is sent as id. The reply is decoded as a workflow task page,
     * not the String result that salesmanReject uses.
     */
    @POST("admin/order/order/pass")
    Observable<DTO<PageRecords<WorkflowTaskBaseBean>>> salesmanPass(@Query("id") String processInstanceId,
                                                                    @Query("auditRemark") String auditRemark);

    /**
     * 拒绝
     */
    @POST("admin/order/order/reject")
    Observable<ResponseEntity<String>> salesmanReject(@Query("id") String processInstanceId,
                                                      @Query("loginUserId") String loginUserId,
                                                      @Query("selectedCurrentShopId") String selectedCurrentShopId,
                                                      @Query("auditRemark") String auditRemark,
                                                      @Query("orderNo") String orderNo);

    /**
     * Shop list that decodes into MerchantBean, on a different path from getShopList.
     */
    @GET("admin/common/shop/getNotCloseShopList")
    Observable<ResponseEntity<List<MerchantBean>>> getPermissionShopList();

    /**
     * Uses the customer path prefix instead of admin, fetching configuration entries for one shop.
     */
    @GET("customer/common/config/list")
    Observable<ResponseEntity<ArrayList<ConfigBean>>> getConfig(@Query("shopId") String shopId);

    /**
     * isDraft, limit and page are ints and always sent. merchantId and statusStr are omitted when
     * null.
     */
    @GET("admin/ticket/page")
    Observable<ResponseEntity<MyAfterRes>> getListTicket(@Query("merchantId") String merchantId,
                                                         @Query("statusStr") String statusStr,
                                                         @Query("isDraft") int isDraft,
                                                         @Query("limit") int limit,
                                                         @Query("page") int page);

    /**
     * Lists tenants available to the current user, with no parameters.
     */
    @GET("admin/common/tenant/listUserTenant")
    Observable<ResponseEntity<ArrayList<UserTenantResponse>>> getListUserTenant();

    /**
     * Assigns a deliveryman to a refund order with an AssignDeliverymanReq body.
     */
    @POST("admin/order/RefundOrderDeliverymanTask/AssignByRefundOrderNo")
    Observable<ResponseEntity<Object>> assignByRefundOrderNo(@Body AssignDeliverymanReq assignDeliverymanReq);

    /**
     * Creates a credit payment order and returns entrance data as EntranceBean.
     */
    @POST("admin/order/lklCredit/createOrder")
    Observable<ResponseEntity<EntranceBean>> createOrderByCredit(@Body LklCreditPaymentRequestBean lklCreditPaymentRequestBean);

    /**
     * Queries the trust entrance and returns the same EntranceBean type as createOrderByCredit.
     */
    @POST("admin/order/lklCredit/queryTrustEntrance")
    Observable<ResponseEntity<EntranceBean>> queryTrustEntrance(@Body QueryTrustEntranceBean queryTrustEntranceBean);

    /**
     * Reads the current user's credit result with no parameters.
     */
    @GET("admin/order/lklCredit/getUserCreditResult")
    Observable<ResponseEntity<UserCreditResultBean>> getUserCreditResult();

    /**
     * Checks whether an order is payable. The result is untyped Object.
     */
    @GET("admin/order/lklCredit/payableStatus")
    Observable<ResponseEntity<Object>> payableStatus(@Query("orderNo") String orderNo);
}
