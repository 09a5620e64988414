/*
 * Drives the purchase cart screen through PurchaseCartModel, with WorkFragmentModel for supplier
 * shops and DataCenterFragmentModel for configuration. A cart load reads the purchaser and sort
 * order from the view, drops zero-amount lines, caches the list only for "me", hands it to the
 * view and then refreshes the configuration. Quantity changes, deletions and stock-plan creation
 * act on lines the view supplies, and deletion with isCleanAll and stock-plan creation reload the
 * whole list after success. Update and delete read the view's selected item when they are called,
 * so the view needs a selection first. Inquiry results and config readiness reach the view through
 * two LiveData fields.
 */
package com.brilalio.erp.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.activity.PurchaseCartActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ConfigBean;
import com.brilalio.erp.bean.CreateStockPlanBean;
import com.brilalio.erp.bean.CreateStockPlanRes;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.PurchaseShopRelation;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.requestbean.InquiryLogicReqVO;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.mvvp.contract.PurchaseCartContract;
import com.brilalio.erp.mvvp.model.DataCenterFragmentModel;
import com.brilalio.erp.mvvp.model.PurchaseCartModel;
import com.brilalio.erp.mvvp.model.WorkFragmentModel;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class PurchaseCartPresenter extends BasePresenter<PurchaseCartActivity> implements PurchaseCartContract.Presenter {

    /**
     * Set to true after each config load that returns code 100, as a signal that the config list
     * has just been posted on the event bus.
     */
    private MutableLiveData<Boolean> configListLive = new MutableLiveData<>();
    /**
     * Holds the string content of the most recent successful inquiryLogic call.
     */
    private MutableLiveData<String> inquiryLogicLive = new MutableLiveData<>();
    private PurchaseCartModel model;
    private WorkFragmentModel workFragmentModel = new WorkFragmentModel();
    private DataCenterFragmentModel dataCenterFragmentModel = new DataCenterFragmentModel();

    public MutableLiveData<Boolean> getConfigListLive() {
        return configListLive;
    }

    public PurchaseCartPresenter() {
        model = new PurchaseCartModel();
    }

    @Override
    public void getConfig() {
        dataCenterFragmentModel.getConfig(new OnResponseCallback<ArrayList<ConfigBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ConfigBean>> entry) throws Exception {
                if (entry.getCode() == 100) {
                    LiveEventBus.get().with("configListLive").post(entry.getContent());
                    configListLive.setValue(true);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean hasNetWork) throws Exception {

            }
        });
    }

    @Override
    public void getShopCartProductList() {
        mView.showLoading();
        // Purchaser and sort order are read from the view on every call, so reloads triggered by
        // delete or createStockPlan use whatever the user has chosen at that moment.
        String purcharser = mView.getShopCartMethod();
        String orderby = mView.getSortChoiceType();
        model.getShopCartProductList(purcharser, orderby,new OnResponseCallback<ArrayList<ShopCartBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ShopCartBean>> entry) throws Exception {
                mView.hideRefresh();
                mView.hideLoading();
                // The records are read through getRecords instead of getContent, so this cast
                // requires the model to hand back an ErpResponseEntity; a plain ResponseEntity
                // would throw ClassCastException here.
                ErpResponseEntity<ArrayList<ShopCartBean>> result = (ErpResponseEntity) entry;
                // Null records become an empty list, so the view is still called and sees an empty
                // cart instead of getting no update.
                if (result.getRecords() == null) {
                    result.setRecords(new ArrayList<>());
                }

                List<ShopCartBean> dataList = result.getRecords();
                if (dataList == null) {
                    return;
                }
                // Keeps a line only when its amount is not empty and, formatted by subZeroAndDot
                // to 2 places, is not the string "0". Zero-quantity lines are therefore neither
                // shown nor cached.
                List<ShopCartBean> collect = dataList.stream()
                        .filter(bean -> BaseUtil.isNotEmpty(bean.getAmount()) && !"0".equals(DataHepler.subZeroAndDot(bean.getAmount(), 2)))
                        .collect(Collectors.toList());


                // Only the user's own cart is saved under "shoppingCardProductList"; loading any
                // other purchaser leaves the cached list untouched.
                if ("me".equals(purcharser)) {
                    SharePreferenceUtil.getInstense().putList(MyApplication.getContext(), "shoppingCardProductList", collect);
                }

                mView.onGetShopCartListSuccess((ArrayList<ShopCartBean>) collect);

                getConfig();
            }

            @Override
            public void onFailure(Throwable e, boolean hasNetWork) throws Exception {
                // On failure the refresh and loading indicators are stopped and the view keeps its
                // current list.
                mView.hideRefresh();
                mView.hideLoading();
            }
        });
    }

    @Override
    public void updateShopCartProductNum(final BigDecimal amount) {
        ShopCartBean data = mView.getSelectedItemData();
        if (amount.compareTo(BigDecimal.ZERO) <= 0) {
            deleteShopCartProductNum(data.getId(), false);
        } else {
            model.updateShopCartProductNum(data.getId(), amount.toString(), new OnResponseCallback() {
                @Override
                public void onSuccess(ResponseEntity entry) throws Exception {
                    mView.hideLoading();
                    if (entry.getCode() == 100) {
                        // The selected bean's amount is updated only after the server accepts it,
                        // so the view can redraw from its own list without reloading.
                        data.setAmount(amount.toString());
                        mView.onUpdateShopCartNumSuccess();
                    }else {
                        mView.showToast(entry.getMessage());
                    }
                }

                @Override
                public void onFailure(Throwable e, boolean hasNetWork) throws Exception {
                    mView.hideLoading();
                }
            });
        }
    }

    @Override
    public void deleteShopCartProductNum(String ids, boolean isCleanAll) {
        mView.showLoading();
        ShopCartBean item = mView.getSelectedItemData();
        model.deleteShopCartProductNum(ids, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity entry) throws Exception {
                mView.hideLoading();
                mView.showToast(entry.getMessage());
                if (entry.getCode() == 100) {

                    if (isCleanAll) {
                        getShopCartProductList();
                    } else {
                        item.setAmount("0");
                        mView.onDeleteSuccess(item.getId());
                    }
                } else {
                    mView.showToast(entry.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean hasNetWork) throws Exception {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void createStockPlan(ArrayList<ShopCartBean> shopCartBeans,String supplierShopName, String supplierShopId) {
        if (shopCartBeans == null || shopCartBeans.size() < 1){
            mView.showToast("请选择商品");
            return;
        }
        ArrayList<CreateStockPlanBean> detailList = new ArrayList<>();
        // Each cart line becomes one detail carrying its product, specification, amount, cart id
        // and basic ids, plus a fixed 0d as the last argument. Every detail gets the same supplier
        // name and id as the header.
        for (ShopCartBean shopCartBean : shopCartBeans){
            CreateStockPlanBean stockPlanDetailRes = new CreateStockPlanBean(shopCartBean.getProductId(),shopCartBean.getProductSpecificationId(),shopCartBean.getProductName(),
                    shopCartBean.getProductSpecificationName(),shopCartBean.getAmount(),shopCartBean.getId(),shopCartBean.getProductBasicInfoId(),shopCartBean.getProductBasicSpecificationId(),0d);
            stockPlanDetailRes.setSupplierShopName(supplierShopName);
            stockPlanDetailRes.setSupplierShopId(supplierShopId);
            detailList.add(stockPlanDetailRes);
        }

        CreateStockPlanRes createStockPlanRes = new CreateStockPlanRes();
        createStockPlanRes.setDetailList(detailList);
        createStockPlanRes.setSupplierShopId(supplierShopId);
        createStockPlanRes.setSupplierShopName(supplierShopName);
        mView.showLoading();
        model.createStockPlan(createStockPlanRes, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity entry) throws Exception {
                mView.hideLoading();
                mView.showToast(entry.getMessage());
                if (entry.getCode() == 100){
                    // After a stock plan is created the cart is reloaded, so the view shows the
                    // list as the server now holds it.
                    getShopCartProductList();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean hasNetWork) throws Exception {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void getProductInfo() {
        // Product and specification ids come from the view at call time; a non-100 answer is shown
        // as a toast.
        String productId = mView.getProductId();
        String productSpecificationId = mView.getSpecificationId();
        mView.showLoading();
        model.getProductInfo(productId, productSpecificationId, new OnResponseCallback<ProductBean>() {
            @Override
            public void onSuccess(ResponseEntity<ProductBean> entry) throws Exception {
                mView.hideLoading();
                if (entry.getCode() == 100) {
                    mView.onGetProductInfoSuccess(entry.getContent());
                }else {
                    mView.showToast(entry.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean hasNetWork) throws Exception {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void getSupplierShops(String userId) {
        mView.showLoading();
        workFragmentModel.getSupplierShops(userId, new OnResponseCallback<ArrayList<PurchaseShopRelation>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<PurchaseShopRelation>> entry) throws Exception {
                mView.hideLoading();
                if (entry.getCode() == 100) {
                    mView.onGetSupplierShops(entry.getContent());
                } else {
                    mView.showToast(entry.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean hasNetWork) throws Exception {
                mView.hideLoading();
            }
        });
    }

    public MutableLiveData<String> getInquiryLogicLive() {
        return inquiryLogicLive;
    }

    /**
     * Sends the specification ids and supplier id together as one InquiryLogicReqVO. The resulting
     * string goes out through inquiryLogicLive, and a failure shows the exception message.
     */
    public void inquiryLogic(List<String> productSpecificationIds, String supplierId) {
        mView.showLoading();
        InquiryLogicReqVO inquiryLogicReqVO = new InquiryLogicReqVO(productSpecificationIds, supplierId);
        model.inquiryLogic(inquiryLogicReqVO, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> entry) throws Exception {
                mView.hideLoading();
                if (entry.getCode() == 100) {
                    inquiryLogicLive.setValue(entry.getContent());
                }else {
                    mView.showToast(entry.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean hasNetWork) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }
}
