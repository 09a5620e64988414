/*
 * Declares a paged list of workflow tasks. The presenter method takes no arguments, while the
 * model needs a page, a page size, a date string and a receiver id, which the view exposes through
 * its getters. Results return as WorkflowTaskBaseBean items.
 */
package com.brilalio.erp.mvvp.contract.datacenter;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;

import java.util.ArrayList;

public interface MyReceivedRequestContract {
    interface Model {
        void getListMyInitiatedWorkflowUser(int page,int pagesize,String createDataTimeStr,String receiverId,OnResponseCallback onResponseCallback);
    }
    interface Presenter {
        void getListMyInitiatedWorkflowUser();

    }
    interface View {
        String getCreateDateTimeStr();

        String getReceiverId();
        int getPage();
        int getLimit();

        void GetListMyInitiatedWorkflowUserSuccess(ArrayList<WorkflowTaskBaseBean> workflowTaskBaseBeans);
        void hideRefresh();
        void hideLoadMore();
    }

}
