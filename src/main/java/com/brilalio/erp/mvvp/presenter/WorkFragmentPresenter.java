/*
 * Fetches the supplier shops linked to a shop and reports the first one's name to the data-center
 * fragment. It also saves that shop's supplier shop id in shared preferences. An empty list, or a
 * null first entry, shows a fixed fallback label and leaves the stored id unchanged. Responses
 * whose code is not 100, and failures, produce no view callback.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.PurchaseShopRelation;
import com.brilalio.erp.fragment.DataCenterFragment;
import com.brilalio.erp.mvvp.contract.WorkFragmentContract;
import com.brilalio.erp.mvvp.model.WorkFragmentModel;
import com.brilalio.erp.utils.SharePreferenceUtil;

import java.util.ArrayList;

public class WorkFragmentPresenter extends BasePresenter<DataCenterFragment> implements WorkFragmentContract.Presenter {

    private WorkFragmentModel model = new WorkFragmentModel();


    @Override
    public void getSupplierShops(String shopId) {
        model.getSupplierShops(shopId, new OnResponseCallback<ArrayList<PurchaseShopRelation>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<PurchaseShopRelation>> data) throws Exception {
                if (data.getCode() == 100) {
                    SharePreferenceUtil spUtil = new SharePreferenceUtil(MyApplication.getContext());
                    ArrayList<PurchaseShopRelation> shopsBeans = data.getContent();
                    // The checks short-circuit left to right, so get(0) is reached only on a
                    // non-empty list.
                    if (shopsBeans == null || shopsBeans.size() == 0 || shopsBeans.get(0) == null) {
                        mView.onGetSupplierShops("总仓库存");
                    } else {
                        // Only the first relation is used; any further entries are ignored.
                        spUtil.setSupplierShopId(shopsBeans.get(0).getSupplierShopId());
                        mView.onGetSupplierShops(shopsBeans.get(0).getSupplierShopName());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }
}
