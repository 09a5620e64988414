/*
 * Declares the roles for reviewing a red packet send audit. The Presenter loads the audit record
 * by id, loads the workflow task list, loads merchant details by merchantSourceId, and passes or
 * rejects a task with a remark. Each Model method takes its values plus an OnResponseCallback, and
 * pass and reject here take no actId. The View receives the audit record, the task list and the
 * merchant with its certification info.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.MerchantAndCertificationInfoBean;
import com.brilalio.erp.bean.MerchantRedPacketSystemSendAuditBean;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;

import java.util.ArrayList;

public class RedPacketAuditContract {
    public interface View {

        void onGetDateSuccess(MerchantRedPacketSystemSendAuditBean Date);

        void onGetStockLackListSuccess(ArrayList<WorkflowTaskBaseBean> list);

        void onGetMerchantDateSuccess(MerchantAndCertificationInfoBean infoBean);

    }

    public interface Model {

        void getRedPacketAudit(Long auditId, final OnResponseCallback callback);

        void pass(String taskId, String remark, final OnResponseCallback callback);

        void reject(String taskId, String remark, final OnResponseCallback callback);

        void getMerchantInfo(String merchantSourceId, final OnResponseCallback callback);
    }

    public interface Presenter {
        void getRechargeAudit(Long auditId);

        void getSingleWorkflowTaskBeanList(String productId, String services, String storeId, String startTime);

        void pass(String taskId, String remark);

        void reject(String taskId, String remark);

        void getMerchantInfo(String merchantSourceId);
    }
}
