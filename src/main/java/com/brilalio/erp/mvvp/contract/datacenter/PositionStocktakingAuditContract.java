/*
 * Declares a paged query of stocktaking differences in which the presenter and the model both take
 * a single StocktakingDifferencePagesReqVO; the model reports through its callback.
 */
package com.brilalio.erp.mvvp.contract.datacenter;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.temquery.StocktakingDifferencePagesReqVO;

public class PositionStocktakingAuditContract {
    public interface Model {
        void pages(StocktakingDifferencePagesReqVO pagesReqVO, OnResponseCallback onResponseCallback);
    }

    public interface Presenter {
        void pages(StocktakingDifferencePagesReqVO pagesReqVO);
    }
}
