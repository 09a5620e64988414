/*
 * Roles for auditing a stock adjustment note: loading it by id, listing its workflow tasks, and
 * passing, rejecting or auditing its cost price. Parameter order differs between layers. For
 * auditCostPrice, the Presenter takes loginUserId, status and id, while the Model takes asId,
 * auditRemark and status. Implementers must map these by meaning, not by position.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.AdjustStockNoteBean;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;

import java.util.ArrayList;

public class AdjustStockAuditContract {

    public interface Presenter{
        /**
         * The result reaches the View through onGetStockLackListSuccess as a list of workflow
         * tasks.
         */
        void getSingleWorkflowTaskBeanList(String workflowCode, String businessId, String keyValue,String companyId);
        /**
         * The id is a boxed Long, so it can be null.
         */
        void getAdjustStockAudit(Long id);
        void auditCostPrice(String loginUserId, String status, String id);
        void applyRolePass(String id, String auditDescription);
        void applyRoleReject(String id, String auditDescription);
    }
    public interface View{
        void onGetDateSuccess(AdjustStockNoteBean adjustStockNoteBean);
        void onGetStockLackListSuccess(ArrayList<WorkflowTaskBaseBean> workflowTaskBaseList);
    }
    public interface Model{
        void getAdjustStockAudit(Long id,final OnResponseCallback callback);
        /**
         * Note the order: asId, remark, then status.
         */
        void auditCostPrice(String asId, String auditRemark, String status,final OnResponseCallback callback);
        void applyRolePass(String asId, String auditRemark,final OnResponseCallback callback);
        void applyRoleReject(String asId, String auditRemark,final OnResponseCallback callback);
    }

}
