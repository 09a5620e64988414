/*
 * Drives the purchase-stock audit screen. It loads the audit record and the workflow task list,
 * and sends pass or reject decisions together with any photos the view holds. Photos go up one at
 * a time through a Qiniu UploadManager, using the domain and token stored by getUploadToken. Their
 * URLs are joined into one comma-separated string, and the decision is sent only after the last
 * upload succeeds, so getUploadToken must have succeeded before a decision with photos can go out.
 * Product info and the stock-note submission report through LiveData instead of view callbacks.
 */
package com.brilalio.erp.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.activity.PurchaseStockAuditActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.DTO;
import com.brilalio.erp.bean.PageRecords;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.PurchaseStockNoteBean;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.bean.audit.UploadTokenBean;
import com.brilalio.erp.mvvp.contract.PurchaseStockAuditContract;
import com.brilalio.erp.mvvp.model.PurchaseStockAuditModel;
import com.brilalio.erp.mvvp.model.RefundAuditModel;
import com.brilalio.erp.mvvp.model.datacenter.ExternalPlanDetailModel;
import com.brilalio.erp.mvvp.model.datacenter.PushAuditModel;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.qiniu.android.common.Zone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.util.ArrayList;

public class PurchaseStockAuditPresenter extends BasePresenter<PurchaseStockAuditActivity> implements PurchaseStockAuditContract.Presenter {
    /**
     * Holds the comma-separated URL string built during one upload run; pass and reject reset it
     * to empty before each run.
     */
    String[] imageUrl = new String[]{""};
    private UploadManager uploadManager;
    /**
     * domain and uploadToken stay null until getUploadToken gets code 100, and upLoadPhoto will
     * not upload while the token is empty.
     */
    private String domain;
    private String uploadToken;
    private MutableLiveData<ProductBean> productInfoLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> sumitAuditLive = new MutableLiveData<>();
    private PurchaseStockAuditModel model = new PurchaseStockAuditModel();
    private PushAuditModel pushAuditModel = new PushAuditModel();
    private RefundAuditModel refundAuditModel = new RefundAuditModel();
    private ExternalPlanDetailModel externalPlanDetailModel = new ExternalPlanDetailModel();

    /**
     * Builds the upload manager once per presenter with zone2 and a URL converter, so every upload
     * shares the same configuration.
     */
    public PurchaseStockAuditPresenter() {
        Configuration config = new Configuration.Builder()
                .zone(Zone.zone2) //设置为华南地区
                .urlConverter(new com.brilalio.erp.intercept.ServerRedirectUrlConverter())
                .build();
        uploadManager = new UploadManager(config);
    }

