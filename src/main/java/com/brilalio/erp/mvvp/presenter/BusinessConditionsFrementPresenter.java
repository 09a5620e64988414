/*
 * Drives the business-conditions fragment: each method reads paging, the selected item or ids from
 * the view, calls BusinessConditionsModel, and on reply clears the view's loading, load-more and
 * refresh indicators before passing results or a toast message back. A server reply counts as
 * successful only when its code is 100. Stock-out listings are merged with the view's cached cart
 * list so each product carries its cart quantity, and every successful add, update or delete
 * changes the selected item's cart count and then refetches the cart. addWarningProductToCart_A
 * turns into an update when the product is already in the cart, and updateProductToCart_A turns a
 * zero amount into a delete.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.LoseMerchantBean;
import com.brilalio.erp.bean.OtherShopQuantityBean;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ProductSpecificationInfoBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.UpdateSalesPriceParamsBean;
import com.brilalio.erp.fragment.BusinessConditionsFrement;
import com.brilalio.erp.mvvp.contract.BusinessConditionsContract;
import com.brilalio.erp.mvvp.model.BusinessConditionsModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no state besides the model; page, limit, the selected item and the cached cart list are
 * all read from the view at call time.
 */
public class BusinessConditionsFrementPresenter extends BasePresenter<BusinessConditionsFrement> implements BusinessConditionsContract.Presenter {
    private BusinessConditionsModel model = new BusinessConditionsModel();

    @Override
    public void listStockOut_A() {
        int page = mView.getPage();
        int size = mView.getLimit();
        mView.showLoading();

        // The fourth argument is always sent empty, while availability and the app-display flag
        // come from the view.
        model.listStockOut_A(page, size, mView.getAvaliable(), "", mView.getIsAppDisplay(), new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                // All three indicators are hidden on both success and failure, so whichever of
                // loading, load-more or pull-to-refresh started the request is cleared.
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();

                ErpResponseEntity<ArrayList<ProductSpecificationInfoBean>> response = (ErpResponseEntity<ArrayList<ProductSpecificationInfoBean>>) responseEntity;
                ArrayList<ProductSpecificationInfoBean> productSpecificationList = response.getRecords();
                // A null record list becomes an empty list, so the view is always handed a list,
                // possibly empty.
                if (productSpecificationList == null) {
                    productSpecificationList = new ArrayList<>();
                }

                // 对填充购物车数量
                ArrayList<ShopCartBean> shopCartList = (ArrayList<ShopCartBean>) (ArrayList) mView.getShopCartList_A();
                // Each cart entry is matched against every listed specification by
                // productSpecificationId; for example a cart entry with amount 3 sets addCartNum
                // to 3 on the matching row. When several cart entries share an id the last one
                // wins, and rows with no match are left as received.
                if (shopCartList != null) {
                    for (ShopCartBean cart : shopCartList) {
                        if (productSpecificationList == null || productSpecificationList.size() < 1)
                            break;
                        for (ProductSpecificationInfoBean m : productSpecificationList) {
                            if (cart.getProductSpecificationId().equals(m.getProductSpecificationId())) {
                                m.setAddCartNum(new BigDecimal(cart.getAmount()));
                            }
                        }
                    }
                }

                mView.onGetSuccess_A(productSpecificationList);
            }

            @Override
            public void onFailure(Throwable e, boolean netWorkError) throws Exception {
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void getShopCartProductList_A() {
        // Failures are ignored here, so no message is shown and the view's cart list callback is
        // not called when this fetch fails.
        model.getShopCartProductList_A(new OnResponseCallback<ArrayList<ShopCartBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ShopCartBean>> responseEntity) throws Exception {
                ErpResponseEntity<ArrayList<ShopCartBean>> response = (ErpResponseEntity<ArrayList<ShopCartBean>>) responseEntity;
                if (response.getRecords() == null)
                    response.setRecords(new ArrayList<>());
                ArrayList<ShopCartBean> shopCartList = response.getRecords();
                if (shopCartList == null) {
                    return;
                }

                // The list handed over is empty rather than null when the server sent no records.
                mView.getShopCartListSuccess_A(shopCartList);
            }

            @Override
            public void onFailure(Throwable e, boolean netWorkError) throws Exception {

            }
        });
    }

