/*
 * Drives the audit detail screen. It loads the workflow tasks of one push, a batch package audit
 * record and slave shop cost estimates, and it submits pass or reject decisions for several audit
 * kinds. Requests go through four separate models, and each answer arrives asynchronously on an
 * OnResponseCallback that updates AuditDetalisActivity. Every decision request toasts the server
 * or error message. On code 100 it calls one of two view callbacks: onPostPurchaseAuditPassSuccess
 * or onPostpurchaseRejectSuccess. Cost estimates are delivered through a LiveData rather than a
 * view method.
 */
package com.brilalio.erp.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.activity.AuditDetalisActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.BarchPackageBean;
import com.brilalio.erp.bean.DTO;
import com.brilalio.erp.bean.PageRecords;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.bean.audit.SlaveShopEstimateCostBean;
import com.brilalio.erp.mvvp.contract.AuditDetalisContract;
import com.brilalio.erp.mvvp.model.AuditDetalisModle;
import com.brilalio.erp.mvvp.model.ProductListModel;
import com.brilalio.erp.mvvp.model.SalesPriceAuditModel;
import com.brilalio.erp.mvvp.model.datacenter.PushAuditModel;

import java.util.ArrayList;
import java.util.List;

public class AuditDetalisPresenter extends BasePresenter<AuditDetalisActivity> implements AuditDetalisContract.Presenter {
    /**
     * Holds the latest cost estimate list from listSlaveShopEstimateCost. Only a code-100 response
     * replaces it, so after an error, observers keep seeing the previous list.
     */
    private MutableLiveData<List<SlaveShopEstimateCostBean>> listSlaveShopEstimateCostLive = new MutableLiveData<>();
    private AuditDetalisModle auditDetalisModle = new AuditDetalisModle();
    private PushAuditModel pushAuditModel = new PushAuditModel();//详情相关接口
    private SalesPriceAuditModel salesPriceAuditModel = new SalesPriceAuditModel();//调价审批相关接口
    private ProductListModel productListModel = new ProductListModel();//商品model

    /**
     * Exposed so the activity can observe the estimates; there is no view method that receives
     * them directly.
     */
    public MutableLiveData<List<SlaveShopEstimateCostBean>> getListSlaveShopEstimateCostLive() {
        return listSlaveShopEstimateCostLive;
    }

