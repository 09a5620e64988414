/*
 * Declares two paged workflow-task lists and auditdltMerchantRegisterApply. Each list has its own
 * View success callback, and both Presenter list methods take no arguments. View.getLimit and
 * getPage are the declared source of the paging values the Model needs.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;

import java.util.ArrayList;

public interface DltApprovalContact {
    interface View {
        void onGetlistAuditWorkflowTaskSuccess(ArrayList<WorkflowTaskBaseBean> modifyApplyList);

        void onGetlistAuditedWorkflowTaskSuccess(ArrayList<WorkflowTaskBaseBean> modifyApplyList);

        void hideRefresh();

        void hideLoadMore();

        int getLimit();

        int getPage();

        /**
         * Carries no payload, so refreshing the list after an audit takes a separate list call.
         */
        void onAuditdltMerchantRegisterApplySuccess();
    }

    interface Presenter {
        void listAuditWorkflowTask();

        void listAuditedWorkflowTask();

        void auditdltMerchantRegisterApply(String applyId, String auditStatus);
    }

    interface Model {
        void listAuditWorkflowTask(int limit, int page, final OnResponseCallback callback);

        void listAuditedWorkflowTask(int limit, int page, final OnResponseCallback callback);

        /**
         * Takes applyId before auditStatus, both String, so swapped arguments compile unnoticed.
         */
        void auditdltMerchantRegisterApply(String applyId, String auditStatus, final OnResponseCallback callback);
    }
}
