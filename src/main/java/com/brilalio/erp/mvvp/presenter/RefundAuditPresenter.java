/*
 * Drives the refund audit screen: it loads refund details and workflow task lists, and it submits
 * pass, mark-verify, reject and workflow pass/reject decisions. Each public submit action reads
 * image paths from the view and shows loading. With no paths it submits at once with an empty
 * image string; otherwise upLoadPhoto uploads the paths one at a time to Qiniu, joins the
 * resulting URLs and calls the private submit overload picked by a type code. getUploadToken must
 * have succeeded before any upload can run. Results reach the view through direct view calls or
 * through the LiveData fields it observes.
 */
package com.brilalio.erp.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.activity.RefundAuditActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.DTO;
import com.brilalio.erp.bean.PageRecords;
import com.brilalio.erp.bean.RefundOrderBean;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.bean.audit.UploadTokenBean;
import com.brilalio.erp.bean.requestbean.AssignDeliverymanReq;
import com.brilalio.erp.bean.requestbean.RefundProcessPassRequest;
import com.brilalio.erp.mvvp.contract.RefundAuditContract;
import com.brilalio.erp.mvvp.model.RefundAuditModel;
import com.brilalio.erp.mvvp.model.datacenter.IPushAuditModel;
import com.brilalio.erp.mvvp.model.datacenter.PushAuditModel;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.qiniu.android.common.Zone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.util.ArrayList;
import java.util.Map;

public class RefundAuditPresenter extends BasePresenter<RefundAuditActivity> implements RefundAuditContract.Presenter {

    /**
     * Set to true only when assignByRefundOrderNo gets code 100; nothing here ever sets it to
     * false.
     */
    private MutableLiveData<Boolean> assignByRefundOrderNoLive = new MutableLiveData<>();
    /**
     * Shared success signal for markVerify, orderRefundProcessPass and orderRefundProcessReject,
     * each setting true on code 100; pass and reject report through mView.auditSuccess instead.
     */
    private MutableLiveData<Boolean> markVerifyLive = new MutableLiveData<>();
    //图片链接鉴定链接
    String[] imageUrl = {""};
    /**
     * uploadToken and domain are filled by getUploadToken on code 100. upLoadPhoto will not upload
     * while the token is empty, and it prefixes each stored key with domain exactly as given, with
     * no separator added.
     */
    private String uploadToken;
    private String domain;

    /**
     * Receives the map from refundOrderIsPullBack only on code 100; other codes leave the previous
     * value.
     */
    private MutableLiveData<Map<String,String>> refundOrderIsPullBackLive = new MutableLiveData<>();

    private RefundAuditModel model = new RefundAuditModel();
    private IPushAuditModel pushAuditModel = new PushAuditModel();

    /**
     * Builds the one UploadManager used by every upload in this presenter; the zone and URL
     * converter are fixed here for the presenter's lifetime.
     */
    public RefundAuditPresenter(){
        Configuration config = new Configuration.Builder()
                .zone(Zone.zone2)//表示从华南空间上传
                .urlConverter(new com.brilalio.erp.intercept.ServerRedirectUrlConverter())
                .build();
        uploadManager = new UploadManager(config);
    }

