/*
 * Declares the contract for the details of one stock plan. The presenter methods getPlanDetail and
 * getProductInfo take no arguments, while their model versions need ids and a search string. The
 * view offers these through getters such as getStockPlanId, getProductId and getSearchString.
 * Results come back through view callbacks such as getDetailSuccess, onUpdateNumSuccess and
 * onUpdatePlanNoteDetailSucess. The model also declares calls such as rejectStockPlan and
 * externalPurchasePlanNoteStatus that the presenter here does not declare.
 */
package com.brilalio.erp.mvvp.contract.datacenter;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.PlanDetailBean;
import com.brilalio.erp.bean.ProductBean;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ExternalPlanDetailContract {
    public interface Model {
        void getPlanDetail(String stockId,String productId,OnResponseCallback onResponseCallback);

        void getProductInfo(String productid,String searchString,OnResponseCallback onResponseCallback);

        void getUserCreditResult(OnResponseCallback onResponseCallback);

        /**
         * The number arrives here as a String, while the presenter's updateStockPlanDetailNum
         * takes a BigDecimal, so the presenter converts it before the call.
         */
        void updateStockPlanDetailNum(String num, String id, OnResponseCallback onResponseCallback);

        /**
         * Takes the same six string fields as the presenter's updatePlanNoteDetail, plus the
         * callback.
         */
        void updatePlanNoteDetail(String stockPlanId,String note,String productId,String specification,String specificationName,String remarkText, OnResponseCallback onResponseCallback);

        /**
         * Both the audit value and the stock id are passed as strings.
         */
        void rejectStockPlan(String audit,String stockId, OnResponseCallback onResponseCallback);

        void externalPurchasePlanNoteStatus( OnResponseCallback onResponseCallback);

        void revokePlanDetailAudit(String id, OnResponseCallback onResponseCallback);
    }

    public interface View {
        void getDetailSuccess(ArrayList<PlanDetailBean> array);

        String getSearchString();

        PlanDetailBean getSelectItemData();

        void onCreateSalesSuccess();

        void showDeleteMessage();

        public void onGetProductInfoSuccess(ProductBean bean);


        void hideLoadMore();

        void hideRefresh();

        int getPage();

        BigDecimal getTotalNum();

        void onUpdateNumSuccess();

        void onUpdatePlanNoteDetailSucess();

        String getStockPlanId();

        String getProductId();

        String getSpecificationId();
    }

    public interface Presenter {

        void getPlanDetail();

        void getProductInfo();

        void getUserCreditResult();
        // 修改同规格采购数量
        void updateStockPlanDetailNum(BigDecimal number,String id);

        void updatePlanNoteDetail(String stockPlanId,String note,String productId,String specification,String specificationName,String remarkText);

        void revokePlanDetailAudit(String id);
    }
}
