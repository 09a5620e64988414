/*
 * Backs the red packet audit screen. It loads the workflow task list, the red packet send record
 * and the merchant details, and sends pass or reject decisions. getRechargeAudit fetches the red
 * packet record through getRedPacketAudit. Every call reports straight to the view, and
 * getMerchantInfo runs without a loading indicator.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.RedPacketAuditActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.DTO;
import com.brilalio.erp.bean.MerchantAndCertificationInfoBean;
import com.brilalio.erp.bean.MerchantRedPacketSystemSendAuditBean;
import com.brilalio.erp.bean.PageRecords;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.mvvp.contract.RedPacketAuditContract;
import com.brilalio.erp.mvvp.model.RedPacktAuditModel;
import com.brilalio.erp.mvvp.model.datacenter.PushAuditModel;

import java.util.ArrayList;

public class RedPacketAuditPresenter extends BasePresenter<RedPacketAuditActivity> implements RedPacketAuditContract.Presenter {
    private RedPacktAuditModel model = new RedPacktAuditModel();
    private PushAuditModel pushAuditModel = new PushAuditModel();

    @Override
    public void getSingleWorkflowTaskBeanList(String loginUserId, String currentWorkflowCode, String currentProjectId, String pushType) {
        // Code 99 gives the view null. Any other code gives it a non-null list, with a null
        // records list becoming empty.
        pushAuditModel.getSingleWorkflowTaskBeanList(loginUserId, currentWorkflowCode, currentProjectId, pushType, new OnResponseCallback<PageRecords<WorkflowTaskBaseBean>>() {
            @Override
            public void onSuccess(ResponseEntity<PageRecords<WorkflowTaskBaseBean>> result) throws Exception {
                mView.hideLoading();
                DTO<PageRecords<WorkflowTaskBaseBean>> content = (DTO<PageRecords<WorkflowTaskBaseBean>>) result;
                if (content.getCode() == 99) {
                    mView.onGetStockLackListSuccess(null);
                } else {
                    ArrayList<WorkflowTaskBaseBean> records = content.getData().getRecords();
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
    public void getRechargeAudit(Long id) {
        mView.showLoading();
        model.getRedPacketAudit(id, new OnResponseCallback<MerchantRedPacketSystemSendAuditBean>() {
            @Override
            public void onSuccess(ResponseEntity<MerchantRedPacketSystemSendAuditBean> result) throws Exception {
                mView.hideLoading();
                // The empty-list swap only runs when the code is not 100. So a code-100 reply
                // reaches onGetDateSuccess even if its content is null, while other codes show the
                // message.
                if (result.getContent() == null && result.getCode() != 100) {
                    ((ResponseEntity) result).setContent(new ArrayList<>());
                }
                if (result.getCode() == 100) {
                    MerchantRedPacketSystemSendAuditBean content = result.getContent();
                    mView.onGetDateSuccess(content);
                } else {
                    mView.showToast(result.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // A failure ends the loading state without any message.
                mView.hideLoading();
            }
        });
    }

    @Override
    public void pass(String id, String auditDescription) {
        mView.showLoading();
        // The server message is toasted on every reply and the view gets no other signal; a
        // failure only ends the loading state.
        model.pass(id, auditDescription, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> result) throws Exception {
                mView.hideLoading();
                if (result.getContent() == null) {
                    ((ResponseEntity) result).setContent(new ArrayList<>());
                }
                mView.showToast(result.getMessage());
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
            }
        });
    }


    @Override
    public void reject(String id, String auditDescription) {
        mView.showLoading();
        // Same handling as pass, sent through model.reject.
        model.reject(id, auditDescription, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> result) throws Exception {
                mView.hideLoading();
                if (result.getContent() == null) {
                    ((ResponseEntity) result).setContent(new ArrayList<>());
                }
                mView.showToast(result.getMessage());
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void getMerchantInfo(String id) {
        // With code 100 the merchant details reach the view only when present, so a null content
        // is dropped silently. Other codes toast the message, and a failed request does nothing at
        // all.
        model.getMerchantInfo(id, new OnResponseCallback<MerchantAndCertificationInfoBean>() {
            @Override
            public void onSuccess(ResponseEntity<MerchantAndCertificationInfoBean> result) throws Exception {
                // As in getRechargeAudit, the swap is skipped for code 100, which leaves the null
                // check below to filter missing content.
                if (result.getContent() == null && result.getCode() != 100) {
                    ((ResponseEntity) result).setContent(new ArrayList<>());
                }
                if (result.getCode() == 100) {
                    MerchantAndCertificationInfoBean content = result.getContent();
                    if (content != null) {
                        mView.onGetMerchantDateSuccess(content);
                    }
                } else {
                    mView.showToast(result.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            }
        });
    }
}
