/*
 * Sends one scanned paste code for a distribution line and date range, and publishes the scan
 * result to Activity_Warehouse_Scan. The parameters travel as a string map through
 * WarehouseScanModel. Code 100 publishes the result, and any other code shows the server message.
 */
package com.brilalio.erp.mvvp.presenter.datacenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.activity.datacenter.Activity_Warehouse_Scan;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.datacenter.WarehouseScanBean;
import com.brilalio.erp.mvvp.contract.datacenter.WarehouseScanContract;
import com.brilalio.erp.mvvp.model.WarehouseScanModel;

import java.util.HashMap;
import java.util.Map;

public class WarehouseScanPresenter extends BasePresenter<Activity_Warehouse_Scan> implements WarehouseScanContract.Presenter {

    public MutableLiveData<WarehouseScanBean> getScanPasteCodeLive() {
        return scanPasteCodeLive;
    }
    private MutableLiveData<WarehouseScanBean> scanPasteCodeLive = new MutableLiveData<>();
    private WarehouseScanContract.Model model = new WarehouseScanModel();
    @Override
    public void scanPasteCode(String assignStartTime, String assignEndTime,int distributionLineId, String pasteCode) {
        // The line id is converted with String.valueOf, so 12 becomes "12", and it is sent under
        // the key lineId. The paste code and the dates go in unchanged.
        Map<String,String> maps = new HashMap<>();
        maps.put("lineId", String.valueOf(distributionLineId));
        maps.put("pasteCode", pasteCode);
        maps.put("assignStartTime",assignStartTime);
        maps.put("assignEndTime",assignEndTime);
        // Loading is shown only once the map is built, and both callback paths hide it.
        mView.showLoading();
        model.scanPasteCode(maps, new OnResponseCallback<WarehouseScanBean>() {
            @Override
            public void onSuccess(ResponseEntity<WarehouseScanBean> content) throws Exception {
                mView.hideLoading();

                if (content.getCode() == 100) {
                    // Each successful scan replaces the previous result. LiveData notifies
                    // observers on every setValue, even when the same code is scanned twice.
                    scanPasteCodeLive.setValue(content.getContent());
                } else {
                    mView.showToast(content.getMessage());
                }
            }

            // A failure only hides the indicator; no message is shown, and the last scan result
            // stays in the LiveData.
            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
            }
        });
    }
}
