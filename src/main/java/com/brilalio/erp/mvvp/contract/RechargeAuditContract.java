/*
 * Declares the roles for reviewing a recharge order. The Presenter loads the order by audit id and
 * order type, loads the workflow task list, and passes or rejects a task with an actId and a
 * remark. The Model takes the same values plus an OnResponseCallback. The View declares callbacks
 * only for the loaded order and the task list, and none for the outcome of pass or reject.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.RechargeOrderBean;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;

import java.util.ArrayList;

public class RechargeAuditContract {
    public interface View {

        void onGetDateSuccess(RechargeOrderBean Date);

        void onGetStockLackListSuccess(ArrayList<WorkflowTaskBaseBean> list);

    }

    public interface Model {

        void getRechargeAudit(Long auditId, String orderType, final OnResponseCallback callback);

        void pass(String taskId, String actId, String remark, final OnResponseCallback callback);

        void reject(String taskId, String actId, String remark, final OnResponseCallback callback);

    }

    public interface Presenter {
        void getRechargeAudit(Long auditId, String orderType);

        void getSingleWorkflowTaskBeanList(String productId, String services, String storeId, String startTime);

        void pass(String taskId, String actId, String remark);

        void reject(String taskId, String actId, String remark);

    }
}