    @Override
    public void getLoseMerchantList() {
        int page = mView.getPage();
        int size = mView.getLimit();
        mView.showLoading();

        model.getLoseMerchantList(page, size, new OnResponseCallback<ArrayList<LoseMerchantBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<LoseMerchantBean>> responseEntity) throws Exception {
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();

                ErpResponseEntity<ArrayList<LoseMerchantBean>> response = (ErpResponseEntity<ArrayList<LoseMerchantBean>>) responseEntity;
                if (response.getRecords() == null) {
                    response.setRecords(new ArrayList<LoseMerchantBean>());
                }
                ArrayList<LoseMerchantBean> loseMerchantBeans = response.getRecords();
                if (loseMerchantBeans == null) return;

                mView.getLoseMerchantList(loseMerchantBeans);
            }

            // On failure only the indicators are hidden; unlike most other requests here, no
            // message is shown.
            @Override
            public void onFailure(Throwable e, boolean netWorkError) throws Exception {
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();
            }
        });
    }

    @Override
    public void deleteShopCartByIds_A(String ids) {
        mView.showLoading();
        // The selected item is read once before the request, so the reply updates the item that
        // was selected when the delete started, even if the selection changes meanwhile.
        final ProductSpecificationInfoBean selectItemData = mView.getSelectItemData_A();

        model.deleteShopCartByIds_A(ids, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                mView.hideLoading();
                // On success the cart is refetched and the item's cart count is reset to zero
                // before the view is told of the deletion.
                if (responseEntity.getCode() == 100) {
                    getShopCartProductList_A();
                    selectItemData.setAddCartNum(new BigDecimal(0));
                    mView.deleteCartSuccess_A();
                } else {
                    mView.showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean netWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void updateProductToCart_A(String cartId, final BigDecimal amount) {
        // compareTo ignores scale, so 0 and 0.00 both take the delete path with cartId as the id
        // list. For example an amount of 2 takes the update branch and sends "2", while a negative
        // amount matches neither branch, so no request is made and no loading is shown.
        if (new BigDecimal(0).compareTo(amount) == 0) {
            // 新数量为0 即为删除物品
            deleteShopCartByIds_A(cartId);
        } else if (new BigDecimal(0).compareTo(amount) < 0) {
            // 新数量大于0才为修改数量
            final ProductSpecificationInfoBean selectItemData = mView.getSelectItemData_A();

            mView.showLoading();
            model.updateProductToCart_A(cartId, amount.toString(), new OnResponseCallback() {
                @Override
                public void onSuccess(ResponseEntity responseEntity) throws Exception {
                    mView.hideLoading();
                    if (responseEntity.getCode() == 100) {
                        // The local item is updated here, and the view's cart list is fetched
                        // again so a later reload copies the new amount.
                        selectItemData.setAddCartNum(amount);
                        mView.addCartSuccess_A();
                        getShopCartProductList_A();
                    } else {
                        mView.showToast(responseEntity.getMessage());
                    }
                }

                @Override
                public void onFailure(Throwable e, boolean netWorkError) throws Exception {
                    mView.hideLoading();
                    mView.showToast(e.getMessage());
                }
            });
        }
    }

    @Override
    public void addWarningProductToCart_A(final BigDecimal num) {
        // The selected item supplies both the key for the cart lookup and the fields of a new cart
        // entry.
        final ProductSpecificationInfoBean selectItemData = mView.getSelectItemData_A();

        // 优先判断是否已经在购物车中
        if (selectItemData.getAddCartNum() != null && selectItemData.getAddCartNum().compareTo(new BigDecimal(0)) > 0) {
            // Only an item already carrying a positive cart count is looked up in the cached cart;
            // a matching entry turns this call into an update with num as the new amount, so num
            // zero deletes it. If no entry matches, the code falls through and adds a new entry.
            ArrayList<ShopCartBean> shopCartList = (ArrayList<ShopCartBean>) (ArrayList) mView.getShopCartList_A();
            if (shopCartList != null) {
                for (ShopCartBean item : shopCartList) {
                    if (item.getProductSpecificationId().equals(selectItemData.getProductSpecificationId())) {
                        updateProductToCart_A(item.getId(), num);
                        return;
                    }
                }
            }
        }

        // Builds the add request body from the selected item; the amount is sent as the decimal's
        // string form.
        final HashMap<String, Object> map = new HashMap<>();
        map.put("productId", selectItemData.getProductId());
        map.put("productSpecificationId", selectItemData.getProductSpecificationId());
        map.put("productName", selectItemData.getName());
        map.put("productSpecificationName", selectItemData.getSpecificationName());
        map.put("amount", num.toString());

        mView.showLoading();
        model.addWarningProductToCart_A(map, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                mView.hideLoading();
                if (responseEntity.getCode() == 100) {
                    // The item's cart count is set to num, replacing any earlier value rather than
                    // adding to it.
                    selectItemData.setAddCartNum(num);
                    mView.addCartSuccess_A();
                    getShopCartProductList_A();
                } else {
                    mView.showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean netWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void getProductInfo_A() {
        String productId = mView.getProductId_A();
        String specificationId = mView.getSpecificationId_A();
        mView.showLoading();

        model.getProductInfo_A(productId, specificationId, new OnResponseCallback<ProductBean>() {
            @Override
            public void onSuccess(ResponseEntity<ProductBean> responseEntity) throws Exception {
                mView.hideLoading();

                // Only code 100 delivers the product to the view; other codes show the server
                // message.
                if (responseEntity.getCode() == 100) {
                    mView.onGetProductInfoSuccess_A(responseEntity.getContent());
                } else {
                    mView.showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean netWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void getShopCartProductList() {
        // Same flow as getShopCartProductList_A, but through model.getShopCartProductList and the
        // view's getShopCartListSuccess callback; failures are ignored here too.
        model.getShopCartProductList(new OnResponseCallback<ArrayList<ShopCartBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ShopCartBean>> responseEntity) throws Exception {
                ErpResponseEntity<ArrayList<ShopCartBean>> response = (ErpResponseEntity<ArrayList<ShopCartBean>>) responseEntity;
                if (response.getRecords() == null)
                    response.setRecords(new ArrayList<>());
                ArrayList<ShopCartBean> shopCartList = response.getRecords();
                if (shopCartList == null) {
                    return;
                }

                mView.getShopCartListSuccess(shopCartList);
            }

            @Override
            public void onFailure(Throwable e, boolean netWorkError) throws Exception {

            }
        });
    }

    @Override
    public void updateSalesPrice(UpdateSalesPriceParamsBean m) {
        // A null bean shows an error toast and sends nothing.
        if (m == null) {
            mView.showToast("参数错误");
            return;
        }

        // The request body carries a list under productList, so the single bean is wrapped as a
        // one-element list.
        ArrayList<UpdateSalesPriceParamsBean> params = new ArrayList<>();
        params.add(m);

        final HashMap<String, Object> map = new HashMap<>();
        map.put("productList", params);

        mView.showLoading();
        model.updateSalesPrice(map, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                mView.hideLoading();

                if (responseEntity.getCode() == 100) {
                    mView.onUpdateSalesPriceSuccess();
                } else {
                    mView.showToast(responseEntity.getMessage());
                }

            }

            @Override
            public void onFailure(Throwable e, boolean netWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void getOtherShopQuantity(String productBasicSpecificationId) {
        // Replies with a code other than 100 are dropped without a message; only a failure shows a
        // toast.
        model.getOtherShopQuantity(productBasicSpecificationId, new OnResponseCallback<List<OtherShopQuantityBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<OtherShopQuantityBean>> responseEntity) throws Exception {
                if (responseEntity.getCode() == 100) {
                    mView.onOtherShopQuantitySuccess(responseEntity.getContent());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean netWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }
}
