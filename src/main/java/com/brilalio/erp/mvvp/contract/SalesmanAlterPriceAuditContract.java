/*
 * Declares the roles for a paged list of salesman price-change audits. Presenter.getAuditList
 * takes no arguments, while the Model needs page, pageSize and a businessKey. The View getters
 * return page, limit and a workflow code, and the results arrive as WorkflowTaskBaseBean items.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;

import java.util.ArrayList;

public interface SalesmanAlterPriceAuditContract {
    interface View{

        String getWorkflowCode();

        int getPage();
        /**
         * 获取分页大小
         */
        int getLimit();

        void hideRefresh();

        void hideLoadMore();

        void onGetAuditListSuccess(ArrayList<WorkflowTaskBaseBean> datas);

    }

    interface Model{

        void listAuditWorkflowTask(int page,int pageSize, String businessKey,OnResponseCallback callback);
    }

    interface Presenter{

        void getAuditList();
    }
}
