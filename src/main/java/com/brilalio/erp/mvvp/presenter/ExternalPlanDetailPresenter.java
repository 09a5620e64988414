/*
 * Backs the external plan detail screen. Each request method takes its inputs from parameters or
 * from the attached view (mView) and calls ExternalPlanDetailModel with a callback. The callback
 * clears the view's indicators, then sends the result to the view, or to a MutableLiveData field
 * the activity observes, or shows the server message as a toast. A response counts as successful
 * only when its code is 100. Changing a line's quantity ends by reloading the whole detail list
 * through getPlanDetail. A batch update broadcasts on LiveEventBus and then closes the screen.
 */
package com.brilalio.erp.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.activity.ExternalPlanDetailActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.PlanDetailBean;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.datacenter.BranchCreditInfoBean;
import com.brilalio.erp.bean.datacenter.ShareExternalPlanBean;
import com.brilalio.erp.bean.requestbean.BatchUpdatePurchasePlanRequestVO;
import com.brilalio.erp.mvvp.contract.datacenter.ExternalPlanDetailContract;
import com.brilalio.erp.mvvp.model.datacenter.ExternalPlanDetailModel;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * BasePresenter is typed to ExternalPlanDetailActivity, so every mView call here goes straight to
 * that activity's own methods.
 */
public class ExternalPlanDetailPresenter extends BasePresenter<ExternalPlanDetailActivity> implements ExternalPlanDetailContract.Presenter {

    private MutableLiveData<BranchCreditInfoBean> branchCreditInfoLive = new MutableLiveData<>();
    /**
     * Set only to true, after a successful revoke; failures show a toast instead of setting false.
     */
    private MutableLiveData<Boolean> revokePlanDetailAuditLive = new MutableLiveData<>();
    /**
     * After a successful supplier change this holds the same request object that was sent, so the
     * observer knows exactly which change the server accepted.
     */
    private MutableLiveData<BatchUpdatePurchasePlanRequestVO> updateSupplierLive = new MutableLiveData<>();
    /**
     * Holds share text only when the server returns non-empty text.
     */
    private MutableLiveData<String> shareExternalPlanLive = new MutableLiveData<>();

    public MutableLiveData<BranchCreditInfoBean> getBranchCreditInfoLive() {
        return branchCreditInfoLive;
    }

    public MutableLiveData<Boolean> getRevokePlanDetailAuditLive() {
        return revokePlanDetailAuditLive;
    }

    /**
     * All of this presenter's network calls go through this one model instance.
     */
    private ExternalPlanDetailModel model = new ExternalPlanDetailModel();

