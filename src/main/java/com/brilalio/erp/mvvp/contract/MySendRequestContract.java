/*
 * Declares paged listing of workflow tasks the user initiated, filtered by status and keyword. The
 * Presenter takes only the status, and the Model also needs limit, page and keyword; the View
 * declares getLimit, getPage and getStatus but no keyword getter.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;

import java.util.ArrayList;

public interface MySendRequestContract {
    interface View {
        void GetListMyInitiatedWorkflowUserSuccess(ArrayList<WorkflowTaskBaseBean> taskList);

        String getStatus();

        void hideRefresh();

        void hideLoadMore();

        int getLimit();

        int getPage();
    }

    interface Presenter {
        void getListMyInitiatedWorkflowUser(String status);
    }

    interface Model {
        void getListMyInitiatedWorkflowUser(int limit, int page,String status, String keyword,final OnResponseCallback callback);
    }
}
