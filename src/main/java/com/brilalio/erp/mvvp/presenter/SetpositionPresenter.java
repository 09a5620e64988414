/*
 * Drives the product storage position screen. It loads position data for a product specification
 * and the list of warehouses to choose from. Each request passes the view's inputs to one model
 * object and relays the asynchronous reply to the view through mView.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.SetpositionActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.WarehouseBean;
import com.brilalio.erp.mvvp.contract.SetpositionContract;
import com.brilalio.erp.mvvp.model.SetpositionModel;

import java.util.List;

public class SetpositionPresenter extends BasePresenter<SetpositionActivity> implements SetpositionContract.Presenter {

    private SetpositionModel model = new SetpositionModel();

    @Override
    public void getSetPositionData(String productId,String productName,String productSpecificationId,String specificationName,String warehouseLocationMaster,
                                   String warehouseLocationSlave,String warehouseId) {
        // Loading is shown here and hidden in both callbacks, so the indicator clears whether the
        // request succeeds or fails.
        mView.showLoading();
        model.getSetPositionData(productId,productName,productSpecificationId,specificationName,warehouseLocationMaster,warehouseLocationSlave,warehouseId,
                new OnResponseCallback() {
                    @Override
                    public void onSuccess(ResponseEntity response) throws Exception {

                        mView.hideLoading();
                        // The raw response goes to the view without a code check, so the view must
                        // decide whether it holds usable data.
                        mView.showSetPositionData(response);
                    }
                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.hideLoading();

                    }
                });

    }

    @Override
    public void getWarehouseList() {
        model.getWarehouseList(new OnResponseCallback<List<WarehouseBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<WarehouseBean>> response) throws Exception {
                // Only code 100 reaches the view. Other codes and failures are dropped without
                // telling the user, and this request shows no loading indicator.
                if(response.getCode() == 100){
                    mView.OnGetWarehouseListSuccess(response.getContent());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }
}
