/*
 * Loads the detail record for each kind of approval item shown on an audit screen and publishes
 * each result through its own MutableLiveData, which the view observes. Every loader calls a model
 * method with an id and a callback, treats response code 100 as success and stores the content,
 * and otherwise toasts the server message. Passing or rejecting first uploads any images the view
 * reports, one at a time, to Qiniu storage. It then sends the joined image URLs with the decision
 * and sets auditLive to true on success. Image upload depends on getUploadToken having already
 * stored a domain and token in this presenter's fields.
 */
package com.brilalio.erp.mvvp.presenter.datacenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.activity.datacenter.SupplierPaymentRequestAuditActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.AdjustStockNoteBean;
import com.brilalio.erp.bean.PurchaseBean;
import com.brilalio.erp.bean.audit.AuditExternalPlanList;
import com.brilalio.erp.bean.audit.AuditExternalProcurementPlanBean;
import com.brilalio.erp.bean.audit.ProductPriceFeedbackRecordBean;
import com.brilalio.erp.bean.audit.QyWxLabelAuditBean;
import com.brilalio.erp.bean.audit.SupplierBankAccountInfoAuditBean;
import com.brilalio.erp.bean.audit.SupplierPaymentRequestBean;
import com.brilalio.erp.bean.audit.UploadTokenBean;
import com.brilalio.erp.bean.audit.list.CustomerRemovalFromBlacklistBean;
import com.brilalio.erp.bean.audit.list.ProductModifyAuditBean;
import com.brilalio.erp.bean.audit.list.ShippingPricePaymentRequestAuditBean;
import com.brilalio.erp.mvvp.contract.datacenter.SupplierPaymentRequestAuditContract;
import com.brilalio.erp.mvvp.model.AdjustStockAuditModel;
import com.brilalio.erp.mvvp.model.RefundAuditModel;
import com.brilalio.erp.mvvp.model.datacenter.SupplierPaymentRequestAuditModel;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.qiniu.android.common.Zone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 审批详情
 */
public class SupplierPaymentRequestAuditPresenter extends BasePresenter<SupplierPaymentRequestAuditActivity> implements SupplierPaymentRequestAuditContract.Presenter {
    /**
     * Each holder is set only from a success callback whose response code is 100, so observers
     * never see failed or non-100 responses; those surface as toasts instead.
     */
    private MutableLiveData<SupplierPaymentRequestBean> auditSupplierPaymentRequestDetailsLive = new MutableLiveData<>();
    private MutableLiveData<SupplierBankAccountInfoAuditBean> auditSupplierBankAccountInfoDetailsLive = new MutableLiveData<>();
    private MutableLiveData<QyWxLabelAuditBean> auditQyWxLabelDetailsLive = new MutableLiveData<>();
    private MutableLiveData<List<ProductPriceFeedbackRecordBean>> productPriceRecordLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> auditLive = new MutableLiveData<>();
    private MutableLiveData<ShippingPricePaymentRequestAuditBean> shippingPricePaymentRequestDetailsLive = new MutableLiveData<>();
    private MutableLiveData<CustomerRemovalFromBlacklistBean> blackApproveDetailsLive = new MutableLiveData<>();
    private MutableLiveData<List<AuditExternalPlanList>> purchasePlanNoteDetailsLive = new MutableLiveData<>();
    private MutableLiveData<AdjustStockNoteBean> adjustStockAuditLive = new MutableLiveData<>();
    private MutableLiveData<ProductModifyAuditBean> productModifyNoteAuditLive = new MutableLiveData<>();
    private MutableLiveData<PurchaseBean> purchaseRefundDetailsLive = new MutableLiveData<>();

    /**
     * Most requests go through this model; the upload token comes from refundAuditModel and the
     * stock adjustment note from adjustStockAuditModel.
     */
    private SupplierPaymentRequestAuditModel model = new SupplierPaymentRequestAuditModel();
    private RefundAuditModel refundAuditModel = new RefundAuditModel();
    private AdjustStockAuditModel adjustStockAuditModel = new AdjustStockAuditModel();

    public SupplierPaymentRequestAuditPresenter() {
        // The Qiniu upload configuration is built once, with a fixed zone and a URL converter
        // applied to upload requests, and the single UploadManager is reused for every image
        // upload this presenter makes.
        Configuration config = new Configuration.Builder().zone(Zone.zone2).urlConverter(new com.brilalio.erp.intercept.ServerRedirectUrlConverter()).build();
        // 重用uploadManager。一般地，只需要创建一个uploadManager对象
        uploadManager = new UploadManager(config);
    }