    @Override
    public void getSingleWorkflowTaskBeanList(String loginUserId, String currentWorkflowCode, String currentProjectId, String pushType) {
        // This method hides the loading indicator on both outcomes but never shows it itself.
        pushAuditModel.getSingleWorkflowTaskBeanList(loginUserId, currentWorkflowCode, currentProjectId, pushType, new OnResponseCallback<PageRecords<WorkflowTaskBaseBean>>() {
            @Override
            public void onSuccess(ResponseEntity<PageRecords<WorkflowTaskBaseBean>> response) throws Exception {
                mView.hideLoading();
                DTO<PageRecords<WorkflowTaskBaseBean>> responseData = (DTO<PageRecords<WorkflowTaskBaseBean>>) response;
                // Code 99 hands null to the view, which lets it tell a failed query from an empty
                // one. On any other code the page records are unwrapped, and a null record list
                // becomes an empty one.
                if (responseData.getCode() == 99) {
                    mView.onGetStockLackListSuccess(null);
                } else {
                    ArrayList<WorkflowTaskBaseBean> records = responseData.getData().getRecords();
                    if (records == null) {
                        records = new ArrayList<>();
                    }
                    mView.onGetStockLackListSuccess(records);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();

            }
        });
    }

    @Override
    public void vipLevelModifyNotePass(String userId, String id, String auditStatus, String auditRemark) {
        mView.showLoading();
        // The user id, record id, audit status and remark are forwarded unchanged. The status is a
        // string, and this method does not choose between pass and reject callbacks by its value.
        auditDetalisModle.vipLevelModifyNotePass(userId, id, auditStatus, auditRemark, new OnResponseCallback() {

            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                // The server message is toasted before the code is checked, so the user sees it
                // whether or not the change was accepted; only code 100 notifies the view.
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    mView.onPostPurchaseAuditPassSuccess();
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
    public void getAudit(String id) {
        // No loading indicator is shown. Only a code-100 response reaches the view, with the
        // package record; other codes and failures change nothing on screen.
        auditDetalisModle.getAudit(id, new OnResponseCallback<BarchPackageBean>() {
            @Override
            public void onSuccess(ResponseEntity<BarchPackageBean> response) throws Exception {
                if (response.getCode() == 100) {
                    BarchPackageBean auditBean = response.getContent();
                    mView.onGetAuditSuccess(auditBean);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    public void updatePassed(String id, String loginUserId, String selectedCurrentShopId, String auditRemark) {
        mView.showLoading();
        // On code 100 the view is told through onPostPurchaseAuditPassSuccess, after the message
        // toast and loading have been handled.
        auditDetalisModle.updatePassed(id, loginUserId, selectedCurrentShopId, auditRemark, new OnResponseCallback<Object>() {
            @Override
            public void onSuccess(ResponseEntity<Object> response) throws Exception {
                mView.hideLoading();
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    mView.onPostPurchaseAuditPassSuccess();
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
    public void updateRejected(String id, String loginUserId, String selectedCurrentShopId, String auditRemark) {
        mView.showLoading();
        // On code 100 this also reports through onPostPurchaseAuditPassSuccess, the same callback
        // updatePassed uses.
        auditDetalisModle.updateRejected(id, loginUserId, selectedCurrentShopId, auditRemark, new OnResponseCallback<Object>() {
            @Override
            public void onSuccess(ResponseEntity<Object> response) throws Exception {
                mView.hideLoading();
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    mView.onPostPurchaseAuditPassSuccess();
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
    public void updatePositionAuditPass(String id, String loginUserId, String selectedCurrentShopId, String auditDescription) {
        //门店采购任务总部审核通过
        mView.showLoading();
        // Shows loading first. On failure the toast is shown before loading is hidden; success
        // hides loading and then toasts the server message.
        auditDetalisModle.updatePositionAuditPass(id, loginUserId, selectedCurrentShopId, auditDescription, new OnResponseCallback<Object>() {
            @Override
            public void onSuccess(ResponseEntity<Object> response) throws Exception {
                mView.hideLoading();
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    mView.onPostPurchaseAuditPassSuccess();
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
    public void codPayRuleNoteAuditPass(String id, String loginUserId, String selectedCurrentShopId, String auditDescription) {
        //货到付款审批通过
        mView.showLoading();
        // Same flow as updatePositionAuditPass: loading, a message toast, then the pass callback
        // only when the code is 100.
        auditDetalisModle.codPayRuleNoteAuditPass(id, loginUserId, selectedCurrentShopId, auditDescription, new OnResponseCallback<Object>() {
            @Override
            public void onSuccess(ResponseEntity<Object> response) throws Exception {
                mView.hideLoading();
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    mView.onPostPurchaseAuditPassSuccess();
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
    public void shopCodPayRuleNoteReject(String id, String loginUserId, String selectedCurrentShopId, String auditDescription) {
        //货到付款审批驳回
        mView.showLoading();
        // This cash-on-delivery rejection reports success through onPostpurchaseRejectSuccess
        // rather than the pass callback.
        auditDetalisModle.shopCodPayRuleNoteReject(id, loginUserId, selectedCurrentShopId, auditDescription, new OnResponseCallback<Object>() {
            @Override
            public void onSuccess(ResponseEntity<Object> response) throws Exception {
                mView.hideLoading();
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    mView.onPostpurchaseRejectSuccess();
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
    public void updatePositionAuditReject(String id, String loginUserId, String selectedCurrentShopId, String auditDescription) {
        //门店采购任务总部审核驳回
        auditDetalisModle.updatePositionAuditReject(id, loginUserId, selectedCurrentShopId, auditDescription, new OnResponseCallback<Object>() {
            @Override
            public void onSuccess(ResponseEntity<Object> response) throws Exception {
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    mView.onPostpurchaseRejectSuccess();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showToast(e.getMessage());

            }
        });
    }

    @Override
    public void updateAdjustPricePassAndReject(String status, String projectId) {
        //调价审批通过驳回
        mView.showLoading();
        // Here status is sent to the model along with the project id, and the same status later
        // picks the view callback.
        salesPriceAuditModel.audit(status, projectId, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    // For example, status "1" with code 100 ends in
                    // onPostPurchaseAuditPassSuccess, while "2" with code 100 ends in
                    // onPostpurchaseRejectSuccess. Any non-100 code shows only the toast.
                    if("1".equals(status)){
                        mView.onPostPurchaseAuditPassSuccess();
                    }else{
                        mView.onPostpurchaseRejectSuccess();
                    }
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
    public void listSlaveShopEstimateCost(String selectedCurrentShopId, String productBasicSpecificationId) {
        //查询子商铺预测数据
        productListModel.listSlaveShopEstimateCost(selectedCurrentShopId, productBasicSpecificationId, new OnResponseCallback<List<SlaveShopEstimateCostBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<SlaveShopEstimateCostBean>> response) throws Exception {
                // No loading indicator is involved. A non-100 code toasts the server message and
                // leaves the LiveData unchanged.
                if (response.getCode() == 100) {
                    listSlaveShopEstimateCostLive.setValue(response.getContent());
                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showToast(e.getMessage());
            }
        });
    }

}
