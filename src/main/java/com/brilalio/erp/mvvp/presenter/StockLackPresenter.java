/*
 * Presenter for a stock-shortage screen that loads paged shortage rows and a second set of "_A"
 * stock-out rows, and keeps each row's in-cart quantity in step with a shopping cart list the view
 * holds. Each call reads paging, selection or ids from the fragment held in mView, hands the
 * request to StockLackModel, and on reply hides the loading indicator and then either notifies the
 * view or shows the server message as a toast. A response code of 100 counts as success
 * everywhere. Cart edits are routed to add, update or delete by comparing the selected row's
 * current cart count and the new amount. The add and delete paths reload the cart list afterwards,
 * so later list merges and add-or-update decisions see current cart ids and amounts. Two LiveData
 * fields report snapshot ids after marking or unmarking a shortage.
 */
package com.brilalio.erp.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ProductSpecificationInfoBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.TransferProductBean;
import com.brilalio.erp.bean.datacenter.StockScreenBean;
import com.brilalio.erp.fragment.datacenter.Fragment_StockLack;
import com.brilalio.erp.mvvp.contract.StockLackCantract;
import com.brilalio.erp.mvvp.model.StockLackModel;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateTimeUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Callbacks reach the fragment through the inherited mView and use it without a null check.
 */
public class StockLackPresenter extends BasePresenter<Fragment_StockLack> implements StockLackCantract.Presenter{

    /**
     * Performs every network request; created once in the constructor and reused for all calls.
     */
    private StockLackModel model;
    /**
     * Receives the snapshot id after a successful call to addMarketStockLack with isDelete false.
     */
    private MutableLiveData<String> marketStockLackSuccessLive = new MutableLiveData<>();
    /**
     * Receives the snapshot id after a successful call to addMarketStockLack with isDelete true.
     */
    private MutableLiveData<String> deleteStockLackSuccessLive = new MutableLiveData<>();

    public StockLackPresenter() {
        model = new StockLackModel();
    }

    /**
     * Page and limit are read from the view at call time. This method hides the loading indicator
     * in both callbacks but never shows it.
     */
    @Override
    public void getStockLackList(StockScreenBean stockScreenBean) {
        int page = mView.getPage();
        int limit = mView.getLimit();
        model.getStockLackList(page, limit,stockScreenBean, new OnResponseCallback<ArrayList<TransferProductBean>>() {

            @Override
            public void onSuccess(ResponseEntity<ArrayList<TransferProductBean>> responseEntity) throws Exception {
                mView.hideLoading();
                // The cast assumes the model returns an ErpResponseEntity, whose records hold the
                // page of rows.
                ErpResponseEntity<ArrayList<TransferProductBean>> erpResponseEntity = (ErpResponseEntity<ArrayList<TransferProductBean>>) responseEntity;
                ArrayList<TransferProductBean> records = erpResponseEntity.getRecords();
                // A missing page becomes an empty list, so the view never receives null.
                if (records == null) {
                    records = new ArrayList<>();
                }

                // The double cast through the raw ArrayList is unchecked. Any element that is not
                // a ShopCartBean would only fail when the loop reads it.
                ArrayList<ShopCartBean> shopCartList = (ArrayList<ShopCartBean>) (ArrayList) mView.getShopCartList();
                if (shopCartList != null) {
                    for (ShopCartBean shopCartBean : shopCartList) {
                        // The records list is never null at this point, so this test only stops
                        // the merge early when the page is empty.
                        if (records == null || records.size() < 1) {
                            break;
                        }
                        // Every cart entry is compared against every row by specification id, and
                        // a matching row takes the cart amount as its addCartNum. For example, a
                        // cart entry for spec S1 with amount 3 makes the S1 row show 3. If two
                        // cart entries share a spec, the last one wins. Unmatched rows keep
                        // whatever addCartNum came from the server.
                        for (TransferProductBean transferProductBean : records) {
                            if (shopCartBean.getProductSpecificationId().equals(transferProductBean.getProductSpecificationId())) {
                                transferProductBean.setAddCartNum(new BigDecimal(shopCartBean.getAmount()));
                            }
                        }
                    }
                }
                // Rows reach the view only after the merge, so counts shown on screen reflect the
                // view's current cart list.
                mView.onGetStockLackListSuccess(records);
            }

            @Override
            public void onFailure(Throwable throwable, boolean netWorkError) throws Exception {
                // The throwable's message is shown whether or not netWorkError is set.
                mView.hideLoading();
                mView.showToast(throwable.getMessage());
            }
        });
    }

