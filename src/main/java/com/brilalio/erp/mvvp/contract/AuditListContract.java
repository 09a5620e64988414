/*
 * Roles for a paged list of audit workflow tasks filtered by workflow code. getAuditList takes no
 * arguments, and the View supplies page, limit and code, the same values listAuditWorkflowTask
 * takes.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;

import java.util.ArrayList;

public class AuditListContract {

    public interface Model{
        /**
         * The page and limit ints come first, then the code, then the callback.
         */
        void listAuditWorkflowTask(int page, int limit, String workflowCode,final OnResponseCallback callback);
    }

    public interface View{
        int getPage();
        int getLimit();
        String getWorkflowCode();
        void hideRefresh();
        void hideLoadMore();
        void onGetAuditListSuccess(ArrayList<WorkflowTaskBaseBean> list);
    }

    public interface Presenter{
        void getAuditList();
    }

}