    @Override
    public void getUploadToken() {
        // Only a code-100 reply stores the domain and token; any other code or a failure leaves
        // the earlier values in place.
        refundAuditModel.getUploadToken(new OnResponseCallback<UploadTokenBean>() {
            @Override
            public void onSuccess(ResponseEntity<UploadTokenBean> result) throws Exception {
                if (result.getCode() == 100) {
                    UploadTokenBean content = result.getContent();
                    domain = content.getDomain();
                    uploadToken = content.getUploadToken();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    public void getSingleWorkflowTaskBeanList(String loginUserId, String currentWorkflowCode, String currentProjectId, String pushType) {
        pushAuditModel.getSingleWorkflowTaskBeanList(loginUserId, currentWorkflowCode, currentProjectId, pushType, new OnResponseCallback<PageRecords<WorkflowTaskBaseBean>>() {
            @Override
            public void onSuccess(ResponseEntity<PageRecords<WorkflowTaskBaseBean>> result) throws Exception {
                mView.hideLoading();
                // The response is cast to DTO because the records are read through getData, not
                // getContent. Code 99 hands the view null. Any other code hands it a list, with a
                // null records list turned into an empty one, so a null reaching the view only
                // comes from code 99.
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
    public void getPurchaseAudit(Long id, String auditState) {
        mView.showLoading();
        model.getPurchaseStockAudit(id, auditState, new OnResponseCallback<PurchaseStockNoteBean>() {
            @Override
            public void onSuccess(ResponseEntity<PurchaseStockNoteBean> result) throws Exception {
                mView.hideLoading();
                if (result.getCode() == 100) {
                    PurchaseStockNoteBean content = result.getContent();
                    mView.onGetDateSuccess(content);
                } else {
                    mView.showToast(result.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void pass(String id, String auditDescription) {
        // The photo paths come from the view. With at least one photo, the decision waits for
        // every upload; with none, it is sent at once with an empty URL string.
        ArrayList<String> imageurls = mView.getImageurls();
        mView.showLoading();
        if (imageurls.size() > 0) {
            // Clears URLs left from an earlier run so they are not sent again; type 0 makes the
            // final upload call pass.
            imageUrl[0] = "";
            upLoadPhoto(new int[]{0}, imageurls, id, auditDescription, 0);
        } else {
            pass(id, auditDescription, "");
        }
    }

    private void pass(String id, String auditDescription, String imageurls) {
        model.pass(id, auditDescription, imageurls, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> result) throws Exception {
                mView.hideLoading();
                // A null content is replaced by an empty ArrayList through a raw cast. The server
                // message is toasted on every reply, and only code 100 tells the view the audit
                // succeeded.
                if (result.getContent() == null) {
                    ((ResponseEntity) result).setContent(new ArrayList<>());
                }
                mView.showToast(result.getMessage());
                if (result.getCode() == 100) {
                    mView.auditSuccess();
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
    public void reject(String id, String auditDescription) {
        ArrayList<String> imageurls = mView.getImageurls();
        mView.showLoading();
        if (imageurls.size() > 0) {
            imageUrl[0] = "";
            upLoadPhoto(new int[]{0}, imageurls, id, auditDescription, 1);
        } else {
            reject(id, auditDescription, "");
        }
    }

    /**
     * Same flow as the private pass, but sent through model.reject.
     */
    private void reject(String id, String auditDescription, String imageurls) {
        model.reject(id, auditDescription, imageurls, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> result) throws Exception {
                mView.hideLoading();
                if (result.getContent() == null) {
                    ((ResponseEntity) result).setContent(new ArrayList<>());
                }
                mView.showToast(result.getMessage());
                if (result.getCode() == 100) {
                    mView.auditSuccess();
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
     * Uploads the photo at index[0] and starts the next one from its completion callback, so
     * uploads run in sequence. index is an array so the callback can advance the shared position.
     * Example with two paths, domain D and keys K1 and K2: imageUrl[0] goes from empty to D+K1,
     * then to D+K1,D+K2. index then reaches 2, which equals the list size, so pass (type 0) or
     * reject (any other type) is sent with that string.
     */
    private void upLoadPhoto(final int[] index, final ArrayList<String> photoPathList, String id, String auditDescription, int type) {
        // Without a token nothing is uploaded: the loading state ends, a new token is requested in
        // the background, and the user has to repeat the action.
        if (BaseUtil.isEmpty(uploadToken)) {
            mView.hideLoading();
            mView.showToast("获取七牛token失败");
            getUploadToken();
            return;
        }
        // Each file key is a fixed prefix plus the current time in milliseconds. The same key is
        // appended to the domain to form the stored URL.
        String fileKey = "admin_audit_" + System.currentTimeMillis();
        uploadManager.put(photoPathList.get(index[0]), fileKey, uploadToken, (key, info, response) -> {
            //图片上传成功
            if (info.isOK()) {
                if (BaseUtil.isEmpty(imageUrl[0])) {
                    imageUrl[0] = domain + fileKey;
                } else {
                    imageUrl[0] = imageUrl[0] + "," + domain + fileKey;
                }
                index[0]++;
                //递归上传图片
                if (index[0] < photoPathList.size()) {
                    upLoadPhoto(index, photoPathList, id, auditDescription, type);
                }
                // index[0] equals the list size only once the last photo's callback has advanced
                // it, which is the point where the decision is sent.
                if (index[0] == photoPathList.size()) {
                    //提交审核
                    if (type == 0) {
                        pass(id, auditDescription, imageUrl[0]);
                    } else {
                        reject(id, auditDescription, imageUrl[0]);
                    }
                }
            } else {
                //图片上传失败，提示用户重试
                mView.hideLoading();
                // A failed upload ends the chain. URLs already gathered stay in imageUrl but no
                // decision is sent, and the next pass or reject clears them.
                mView.showToast("图片上传失败，请重试");
            }
        }, null);
    }

    public MutableLiveData<ProductBean> getProductInfoLive() {
        return productInfoLive;
    }

    /**
     * Sends both ids as strings. Code 100 publishes the product through productInfoLive with
     * setValue, which LiveData only allows on the main thread. Any other code or a failure toasts
     * the message instead.
     */
    public void getProductInfo(int productId, int specificationId) {
        mView.showLoading();
        externalPlanDetailModel.getProductInfo(String.valueOf(productId), String.valueOf(specificationId), new OnResponseCallback<ProductBean>() {
            @Override
            public void onSuccess(ResponseEntity<ProductBean> result) throws Exception {
                mView.hideLoading();
                if (result.getCode() == 100) {
                    productInfoLive.setValue(result.getContent());
                } else {
                    mView.showToast(result.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    public MutableLiveData<Boolean> getSumitAuditLive() {
        return sumitAuditLive;
    }

    /**
     * Returns silently for empty data. When the warehouse name is empty, it shows a toast and
     * stops before any loading state or request. Code 100 sets sumitAuditLive to true, and no
     * false value is ever posted.
     */
    public void sumitAudit(PurchaseStockNoteBean data) {
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        if (BaseUtil.isEmpty(data.getWarehouseName())) {
            mView.showToast("提交失败，仓库不能为空");
            return;
        }
        mView.showLoading();
        externalPlanDetailModel.sumitAudit(data, new OnResponseCallback<Object>() {
            @Override
            public void onSuccess(ResponseEntity<Object> result) throws Exception {
                mView.hideLoading();
                if (result.getCode() == 100) {
                    sumitAuditLive.setValue(true);

                } else {
                    mView.showToast(result.getMessage());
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
