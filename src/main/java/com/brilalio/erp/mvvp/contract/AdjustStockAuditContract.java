package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.AdjustStockNoteBean;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;

import java.util.ArrayList;

public class AdjustStockAuditContract {

    /**
     * getSingleWorkflowTaskBeanList has no matching Model method in this contract.
     */
    public interface Presenter{
        void getSingleWorkflowTaskBeanList(String workflowCode, String businessId, String keyValue,String companyId);
        void getAdjustStockAudit(Long id);
        /**
         * Unlike pass and reject, auditCostPrice takes an extra id after workflowCode, businessId
         * and userId.
         */
        void auditCostPrice(String workflowCode, String businessId, String userId,String id);
        void applyRolePass(String workflowCode, String businessId, String userId);
        void applyRoleReject(String workflowCode, String businessId, String userId);
    }
    public interface View{
        void onGetDateSuccess(AdjustStockNoteBean adjustStockNoteBean);
        /**
         * Workflow task lists for this screen are delivered through onGetStockLackListSuccess.
         */
        void onGetStockLackListSuccess(ArrayList<WorkflowTaskBaseBean> workflowTaskBaseList);
    }
    public interface Model{
        void getAdjustStockAudit(Long id,final OnResponseCallback callback);
        void auditCostPrice(String workflowCode, String businessId, String userId,String id,final OnResponseCallback callback);
        void applyRolePass(String workflowCode, String businessId, String userId,final OnResponseCallback callback);
        void applyRoleReject(String workflowCode, String businessId, String userId,final OnResponseCallback callback);
    }

}
