/*
 * Backs the specification detail screen by reading ids and the selected SpecificationBean from the
 * view, calling one of three models, and returning results through view callbacks or LiveData
 * fields. A response code of 100 counts as success; otherwise the server message is usually shown
 * as a toast. Flag and cycle edits change the selected bean locally only after success, then ask
 * the view to refresh. Stock adjustment can first upload images one at a time through a Qiniu
 * UploadManager, which needs getUploadToken to have stored a token and domain beforehand. The
 * uploaded URLs are joined with commas in a shared field before the adjustment request is sent.
 */
package com.brilalio.erp.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.activity.SpecificationDetailActivity;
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
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.bean.UpdateStockParamsBean;
import com.brilalio.erp.bean.WarehouseBean;
import com.brilalio.erp.bean.audit.SlaveShopEstimateCostBean;
import com.brilalio.erp.bean.audit.UploadTokenBean;
import com.brilalio.erp.bean.datacenter.PurchaseRefundSnapshotVO;
import com.brilalio.erp.bean.productcenter.OrderNotRepurchasedBean;
import com.brilalio.erp.bean.response.StockRecordInfoResponse;
import com.brilalio.erp.mvvp.contract.SpecificationDetailContract;
import com.brilalio.erp.mvvp.model.ProductListModel;
import com.brilalio.erp.mvvp.model.RefundAuditModel;
import com.brilalio.erp.mvvp.model.SpecificationDetailModel;
import com.brilalio.erp.mvvp.presenter.productcenter.SpecificationManagePresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.qiniu.android.common.Zone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * @see SpecificationDetailActivity
 */


public class SpecificationDetailPresenter extends SpecificationManagePresenter<SpecificationDetailActivity> implements SpecificationDetailContract.Presenter {
    /**
     * Built once in the constructor with a fixed zone and URL converter, then reused by
     * upLoadPhoto for every image.
     */
    private UploadManager uploadManager;
    /**
     * The view observes this field; listPurchaseRefundSnapshotPaging fills it with setValue, which
     * LiveData only allows on the main thread, so an observer sees just the latest page.
     */
    private MutableLiveData<ArrayList<PurchaseRefundSnapshotVO>> listPurchaseRefundSnapshotLive = new MutableLiveData<>();
    /**
     * Filled by notRepurchasedPages with setValue, so each page replaces the one before.
     */
    private MutableLiveData<ArrayList<OrderNotRepurchasedBean>> notRepurchasedPagesLive = new MutableLiveData<>();
    /**
     * Serves most requests in this presenter: lists, flag updates, stock, warehouses and product
     * info.
     */
    private SpecificationDetailModel model = new SpecificationDetailModel();
    /**
     * Used only for the purchasing cycle update and the slave shop estimate cost list.
     */
    private ProductListModel productListModel = new ProductListModel();
    /**
     * Used only to fetch the upload token.
     */
    private RefundAuditModel refundAuditModel = new RefundAuditModel();
    /**
     * Set only by a successful getUploadToken; upLoadPhoto won't upload while it is empty.
     */
    private String uploadToken;
    /**
     * Prefix joined to each upload key to build the stored image URL, with no separator added, so
     * it must already end where the key should start.
     */
    private String domain;

    public MutableLiveData<ArrayList<OrderNotRepurchasedBean>> getNotRepurchasedPagesLive() {
        return notRepurchasedPagesLive;
    }

    /**
     * Receives true after a stock adjustment succeeds.
     */
    public MutableLiveData<Boolean> getAdjustStockLive() {
        return adjustStockLive;
    }

    /**
     * Written with postValue, so it can be set from any thread; this class only ever posts true.
     */
    private MutableLiveData<Boolean> adjustStockLive = new MutableLiveData<>();

    public MutableLiveData<ArrayList<PurchaseRefundSnapshotVO>> getListPurchaseRefundSnapshotLive() {
        return listPurchaseRefundSnapshotLive;
    }

    /**
     * The upload configuration is fixed at construction, so every upload made by this presenter
     * uses the same zone and URL converter.
     */
    public SpecificationDetailPresenter() {
        Configuration config = new Configuration.Builder()
                .zone(Zone.zone2)
                .urlConverter(new com.brilalio.erp.intercept.ServerRedirectUrlConverter())
                .build();

        uploadManager = new UploadManager(config);
    }

