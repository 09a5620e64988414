/*
 * Shows the detail screen for one workflow audit task and lets the user pass, reject or revoke it,
 * with optional photo attachments. initWidget reads the task and its workflow code from the
 * launching Intent and re-serializes the task details to JSON in toJSONString; it then parses that
 * JSON into a workflow-specific bean and renders it into llContentDetails through
 * AuditDetailContentHelper. initData asks the presenter for further details, and the observers
 * registered in initLiveData render or merge those results when they arrive. Attached photos are
 * tracked in three index-aligned lists: lists feeds the grid adapter, picturePaths keeps the
 * original paths for preview, and selectedImgPaths starts with the same paths but has each one
 * replaced by its compressed copy, which getImageurls hands out. MyHandler carries compression
 * progress and the delayed compress-all trigger back to the main thread.
 */
package com.brilalio.erp.activity.datacenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.alertview.AlertView;
import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.JBrowseImgActivity;
import com.brilalio.erp.adapter.databinding.AuditAdjustProgressAdapter;
import com.brilalio.erp.adapter.datacenter.HumorImgAndVideoAdpter;
import com.brilalio.erp.base.APPLogger;
import com.brilalio.erp.base.ThreadPool;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.bean.audit.AuditExternalProcurementPlanBean;
import com.brilalio.erp.bean.audit.AuditProgressBean;
import com.brilalio.erp.bean.audit.ExceedingCreditLimitBean;
import com.brilalio.erp.bean.audit.ExclusivePriceInfoAuditBean;
import com.brilalio.erp.bean.audit.MerchantTypeBean;
import com.brilalio.erp.bean.audit.ProductPriceFeedbackBean;
import com.brilalio.erp.bean.audit.QyWxLabelAuditBean;
import com.brilalio.erp.bean.audit.SupplierAccountRelationBean;
import com.brilalio.erp.bean.audit.SupplierWhiteListBean;
import com.brilalio.erp.bean.audit.list.BackgroundUserRegistrationAuditBean;
import com.brilalio.erp.bean.audit.list.CustomerRemovalFromBlacklistBean;
import com.brilalio.erp.bean.audit.list.MerchantFilingBean;
import com.brilalio.erp.bean.audit.list.ProductModifyAuditBean;
import com.brilalio.erp.bean.audit.list.ShippingPricePaymentRequestAuditBean;
import com.brilalio.erp.bean.datacenter.HumorImgAndVideoBean;
import com.brilalio.erp.config.BaseConfig;
import com.brilalio.erp.databinding.ActivitySupplierPaymentAuditBinding;
import com.brilalio.erp.dialong.datacenter.RevokeAuditDialog;
import com.brilalio.erp.dict.WorkflowCode;
import com.brilalio.erp.helper.AuditDetailContentHelper;
import com.brilalio.erp.mvvp.contract.datacenter.SupplierPaymentRequestAuditContract;
import com.brilalio.erp.mvvp.presenter.datacenter.SupplierPaymentRequestAuditPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.SoftKeyBoardListener;
import com.brilalio.erp.views.ActionSheet;
import com.brilalio.erp.views.BrowseImgView.util.JMatrixUtil;
import com.brilalio.zdkworklib.photoview.LQRPhotoSelectUtils;
import com.brilalio.zdkworklib.utils.BitmapUtil;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.vector.update_app.utils.permission.StoragePermissionUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class SupplierPaymentRequestAuditActivity extends BaseActivity<SupplierPaymentRequestAuditPresenter, ActivitySupplierPaymentAuditBinding> implements SupplierPaymentRequestAuditContract.View {
    /**
     * Message code posted 200 ms after each photo is added; MyHandler answers it by starting
     * compression of every path currently in selectedImgPaths.
     */
    public static final int HANDLER_UPLOAD_SUCCESS = 10010;

    /**
     * Task id from the "projectId" extra; pass, reject and revoke all send this value to the
     * presenter.
     */
    private String projectId;

    /**
     * Filled from initInfo's "creator" entry by whichever branch reads it last, and reused as the
     * first row of the audit progress list.
     */
    String creator = "";
    private WorkflowTaskBaseBean bean;
    private String pushType;
    private String workflowCode;
    /**
     * Kept as a field so the blacklist detail observer can merge fetched counts into the bean
     * parsed from the task payload.
     */
    CustomerRemovalFromBlacklistBean customerRemovalFromBlacklistBean;
    /**
     * Set only in the PRODUCT_MODIFY_NOTE branch; the product-modify observer writes into this
     * instance and assumes it exists.
     */
    private ProductModifyAuditBean productModifyAuditBean;
    private AuditExternalProcurementPlanBean auditExternalProcurementPlanBean;
    /**
     * Set only in the PRODUCT_PRICE_FEEDBACK branch; the price-record observer skips its work
     * while this is null.
     */
    private ProductPriceFeedbackBean priceFeedbackBean;



    @Override
    protected int setLayout() {
        return R.layout.activity_supplier_payment_audit;
    }


    private static final int SHOW_PHOTO_HANDER = 101;

    private HumorImgAndVideoAdpter humorImgAndVideoAdpter;
    /**
     * Adapter items for the photo grid; index i here matches index i in selectedImgPaths and
     * picturePaths.
     */
    private ArrayList<HumorImgAndVideoBean> lists;
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;
    private File file;
    /**
     * Original, uncompressed photo paths, used only to build the preview array in MyImageClick.
     */
    private ArrayList<String> picturePaths;
    /**
     * Starts with the same paths as picturePaths; BitmapDealWorkerTask swaps each entry for the
     * compressed file path once that file is ready.
     */
    private ArrayList<String> selectedImgPaths = new ArrayList<String>();
    private static final int SHANG_SUCCESS = 12;        //上传成功
    private static final int SHANG_PORESS = 13;        //上传进度

    private MyHandler myHandler = new MyHandler(this);

    /**
     * Returns the live selectedImgPaths list itself, so a caller sees compressed paths only for
     * images whose compression has already finished.
     */
    @Override
    public ArrayList<String> getImageurls(){
        return   selectedImgPaths;
    }

    /**
     * Holds the activity only through a WeakReference, and every message is dropped once that
     * reference has been cleared.
     */
    class MyHandler extends Handler{
        WeakReference<Activity> mWeakReference;
        MyHandler(Activity activity){
            mWeakReference = new WeakReference<Activity>(activity);}

        @Override
        public void handleMessage(Message msg) {
            final Activity activity = mWeakReference.get();
            if(activity != null){
                switch (msg.what){

                    // Both progress codes just redraw the grid cell whose index arrives in arg1.
                    case SHANG_SUCCESS://上传成功
                        humorImgAndVideoAdpter.notifyItemChanged(msg.arg1);
                        break;
                    case SHANG_PORESS:
                        humorImgAndVideoAdpter.notifyItemChanged(msg.arg1);
                        break;


                    case HANDLER_UPLOAD_SUCCESS:
                        // Every path is resubmitted, not only the newest. After a second photo is
                        // added, indices 0 and 1 are both compressed again, and index 0 may
                        // already hold a compressed path.
                        for (int i = 0; i < selectedImgPaths.size(); i++) {
                            dealImage(selectedImgPaths.get(i), i ,0);
                        }
                        break;


                }

            }
        }
    }

    @Override
    protected SupplierPaymentRequestAuditPresenter createPresenter() {
        return new SupplierPaymentRequestAuditPresenter();
    }

    @Override
    public String getWorkflowCode() {
        return workflowCode;
    }

    @Override
    protected void initWidget() {
        // Stays empty when there is no Intent; a null extra leaves it null, which skips the whole
        // visibility block below.
        String getStatus = "";
        if (getIntent() != null) {
            getStatus = getIntent().getStringExtra("getStatus");
            bean = (WorkflowTaskBaseBean) getIntent().getSerializableExtra("ITEM_DATA");
            projectId = getIntent().getStringExtra("projectId");
            workflowCode = getIntent().getStringExtra("workflowCode");
            pushType = getIntent().getStringExtra("pushType");
        }
        lists = new ArrayList<>();
        picturePaths = new ArrayList<>();
        BaseConfig.MULTI_SELECTION_IMG = 2;
        // bean is dereferenced here before any of the null checks further down; each workflow
        // branch below parses this same JSON string into its own type.
        toJSONString = JSONObject.toJSONString(bean.getDetails());
        // The upload card is hidden by default; only a status of "1" shows it, and several
        // workflow branches hide it again afterwards.
        mBinding.carImgUpload.setVisibility(View.GONE);

        if (getStatus != null) {
            // Status "1" shows the audit controls, comment box and photo upload. Any other
            // non-null status hides them and shows the revoke card only when the stored flag is
            // the string "true".
            if (getStatus.equals("1")) {
                mBinding.llPurchaseStockAudit.setVisibility(View.VISIBLE);
                mBinding.llAuditComment.setVisibility(View.VISIBLE);
                mBinding.carImgUpload.setVisibility(View.VISIBLE);

            } else {
                mBinding.llPurchaseStockAudit.setVisibility(View.GONE);
                mBinding.llAuditComment.setVisibility(View.GONE);
                String sp = sharePreferenceUtil.getSPByKey("SHOW_AUDIT_REVOKE_FUNCTION", String.valueOf(false));
                if (String.valueOf(true).equals(sp)) {
                    mBinding.cardRevoke.setVisibility(View.VISIBLE);
                } else {
                    mBinding.cardRevoke.setVisibility(View.GONE);
                }

            }


        }
        // Exactly one branch runs, chosen by workflowCode. Most of them parse toJSONString into a
        // workflow bean and render it at once; some also hide the upload card or ask the presenter
        // for more detail.
        if("SALESMAN_ADJUST_EXCLUSIVE_PRICE".equals(workflowCode)){
            mBinding.carImgUpload.setVisibility(View.GONE);
            if(ObjectUtils.isNotEmpty(bean)){
                ExclusivePriceInfoAuditBean infoAuditBean = JSONObject.parseObject(toJSONString, ExclusivePriceInfoAuditBean.class);
                AuditDetailContentHelper.getExclusivePriceInfo(this,infoAuditBean,mBinding.llContentDetails);

            }
        }else if("PRODUCT_PRICE_FEEDBACK".equals(workflowCode)){
            if(ObjectUtils.isNotEmpty(bean)){
                priceFeedbackBean = JSONObject.parseObject(toJSONString, ProductPriceFeedbackBean.class);
                // The creator's name from initInfo is shown as the consignee merchant name for a
                // price feedback.
                HashMap<String, String> initInfo = bean.getInitInfo();
                if(initInfo != null) {
                    creator = initInfo.get("creator");
                    priceFeedbackBean.setConsigneeMerchantName(creator);
                }

                AuditDetailContentHelper.getProductPriceFeedback(this,priceFeedbackBean,mBinding.llContentDetails);
            }
        }else if("SHOP_CREDIT_OVERLIMIT".equals(workflowCode)){
            if(ObjectUtils.isNotEmpty(bean)){
                ExceedingCreditLimitBean creditLimitBean = JSONObject.parseObject(toJSONString, ExceedingCreditLimitBean.class);
                AuditDetailContentHelper.getExceedingCreditLimitBean(this,creditLimitBean,mBinding.llContentDetails);

            }
        }else if("ADD_SUPPLIER_RECONCILIATION_ACCOUNT".equals(workflowCode)){
            if(ObjectUtils.isNotEmpty(bean)){
                SupplierAccountRelationBean accountRelationBean = JSONObject.parseObject(toJSONString, SupplierAccountRelationBean.class);
                AuditDetailContentHelper.getSupplierAccountRelationContent(this,accountRelationBean,mBinding.llContentDetails);

            }
        }else if("SUPPLIER_WHITE_LIST".equals(workflowCode)){
            mBinding.carImgUpload.setVisibility(View.GONE);
            if(ObjectUtils.isNotEmpty(bean)){
                SupplierWhiteListBean infoAuditBean = JSONObject.parseObject(toJSONString, SupplierWhiteListBean.class);
                AuditDetailContentHelper.getSupplierWhiteListContent(this,infoAuditBean,mBinding.llContentDetails);

            }
        }else if("MERCHANT_TYPE".equals(workflowCode)){
            mBinding.carImgUpload.setVisibility(View.GONE);
            if(ObjectUtils.isNotEmpty(bean)){
                MerchantTypeBean infoAuditBean = JSONObject.parseObject(toJSONString, MerchantTypeBean.class);
                AuditDetailContentHelper.getMerchantTypeContent(this,infoAuditBean,mBinding.llContentDetails);

            }
        }else if("ERP_MERCHANT_REGISTER_APPLY".equals(workflowCode)){
            mBinding.carImgUpload.setVisibility(View.GONE);
            if(ObjectUtils.isNotEmpty(bean)){
                BackgroundUserRegistrationAuditBean infoAuditBean = JSONObject.parseObject(toJSONString, BackgroundUserRegistrationAuditBean.class);
                AuditDetailContentHelper.getBackgroundUserRegistrationContent(this,infoAuditBean,mBinding.llContentDetails);

            }
        }
        else if("SHIPPING_PRICE_PAYMENT_REQUEST".equals(workflowCode)){
            if(ObjectUtils.isNotEmpty(bean)){
                ShippingPricePaymentRequestAuditBean infoAuditBean = JSONObject.parseObject(toJSONString, ShippingPricePaymentRequestAuditBean.class);
                AuditDetailContentHelper.getShippingPricePaymentRequestContent(this,infoAuditBean,mBinding.llContentDetails);
                // The payload is rendered straight away, then the full details are requested; the
                // shipping-price observer renders again when they arrive.
                mPresenter.shippingPricePaymentRequestDetails(bean.getProjectId());
            }
        }else if("BLACK_APPROVE".equals(workflowCode)){
            if(ObjectUtils.isNotEmpty(bean)){
                customerRemovalFromBlacklistBean = JSONObject.parseObject(toJSONString, CustomerRemovalFromBlacklistBean.class);
                AuditDetailContentHelper.getCustomerRemovalFromBlacklistContent(this,customerRemovalFromBlacklistBean,mBinding.llContentDetails);
                // The fetched blacklist data is merged into customerRemovalFromBlacklistBean by
                // its observer rather than replacing it.
                mPresenter.blackApproveDetails(bean.getProjectId());
            }
        }else if("MERCHANT_FILING".equals(workflowCode)){
            if(ObjectUtils.isNotEmpty(bean)){
                MerchantFilingBean merchantFilingBean = JSONObject.parseObject(toJSONString, MerchantFilingBean.class);
                AuditDetailContentHelper.getMerchantFilingContent(this,merchantFilingBean,mBinding.llContentDetails);
            }
        }else if("SALESMAN_TAG_MERCHANT".equals(workflowCode)){
            mBinding.carImgUpload.setVisibility(View.GONE);
        }else if("EXTERNAL_PURCHASE_PLAN".equals(workflowCode)){
            if(ObjectUtils.isNotEmpty(bean)){
                auditExternalProcurementPlanBean = JSONObject.parseObject(toJSONString, AuditExternalProcurementPlanBean.class);

                // Revoke is offered on a plan whose status is "2" only to the user whose stored id
                // matches the plan's createUserId. This can make the card visible even after the
                // getStatus block has hidden it.
                if(bean.getStatus().equals("2")){
                    if(ObjectUtils.isNotEmpty(auditExternalProcurementPlanBean) && sharePreferenceUtil.getId().equals(auditExternalProcurementPlanBean.getCreateUserId())){
                        mBinding.cardRevoke.setVisibility(View.VISIBLE);
                    }
                }

                HashMap<String, String> initInfo = bean.getInitInfo();
                if(initInfo != null) {
                    creator = initInfo.get("creator");
                    auditExternalProcurementPlanBean.setCreateUserName(creator);
                }

                AuditDetailContentHelper.getExternalProcurementPlanInfo(this,auditExternalProcurementPlanBean,mBinding.llContentDetails);
            }
        }else if("ADJUST_STOCK".equals(workflowCode)){
            mBinding.carImgUpload.setVisibility(View.GONE);
        }else if("PRODUCT_MODIFY_NOTE".equals(workflowCode)){
            mBinding.carImgUpload.setVisibility(View.GONE);
            if(ObjectUtils.isNotEmpty(bean)){
                productModifyAuditBean = JSONObject.parseObject(toJSONString, ProductModifyAuditBean.class);
                // The task status is copied onto the bean so the helper can render according to
                // the audit state.
                productModifyAuditBean.setAuditStatus(bean.getStatus());
                AuditDetailContentHelper.getProductModifyAuditInfo(this,productModifyAuditBean,mBinding.llContentDetails);

            }
        }else if("PURCHASE_REFUND".equals(workflowCode)){  //采购退货
            mBinding.carImgUpload.setVisibility(View.GONE);
        }





        // Must run before addListener, which registers callbacks on the adapter that
        // initRecyclerView creates.
        initRecyclerView();
        if (bean != null) {
            itemDataHasValue();
        }

        // While the keyboard is open, llBottom is grown to the keyboard height and the scroll view
        // is moved down by the same amount; when the keyboard closes, llBottom's height is reset
        // to 0.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //先获取当前布局的布局参数
                ViewGroup.LayoutParams layoutParams = mBinding.llBottom.getLayoutParams();
                //改变布局的高度
                layoutParams.height = height;
                //设置布局参数
                mBinding.llBottom.setLayoutParams(layoutParams);
                scrollToBottom(height);
                APPLogger.e("kzg", "*******************************显示:" + height);
            }

            @Override
            public void keyBoardHide(int height) {
                APPLogger.e("kzg", "*******************************隐藏:" + height);
                ViewGroup.LayoutParams layoutParams = mBinding.llBottom.getLayoutParams();
                //改变布局的高度
                layoutParams.height = 0;
                //设置布局参数
                mBinding.llBottom.setLayoutParams(layoutParams);
            }
        });
        addListener();
        // The upload token is requested on every open, whatever the workflow or status.
        mPresenter.getUploadToken();
        mBinding.setMyClick(this);
        mBinding.setIsHasSpecificationItem(false);

    }

    /**
     * Builds the progress timeline with the submitter as the first row, using initInfo's creator,
     * remark and creatTime, or a blank row if initInfo is null, followed by every audit progress
     * entry. For example, two progress entries give three rows. With no progress entries, the list
     * and its heading are hidden.
     */
    private void itemDataHasValue() {
        if (CollectionUtils.isEmpty(bean.getAuditProgress())) {
            mBinding.mRecyclerView.setVisibility(View.GONE);
            mBinding.mRecyclerViewtextView6.setVisibility(View.GONE);
        } else {

            HashMap<String, String> initInfo = bean.getInitInfo();
            List<AuditProgressBean> auditProgressBeans = new ArrayList<>();
            if (initInfo != null) {
                creator = initInfo.get("creator");
                // This local bean shadows the field only inside this block; the addAll below reads
                // the field again.
                AuditProgressBean bean = new AuditProgressBean();
                bean.setAuditor(creator);
                bean.setAuditRemark(initInfo.get("remark"));
                bean.setAuditTime(initInfo.get("creatTime"));
                auditProgressBeans.add(bean);
            } else {
                AuditProgressBean bean = new AuditProgressBean();
                bean.setAuditor("");
                bean.setAuditRemark("");
                bean.setAuditTime("");
                auditProgressBeans.add(bean);
            }

            auditProgressBeans.addAll(bean.getAuditProgress());
            AuditAdjustProgressAdapter adapter = new AuditAdjustProgressAdapter(this);
            //通过引入databinding获取控件
            mBinding.mRecyclerViewtextView6.setVisibility(View.VISIBLE);
            mBinding.mRecyclerView.setHasFixedSize(true);
            mBinding.mRecyclerView.setNestedScrollingEnabled(false);
            mBinding.mRecyclerView.setFocusable(false);
            mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mBinding.mRecyclerView.setAdapter(adapter);
            adapter.setData(auditProgressBeans);
        }
    }

    /**
     * JSON form of the task details, set in initWidget; initData and the WeChat label observer
     * re-parse it, so both rely on initWidget having run first.
     */
    String toJSONString;

    @Override
    protected void initData() {
        // The title is the workflow name from WorkflowCode with every "审批" replaced by "审核",
        // followed by "详情".
        mBinding.includeTitle.title.setText(WorkflowCode.get(workflowCode).replace("审批", "审核") + "详情");
        // Re-reads the same extra as the projectId field, into a local variable that shadows it.
        String projectId = getIntent().getStringExtra("projectId");

        if (workflowCode.equals("SUPPLIER_BANK_ACCOUNT_INFO")) {
            mPresenter.auditBankAccountInfoDetails(projectId);
        } else if (workflowCode.equals("SALESMAN_TAG_MERCHANT")) {//企业微信标签
            mPresenter.auditQyWxLabelDetails(projectId);
        }else if("PRODUCT_PRICE_FEEDBACK".equals(workflowCode) || "SHOP_CREDIT_OVERLIMIT".equals(workflowCode) || "ADD_SUPPLIER_RECONCILIATION_ACCOUNT".equals(workflowCode)){
            if("PRODUCT_PRICE_FEEDBACK".equals(workflowCode)){
                ProductPriceFeedbackBean priceFeedbackBean = JSONObject.parseObject(toJSONString, ProductPriceFeedbackBean.class);
                mPresenter.productPriceRecord(priceFeedbackBean.getFeedbackNo());
            }
        }
        else if("EXTERNAL_PURCHASE_PLAN".equals(workflowCode) ){
            AuditExternalProcurementPlanBean planBean = JSONObject.parseObject(toJSONString, AuditExternalProcurementPlanBean.class);
            mPresenter.purchasePlanNoteDetails(planBean.getId());
        }else if("ADJUST_STOCK".equals(workflowCode) ){
            // Needs a numeric project id; Long.parseLong throws NumberFormatException for any
            // other text, including null.
            mPresenter.getAdjustStockAudit(Long.parseLong(bean.getProjectId()));
        }else if("PRODUCT_MODIFY_NOTE".equals(workflowCode)){
            mPresenter.getProductModifyNoteAudit(bean.getProjectId());
        }else if (workflowCode.equals("SUPPLIER_PAYMENT_REQUEST")) {
            mPresenter.auditSupplierPaymentRequestDetails(projectId);
        } else if (workflowCode.equals("PURCHASE_REFUND")) {
            mPresenter.getPurchaseRefundDetails(projectId);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            // Pass needs only a confirmation; the comment is sent as typed and may be empty.
            case R.id.bt_pass:
                new AlertDialog.Builder(this).setMessage("确认审核通过？").setIcon(R.mipmap.ic_launcher)
                        .setPositiveButton("确定", (dialog, which) -> {
                            mPresenter.pass(projectId, mBinding.cetAuditComment.getText().toString());
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        })
                        .setNegativeButton("取消", (dialog, which) -> SensorsDataAutoTrackHelper.trackDialog(dialog, which)).create().show();
                break;
            case R.id.bt_reject:
                // Reject requires a non-empty comment. The click is tracked before the early
                // return because the tracking call at the end of the method would otherwise be
                // skipped.
                if (BaseUtil.isEmpty(mBinding.cetAuditComment.getText().toString())) {
                    showToast("请输入审核批语");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                new AlertDialog.Builder(this).setMessage("确认审核拒绝？").setIcon(R.mipmap.ic_launcher)
                        .setPositiveButton("确定", (dialog, which) -> {
                            mPresenter.reject(projectId, mBinding.cetAuditComment.getText().toString());
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        })
                        .setNegativeButton("取消", (dialog, which) -> SensorsDataAutoTrackHelper.trackDialog(dialog, which)).create().show();
                break;
            // The revoke reason comes from the dialog, not from the comment box.
            case R.id.bt_revoke:
                showRevokeAuditDialog();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    RevokeAuditDialog revokeAuditDialog;
    /**
     * Dismisses any dialog still showing before building a new one, so at most one revoke dialog
     * is open.
     */
    private void showRevokeAuditDialog() {
        if(ObjectUtils.isNotEmpty(revokeAuditDialog)){
            revokeAuditDialog.dismiss();
        }
        revokeAuditDialog = new RevokeAuditDialog(this)
                .setCancelable(true)
                .builder();
        revokeAuditDialog.setOnDialogItemClickListener(new RevokeAuditDialog.OnDialogItemClickListener() {
            @Override
            public void onConfirmClick(String revokeReason) {
                // Revoke uses a separate presenter call for external purchase plans and a plain
                // reject with the reason for every other workflow. The choice is made on the task
                // bean's own workflow code, not on the Intent extra.
                if ("EXTERNAL_PURCHASE_PLAN".equals(bean.getWorkflowCode())) {
                    mPresenter.revokeInnerPassToReject(projectId,revokeReason);
                }else{
                    mPresenter.reject(projectId,revokeReason);
                }
            }
        });
        revokeAuditDialog.show();

    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Each observer renders into the same llContentDetails container, so whichever result
        // arrives last decides what is shown.
        mPresenter.getAuditSupplierBankAccountInfoDetailsLive().observe(this, bean -> {
            AuditDetailContentHelper.getSupplierBankAccountInfo(this, bean, mBinding.llContentDetails);
        });

        // Fired after a pass, reject or revoke succeeds. It posts false on "EVENTBUS_KEY" for
        // other screens, shows a toast and closes this one.
        mPresenter.getAuditLive().observe(this, bean -> {
            LiveEventBus.get().with("EVENTBUS_KEY").post(false);
            showToast("操作成功");
            finish();
        });

        mPresenter.getAuditQyWxLabelDetailsLive().observe(this, bean -> {
            // The merchant id is taken from the original payload and copied onto the fetched label
            // bean. An empty bean is used as a fallback so the copy never reads from null.
            QyWxLabelAuditBean qyWxLabelAuditBean = JSONObject.parseObject(toJSONString, QyWxLabelAuditBean.class);
            if(ObjectUtils.isEmpty( qyWxLabelAuditBean )) qyWxLabelAuditBean = new QyWxLabelAuditBean();
            bean.setMerchantId(qyWxLabelAuditBean.getMerchantId());
            AuditDetailContentHelper.getQyWxAdjustLabel(this, bean, mBinding.llContentDetails);
        });
        //商品意见反馈 审核历史记录
        mPresenter.getProductPriceRecordLive().observe(this,bean ->{
            // Only the price feedback bean parsed in initWidget is updated. The view is redrawn
            // with the history attached and then scrolled back to the top.
            if(ObjectUtils.isNotEmpty(priceFeedbackBean)){
                priceFeedbackBean.setFeedbackRecordBeans(bean);
                AuditDetailContentHelper.getProductPriceFeedback(this, priceFeedbackBean, mBinding.llContentDetails);
                mBinding.svPurchaseStockAudit.smoothScrollTo(0, 0);
            }
        });

        //外采计划审核详情
        mPresenter.getPurchasePlanNoteDetailsLive().observe(this, bean -> {
            // The fetched detail rows are attached to the plan bean parsed from the payload, then
            // the view is redrawn and scrolled to the top.
            if(ObjectUtils.isNotEmpty(auditExternalProcurementPlanBean)){
                auditExternalProcurementPlanBean.setDetailVOList(bean);
                AuditDetailContentHelper.getExternalProcurementPlanInfo(this, auditExternalProcurementPlanBean, mBinding.llContentDetails);
                mBinding.svPurchaseStockAudit.smoothScrollTo(0, 0);
            }
        });

        //库存调整
        mPresenter.getAdjustStockAuditLive().observe(this, bean -> {
            AuditDetailContentHelper.getAdjustStockInfo(this, bean, mBinding.llContentDetails);
        });

        //供货商付款申请
        mPresenter.getAuditSupplierPaymentRequestDetailsLive().observe(this, bean -> {
            AuditDetailContentHelper.getSupplierPaymentRequest(this, bean, mBinding.llContentDetails);
        });

        //运价支出申请详情
        mPresenter.getShippingPricePaymentRequestDetailsLive().observe(this,bean ->{
            AuditDetailContentHelper.getShippingPricePaymentRequestContent(this, bean, mBinding.llContentDetails);
        });

        //主动从黑名单移除
        mPresenter.getBlackApproveDetailsLive().observe(this,bean ->{
            // The merge needs both the fetched data and the payload bean. The three previous
            // counts are copied only when the request-log object is present; the recent values and
            // the remark are always copied.
            if(ObjectUtils.isNotEmpty(bean) && ObjectUtils.isNotEmpty(customerRemovalFromBlacklistBean)){
                CustomerRemovalFromBlacklistBean.AppRequestLogVO appRequestLogVO = bean.getAppRequestLogVO();
                if(ObjectUtils.isNotEmpty(appRequestLogVO)){
                    customerRemovalFromBlacklistBean.setPreviousFavoritesListSum(appRequestLogVO.getPreviousFavoritesListSum());
                    customerRemovalFromBlacklistBean.setPreviousSearchSum(appRequestLogVO.getPreviousSearchSum());
                    customerRemovalFromBlacklistBean.setPreviousTypeSum(appRequestLogVO.getPreviousTypeSum());
                }

                customerRemovalFromBlacklistBean.setRecentSearch(bean.getRecentSearch());
                customerRemovalFromBlacklistBean.setRecentClick(bean.getRecentClick());
                customerRemovalFromBlacklistBean.setRecentOpen(bean.getRecentOpen());
                customerRemovalFromBlacklistBean.setRemark(bean.getRemark());

                AuditDetailContentHelper.getCustomerRemovalFromBlacklistContent(this, customerRemovalFromBlacklistBean, mBinding.llContentDetails);
            }
        });

        //商品修改审核详情
        mPresenter.getProductModifyNoteAuditLive().observe(this,bean ->{
            if(ObjectUtils.isNotEmpty(bean)){
                // Only the basic info and specification parts come from the fetch; every other
                // field keeps the payload's values, including the audit status set in initWidget.
                productModifyAuditBean.setProductBasicInfoVO(bean.getProductBasicInfoVO());
                productModifyAuditBean.setProductBasicSpecificationVO(bean.getProductBasicSpecificationVO());
                AuditDetailContentHelper.getProductModifyAuditInfo(this, productModifyAuditBean, mBinding.llContentDetails);
            }
        });
        //采购退货
        mPresenter.getPurchaseRefundDetailsLive().observe(this,bean ->{
            if(ObjectUtils.isNotEmpty(bean)){
                AuditDetailContentHelper.getPurchaseRefund(this, bean, mBinding.llContentDetails);
            }
        });

    }

    /**
     * Opens the image browser for a single path, passing the on-screen bounds of imgIv as the only
     * rectangle and i as the start index.
     */
    private void startBrowse(int i, ImageView imgIv, String removePath) {
        List<Rect> rectList = new ArrayList<>();
        rectList.add(JMatrixUtil.getDrawableBoundsInView(imgIv));
        String[] picList = {removePath};
        ArrayList<String> imgList = new ArrayList<>(Arrays.asList(picList));
        JBrowseImgActivity.start(this, imgList, i, rectList);
    }

    /**
     * Scrolls 100 ms later by the keyboard height from the current offset. For example, a scrollY
     * of 300 with an 800 px keyboard targets 1100.
     */
    private void scrollToBottom(int keyboardHeight) {
        mBinding.svPurchaseStockAudit.postDelayed(() -> mBinding.svPurchaseStockAudit.smoothScrollTo(0, mBinding.svPurchaseStockAudit.getScrollY() + keyboardHeight), 100);
    }

    private void addListener() {

        // Both add callbacks go through the storage permission request. Deleting an item refreshes
        // the whole grid because every index after it shifts.
        humorImgAndVideoAdpter.setOnMyItemClick(new HumorImgAndVideoAdpter.OnMyItemClick() {
            @Override
            public void addData() {
                initPermission();
            }

            @Override
            public void ImageClick(int position) {
                MyImageClick(position, picturePaths);
            }

            @Override
            public void ImageLongClick(int position) {
                MyImageLongClick(position, lists, selectedImgPaths, picturePaths, 0);
            }

            @Override
            public void addDataNoVideo() {
                initPermission();
            }

            @Override
            public void VideoClick() {

            }

            @Override
            public void deleteItem(int position) {
                MyImageDeleteItem(position, lists, selectedImgPaths, picturePaths);
                humorImgAndVideoAdpter.notifyDataSetChanged();
            }
        });

        // Called with the chosen or captured file. The path is appended to all three lists so they
        // stay index-aligned, item 0 is refreshed, and compression of every selected image is
        // scheduled 200 ms later.
        mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(this, (outputFile, outputUri) -> {

            String path = outputFile.getAbsolutePath();
            Log.e("ZDK", "图片地址:--" + path);
            selectedImgPaths.add(path);
            picturePaths.add(path);
            HumorImgAndVideoBean humorImgAndVideoBean = new HumorImgAndVideoBean();
            humorImgAndVideoBean.path = path;
            // The file name is the current time in milliseconds with "0" appended.
            humorImgAndVideoBean.fileName = System.currentTimeMillis() + "0";
            lists.add(humorImgAndVideoBean);
            humorImgAndVideoAdpter.notifyItemChanged(0);
            myHandler.sendEmptyMessageDelayed(HANDLER_UPLOAD_SUCCESS, 200);

        }, false);
    }

    private void initRecyclerView() {
        // Three-column grid whose adapter shares the same lists instance, so changes made to lists
        // appear after a notify call.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        humorImgAndVideoAdpter = new HumorImgAndVideoAdpter(this, lists);
        mBinding.recyclerView.setAdapter(humorImgAndVideoAdpter);

    }



    /**
     * Compresses one image off the main thread and, on completion, marks its cell as done and
     * records the compressed path.
     */
    class BitmapDealWorkerTask extends AsyncTask<String, Void, String> {
        private int type;
        private int position;
        private String srcPath;

        public BitmapDealWorkerTask(int type, int position) {
            this.type = type;
            this.position = position;
        }

        @Override
        protected String doInBackground(String... params) {
            srcPath = params[0];
            // Returns the path of the compressed file produced by BitmapUtil for the source path.
            return BitmapUtil.compressImage(MyApplication.getContext(), params[0], false);
        }

        @Override
        protected void onPostExecute(String img_path) {
            super.onPostExecute(img_path);
            // The source path is looked up again, since images may have been removed while
            // compressing; a path no longer present is dropped.
            position = selectedImgPaths.indexOf(srcPath);
            // The position passed to the constructor is replaced by this lookup and serves only as
            // a starting value.
            if (position < 0) return;
            if (position < lists.size()) {
                // Marks the cell as fully done (100) and asks the handler to redraw that row.
                lists.get(position).proess = (int) 100.00;
                Message message = myHandler.obtainMessage();
                message.what = SHANG_PORESS;
                message.arg1 = position;
                myHandler.sendMessage(message);
            }
            // From here on getImageurls returns the compressed file for this slot, and a later
            // compress-all pass will submit this new path.
            selectedImgPaths.set(position, img_path);
        }
    }

    private void dealImage(String path, int i,int type) {
        // ThreadPool runs the lambda, which creates and starts the task; i is only the task's
        // initial index.
        ThreadPool. runThread (()-> new BitmapDealWorkerTask ( type, i).execute(path));
    }

    private void initPermission() {

        // Only a grant leads anywhere, to the photo source menu; both denial callbacks do nothing.
        StoragePermissionUtils.requirePermission(this, new StoragePermissionUtils.OnPermissionListener() {
            @Override
            public void onGranted() {
                selectLocalImg();

            }

            @Override
            public void onDenied() {
            }

            @Override
            public void onNotGranted() {
            }
        }, true);


    }

    /**
     * Removes the same index from the adapter list and the selected paths. picturePath is trimmed
     * only when the index is in range, so an out-of-range index there is ignored instead of
     * throwing.
     */
    private void MyImageDeleteItem(int position, ArrayList<HumorImgAndVideoBean> lists, ArrayList<String> selectedImgPaths, ArrayList<String> picturePath) {
        lists.remove(position);
        selectedImgPaths.remove(position);
        if (position < picturePath.size()) {
            picturePath.remove(position);
        }
    }

    private void MyImageClick(int position, ArrayList<String> picturePath) {

        // Copies the original paths into an array, so the preview always shows uncompressed files,
        // opening at the tapped position.
        String[] imgUrls = new String[picturePath.size()];
        for (int i = 0; i < picturePath.size(); i++) {
            imgUrls[i] = picturePath.get(i);
        }
        PhotoBrowserActivity.startPreview(this, position, imgUrls, R.mipmap.ic_question_add, false);
    }

    private void MyImageLongClick(int position, ArrayList<HumorImgAndVideoBean> lists, ArrayList<String> selectedImgPaths, ArrayList<String> picturePath, int seType) {
        // Long-press does nothing when no images are selected. Otherwise it asks for confirmation,
        // and only the second button (index 1, "确定") deletes, with the same index-aligned removal
        // as MyImageDeleteItem.
        if (selectedImgPaths.size() == 0) return;
        new AlertView("提示", "确定删除这张照片吗？", null, new String[]{"取消", "确定"}, null, mContext, AlertView.Style.Alert, (o, position1) -> {
            if (position1 == 1) {
                lists.remove(position);
                selectedImgPaths.remove(position);
                if (position < picturePath.size()) {
                    picturePath.remove(position);
                }
                humorImgAndVideoAdpter.notifyDataSetChanged();
            }

        }).show();
    }

    private void selectLocalImg() {
        showPhotoSelectPop();
    }

    public void showPhotoSelectPop() {
        ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.addMenuItem("从相册中选择");
        actionSheet.addMenuItem("拍一张照片");
        actionSheet.setTitle("");
        actionSheet.setMenuListener(new ActionSheet.MenuListener() {
            @Override
            public void onItemSelected(int id, String mMenuText) {
                // Menu id 0 opens the album and 1 opens the camera; either result comes back
                // through onActivityResult to the photo callback set in addListener.
                switch (id) {
                    case 0: //从相册中选择
                        mLqrPhotoSelectUtils.selectPhoto();
                        break;
                    case 1: //拍一张照片
                        mLqrPhotoSelectUtils.getPicFromCamera();
                        break;
                }
            }

            @Override
            public void onCancel() {
            }
        });
        actionSheet.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is handed to the photo helper first so its callback can add the picture
        // before this activity's own request-code handling runs.
        mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 1 appends file's path to the three lists exactly as the photo callback
            // does, then schedules the same compress-all message.
            case 1:
                String path = file.getAbsolutePath();
                selectedImgPaths.add(path);
                picturePaths.add(path);
                HumorImgAndVideoBean humorImgAndVideoBean = new HumorImgAndVideoBean();
                humorImgAndVideoBean.path = path;
                humorImgAndVideoBean.fileName = System.currentTimeMillis() + "0";
                lists.add(humorImgAndVideoBean);
                humorImgAndVideoAdpter.notifyItemChanged(0);
                myHandler.sendEmptyMessageDelayed(HANDLER_UPLOAD_SUCCESS, 200);
                break;
        }
    }
}
