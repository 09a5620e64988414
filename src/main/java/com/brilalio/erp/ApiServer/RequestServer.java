/*
 * Wraps backend endpoints as static methods that each start one asynchronous request and report
 * the outcome through an OnResponseCallback. Every method takes a service interface from the
 * RetrofitUtil singleton (getServer, getProductApiServer or getAccountApiServer, depending on the
 * endpoint) and calls the matching endpoint with its arguments. It then subscribes with an
 * anonymous BaseObserver whose two overrides pass the result straight to the callback. Work is
 * subscribed on the RxJava io scheduler and observed on the Android main thread, so the observer's
 * events arrive on the UI thread. The class keeps no fields, so calls do not depend on each other
 * and may be made in any order.
 */
package com.brilalio.erp.ApiServer;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.CaseRoleAuditBean;
import com.brilalio.erp.bean.ForSelectBean;
import com.brilalio.erp.bean.InsertProductBean;
import com.brilalio.erp.bean.ProductAreaBasicBean;
import com.brilalio.erp.bean.ProductBasicBean;
import com.brilalio.erp.bean.ProductCategoryBasicBean;
import com.brilalio.erp.bean.SpecificationWarehouseListBean;
import com.brilalio.erp.bean.WarehouseBean;
import com.brilalio.erp.bean.audit.AssignDeliverymanBean;
import com.brilalio.erp.bean.requestbean.PrivatePhoneQueryRequestVO;
import com.brilalio.erp.bean.response.PrivatePhoneResponse;
import com.brilalio.erp.bean.response.UnOutStockDetailResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Desc: The server of requested data.
 */

public class RequestServer {

