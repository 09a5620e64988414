/*
 * Declares the roles for a paged list of CaseRoleAuditBean entries.
 * Presenter.listSumSalesDataCenter takes no arguments, while the Model version needs page, limit
 * and userId. The View getters return page, limit and getUserId_2, all as Strings.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.CaseRoleAuditBean;

import java.util.ArrayList;

public class RequestStepContract {
    public interface View {
        /**
         * 角色id
         */
        String getUserId_2();

        String getPage();

        String getLimit();

        void hideLoadMore();

        void hideRefresh();

        void onGetSuccess(ArrayList<CaseRoleAuditBean> datas);
    }

    public interface Model {

        void listSumSalesDataCenter(String page, String limit, String userId, final OnResponseCallback callback);
    }

    public interface Presenter {
        void listSumSalesDataCenter();
    }
}
