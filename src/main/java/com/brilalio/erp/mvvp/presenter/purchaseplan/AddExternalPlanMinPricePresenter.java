/*
 * Fetches purchase in-stock records for a query object through InStockDataCenterModel and
 * publishes them on inStockDataLive for the view to observe. The success callback casts the
 * response to ErpResponseEntity and its records to a list of InStockDataBean. A null record list
 * is replaced with an empty one. Failures hide loading and toast the error message.
 */
package com.brilalio.erp.mvvp.presenter.purchaseplan;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.activity.purchase_order.Activity_AddExternalPlanMinPrice;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.InStockDataBean;
import com.brilalio.erp.bean.requestbean.PurchaseStockNoteDetailInfoParamVO;
import com.brilalio.erp.mvvp.model.InStockDataCenterModel;

import java.util.ArrayList;
import java.util.List;

public class AddExternalPlanMinPricePresenter extends BasePresenter<Activity_AddExternalPlanMinPrice> {
    /**
     * Holds the latest fetched record list; it is written only from the success callback.
     */
    private MutableLiveData<List<InStockDataBean>> inStockDataLive = new MutableLiveData<>();
    private InStockDataCenterModel inStockDataCenterModel = new InStockDataCenterModel();

    public MutableLiveData<List<InStockDataBean>> getInStockDataLive() {
        return inStockDataLive;
    }


    /**
     * 获取采购入库记录数据
     */
    public void listInStockData(PurchaseStockNoteDetailInfoParamVO purchaseStockNoteDetailInfoParamVO) {

        inStockDataCenterModel.listInStockData(purchaseStockNoteDetailInfoParamVO, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                // The cast depends on the model handing back an ErpResponseEntity; any other type
                // throws ClassCastException out of onSuccess, which declares throws Exception.
                ErpResponseEntity erpResponseEntity = (ErpResponseEntity) response;
                ArrayList<InStockDataBean> records = (ArrayList<InStockDataBean>) erpResponseEntity.getRecords();
                // Null records become an empty list, so observers never receive null from this
                // path.
                if (records == null) {
                    records = new ArrayList<>();
                }
                //采购入库数据
                inStockDataLive.setValue(records);
            }

            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                // Unlike success, failure leaves inStockDataLive unchanged, so observers keep the
                // previous list.
                mView.showToast(error.getMessage());
            }
        });
    }
}
