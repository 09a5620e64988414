/*
 * Declares the roles for reviewing a purchase stock note. The Presenter loads the note by audit id
 * and order type, loads the workflow task list, passes or rejects a task with a remark, and
 * requests an upload token. The Model pass and reject also need an actId, which the Presenter
 * signatures do not carry, so the Presenter has to supply it itself. The View returns the image
 * urls it holds.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.PurchaseStockNoteBean;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;

import java.util.ArrayList;

public class PurchaseStockAuditContract {

    public interface View {

        void onGetDateSuccess(PurchaseStockNoteBean Date);

        void onGetStockLackListSuccess(ArrayList<WorkflowTaskBaseBean> list);

        void auditSuccess();

        ArrayList<String> getImageurls();
    }

    public interface Model {

        void getPurchaseStockAudit(Long auditId, String orderType, final OnResponseCallback callback);

        void pass(String taskId, String actId, String remark, final OnResponseCallback callback);

        void reject(String taskId, String actId, String remark, final OnResponseCallback callback);

    }

    public interface Presenter {
        void getPurchaseAudit(Long auditId, String orderType);

        void getSingleWorkflowTaskBeanList(String productId, String services, String storeId, String startTime);

        void pass(String taskId, String remark);

        void reject(String taskId, String remark);


        void getUploadToken();
    }
}
