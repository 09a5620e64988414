/*
 * Declares paged listing of audit workflow tasks and auditing of one apply by id and status.
 * Presenter.listAuditWorkflowTask takes no paging values, so View.getLimit and getPage are the
 * declared source of the limit and page the Model needs.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;

import java.util.ArrayList;

public interface CustomerRegistrationApprovalContract {
    interface View {
        void onGetStockLackListSuccess(ArrayList<WorkflowTaskBaseBean> modifyApplyList);

        void onAuditdltMerchantRegisterApplySuccess();

        int getLimit();

        int getPage();

        void hideLoadMore();

        void hideRefresh();
    }

    interface Presenter {
        void listAuditWorkflowTask();

        void auditdltMerchantRegisterApply(String applyId, String auditStatus);
    }

    interface Model {
        /**
         * Takes limit before page, and both are int, so passing them swapped still compiles with
         * no warning.
         */
        void listAuditWorkflowTask(int limit, int page, final OnResponseCallback callback);

        void auditdltMerchantRegisterApply(String applyId, String auditStatus, final OnResponseCallback callback);
    }
}
