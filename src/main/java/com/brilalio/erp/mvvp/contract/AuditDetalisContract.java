/*
 * Roles for a workflow audit detail screen. It loads a record by an id string, lists workflow
 * tasks, and passes or rejects the record through several business-specific actions. Most pass and
 * reject methods share businessCode, businessId, calculationMode and keyValue, and each Modle twin
 * adds an OnResponseCallback. The View declares a single pass success and a single reject success,
 * so those many actions finish through the same two callbacks.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.BarchPackageBean;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;

import java.util.ArrayList;

public interface AuditDetalisContract {

    interface Presenter{
        /**
         * The id arrives as a string.
         */
        void getAudit(String idStr);
        /**
         * This method has no Modle method of the same name and no dedicated View callback here.
         */
        void listSlaveShopEstimateCost(String keyMark,String merchantId);
        void updatePassed(String businessCode, String businessId, String calculationMode, String keyValue);
        void updateRejected(String businessCode, String businessId, String calculationMode, String keyValue);
        void updatePositionAuditPass(String businessCode, String businessId, String calculationMode, String keyValue);
        void updatePositionAuditReject(String businessCode, String businessId, String calculationMode, String keyValue);
        /**
         * It takes only businessCode and businessId, without calculationMode or keyValue.
         */
        void updateAdjustPricePassAndReject(String businessCode, String businessId);
        void shopCodPayRuleNoteReject(String businessCode, String businessId, String calculationMode, String keyValue);
        void codPayRuleNoteAuditPass(String businessCode, String businessId, String calculationMode, String keyValue);
        void vipLevelModifyNotePass(String businessCode, String businessId, String calculationMode, String keyValue);
        /**
         * The argument order here is companyId, userId, workflowCode, business, which differs from
         * the version in AdjustStockAuditContract.
         */
        void getSingleWorkflowTaskBeanList(String companyId, String userId, String workflowCode,String business);
    }

    interface Modle{
        /**
         * Every Modle method takes the Presenter's arguments in the same order, plus the callback
         * last.
         */
        void getAudit(String idStr,final OnResponseCallback callback);
        void updatePassed(String businessCode, String businessId, String calculationMode, String keyValue,final OnResponseCallback callback);
        void updateRejected(String businessCode, String businessId, String calculationMode, String keyValue,final OnResponseCallback callback);
        void updatePositionAuditPass(String businessCode, String businessId, String calculationMode, String keyValue,final OnResponseCallback callback);
        void updatePositionAuditReject(String businessCode, String businessId, String calculationMode, String keyValue,final OnResponseCallback callback);
        void shopCodPayRuleNoteReject(String businessCode, String businessId, String calculationMode, String keyValue,final OnResponseCallback callback);
        void codPayRuleNoteAuditPass(String businessCode, String businessId, String calculationMode, String keyValue,final OnResponseCallback callback);
        void vipLevelModifyNotePass(String businessCode, String businessId, String calculationMode, String keyValue,final OnResponseCallback callback);
    }

    interface View{
        /**
         * The loaded record arrives as a BarchPackageBean.
         */
        void onGetAuditSuccess(BarchPackageBean barchPackageBean);
        void onPostPurchaseAuditPassSuccess();
        void onPostpurchaseRejectSuccess();
        /**
         * Carries the workflow task list requested by getSingleWorkflowTaskBeanList.
         */
        void onGetStockLackListSuccess(ArrayList<WorkflowTaskBaseBean> workflowTaskBaseList);
    }
}
