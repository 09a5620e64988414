/*
 * Fetches one page of in-stock product records for a given specification and status through the
 * model, then publishes the list to a LiveData the activity observes. Each request hides the
 * view's loading indicator whether it succeeds or fails.
 */
package com.brilalio.erp.mvvp.presenter.productcenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.activity.productcenter.Activity_PurchaseInDetailsCost;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.productcenter.InStockDataVO;
import com.brilalio.erp.mvvp.contract.productcenter.PurchaseInDetailCostContract;
import com.brilalio.erp.mvvp.model.productcenter.PurchaseInDetailCostModel;

import java.util.ArrayList;

public class PurchaseInDetailsCostPresenter extends BasePresenter<Activity_PurchaseInDetailsCost> implements PurchaseInDetailCostContract.Presenter {

    //入库商品信息
    private MutableLiveData<ArrayList<InStockDataVO>> InStockDataCenterPageLive = new MutableLiveData<>();

    public MutableLiveData<ArrayList<InStockDataVO>> getInStockDataCenterPageLive() {
        return InStockDataCenterPageLive;
    }

    private PurchaseInDetailCostContract.Model model;

    public PurchaseInDetailsCostPresenter() {
        model = new PurchaseInDetailCostModel();
    }

    @Override
    public void inStockDataCenterPage(int pageNum, int pageSize, String productBasicSpecificationId, String status) {
        model.inStockDataCenterPage(pageNum, pageSize, productBasicSpecificationId, status, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                mView.hideLoading();
                ArrayList<InStockDataVO> records = (ArrayList<InStockDataVO>) ((ErpResponseEntity) responseEntity).getRecords();
                if (records == null) {
                    // A null record list becomes an empty one, so observers never receive null.
                    records = new ArrayList<>();
                }
                // LiveData.setValue must run on the main thread, so this relies on the callback
                // being delivered there.
                InStockDataCenterPageLive.setValue(records);
            }

            @Override
            public void onFailure(Throwable t, boolean retry) throws Exception {
                // On failure the LiveData is left unchanged, so observers keep the previously
                // published page.
                mView.hideLoading();
            }
        });
    }


}
