/*
 * Declares paged listing of pending and audited workflow tasks filtered by a status String. The
 * Presenter takes only the status, and the Model also needs limit and page, which View.getLimit
 * and getPage declare.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;

import java.util.ArrayList;

public class MyAuditContract {
    public interface View {
        /**
         * Serves as the single success callback for both list kinds, so a View cannot tell from
         * the call alone which list arrived.
         */
        void onGetStockLackListSuccess(ArrayList<WorkflowTaskBaseBean> modifyApplyList);
        void hideRefresh();

        void hideLoadMore();

        int getLimit();

        int getPage();
    }

    public interface Presenter {
        void listAuditWorkflowTask(String status);
        void listAuditedWorkflowTask(String status);
    }

    public interface Model {
        void listAuditWorkflowTask(int limit, int page, String status, final OnResponseCallback callback);
        void listAuditedWorkflowTask(int limit, int page, String status, final OnResponseCallback callback);
    }
}
