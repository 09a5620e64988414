/*
 * Loads the counts of workflow tasks awaiting audit for AuditCenterActivity through
 * AuditCenterModel. Completion is signalled in two ways. loadFinishLive is set to true when the
 * request ends either way, for observers of getLoadFinishLive. The view separately receives the
 * counts, or null when the server answers with code 99.
 */
package com.brilalio.erp.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.activity.AuditCenterActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.DTO;
import com.brilalio.erp.bean.WorkflowTaskAuditNumBean;
import com.brilalio.erp.mvvp.contract.AuditCenterContract;
import com.brilalio.erp.mvvp.model.AuditCenterModel;
import com.brilalio.erp.mvvp.model.MySendRequestModle;

public class AuditCenterPresenter extends BasePresenter<AuditCenterActivity> implements AuditCenterContract.Presenter {
    /**
     * setValue must run on the main thread, so the callbacks are expected to arrive there. Nothing
     * here sets it back to false, so after the first request it stays true.
     */
    private MutableLiveData<Boolean> loadFinishLive = new MutableLiveData<>();
    private AuditCenterModel model = new AuditCenterModel();
    private MySendRequestModle sendRequestModle = new MySendRequestModle();

    public MutableLiveData<Boolean> getLoadFinishLive() {
        return loadFinishLive;
    }

    @Override
    public void countAuditWorkflowTask() {
        model.countAuditWorkflowTask(new OnResponseCallback<WorkflowTaskAuditNumBean>() {

            @Override
            public void onSuccess(ResponseEntity<WorkflowTaskAuditNumBean> response) throws Exception {
                loadFinishLive.setValue(true);
                mView.hideLoading();
                // The response is cast to DTO to read getCode and getData. Code 99 hands null to
                // the view and toasts the server message; every other code is taken as success and
                // passes the data on.
                DTO<WorkflowTaskAuditNumBean> responseDTO= (DTO<WorkflowTaskAuditNumBean>) response;
                if(responseDTO.getCode()==99){
                    mView.onGetDataSuccess(null);
                    mView.showToast(responseDTO.getMessage());
                }else{
                    WorkflowTaskAuditNumBean auditNumData=responseDTO.getData();
                    mView.onGetDataSuccess(auditNumData);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                loadFinishLive.setValue(true);
            }
        });
    }
}
