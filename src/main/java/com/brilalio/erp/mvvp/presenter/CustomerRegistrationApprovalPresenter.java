/*
 * Pages through workflow tasks waiting for audit and submits an audit decision on a merchant
 * registration apply. The page and limit are read from the view on each call. Neither request
 * shows a loading indicator. A failed list request only stops refresh and load-more; a failed
 * audit shows the exception message.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.CustomerRegistrationApprovalActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.DTO;
import com.brilalio.erp.bean.PageRecords;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.mvvp.contract.CustomerRegistrationApprovalContract;
import com.brilalio.erp.mvvp.model.CustomerRegistrationApprovalModle;

import java.util.ArrayList;

public class CustomerRegistrationApprovalPresenter extends BasePresenter<CustomerRegistrationApprovalActivity> implements CustomerRegistrationApprovalContract.Presenter {

    private CustomerRegistrationApprovalModle customerRegistrationApprovalModle = new CustomerRegistrationApprovalModle();

    @Override
    public void listAuditWorkflowTask() {
        customerRegistrationApprovalModle.listAuditWorkflowTask(mView.getPage(), mView.getLimit(), new OnResponseCallback<WorkflowTaskBaseBean>() {
            @Override
            public void onSuccess(ResponseEntity<WorkflowTaskBaseBean> response) throws Exception {
                mView.hideRefresh();
                mView.hideLoadMore();
                // The response is cast to DTO, so the model must deliver a DTO here or a
                // ClassCastException is thrown. Code 99 gives the view null, not an empty list.
                // Any other code casts the data to PageRecords and turns missing records into an
                // empty list. For example, code 100 with null records passes an empty list.
                DTO dto = (DTO) response;
                if (dto.getCode() == 99) {
                    mView.onGetStockLackListSuccess(null);
                } else {
                    ArrayList records = ((PageRecords) dto.getData()).getRecords();
                    if (records == null) {
                        records = new ArrayList();
                    }
                    mView.onGetStockLackListSuccess(records);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // No message is shown on failure, so the user only sees the indicators stop.
                mView.hideRefresh();
                mView.hideLoadMore();
            }
        });
    }

    @Override
    public void auditdltMerchantRegisterApply(String status, String id) {
        customerRegistrationApprovalModle.auditdltMerchantRegisterApply(status, id, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                // The server message is shown for every code, and only code 100 triggers the
                // success callback.
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    mView.onAuditdltMerchantRegisterApplySuccess();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showToast(e.getMessage());
            }
        });
    }
}
