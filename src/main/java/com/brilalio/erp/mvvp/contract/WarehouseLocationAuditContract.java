/*
 * Declares a contract for auditing a warehouse location. The contract loads the location by a Long
 * id and passes or rejects its workflow task, with bizId identifying the business record. The
 * Presenter's first argument to pass and reject is named taskId, while the Model's is workflowId.
 * The Presenter also declares getSingleWorkflowTaskBeanList with String paging, which has no Model
 * counterpart here. Its results fit the View's list of WorkflowTaskBaseBean.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.WarehouseLocationBean;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;

import java.util.ArrayList;

public class WarehouseLocationAuditContract {


    public interface Model {
        /**
         * The id is a boxed Long, so null can be passed at the type level.
         */
        void getWarehouseLocationAudit(Long locationId, OnResponseCallback onResponseCallback);

        void pass(String workflowId, String bizId, OnResponseCallback onResponseCallback);

        void reject(String workflowId, String bizId, OnResponseCallback onResponseCallback);
    }

    public interface Presenter {
        void getSingleWorkflowTaskBeanList(String bizId, String taskKey, String page, String limit);
        void getWarehouseLocationAudit( Long locationId);
        void pass( String taskId, String bizId);
        void reject( String taskId, String bizId);
    }

    public interface View {
        void onGetDateSuccess(WarehouseLocationBean result);
        /**
         * Receives workflow task beans, the type that getSingleWorkflowTaskBeanList results take
         * here.
         */
        void onGetStockLackListSuccess(ArrayList<WorkflowTaskBaseBean> result);
    }
}
