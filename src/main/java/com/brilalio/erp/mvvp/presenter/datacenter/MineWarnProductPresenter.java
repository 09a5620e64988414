/*
 * Presenter for the warning-product fragment. It loads warning products ten per page and copies
 * the cart amounts into each product's add-to-cart count. It also adds, updates and deletes the
 * cart entry of the product the view reports as selected, and adds all warning products to the
 * cart in one call. Results reach the view through direct calls on mView and through four Boolean
 * LiveData flags. The cart-changing methods chain into one another: add becomes update when the
 * product is already in the cart, and update becomes delete when the new amount is zero. Each of
 * them writes the confirmed amount back into the selected product object.
 */
package com.brilalio.erp.mvvp.presenter.datacenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.productcenter.MineWarnProductBean;
import com.brilalio.erp.bean.requestbean.MineWarnProductRequest;
import com.brilalio.erp.fragment.datacenter.Fragment_MineWarnProduct;
import com.brilalio.erp.mvvp.contract.productcenter.MineWarnProductContract;
import com.brilalio.erp.mvvp.model.StockLackModel;
import com.brilalio.erp.mvvp.model.productcenter.MineWarnProductModel;
import com.brilalio.erp.utils.SharePreferenceUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MineWarnProductPresenter extends BasePresenter<Fragment_MineWarnProduct> implements MineWarnProductContract.Presenter{
    /**
     * Set to true only after a fetched cart list has been stored in shared preferences under
     * "shoppingCardProductList", so observers know the stored copy is current.
     */
    private MutableLiveData<Boolean> shopCartProductListLive=new MutableLiveData<>();
    /**
     * Posted true after every list response, whether it succeeded, failed or was refused, so the
     * view can always end its loading state.
     */
    private MutableLiveData<Boolean> loadFinishLive=new MutableLiveData<>();
    /**
     * Set to true after each successful add, update or delete of a cart entry.
     */
    private MutableLiveData<Boolean> updateShopCartLive=new MutableLiveData<>();
    /**
     * Set to false on a code-100 list reply, and to true only when the reply message equals the
     * exact permission text checked in listMineWarnProduct.
     */
    private MutableLiveData<Boolean> noPermissionLive=new MutableLiveData<>();
    /**
     * Serves every cart call in this class: fetching the cart list, adding, updating and deleting
     * entries, and loading product details.
     */
    private StockLackModel model=new StockLackModel();
    /**
     * Serves only the paged warning-product list and the add-all request.
     */
    private MineWarnProductModel mineWarnProductModel= new MineWarnProductModel();
    public MutableLiveData<Boolean> getShopCartProductListLive() {
        return shopCartProductListLive;
    }


    @Override
    public void getShopCartProductList() {
        model.getShopCartProductList(new OnResponseCallback<ArrayList<ShopCartBean>>() {
                                         @Override
                                         public void onSuccess(ResponseEntity<ArrayList<ShopCartBean>> response) throws Exception {
                                             // The response is cast to ErpResponseEntity because
                                             // the records sit there. A null record list becomes
                                             // empty, so an empty cart is still stored and
                                             // replaces any list saved earlier.
                                             ErpResponseEntity<ArrayList<ShopCartBean>> responseEntity= (ErpResponseEntity<ArrayList<ShopCartBean>>) response;
                                             if (responseEntity.getRecords()==null){
                                                 responseEntity.setRecords(new ArrayList<ShopCartBean>());
                                             }
                                             ArrayList<ShopCartBean> shopCartBeanList=responseEntity.getRecords();
                                             if (shopCartBeanList==null){
                                                 return;
                                             }

                                             SharePreferenceUtil.getInstense().putList(MyApplication.getContext(),"shoppingCardProductList",shopCartBeanList);

                                             shopCartProductListLive.setValue(true);
                                         }

                                         // On failure nothing is stored and no flag changes, so
                                         // observers are not notified.
                                         @Override
                                         public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                                         }
                                     }
        );
    }

    public MutableLiveData<Boolean> getLoadFinishLive() {
        return loadFinishLive;
    }

    public MutableLiveData<Boolean> getUpdateShopCartLive() {
        return updateShopCartLive;
    }

    public MutableLiveData<Boolean> getNoPermissionLive() {
        return noPermissionLive;
    }

    @Override
    public void listMineWarnProduct(int page, MineWarnProductRequest request) {

        // The page size is fixed at 10, so the view chooses only the page number.
        mineWarnProductModel.listMineWarnProduct(page, 10, request, new OnResponseCallback<ErpResponseEntity<ArrayList<MineWarnProductBean>>>() {
            @Override
            public void onSuccess(ResponseEntity<ErpResponseEntity<ArrayList<MineWarnProductBean>>> response) throws Exception {
                mView.hideLoading();
                loadFinishLive.postValue(true);
                if(response.getCode()==100) {
                    noPermissionLive.setValue(false);
                    ArrayList<MineWarnProductBean> productBeans = response.getContent().getRecords();
                    if (productBeans==null){
                        productBeans=new ArrayList<>();
                    }
                    //用购物车中的数量设置商品的加购数量
                    ArrayList<Serializable> shopCartArrayList=mView.getShopCartList_A();
                    if (shopCartArrayList!=null) {
                        for (Serializable item : shopCartArrayList) {
                            if (productBeans!=null&&productBeans.size()>=1){
                            for (MineWarnProductBean shopCart : productBeans) {
                                if (  ((ShopCartBean)item).getProductSpecificationId().equals(shopCart.getId())){
                                    shopCart.setAddCartNum(new BigDecimal( ((ShopCartBean)item).getAmount()));
                                }
                            }
                            }else {
                                break;
                            }
                        }
                    }
                    // The view receives the list with the cart counts filled in; an empty page
                    // arrives as an empty list, not null.
                    mView.onGetSuccess_A(productBeans);
                }
                else{
                    String message=response.getMessage();
                    // Only this exact message raises the no-permission flag; any other message is
                    // shown as a toast. In both cases the view then gets an empty list, so the
                    // screen shows no items.
                    if ("没有权限".equals(message)) {
                        noPermissionLive.setValue(true);
                    }else {
                        mView.showToast(message);
                    }
                    mView.onGetSuccess_A(new ArrayList<MineWarnProductBean>());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // On a failed request the view's current list is left unchanged, and only the
                // error text is shown.
                mView.hideLoading();
                loadFinishLive.postValue(true);
                mView.showToast(e.getMessage());
            }
        });
    }




    @Override
    public void getShopCartProductList_A() {
        // Works like getShopCartProductList, but it passes the list straight to the view instead
        // of storing it. A failure is ignored.
        model.getShopCartProductList_A(new OnResponseCallback<ArrayList<ShopCartBean>>() {
                                      @Override
                                      public void onSuccess(ResponseEntity<ArrayList<ShopCartBean>> response) throws Exception {
                                          ErpResponseEntity<ArrayList<ShopCartBean>> responseEntity= (ErpResponseEntity<ArrayList<ShopCartBean>>) response;
                                          if (responseEntity.getRecords()==null){
                                              responseEntity.setRecords(new ArrayList<ShopCartBean>());
                                          }
                                          ArrayList<ShopCartBean> shopCartBeanList=responseEntity.getRecords();
                                          if (shopCartBeanList==null){
                                              return;
                                          }
                                          mView.getShopCartListSuccess_A(shopCartBeanList);
                                      }

                                      @Override
                                      public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                                      }
                                  }
        );
    }

    @Override
    public void deleteShopCartByIds_A(String ids) {
        mView.showLoading();
        // The selected item is read before the request, so the reset to zero lands on the item
        // that was selected when the call began.
        MineWarnProductBean selectItemData=mView.getSelectItemData_A();
        model.deleteShopCartByIds_A(ids, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                if (response.getCode()==100){
                    // The cart is fetched again so that later add and update calls can find
                    // current cart entry ids in the view's list.
                    getShopCartProductList_A();
                    selectItemData.setAddCartNum(new BigDecimal(0));
                    updateShopCartLive.setValue(true);
                }else {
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
    public void updateProductToCart_A(String cartId, final BigDecimal newNum) {

        // A zero amount deletes the entry. A positive amount updates it. A negative amount does
        // nothing, with no loading indicator and no message. compareTo ignores scale, so 0.00 also
        // counts as zero.
        if (new BigDecimal(0).compareTo(newNum)==0){
            deleteShopCartByIds_A(cartId);
        }else {
            if (new BigDecimal(0).compareTo(newNum)<0){
                MineWarnProductBean selectItemData=mView.getSelectItemData_A();
                mView.showLoading();
                // The amount is sent as its decimal string. On success only the selected item's
                // count changes, and the cart list is not fetched again.
                model.updateProductToCart_A(cartId, newNum.toString(), new OnResponseCallback() {
                    @Override
                    public void onSuccess(ResponseEntity response) throws Exception {
                        mView.hideLoading();
                        if (response.getCode() == 100) {
                            selectItemData.setAddCartNum(newNum);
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

    @Override
    public void addWarningProductToCart_A(final BigDecimal newNum) {
        MineWarnProductBean selectItemData=mView.getSelectItemData_A();
        // A count above zero means the product is already in the cart. Its entry is then found by
        // matching the spec id and updated by its cart id, so newNum replaces the amount rather
        // than adding to it. If no entry matches, or the view has no cart list, the code goes on
        // to create a new entry.
        if (selectItemData.getAddCartNum()!=null&&selectItemData.getAddCartNum().compareTo(new BigDecimal(0))>0){//已加购
            ArrayList<Serializable> shopCartArrayList=mView.getShopCartList_A();
            if (shopCartArrayList!=null) {
                for (Serializable item : shopCartArrayList) {
                    if (((ShopCartBean) item).getProductSpecificationId().equals(selectItemData.getId())) {
                        updateProductToCart_A(((ShopCartBean) item).getId(),newNum);
                        return;
                    }
                }
            }
        }
        // The new cart entry is built from the selected product's ids and names plus the requested
        // amount as a string.
        Map<String, String> map = new HashMap<>();
        map.put("productId",selectItemData.getProductId()+"");
        map.put("productSpecificationId", selectItemData.getId());
        map.put("productName", selectItemData.getProductName());
        map.put("productSpecificationName", selectItemData.getSpecificationName());
        map.put("amount", newNum.toString());
        mView.showLoading();
        model.addWarningProductToCart_A(map, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                if (response.getCode()==100){
                    selectItemData.setAddCartNum(newNum);
                    updateShopCartLive.setValue(true);
                    // The cart is fetched again so the entry just created, and its cart id, become
                    // visible to the next add, update or delete.
                    getShopCartProductList_A();
                }else {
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
    public void getProductInfo_A() {
        // Both ids come from the current selection, so the view must have an item selected before
        // this call.
        String productId=mView.getSelectItemData_A().getProductId()+"";
        String specId=mView.getSelectItemData_A().getId();
        mView.showLoading();
        model.getProductInfo_A(productId, specId, new OnResponseCallback<ProductBean>() {
            @Override
            public void onSuccess(ResponseEntity<ProductBean> response) throws Exception {
                mView.hideLoading();
                if (response.getCode()==100){
                    ProductBean productBean=response.getContent();
                    mView.onGetProductInfoSuccess_A(productBean);
                }else {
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
     * Adds the warning products matched by the request in one call. On success it refreshes the
     * cart through getShopCartProductList, which stores the list and raises
     * shopCartProductListLive; failures only show a toast.
     */
    public void addAllWarningProduct(MineWarnProductRequest request) {
        mView.showLoading();
        mineWarnProductModel.addAllWarningProduct(request, new OnResponseCallback<Object>() {
            @Override
            public void onSuccess(ResponseEntity<Object> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    mView.showToast("一键加购成功");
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
