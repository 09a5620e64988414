/*
 * Declares the Retrofit HTTP endpoints for warehouse work: paste-code stock-in and its records,
 * sorting stock-out lines and scans, thermal print jobs, per-warehouse product specifications,
 * user lookups, in-stock statistics and warehouse transfers (list, detail, create, deliver, stock
 * in, cancel). Each method returns an RxJava Observable, so no request is sent until a caller
 * subscribes. Every method that takes page and limit returns ErpResponseEntity, and all the others
 * return ResponseEntity. Callers pick the envelope that matches the method they call.
 */
package com.brilalio.erp.ApiServer;

import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.WarehouseBean;
import com.brilalio.erp.bean.WarehouseInCodeBean;
import com.brilalio.erp.bean.datacenter.CityProductVO;
import com.brilalio.erp.bean.datacenter.CodeInStockDetailBean;
import com.brilalio.erp.bean.datacenter.ListUserForKeywordBean;
import com.brilalio.erp.bean.datacenter.WarehouseOutCodeBean;
import com.brilalio.erp.bean.datacenter.WarehouseOutDetailsBean;
import com.brilalio.erp.bean.datacenter.WarehousePrintPartBean;
import com.brilalio.erp.bean.datacenter.WarehouseScanBean;
import com.brilalio.erp.bean.productcenter.InStockDataVO;
import com.brilalio.erp.bean.requestbean.SubmitWarehouseTransferInfoVO;
import com.brilalio.erp.bean.response.WarehouseTransferDetailInfoVO;
import com.brilalio.erp.bean.response.WarehouseTransferVO;
import com.brilalio.erp.litepal.bean.WarehouseProductSpecificationRecord;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WarehouseApiServer {
    /**
     * 入库口查询
     * @param auditStartTime
     * @param auditEndTime
     * @param userId
     * @param status
     */
    @GET("admin/product/pasteCodeInStock/pages")
    Observable<ErpResponseEntity<ArrayList<WarehouseInCodeBean>>> getWarehouseInCodeList(
            @Query("auditStartTime") String auditStartTime,
            @Query("auditEndTime") String auditEndTime,
            @Query("userId") String userId,
            @Query("status") String status,
            @Query("warehouseId") String warehouseId,
            @Query("page") int page,
            @Query("limit") int limit);


    /**
     * Takes no filters and returns the same ListUserForKeywordBean list type as the keyword
     * search, so both can fill the same user picker.
     */
    @GET("admin/account/user/listDesignatedUser")
    Observable<ResponseEntity<ArrayList<ListUserForKeywordBean>>> getAllUserList();


    /**
     * 获取入库记录
     * @param id
     */
    @GET("admin/product/pasteCodeInStock/getDetails")
    Observable<ResponseEntity<ArrayList<CodeInStockDetailBean>>> getCodeInStockDetailList(
        @Query("id") String id
    );

    /**
     * 获取入库用户
     */
    @GET("admin/account/user/listUserForKeyword")
    Observable<ResponseEntity<ArrayList<ListUserForKeywordBean>>> getWarehouseInCodeUserForKeywordList(
            @Query("keyword") String keyword
    );

    /**
     * 获取分拣出库列表
     */
    @GET("admin/order/pasteCodeOutStock/distributionLine")
    Observable<ResponseEntity<ArrayList<WarehouseOutCodeBean>>> getDistributionLineList(
            @Query("assignStartTime") String assignStartTime,
            @Query("assignEndTime") String assignEndTime);



    /**
     * 贴出库码
     */
    @POST("/admin/order/pasteCodeOutStock/scanPasteCode")
    Observable<ResponseEntity<WarehouseScanBean>> scanPasteCode(@Body Map warehouseScanRequestMap);

    /**
     * The leading slash sends this request to the host root under the stat path, not under the
     * base URL's path. Page and limit come first here, unlike the other paged calls, so arguments
     * must be passed in this order.
     */
    @GET("/stat/inStockDataCenter/pages")
    Observable<ErpResponseEntity<ArrayList<InStockDataVO>>> inStockDataCenterPage
            (@Query("page") int page,
             @Query("limit") int limit,
             @Query("productBasicSpecificationId") String productBasicSpecificationId,
             @Query("status") String status);


    /**
     * 分拣出库明细分页查询
     *
     * @param assignStartTime
     * @param assignEndTime
     * @param lineId
     * @param pageIndex
     * @param pageIndex1
     */
    @GET("/admin/order/pasteCodeOutStock/pages")
    Observable<ErpResponseEntity<ArrayList<WarehouseOutDetailsBean>>>
    getCodeOutStockDetailsList(
            @Query("assignStartTime") String assignStartTime,
            @Query("assignEndTime") String assignEndTime,
            @Query("lineId") int lineId,
            @Query("page") int pageIndex,
            @Query("limit") int pageIndex1
    );


    /**
     * 热敏纸打印
     * @param requestBody
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("admin/product/pasteCodeInStock/printAll")
    Observable<ResponseEntity<ArrayList<WarehousePrintPartBean>>>
    codeInStockDetailPrintPartALL(@Body RequestBody requestBody);


    /**
     * 热敏纸打印
     * @param requestBody
     */
    @POST("admin/product/pasteCodeInStock/printPart")
    Observable<ResponseEntity<ArrayList<WarehousePrintPartBean>>>
    codeInStockDetailPrintPart(@Body RequestBody requestBody);


    /**
     * 城市产品规格
     *
     * @param shopId
     */
    @GET("/admin/product/warehouseProductSpecification/list")
    Observable<ResponseEntity<ArrayList<CityProductVO>>> selectWarehouseSpecification(
            @Query("warehouseId") String warehouseId,
            @Query("selectedCurrentShopId") String shopId,
            @Query("isDelete") int isDelete);

    /**
     * 批量更新城市产品规格
     */
    @POST("/admin/product/warehouseProductSpecification/updateBatch")
    Observable<ResponseEntity<Object>> updateWarehouseSpecificationBatch(@Body ArrayList<WarehouseProductSpecificationRecord> warehouseProductSpecificationRecordArrayList);

    /**
     * Takes no parameters and reuses the ListUserForKeywordBean list shape of the other user
     * lookups.
     */
    @GET("admin/account/user/listPurchaseUserByNotDeleteSpe")
    Observable<ResponseEntity<ArrayList<ListUserForKeywordBean>>> listPurchaseUserByNotDeleteSpe();


    /**
     * 调拨单列表
     */
    @GET("admin/stock/warehouseTransfer/pages")
    Observable<ErpResponseEntity<ArrayList<WarehouseTransferVO>>> warehouseTransferPages(
            @Query("page") int pageIndex,
            @Query("limit") int pageIndex1,
            @Query("receiveWarehouseIdStr") String receiveWarehouseIdStr,
            @Query("supplyWarehouseIdStr") String supplyWarehouseIdStr,
            @Query("statusArray") String statusArray,
            @Query("submitTimeStart") String submitTimeStart,
            @Query("submitTimeEnd") String submitTimeStartEnd
    );


    /**
     * 调拨单详情列表
     */
    @GET("admin/stock/warehouseTransfer/getDetail")
    Observable<ResponseEntity<List<WarehouseTransferDetailInfoVO>>> getWarehouseTransferDetails(
            @Query("WarehouseTransferId") int WarehouseTransferId
    );


    /**
     * 获取可调拨商超
     */
    @GET("admin/stock/warehouse/listAvailable")
    Observable<ResponseEntity<List<WarehouseBean>>> listAvailableWarehouse(
    );


    /**
     * 调拨单_发货
     */
    @GET("admin/stock/warehouseTransfer/delivery")
    Observable<ResponseEntity<Object>> getWarehouseTransferDelivery(
            @Query("WarehouseTransferId") int WarehouseTransferId
    );


    /**
     * 调拨单_入库
     */
    @GET("admin/stock/warehouseTransfer/stockIn")
    Observable<ResponseEntity<Object>> getWarehouseTransferStockIn(
            @Query("WarehouseTransferId") int WarehouseTransferId
    );

    /**
     * 调拨单_取消
     */
    @GET("admin/stock/warehouseTransfer/cancel")
    Observable<ResponseEntity<Object>> getWarehouseTransferCancel(
            @Query("WarehouseTransferId") int WarehouseTransferId
    );


    /**
     * 调拨单新增
     *
     * @param submitWarehouseTransferInfoVO
     */
    @POST("admin/stock/warehouseTransfer/insert")
    Observable<ResponseEntity<Object>> submitWarehouseTransfer(@Body SubmitWarehouseTransferInfoVO submitWarehouseTransferInfoVO);


}
