/*
 * Drives the purchase-plan detail screen, including its credit and payment steps. Each public
 * method takes the plan id from the view or an argument, usually shows a loading indicator, and
 * calls the matching PlanDetailModel method. The callback then hides the indicator and reports
 * back through a view method or a toast. A response counts as successful only when its code is
 * 100; any other code usually surfaces the server message. Some results go out through
 * MutableLiveData fields the view observes instead, and item edits or deletions re-run
 * getPlanDetail so the list matches the server.
 */
package com.brilalio.erp.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.activity.PlanDetailActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.EntranceBean;
import com.brilalio.erp.bean.PlanDetailBean;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.UserCreditResultBean;
import com.brilalio.erp.bean.datacenter.BranchCreditInfoBean;
import com.brilalio.erp.bean.datacenter.plan.PassStockPlanBean;
import com.brilalio.erp.bean.productcenter.PlanUpdateNumBean;
import com.brilalio.erp.dialong.datacenter.plan.BranchCreditInfoPlanBean;
import com.brilalio.erp.dialong.datacenter.plan.CreateSalesPlanBean;
import com.brilalio.erp.mvvp.contract.PlanDetialContract;
import com.brilalio.erp.mvvp.model.PlanDetailModel;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PlanDetailPresenter extends BasePresenter<PlanDetailActivity> implements PlanDetialContract.Presenter {

    /**
     * Holds the credit info from getBranchCreditInfo; it is set only when the response code is
     * 100, so observers never receive a failed result.
     */
    private MutableLiveData<BranchCreditInfoBean> branchCreditInfoLive = new MutableLiveData();
    /**
     * Emits true after revokePlanDetailAudit succeeds; nothing in this class ever sets it to
     * false.
     */
    private MutableLiveData<Boolean> revokePlanDetailAuditLive = new MutableLiveData();

    public MutableLiveData<BranchCreditInfoBean> getBranchCreditInfoLive() {
        return branchCreditInfoLive;
    }

    public MutableLiveData<Boolean> getRevokePlanDetailAuditLive() {
        return revokePlanDetailAuditLive;
    }

    /**
     * Single model instance that performs every request this presenter makes; each method passes
     * it a fresh callback.
     */
    private PlanDetailModel model = new PlanDetailModel();

    @Override
    public void getPlanDetail() {
        // An empty id returns before showLoading, so no indicator is left spinning and no request
        // is sent.
        String stockPlanId = mView.getStockPlanId();
        if (BaseUtil.isEmpty(stockPlanId)) {
            mView.showToast("采购计划ID不能为空");
            return;
        }
        mView.showLoading();
        // The second argument is sent as an empty string; only the plan id selects the data.
        model.getPlanDetail(stockPlanId, "", new OnResponseCallback<ArrayList<PlanDetailBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<PlanDetailBean>> response) throws Exception {
                // All three indicators are cleared, whichever one started this call: initial load,
                // refresh, paging or a reload after an edit.
                mView.hideLoading();
                mView.hideRefresh();
                mView.hideLoadMore();
                // Assumes the model delivers an ErpResponseEntity, because the records sit on that
                // subtype; any other type would throw ClassCastException here.
                ErpResponseEntity entity = (ErpResponseEntity) response;
                // A null record list is replaced with an empty one, so getDetailSuccess always
                // gets a non-null list; a plan with no items shows an empty screen.
                if (entity.getRecords() == null) {
                    entity.setRecords(new ArrayList());
                }
                ArrayList<PlanDetailBean> detailList = (ArrayList<PlanDetailBean>) entity.getRecords();
                mView.getDetailSuccess(detailList);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.hideRefresh();
                mView.hideLoadMore();
            }
        });
    }

    @Override
    public void deleteStockPlanDetailItem(String id) {
        mView.showLoading();
        model.deleteStockPlanDetailItem(id, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    // Deletion reuses the same view callback as a quantity change, then
                    // getPlanDetail fetches the list again.
                    mView.onUpdateNumSuccess();
                    getPlanDetail();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void updateStockPlanDetailNum(BigDecimal newNum, String id) {
        // A missing or non-positive amount means the item should be deleted instead
        if (newNum == null || newNum.compareTo(new BigDecimal(0)) <= 0) {
            // The view receives the id so it can offer deletion instead; for example 0 or -3 land
            // here, while 0.5 goes on to the update request.
            mView.showDeleteMessage(id);
            return;
        }
        mView.showLoading();
        // The amount travels as text from BigDecimal.toString, which keeps its scale, so 2.50 is
        // sent as "2.50".
        model.updateStockPlanDetailNum(id, newNum.toString(), new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    mView.onUpdateNumSuccess();
                    getPlanDetail();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }


    @Override
    public void createSales(CreateSalesPlanBean createSalesPlanBean) {
        // The plan id is only a guard here; the request itself carries only createSalesPlanBean.
        String stockPlanId = mView.getStockPlanId();
        if (BaseUtil.isEmpty(stockPlanId)) {
            mView.showToast("采购计划ID为空");
            return;
        }
        mView.showLoading();
        model.createSales(createSalesPlanBean, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                // Unlike submit and reject, the server message is toasted only for non-100 codes;
                // success relies on onCreateSalesSuccess alone.
                if (response.getCode() == 100) {
                    mView.onCreateSalesSuccess();
                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void getBranchCreditInfo(BranchCreditInfoPlanBean bidPlanQueryBean) {
        mView.showLoading();
        model.getBranchCreditInfo(bidPlanQueryBean, new OnResponseCallback<BranchCreditInfoBean>() {
            @Override
            public void onSuccess(ResponseEntity<BranchCreditInfoBean> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    branchCreditInfoLive.setValue(response.getContent());
                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void submitStockPlan() {
        String stockPlanId = mView.getStockPlanId();
        if (BaseUtil.isEmpty(stockPlanId)) {
            mView.showToast("采购计划ID为空");
            return;
        }
        mView.showLoading();
        model.submitStockPlan(stockPlanId, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    mView.onSubmitSuccess();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void rejectStockPlan() {
        String stockPlanId = mView.getStockPlanId();
        if (BaseUtil.isEmpty(stockPlanId)) {
            mView.showToast("采购计划ID为空");
            return;
        }
        mView.showLoading();
        model.rejectStockPlan(stockPlanId, "", new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    mView.onRejectSuccess();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    /**
     * Receives the detail lines from validatePurchaseReserve when the server returns at least one,
     * for the view to show.
     */
    private MutableLiveData<List<PlanUpdateNumBean>> planUpdateNumDialogLive = new MutableLiveData();

    public MutableLiveData<List<PlanUpdateNumBean>> getPlanUpdateNumDialogLive() {
        return planUpdateNumDialogLive;
    }

    /**
     * Set to true by validatePurchaseReserve when the server returns no detail lines.
     */
    private MutableLiveData<Boolean> secondPassStockPlanLive = new MutableLiveData();

    public MutableLiveData<Boolean> getSecondPassStockPlanLive() {
        return secondPassStockPlanLive;
    }

    @Override
    public void passStockPlan() {
        String stockPlanId = mView.getStockPlanId();
        if (BaseUtil.isEmpty(stockPlanId)) {
            mView.showToast("采购计划ID为空");
            return;
        }
        mView.showLoading();
        model.passStockPlan(stockPlanId, "", new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> response) throws Exception {
                mView.hideLoading();
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    mView.onPassSuccess();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    /**
     * 审核-取数
     */
    @Override
    public void validatePurchaseReserve() {
        String stockPlanId = mView.getStockPlanId();
        if (BaseUtil.isEmpty(stockPlanId)) {
            mView.showToast("采购计划ID为空");
            return;
        }
        mView.showLoading();
        model.validatePurchaseReserve(stockPlanId, "", new OnResponseCallback<PassStockPlanBean>() {
            @Override
            public void onSuccess(ResponseEntity<PassStockPlanBean> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    PassStockPlanBean bean = response.getContent();
                    // A null bean and an empty list are handled alike. For example, null content
                    // or zero lines set secondPassStockPlanLive to true, while three lines send
                    // all three to planUpdateNumDialogLive.
                    if (ObjectUtils.isEmpty(bean) || CollectionUtils.isEmpty(bean.getDetailVOList())) {
                        secondPassStockPlanLive.setValue(true);
                    } else {
                        planUpdateNumDialogLive.setValue(bean.getDetailVOList());
                    }

                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void getProductInfo() {
        // The product and specification ids are passed as the view returns them; neither is
        // checked for emptiness.
        String productId = mView.getProductId();
        String specificationId = mView.getSpecificationId();
        mView.showLoading();
        model.getProductInfo(productId, specificationId, new OnResponseCallback<ProductBean>() {
            @Override
            public void onSuccess(ResponseEntity<ProductBean> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    mView.onGetProductInfoSuccess(response.getContent());
                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void createPurchase() {
        // Loading is shown before the plan id is read, and that id is sent without an emptiness
        // check.
        mView.showLoading();
        String stockPlanId = mView.getStockPlanId();
        model.createPurchase(stockPlanId, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                mView.showToast(response.getMessage());
                // onCreateSalesSuccess runs only on code 100.
                if (response.getCode() == 100) {
                    mView.onCreateSalesSuccess();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    /**
     * Not part of the contract interface; the caller supplies the id. On success it reuses
     * onSubmitSuccess and shows a fixed message instead of the server's.
     */
    public void revokeSubmit(String stockPlanId) {
        if (BaseUtil.isEmpty(stockPlanId)) {
            mView.showToast("采购计划ID为空");
            return;
        }
        mView.showLoading();
        model.revokeSubmit(stockPlanId, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    mView.onSubmitSuccess();
                    mView.showToast("撤销成功");
                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void updatePlanNoteDetail(String id, String amount, String supplierId, String price, String createReason, String giveawayNum) {
        // No loading indicator is shown or hidden. All six values are forwarded as strings exactly
        // as given, and network failures leave the screen unchanged.
        model.updatePlanNoteDetail(id, amount, supplierId, price, createReason, giveawayNum, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    mView.onUpdatePlanNoteDetailSucess();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });

    }

    @Override
    public void generateByUmsPay(String id, String password, String plugRandomKey) {
        // Does not show the indicator itself but hides it on every outcome, so it relies on a
        // loading state started earlier by the view.
        model.generateByUmsPay(id, password, plugRandomKey, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                mView.showToast(response.getMessage());
                if (100 == response.getCode()) {
                    mView.onGenerateByUmsPaySucess();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showToast(e.getMessage());
                mView.hideLoading();
            }
        });
    }

    @Override
    public void plugRandomKey() {
        // On code 100 the content is cast to String for the view, and the loading indicator is
        // left as it is; only non-100 codes and failures hide it.
        model.plugRandomKey(new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                if (100 == response.getCode()) {
                    mView.onPlugRandomKeySucess((String) response.getContent());
                } else {
                    mView.hideLoading();
                    mView.showToast(response.getMessage());
                }

            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void createOrderByCredit(String orderNo) {
        // Like plugRandomKey, success passes the EntranceBean on with the indicator untouched,
        // while errors hide it and toast the message.
        model.createOrderByCredit(orderNo, new OnResponseCallback<EntranceBean>() {
            @Override
            public void onSuccess(ResponseEntity<EntranceBean> response) throws Exception {
                if (100 == response.getCode()) {
                    mView.onCreateOrderByCreditSucess(response.getContent());
                } else {
                    mView.hideLoading();
                    mView.showToast(response.getMessage());
                }

            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void getUserCreditResult() {
        mView.showLoading();
        model.getUserCreditResult(new OnResponseCallback<UserCreditResultBean>() {
            @Override
            public void onSuccess(ResponseEntity<UserCreditResultBean> response) throws Exception {
                mView.hideLoading();
                if (100 == response.getCode()) {
                    mView.onUserCreditResultSuccess(response.getContent());
                } else {
                    mView.showToast(response.getMessage());
                    mView.onUserCreditResultErrer();
                }

            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.onUserCreditResultErrer();
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void payableStatus(String orderNo) {
        model.payableStatus(orderNo, new OnResponseCallback<Object>() {
            @Override
            public void onSuccess(ResponseEntity<Object> response) throws Exception {
                if (100 == response.getCode()) {
                    mView.payableStatus(response.getContent());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    public void revokePlanDetailAudit(String id) {
        mView.showLoading();
        model.revokePlanDetailAudit(id, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    revokePlanDetailAuditLive.setValue(true);
                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }
}
