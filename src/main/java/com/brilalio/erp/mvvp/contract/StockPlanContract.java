/*
 * Declares a contract for stock-plan lists: sent plans, received plans and two external plan-note
 * page queries. All Presenter methods take no arguments. The View supplies every filter (dates,
 * audit status strings, type, page and limit) through getters and receives a single ArrayList of
 * StockPlanBean. Paged loading also hides refresh and load-more indicators through the View.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.StockPlanBean;
import com.brilalio.erp.bean.temquery.ExternalPlanNotePageQueryBean;

import java.util.ArrayList;

public class StockPlanContract {


    public interface Model {

        /**
         * The audit statuses come as one String named auditStatusArr, which matches the View's
         * getAuditStatusArr return type.
         */
        void getMySendStockPlanList(String startTime, String endTime, int page,
                                        int size, String auditStatusArr, String type, OnResponseCallback onResponseCallback);

        /**
         * The received-plan query filters by name, a receive date, a receive status and an audit
         * user, all Strings, with int paging.
         */
        void getMyReceivedStockPlanList(String name, String receidate, int page,
                                        int size, String receiStatus, String auditUser, OnResponseCallback onResponseCallback);

        void externalSupplierPlanNotePages(String startDate, String endDate, int pageNo, int pageSize, String ids, String goodsName, OnResponseCallback onResponseCallback);

        /**
         * Takes a single query bean instead of separate parameters, and the Presenter declares no
         * method of this name.
         */
        void externalPurchaserPlanNotePages( ExternalPlanNotePageQueryBean planNotePageQueryBean , OnResponseCallback onResponseCallback);
    }

    public interface Presenter {

        void getMySendStockPlanList();

        void getMyReceivedStockPlanList();

        void externalSupplierPlanNotePages();
    }

    public interface View {

        /**
         * These getters return raw Strings, so an empty or null filter is passed through unchanged
         * to the Model.
         */
        String getAuditReceivedArr();

        String getReceivedStartTime();

        String getReceivedEndTime();

        String getAuditStatusArr();

        String getStartTime();

        String getEndTime();

        String getType();

        String getRequseType();

        int getPage();

        int getLimit();

        void hideRefresh();

        void hideLoadMore();

        /**
         * Every list query in this contract reports through this one callback with the same bean
         * type.
         */
        void onResultSuccess(ArrayList<StockPlanBean> data);
    }
}
