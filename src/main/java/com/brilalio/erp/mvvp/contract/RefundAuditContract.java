/*
 * Declares the roles for refund review and the refund process workflow. The Presenter loads a
 * refund by audit id or by process id, loads the task list and the return cause map, passes or
 * rejects a task, marks a verification result, assigns a deliveryman and fetches an upload token.
 * Model methods need extra values the Presenter does not take, such as actId, orderStatus and
 * businessId. Of these methods, only getUploadToken types its callback, as
 * OnResponseCallback<UploadTokenBean>.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.RefundOrderBean;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.bean.audit.UploadTokenBean;
import com.brilalio.erp.bean.requestbean.AssignDeliverymanReq;
import com.brilalio.erp.bean.requestbean.RefundProcessPassRequest;

import java.util.ArrayList;
import java.util.Map;

public class RefundAuditContract {
    public interface View {

        void onGetDateSuccess(RefundOrderBean Date);

        void onGetStockLackListSuccess(ArrayList<WorkflowTaskBaseBean> list);

        void auditSuccess();

        ArrayList<String> getImageurls();

        /**
         * Receives return causes as a String-to-String map. The returnCause calls that fetch them
         * take no arguments besides the callback.
         */
        void setReturnCause(Map<String, String> map);

        /**
         * Presenter.orderRefundProcessPass takes only a taskId and a remark, while the Model
         * version also needs a RefundProcessPassRequest. This getter is where the contract exposes
         * that prepared request.
         */
        RefundProcessPassRequest getRefundProcessPassRequest();
    }

    public interface Model {

        void getRefundAudit(Long auditId, final OnResponseCallback callback);

        void pass(String taskId, String actId, String remark, String candidateUsers, final OnResponseCallback callback);

        void reject(String taskId, String actId, String remark, String candidateUsers, final OnResponseCallback callback);
        void returnCause (final OnResponseCallback callback);

        void getRefundProcessAuditDetails(Long processId, final OnResponseCallback callback);

        void orderRefundProcessPass(String taskId, String actId, String remark, RefundProcessPassRequest refundProcessPassRequest
                ,final OnResponseCallback callback);

        void orderRefundProcessreject(String taskId, String actId, String remark,String actName,final OnResponseCallback callback);


        /**
         * 标记核实结果
         */
        void markVerify(String businessId, String orderStatus, String verifyResult, String isNeedPunish, final OnResponseCallback callback);

        /**
         * 分配配送员接口
         */
        void assignByRefundOrderNo(AssignDeliverymanReq request, final OnResponseCallback callback);

        /**
         * 获取上传图片的token
         */
        void getUploadToken(OnResponseCallback<UploadTokenBean> callback);
    }

    public interface Presenter {

        void getRefundAudit(Long auditId);

        void getSingleWorkflowTaskBeanList(String productId, String services, String storeId, String startTime);

        void pass(String taskId, String remark,String candidateUsers);

        void reject(String taskId, String remark,String candidateUsers);
        void returnCause ();

        void getRefundProcessAuditDetails(Long processId);

        void orderRefundProcessPass(String taskId, String remark);
        void orderRefundProcessreject(String taskId, String remark,String text);

        /**
         * 标记核实结果
         */
        void markVerify(String comPlaintId, String verifyResult, String isNeedPunish);

        /**
         * 分配配送员接口
         */
        void assignByRefundOrderNo(AssignDeliverymanReq request);

        /**
         * 获取上传图片的token
         */
        void getUploadToken();
    }
}