    @Override
    public void getUploadToken() {

        // Code 100 stores the domain and token for later uploads; any other code or a failure only
        // toasts. No loading indicator is shown or hidden.
        model.getUploadToken(new OnResponseCallback<UploadTokenBean>() {
            @Override
            public void onSuccess(ResponseEntity<UploadTokenBean> response) throws Exception {
                if (response.getCode() == 100) {
                    UploadTokenBean bean = response.getContent();
                    domain = bean.getDomain();
                    uploadToken = bean.getUploadToken();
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

    @Override
    public void getSingleWorkflowTaskBeanList(String loginUserId, String currentWorkflowCode, String currentProjectId, String pushType) {
        // Only hides loading, so any loading indicator must have been shown by the caller. Code 99
        // sends null to the view, which is distinct from the empty list that a null records field
        // turns into.
        pushAuditModel.getSingleWorkflowTaskBeanList(loginUserId, currentWorkflowCode, currentProjectId, pushType, new OnResponseCallback<PageRecords<WorkflowTaskBaseBean>>() {
            @Override
            public void onSuccess(ResponseEntity<PageRecords<WorkflowTaskBaseBean>> response) throws Exception {
                mView.hideLoading();
                // The cast requires the model to deliver a DTO instance; any other ResponseEntity
                // throws ClassCastException inside the callback.
                DTO<PageRecords<WorkflowTaskBaseBean>> data = (DTO<PageRecords<WorkflowTaskBaseBean>>) response;
                if (data.getCode() == 99) {
                    mView.onGetStockLackListSuccess(null);
                } else {
                    ArrayList<WorkflowTaskBaseBean> dtoData = data.getData().getRecords();
                    if (dtoData == null) {
                        dtoData = new ArrayList<>();
                    }
                    mView.onGetStockLackListSuccess(dtoData);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
            }
        });
    }


    @Override
    public void getRefundAudit(Long id) {
        mView.showLoading();
        model.getRefundAudit(id, new OnResponseCallback<RefundOrderBean>() {
            @Override
            public void onSuccess(ResponseEntity<RefundOrderBean> response) throws Exception {
                mView.hideLoading();
                // A null content is swapped for an ArrayList so that the instanceof test below
                // fails and the message is toasted, instead of null reaching onGetDateSuccess.
                // Example: code 100 with null content becomes an ArrayList, instanceof is false,
                // and a toast is shown.
                if (response.getContent() == null) {
                    ((ResponseEntity) response).setContent(new ArrayList<>());
                }
                if (response.getCode() == 100 && ((ResponseEntity) response).getContent() instanceof RefundOrderBean) {
                    RefundOrderBean arrays = response.getContent();
                    mView.onGetDateSuccess(arrays);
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
    public void getRefundProcessAuditDetails(Long id) {
        mView.showLoading();
        // Same handling as getRefundAudit but against the process-audit endpoint; both deliver to
        // onGetDateSuccess.
        model.getRefundProcessAuditDetails(id, new OnResponseCallback<RefundOrderBean>() {
            @Override
            public void onSuccess(ResponseEntity<RefundOrderBean> response) throws Exception {
                mView.hideLoading();
                if (response.getContent() == null) {
                    ((ResponseEntity) response).setContent(new ArrayList<>());
                }
                if (response.getCode() == 100 && ((ResponseEntity) response).getContent() instanceof RefundOrderBean) {
                    RefundOrderBean arrays = response.getContent();

                    mView.onGetDateSuccess(arrays);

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

    public MutableLiveData<Boolean> getAssignByRefundOrderNoLive() {
        return assignByRefundOrderNoLive;
    }

    @Override
    public void assignByRefundOrderNo(AssignDeliverymanReq map) {
        mView.showLoading();
        // On code 100 loading is not hidden here; only the non-100 branch and onFailure hide it.
        model.assignByRefundOrderNo(map, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                if (response.getCode() == 100) {

                    assignByRefundOrderNoLive.setValue(true);

                    mView.showToast("操作成功");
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
    public void pass(String taskId, String auditDescription,String refundType) {
        ArrayList<String> paths = mView.getImageurls();
        mView.showLoading();
        if (paths.size() > 0) {
            // new int[]{0} is the mutable index shared by every step of one upload chain.
            upLoadPhoto(new int[]{0}, paths,taskId,auditDescription,refundType,0);
        } else {
            pass(taskId, auditDescription,refundType, "");
        }
    }

    @Override
    public void orderRefundProcessPass(String taskId, String auditDescription) {
        ArrayList<String> paths = mView.getImageurls();
        mView.showLoading();
        if (paths.size() > 0) {
            upLoadPhoto(new int[]{0}, paths,taskId,auditDescription,null,2);
        } else {
            orderRefundProcessPass(taskId, auditDescription, "");
        }
    }

    /**
     * Requires a non-empty request from the view per ObjectUtils.isEmpty; otherwise it hides the
     * loading that the public method showed and toasts without making a network call.
     */
    private void orderRefundProcessPass(String taskId, String auditDescription, String auditImageURLs) {
        RefundProcessPassRequest refundProcessPassRequest = mView.getRefundProcessPassRequest();
        if (ObjectUtils.isEmpty(refundProcessPassRequest)) {
            mView.hideLoading();
            mView.showToast("参数错误");
            return;
        }
        model.orderRefundProcessPass(taskId, auditDescription, auditImageURLs, refundProcessPassRequest, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> response) throws Exception {
                mView.hideLoading();
                if (response.getContent() == null) {
                    ((ResponseEntity) response).setContent(new ArrayList<>());
                }
                // The server message is toasted for every code; only code 100 signals success,
                // through markVerifyLive.
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    markVerifyLive.setValue(true);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();

            }
        });
    }

    public MutableLiveData<Boolean> getMarkVerifyLive() {
        return markVerifyLive;
    }

    @Override
    public void markVerify(String taskId, String auditDescription,String refundType) {
        ArrayList<String> paths = mView.getImageurls();
        mView.showLoading();
        if (paths.size() > 0) {
            upLoadPhoto(new int[]{0}, paths,taskId,auditDescription,refundType,1);
        } else {
            markVerify(taskId, auditDescription,refundType, "");
        }
    }

    /**
     * Loading shown by the public markVerify is hidden on either callback.
     */
    private void markVerify(String taskId, String auditDescription,String refundType, String auditImageURLs) {
        model.markVerify(taskId, auditDescription,refundType, auditImageURLs, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> response) throws Exception {
                mView.hideLoading();
                if (response.getContent() == null) {
                    ((ResponseEntity) response).setContent(new ArrayList<>());
                }
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    markVerifyLive.setValue(true);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();

            }
        });
    }

    /**
     * Assigned once in the constructor.
     */
    private UploadManager uploadManager;

    // Uploads the images one after another, then submits with the joined image URLs according to type
    private void upLoadPhoto(int[] index, ArrayList<String> paths, String taskId, String auditDescription,String refundType, int type) {


        // A missing token ends the whole run with a toast and starts a token fetch; the run is not
        // resumed, so the user has to submit again.
        if (BaseUtil.isEmpty(uploadToken)) {
            mView.hideLoading();
            mView.showToast("获取七牛token失败");

            getUploadToken();
            return;
        }

        // Clearing only at index 0 lets the recursive calls keep appending to the same string.
        if (index[0] == 0) {
            imageUrl[0] = "";
        }
        // Key is "admin_audit_" plus the current milliseconds, and the stored URL is domain
        // followed directly by this key.
        String imageKey = "admin_audit_" + System.currentTimeMillis();
        // Only the file at the current index is sent; the next upload starts inside this callback
        // after a success, so uploads run strictly one after another.
        uploadManager.put(paths.get(index[0]), imageKey, uploadToken,
                (key, info, response) -> {
                    if (info.isOK()) {
                        // The first URL gets no leading comma. Example: keys K1 then K2 give "D
                        // K1" and then "D K1,D K2", where D is the domain.
                        if (BaseUtil.isEmpty(imageUrl[0])) {
                            imageUrl[0] = domain + imageKey;
                        } else {
                            imageUrl[0] = imageUrl[0] + "," + domain + imageKey;
                        }
                        index[0]++;
                        // Example with 3 paths: after the first success the index is 1, so the
                        // next upload starts and the check below (1 == 3) is false. After the
                        // third success the index is 3, so there is no recursion and the submit
                        // runs once.
                        if (index[0] < paths.size()) {
                            upLoadPhoto(index, paths, taskId, auditDescription,refundType, type);
                        }

                        if (index[0] == paths.size()) {
                            // Type codes: 0 pass, 1 markVerify, 2 orderRefundProcessPass, 3
                            // orderRefundProcessReject (the refundType slot carries
                            // backWorkflowNodeId), and any other value, such as -1 from reject,
                            // goes to reject.
                            if (type == 0) {
                                pass(taskId, auditDescription,refundType, imageUrl[0]);
                            } else if (type == 1) {
                                markVerify(taskId, auditDescription,refundType, imageUrl[0]);
                            } else if (type == 2) {
                                orderRefundProcessPass(taskId, auditDescription, imageUrl[0]);
                            } else if (type == 3) {
                                orderRefundProcessReject(taskId, auditDescription,refundType, imageUrl[0]);
                            } else {
                                reject(taskId, auditDescription,refundType, imageUrl[0]);
                            }
                        }
                    } else {
                        // A failed upload stops the chain and nothing is submitted; a retry
                        // restarts at index 0 and clears the URLs gathered so far.
                        mView.hideLoading();

                        mView.showToast("图片上传失败，请重试");
                    }
                }, null);
    }

    /**
     * Unlike markVerify, success here goes to mView.auditSuccess rather than to LiveData.
     */
    private void pass(String taskId, String auditDescription,String refundType, String imageUrl) {
        model.pass(taskId, auditDescription,refundType, imageUrl, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> response) throws Exception {
                mView.hideLoading();
                if (response.getContent() == null) {
                    ((ResponseEntity) response).setContent(new ArrayList<>());
                }
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    mView.auditSuccess();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();

            }
        });
    }

    @Override
    public void reject(String taskId, String auditDescription,String refundType) {
        ArrayList<String> paths = mView.getImageurls();
        mView.showLoading();
        if (paths.size() > 0) {
            upLoadPhoto(new int[]{0}, paths,taskId,auditDescription,refundType,-1);
        } else {
            reject(taskId, auditDescription,refundType, "");
        }
    }

    @Override
    public void orderRefundProcessreject(String taskId, String auditDescription, String backWorkflowNodeId) {
        ArrayList<String> paths = mView.getImageurls();
        mView.showLoading();
        if (paths.size() > 0) {
            upLoadPhoto(new int[]{0}, paths,taskId,auditDescription,backWorkflowNodeId,3);
        } else {
            orderRefundProcessReject(taskId, auditDescription,backWorkflowNodeId, "");
        }
    }

    /**
     * Same handling as markVerify: the message is always toasted and code 100 sets markVerifyLive.
     */
    private void orderRefundProcessReject(String taskId, String auditDescription,String backWorkflowNodeId, String auditImageURLs) {
        model.orderRefundProcessreject(taskId, auditDescription,backWorkflowNodeId, auditImageURLs, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> response) throws Exception {
                mView.hideLoading();
                if (response.getContent() == null) {
                    ((ResponseEntity) response).setContent(new ArrayList<>());
                }
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    markVerifyLive.setValue(true);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();

            }
        });
    }

    /**
     * Same handling as pass: the message is always toasted and code 100 calls mView.auditSuccess.
     */
    private void reject(String taskId, String auditDescription,String refundType, String imageUrl) {
        model.reject(taskId, auditDescription,refundType, imageUrl, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> response) throws Exception {
                mView.hideLoading();
                if (response.getContent() == null) {
                    ((ResponseEntity) response).setContent(new ArrayList<>());
                }
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    mView.auditSuccess();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();

            }
        });
    }

    @Override
    public void returnCause() {
        // Content is handed to the view without checking the code; failures are ignored silently.
        model.returnCause(new OnResponseCallback<Map<String, String>>() {
            @Override
            public void onSuccess(ResponseEntity<Map<String, String>> response) throws Exception {
                mView.setReturnCause(response.getContent());
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            }
        });
    }

    public MutableLiveData<Map<String, String>> getRefundOrderIsPullBackLive() {
        return refundOrderIsPullBackLive;
    }

    public void refundOrderIsPullBack() {
        // No loading indicator is shown and failures are silent; only code 100 updates
        // refundOrderIsPullBackLive.
        model.refundOrderIsPullBack(new OnResponseCallback<Map<String, String>>() {
            @Override
            public void onSuccess(ResponseEntity<Map<String, String>> response) throws Exception {
                if (response.getCode() == 100) {
                    refundOrderIsPullBackLive.setValue(response.getContent());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }
}
