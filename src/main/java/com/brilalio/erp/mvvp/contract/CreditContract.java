/*
 * Declares the roles for querying a trust entrance: a QueryTrustEntranceBean goes to Presenter and
 * Model, the Model answers through OnResponseCallback, and the View receives an EntranceBean on
 * success.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.EntranceBean;
import com.brilalio.erp.bean.QueryTrustEntranceBean;

public class CreditContract {
    public interface Model {
        void getQueryTrustEntrance(QueryTrustEntranceBean param,OnResponseCallback callback);
    }

    public interface Presenter {

        void getQueryTrustEntrance(QueryTrustEntranceBean param);
    }

    public interface View {
        void onQueryTrustEntranceSuccess(EntranceBean entranceBean);
    }
}