    /**
     * The getters expose the holders themselves, not copies, so the view observes the same
     * instances the callbacks write to.
     */
    public MutableLiveData<SupplierPaymentRequestBean> getAuditSupplierPaymentRequestDetailsLive() {
        return auditSupplierPaymentRequestDetailsLive;
    }

    public MutableLiveData<SupplierBankAccountInfoAuditBean> getAuditSupplierBankAccountInfoDetailsLive() {
        return auditSupplierBankAccountInfoDetailsLive;
    }

    public MutableLiveData<QyWxLabelAuditBean> getAuditQyWxLabelDetailsLive() {
        return auditQyWxLabelDetailsLive;
    }

    public MutableLiveData<List<ProductPriceFeedbackRecordBean>> getProductPriceRecordLive() {
        return productPriceRecordLive;
    }

    public MutableLiveData<Boolean> getAuditLive() {
        return auditLive;
    }

    /**
     * 获取上传图片的七牛token
     */
    @Override
    public void getUploadToken() {
        refundAuditModel.getUploadToken(new OnResponseCallback<UploadTokenBean>() {
            @Override
            public void onSuccess(ResponseEntity<UploadTokenBean> response) throws Exception {
                // Domain and token are overwritten only on code 100; any other code or a failure
                // leaves the previous values, or null on first use, so a later upload fails its
                // token check and asks again.
                if (response.getCode() == 100) {
                    UploadTokenBean content = response.getContent();
                    domain = content.getDomain();
                    uploadToken = content.getUploadToken();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    /**
     * Shows loading, then hides it in both callbacks; a non-100 code toasts the server message,
     * but a transport failure only hides the indicator without telling the user.
     */
    @Override
    public void auditSupplierPaymentRequestDetails(String id) {
        mView.showLoading();
        model.auditSupplierPaymentRequestDetails(id, new OnResponseCallback<SupplierPaymentRequestBean>() {
            @Override
            public void onSuccess(ResponseEntity<SupplierPaymentRequestBean> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    auditSupplierPaymentRequestDetailsLive.setValue(response.getContent());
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

    public MutableLiveData<ShippingPricePaymentRequestAuditBean> getShippingPricePaymentRequestDetailsLive() {
        return shippingPricePaymentRequestDetailsLive;
    }

    /**
     * Same flow as the supplier payment request loader, publishing into
     * shippingPricePaymentRequestDetailsLive.
     */
    @Override
    public void shippingPricePaymentRequestDetails(String id) {
        mView.showLoading();
        model.shippingPricePaymentRequestDetails(id, new OnResponseCallback<ShippingPricePaymentRequestAuditBean>() {
            @Override
            public void onSuccess(ResponseEntity<ShippingPricePaymentRequestAuditBean> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    shippingPricePaymentRequestDetailsLive.setValue(response.getContent());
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

    public MutableLiveData<CustomerRemovalFromBlacklistBean> getBlackApproveDetailsLive() {
        return blackApproveDetailsLive;
    }

    @Override
    public void blackApproveDetails(String id) {
        // No showLoading call here, yet both callbacks hide loading, so an indicator shown by the
        // caller is dismissed when the reply arrives. Unlike most loaders, a failure also toasts
        // the exception message.
        model.blackApproveDetails(id, new OnResponseCallback<CustomerRemovalFromBlacklistBean>() {
            @Override
            public void onSuccess(ResponseEntity<CustomerRemovalFromBlacklistBean> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    blackApproveDetailsLive.setValue(response.getContent());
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
    public void auditBankAccountInfoDetails(String id) {
        // Bank account and WeCom label details follow the same show, hide, store-or-toast pattern;
        // failures only hide the indicator.
        mView.showLoading();
        model.auditBankAccountInfoDetails(id, new OnResponseCallback<SupplierBankAccountInfoAuditBean>() {
            @Override
            public void onSuccess(ResponseEntity<SupplierBankAccountInfoAuditBean> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    auditSupplierBankAccountInfoDetailsLive.setValue(response.getContent());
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
    public void auditQyWxLabelDetails(String id) {
        mView.showLoading();
        model.auditQyWxLabelDetails(id, new OnResponseCallback<QyWxLabelAuditBean>() {
            @Override
            public void onSuccess(ResponseEntity<QyWxLabelAuditBean> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    auditQyWxLabelDetailsLive.setValue(response.getContent());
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
    public void productPriceRecord(String feedbackNo) {
        mView.showLoading();
        // The argument is a feedback number rather than a record id, and the result is a whole
        // list of price feedback records.
        model.productPriceRecord(feedbackNo, new OnResponseCallback<List<ProductPriceFeedbackRecordBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<ProductPriceFeedbackRecordBean>> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    productPriceRecordLive.setValue(response.getContent());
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


    public MutableLiveData<List<AuditExternalPlanList>> getPurchasePlanNoteDetailsLive() {
        return purchasePlanNoteDetailsLive;
    }

    public void purchasePlanNoteDetails(String id) {
        mView.showLoading();
        // The model returns a wrapper bean, but only its detail list is published.
        model.purchasePlanNoteDetails(id, new OnResponseCallback<AuditExternalProcurementPlanBean>() {

            @Override
            public void onSuccess(ResponseEntity<AuditExternalProcurementPlanBean> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    AuditExternalProcurementPlanBean content = response.getContent();
                    // A null or empty detail list is replaced with a new empty ArrayList, so on
                    // code 100 observers always receive a non-null list they can bind directly.
                    purchasePlanNoteDetailsLive.setValue(ObjectUtils.isNotEmpty(content.getDetailVOList()) ? content.getDetailVOList() : new ArrayList<>());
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
    public void pass(String id, String auditDescription) {
        // The image paths come from the view at call time; an empty list skips uploading and
        // submits the decision with an empty image string.
        ArrayList<String> photoList = mView.getImageurls();
        mView.showLoading();
        //判断是否有要上传的图片
        if (photoList.size() > 0) {
            //有图片则先上传图片
            imageUrl[0] = "";
            // The counter starts at index 0 and type 0 tells upLoadPhoto to finish by calling the
            // private pass once every image is uploaded.
            upLoadPhoto(new int[]{0}, photoList, id, auditDescription, 0);
        } else {
            pass(id, auditDescription, "");
        }
    }

    /**
     * Reads the workflow code from the view at send time and submits it with the id, remark and
     * comma-joined image URLs; success sets auditLive to true and failures toast the exception
     * message.
     */
    private void pass(String id, String auditDescription, String imageurls) {
        String workflowCode = mView.getWorkflowCode();
        model.pass(workflowCode, id, auditDescription, imageurls, new OnResponseCallback<Object>() {
            @Override
            public void onSuccess(ResponseEntity<Object> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    auditLive.setValue(true);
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
    public void reject(String id, String auditDescription) {
        // Mirrors pass, except that type 1 makes upLoadPhoto finish with the private reject.
        ArrayList<String> photoList = mView.getImageurls();
        mView.showLoading();
        //判断是否有要上传的图片
        if (photoList.size() > 0) {
            //有图片则先上传图片
            imageUrl[0] = "";
            upLoadPhoto(new int[]{0}, photoList, id, auditDescription, 1);
        } else {
            reject(id, auditDescription, "");
        }
    }

    public void revokeInnerPassToReject(String id, String auditDescription) {
        // Goes straight to the private reject with the literal "-1" as the image field. It skips
        // the view's image list, performs no upload and does not call showLoading, though the
        // callback still hides loading.
        reject(id, auditDescription, "-1");
    }


    /**
     * Same request shape as the private pass but through model.reject; success also sets auditLive
     * to true, so observers cannot tell pass from reject by this value alone.
     */
    private void reject(String id, String auditDescription, String imageurls) {
        String workflowCode = mView.getWorkflowCode();
        model.reject(workflowCode, id, auditDescription, imageurls, new OnResponseCallback<Object>() {
            @Override
            public void onSuccess(ResponseEntity<Object> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    auditLive.setValue(true);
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

    /**
     * Domain and token are filled by getUploadToken. imageUrl is a one-element array so the upload
     * completion lambda can keep extending the same string across chained uploads.
     */
    private String domain;
    private String uploadToken;
    //七牛的上传对象
    private UploadManager uploadManager;
    //七牛返回的链接
    String imageUrl[] = new String[]{""};

    /**
     * Uploads photoPathList one file at a time, starting the next upload only from inside the
     * previous one's completion handler. The one-element int array i is the shared index. Type 0
     * ends by passing and any other value by rejecting.
     */
    private void upLoadPhoto(final int[] i, final ArrayList<String> photoPathList, String id, String auditDescription, int type) {

        // Without a token nothing is uploaded. The indicator is hidden, the user is told, and a
        // fresh token is requested, so the user must trigger pass or reject again once it arrives.
        if (BaseUtil.isEmpty(uploadToken)) {
            mView.hideLoading();
            mView.showToast("获取七牛token失败");
            getUploadToken();
            return;
        }
        //七牛文件名
        String key = "admin_audit_" + System.currentTimeMillis();
        uploadManager.put(photoPathList.get(i[0]), key, uploadToken, (key1, info, response) -> {
            //response包含hash、key等信息，具体字段取决于上传策略的设置
            if (info.isOK()) {
                // URLs are joined with commas. With two photos and keys k1 then k2, the holder
                // goes from "" to domain+"k1" and then to domain+"k1,"+domain+"k2".
                if (BaseUtil.isEmpty(imageUrl[0])) {
                    imageUrl[0] = domain + key;
                } else {
                    imageUrl[0] = imageUrl[0] + "," + domain + key;
                }
                // The index advances only after a successful upload, so it counts finished files.
                // With a list of 2 it becomes 1 after the first file, which starts the second, and
                // 2 after the second file.
                i[0]++;
                if (i[0] < photoPathList.size()) {//继续上传
                    upLoadPhoto(i, photoPathList, id, auditDescription, type);
                }
                // This check runs after the recursive call has merely started the next upload, so
                // it can be true only in the callback of the last file. The decision is therefore
                // sent exactly once, carrying every URL.
                if (i[0] == photoPathList.size()) {//上传完成
                    if (type == 0) {
                        pass(id, auditDescription, imageUrl[0]);
                    } else {
                        reject(id, auditDescription, imageUrl[0]);
                    }
                }
            } else {
                // A failed file stops the chain. Files already uploaded stay in imageUrl until the
                // next pass or reject clears it, and no decision is sent.
                mView.hideLoading();
                mView.showToast("图片上传失败，请重试");
            }
        }, null);
    }

    public MutableLiveData<AdjustStockNoteBean> getAdjustStockAuditLive() {
        return adjustStockAuditLive;
    }

    /**
     * 获取调库单详情进行审核
     *
     * @param id
     */
    public void getAdjustStockAudit(Long id) {
        // Takes a Long id rather than a String and goes through the stock adjustment model; a
        // failure only hides loading.
        mView.showLoading();
        adjustStockAuditModel.getAdjustStockAudit(id, new OnResponseCallback<AdjustStockNoteBean>() {
            @Override
            public void onSuccess(ResponseEntity<AdjustStockNoteBean> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    AdjustStockNoteBean content = response.getContent();
                    adjustStockAuditLive.setValue(content);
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

    public MutableLiveData<ProductModifyAuditBean> getProductModifyNoteAuditLive() {
        return productModifyNoteAuditLive;
    }

    /**
     * 获取商品修改单详情进行审核
     *
     * @param id
     */
    public void getProductModifyNoteAudit(String id) {
        mView.showLoading();
        // Publishes the product modification note on code 100; unlike the stock adjustment loader,
        // a failure also toasts the exception message.
        model.getProductModifyNoteAudit(id, new OnResponseCallback<ProductModifyAuditBean>() {
            @Override
            public void onSuccess(ResponseEntity<ProductModifyAuditBean> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    ProductModifyAuditBean content = response.getContent();
                    productModifyNoteAuditLive.setValue(content);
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

    public MutableLiveData<PurchaseBean> getPurchaseRefundDetailsLive() {
        return purchaseRefundDetailsLive;
    }

    /**
     * 获取采购单退款详情
     */
    public void getPurchaseRefundDetails(String id) {
        // Like blackApproveDetails, this does not show loading itself but hides it in both
        // callbacks, and it toasts the exception message on failure.
        model.getPurchaseRefundDetails(id, new OnResponseCallback<PurchaseBean>() {
            @Override
            public void onSuccess(ResponseEntity<PurchaseBean> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    PurchaseBean content = response.getContent();
                    purchaseRefundDetailsLive.setValue(content);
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
