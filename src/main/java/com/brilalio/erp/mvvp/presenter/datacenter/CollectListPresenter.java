/*
 * Loads a paged list of items, merges each with its quantity in the shopping cart, and lets the
 * view add, change or remove cart quantities for the item it has selected. Results reach the view
 * through three LiveData fields and, for errors, through toasts. Cart edits go through the stock
 * model. After an add or delete, the full cart is fetched again and saved to shared preferences
 * under a fixed key. updateShopCartLive is set to true after these cart changes so the view can
 * redraw counts.
 */
package com.brilalio.erp.mvvp.presenter.datacenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.activity.datacenter.Activity_CollectList;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.productcenter.MineWarnProductBean;
import com.brilalio.erp.bean.requestbean.MineWarnProductRequest;
import com.brilalio.erp.helper.ShopCarDataUtils;
import com.brilalio.erp.mvvp.contract.datacenter.CollectListContract;
import com.brilalio.erp.mvvp.model.StockLackModel;
import com.brilalio.erp.mvvp.model.datacenter.CollectListModel;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectListPresenter extends BasePresenter<Activity_CollectList> implements CollectListContract.Presenter {
    /**
     * Only ever set to true. Each set marks a change to the cart data, and a single delete can set
     * it twice.
     */
    private MutableLiveData<Boolean> updateShopCartLive = new MutableLiveData<>();
    private MutableLiveData<ProductBean> productInfoLive = new MutableLiveData<>();
    private MutableLiveData<List<MineWarnProductBean>> collectListLive = new MutableLiveData<>();

    public MutableLiveData<Boolean> getUpdateShopCartLive() {
        return this.updateShopCartLive;
    }

    public MutableLiveData<ProductBean> getProductInfoLive() {
        return this.productInfoLive;
    }

    public MutableLiveData<List<MineWarnProductBean>> getCollectListLive() {
        return this.collectListLive;
    }

    private StockLackModel stockLackModel = new StockLackModel();
    private CollectListContract.Model model = new CollectListModel();

    @Override
    public void getCollectList(int page, MineWarnProductRequest request) {
        // Page size is fixed at 10, and the caller supplies the page number and the filter
        // request.
        model.getCollectList(page, 10, request, new OnResponseCallback<ErpResponseEntity<ArrayList<MineWarnProductBean>>>() {
            @Override
            public void onSuccess(ResponseEntity<ErpResponseEntity<ArrayList<MineWarnProductBean>>> response) throws Exception {
                mView.hideLoading();
                // On code 100 a null record list becomes empty, and any other code posts an empty
                // list too, so observers cannot tell a failing code from an empty page. A request
                // failure posts nothing and shows a toast.
                if (response.getCode() == 100) {
                    ArrayList<MineWarnProductBean> listData = response.getContent().getRecords();
                    if (listData == null) {
                        listData = new ArrayList<>();
                    }
                    ArrayList<MineWarnProductBean> finalListData = listData;
                    if (CollectionUtils.isNotEmpty(finalListData)) {
                        for (MineWarnProductBean bean : finalListData) {
                            // The cart quantity is looked up by the item's id and parsed into a
                            // BigDecimal, so the lookup must return numeric text such as "3".
                            String num = ShopCarDataUtils.getInstance().getFromShopCarToNum(bean.getId());//id标示  bean.getId()
                            bean.setAddCartNum(new BigDecimal(num));
                        }
                    }

                    collectListLive.setValue(finalListData);
                } else {
                    collectListLive.setValue(new ArrayList<>());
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
     * 发起请求更新购物车
     */
    @Override
    public void getShopCartProductList() {
        // The response code is not checked: the records, or an empty list when they are null, are
        // saved under the key shoppingCardProductList and the LiveData is set. Failures are
        // ignored, so the stored cart stays as it was.
        stockLackModel.getShopCartProductList(new OnResponseCallback<ArrayList<ShopCartBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ShopCartBean>> response) throws Exception {
                ErpResponseEntity<ArrayList<ShopCartBean>> dto = (ErpResponseEntity<ArrayList<ShopCartBean>>) response;
                if (dto.getRecords() == null) {
                    dto.setRecords(new ArrayList<>());
                }
                ArrayList<ShopCartBean> shopCartBeans = (ArrayList<ShopCartBean>) dto.getRecords();
                if (shopCartBeans == null) return;
                SharePreferenceUtil.getInstense().putList(MyApplication.getContext(), "shoppingCardProductList", shopCartBeans);
                updateShopCartLive.setValue(true);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    /**
     * 获取商品规格详情
     *
     * @param productId
     * @param specificationId
     */
    @Override
    public void getProductInfo(String productId, String specificationId) {
        mView.showLoading();
        // Success posts the product bean to productInfoLive. Other codes and failures only show a
        // toast.
        stockLackModel.getProductInfo_A(productId, specificationId, new OnResponseCallback<ProductBean>() {
            @Override
            public void onSuccess(ResponseEntity<ProductBean> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    productInfoLive.setValue(response.getContent());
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
     * 添加购物车：已在购物车中则更新数量，否则新增
     *
     * @param newNum
     */
    @Override
    public void addWarningProductToCart_A(BigDecimal newNum) {
        // The selected item is read from the view at call time and captured by the callback, so
        // the quantity is written back to that item even if the selection changes before the
        // response arrives. Nothing happens when no item is selected.
        MineWarnProductBean itemBean = mView.getSelectItemData_A();
        if(ObjectUtils.isEmpty(itemBean)){
            return;
        }
        String shopCartId = ShopCarDataUtils.getInstance().specificationIsExitShopCart(itemBean.getId());//id标示  bean.getId()
        // A non-empty cart id means the item is already in the cart, so the change goes through
        // updateProductToCart, which deletes the line when newNum is zero.
        if (BaseUtil.isNotEmpty(shopCartId)) {
            updateProductToCart(shopCartId, newNum);
        } else {
            //没有id 就以productid(规格id)+修改的数量添加到购物车
            Map<String, String> map = new HashMap<>();
            // String concatenation turns the product id into a String, because the map holds only
            // strings.
            map.put("productId", itemBean.getProductId() + "");
            map.put("productSpecificationId", itemBean.getId());
            map.put("productName", itemBean.getProductName());
            map.put("productSpecificationName", itemBean.getSpecificationName());
            map.put("amount", newNum.toString());
            mView.showLoading();
            stockLackModel.addWarningProductToCart_A(map, new OnResponseCallback() {
                @Override
                public void onSuccess(ResponseEntity response) throws Exception {
                    mView.hideLoading();
                    if (response.getCode() == 100) {
                        itemBean.setAddCartNum(newNum);
                        // After a successful add the whole cart is fetched again, and that refresh
                        // sets updateShopCartLive once its response arrives.
                        getShopCartProductList();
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
    }


    /**
     * Removes the cart line with the given key and resets the selected item's quantity to zero.
     * The item is captured before the request. On success the cart refresh is started first, then
     * the quantity is reset and the LiveData set at once, so observers may see true again when the
     * refresh returns.
     */
    public void deleteShopCartByIds(String key) {
        mView.showLoading();
        MineWarnProductBean itemBean = mView.getSelectItemData_A();
        stockLackModel.deleteShopCartByIds_A(key, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    getShopCartProductList();
                    itemBean.setAddCartNum(new BigDecimal(0));

                    updateShopCartLive.setValue(true);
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

    public void updateProductToCart(String key, BigDecimal newNum) {
        // The sign of newNum picks the action. 0 deletes the line. 2 gives a compareTo of -1 and
        // updates the line to 2. -1 gives 1, so neither branch runs and no request is sent.
        if (new BigDecimal(0).compareTo(newNum) == 0) {
            deleteShopCartByIds(key);
        } else if (new BigDecimal(0).compareTo(newNum) < 0) {
            MineWarnProductBean itemBean = mView.getSelectItemData_A();
            mView.showLoading();
            // Unlike add and delete, a successful update does not fetch the cart again; only the
            // item's quantity and the LiveData change.
            stockLackModel.updateProductToCart_A(key, newNum.toString(), new OnResponseCallback() {
                @Override
                public void onSuccess(ResponseEntity response) throws Exception {
                    mView.hideLoading();
                    if (response.getCode() == 100) {
                        itemBean.setAddCartNum(newNum);
                        updateShopCartLive.setValue(true);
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
    }
}
