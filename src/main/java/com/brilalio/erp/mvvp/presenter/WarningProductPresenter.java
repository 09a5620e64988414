/*
 * Drives the warning-product screen by fetching a paged list of warning products and marking each
 * with the quantity already in the purchase cart. It also adds, changes or removes cart quantities
 * and edits a specification's threshold, purchasing cycle, buffer quantity and prices. Cart
 * decisions depend on the cart list cached by the view, which getShopCartProductList refreshes
 * after an add or delete. The view's selected item is read when a cart or field request starts and
 * is updated in place only when the server answers with code 100, so the fragment must set the
 * selection before calling these methods.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.SpecialPriceBean;
import com.brilalio.erp.bean.UpdateSalesPriceParamsBean;
import com.brilalio.erp.bean.WarningProductBean;
import com.brilalio.erp.bean.datacenter.StockScreenBean;
import com.brilalio.erp.fragment.datacenter.Fragment_WarningProduct;
import com.brilalio.erp.mvvp.contract.WarningProductContract;
import com.brilalio.erp.mvvp.model.ProductListModel;
import com.brilalio.erp.mvvp.model.WarningProductModel;
import com.brilalio.erp.utils.BaseUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 预警产品列表
 */
public class WarningProductPresenter extends BasePresenter<Fragment_WarningProduct> implements
        WarningProductContract.Presenter {

    /**
     * Two models are used: this one for the warning list, the cart and sales prices, and
     * productListModel for threshold, purchasing cycle, buffer quantity and batch price updates.
     */
    private WarningProductModel model = new WarningProductModel();
    private ProductListModel productListModel = new ProductListModel();

    @Override
    public void getWarningProduct(StockScreenBean stockScreenBean) {
        // Page and limit are read from the view at call time, so the fragment must set its paging
        // state before each load or load-more.
        int limit = mView.getLimit();
        int page = mView.getPage();
        model.getWarningProduct(page, limit, stockScreenBean, new OnResponseCallback<ArrayList<WarningProductBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<WarningProductBean>> data) throws Exception {
                // All three indicators are hidden because one callback serves the first load,
                // pull-to-refresh and load-more alike.
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();


                // The cast reaches the paged records; a response that is not an ErpResponseEntity
                // would throw ClassCastException here.
                ErpResponseEntity<ArrayList<WarningProductBean>> responseEntity = (ErpResponseEntity<ArrayList<WarningProductBean>>) data;


                // Null records become an empty list, so the view always receives a non-null list,
                // even on an empty page.
                if (responseEntity.getRecords() == null) {
                    responseEntity.setRecords(new ArrayList<WarningProductBean>());
                }


                ArrayList<WarningProductBean> warningProductList = responseEntity.getRecords();


                // The cached cart list may be null before the cart has been fetched; in that case
                // no quantities are merged.
                ArrayList<Serializable> shopCartList = mView.getShopCartList();
                if (shopCartList != null) {
                    //根据规格ID设置加入进货车的数量
                    ArrayList<ShopCartBean> list = (ArrayList<ShopCartBean>) (ArrayList) shopCartList;
                    // Each cart row is matched against every warning product by specification id.
                    // For example, a cart row with specification id 7 and amount 3 sets addCartNum
                    // to 3 on the product whose specificationId is 7. Products with no matching
                    // row keep the addCartNum they arrived with.
                    for (ShopCartBean shopCartBean : list) {
                        // Because null records were replaced above, this break only triggers when
                        // the page is empty.
                        if (warningProductList == null || warningProductList.size() < 1) {
                            break;
                        }

                        for (WarningProductBean warningProductBean : warningProductList) {
                            // A cart row with a null specification id would throw
                            // NullPointerException here.
                            if (shopCartBean.getProductSpecificationId().equals(warningProductBean.getSpecificationId())) {
                                warningProductBean.setAddCartNum(new BigDecimal(shopCartBean.getAmount()));
                            }
                        }
                    }
                }

                mView.onGetWarningProductSuccess(warningProductList);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();
                mView.showToast(e.getMessage());
            }
        });
    }


    @Override
    public void addWarningProductToCart(final BigDecimal newNum) {
        //把预警产品加入购物车
        final WarningProductBean selectItemData = mView.getSelectItemData();

        // A positive addCartNum means the item is already in the cart, so its cart row is looked
        // up by specification id and updated instead of added. For example, addCartNum 2 with a
        // matching row sends updateWarningProductToCart(rowId, newNum) and returns. If the cached
        // list is null or has no matching row, control falls through and adds a new row.
        if (selectItemData.getAddCartNum() != null && selectItemData.getAddCartNum().compareTo(new BigDecimal(0)) > 0) {
            //已在购物车中，需要先查到对应规格ID的ShopCartID,然后修改
            ArrayList<Serializable> shopCartList = mView.getShopCartList();
            if (shopCartList != null) {
                ArrayList<ShopCartBean> list = (ArrayList<ShopCartBean>) (ArrayList) shopCartList;
                for (ShopCartBean shopCartBean : list) {
                    if (shopCartBean.getProductSpecificationId().equals(selectItemData.getSpecificationId())) {
                        updateWarningProductToCart(shopCartBean.getId(), newNum);
                        return;
                    }
                }
            }
        }

        // The raw map carries form fields; amount is sent as the BigDecimal's string, for example
        // "5".
        Map params = new HashMap<>();
        params.put("productId", selectItemData.getProductId());
        params.put("productSpecificationId", selectItemData.getSpecificationId());
        params.put("productName", selectItemData.getProductName());
        params.put("productSpecificationName", selectItemData.getSpecificationName());
        params.put("amount", newNum.toString());
        // The selected item was captured before the request, so changing the selection while it is
        // in flight does not redirect the success update.
        mView.showLoading();
        model.addWarningProductToCart(params, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity data) throws Exception {
                mView.hideLoading();

                // Code 100 is the success code checked throughout this presenter. After a
                // successful add, the cart is fetched again so a later change to this item can
                // find its new cart row id.
                if (data.getCode() == 100) {
                    //把productBeanItem数据更新
                    selectItemData.setAddCartNum(newNum);
                    mView.addCartSuccess();
                    //重新请求购物车列表
                    getShopCartProductList();

                } else {
                    mView.showToast(data.getMessage());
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
     * A new amount of zero deletes the cart row, a positive amount updates it, and a negative
     * amount sends no request and shows no message.
     */
    @Override
    public void updateWarningProductToCart(String shopCartId, final BigDecimal newNum) {
        //修改已经在进货车的预警产品数量

        if (new BigDecimal(0).compareTo(newNum) == 0) {
            //直接删除购物车商品
            deleteShopCartByIds(shopCartId);
        } else if (new BigDecimal(0).compareTo(newNum) < 0) {
            //修改购物车
            final WarningProductBean selectItemData = mView.getSelectItemData();

            mView.showLoading();
            // The cart row id stays the same on update, so the cart list is not fetched again
            // here.
            model.updateWarningProductToCart(shopCartId, newNum.toString(), new OnResponseCallback() {
                @Override
                public void onSuccess(ResponseEntity data) throws Exception {
                    mView.hideLoading();

                    if (data.getCode() == 100) {
                        //把productBeanItem数据更新
                        selectItemData.setAddCartNum(newNum);

                        // The same view callback as a successful add reports the update.
                        mView.addCartSuccess();
                    } else {
                        mView.showToast(data.getMessage());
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

    @Override
    public void getShopCartProductList() {
        // No loading indicator is shown, and failures are ignored without telling the user; on
        // success the records go to the view, which owns the cached cart list.
        model.getShopCartProductList(new OnResponseCallback<ArrayList<ShopCartBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ShopCartBean>> data) throws Exception {
                ErpResponseEntity<ArrayList<ShopCartBean>> responseEntity = (ErpResponseEntity<ArrayList<ShopCartBean>>) data;

                // Null records become an empty list, so the view is told the cart is empty rather
                // than left with an older list.
                if (responseEntity.getRecords() == null) {
                    responseEntity.setRecords(new ArrayList<ShopCartBean>());
                }

                ArrayList<ShopCartBean> shopCartBeans = responseEntity.getRecords();

                if (shopCartBeans == null) {
                    return;
                }

                mView.getShopCartListSuccess(shopCartBeans);

            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            }
        });
    }

    /**
     * The ids string is passed to the model unchanged; updateWarningProductToCart calls this with
     * a single cart row id.
     */
    @Override
    public void deleteShopCartByIds(String ids) {
        mView.showLoading();

        final WarningProductBean selectItemData = mView.getSelectItemData();
        model.deleteShopCartByIds(ids, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity data) throws Exception {
                // On success the item's addCartNum is reset to zero, so the next
                // addWarningProductToCart takes the add path rather than searching for a deleted
                // row.
                mView.hideLoading();
                //刷新列表
                if (data.getCode() == 100) {
                    //刷新购物车列表
                    getShopCartProductList();
                    //更新productBeanItem，刷新商品items
                    selectItemData.setAddCartNum(new BigDecimal(0));

                    mView.deleteCartSuccess();
                } else {
                    mView.showToast(data.getMessage());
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
    public void getProductInfo() {
        // Both ids come from the view, so the fragment must set the current product and
        // specification first.
        String productId = mView.getProductId();
        String productSpecificationId = mView.getSpecificationId();

        mView.showLoading();

        model.getProductInfo(productId, productSpecificationId, new OnResponseCallback<ProductBean>() {
            @Override
            public void onSuccess(ResponseEntity<ProductBean> data) throws Exception {
                mView.hideLoading();
                if (data.getCode() == 100) {

                    // The ProductBean content goes to the view unchecked; a null content is passed
                    // on as is.
                    mView.onGetProductInfoSuccess(data.getContent());
                } else {
                    mView.showToast(data.getMessage());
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
    public void updateThresholdValue(final String value) {
        // Empty input shows a prompt and sends no request; any non-empty text is sent as is.
        if (BaseUtil.isEmpty(value)) {
            mView.showToast("请输入预警值");
        } else {

            // 这里是商品规格ID，不是进货商品ID
            String specificationId = mView.getSpecificationId();
            final WarningProductBean selectItemData = mView.getSelectItemData();

            mView.showLoading();
            productListModel.updateThresholdValue(specificationId, value, new OnResponseCallback() {
                @Override
                public void onSuccess(ResponseEntity data) throws Exception {
                    mView.hideLoading();
                    // The server message is shown whether or not the code is 100; the selected
                    // item is changed only on code 100.
                    mView.showToast(data.getMessage());

                    if (data.getCode() == 100) {
                        //更新items
                        selectItemData.setThresholdValue(value);
                        mView.onUpdateThresholdSuccess();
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

    /**
     * Unlike the threshold and buffer updates, the specification id is parsed to a Long, so a null
     * or non-numeric id throws NumberFormatException before any request is sent.
     */
    @Override
    public void updatePurchasingCycle(final String value) {
        if (BaseUtil.isEmpty(value)) {
            mView.showToast("请输入采购周期");
        } else {

            // 这里是商品规格ID，不是进货商品ID
            Long specificationIdLong = Long.parseLong(mView.getSpecificationId());
            final WarningProductBean selectItemData = mView.getSelectItemData();

            mView.showLoading();
            productListModel.updatePurchasingCycle(specificationIdLong, value, new OnResponseCallback() {
                @Override
                public void onSuccess(ResponseEntity data) throws Exception {
                    mView.hideLoading();
                    // The server message is shown for every response, and the item's purchasing
                    // cycle changes only on code 100.
                    mView.showToast(data.getMessage());

                    if (data.getCode() == 100) {
                        //更新items
                        selectItemData.setPurchasingCycle(value);
                        mView.onUpdatePurchaseCycleSuccess();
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

    @Override
    public void updateBufferQuantity(final String value) {
        if (BaseUtil.isEmpty(value)) {
            mView.showToast("请输入缓冲值");
        } else {
            // 这里是商品规格ID，不是进货商品ID
            String specificationId = mView.getSpecificationId();
            final WarningProductBean selectItemData = mView.getSelectItemData();

            mView.showLoading();
            // The id passed here is the specification id, as in updateThresholdValue.
            productListModel.updateBufferQuantity(specificationId, value, new OnResponseCallback() {
                @Override
                public void onSuccess(ResponseEntity data) throws Exception {
                    mView.hideLoading();
                    mView.showToast(data.getMessage());

                    if (data.getCode() == 100) {
                        //更新items
                        selectItemData.setBufferQuantity(value);
                        // A successful buffer update is reported through the same view callback as
                        // a threshold update.
                        mView.onUpdateThresholdSuccess();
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

    @Override
    public void updateSalesPrice(UpdateSalesPriceParamsBean bean) {
        // A null bean shows an error toast and sends no request.
        if (bean == null) {
            mView.showToast("参数错误");
            return;
        }
        // The single bean is wrapped in a one-element list under "productList", so the request
        // body has the same list shape as a batch update.
        ArrayList<UpdateSalesPriceParamsBean> list = new ArrayList<>();
        list.add(bean);
        Map<String, Object> params = new HashMap<>();
        params.put("productList", list);

        mView.showLoading();
        model.updateSalesPrice(params, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity data) throws Exception {
                mView.hideLoading();
                if (data.getCode() == 100) {
                    mView.onUpdateSalesPriceSuccess();
                } else {
                    mView.showToast(data.getMessage());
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
    public void updateBatch(List<SpecialPriceBean> list) {
        // Only a null list is rejected; an empty list is still sent to the model.
        if (list == null) {
            mView.showToast("参数错误");
            return;
        }
        // No loading indicator is shown before this request, but one is hidden when it completes.
        productListModel.updateBatch(list, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity data) throws Exception {
                mView.hideLoading();
                // The server message is shown for every response, and the view's success callback
                // runs only on code 100.
                mView.showToast(data.getMessage());
                if (data.getCode() == 100) {
                    mView.updateBatchPriceSuccess();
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
