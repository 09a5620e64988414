/*
 * Fetches the figures and settings for the data-center fragment through several model objects and
 * RequestServer, then sends each result back in one of three ways. Some results go straight to
 * callback methods on mView, the view inherited from BasePresenter. Some go into the
 * MutableLiveData fields, which the fragment reads through the public getters. Others are posted
 * to LiveEventBus under a string key, so any observer of that key receives them. Most handlers act
 * only when the response code is 100. listPermissionsByUserId chains into getConfig, so the
 * configuration is requested only after permissions load successfully.
 */
package com.brilalio.erp.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.ApiServer.RequestServer;
import com.brilalio.erp.MyApplication;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ConfigBean;
import com.brilalio.erp.bean.PurchaseShopRelation;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.WarehouseBean;
import com.brilalio.erp.bean.WholesalePriceRecordBean;
import com.brilalio.erp.bean.audit.UserRolePermissionInfoPO;
import com.brilalio.erp.bean.datacenter.StocktakingDifferencePagesRespVO;
import com.brilalio.erp.bean.temquery.StocktakingDifferencePagesReqVO;
import com.brilalio.erp.fragment.DataCenterFragment;
import com.brilalio.erp.mvvp.contract.DataCenterFragmentContract;
import com.brilalio.erp.mvvp.model.DataCenterFragmentModel;
import com.brilalio.erp.mvvp.model.SalesPriceAuditModel;
import com.brilalio.erp.mvvp.model.datacenter.PositionStocktakingAuditModel;
import com.brilalio.erp.mvvp.model.datacenter.UserRolePermissionModel;
import com.brilalio.erp.mvvp.model.datacenter.WarehouseInCodeModel;
import com.brilalio.erp.utils.DateTimeUtils;
import com.brilalio.erp.utils.DateUtil;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.utils.VerifyPhoneUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("ALL")
public class DataCenterFragmentPresenter extends BasePresenter<DataCenterFragment> implements DataCenterFragmentContract.Presenter {
    /**
     * Each LiveData keeps the latest result of one request. The callbacks update them with
     * setValue, which LiveData allows only on the main thread, so these callbacks must be
     * delivered there.
     */
    private MutableLiveData<List<WarehouseBean>> warehouseListLive = new MutableLiveData<>();
    private MutableLiveData<Integer> lockInventoryBadgeCountLive = new MutableLiveData<>();
    private MutableLiveData<Integer> inventoryBadgeCountLive = new MutableLiveData<>();
    private MutableLiveData<Integer> positionStocktakingWaitAuditNumLive = new MutableLiveData<>();
    /**
     * One model instance per data area. Each is created with the presenter and reused for every
     * request of that kind.
     */
    private DataCenterFragmentModel model = new DataCenterFragmentModel();
    private SalesPriceAuditModel salesPriceAuditModel = new SalesPriceAuditModel();
    private PositionStocktakingAuditModel positionStocktakingAuditModel = new PositionStocktakingAuditModel();
    private WarehouseInCodeModel warehouseInCodeModel = new WarehouseInCodeModel();
    private UserRolePermissionModel userRolePermissionModel = new UserRolePermissionModel();

    public MutableLiveData<List<WarehouseBean>> getWarehouseListLive() {
        return warehouseListLive;
    }