    /**
     * Fetches a value for the given key from the main server interface. The observer and
     * ResponseEntity are raw types here, so the payload type is not checked at compile time and
     * the callback receiver must cast the data itself. The method returns nothing and keeps no
     * handle to the subscription, so results reach the caller only through the callback.
     */
    public static void getByKeyWebUrl(String key, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer()
                .getByKeyWebUrl(key)
                .subscribeOn(Schedulers.io())//开始网络请求
                .observeOn(AndroidSchedulers.mainThread())//获取结果返回主线程
                .subscribe(new BaseObserver() {
                    // The observer is the only link between the stream and the caller, and this
                    // class adds no handling of its own between the two. A null onResponseCallback
                    // is not rejected at call time; it fails with a NullPointerException only when
                    // one of these overrides runs on the main thread.
                    @Override
                    protected void onSuccess(ResponseEntity baseResponse) throws Exception {
                        onResponseCallback.onSuccess(baseResponse);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The network-error flag is forwarded exactly as BaseObserver supplies it,
                        // together with the throwable, so the callback sees the same distinction
                        // BaseObserver made.
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 获取采购入库单管理列表
     */
    public static void getManagementListData(int page, String selectedCurrentShopId, int limit, String purchaseTimeStart, String purchaseTimeEnd,
                                             String createTimeStart, String createTimeEnd, String status,
                                             String keyword, final OnResponseCallback onResponseCallback) {
        // Arguments are forwarded positionally in the order received, with the shop id placed
        // between page and limit. For example, getManagementListData(1, "s1", 20, ...) calls the
        // endpoint with (1, "s1", 20, ...). Because most parameters are Strings, swapping two of
        // them still compiles but sends the values to the wrong fields. Nothing here checks that a
        // start time precedes its end time.
        RetrofitUtil.getInstance().getServer()
                .getManagementListData(page, selectedCurrentShopId, limit, purchaseTimeStart, purchaseTimeEnd, createTimeStart, createTimeEnd, status, keyword)
                .subscribeOn(Schedulers.io())//开始网络请求
                .observeOn(AndroidSchedulers.mainThread())//获取结果返回主线程
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity baseResponse) throws Exception {
                        onResponseCallback.onSuccess(baseResponse);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Takes no arguments and forwards to listAllSupplier on the main server, whose name differs
     * from this method's. The raw observer leaves the supplier data untyped for the callback.
     */
    public static void getListAllSupplier(final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer()
                .listAllSupplier()
                .subscribeOn(Schedulers.io())//开始网络请求
                .observeOn(AndroidSchedulers.mainThread())//获取结果返回主线程
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity baseResponse) throws Exception {
                        onResponseCallback.onSuccess(baseResponse);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    //进销存报表 -- 采购入库单
    public static void getPurchaseStockNote(int page, int limit, String purchaserStartTime, String purchaserEndTime, String auditStartTime, String auditEndTime,
                                            String status, String supplierId, final OnResponseCallback onResponseCallback) {
        // Page and limit are ints, followed by six Strings passed in order: the purchaser time
        // pair, then the audit time pair, then status and supplier id. An int page and limit
        // cannot be null, but every String may be null or empty, and each is passed on unchanged.
        RetrofitUtil.getInstance().getServer()
                .purchaseStockNote(page, limit, purchaserStartTime, purchaserEndTime, auditStartTime, auditEndTime, status, supplierId)
                .subscribeOn(Schedulers.io())//开始网络请求
                .observeOn(AndroidSchedulers.mainThread())//获取结果返回主线程
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity baseResponse) throws Exception {
                        onResponseCallback.onSuccess(baseResponse);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * The first of the product-API calls. The observer is typed as a list of ProductBasicBean, but
     * the callback parameter is raw, so that element type is not visible to the callback at
     * compile time.
     */
    public static void getBasicList(final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getProductApiServer()
                .getBasicList()
                .subscribeOn(Schedulers.io())//开始网络请求
                .observeOn(AndroidSchedulers.mainThread())//获取结果返回主线程
                .subscribe(new BaseObserver<List<ProductBasicBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<ProductBasicBean>> baseResponse) throws Exception {
                        onResponseCallback.onSuccess(baseResponse);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 菜场信息
     *
     * @param onResponseCallback
     */
    public static void getProductAreaList(final OnResponseCallback onResponseCallback) {
        // Same pattern as getBasicList against the product server, with the observer typed as a
        // list of ProductAreaBasicBean.
        RetrofitUtil.getInstance().getProductApiServer()
                .getProductAreaList()
                .subscribeOn(Schedulers.io())//开始网络请求
                .observeOn(AndroidSchedulers.mainThread())//获取结果返回主线程
                .subscribe(new BaseObserver<List<ProductAreaBasicBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<ProductAreaBasicBean>> baseResponse) throws Exception {
                        onResponseCallback.onSuccess(baseResponse);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 获取商品分类列表
     *
     * @param onResponseCallback
     */
    public static void getProductCategoryList(String fatherId, final OnResponseCallback onResponseCallback) {
        // fatherId is forwarded to getProductCategoryBasicList, an endpoint whose name differs
        // from this method's, so search by the endpoint name when tracing usages. A null fatherId
        // is passed on as null.
        RetrofitUtil.getInstance().getProductApiServer()
                .getProductCategoryBasicList(fatherId)
                .subscribeOn(Schedulers.io())//开始网络请求
                .observeOn(AndroidSchedulers.mainThread())//获取结果返回主线程
                .subscribe(new BaseObserver<List<ProductCategoryBasicBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<ProductCategoryBasicBean>> baseResponse) throws Exception {
                        onResponseCallback.onSuccess(baseResponse);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Goes to the main server, not the product server, even though the observer uses the same
     * ProductCategoryBasicBean element type as getProductCategoryList.
     */
    public static void getProductMerchantTypeList(final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer()
                .getProductMerchantTypeList()
                .subscribeOn(Schedulers.io())//开始网络请求
                .observeOn(AndroidSchedulers.mainThread())//获取结果返回主线程
                .subscribe(new BaseObserver<List<ProductCategoryBasicBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<ProductCategoryBasicBean>> baseResponse) throws Exception {
                        onResponseCallback.onSuccess(baseResponse);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }


    /**
     * 新增商品
     *
     * @param onResponseCallback
     */
    public static void insertProduct(InsertProductBean insertProductBean, final OnResponseCallback onResponseCallback) {
        // The bean is handed to the endpoint as built by the caller; nothing here checks or fills
        // its fields. The observer is typed Object, so the callback gets the response entity with
        // an untyped payload.
        RetrofitUtil.getInstance().getProductApiServer()
                .insertProduct(insertProductBean)
                .subscribeOn(Schedulers.io())//开始网络请求
                .observeOn(AndroidSchedulers.mainThread())//获取结果返回主线程
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> baseResponse) throws Exception {
                        onResponseCallback.onSuccess(baseResponse);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 获取仓库列表
     *
     * @param onResponseCallback
     */
    public static void getWarehouseList(final OnResponseCallback onResponseCallback) {
        // Reads the warehouse list from the main server; the observer is typed as a list of
        // WarehouseBean.
        RetrofitUtil.getInstance().getServer()
                .getWarehouseList()
                .subscribeOn(Schedulers.io())//开始网络请求
                .observeOn(AndroidSchedulers.mainThread())//获取结果返回主线程
                .subscribe(new BaseObserver<List<WarehouseBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<WarehouseBean>> baseResponse) throws Exception {
                        onResponseCallback.onSuccess(baseResponse);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 获取保存的规格名，主要用来获取位置id
     *
     * @param onResponseCallback
     */
    public static void getForSelectList(final OnResponseCallback onResponseCallback) {
        // Reads the saved entries from the product server, typed as a list of ForSelectBean;
        // insertForSelect and updateForSelect below write to the same product server.
        RetrofitUtil.getInstance().getProductApiServer()
                .getForSelectList()
                .subscribeOn(Schedulers.io())//开始网络请求
                .observeOn(AndroidSchedulers.mainThread())//获取结果返回主线程
                .subscribe(new BaseObserver<List<ForSelectBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<ForSelectBean>> baseResponse) throws Exception {
                        onResponseCallback.onSuccess(baseResponse);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 保存规格名，主要用来保存下一次默认的位置
     *
     * @param onResponseCallback
     */
    public static void insertForSelect(Map data, final OnResponseCallback onResponseCallback) {
        // The Map is raw, so neither its keys nor its values are type-checked. The caller must put
        // in whatever fields the endpoint expects, and the map is passed on as given.
        RetrofitUtil.getInstance().getProductApiServer()
                .insertForSelect(data)
                .subscribeOn(Schedulers.io())//开始网络请求
                .observeOn(AndroidSchedulers.mainThread())//获取结果返回主线程
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> baseResponse) throws Exception {
                        onResponseCallback.onSuccess(baseResponse);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 修改规格名
     *
     * @param onResponseCallback
     */
    public static void updateForSelect(Map data, final OnResponseCallback onResponseCallback) {
        // Uses the same raw-Map convention as insertForSelect. Which record is changed depends
        // only on what the caller put in the map.
        RetrofitUtil.getInstance().getProductApiServer()
                .updateForSelect(data)
                .subscribeOn(Schedulers.io())//开始网络请求
                .observeOn(AndroidSchedulers.mainThread())//获取结果返回主线程
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> baseResponse) throws Exception {
                        onResponseCallback.onSuccess(baseResponse);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 拆分规格名称
     *
     * @param onResponseCallback
     */
    public static void insertSplitBasicSpecification(Map data, final OnResponseCallback onResponseCallback) {
        // Another raw-Map write to the product server. The Object-typed observer means the
        // callback learns only success or failure plus an untyped payload.
        RetrofitUtil.getInstance().getProductApiServer()
                .insertSplitBasicSpecification(data)
                .subscribeOn(Schedulers.io())//开始网络请求
                .observeOn(AndroidSchedulers.mainThread())//获取结果返回主线程
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> baseResponse) throws Exception {
                        onResponseCallback.onSuccess(baseResponse);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 删除商品详情
     *
     * @param onResponseCallback
     */
    public static void deleteProduct(Map data, final OnResponseCallback onResponseCallback) {
        // The product to delete is identified only by the caller's map contents; this method adds
        // no key and no confirmation step.
        RetrofitUtil.getInstance().getProductApiServer()
                .deleteProduct(data)
                .subscribeOn(Schedulers.io())//开始网络请求
                .observeOn(AndroidSchedulers.mainThread())//获取结果返回主线程
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> baseResponse) throws Exception {
                        onResponseCallback.onSuccess(baseResponse);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Both the product id and the display flag are Strings, not a boolean, so the caller must
     * supply the exact text form the endpoint expects. They are forwarded in the order id, then
     * flag.
     */
    public static void updateDisplayStatus(String productBasicInfoId, String isDisplay, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getProductApiServer()
                .updateDisplayStatus(productBasicInfoId, isDisplay)
                .subscribeOn(Schedulers.io())//开始网络请求
                .observeOn(AndroidSchedulers.mainThread())//获取结果返回主线程
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> baseResponse) throws Exception {
                        onResponseCallback.onSuccess(baseResponse);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 这里是说如果规格是未保存的，不会走这里
     *
     * @param productBasicSpecificationId
     * @param onResponseCallback
     */
    public static void deleteProductBasicSpecification(Long productBasicSpecificationId, final OnResponseCallback onResponseCallback) {
        // The id is a boxed Long, so a null id is accepted here and passed on to the service
        // interface as null instead of failing at this call.
        RetrofitUtil.getInstance().getProductApiServer()
                .deleteProductBasicSpecification(productBasicSpecificationId)
                .subscribeOn(Schedulers.io())//开始网络请求
                .observeOn(AndroidSchedulers.mainThread())//获取结果返回主线程
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> baseResponse) throws Exception {
                        onResponseCallback.onSuccess(baseResponse);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * The parameter name is kept as written and forwarded unchanged. Unlike most list calls, the
     * observer is typed with a single SpecificationWarehouseListBean rather than a List.
     */
    public static void listWarehouseSpecificationQuantity(String pecificationId, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getProductApiServer()
                .listWarehouseSpecificationQuantity(pecificationId)
                .subscribeOn(Schedulers.io())//开始网络请求
                .observeOn(AndroidSchedulers.mainThread())//获取结果返回主线程
                .subscribe(new BaseObserver<SpecificationWarehouseListBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<SpecificationWarehouseListBean> baseResponse) throws Exception {
                        onResponseCallback.onSuccess(baseResponse);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 获取选择派送员列表
     *
     * @param shopIds
     * @param searchString
     * @param onResponseCallback
     */
    public static void getAssignDeliverymanList(String shopIds, String searchString, final OnResponseCallback onResponseCallback) {
        // Three fixed literal values (1, 500, 0) are sent ahead of the caller's arguments on every
        // call, so only shopIds and searchString vary between requests. This is one of two methods
        // that use the account server.
        RetrofitUtil.getInstance().getAccountApiServer()
                .getAssignDeliverymanList(1, 500, 0, shopIds, searchString)
                .subscribeOn(Schedulers.io())//开始网络请求
                .observeOn(AndroidSchedulers.mainThread())//获取结果返回主线程
                .subscribe(new BaseObserver<List<AssignDeliverymanBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<AssignDeliverymanBean>> baseResponse) throws Exception {
                        onResponseCallback.onSuccess(baseResponse);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 获取盘点日志未操作商品数量
     */
    public static void getUnableStocktakingNum(String pecificationId, final OnResponseCallback<Integer> onResponseCallback) {
        // One of only two methods whose callback is generic; here it is typed Integer, so the
        // callback receives a ResponseEntity of Integer without casting. The id String is
        // forwarded unchanged.
        RetrofitUtil.getInstance().getProductApiServer()
                .getUnableStocktakingNum(pecificationId)
                .subscribeOn(Schedulers.io())//开始网络请求
                .observeOn(AndroidSchedulers.mainThread())//获取结果返回主线程
                .subscribe(new BaseObserver<Integer>() {
                    // The Integer type parameter on the observer matches the callback's, which
                    // lets the entity be passed through without an unchecked conversion.
                    @Override
                    protected void onSuccess(ResponseEntity<Integer> baseResponse) throws Exception {
                        onResponseCallback.onSuccess(baseResponse);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }


    /**
     * 获取未出库详情
     */
    public static void getUnOutStockDetail(String pecificationId, final OnResponseCallback onResponseCallback) {
        // The observer is typed with a single UnOutStockDetailResponse, but the callback is raw,
        // so the receiver must cast the payload to that type.
        RetrofitUtil.getInstance().getProductApiServer()
                .getUnOutStockDetail(pecificationId)
                .subscribeOn(Schedulers.io())//开始网络请求
                .observeOn(AndroidSchedulers.mainThread())//获取结果返回主线程
                .subscribe(new BaseObserver<UnOutStockDetailResponse>() {
                    @Override
                    protected void onSuccess(ResponseEntity<UnOutStockDetailResponse> baseResponse) throws Exception {
                        onResponseCallback.onSuccess(baseResponse);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }


    /**
     * 获取已申请角色权限人员列表
     *
     * @param loginUserId
     * @param page
     * @param limit
     * @param onResponseCallback
     */
    public static void selectCaseRoleAudit(String loginUserId, String page, String limit, final OnResponseCallback onResponseCallback) {
        // Unlike getManagementListData and getPurchaseStockNote, page and limit are Strings here
        // and go to the account server in the order user id, page, limit. A non-numeric string is
        // not caught here.
        RetrofitUtil.getInstance().getAccountApiServer()
                .selectCaseRoleAudit(loginUserId, page, limit)
                .subscribeOn(Schedulers.io())//开始网络请求
                .observeOn(AndroidSchedulers.mainThread())//获取结果返回主线程
                .subscribe(new BaseObserver<List<CaseRoleAuditBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<CaseRoleAuditBean>> baseResponse) throws Exception {
                        onResponseCallback.onSuccess(baseResponse);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 隐私电话查询请求
     * @param privatePhoneQueryRequestVO
     * @param onResponseCallback
     */
    public static void getPrivatephone(PrivatePhoneQueryRequestVO privatePhoneQueryRequestVO, final OnResponseCallback onResponseCallback) {
        // The request object is passed as built by the caller to getPrivatephone on the main
        // server. The observer is typed with PrivatePhoneResponse while the callback stays raw.
        RetrofitUtil.getInstance().getServer()
                .getPrivatephone(privatePhoneQueryRequestVO)
                .subscribeOn(Schedulers.io())//开始网络请求
                .observeOn(AndroidSchedulers.mainThread())//获取结果返回主线程
                .subscribe(new BaseObserver<PrivatePhoneResponse>() {
                    @Override
                    protected void onSuccess(ResponseEntity<PrivatePhoneResponse> baseResponse) throws Exception {
                        onResponseCallback.onSuccess(baseResponse);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * The only method that builds its request arguments locally instead of forwarding them
     * directly. The callback is not declared final, but Java 8 and later still let the anonymous
     * observer capture it because it is never reassigned.
     */
    public static void getTypeRelationNames(String type, String typeRelationId, OnResponseCallback<String> onResponseCallback) {
        // A new map is made on each call and never shared, so concurrent calls cannot overwrite
        // each other's parameters.
        Map<String, String> param = new HashMap<>();
        // HashMap accepts null values, so a null type is stored as a null entry instead of being
        // rejected; for example, ("a", "7") gives the map {type=a, typeRelationId=7}.
        param.put("type", type);
        // Both keys are written on every call, so the endpoint always receives exactly these two
        // entries even when one value is null.
        param.put("typeRelationId", typeRelationId);
        // The two-entry map goes to getTypeRelationNames on the main server.
        RetrofitUtil.getInstance().getServer()
                .getTypeRelationNames(param)
                .subscribeOn(Schedulers.io())//开始网络请求
                .observeOn(AndroidSchedulers.mainThread())//获取结果返回主线程
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> baseResponse) throws Exception {
                        // The String type on both the observer and the callback carries through,
                        // so the callback receives a ResponseEntity of String without a cast.
                        onResponseCallback.onSuccess(baseResponse);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Failures follow the same path as every other method here: the throwable
                        // and the flag pass through unchanged.
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

}
