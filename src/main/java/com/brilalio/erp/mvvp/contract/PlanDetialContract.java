/*
 * Declares the roles behind a stock-plan detail screen. It covers loading paged detail rows,
 * editing or deleting a row, passing, rejecting or submitting the plan, and checking payable
 * status. It also covers paying through generateByUmsPay or by credit, and creating sales or
 * purchases. Presenter methods mostly take few or no arguments and rely on View getters such as
 * getStockPlanId, getSelectItemData and getTotalNum. Model methods take explicit ids plus an
 * OnResponseCallback.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.EntranceBean;
import com.brilalio.erp.bean.PlanDetailBean;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.UserCreditResultBean;
import com.brilalio.erp.dialong.datacenter.plan.BranchCreditInfoPlanBean;
import com.brilalio.erp.dialong.datacenter.plan.CreateSalesPlanBean;

import java.math.BigDecimal;
import java.util.ArrayList;

public class PlanDetialContract {

    public interface View {
        String getStockPlanId();

        PlanDetailBean getSelectItemData();

        String getProductId();

        String getSpecificationId();

        int getPage();

        void getDetailSuccess(ArrayList<PlanDetailBean> dataList);

        void showDeleteMessage(String message);

        String getSearchString();

        void onUpdateNumSuccess();

        void onGetProductInfoSuccess(ProductBean productList);

        void hideLoadMore();

        void hideRefresh();

        void onPassSuccess();

        void onRejectSuccess();

        void onSubmitSuccess();

        /**
         * Receives the payable status as Object, so a View has to cast or inspect it before use.
         */
        void payableStatus(Object data);

        BigDecimal getTotalNum();

        void onGenerateByUmsPaySucess();

        void onPlugRandomKeySucess(String randomKey);

        void onCreateOrderByCreditSucess(EntranceBean entranceBean);

        void onUpdatePlanNoteDetailSucess();

        void onCreateSalesSuccess();

        void onUserCreditResultSuccess(UserCreditResultBean data);

        void onUserCreditResultErrer();
    }

    public interface Presenter {
        void getPlanDetail();

        void deleteStockPlanDetailItem(String id);

        /**
         * Takes num as a BigDecimal before id, while Model.updateStockPlanDetailNum takes id first
         * and num as a String. BigDecimal.toString can give exponent form, for example 1E+3,
         * whereas toPlainString gives 1000.
         */
        void updateStockPlanDetailNum(BigDecimal num,String id);

        void getProductInfo();

        /**
         * Takes no arguments, while Model.passStockPlan needs stockPlanId and remark;
         * View.getStockPlanId is the declared id source, and no remark getter is declared.
         */
        void passStockPlan();

        void rejectStockPlan();

        void submitStockPlan();

        void payableStatus(String planId);

        /**
         * Keeps amount as text in the same order as Model.generateByUmsPay, so any decimal
         * formatting is fixed by the caller.
         */
        void generateByUmsPay(String amount, String type, String planId);

        void plugRandomKey();

        void createOrderByCredit(String planId);

        /**
         * Takes six positional Strings with purchaseNum and purchasePrice adjacent; the Model
         * repeats this order and only adds the callback, so a misordered call passes through
         * unchanged.
         */
        void updatePlanNoteDetail(String detailId, String productId, String specificationId, String purchaseNum, String purchasePrice, String planDetailRemark);

        void getUserCreditResult();

        void getBranchCreditInfo(BranchCreditInfoPlanBean param);

        void createSales(CreateSalesPlanBean param);

        void createPurchase();

        void revokePlanDetailAudit(String detailId);

        /**
         * Takes no arguments, while Model.validatePurchaseReserve needs detailId and userId, so
         * the implementation obtains both.
         */
        void validatePurchaseReserve();
    }

    public interface Model {

        /**
         * Takes a type String that Presenter.getPlanDetail does not expose, so its value is chosen
         * inside the implementation.
         */
        void getPlanDetail(String stockPlanId,String type ,final OnResponseCallback callback);

        void deleteStockPlanDetailItem(String id ,final OnResponseCallback callback);

        void updateStockPlanDetailNum(String id,String num,final OnResponseCallback callback);

        void getProductInfo(String resourceNoteId,String type , final OnResponseCallback callback);

        void passStockPlan(String stockPlanId, String remark, final OnResponseCallback callback);

        void rejectStockPlan(String stockPlanId, String remark, final OnResponseCallback callback);

        void payableStatus(String planId, final OnResponseCallback callback);

        void submitStockPlan(String stockPlanId, final OnResponseCallback callback);

        void generateByUmsPay(String amount, String type, String planId, final OnResponseCallback callback);

        void plugRandomKey(final OnResponseCallback callback);

        void createOrderByCredit(String planId, final OnResponseCallback callback);

        void updatePlanNoteDetail(String detailId, String productId, String specificationId, String purchaseNum, String purchasePrice, String planDetailRemark, final OnResponseCallback callback);

        void getUserCreditResult( final OnResponseCallback callback);

        void getBranchCreditInfo(BranchCreditInfoPlanBean param, final OnResponseCallback callback);

        void createSales(CreateSalesPlanBean param, final OnResponseCallback callback);

        /**
         * Takes planId, while Presenter.createPurchase takes none, so the id comes from the
         * implementation.
         */
        void createPurchase(String planId, OnResponseCallback callback);

        void revokePlanDetailAudit(String detailId, OnResponseCallback callback);

        void validatePurchaseReserve(String detailId, String userId, OnResponseCallback callback);
    }
}