    @Override
    public void getWarehouseList() {
        // The loading indicator is hidden on both outcomes, but showLoading is not called in this
        // method.
        RequestServer.getWarehouseList(new OnResponseCallback<List<WarehouseBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<WarehouseBean>> responseEntity) throws Exception {
                mView.hideLoading();
                int code = responseEntity.getCode();
                // On any other code the LiveData keeps its previous list and nothing is shown to
                // the user.
                if (code == 100) {
                    List<WarehouseBean> warehouseBeans = responseEntity.getContent();
                    warehouseListLive.setValue(warehouseBeans);
                }

            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    /**
     * Permissions and configuration load in a fixed order: configuration is fetched only after the
     * permission list has been posted. If the permission request fails, neither is delivered.
     */
    @Override
    public void listPermissionsByUserId() {
        userRolePermissionModel.listPermissionsByUserId(new OnResponseCallback<ArrayList<UserRolePermissionInfoPO>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<UserRolePermissionInfoPO>> response) throws Exception {
                int code = response.getCode();
                if (code == 100) {
                    // Observers subscribe by the exact key "listPermissionsByUserIdLive", so
                    // renaming it here breaks them silently.
                    LiveEventBus.get().with("listPermissionsByUserIdLive")
                            .post(response.getContent());
                    // Runs only inside the success branch, so a non-100 permission response also
                    // skips the config load.
                    getConfig(0);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    public void getShopCartProductList() {
        model.getShopCartProductList(new OnResponseCallback<ArrayList<ShopCartBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ShopCartBean>> responseEntity) throws Exception {
                // The cast requires the model to hand back an ErpResponseEntity. The response code
                // is not checked here.
                ErpResponseEntity<ArrayList<ShopCartBean>> erpResponseEntity = (ErpResponseEntity<ArrayList<ShopCartBean>>) responseEntity;
                // A null records list is replaced with an empty one, so the view always receives a
                // non-null list.
                if (erpResponseEntity.getRecords() == null) {
                    erpResponseEntity.setRecords(new ArrayList<>());
                }
                ArrayList<ShopCartBean> beans = erpResponseEntity.getRecords();
                mView.getShopCartListSuccess(beans);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    public MutableLiveData<Integer> getLockInventoryBadgeCountLive() {
        return lockInventoryBadgeCountLive;
    }

    public MutableLiveData<Integer> getInventoryBadgeCountLive() {
        return inventoryBadgeCountLive;
    }

    @Override
    public void lockInventoryBadgeCount() {
        model.lockInventoryBadgeCount(new OnResponseCallback<HashMap<String, Integer>>() {
            @Override
            public void onSuccess(ResponseEntity<HashMap<String, Integer>> responseEntity) throws Exception {
                if (responseEntity.getCode() == 100) {
                    HashMap<String, Integer> map = responseEntity.getContent();
                    // Only the "lockSkuCount" entry is published. If the map lacks that key, null
                    // is posted to observers.
                    lockInventoryBadgeCountLive.setValue(map.get("lockSkuCount"));
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
            }
        });
    }

    /**
     * This method is not part of the contract interface. Callers reach it through the concrete
     * presenter type.
     */
    public void bufferQuantityBadgeCount() {
        model.bufferQuantityBadgeCount(new OnResponseCallback<Integer>() {
            @Override
            public void onSuccess(ResponseEntity<Integer> responseEntity) throws Exception {
                if (responseEntity.getCode() == 100) {
                    // The content is a single count, not a map, and it is posted as-is.
                    Integer map = responseEntity.getContent();
                    inventoryBadgeCountLive.setValue(map);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void getConfig(int type) {
        model.getConfig(new OnResponseCallback<ArrayList<ConfigBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ConfigBean>> responseEntity) throws Exception {
                if (responseEntity.getCode() == 100) {
                    // Observers subscribe by the key "configListLive". The type argument is not
                    // sent with the request.
                    LiveEventBus.get().with("configListLive")
                            .post(responseEntity.getContent());
                }

            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    public void getDapMobileURL() {
        // This and the three URL methods below share one pattern. On code 100 the URL string goes
        // to a view callback specific to each method. Any other code toasts the server message. A
        // request failure shows nothing.
        model.getDapMobileURL(new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> responseEntity) throws Exception {
                if (responseEntity.getCode() == 100) {
                    String url = responseEntity.getContent();
                    mView.onGetURLSuccess(url);
                } else {
                    mView.showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    public void getAllDapMobileURL() {
        model.getAllDapMobileURL(new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> responseEntity) throws Exception {
                if (responseEntity.getCode() == 100) {
                    String url = responseEntity.getContent();
                    mView.onGetAllURLSuccess(url);
                } else {
                    mView.showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    public void getDltDapMobileURL() {
        model.getDltDapMobileURL(new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> responseEntity) throws Exception {
                if (responseEntity.getCode() == 100) {
                    String url = responseEntity.getContent();
                    mView.onDltGetURLSuccess(url);
                } else {
                    mView.showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    public void getDltAllDapMobileURL() {
        model.getDltAllDapMobileURL(new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> responseEntity) throws Exception {
                if (responseEntity.getCode() == 100) {
                    String url = responseEntity.getContent();
                    mView.onDltGetAllURLSuccess(url);
                } else {
                    mView.showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    public void getSupplierShops(String id) {
        model.getSupplierShops(id, new OnResponseCallback<ArrayList<PurchaseShopRelation>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<PurchaseShopRelation>> responseEntity) throws Exception {
                // Non-100 codes are ignored entirely, leaving both the stored id and the view
                // unchanged.
                if (responseEntity.getCode() == 100) {
                    SharePreferenceUtil util = new SharePreferenceUtil(MyApplication.getContext());
                    ArrayList<PurchaseShopRelation> list = responseEntity.getContent();
                    // Only the first relation is used. For a list [A, B], A's supplier shop id is
                    // written to shared preferences and A's name is shown. For a null or empty
                    // list, or a null first element, a fixed label is shown instead and the stored
                    // id keeps its old value.
                    if (list != null && list.size() != 0 && list.get(0) != null) {
                        util.setSupplierShopId(list.get(0).getSupplierShopId());
                        mView.onGetSupplierShops(list.get(0).getSupplierShopName());
                    } else {
                        mView.onGetSupplierShops("总仓库存");
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    public void getEmployeeAssessmentTotal(String date) {
        model.getEmployeeAssessmentTotal(date, new OnResponseCallback<ErpResponseEntity>() {
            @Override
            public void onSuccess(ResponseEntity<ErpResponseEntity> responseEntity) throws Exception {
                if (responseEntity.getCode() == 100) {
                    String total = responseEntity.getContent().getTotal();
                    // The total arrives as a string. If VerifyPhoneUtils.isNumeric accepts it, it
                    // is parsed, so "12" gives 12; otherwise the view receives 0.
                    int totalNum = 0;
                    if (VerifyPhoneUtils.isNumeric(total)) {
                        totalNum = Integer.parseInt(total);
                    }

                    mView.getEmployeeAssessmentTotalSuccess(totalNum);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    public void getWholesalePriceRecordTotal(int auditStatus, int pageNum, int pageSize) {
        salesPriceAuditModel.getWholesalePriceRecordList(auditStatus, pageNum, pageSize, new OnResponseCallback<ErpResponseEntity<List<WholesalePriceRecordBean>>>() {
            @Override
            public void onSuccess(ResponseEntity<ErpResponseEntity<List<WholesalePriceRecordBean>>> responseEntity) throws Exception {
                // The total defaults to 0, so a non-100 response still calls the view, with 0.
                // Only the total field of the paged response is read; the records are ignored.
                int total = 0;
                if (responseEntity.getCode() == 100) {
                    total = Integer.parseInt(responseEntity.getContent().getTotal());
                }
                mView.getWholesalePriceRecordTotal(total);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            }
        });

    }

    @Override
    public void countProductNote(String priceStyleTwo, String id) {
        model.countProductNote(priceStyleTwo, id, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> responseEntity) throws Exception {
                // The content string is passed to the view unparsed. The response code is not
                // checked.
                String total = responseEntity.getContent();
                mView.getListPriceNoteTotal(total);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void getWarehouseInCodeList(String dateStartTime, String dateEndTime, String userId, String
            status, String warehouseId, int page) {
        // Paired with hideLoading in both callbacks, so the indicator is cleared whatever the
        // outcome.
        mView.showLoading();
        // Page size is fixed at 10. Only a non-100 code or a request failure produces visible
        // output, in the form of its message.
        warehouseInCodeModel.getWarehouseInCodeList(dateStartTime, dateEndTime, userId, status, warehouseId, page, 10, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                mView.hideLoading();
                if (responseEntity.getCode() != 100) {
                    mView.showToast(responseEntity.getMessage());
                }

            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }


    public MutableLiveData<Integer> getPositionStocktakingWaitAuditNumLive() {
        return positionStocktakingWaitAuditNumLive;
    }

    /**
     * Counts pending position-stocktaking differences (audit status "0") within a date window and
     * publishes the total. The window starts at 00:00:00 on the date DateTimeUtils returns for 7
     * and "sub", and ends at 23:59:59 on the current date.
     */
    public void positionStocktakingWaitAuditNum() {
        String beginDate = DateTimeUtils.getDateTimeByCustomDays(7, "sub", "yyyy-MM-dd");
        String endDate = DateUtil.getCurrentDate();

        StocktakingDifferencePagesReqVO stocktakingDifferencePagesReqVO = new StocktakingDifferencePagesReqVO();
        // Time suffixes are appended because the helpers return date-only "yyyy-MM-dd" strings,
        // while the request carries full date-times.
        stocktakingDifferencePagesReqVO.setCreateTimeBegin(beginDate + " 00:00:00");
        stocktakingDifferencePagesReqVO.setCreateTimeEnd(endDate + " 23:59:59");
        stocktakingDifferencePagesReqVO.setAuditStatus("0");

        // One record per page is requested because only the response's total is read, which keeps
        // the payload small.
        stocktakingDifferencePagesReqVO.setLimit("1");
        stocktakingDifferencePagesReqVO.setPage("1");
        stocktakingDifferencePagesReqVO.setWarehouseLocationId("");
        stocktakingDifferencePagesReqVO.setProductName("");

        positionStocktakingAuditModel.pages(stocktakingDifferencePagesReqVO, new OnResponseCallback<ErpResponseEntity<ArrayList<StocktakingDifferencePagesRespVO>>>() {
            @Override
            public void onSuccess(ResponseEntity<ErpResponseEntity<ArrayList<StocktakingDifferencePagesRespVO>>> responseEntity) throws Exception {
                int total = 0;
                if (responseEntity.getCode() == 100) {
                    String totalStr = responseEntity.getContent().getTotal();
                    // A total that isNumeric rejects leaves the count at 0.
                    if (VerifyPhoneUtils.isNumeric(totalStr)) total = Integer.parseInt(totalStr);

                }
                // Set on every success callback, including non-100 codes (as 0), so observers
                // always get a fresh value.
                positionStocktakingWaitAuditNumLive.setValue(total);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // A failed request also publishes 0, so the badge is cleared rather than left
                // stale.
                positionStocktakingWaitAuditNumLive.setValue(0);
            }
        });
    }
}
