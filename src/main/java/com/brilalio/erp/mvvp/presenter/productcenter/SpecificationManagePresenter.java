/*
 * Runs product-specification edits and shopping-cart actions for a view. Each public method may
 * check its input, then asks the shared model to send a request and turns the callback into
 * loading, toast and result calls on mView. A response code of 100 counts as success. Field edits
 * report success through mView.onUpdateSpecificationSuccess, using a string key that names the
 * field. The cart list, crawler results and favourite changes are published through
 * MutableLiveData fields that observers reach through their getters, and each successful cart add,
 * update or delete ends by reloading the cart.
 */
package com.brilalio.erp.mvvp.presenter.productcenter;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.activity.SalesPriceAuditActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.SpecialPriceBean;
import com.brilalio.erp.bean.UpdateSalesPriceParamsBean;
import com.brilalio.erp.bean.datacenter.FavoriteProductOperationBean;
import com.brilalio.erp.bean.datacenter.SpecificationOperationTypeBean;
import com.brilalio.erp.bean.datacenter.TradePriceBean;
import com.brilalio.erp.bean.productcenter.ProductCrawlerVO;
import com.brilalio.erp.helper.IntentDispose;
import com.brilalio.erp.mvvp.contract.datacenter.SpecificationManageContract;
import com.brilalio.erp.mvvp.model.datacenter.SpecificationManageModel;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract and generic over the view type, so a subclass binds it to a concrete contract view;
 * mView is inherited from BasePresenter.
 */
public abstract class SpecificationManagePresenter<T extends SpecificationManageContract.View> extends BasePresenter<T> implements SpecificationManageContract.Presenter {

    /**
     * Latest cart contents from the server; only getShopCartProductList sets it, and never to
     * null.
     */
    private MutableLiveData<ArrayList<ShopCartBean>> shopCartProductListLive = new MutableLiveData<>();
    /**
     * Results of productCrawler, set to the content of a code-100 response.
     */
    private MutableLiveData<List<ProductCrawlerVO>> productCrawlerVOLive = new MutableLiveData<>();
    /**
     * Last successful favourite change, carrying the specification id and the requested state.
     */
    private MutableLiveData<FavoriteProductOperationBean> favoriteProductLive = new MutableLiveData<>();

    /**
     * Single model instance shared by every request this presenter makes.
     */
    private SpecificationManageModel specificationDetailModel = new SpecificationManageModel();

    public MutableLiveData<ArrayList<ShopCartBean>> getShopCartProductListLive() {
        return shopCartProductListLive;
    }

