/*
 * Drives a product edit screen in two steps. searchProduct looks a product up from a query bean
 * and publishes the first match. updateProductBasicInfo sends an edited ProductBasicInfoVO back
 * and signals success with a Boolean. Both calls show loading before the request and hide it on
 * every callback path.
 */
package com.brilalio.erp.mvvp.presenter.productcenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.activity.productcenter.Activity_EditProductInfo;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.productcenter.ProductBasicInfoVO;
import com.brilalio.erp.bean.temquery.EditProductInfoQueryBean;
import com.brilalio.erp.mvvp.contract.productcenter.EditProductInfoContract;
import com.brilalio.erp.mvvp.model.productcenter.EditProductInfoModel;
import com.brilalio.zdkworklib.utils.CollectionUtils;

import java.util.List;

public class EditProductInfoPresenter extends BasePresenter<Activity_EditProductInfo> implements EditProductInfoContract.Presenter {
    /**
     * Holds only the first product of a search; any further matches in the response are dropped.
     */
    private MutableLiveData<ProductBasicInfoVO> searchProductLive = new MutableLiveData<>();

    /**
     * Only ever set to true. LiveData keeps its last value, so an observer that attaches after a
     * successful update still receives true.
     */
    private MutableLiveData<Boolean> updateProductBasicInfoLive = new MutableLiveData<>();

    private EditProductInfoContract.Model model = new EditProductInfoModel();

    public MutableLiveData<ProductBasicInfoVO> getSearchProductLive() {
        return searchProductLive;
    }

    @Override
    public void searchProduct(EditProductInfoQueryBean bean) {
        mView.showLoading();
        model.searchProduct(bean, new OnResponseCallback<List<ProductBasicInfoVO>>() {
            @Override
            public void onSuccess(ResponseEntity<List<ProductBasicInfoVO>> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {

                    // Code 100 with a null or empty list is treated as not found: a fixed toast is
                    // shown and searchProductLive keeps its previous value.
                    if (CollectionUtils.isNotEmpty(response.getContent())) {
                        searchProductLive.setValue(response.getContent().get(0));
                    } else {
                        mView.showToast("商品不存在");
                    }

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

    public MutableLiveData<Boolean> getUpdateProductBasicInfoLive() {
        return updateProductBasicInfoLive;
    }

    @Override
    public void updateProductBasicInfo(ProductBasicInfoVO productBasicInfoVO) {
        mView.showLoading();
        // Uses a raw callback because only the code and message of the response are read.
        model.updateProductBasicInfo(productBasicInfoVO, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                // The server's message is shown on every response, success or not, before the code
                // is checked. Only code 100 then sets the flag.
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    updateProductBasicInfoLive.setValue(true);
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
