/*
 * Loads the distribution lines for the stock-out screen over a date range and publishes them to
 * the fragment through distributionLineListLive. Empty dates are replaced by
 * DateUtil.getCurrentDate before the request is sent. The callback hides loading and sets
 * loadFinishLive on both success and failure.
 */
package com.brilalio.erp.mvvp.presenter.datacenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.datacenter.WarehouseOutCodeBean;
import com.brilalio.erp.fragment.datacenter.Fragment_Warehouse_OutCode;
import com.brilalio.erp.mvvp.contract.datacenter.WarehouseOutCodeContract;
import com.brilalio.erp.mvvp.model.datacenter.WarehouseOutCodeModel;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateUtil;

import java.util.ArrayList;

public class WarehouseOutCodePresenter extends BasePresenter<Fragment_Warehouse_OutCode> implements WarehouseOutCodeContract.Presenter {
    public MutableLiveData<ArrayList<WarehouseOutCodeBean>> getDistributionLineListLive() {
        return distributionLineListLive;
    }

    public MutableLiveData<Boolean> getLoadFinishLive() {
        return loadFinishLive;
    }

    private MutableLiveData<Boolean> loadFinishLive = new MutableLiveData<>();
    private MutableLiveData<ArrayList<WarehouseOutCodeBean>> distributionLineListLive = new MutableLiveData<>();
    private WarehouseOutCodeContract.Model model = new WarehouseOutCodeModel();


    @Override
    public void getDistributionLineList(String assignStartTime, String assignEndTime) {
        // When BaseUtil.isEmpty reports a bound as empty, that bound falls back to
        // DateUtil.getCurrentDate. With both bounds empty, start and end become that same date.
        // With only the end empty, the given start date is paired with the current date.
        if(BaseUtil.isEmpty(assignStartTime)){
            assignStartTime= DateUtil.getCurrentDate();
        }
        if(BaseUtil.isEmpty(assignEndTime)){
            assignEndTime= DateUtil.getCurrentDate();
        }

        // The filled-in dates are passed as they are. Unlike the list presenters, no page index or
        // page size is sent, so the whole result arrives in one response.
        model.getDistributionLineList(assignStartTime, assignEndTime, new OnResponseCallback<ArrayList<WarehouseOutCodeBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<WarehouseOutCodeBean>> content) throws Exception {
                mView.hideLoading();
                loadFinishLive.setValue(true);
                // Code 100 publishes the lines; any other code shows the server message, and the
                // list keeps its previous value.
                if (content.getCode() == 100) {
                    distributionLineListLive.setValue(content.getContent());
                } else {
                    mView.showToast(content.getMessage());
                }
            }

            // A failure shows no toast; only the loading indicator and the completion flag change.
            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                loadFinishLive.setValue(true);
            }
        });
    }


}
