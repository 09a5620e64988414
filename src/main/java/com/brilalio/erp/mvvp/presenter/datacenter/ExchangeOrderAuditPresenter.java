/*
 * Drives the exchange-order audit screen: it loads one order's details into a LiveData, and it
 * submits a pass or reject decision with the audit remark. When the view has images attached, they
 * are first uploaded one at a time through the Qiniu upload library. The URLs are joined into one
 * comma-separated string and only then is the decision sent. Uploading depends on the domain and
 * upload token that getUploadToken stores in fields, so that call has to succeed before any images
 * can be uploaded. Successful pass and reject calls post true to auditSuccessLive; every error is
 * shown as a toast.
 */
package com.brilalio.erp.mvvp.presenter.datacenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.activity.datacenter.ExchangeOrderAuditActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.audit.ExchangeOrderBean;
import com.brilalio.erp.bean.audit.UploadTokenBean;
import com.brilalio.erp.mvvp.contract.datacenter.ExchangeOrderAuditContract;
import com.brilalio.erp.mvvp.model.RefundAuditModel;
import com.brilalio.erp.mvvp.model.datacenter.ExchangeOrderAuditModel;
import com.brilalio.erp.utils.BaseUtil;
import com.qiniu.android.common.Zone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 换货单审核表现层
 */
public class ExchangeOrderAuditPresenter extends BasePresenter<ExchangeOrderAuditActivity> implements ExchangeOrderAuditContract.Presenter {


    /**
     * Filled only when auditDetails gets a response code of 100; exposed through
     * getAuditDetailsLive.
     */
    private MutableLiveData<ExchangeOrderBean> auditDetailsLive = new MutableLiveData<>();
    // 审核是否成功
    private MutableLiveData<Boolean> auditSuccessLive = new MutableLiveData<>();
    /**
     * Built once in the constructor and reused for every image upload.
     */
    private UploadManager uploadManager;
    /**
     * Set only by a successful getUploadToken. Each stored image URL is domain followed by the
     * upload key, and upLoadPhoto refuses to start while uploadToken is empty.
     */
    private String domain, uploadToken;
    /**
     * Collects the comma-separated URLs of a whole upload chain; for example, two uploads leave
     * domain+key1,domain+key2. pass and reject reset it before the first upload.
     */
    String[] imageUrl = {""};
    /**
     * Used here only to fetch the upload token and domain.
     */
    private RefundAuditModel refundAuditModel;

    public MutableLiveData<ExchangeOrderBean> getAuditDetailsLive() {
        return auditDetailsLive;
    }

    public MutableLiveData<Boolean> getAuditSuccessLive() {
        return auditSuccessLive;
    }

    private ExchangeOrderAuditModel model = new ExchangeOrderAuditModel();


    /**
     * The upload manager uses a fixed storage zone and routes upload URLs through the app's
     * ServerRedirectUrlConverter.
     */
    public ExchangeOrderAuditPresenter() {
        refundAuditModel = new RefundAuditModel();
        Configuration config = new Configuration.Builder()
                .zone(Zone.zone2)
                .urlConverter(new com.brilalio.erp.intercept.ServerRedirectUrlConverter())
                .build();
        uploadManager = new UploadManager(config);
    }