    /**
     * Changes the quantity of an existing cart row by its cart id: zero deletes the row, a
     * positive number updates it, and a negative number sends nothing. newNum must not be null,
     * since compareTo is called on it.
     */
    public void updateProductToCart(String id, BigDecimal newNum) {

        // compareTo ignores scale, so 0.00 counts as zero and deletes the row; for 2.5, zero
        // compareTo 2.5 gives -1, so the next branch sends "2.5".
        if (new BigDecimal(0).compareTo(newNum) == 0) {
            deleteShopCartByIds(id);
        } else if (new BigDecimal(0).compareTo(newNum) < 0) {
            specificationDetailModel.updateProductToCart(id, newNum.toString(), new OnResponseCallback() {
                @Override
                public void onSuccess(ResponseEntity response) throws Exception {
                    mView.hideLoading();
                    if (response.getCode() == 100) {
                        // Reloads instead of patching locally, so the LiveData holds the server's
                        // view of the cart.
                        getShopCartProductList();
                    } else mView.showToast(response.getMessage());
                }

                @Override
                public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                    mView.hideLoading();
                    mView.showToast(e.getMessage());
                }
            });
        }
    }

    /**
     * Adds a specification to the cart. When the stored cart list already holds a row with the
     * same productSpecificationId, it sets that row's quantity to newNum instead of adding a
     * second row; params are used only when adding.
     */
    @Override
    public void addProductToCart(BigDecimal newNum, String productSpecificationId, Map<String, String> params) {
        // The duplicate check reads the list saved in shared preferences under this key, not
        // shopCartProductListLive, so it is only as current as that stored copy.
        List<ShopCartBean> list = SharePreferenceUtil.getInstense().getList(MyApplication.getContext(), "shoppingCardProductList");

        if (list != null) {
            for (ShopCartBean shopCartBean : list) {
                if (shopCartBean.getProductSpecificationId().equals(productSpecificationId)) {
                    // The return skips the add request, so each call sends at most one request.
                    updateProductToCart(shopCartBean.getId(), newNum);
                    return;
                }
            }
        }

        specificationDetailModel.addProductToCart(params, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    getShopCartProductList();
                } else mView.showToast(response.getMessage());
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    /**
     * Fetches the cart and publishes it. A failure is ignored: observers keep the previous value
     * and no toast is shown.
     */
    @Override
    public void getShopCartProductList() {
        specificationDetailModel.getShopCartProductList(new OnResponseCallback<ArrayList<ShopCartBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ShopCartBean>> response) throws Exception {
                // The cast assumes the model delivers an ErpResponseEntity; the list is read from
                // its records rather than from getContent.
                ErpResponseEntity<ArrayList<ShopCartBean>> entity = (ErpResponseEntity<ArrayList<ShopCartBean>>) response;
                // Null records become an empty list, so the value set below is never null and
                // observers can iterate it without a check.
                if (entity.getRecords() == null)
                    entity.setRecords(new ArrayList<>());
                ArrayList<ShopCartBean> list = entity.getRecords();
                if (ObjectUtils.isEmpty(list)) {
                    list = new ArrayList<>();
                }
                // LiveData.setValue must run on the main thread, so this callback has to be
                // delivered there.
                shopCartProductListLive.setValue(list);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    /**
     * Deletes cart rows by the given ids string and reloads the cart on success;
     * updateProductToCart sends a zero quantity here.
     */
    public void deleteShopCartByIds(String ids) {
        mView.showLoading();
        specificationDetailModel.deleteShopCartByIds(ids, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    getShopCartProductList();
                } else mView.showToast(response.getMessage());
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    /**
     * 修改锁定库存
     *
     * @param lockQuantity
     */
    @Override
    public void updateLockQuantity(String lockQuantity, String specificationId) {
        // Empty input stops before loading is shown, so no request is sent and only a prompt toast
        // appears.
        if (BaseUtil.isEmpty(lockQuantity)) {
            mView.showToast("请输入锁定库存");
            return;
        }
        mView.showLoading();
        specificationDetailModel.updateLockQuantity(specificationId, lockQuantity, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                mView.showToast(response.getMessage());
                // The server message is shown whatever the code; only code 100 tells the view,
                // under lock_quantity_key, the new value and the specification it belongs to.
                if (response.getCode() == 100) {
                    mView.onUpdateSpecificationSuccess(new SpecificationOperationTypeBean("lock_quantity_key", lockQuantity, specificationId));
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
     * 修改调理品同购价
     *
     * @param lockQuantity
     */
    @Override
    public void updateCondimentSamePurchasePrice(String lockQuantity, String specificationId) {
        // Same flow as updateLockQuantity; the parameter named lockQuantity carries this price
        // value and is reported under conditioning_products_price_key.
        if (BaseUtil.isEmpty(lockQuantity)) {
            mView.showToast("请输入调理品同购价");
            return;
        }
        mView.showLoading();
        specificationDetailModel.updateCondimentSamePurchasePrice(specificationId, lockQuantity, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    mView.onUpdateSpecificationSuccess(new SpecificationOperationTypeBean("conditioning_products_price_key", lockQuantity, specificationId));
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
     * 修改缓冲值
     *
     * @param bufferQuantity
     */
    @Override
    public void updateBufferQuantity(String bufferQuantity, String specificationId) {
        if (BaseUtil.isEmpty(bufferQuantity)) {
            mView.showToast("请输入缓冲值");
            return;
        }
        mView.showLoading();
        specificationDetailModel.updateBufferQuantity(specificationId, bufferQuantity, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                mView.showToast(response.getMessage());

                // The key buffer_quantity_key lets the view tell this field apart from the others
                // that share onUpdateSpecificationSuccess.
                if (response.getCode() == 100) {
                    mView.onUpdateSpecificationSuccess(new SpecificationOperationTypeBean("buffer_quantity_key", bufferQuantity, specificationId));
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
     * 修改 批发价、起批量
     */
    @Override
    public void updateWholesalePrice(TradePriceBean bean, String specificationId) {
        // specificationId is not sent with the request; the bean alone describes the change, and
        // the id is used only in the success report.
        if (bean == null) {
            mView.showToast("参数错误");
            return;
        }
        mView.showLoading();
        specificationDetailModel.updateWholesalePrice(bean, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    mView.showToast(response.getMessage());
                    // This report carries two values, the wholesale price and the minimum
                    // purchase, through the four-argument constructor.
                    mView.onUpdateSpecificationSuccess(new SpecificationOperationTypeBean("wholesale_price_key", bean.getWholesalePrice(), bean.getMinimumPurchase(), specificationId));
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
     * Unlike the checked edits, an empty keyAccountPrice is still sent; the view is just not
     * notified on success.
     */
    @Override
    public void updateKeyAccountPrice(String keyAccountPrice, String specificationId) {
        mView.showLoading();
        specificationDetailModel.updateKeyAccountPrice(specificationId, keyAccountPrice, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    if (BaseUtil.isEmpty(keyAccountPrice))
                        return;
                    mView.onUpdateSpecificationSuccess(new SpecificationOperationTypeBean("key_account_price_key", keyAccountPrice, specificationId));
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
     * The request is keyed by productId, while specificationId only tells the view which row to
     * update.
     */
    @Override
    public void updateSortNo(String productId, String sortNo, String specificationId) {
        mView.showLoading();
        specificationDetailModel.updateSortNo(productId, sortNo, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    // An empty sortNo is still sent, but the view gets no update report for it.
                    if (BaseUtil.isEmpty(sortNo))
                        return;
                    mView.onUpdateSpecificationSuccess(new SpecificationOperationTypeBean("sort_no_key", sortNo, specificationId));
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
     * The parameter named keyAccountPrice holds the supply price here; an empty value is sent but
     * not reported to the view.
     */
    @Override
    public void updateSupplyPrice(String keyAccountPrice, String specificationId) {
        mView.showLoading();
        specificationDetailModel.updateSupplyPrice(specificationId, keyAccountPrice, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    if (BaseUtil.isEmpty(keyAccountPrice))
                        return;
                    mView.onUpdateSpecificationSuccess(new SpecificationOperationTypeBean("supply_price_key", keyAccountPrice, specificationId));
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
     * 修改销售价
     */
    @Override
    public void updateSalesPrice(UpdateSalesPriceParamsBean productBean) {

        if (productBean == null) {
            mView.showToast("参数错误");
            return;
        }
        // The single bean is sent as a one-item list under the productList key.
        List<UpdateSalesPriceParamsBean> list = new ArrayList<>();
        list.add(productBean);
        Map<String, Object> map = new HashMap<>();
        map.put("productList", list);
        mView.showLoading();
        specificationDetailModel.updateSalesPrice(map, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();

                // Success shows a fixed toast and sends no onUpdateSpecificationSuccess report,
                // unlike the other edits.
                if (response.getCode() == 100) {
                    mView.showToast("提交成功");
                } else if (response.getCode() == 96) {
                    // a price change order is required: open the sales price audit page
                    mView.showToast(response.getMessage());
                    // The audit page receives only the specification id, under
                    // productSpecificationId.
                    Bundle bundle = new Bundle();
                    bundle.putString("productSpecificationId", productBean.getProductSpecificationId());
                    // Started with the application context, not an activity taken from the view.
                    IntentDispose.startActivity(MyApplication.getContext(), SalesPriceAuditActivity.class, bundle);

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
     * Sends the whole list of special prices, but the success report describes only the first
     * entry, so the list must hold at least one item.
     */
    @Override
    public void updateBatch(List<SpecialPriceBean> specialPriceBeans, String specificationId) {
        if (specialPriceBeans == null) {
            mView.showToast("参数错误");
            return;
        }
        mView.showLoading();
        specificationDetailModel.updateBatch(specialPriceBeans, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    SpecificationOperationTypeBean bean = new SpecificationOperationTypeBean();
                    bean.setKey("special_price_key");
                    // value holds the special price and value2 the purchase limit, the same
                    // two-value layout as the wholesale price report.
                    bean.setValue(specialPriceBeans.get(0).getSpecialPrice());
                    bean.setValue2(specialPriceBeans.get(0).getPurchaseNumLimit());
                    bean.setSpecificationId(specificationId);
                    // The effective time is set separately because the bean is built with the
                    // empty constructor and setters here.
                    bean.setEffectiveTime(specialPriceBeans.get(0).getEffectiveTimeL());

                    mView.onUpdateSpecificationSuccess(bean);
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
     * 修改阀值
     *
     * @param thresholdValue
     */
    @Override
    public void updateThresholdValue(String thresholdValue, String specificationId) {
        // Empty input is rejected with a prompt before any request is sent.
        if (BaseUtil.isEmpty(thresholdValue)) {
            mView.showToast("请输入预警值");
            return;
        }
        mView.showLoading();
        specificationDetailModel.updateThresholdValue(specificationId, thresholdValue, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    // Reported under threshold_value_key with the value exactly as entered.
                    mView.onUpdateSpecificationSuccess(new SpecificationOperationTypeBean("threshold_value_key", thresholdValue, specificationId));
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    public MutableLiveData<List<ProductCrawlerVO>> getProductCrawlerVOLive() {
        return productCrawlerVOLive;
    }

    /**
     * Loads crawler results for a basic specification id and publishes them on code 100; other
     * codes and failures only show a toast.
     */
    public void productCrawler(String productBasicSpecificationId) {
        mView.showLoading();
        specificationDetailModel.productCrawler(productBasicSpecificationId, new OnResponseCallback<List<ProductCrawlerVO>>() {
            @Override
            public void onSuccess(ResponseEntity<List<ProductCrawlerVO>> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    productCrawlerVOLive.setValue(response.getContent());
                } else mView.showToast(response.getMessage());
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    public MutableLiveData<FavoriteProductOperationBean> getFavoriteProductLive() {
        return favoriteProductLive;
    }

    /**
     * collect is the requested state. It is sent to the server and, on code 100, echoed back with
     * the id through favoriteProductLive so the view can update its toggle.
     */
    public void favoriteProduct(String productSpecificationId, boolean collect) {
        mView.showLoading();
        specificationDetailModel.favoriteProduct(productSpecificationId, collect, new OnResponseCallback<List<ProductCrawlerVO>>() {
            @Override
            public void onSuccess(ResponseEntity<List<ProductCrawlerVO>> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    favoriteProductLive.setValue(new FavoriteProductOperationBean(productSpecificationId, collect));
                } else mView.showToast(response.getMessage());
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }
}
