/*
 * Fetches product categories, brands and merchant types through a ProductCenterContract.Model and
 * publishes each result in its own LiveData for the view to observe. Each request method passes
 * the token to the model and reacts in an anonymous callback. Categories are unwrapped and
 * published only on result code 100. Brands and merchant types publish the whole response entity,
 * so their observers must check the code themselves. Failures of any request become a toast on the
 * attached view.
 */
package com.brilalio.erp.mvvp.presenter.productcenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.GoodsBrandBean;
import com.brilalio.erp.bean.GoodsList;
import com.brilalio.erp.bean.GoodsMerchantTypeBean;
import com.brilalio.erp.fragment.ProductCenterFragment;
import com.brilalio.erp.mvvp.contract.productcenter.ProductCenterContract;
import com.brilalio.erp.mvvp.model.productcenter.ProductCenterModel;

import java.util.ArrayList;

public class ProductCenterFragmentPresenter extends BasePresenter<ProductCenterFragment> implements ProductCenterContract.Presenter {

    /**
     * Holds only the content of category responses whose code was 100.
     */
    private MutableLiveData<ArrayList<GoodsList>> productCategoryListLive = new MutableLiveData<>();
    /**
     * Holds the full entity, including responses with failing codes, so observers read its code
     * and message themselves.
     */
    private MutableLiveData<ResponseEntity<ArrayList<GoodsBrandBean>>> productBrandListLive = new MutableLiveData<>();
    private MutableLiveData<ResponseEntity<ArrayList<GoodsMerchantTypeBean>>> merchantTypesListLive = new MutableLiveData<>();
    /**
     * Created once in the constructor, so every request from this presenter goes through the same
     * ProductCenterModel.
     */
    private ProductCenterContract.Model model;

    public ProductCenterFragmentPresenter() {
        super();
        model = new ProductCenterModel();
    }

    public MutableLiveData<ArrayList<GoodsList>> getProductCategoryListLive() {
        return productCategoryListLive;
    }

    public MutableLiveData<ResponseEntity<ArrayList<GoodsBrandBean>>> getProductBrandListLive() {
        return productBrandListLive;
    }

    public MutableLiveData<ResponseEntity<ArrayList<GoodsMerchantTypeBean>>> getMerchantTypesListLive() {
        return merchantTypesListLive;
    }

    @Override
    public void getProductCategoryList(final String token) {

        model.getProductCategoryList(token, new OnResponseCallback<ArrayList<GoodsList>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<GoodsList>> entity) throws Exception {
                // 100 is the only code treated as success; any other code leaves the previous list
                // in place and shows the server message instead.
                if (entity.getCode() == 100) {
                    // LiveData.setValue may only be called on the main thread, so this relies on
                    // the model delivering callbacks there.
                    productCategoryListLive.setValue(entity.getContent());
                } else {
                    mView.showToast(entity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean net) throws Exception {
                // The net flag is ignored, so network and other failures look the same to the
                // user.
                mView.showToast(e.getMessage());
            }
        });

    }

    @Override
    public void getProductBrandList(String token) {

        model.getProductBrandList(token, null, new OnResponseCallback<ArrayList<GoodsBrandBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<GoodsBrandBean>> entity) throws Exception {
                // Published without checking the code, unlike the category request.
                productBrandListLive.setValue(entity);
            }

            @Override
            public void onFailure(Throwable e, boolean net) throws Exception {
                mView.showToast(e.getMessage());
            }
        });

    }

    @Override
    public void getMerchantTypesList(String token) {

        model.getMerchantTypesList(token, null, new OnResponseCallback<ArrayList<GoodsMerchantTypeBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<GoodsMerchantTypeBean>> entity) throws Exception {
                merchantTypesListLive.setValue(entity);
            }

            @Override
            public void onFailure(Throwable e, boolean net) throws Exception {
                mView.showToast(e.getMessage());
            }
        });

    }

}