    /**
     * Chooses between updating and adding. If the selected row already shows a positive count and
     * the view's cart holds an entry with the same spec id, that entry is updated through
     * updateProductToCart. Otherwise a new cart entry is posted. For example, a count of 2 and
     * newNum 5 updates the entry to 5, while a count of 0 and newNum 5 adds an entry with amount
     * "5".
     */
    @Override
    public void addWarningProductToCart(final BigDecimal newNum) {
        final TransferProductBean selectItemData = mView.getSelectItemData();
        // compareTo is used instead of equals, so 0 and 0.00 both count as zero.
        if (selectItemData.getAddCartNum() != null && selectItemData.getAddCartNum().compareTo(new BigDecimal(0)) > 0) {
            ArrayList<ShopCartBean> shopCartList = (ArrayList<ShopCartBean>) (ArrayList) mView.getShopCartList();
            if (shopCartList != null) {
                for (ShopCartBean shopCartBean : shopCartList) {
                    if (shopCartBean.getProductSpecificationId().equals(selectItemData.getProductSpecificationId())) {
                        updateProductToCart(shopCartBean.getId(), newNum);
                        // Returning here keeps the add request below from also being sent, and
                        // only the first matching entry is updated.
                        return;
                    }
                }
            }
        }

        // Reached when the count is null or zero, or when no cart entry matches the spec. In both
        // cases a fresh entry is created.
        Map<String, String> params = new HashMap<>();
        params.put("productId", selectItemData.getProductId());
        params.put("productSpecificationId", selectItemData.getProductSpecificationId());
        params.put("productName", selectItemData.getProductName());
        params.put("productSpecificationName", selectItemData.getSpecificationName());
        params.put("amount", newNum.toString());
        mView.showLoading();
        model.addWarningProductToCart(params, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                mView.hideLoading();
                if (responseEntity.getCode() == 100) {
                    // The row's count changes only after the server accepts the add.
                    selectItemData.setAddCartNum(newNum);
                    mView.addCartSuccess();
                    // Reloading the cart gives the view the new entry and its id. The next call
                    // for this row can then find it and take the update path instead of adding a
                    // duplicate.
                    getShopCartProductList(false);
                } else {
                    mView.showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable throwable, boolean netWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(throwable.getMessage());
            }
        });
    }

    /**
     * Zero deletes the cart entry and a positive amount updates it. A negative amount matches
     * neither branch, so nothing is sent and nothing is shown.
     */
    @Override
    public void updateProductToCart(String cartId, final BigDecimal newNum) {
        //为0：删除，大于0：修改
        if (new BigDecimal(0).compareTo(newNum) == 0) {
            deleteShopCartByIds(cartId);
        } else {
            if (new BigDecimal(0).compareTo(newNum) < 0) {
                // The selected row is captured before the request, so the callback updates that
                // same row even if the selection changes while the request is pending.
                final TransferProductBean selectItemData = mView.getSelectItemData();
                mView.showLoading();
                model.updateProductToCart(cartId, newNum.toString(), new OnResponseCallback() {
                    @Override
                    public void onSuccess(ResponseEntity responseEntity) throws Exception {
                        mView.hideLoading();
                        if (responseEntity.getCode() == 100) {
                            // Unlike the add path, no cart reload follows. Only the row's count
                            // and the view notification change.
                            selectItemData.setAddCartNum(newNum);
                            mView.addCartSuccess();
                        } else {
                            mView.showToast(responseEntity.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean netWorkError) throws Exception {
                        mView.hideLoading();
                        mView.showToast(throwable.getMessage());
                    }
                });
            }
        }
    }

    /**
     * Runs without a loading indicator. resetRefresh is passed unchanged to the view callback.
     */
    @Override
    public void getShopCartProductList(final boolean resetRefresh) {
        model.getShopCartProductList(new OnResponseCallback<ArrayList<ShopCartBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ShopCartBean>> responseEntity) throws Exception {
                ErpResponseEntity<ArrayList<ShopCartBean>> erpResponseEntity = (ErpResponseEntity<ArrayList<ShopCartBean>>) responseEntity;
                // The empty list is written into the response itself. As a result, the view is
                // still called with an empty cart when the server sends no records.
                if (erpResponseEntity.getRecords() == null) {
                    erpResponseEntity.setRecords(new ArrayList<ShopCartBean>());
                }
                ArrayList<ShopCartBean> shopCartBeans = erpResponseEntity.getRecords();
                if (shopCartBeans == null) {
                    return;
                }
                mView.getShopCartListSuccess(shopCartBeans, resetRefresh);
            }

            // Failures are ignored, and the view keeps whatever cart list it already had.
            @Override
            public void onFailure(Throwable throwable, boolean netWorkError) throws Exception {
            }
        });
    }

    /**
     * ids is forwarded as given. When reached from updateProductToCart it is a single cart id.
     */
    @Override
    public void deleteShopCartByIds(String ids) {
        mView.showLoading();
        // Captured before the request so the reset below hits the row that was selected when the
        // delete started.
        final TransferProductBean selectItemData = mView.getSelectItemData();
        model.deleteShopCartByIds(ids, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                mView.hideLoading();
                if (responseEntity.getCode() == 100) {
                    // The cart reload is only started here. The row reset and view notification
                    // run right after, without waiting for it.
                    getShopCartProductList(false);
                    // Resetting the count to zero sends the next addWarningProductToCart for this
                    // row down the add path.
                    selectItemData.setAddCartNum(new BigDecimal(0));
                    mView.deleteCartSuccess();
                } else {
                    mView.showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable throwable, boolean netWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(throwable.getMessage());
            }
        });
    }

    /**
     * The ids come from the caller. getProductInfo_A instead reads them from the view.
     */
    @Override
    public void getProductInfo(String productId, String specificationId) {
        mView.showLoading();
        model.getProductInfo(productId, specificationId, new OnResponseCallback<ProductBean>() {
            @Override
            public void onSuccess(ResponseEntity<ProductBean> responseEntity) throws Exception {
                mView.hideLoading();
                if (responseEntity.getCode() == 100) {
                    // The content is passed as returned, without a null check.
                    mView.onGetProductInfoSuccess(responseEntity.getContent());
                } else {
                    mView.showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable throwable, boolean netWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(throwable.getMessage());
            }
        });
    }

    /**
     * Exposed so the view can observe successful marks.
     */
    public MutableLiveData<String> getMarketStockLackSuccessLive() {
        return marketStockLackSuccessLive;
    }
    /**
     * Exposed so the view can observe successful unmarks.
     */
    public MutableLiveData<String> getDeleteStockLackSuccessLive() {
        return deleteStockLackSuccessLive;
    }

    /**
     * One model call serves both marking and unmarking, and isDelete selects which LiveData
     * receives the id. setValue is allowed by LiveData only on the main thread, so this relies on
     * the callback arriving there.
     */
    @Override
    public void addMarketStockLack(final String deliveryorderProductsnapshotId, final boolean isDelete) {
        mView.showLoading();
        model.addMarketStockLack(deliveryorderProductsnapshotId, isDelete, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                mView.hideLoading();
                if (responseEntity.getCode() == 100) {
                    if (isDelete) {
                        // The id is published only on success, so observers can drop or update
                        // exactly that row.
                        deleteStockLackSuccessLive.setValue(deliveryorderProductsnapshotId);
                    } else {
                        marketStockLackSuccessLive.setValue(deliveryorderProductsnapshotId);
                    }
                } else {
                    mView.showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable throwable, boolean netWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(throwable.getMessage());
            }
        });
    }

    /**
     * When BaseUtil.isEmpty reports a bound as empty, it is filled from DateTimeUtils in
     * yyyy-MM-dd format, with offset 0 for the start and 6 for the end. This gives a seven-day
     * span counting both ends.
     */
    @Override
    public void addAllStockLack(String available, String isAppDisplay, String searchStr, String categoryId, String startTime, String endTime, String purchasestatus) {
        if (BaseUtil.isEmpty(startTime)) {
            startTime = DateTimeUtils.getDateTimeByCustomDays(0L, "add", "yyyy-MM-dd");
        }
        if (BaseUtil.isEmpty(endTime)) {
            endTime = DateTimeUtils.getDateTimeByCustomDays(6L, "add", "yyyy-MM-dd");
        }
        mView.showLoading();
        model.addAllStockLack(available, isAppDisplay, searchStr, categoryId, startTime, endTime, purchasestatus, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                mView.hideLoading();
                if (responseEntity.getCode() == 100) {
                    // Success for this bulk call is reported through the same view callback that
                    // addAllMarketStockLack uses.
                    mView.addAllSuccess();
                } else {
                    mView.showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable throwable, boolean netWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(throwable.getMessage());
            }
        });
    }

    /**
     * Fills missing bounds with the same defaults as addAllStockLack and differs only in the model
     * call made.
     */
    @Override
    public void addAllMarketStockLack(String available, String isAppDisplay, String searchStr, String categoryId, String startTime, String endTime, String purchasestatus) {
        if (BaseUtil.isEmpty(startTime)) {
            startTime = DateTimeUtils.getDateTimeByCustomDays(0L, "add", "yyyy-MM-dd");
        }
        if (BaseUtil.isEmpty(endTime)) {
            endTime = DateTimeUtils.getDateTimeByCustomDays(6L, "add", "yyyy-MM-dd");
        }
        mView.showLoading();
        model.addAllMarketStockLack(available, isAppDisplay, searchStr, categoryId, startTime, endTime, purchasestatus, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                mView.hideLoading();
                if (responseEntity.getCode() == 100) {
                    mView.addAllSuccess();
                } else {
                    mView.showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable throwable, boolean netWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(throwable.getMessage());
            }
        });
    }


    /**
     * Follows the same flow as getStockLackList, but for ProductSpecificationInfoBean rows and the
     * view's _A cart list. The raw callback type makes the cast below unchecked.
     */
    @Override
    public void listStockOut_A(StockScreenBean stockScreenBean) {
        int page = mView.getPage();
        int limit = mView.getLimit();
        model.listStockOut_A(page, limit, stockScreenBean, new OnResponseCallback() {

            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                mView.hideLoading();
                ErpResponseEntity<ArrayList<ProductSpecificationInfoBean>> erpResponseEntity = (ErpResponseEntity<ArrayList<ProductSpecificationInfoBean>>) responseEntity;
                ArrayList<ProductSpecificationInfoBean> records = erpResponseEntity.getRecords();
                if (records == null) {
                    records = new ArrayList<>();
                }

                // The merge uses the _A cart list, so these rows reflect only that cart and not
                // the one used by getStockLackList.
                ArrayList<ShopCartBean> shopCartList = (ArrayList<ShopCartBean>) (ArrayList) mView.getShopCartList_A();
                if (shopCartList != null) {
                    for (ShopCartBean shopCartBean : shopCartList) {
                        if (records == null || records.size() < 1) {
                            break;
                        }
                        // Each cart entry is matched against every row by specification id, and
                        // the last matching cart amount wins, as in getStockLackList.
                        for (ProductSpecificationInfoBean transferProductBean : records) {
                            if (shopCartBean.getProductSpecificationId().equals(transferProductBean.getProductSpecificationId())) {
                                transferProductBean.setAddCartNum(new BigDecimal(shopCartBean.getAmount()));
                            }
                        }
                    }
                }
                // The merged rows are delivered even when the _A cart list is null, in which case
                // they keep their server counts.
                mView.onGetSuccess_A(records);
            }

            @Override
            public void onFailure(Throwable throwable, boolean netWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(throwable.getMessage());
            }
        });
    }

    /**
     * Unlike getShopCartProductList, this has no reset flag. Failures are ignored here as well.
     */
    @Override
    public void getShopCartProductList_A() {
        model.getShopCartProductList_A(new OnResponseCallback<ArrayList<ShopCartBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ShopCartBean>> responseEntity) throws Exception {
                ErpResponseEntity<ArrayList<ShopCartBean>> erpResponseEntity = (ErpResponseEntity<ArrayList<ShopCartBean>>) responseEntity;
                // A missing record list is replaced with an empty one, so the view can clear its
                // _A cart.
                if (erpResponseEntity.getRecords() == null) {
                    erpResponseEntity.setRecords(new ArrayList<ShopCartBean>());
                }
                ArrayList<ShopCartBean> shopCartBeans = erpResponseEntity.getRecords();
                if (shopCartBeans == null) {
                    return;
                }
                mView.getShopCartListSuccess_A(shopCartBeans);
            }

            @Override
            public void onFailure(Throwable throwable, boolean netWorkError) throws Exception {
            }
        });
    }

    /**
     * Same flow as deleteShopCartByIds, but the selected row comes from getSelectItemData_A and
     * the _A cart is reloaded.
     */
    @Override
    public void deleteShopCartByIds_A(String ids) {
        mView.showLoading();
        final ProductSpecificationInfoBean selectItemData = mView.getSelectItemData_A();
        model.deleteShopCartByIds_A(ids, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                mView.hideLoading();
                if (responseEntity.getCode() == 100) {
                    getShopCartProductList_A();
                    // Zeroing the count makes the next addWarningProductToCart_A for this row add
                    // a new entry.
                    selectItemData.setAddCartNum(new BigDecimal(0));
                    mView.deleteCartSuccess_A();
                } else {
                    mView.showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable throwable, boolean netWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(throwable.getMessage());
            }
        });
    }

    /**
     * Zero deletes and a positive amount updates, as in updateProductToCart. A negative amount is
     * silently ignored.
     */
    @Override
    public void updateProductToCart_A(String cartId, final BigDecimal newNum) {
        //为0：删除，大于0：修改
        if (new BigDecimal(0).compareTo(newNum) == 0) {
            deleteShopCartByIds_A(cartId);
        } else {
            if (new BigDecimal(0).compareTo(newNum) < 0) {
                final ProductSpecificationInfoBean selectItemData = mView.getSelectItemData_A();
                mView.showLoading();
                model.updateProductToCart_A(cartId, newNum.toString(), new OnResponseCallback() {
                    @Override
                    public void onSuccess(ResponseEntity responseEntity) throws Exception {
                        mView.hideLoading();
                        if (responseEntity.getCode() == 100) {
                            // Only the row's count changes here, and no _A cart reload follows.
                            selectItemData.setAddCartNum(newNum);
                            mView.addCartSuccess_A();
                        } else {
                            mView.showToast(responseEntity.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean netWorkError) throws Exception {
                        mView.hideLoading();
                        mView.showToast(throwable.getMessage());
                    }
                });
            }
        }
    }

    /**
     * Makes the same add-or-update choice as addWarningProductToCart, using the _A selection and
     * the _A cart list.
     */
    @Override
    public void addWarningProductToCart_A(final BigDecimal newNum) {
        final ProductSpecificationInfoBean selectItemData = mView.getSelectItemData_A();
        if (selectItemData.getAddCartNum() != null && selectItemData.getAddCartNum().compareTo(new BigDecimal(0)) > 0) {
            ArrayList<ShopCartBean> shopCartList = (ArrayList<ShopCartBean>) (ArrayList) mView.getShopCartList_A();
            if (shopCartList != null) {
                for (ShopCartBean shopCartBean : shopCartList) {
                    if (shopCartBean.getProductSpecificationId().equals(selectItemData.getProductSpecificationId())) {
                        updateProductToCart_A(shopCartBean.getId(), newNum);
                        // Stops after the first matching cart entry, so no add request is sent for
                        // an item already in the cart.
                        return;
                    }
                }
            }
        }

        Map<String, String> params = new HashMap<>();
        params.put("productId", selectItemData.getProductId());
        params.put("productSpecificationId", selectItemData.getProductSpecificationId());
        // The product name comes from getName, because this row type differs from
        // TransferProductBean.
        params.put("productName", selectItemData.getName());
        params.put("productSpecificationName", selectItemData.getSpecificationName());
        params.put("amount", newNum.toString());
        mView.showLoading();
        model.addWarningProductToCart_A(params, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                mView.hideLoading();
                if (responseEntity.getCode() == 100) {
                    selectItemData.setAddCartNum(newNum);
                    mView.addCartSuccess_A();
                    // Reloading the _A cart lets a later call for this row find the new cart id
                    // and update it instead of adding again.
                    getShopCartProductList_A();
                } else {
                    mView.showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable throwable, boolean netWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(throwable.getMessage());
            }
        });
    }

    /**
     * Reads both ids from the view instead of taking them as arguments.
     */
    @Override
    public void getProductInfo_A() {
        String productId = mView.getProductId_A();
        String productSpecificationId = mView.getSpecificationId_A();
        mView.showLoading();
        model.getProductInfo_A(productId, productSpecificationId, new OnResponseCallback<ProductBean>() {
            @Override
            public void onSuccess(ResponseEntity<ProductBean> responseEntity) throws Exception {
                mView.hideLoading();
                if (responseEntity.getCode() == 100) {
                    mView.onGetProductInfoSuccess_A(responseEntity.getContent());
                } else {
                    mView.showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable throwable, boolean netWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(throwable.getMessage());
            }
        });
    }
}