    /**
     * Requests a fresh upload token and keeps both domain and token in fields. A failure or a
     * non-100 code is ignored, so the old values remain, which may still be null. Nothing tells
     * the caller when the token arrives. upLoadPhoto calls this after finding no token, and the
     * user must then start the upload again.
     */
    public void getUploadToken() {
        refundAuditModel.getUploadToken(new OnResponseCallback<UploadTokenBean>() {
            @Override
            public void onSuccess(ResponseEntity<UploadTokenBean> responseEntity) throws Exception {
                // Both fields change together, so domain and token always come from the same
                // reply.
                if (responseEntity.getCode() == 100) {
                    UploadTokenBean content = responseEntity.getContent();
                    domain = content.getDomain();
                    uploadToken = content.getUploadToken();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });

    }

    /**
     * 加入购物车
     *
     * @param newNum
     */
    @Override
    public void addProductToCart(BigDecimal newNum) {
        // Without a selected specification there is nothing to add, so the method returns without
        // a message.
        SpecificationBean baseData = mView.getSelectItemData();
        if (ObjectUtils.isEmpty(baseData))
            return;
        // The amount goes as BigDecimal.toString, so new BigDecimal("2.50") is sent as "2.50". The
        // specification id is passed to the superclass both alone and inside the map.
        Map<String, String> param = new HashMap<>();
        param.put("productId", baseData.getProductId());
        param.put("productSpecificationId", baseData.getSpecificationId());
        param.put("productName", baseData.getProductName());
        param.put("productSpecificationName", baseData.getSpecificationName());
        param.put("amount", newNum.toString());
        super.addProductToCart(newNum, baseData.getSpecificationId(), param);
    }

    @Override
    public void updatePurchasingCycle(final String purchaseCycle) {
        // An empty cycle is rejected with a prompt before any request or loading indicator.
        if (BaseUtil.isEmpty(purchaseCycle)) {
            mView.showToast("请输入采购周期");
            return;
        }
        // Parsed before showLoading, so a non-numeric id throws here while no indicator is yet on
        // screen.
        Long productSpecificationId = Long.parseLong(mView.getSpecificationId());
        // Captured now so the callback updates the bean that was selected when the request began.
        final SpecificationBean selectItemData = mView.getSelectItemData();

        mView.showLoading();
        productListModel.updatePurchasingCycle(productSpecificationId, purchaseCycle, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                // The server message is shown for success and error codes alike.
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    // The text is converted only after the server accepts it; for example "7" is
                    // stored on the bean as 7.0.
                    selectItemData.setPurchasingCycle(Double.parseDouble(purchaseCycle));
                    mView.onUpdateSpecificationInfoSuccess();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }


    @Override
    public void getSpecificationInStockList(int page) {
        // Loads one page of in-stock records, ten per page, for the view's specification id with a
        // fixed city id of "5". The response code is not checked, so any reply without records
        // reaches the view as an empty list.
        mView.showLoading();
        String productBasicInfoId = mView.getSpecificationId();
        String cityId = "5";
        model.getSpecificationInStockList(productBasicInfoId, cityId, page, 10, new OnResponseCallback<ArrayList<InStockSpeicificationBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<InStockSpeicificationBean>> responseEntity) throws Exception {
                mView.hideLoadMore();
                mView.hideLoading();
                // The cast assumes the model returns an ErpResponseEntity; any other type would
                // throw ClassCastException.
                ErpResponseEntity<ArrayList<InStockSpeicificationBean>> erpResponseEntity = (ErpResponseEntity<ArrayList<InStockSpeicificationBean>>) responseEntity;
                // Null records are replaced with an empty list so the view's callback always gets
                // a list.
                if (erpResponseEntity.getRecords() == null) {
                    erpResponseEntity.setRecords(new ArrayList<>());
                }
                ArrayList<InStockSpeicificationBean> records = erpResponseEntity.getRecords();
                mView.onGetInStockListSuccess(records);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoadMore();
                mView.hideLoading();
            }
        });
    }

    @Override
    public void getSpecificationOrderList(int page) {
        // Unlike the in-stock and deleted-order lists, the callback type wraps an
        // ErpResponseEntity as content, so the records are read through getContent() instead of a
        // cast.
        mView.showLoading();

        String productBasicInfoId = mView.getSpecificationId();
        // City id "0" is sent as given, the same value as the deleted-order list.
        String cityId = "0";
        model.getSpecificationOrderList(productBasicInfoId, cityId, page, 10, new OnResponseCallback<ErpResponseEntity<ArrayList<OrderSnapshotSpecificationBean>>>() {
            @Override
            public void onSuccess(ResponseEntity<ErpResponseEntity<ArrayList<OrderSnapshotSpecificationBean>>> responseEntity) throws Exception {
                mView.hideLoading();
                mView.hideLoadMore();
                // The records come from the wrapped content, not from responseEntity itself.
                ErpResponseEntity<ArrayList<OrderSnapshotSpecificationBean>> erpResponseEntity = responseEntity.getContent();
                if (erpResponseEntity.getRecords() == null) {
                    erpResponseEntity.setRecords(new ArrayList<>());
                }
                ArrayList<OrderSnapshotSpecificationBean> records = erpResponseEntity.getRecords();
                mView.onGetOrderListSuccess(records);

            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoadMore();
                mView.hideLoading();
            }
        });
    }

    @Override
    public void getSpecificationDltOrderList(int page) {
        // Loads deleted-order records with the same cast and null-to-empty handling as the
        // in-stock list, ten per page, and passes them to onGetOrderDltListSuccess.
        mView.showLoading();
        String productBasicInfoId = mView.getSpecificationId();
        String cityId = "0";
        model.getSpecificationDltOrderList(productBasicInfoId, cityId, page, 10, new OnResponseCallback<ArrayList<OrderSnapshotSpecificationBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<OrderSnapshotSpecificationBean>> responseEntity) throws Exception {
                mView.hideLoading();
                mView.hideLoadMore();
                ErpResponseEntity<ArrayList<OrderSnapshotSpecificationBean>> erpResponseEntity = (ErpResponseEntity<ArrayList<OrderSnapshotSpecificationBean>>) responseEntity;
                if (erpResponseEntity.getRecords() == null) {
                    erpResponseEntity.setRecords(new ArrayList<>());
                }
                ArrayList<OrderSnapshotSpecificationBean> records = erpResponseEntity.getRecords();
                mView.onGetOrderDltListSuccess(records);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoadMore();
                mView.hideLoading();
            }
        });
    }

    @Override
    public void updateIsAppDisplay(final String productSpecificationId, String productId, final Integer isAppDisplay) {
        // Both ids arrive as strings and are converted with Long.valueOf, which throws on
        // non-numeric text. Only the code and message of the reply are read.
        mView.showLoading();
        // Captured before the request so the callback changes the bean selected when the call
        // started.
        SpecificationBean selectItemData = mView.getSelectItemData();
        model.updateIsAppDisplay(Long.valueOf(productSpecificationId), Long.valueOf(productId), isAppDisplay, new OnResponseCallback<ArrayList<OrderSnapshotSpecificationBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<OrderSnapshotSpecificationBean>> responseEntity) throws Exception {
                mView.hideLoading();
                if (responseEntity.getCode() == 100) {
                    // The local bean changes only on code 100. A failure only hides loading, with
                    // no message.
                    selectItemData.setIsAppDisplay(isAppDisplay);
                    mView.onUpdateSpecificationInfoSuccess();
                } else {
                    mView.showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void updateOnSaleStatus(final String productSpecificationId, String productId, final Integer available) {
        // Follows the same pattern as updateIsAppDisplay, but writes the available flag to the
        // selected bean.
        mView.showLoading();
        SpecificationBean selectItemData = mView.getSelectItemData();
        model.updateOnSaleStatus(Long.valueOf(productSpecificationId), Long.valueOf(productId), available, new OnResponseCallback<ArrayList<OrderSnapshotSpecificationBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<OrderSnapshotSpecificationBean>> responseEntity) throws Exception {
                mView.hideLoading();
                if (responseEntity.getCode() == 100) {
                    selectItemData.setAvailable(available);
                    mView.onUpdateSpecificationInfoSuccess();
                } else {
                    mView.showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
            }
        });
    }


    @Override
    public void updateUseVipPriceFlag(final Long productSpecificationId, final Integer useVipPriceFlag) {
        // The id already arrives as a Long, so no parsing happens here. On failure the exception
        // message is shown, unlike the two updates before it.
        mView.showLoading();
        final SpecificationBean selectItemData = mView.getSelectItemData();
        model.updateUseVipPriceFlag(productSpecificationId, useVipPriceFlag, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    selectItemData.setUseVipPriceFlag(useVipPriceFlag);
                    mView.onUpdateSpecificationInfoSuccess();
                } else {
                    mView.showToast(response.getMessage());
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
     * Not declared in the contract. The value passed as useVipPriceFlag is the one written through
     * setIsPifaDisplay.
     */
    public void updateIsPifaDisplay(String productBasicInfoId, final String productSpecificationId, final Integer useVipPriceFlag) {
        mView.showLoading();
        final SpecificationBean selectItemData = mView.getSelectItemData();
        model.updateIsPifaDisplay(productBasicInfoId, productSpecificationId, useVipPriceFlag, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    selectItemData.setIsPifaDisplay(useVipPriceFlag);
                    mView.onUpdateSpecificationInfoSuccess();
                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void adjustStock(UpdateStockParamsBean productBean, ArrayList<String> imageURLs) {
        // A null bean stops with a toast. imageURLs must not be null, because size() is called on
        // it next.
        if (productBean == null) {
            mView.showToast("参数错误");
            return;
        }
        // With images, uploads run first and submit the adjustment when all of them succeed.
        // Without images, the adjustment is sent at once with an empty URL string.
        if (imageURLs.size() > 0) {
            // A one-element array lets the upload callback advance the shared counter.
            final int[] index = {0};
            // Reset is needed because imageUrl is a field; otherwise URLs left from an earlier
            // adjustment would prefix the new ones.
            imageUrl[0] = "";
            mView.showLoading();
            upLoadPhoto(productBean, index, imageURLs);
        } else {
            adjustStock(productBean, "");
        }
    }

    /**
     * Shared buffer that collects comma-joined URLs across upload callbacks; the one-element array
     * makes it writable from the callback lambda.
     */
    String[] imageUrl = new String[]{""};

    /**
     * Uploads the photo at index i[0]. When that upload succeeds, it adds the URL, moves the
     * counter on, and either uploads the next photo or submits. Only one upload is in progress at
     * a time. Example with two paths: the first success gives imageUrl "D"+"k1" and i[0]=1 (less
     * than 2), so the second upload starts. That success gives "D"+"k1,D"+"k2" and i[0]=2, which
     * equals the size, so the adjustment is sent.
     */
    private void upLoadPhoto(UpdateStockParamsBean productBean, final int[] i, final ArrayList<String> photoPathList) {
        // This check repeats before each photo. With no token, the chain stops, loading hides and
        // a token is requested, but uploading doesn't resume on its own.
        if (BaseUtil.isEmpty(uploadToken)) {
            mView.hideLoading();
            mView.showToast("获取七牛token失败");
            getUploadToken();
            return;
        }
        // The key is a fixed prefix plus the current time in milliseconds. The same key is used
        // for the upload and for the stored URL.
        final String key = "admin_audit_" + System.currentTimeMillis();
        //开始上传
        uploadManager.put(photoPathList.get(i[0]), key, uploadToken,
                (key1, info, response) -> {
                    if (info.isOK()) {

                        // The first URL is stored as it is, and later ones are added after a
                        // comma, so the result has no leading separator.
                        if (BaseUtil.isEmpty(imageUrl[0])) {
                            imageUrl[0] = domain + key;
                        } else {
                            imageUrl[0] = imageUrl[0] + "," + domain + key;
                        }
                        // After this increment, only one of the two checks below can hold: either
                        // photos remain, or the count equals the list size and the adjustment is
                        // sent.
                        i[0]++;
                        if (i[0] < photoPathList.size()) {
                            upLoadPhoto(productBean, i, photoPathList);
                        }
                        if (i[0] == photoPathList.size()) {
                            adjustStock(productBean, imageUrl[0]);
                        }
                    } else {
                        // A failed upload ends the chain with a toast. URLs already added stay in
                        // imageUrl until the public adjustStock resets it.
                        mView.hideLoading();
                        mView.showToast("图片上传失败，请重试");
                    }
                }, null);
    }

    /**
     * Builds the request body: productList holds only this bean, imageURLs is the comma string
     * (empty when there are no images), and warehouseId comes from the bean.
     */
    private void adjustStock(UpdateStockParamsBean productBean, String imageurls) {
        ArrayList<UpdateStockParamsBean> list = new ArrayList<>();
        list.add(productBean);
        Map<String, Object> map = new HashMap<>();
        map.put("productList", list);
        map.put("imageURLs", imageurls);
        map.put("warehouseId", productBean.getWarehouseId());
        // Shown again because the no-image path reaches here without showLoading. On the upload
        // path the indicator is already visible.
        mView.showLoading();
        model.adjustStock(map, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    // Success is signalled only through adjustStockLive. Error codes and failures
                    // show a toast instead.
                    adjustStockLive.postValue(true);
                } else {
                    mView.showToast(response.getMessage());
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
     * 规格日销售数量和库存数量
     */

    @Override
    public void dailySpecificationInfo() {
        // The date range and specification id come from the view. The reply maps string keys to
        // lists of city quantity snapshots and is passed on unchanged.
        int dateRange = mView.getDateRange();
        String specificationId = mView.getSpecificationId();
        mView.showLoading();
        model.dailySpecificationInfo(specificationId, dateRange, new OnResponseCallback<Map<String, ArrayList<CityQuantitySnapshotPO>>>() {
            @Override
            public void onSuccess(ResponseEntity<Map<String, ArrayList<CityQuantitySnapshotPO>>> responseEntity) throws Exception {
                mView.hideLoading();
                if (responseEntity.getCode() == 100) {
                    mView.onGetSpecificationCurveSuccess(responseEntity.getContent());
                } else {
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

    /**
     * 库存信息查询
     */
    @Override
    public void specificationStockRecordInfo() {
        String productBasicSpecificationId = mView.getSpecificationId();
        mView.showLoading();


        // Requests stock record info for the view's specification id with a fixed second argument
        // of 1.
        model.specificationStockRecordInfo(productBasicSpecificationId, 1, new OnResponseCallback<ArrayList<StockRecordInfoResponse>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<StockRecordInfoResponse>> responseEntity) throws Exception {
                mView.hideLoading();
                if (responseEntity.getCode() == 100) {
                    mView.onGetSpecificationStockRecordInfoSuccess(responseEntity.getContent());
                } else {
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

    /**
     * 退货商品数据中心查询
     */
    @Override
    public void getRefundProductSearch(int page, int limit, int productBasicInfoId, String specificationId, int selectedCurrentShopId) {

        // Paging and shop arguments are passed straight to the model. Records are read with the
        // same cast and null-to-empty handling as the other paged lists, and a failure also shows
        // a toast.
        mView.showLoading();
        model.getRefundProductSearch(page, limit, productBasicInfoId, specificationId, selectedCurrentShopId, new OnResponseCallback<ArrayList<RefundProdctBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<RefundProdctBean>> responseEntity) throws Exception {
                mView.hideLoading();
                mView.hideLoadMore();
                ErpResponseEntity<ArrayList<RefundProdctBean>> erpResponseEntity = (ErpResponseEntity<ArrayList<RefundProdctBean>>) responseEntity;
                if (erpResponseEntity.getRecords() == null) {
                    erpResponseEntity.setRecords(new ArrayList());
                }
                ArrayList<RefundProdctBean> records = erpResponseEntity.getRecords();
                mView.getRefundProductSearchSuccess(records);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoadMore();
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    //库存调整
    @Override
    public void getStockRecordDataCenter(int page, int limit, int productBasicInfoId, String specificationId, int selectedCurrentShopId) {

        // Same shape as getRefundProductSearch, but loads stock adjustment records and delivers
        // them to getStockRecordDataCenterSuccess.
        mView.showLoading();
        model.getStockRecordDataCenter(page, limit, productBasicInfoId, specificationId, selectedCurrentShopId, new OnResponseCallback<ArrayList<AdjustStockDataCenter>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<AdjustStockDataCenter>> responseEntity) throws Exception {
                mView.hideLoading();
                mView.hideLoadMore();
                ErpResponseEntity<ArrayList<AdjustStockDataCenter>> erpResponseEntity = (ErpResponseEntity<ArrayList<AdjustStockDataCenter>>) responseEntity;
                if (erpResponseEntity.getRecords() == null) {
                    erpResponseEntity.setRecords(new ArrayList());
                }
                ArrayList<AdjustStockDataCenter> records = erpResponseEntity.getRecords();
                mView.getStockRecordDataCenterSuccess(records);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoadMore();
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void listPurchaseRefundSnapshotPaging(int current, int pageSize, Long productBasicSpecificationId) {
        // Results go to listPurchaseRefundSnapshotLive instead of a view callback. The response
        // code is not checked, so an error reply without records posts an empty list.
        mView.showLoading();
        model.listPurchaseRefundSnapshotPaging(current, pageSize, productBasicSpecificationId, new OnResponseCallback<ArrayList<PurchaseRefundSnapshotVO>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<PurchaseRefundSnapshotVO>> responseEntity) throws Exception {
                mView.hideLoading();
                mView.hideLoadMore();
                ErpResponseEntity<ArrayList<PurchaseRefundSnapshotVO>> erpResponseEntity = (ErpResponseEntity<ArrayList<PurchaseRefundSnapshotVO>>) responseEntity;
                if (erpResponseEntity.getRecords() == null) {
                    erpResponseEntity.setRecords(new ArrayList());
                }
                ArrayList<PurchaseRefundSnapshotVO> records = erpResponseEntity.getRecords();
                listPurchaseRefundSnapshotLive.setValue(records);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoadMore();
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });

    }

    @Override
    public void notRepurchasedPages(int current, int pageSize, Long productBasicSpecificationId) {
        // Same flow as listPurchaseRefundSnapshotPaging, delivering pages to
        // notRepurchasedPagesLive.
        mView.showLoading();
        model.notRepurchasedPages(current, pageSize, productBasicSpecificationId, new OnResponseCallback<ArrayList<OrderNotRepurchasedBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<OrderNotRepurchasedBean>> responseEntity) throws Exception {
                mView.hideLoading();
                mView.hideLoadMore();
                ErpResponseEntity<ArrayList<OrderNotRepurchasedBean>> erpResponseEntity = (ErpResponseEntity<ArrayList<OrderNotRepurchasedBean>>) responseEntity;
                if (erpResponseEntity.getRecords() == null) {
                    erpResponseEntity.setRecords(new ArrayList());
                }
                ArrayList<OrderNotRepurchasedBean> records = erpResponseEntity.getRecords();
                notRepurchasedPagesLive.setValue(records);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoadMore();
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void getWarehouseList() {
        // No loading indicator is shown. Error codes and failures are ignored, so the view hears
        // back only on code 100.
        model.getWarehouseList(new OnResponseCallback<List<WarehouseBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<WarehouseBean>> responseEntity) throws Exception {
                if (responseEntity.getCode() == 100)
                    mView.OnGetWarehouseListSuccess(responseEntity.getContent());
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    public void getProductInfo(String basicInfoId, String specificationId) {
        // Loads full product info for a basic info id and specification id and passes the
        // ProductBean to onGetSpecificationInfoSuccess on code 100.
        mView.showLoading();
        model.getProductInfo(basicInfoId, specificationId, new OnResponseCallback<ProductBean>() {
            @Override
            public void onSuccess(ResponseEntity<ProductBean> responseEntity) throws Exception {
                mView.hideLoading();
                if (responseEntity.getCode() == 100) {
                    mView.onGetSpecificationInfoSuccess(responseEntity.getContent());
                } else {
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

    /**
     * 填充商品排序唯一标识到商品规格列表
     */
    private void fillProductSortNoToSpecifications(ArrayList<ProductBean> products) {
        // Copies each product's sortNo onto every one of its specifications. A null product list
        // returns at once. Products with a null sortNo or null specification list are skipped, and
        // their specifications keep whatever sortNo they had. For example, a product with sortNo
        // "A1" and two specifications gives both of them "A1".
        if (products == null) return;
        for (ProductBean product : products) {
            if (product.getSortNo() == null || product.getSpecifications() == null) continue;
            for (SpecificationBean spec : product.getSpecifications()) {
                spec.setSortNo(product.getSortNo());
            }
        }
    }

    /**
     * 查询其他门店库存
     */
    @Override
    public void getOtherShopQuantity(String basicInfoId) {
        // Shows no loading indicator, yet a failure hides loading and shows a toast. A non-100
        // reply is silently dropped.
        model.getOtherShopQuantity(basicInfoId, new OnResponseCallback<List<OtherShopQuantityBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<OtherShopQuantityBean>> responseEntity) throws Exception {
                if (responseEntity.getCode() == 100)
                    mView.onOtherShopQuantitySuccess(responseEntity.getContent());
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }


        });
    }

    @Override
    public void listSlaveShopEstimateCost(String cityId, String basicSpecificationId) {
        mView.showLoading();
        // Goes through productListModel. On code 100 the city's slave shop cost estimates go to
        // listSlaveShopEstimateCostSuccess; otherwise the server message is shown.
        productListModel.listSlaveShopEstimateCost(cityId, basicSpecificationId, new OnResponseCallback<List<SlaveShopEstimateCostBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<SlaveShopEstimateCostBean>> responseEntity) throws Exception {
                mView.hideLoading();
                if (responseEntity.getCode() == 100) {
                    mView.listSlaveShopEstimateCostSuccess(responseEntity.getContent());

                } else {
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
}
