/*
 * Roles for an audit centre summary. The Presenter asks the Model to count audit workflow tasks,
 * and the View receives the counts as one WorkflowTaskAuditNumBean.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.WorkflowTaskAuditNumBean;

public class AuditCenterContract {

    public interface Model{
        void countAuditWorkflowTask(final OnResponseCallback callback);
    }

    public interface View{
        void onGetDataSuccess(WorkflowTaskAuditNumBean data);
        /**
         * Despite the get prefix, this is a View callback that receives an int count.
         */
        void getListMyInitiatedWorkflowUserCount(int mySpiritCount);
    }

    public interface Presenter{
        void countAuditWorkflowTask();
    }
}
