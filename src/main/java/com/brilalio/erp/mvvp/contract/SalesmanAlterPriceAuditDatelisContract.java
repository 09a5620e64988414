/*
 * Declares the roles for a single salesman price-change audit. The Presenter loads the price note
 * detail and the workflow task list, and passes or refuses a task. The Model issues the detail,
 * pass and refuse requests through an OnResponseCallback. salesmanPriceNoteDetail takes no
 * argument in the Presenter but needs a priceNoteId in the Model; getProjectId is the View getter
 * this contract offers for an id.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.SalesmanPriceNoteDetailBean;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;

import java.util.ArrayList;

public interface SalesmanAlterPriceAuditDatelisContract {
    interface Model{

        /**
         * 业务员改价审核详情
         * @param priceNoteId
         * @param callback
         */
        void salesmanPriceNoteDetail(String priceNoteId,OnResponseCallback callback);

        /**
         * 审核通过
         * @param taskId
         * @param remark
         * @param callback
         */
        void salesmanPass(String taskId,String remark,OnResponseCallback callback);

        /**
         * 审核拒绝
         * @param callback
         */
        void salesmanRefuse(String taskId, String remark, String reviewResult, String rejectNodeDefinitionKey,String rejectUpdateStatus, OnResponseCallback callback);
    }

    interface View{

        void onGetStockLackListSuccess(ArrayList<WorkflowTaskBaseBean> list);

        void onGetSalesmanPriceNoteDetail(SalesmanPriceNoteDetailBean body);

        /**
         * Receives the pass response as a plain Object, so its type is not checked at compile
         * time.
         */
        void  onGetSalesmanPass(Object body);

        String getProjectId();

    }

    interface Presenter{

        void getSingleWorkflowTaskBeanList(String productId, String services, String storeId, String startTime);

        void salesmanPriceNoteDetail();

        void salesmanPass(String taskId,String remark);

        /**
         * Takes the same five Strings as the Model salesmanRefuse, which adds only the callback:
         * taskId, remark, reviewResult, rejectNodeDefinitionKey and rejectUpdateStatus.
         */
        void salesmanRefuse(String taskId, String remark, String reviewResult, String rejectNodeDefinitionKey,String rejectUpdateStatus);

    }


}
