/*
 * Drives the sales product screen in SalesDownActivity. Each method reads paging, search or
 * selection state from the view, calls SalesDownModel or ProductListModel, and hands the result or
 * a toast back to the view. Cart quantities are tracked on each WarningProductBean through
 * addCartNum: the listing step fills it from the view's cart list, and a successful add, update or
 * delete rewrites it on the selected item. addProductToCart hands off to updateProductToCart when
 * the item already has a positive count and a matching cart entry. updateProductToCart hands off
 * to deleteShopCartByIds when the new count is zero.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.SalesDownActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.SpecialPriceBean;
import com.brilalio.erp.bean.WarningProductBean;
import com.brilalio.erp.mvvp.contract.SalesDownContract;
import com.brilalio.erp.mvvp.model.ProductListModel;
import com.brilalio.erp.mvvp.model.SalesDownModel;
import com.brilalio.erp.utils.BaseUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalesDownPresenter extends BasePresenter<SalesDownActivity> implements SalesDownContract.Presenter {

    /**
     * Serves the listing, cart and product-info requests.
     */
    private SalesDownModel model = new SalesDownModel();

    /**
     * Serves the threshold, purchasing-cycle and batch-price updates.
     */
    private ProductListModel productListModel = new ProductListModel();

    @Override
    public void getSalesDownProduct() {
        // The page number, page size and search key come straight from the view and are passed
        // unchanged to the model.
        int pageSize = mView.getLimit();
        int page = mView.getPage();
        String keyword = mView.getSearchKey();
        // Both callbacks hide the loading, load-more and refresh indicators, so whichever gesture
        // started the request is released.
        mView.showLoading();
        model.getSalesDownProduct(page, pageSize, keyword, new OnResponseCallback<ArrayList<WarningProductBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<WarningProductBean>> response) throws Exception {
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();
                // The cast assumes the model delivers an ErpResponseEntity. Any other subtype
                // throws ClassCastException inside onSuccess.
                ErpResponseEntity<ArrayList<WarningProductBean>> erpResponseEntity = (ErpResponseEntity<ArrayList<WarningProductBean>>) response;
                // A null record list is replaced with an empty one, so the view always receives a
                // list.
                if (erpResponseEntity.getRecords() == null) {
                    erpResponseEntity.setRecords(new ArrayList<>());
                }
                ArrayList<WarningProductBean> records = erpResponseEntity.getRecords();
                //如果商品已添加到购物车，则加数量赋值
                ArrayList<Serializable> shopCartBeans = mView.getShopCartList();
                if (shopCartBeans != null) {
                    // The double cast treats the view's Serializable list as ShopCartBean items.
                    // Every record whose specificationId equals a cart item's
                    // productSpecificationId gets that item's amount as addCartNum. For example, a
                    // cart item with spec "7" and amount 3 marks the record with spec "7" as 3.
                    // Records with no match keep the value they arrived with.
                    for (ShopCartBean item : (ArrayList<ShopCartBean>) (ArrayList) shopCartBeans) {
                        if (records != null && records.size() >= 1) {
                            for (WarningProductBean data : records) {
                                if (item.getProductSpecificationId().equals(data.getSpecificationId())) {
                                    data.setAddCartNum(new BigDecimal(item.getAmount()));
                                }
                            }
                        } else {
                            // With no records there is nothing to match, so the scan over the cart
                            // stops.
                            break;
                        }
                    }
                }
                mView.onGetSalesDownProductSuccess(records);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetworkError) throws Exception {
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();
                mView.showToast(e.getMessage());
            }
        });
    }

    /**
     * 添加商品到购物车
     *
     * @param newNum ;
     */
    @Override
    public void addProductToCart(final BigDecimal newNum) {
        // The selected item must already be set on the view. It is captured here so the callback
        // updates this same bean.
        final WarningProductBean selectItemData = mView.getSelectItemData();
        //判断商品是否已经添加到购物车
        if (selectItemData.getAddCartNum() != null && selectItemData.getAddCartNum().compareTo(new BigDecimal(0)) > 0) {
            //添加过则更新之前的购物车
            ArrayList<Serializable> shopCartBeans = mView.getShopCartList();
            // If the cart list is null or holds no entry with this specification, control falls
            // through and a new cart entry is posted even though the count is positive.
            if (shopCartBeans != null) {
                for (ShopCartBean item : (ArrayList<ShopCartBean>) (ArrayList) shopCartBeans) {
                    if (item.getProductSpecificationId().equals(selectItemData.getSpecificationId())) {
                        // Returning here keeps the add request below from also being sent.
                        updateProductToCart(item.getId(), newNum);
                        return;
                    }
                }
            }
        }

        //未添加过则添加
        Map body = new HashMap();
        body.put("productId", selectItemData.getProductId());
        body.put("productSpecificationId", selectItemData.getSpecificationId());
        body.put("productName", selectItemData.getProductName());
        body.put("productSpecificationName", selectItemData.getSpecificationName());
        // The quantity is sent as its BigDecimal string, so 2.50 goes out as "2.50".
        body.put("amount", newNum.toString());

        mView.showLoading();
        model.addProductToCart(body, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                // Only code 100 counts as success. Any other code shows the server message and
                // leaves addCartNum unchanged.
                if (response.getCode() == 100) {
                    selectItemData.setAddCartNum(newNum);
                    mView.addCartSuccess();
                    // The cart is fetched again so a later addProductToCart can find this entry's
                    // id by specification id.
                    getShopCartProductList();
                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetworkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    /**
     * 修改商品到购物车
     */
    @Override
    public void updateProductToCart(String id, final BigDecimal newNum) {
        // compareTo is used rather than equals, so 0.00 also counts as zero and removes the entry.
        if (new BigDecimal(0).compareTo(newNum) == 0) {
            deleteShopCartByIds(id);
        } else if (new BigDecimal(0).compareTo(newNum) < 0) {
            final WarningProductBean selectItemData = mView.getSelectItemData();
            mView.showLoading();
            model.updateProductToCart(id, newNum.toString(), new OnResponseCallback() {
                @Override
                public void onSuccess(ResponseEntity response) throws Exception {
                    mView.hideLoading();
                    if (response.getCode() == 100) {
                        // The local count changes only after the server accepts the new amount.
                        selectItemData.setAddCartNum(newNum);
                        mView.addCartSuccess();
                    } else {
                        mView.showToast(response.getMessage());
                    }
                }

                @Override
                public void onFailure(Throwable e, boolean isNetworkError) throws Exception {
                    mView.hideLoading();
                    mView.showToast(e.getMessage());
                }
            });
        }
    }

    /**
     * 获取购物车数据
     */
    @Override
    public void getShopCartProductList() {
        // Runs without a loading indicator. It is called after a successful add or delete to
        // refresh the view's cart list.
        model.getShopCartProductList(new OnResponseCallback<ArrayList<ShopCartBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ShopCartBean>> response) throws Exception {
                // A null record list becomes empty, so the view receives an empty cart rather than
                // nothing.
                ErpResponseEntity<ArrayList<ShopCartBean>> shopCartEntity = (ErpResponseEntity<ArrayList<ShopCartBean>>) response;
                if (shopCartEntity.getRecords() == null) {
                    shopCartEntity.setRecords(new ArrayList<>());
                }
                ArrayList<ShopCartBean> shopCartBeans = shopCartEntity.getRecords();
                if (shopCartBeans == null) {
                    return;
                }
                mView.getShopCartListSuccess(shopCartBeans);
            }

            // Failures are dropped without any feedback, and the view keeps its previous cart
            // list.
            @Override
            public void onFailure(Throwable e, boolean isNetworkError) throws Exception {

            }
        });
    }

    @Override
    public void deleteShopCartByIds(String ids) {
        mView.showLoading();
        // The selected item is captured before the request, so the reset below applies to the item
        // that was deleted.
        final WarningProductBean selectItemData = mView.getSelectItemData();
        model.deleteShopCartByIds(ids, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    getShopCartProductList();
                    // Setting the count back to zero makes the next addProductToCart post a new
                    // entry instead of updating the deleted one.
                    selectItemData.setAddCartNum(new BigDecimal(0));
                    mView.deleteCartSuccess();
                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetworkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    /**
     * 获取商品详情
     */
    @Override
    public void getProductInfo() {
        // Both ids are read from the view. On code 100 the response content goes to the view.
        String productId = mView.getProductId();
        String productSpecificationId = mView.getSpecificationId();
        mView.showLoading();
        model.getProductInfo(productId, productSpecificationId, new OnResponseCallback<ProductBean>() {
            @Override
            public void onSuccess(ResponseEntity<ProductBean> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    mView.onGetProductInfoSuccess(response.getContent());
                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetworkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    /**
     * 更新预警值
     */
    @Override
    public void updateThresholdValue(final String thresholdValue) {
        // Empty input is rejected locally with a prompt, before any request is sent.
        if (BaseUtil.isEmpty(thresholdValue)) {
            mView.showToast("请输入预警值");
            return;
        }
        String specificationId = mView.getSpecificationId();
        final WarningProductBean selectItemData = mView.getSelectItemData();
        mView.showLoading();
        productListModel.updateThresholdValue(specificationId, thresholdValue, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                // The server message is shown whatever the code. The local threshold changes only
                // on code 100.
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    selectItemData.setThresholdValue(thresholdValue);
                    mView.onUpdateThresholdSuccess();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetworkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });

    }

    /**
     * 更新采购周期
     */
    @Override
    public void updatePurchasingCycle(final String cycleDay) {
        if (BaseUtil.isEmpty(cycleDay)) {
            mView.showToast("请输入采购周期");
            return;
        }
        // Unlike the threshold update, the specification id is parsed to a Long here. A null or
        // non-numeric id throws NumberFormatException before loading is shown.
        Long specificationId = Long.parseLong(mView.getSpecificationId());
        final WarningProductBean selectItemData = mView.getSelectItemData();
        mView.showLoading();
        productListModel.updatePurchasingCycle(specificationId, cycleDay, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    // The cycle is stored on the bean only after the server accepts it.
                    selectItemData.setPurchasingCycle(cycleDay);
                    mView.onUpdatePurchaseCycleSuccess();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetworkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    /**
     * 批量修改价格
     */
    @Override
    public void updateBatch(List<SpecialPriceBean> modifyPriceBeans) {
        // Only a null list is rejected. An empty list is still sent to the model.
        if (modifyPriceBeans == null) {
            mView.showToast("参数错误");
            return;
        }
        productListModel.updateBatch(modifyPriceBeans, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                // The server message is shown on every response, and the view is notified only on
                // code 100.
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    mView.updateBatchPriceSuccess();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetworkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

}