    @Override
    public void getUploadToken() {
        // On code 100 it stores domain and token for later uploads; any other code, or a failure,
        // only shows a message and leaves the previous values in place.
        refundAuditModel.getUploadToken(new OnResponseCallback<UploadTokenBean>() {
            @Override
            public void onSuccess(ResponseEntity<UploadTokenBean> responseEntity) throws Exception {
                if (responseEntity.getCode() == 100) {
                    UploadTokenBean data = responseEntity.getContent();
                    domain = data.getDomain();
                    uploadToken = data.getUploadToken();
                } else {
                    mView.showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean netWorkError) throws Exception {
                mView.showToast(e.getMessage());
            }
        });

    }

    @Override
    public void auditDetails(Long id) {
        mView.showLoading();
        // showLoading comes before the request, and both callbacks hide it, so the indicator ends
        // on success, error code and failure alike.
        model.auditDetails(id, new OnResponseCallback<ExchangeOrderBean>() {
            @Override
            public void onSuccess(ResponseEntity<ExchangeOrderBean> responseEntity) throws Exception {
                mView.hideLoading();
                if (responseEntity.getCode() == 100) {
                    auditDetailsLive.setValue(responseEntity.getContent());
                } else {
                    mView.showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean netWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    /**
     * 上传图片到七牛云
     *
     * @param index           图片列表index
     * @param photoPathList   图片列表
     * @param id              审核id
     * @param auditDescription 审核结果描述
     * @param type            审核方式
     */
    private void upLoadPhoto(final int[] index, final ArrayList<String> photoPathList, String id, String auditDescription, int type) {
        // With no token the chain stops before any upload. It hides the loading that pass or
        // reject showed, then requests a token so that a later retry can go ahead.
        if (BaseUtil.isEmpty(uploadToken)) {
            mView.hideLoading();
            mView.showToast("获取七牛token失败");
            getUploadToken();
            return;
        }
        // The key has a fixed prefix plus the current millisecond time. It names the stored file
        // and also becomes the URL suffix after domain; each recursive call makes a fresh one.
        String key = "admin_audit_" + System.currentTimeMillis();
        UpCompletionHandler upCompletionHandler = (key1, info, res) -> {
            if (info.isOK()) {
                // 图片路径拼装
                if (BaseUtil.isEmpty(imageUrl[0])) {
                    imageUrl[0] = domain + key;
                } else {
                    imageUrl[0] = imageUrl[0] + ',' + domain + key;
                }
                // index is a one-element array shared by every recursive call, so the count
                // survives from callback to callback. With three images, index goes 1, 2, 3: the
                // first two successes start the next upload, and the third (3 == size) submits the
                // decision.
                index[0]++;

                if (index[0] < photoPathList.size()) {
                    upLoadPhoto(index, photoPathList, id, auditDescription, type);
                }
                if (index[0] == photoPathList.size()) {
                    // type 0 submits a pass; any other value submits a reject.
                    if (type == 0 ){
                        passExchangeOrder(id, auditDescription, imageUrl[0]);
                    }else {
                        rejectExchangeOrder(id, auditDescription, imageUrl[0]);
                    }
                }
            } else {
                // One failed image ends the chain and nothing is submitted. A new pass or reject
                // starts again from index 0 with an empty URL string.
                mView.hideLoading();
                mView.showToast("图片上传失败，请重试");
            }
        };
        uploadManager.put(photoPathList.get(index[0]), key, uploadToken, upCompletionHandler, null);
    }

    @Override
    public void pass(String id, String auditDescription, String refundType) {
        // Image paths come from the view; an empty list skips uploading entirely.
        ArrayList<String> imageurls = mView.getImageurls();
        mView.showLoading();
        if (imageurls.size() > 0){
            imageUrl[0] = "";
            upLoadPhoto(new int[]{0}, imageurls, id, auditDescription, 0); // 0 通过 1 拒绝
        }else {
            passExchangeOrder(id, auditDescription, "");
        }
    }

    /**
     * The audit id is sent under projectId. The hideLoading here ends the loading that pass
     * started, whether or not images were uploaded first.
     */
    private void passExchangeOrder(String id, String auditDescription, String auditImageURLs){
        Map map = new HashMap<>();
        map.put("projectId", id);
        map.put("auditRemark",auditDescription);
        map.put("auditImageURLs", auditImageURLs);
        model.pass(map, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                mView.hideLoading();
                if (responseEntity.getCode() == 100) {
                    auditSuccessLive.setValue(true);
                } else {
                    mView.showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean netWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void reject(String id, String auditDescription, String refundType) {
        ArrayList<String> imageurls = mView.getImageurls();
        mView.showLoading();
        if (imageurls.size() > 0){
            imageUrl[0] = "";
            upLoadPhoto(new int[]{0}, imageurls, id, auditDescription, 1); // 0 通过 1 拒绝
        }else {
            rejectExchangeOrder(id, auditDescription,"");
        }
    }

    /**
     * Same request shape as passExchangeOrder, but sent through model.reject.
     */
    private void rejectExchangeOrder(String id, String auditDescription, String auditImageURLs){
        Map map = new HashMap<>();
        map.put("projectId", id);
        map.put("auditRemark",auditDescription);
        map.put("auditImageURLs", auditImageURLs);
        model.reject(map, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                mView.hideLoading();
                if (responseEntity.getCode() == 100) {
                    auditSuccessLive.setValue(true);
                } else {
                    mView.showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean netWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }
}