    @Override
    public void getPlanDetail() {
        // The id and the search string are read from the view at call time. A reload after a
        // quantity change therefore uses whatever filter is showing then.
        String stockPlanId = mView.getStockPlanId();
        final String searchString = mView.getSearchString();
        // An empty id stops the method before any request is sent. This method never calls
        // showLoading, yet both callbacks hide the loading, refresh and load-more indicators, so
        // it serves the first load, pull-to-refresh and paging alike.
        if (BaseUtil.isEmpty(stockPlanId)) {
            mView.showToast("采购计划ID不能为空");
            return;
        }

        model.getPlanDetail(stockPlanId,searchString, new OnResponseCallback<ArrayList<PlanDetailBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<PlanDetailBean>> response) throws Exception {
                mView.hideLoading();
                mView.hideRefresh();
                mView.hideLoadMore();
                // The list arrives in getRecords rather than getContent, which needs the
                // ErpResponseEntity cast; a response of any other ResponseEntity type would throw
                // ClassCastException here.
                ErpResponseEntity<ArrayList<PlanDetailBean>> responseEntity = (ErpResponseEntity) response;
                // Null records are replaced with an empty list, so a search with no matches still
                // hands getDetailSuccess a non-null, empty list.
                if (responseEntity.getRecords() == null) {
                    responseEntity.setRecords(new ArrayList<PlanDetailBean>());
                }

                ArrayList<PlanDetailBean> planDetailBeans = responseEntity.getRecords();
                mView.getDetailSuccess(planDetailBeans);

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
    public void updateStockPlanDetailNum(final BigDecimal num, String purchasePlanNoteDetailId) {

        // A null, zero or negative quantity never reaches the server; the view is asked about
        // deleting instead. For example 0 or -2 calls showDeleteMessage.
        if (num == null || num.compareTo(new BigDecimal(0)) <=0) {
            mView.showDeleteMessage();
            return;
        }

        // The selected item and the total are captured before the request, so the callback acts on
        // the item that was selected when the call was made.
        final PlanDetailBean planDetailBean = mView.getSelectItemData();
        final BigDecimal totalNum = mView.getTotalNum();

        mView.showLoading();
        model.updateStockPlanDetailNum(purchasePlanNoteDetailId, num.toString(), new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                // The server message is shown whatever the code, including on success.
                mView.showToast(response.getMessage());
                if (response.getCode() != 100) {
                    return;
                }

                //重新更新总数
                totalNum.subtract(new BigDecimal(planDetailBean.getAmount())).add(num);
                // Runs only after code 100. The amount becomes num's plain string, and BigDecimal
                // keeps its scale, so 3.50 is stored as "3.50".
                planDetailBean.setAmount(num.toString());
                mView.onUpdateNumSuccess();
                // The list is reloaded from the server after the local edit, so the screen ends up
                // showing the server's values.
                getPlanDetail();

            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    /**
     * The product and specification ids go to the model as read from the view, without any empty
     * check.
     */
    @Override
    public void getProductInfo() {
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
    public void updatePlanNoteDetail(String purchasePlanNoteDetailId, String planNum, String providerId,
                                     String price,String createReason,String giveawayNum) {
        // No loading indicator is shown and no value is checked; all six values are sent as
        // strings. The message is always toasted, and the view's success callback runs only on
        // code 100.
        model.updatePlanNoteDetail(purchasePlanNoteDetailId, planNum, providerId,price,createReason,giveawayNum, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    mView.onUpdatePlanNoteDetailSucess();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void revokePlanDetailAudit(String purchasePlanNoteDetailId) {
        mView.showLoading();
        model.revokePlanDetailAudit(purchasePlanNoteDetailId, new OnResponseCallback() {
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

    @Override
    public void getUserCreditResult() {

    }

    /**
     * On code 100 it posts true under the key "BatchUpdatePurchasePlanLive", so observers of that
     * key elsewhere can refresh, and then finishes the activity.
     */
    public void batchUpdatePurchasePlan(BatchUpdatePurchasePlanRequestVO requestVO) {
        mView.showLoading();
        model.batchUpdatePurchasePlan(requestVO, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    LiveEventBus.get().with("BatchUpdatePurchasePlanLive").post(true);
                    mView.finish();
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

    public MutableLiveData<BatchUpdatePurchasePlanRequestVO> getUpdateSupplierLive() {
        return updateSupplierLive;
    }

    public void updateSupplier(BatchUpdatePurchasePlanRequestVO requestVO) {
        mView.showLoading();
        model.updateSupplier(requestVO, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    // The lambda-free anonymous callback uses requestVO directly, which works
                    // because the parameter is effectively final.
                    updateSupplierLive.setValue(requestVO);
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

    public MutableLiveData<String> getShareExternalPlanLive() {
        return shareExternalPlanLive;
    }

    public void shareExternalPlan(String planId) {
        mView.showLoading();
        model.shareExternalPlan(planId, new OnResponseCallback<ShareExternalPlanBean>() {
            @Override
            public void onSuccess(ResponseEntity<ShareExternalPlanBean> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    ShareExternalPlanBean content = response.getContent();
                    // If the content is null or its share text is empty, nothing is emitted and no
                    // toast appears, so the user sees only the loading indicator go away.
                    if (ObjectUtils.isNotEmpty(content) && BaseUtil.isNotEmpty(content.getShareText())) {
                        shareExternalPlanLive.setValue(content.getShareText());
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
}
