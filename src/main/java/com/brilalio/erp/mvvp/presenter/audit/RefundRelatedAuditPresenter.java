/*
 * Requests a WorkflowTaskAuditNumBean from the model and hands the result to the view, while a
 * LiveData flag tells observers that the load has ended. Success and failure both hide the loading
 * view and set that flag, so an observer sees true after every completed request, whatever its
 * outcome.
 */
package com.brilalio.erp.mvvp.presenter.audit;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.activity.audit.RefundRelatedAuditCenterActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.DTO;
import com.brilalio.erp.bean.WorkflowTaskAuditNumBean;
import com.brilalio.erp.mvvp.contract.AuditCenterContract;
import com.brilalio.erp.mvvp.model.AuditCenterModel;
import com.brilalio.erp.mvvp.model.MySendRequestModle;

public class RefundRelatedAuditPresenter extends BasePresenter<RefundRelatedAuditCenterActivity> implements AuditCenterContract.Presenter {
    /**
     * Set to true on every finished request, success or failure, and never set back to false here.
     */
    private MutableLiveData<Boolean> loadFinishLive=new MutableLiveData<>();
    public MutableLiveData<Boolean> getLoadFinishLive() {
        return this.loadFinishLive;
    }

    private AuditCenterModel model=new AuditCenterModel();
    private MySendRequestModle sendRequestModle=new MySendRequestModle();

    @Override
    public void countAuditWorkflowTask() {
        model.countAuditWorkflowTask(new OnResponseCallback<WorkflowTaskAuditNumBean>() {
            @Override
            public void onSuccess(ResponseEntity<WorkflowTaskAuditNumBean> response) throws Exception {
                loadFinishLive.setValue(true);
                mView.hideLoading();
                DTO<WorkflowTaskAuditNumBean> dto=(DTO<WorkflowTaskAuditNumBean>) response;
                // A code of 99 sends null to the view and shows the server message as a toast. Any
                // other code, not only 100, passes dto.getData() on.
                if(dto.getCode()==99){
                    mView.onGetDataSuccess(null);
                    mView.showToast(dto.getMessage());
                }else{
                    WorkflowTaskAuditNumBean bean=dto.getData();
                    mView.onGetDataSuccess(bean);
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
