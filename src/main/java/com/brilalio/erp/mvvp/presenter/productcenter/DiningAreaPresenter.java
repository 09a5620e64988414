/*
 * Loads two shop-scoped lookup lists, brands and merchant types, through a ProductCenterModel and
 * publishes each through its own MutableLiveData for the activity to observe. Both requests follow
 * the same pattern: a code of 100 publishes the content, while any other code or a failure shows a
 * toast. Neither request shows or hides the loading indicator.
 */
package com.brilalio.erp.mvvp.presenter.productcenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.activity.productcenter.DiningAreaAcitivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.GoodsBrandBean;
import com.brilalio.erp.bean.GoodsMerchantTypeBean;
import com.brilalio.erp.mvvp.model.productcenter.ProductCenterModel;

import java.util.ArrayList;

public class DiningAreaPresenter extends BasePresenter<DiningAreaAcitivity> {
    /**
     * Each value replaces the previous list; nothing is appended across requests.
     */
    private MutableLiveData<ArrayList<GoodsBrandBean>> productBrandListLive = new MutableLiveData<>();
    private MutableLiveData<ArrayList<GoodsMerchantTypeBean>> merchantTypesListLive = new MutableLiveData<>();
    private ProductCenterModel model = new ProductCenterModel();

    public MutableLiveData<ArrayList<GoodsBrandBean>> getProductBrandListLive() {
        return productBrandListLive;
    }

    public MutableLiveData<ArrayList<GoodsMerchantTypeBean>> getMerchantTypesListLive() {
        return merchantTypesListLive;
    }

    /**
     * Passes shopId and name to the model unchanged. On code 100 the content is published as is,
     * so observers may receive null if the response carries no content.
     */
    public void getProductBrandList(String shopId, String name) {
        model.getProductBrandList(shopId, name, new OnResponseCallback<ArrayList<GoodsBrandBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<GoodsBrandBean>> response) throws Exception {
                if (response.getCode() == 100) {
                    productBrandListLive.setValue(response.getContent());
                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showToast(e.getMessage());
            }
        });
    }

    /**
     * Mirrors getProductBrandList for merchant types. Observers of merchantTypesListLive can
     * likewise receive null content.
     */
    public void getMerchantTypesList(String shopId, String name) {
        model.getMerchantTypesList(shopId, name, new OnResponseCallback<ArrayList<GoodsMerchantTypeBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<GoodsMerchantTypeBean>> response) throws Exception {
                if (response.getCode() == 100) {
                    merchantTypesListLive.setValue(response.getContent());
                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showToast(e.getMessage());
            }
        });
    }
}
