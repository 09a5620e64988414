/*
 * Shows one refund-order audit task and lets the user approve, reject, mark it as verifying,
 * revoke, assign a deliveryman, attach photos and print a receipt. initWidget reads the intent
 * extras (workflow code, task bean, refund id, push type, audit status) and builds the lists and
 * listeners. initData then asks the presenter for the refund details, which arrive in
 * onGetDateSuccess; that method fills the binding and finally requests the return causes that land
 * in setReturnCause. Most click handlers share the fields data (refund order) and bean (workflow
 * task), so the handlers that read data depend on the detail load having finished. Picked photos
 * go into three parallel lists, are compressed off the main thread and reported back through
 * MyHandler. The view-contract methods getImageurls and getRefundProcessPassRequest expose the
 * photo paths and pass parameters.
 */
package com.brilalio.erp.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.qrcode.gpsdk.activity.BluetoothDeviceList;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.alertview.AlertView;
import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.datacenter.PhotoBrowserActivity;
import com.brilalio.erp.adapter.RefundProductDetailAdapter;
import com.brilalio.erp.adapter.audit.StockAdjustProgressAdapter;
import com.brilalio.erp.adapter.databinding.InventoryAdjustmentAdapter;
import com.brilalio.erp.adapter.databinding.WeighRecordsAdapter;
import com.brilalio.erp.adapter.datacenter.HumorImgAndVideoAdpter;
import com.brilalio.erp.base.APPLogger;
import com.brilalio.erp.base.ThreadPool;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.RefundOrderBean;
import com.brilalio.erp.bean.RefundOrderProductSnapshotBean;
import com.brilalio.erp.bean.WarehouseBean;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.bean.audit.AuditProgressBean;
import com.brilalio.erp.bean.audit.list.RefundOrderAuditBean;
import com.brilalio.erp.bean.datacenter.HumorImgAndVideoBean;
import com.brilalio.erp.bean.requestbean.AssignDeliverymanReq;
import com.brilalio.erp.bean.requestbean.RefundProcessPassRequest;
import com.brilalio.erp.config.BaseConfig;
import com.brilalio.erp.databinding.ActivityRefundAuditBinding;
import com.brilalio.erp.dialong.AssignDeliverymanDialog;
import com.brilalio.erp.dialong.audit.RefundOrderFallbackNodeDialog;
import com.brilalio.erp.dialong.audit.RefundOrderVerifyResultsDialog;
import com.brilalio.erp.dialong.datacenter.RevokeAuditDialog;
import com.brilalio.erp.dict.OrderPayMethod;
import com.brilalio.erp.dict.WorkflowCode;
import com.brilalio.erp.dict.audit.RefundOrderHandleMethod;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.helper.DeviceConnFactoryManager;
import com.brilalio.erp.helper.GPrintContent;
import com.brilalio.erp.helper.JiaBoPrintHelper;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.mvvp.contract.RefundAuditContract;
import com.brilalio.erp.mvvp.presenter.RefundAuditPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateTimeUtils;
import com.brilalio.erp.utils.ImageManager;
import com.brilalio.erp.utils.SoftKeyBoardListener;
import com.brilalio.erp.utils.UIUtils;
import com.brilalio.erp.utils.permission.JiaBoPrintPermissionUtils;
import com.brilalio.erp.views.ActionSheet;
import com.brilalio.erp.views.BrowseImgView.util.JMatrixUtil;
import com.brilalio.erp.views.FlowTabLayout;
import com.brilalio.zdkworklib.photoview.LQRPhotoSelectUtils;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.brilalio.zdkworklib.utils.BitmapUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.vector.update_app.utils.permission.StoragePermissionUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefundAuditActivity extends BaseActivity<RefundAuditPresenter, ActivityRefundAuditBinding> implements RefundAuditContract.View {


    /**
     * Refund order set by onGetDateSuccess and null until that callback runs; showAgainConfirm and
     * sendReceiptWithResponse check it before use, while the reject, revoke and merchant-detail
     * paths read it directly.
     */
    private RefundOrderBean data;
    /**
     * Workflow task taken from the ITEM_DATA extra, or replaced by the first entry of
     * onGetStockLackListSuccess; its workflow code, business status and handle method decide which
     * audit path the pass and reject buttons take.
     */
    private WorkflowTaskBaseBean bean;
    /**
     * Adapter for the refunded product snapshots, filled in onGetDateSuccess.
     */
    private RefundProductDetailAdapter adapter;
    /**
     * Always created, because onGetDateSuccess sets its data for every workflow, but attached to a
     * list only for WRONG_DELIVERY_REFUND_DIFF.
     */
    private InventoryAdjustmentAdapter adjustmentDetailAdapter;


    /**
     * Refund id, first read from the refundId extra and then overwritten with data.getId() once
     * details load; every audit action sent to the presenter is keyed by it.
     */
    private String projectId;
    /**
     * Value of the getStatus extra: "1" opens the comment box, audit buttons and photo upload; any
     * other non-null value hides them and may show the revoke card; null leaves the layout
     * defaults.
     */
    private String auditStatus;
    /**
     * Workflow code from the intent; some checks read this field and others read
     * bean.getWorkflowCode(), so both have to agree for the routing to be consistent.
     */
    private String workflow_code;
    /**
     * Passed unchanged to getSingleWorkflowTaskBeanList when no task bean came with the intent.
     */
    private String pushType;


    /**
     * 上传util
     */
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;


    /**
     * 照片集合
     */
    private ArrayList<String> picturePaths;

    /**
     * 保存选择的图片地址
     */
    private ArrayList<String> selectedImgPaths = new ArrayList<>();

    /**
     * 所有的文件列表集合
     */
    private ArrayList<HumorImgAndVideoBean> lists;

    /**
     * 上传照片类
     */
    private HumorImgAndVideoAdpter humorImgAndVideoAdpter;

    /**
     * Photo file whose path onActivityResult reads when a result arrives with request code 1.
     */
    private File file;
    private static final int SHOW_PHOTO_HANDER = 101;

    /**
     * Posted 200 ms after a photo is added; MyHandler then starts compression of every path
     * currently in selectedImgPaths.
     */
    public static final int HANDLER_UPLOAD_SUCCESS = 10010;
    /**
     * Kept so that a second revoke tap dismisses the previous dialog before building a new one.
     */
    RevokeAuditDialog revokeAuditDialog;
    /**
     * Extra pass parameters collected from the verify-results or fallback-node dialog;
     * getRefundProcessPassRequest creates an empty one on demand, so callers of that method never
     * get null.
     */
    private RefundProcessPassRequest refundProcessPassRequest;
    /*******************佳博打印*************************/
    private int id = 0;
    /**
     * Handler holding the activity weakly; it receives the compression progress and the upload
     * trigger.
     */
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Builds the receipt bytes that sendReceiptWithResponse sends to the printer.
     */
    private GPrintContent gPrintContent;
    /**
     * Maps return-cause codes to display text. It starts empty, so a receipt printed before
     * setReturnCause runs gets null for the cause text.
     */
    private Map<String, String> returnCause = new HashMap<>();

    /**
     * Shows the label mapped to the order's return cause. When the map has no entry, it falls back
     * to the workflow name with the prefix 商户退货申请 and both parentheses removed, so a name such as
     * 商户退货申请(X) becomes X. When both are empty, the label is left unchanged. The request for this
     * callback is made at the end of onGetDateSuccess, after data has been set.
     */
    @Override
    public void setReturnCause(Map<String, String> returnCause) {
        this.returnCause = returnCause;
        String name = null;
        if (!TextUtils.isEmpty(workflow_code)) {
            String workflowCode = WorkflowCode.get(workflow_code);
            name = workflowCode.replace("商户退货申请", "").replace("(", "").replace(")", "");
        }
        if (this.returnCause.get(data.getReturnCause()) != null) {
            mBinding.tvReturnCause.setText(this.returnCause.get(data.getReturnCause()));
        } else if (!TextUtils.isEmpty(name)) {
            mBinding.tvReturnCause.setText(name);
        }
    }

    @Override
    protected RefundAuditPresenter createPresenter() {
        return new RefundAuditPresenter();
    }

    /**
     * The order of steps matters here: initProductDetailRecyclerView reads bean, initRecyclerView
     * must create humorImgAndVideoAdpter before addListener attaches its callbacks, and lists must
     * exist before the adapter is built around it.
     */
    @Override
    protected void initWidget() {
        gPrintContent = new GPrintContent();
        if (getIntent() != null) {
            workflow_code = getIntent().getStringExtra("WORKFLOW_CODE");
            bean = (WorkflowTaskBaseBean) getIntent().getSerializableExtra("ITEM_DATA");
            projectId = getIntent().getStringExtra("refundId");
            pushType = getIntent().getStringExtra("pushType");
        }
        // The purchaser-name row is shown only for NEW_REFUND_ORDER tasks.
        if ("NEW_REFUND_ORDER".equals(bean.getWorkflowCode())) {
            mBinding.llPurchaseUserName.setVisibility(View.VISIBLE);
        } else {
            mBinding.llPurchaseUserName.setVisibility(View.GONE);
        }
        // The adapter built in initRecyclerView receives this same list object, so adds and
        // removes made here show up there after a notify call.
        lists = new ArrayList<>();//需要上传的照片
        picturePaths = new ArrayList<>();
        // Sets the shared static image-selection setting in BaseConfig before any photo is picked;
        // because it is static, the value stays in place after this screen closes.
        BaseConfig.MULTI_SELECTION_IMG = 2; // 添加图片
        initProductDetailRecyclerView();
        auditStatus = getIntent().getStringExtra("getStatus");
        // The upload card is hidden by default and reopened only for status "1", so
        // already-audited tasks cannot attach photos.
        mBinding.carImgUpload.setVisibility(View.GONE);
        if (auditStatus != null) {
            if (auditStatus.equals("1")) {
                /**
                 * 待审核状态,允许填写审批内容
                 */
                mBinding.llAuditComment.setVisibility(View.VISIBLE);
                mBinding.llRefundAudit.setVisibility(View.VISIBLE);
                mBinding.carImgUpload.setVisibility(View.VISIBLE);
            } else {
                /**
                 * 已审核状态,不允许填写审批内容
                 */
                mBinding.llRefundAudit.setVisibility(View.GONE);
                mBinding.llAuditComment.setVisibility(View.GONE);

                // The revoke card depends on a preference flag stored as the text "true" or
                // "false"; onDestroy writes "false" back, so the flag does not carry over past
                // this screen.
                String permission = sharePreferenceUtil.getSPByKey("SHOW_AUDIT_REVOKE_FUNCTION", String.valueOf(Boolean.FALSE));
                if (String.valueOf(Boolean.TRUE).equals(permission)) {
                    mBinding.cardRevoke.setVisibility(View.VISIBLE);
                } else {
                    mBinding.cardRevoke.setVisibility(View.GONE);
                }
            }
        }

        initRecyclerView();
        if (bean != null) {
            /** 审核进度 */
            if (!BaseUtil.isEmptyList(bean.getAuditProgress()) && bean.getAuditProgress().size() > 0) {
                HashMap<String, String> initInfo = bean.getInitInfo();
                if (initInfo != null) {
                    List<AuditProgressBean> auditProgress1 = new ArrayList<>();
                    AuditProgressBean auditProgressBean = new AuditProgressBean();

                    auditProgressBean.setAuditor(initInfo.get("creator"));
                    auditProgressBean.setAuditRemark(initInfo.get("remark"));
                    auditProgressBean.setAuditTime(initInfo.get("creatTime"));
                    auditProgress1.add(auditProgressBean);

                    auditProgress1.addAll(bean.getAuditProgress());


                    StockAdjustProgressAdapter progressAdapter1 = new StockAdjustProgressAdapter(auditProgress1);
                    mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                    mBinding.mRecyclerView.setHasFixedSize(true);
                    mBinding.mRecyclerView.setNestedScrollingEnabled(false);
                    mBinding.mRecyclerView.setFocusable(false);
                    mBinding.mRecyclerView.setAdapter(progressAdapter1);
                }
            } else {
                mBinding.mRecyclerView.setVisibility(View.GONE);
            }
        } else {
            // Without a task bean from the intent, the task is fetched and handled in
            // onGetStockLackListSuccess.
            mPresenter.getSingleWorkflowTaskBeanList(sharePreferenceUtil.getId(), workflow_code, projectId, pushType);
        }

        // While the soft keyboard is up, a bottom spacer takes the keyboard's height so the scroll
        // view can move the comment box above it; hiding the keyboard sets the spacer back to 0.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                ViewGroup.LayoutParams layoutParams = mBinding.llBottomRefundAudit.getLayoutParams();
                layoutParams.height = height;
                mBinding.llBottomRefundAudit.setLayoutParams(layoutParams);
                // The scroll is delayed inside scrollToBottom so that the new spacer height is
                // laid out before scrolling.
                scrollToBottom(height);
                APPLogger.e("kzg", "*******************************显示:" + height);
            }

            @Override
            public void keyBoardHide(int height) {
                APPLogger.e("kzg", "*******************************隐藏:" + height);
                ViewGroup.LayoutParams layoutParams = mBinding.llBottomRefundAudit.getLayoutParams();
                layoutParams.height = 0;
                mBinding.llBottomRefundAudit.setLayoutParams(layoutParams);
            }
        });
        mBinding.svRefundAudit.scrollTo(0, 0);
        addListener();
        // The upload token is requested at start-up, before any photo is picked.
        mPresenter.getUploadToken();
        mBinding.setMyClick(this);
        // The right title action reads "打印"; tapping ll_right runs printBill.
        mBinding.includeTitle.tvRight.setText("打印");
        // Must run after bean is known, because the pass button label depends on its business
        // status.
        initNewRefundOrderStatus();
        // 商品是不是拉回
         if ("NEW_REFUND_ORDER".equals(bean.getWorkflowCode())) {
             // The pull-back result fills pullBackList through initLiveData; the verify-results
             // dialog later receives that list.
             mPresenter.refundOrderIsPullBack();
         }
    }

    /**
     * Both lists turn off their own vertical and nested scrolling so they lay out at full height
     * inside the outer scroll view.
     */
    private void initProductDetailRecyclerView() {
        adapter = new RefundProductDetailAdapter(mContext, R.layout.item_refund_audit);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mBinding.rvRefundAudit.setHasFixedSize(true);
        mBinding.rvRefundAudit.setNestedScrollingEnabled(false);
        mBinding.rvRefundAudit.setFocusable(false);
        mBinding.rvRefundAudit.setLayoutManager(layoutManager);
        mBinding.rvRefundAudit.setAdapter(adapter);

        adjustmentDetailAdapter = new InventoryAdjustmentAdapter(RefundAuditActivity.this);
        // Only this workflow shows the inventory-adjustment section and attaches the adapter to
        // its list.
        if ("WRONG_DELIVERY_REFUND_DIFF".equals(bean.getWorkflowCode())) {
            mBinding.tvInventoryAdjustmentLabel.setVisibility(View.VISIBLE);
            mBinding.cvInventoryAdjustmentLabel.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutAdjustmentManager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            mBinding.rvInventoryAdjustment.setHasFixedSize(true);
            mBinding.rvInventoryAdjustment.setNestedScrollingEnabled(false);
            mBinding.rvInventoryAdjustment.setFocusable(false);
            mBinding.rvInventoryAdjustment.setLayoutManager(layoutAdjustmentManager);
            mBinding.rvInventoryAdjustment.setAdapter(adjustmentDetailAdapter);
        }
    }

    /**
     * Status "3" relabels the pass button as 标记为核实中 ("mark as verifying"), which matches the
     * markVerify branch in showAgainConfirm; any other or empty status keeps 审批通过 ("approve").
     */
    private void initNewRefundOrderStatus() {
        if (!BaseUtil.isEmpty(bean.getBusinessStatus()) && "3".equals(bean.getBusinessStatus())) {
            mBinding.btPass.setText("标记为核实中");
        } else {
            mBinding.btPass.setText("审批通过");
        }
    }

    /**
     * Both add callbacks go through the storage permission before the photo picker opens; the
     * video callback does nothing here.
     */
    private void addListener() {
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
        /**
         * 照片回调
         */
        mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(this, (file, uri) -> {
            String picturePath = file.getAbsolutePath();
            Log.e("ZDK", "图片地址:--" + picturePath);
            selectedImgPaths.add(picturePath);
            picturePaths.add(picturePath);

            HumorImgAndVideoBean humorImgAndVideoBean = new HumorImgAndVideoBean();
            humorImgAndVideoBean.path = picturePath;
            // The display name is the current time in milliseconds with "0" appended.
            humorImgAndVideoBean.fileName = System.currentTimeMillis() + "0";
            lists.add(humorImgAndVideoBean);
            humorImgAndVideoAdpter.notifyItemChanged(0);
            // The delayed message compresses every path in selectedImgPaths, not only the photo
            // just added.
            myHandler.sendEmptyMessageDelayed(HANDLER_UPLOAD_SUCCESS, 200);
        }, false);
    }

    /**
     * Photos show in a 3-column grid. The weigh-record card starts hidden and is shown only when
     * onGetDateSuccess finds REFUND_DIFF records.
     */
    private void initRecyclerView() {

        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        humorImgAndVideoAdpter = new HumorImgAndVideoAdpter(this, lists);
        mBinding.recyclerView.setAdapter(humorImgAndVideoAdpter);

        mBinding.cardWeighRecords.setVisibility(View.GONE);
        weighRecordsAdapter = new WeighRecordsAdapter(this);
        mBinding.rvWeighRecords.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvWeighRecords.setHasFixedSize(true);
        mBinding.rvWeighRecords.setNestedScrollingEnabled(false);
        mBinding.rvWeighRecords.setFocusable(false);
        mBinding.rvWeighRecords.setAdapter(weighRecordsAdapter);
    }

    /**
     * NEW_REFUND_ORDER loads through the process audit-details call, and all other workflows
     * through getRefundAudit. refundId must be numeric text, because Long.valueOf throws on null
     * or non-numeric input. initLiveData calls this again after a deliveryman is assigned, to
     * reload the order.
     */
    @Override
    protected void initData() {
        mBinding.includeTitle.title.setText("退货审核详情");
        projectId = getIntent().getStringExtra("refundId");
        if ("NEW_REFUND_ORDER".equals(workflow_code)) {
            mPresenter.getRefundProcessAuditDetails(Long.valueOf(projectId));
        } else {
            mPresenter.getRefundAudit(Long.valueOf(projectId));
        }
    }

    /**
     * The analytics call sits after the switch, so every click is recorded, whether or not it
     * matched a case.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.bt_pass:
                // 退货审核
                btPassClick();
                break;
            case R.id.bt_reject:
                // 审批拒绝
                btRejectClick();
                break;
            case R.id.bt_revoke:
                // 撤回审核
                showRevokeAuditDialog();
                break;
            case R.id.tv_assign_deliveryman:
                showAssignDeliverymanDialog();
                break;
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                printBill();
                break;
            case R.id.tv_query_telephone:
                // Reads the merchant id from data, so it needs the detail load to have finished.
                UserHelper.jumpMerchantDetails(this, data.getMerchantId());
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * A rejection needs a non-empty comment. For NEW_REFUND_ORDER with a business status set and
     * returnBackFlag 1, the rejection goes through the fallback-node dialog in reject mode; other
     * NEW_REFUND_ORDER tasks confirm and call orderRefundProcessreject with an empty third
     * argument. All other workflows confirm, call the generic reject with the order type and post
     * false on EVENTBUS_KEY.
     */
    private void btRejectClick() {
        if (BaseUtil.isEmpty(mBinding.cetAuditComment.getText().toString())) {

            showToast("请输入审核批语");

            return;
        }
        if ("NEW_REFUND_ORDER".equals(bean.getWorkflowCode())) {
            // 新申请的退货单
           if (!BaseUtil.isEmpty(bean.getBusinessStatus()) && bean.getReturnBackFlag() == 1) {
               showRefundOrderFallbackNodeDialog(getSupportFragmentManager(), bean, true);
           } else {
               new AlertDialog.Builder(this)
                       .setMessage("确认审核拒绝？")
                       .setIcon(R.mipmap.ic_launcher)
                       .setPositiveButton("确定", (dialog, which) -> {
                           mPresenter.orderRefundProcessreject(projectId, mBinding.cetAuditComment.getText().toString(), "");
                           SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                       })
                       .setNegativeButton("取消", (dialog, which) -> SensorsDataAutoTrackHelper.trackDialog(dialog, which))
                       .create().show();
           }
        } else {
            new AlertDialog.Builder(this)
                    .setMessage("确认审核拒绝？")
                    .setIcon(R.mipmap.ic_launcher)
                    .setPositiveButton("确定", (dialog, which) -> {
                        mPresenter.reject(projectId, mBinding.cetAuditComment.getText().toString(), data.getType());
                        LiveEventBus.get().with("EVENTBUS_KEY").post(false);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    })
                    .setNegativeButton("取消", (dialog, which) -> SensorsDataAutoTrackHelper.trackDialog(dialog, which))
                    .create().show();
        }
    }

    /**
     * Worked routing for NEW_REFUND_ORDER: status "3" confirms and marks the task as verifying;
     * "4" opens the verify-results dialog; "6" confirms directly when the handle method equals the
     * RETURN_TO_PROVIDER key and otherwise opens the fallback-node dialog in pass mode; any other
     * status confirms a plain pass. Other workflows pass "", so their confirm text is always
     * 确认审核通过？.
     */
    private void btPassClick() {
        if ("NEW_REFUND_ORDER".equals(workflow_code)) {
            // 商品核实
            if ("3".equals(bean.getBusinessStatus())) {
                showAgainConfirm(bean.getBusinessStatus());
            } else if ("4".equals(bean.getBusinessStatus())) {
                // 核实结果审核
                showRefundOrderVerifyResultsDialog(getSupportFragmentManager(), bean);
            } else if ("6".equals(bean.getBusinessStatus())) {
                if (RefundOrderHandleMethod.RETURN_TO_PROVIDER.getKey().equals(bean.getHandleMethod())) {
                    showAgainConfirm(bean.getBusinessStatus());
                } else {
                    // 非退回供应商时弹窗选择
                    showRefundOrderFallbackNodeDialog(getSupportFragmentManager(), bean, false);
                }
            } else {
                showAgainConfirm(bean.getBusinessStatus());
            }
        } else {
            showAgainConfirm("");
        }
    }

    /**
     * Returns silently until data is loaded and projectId is set. The message depends on the
     * status passed in, but the action reads bean's status again: status "3" calls markVerify for
     * any workflow, NEW_REFUND_ORDER then uses the process pass, and everything else uses the
     * generic pass and posts false on EVENTBUS_KEY.
     */
    private void showAgainConfirm(String businessStatus) {
        if (ObjectUtils.isEmpty(data) || BaseUtil.isEmpty(projectId)) {
            return;
        }
        String mStr;
        if ("3".equals(businessStatus)) {
            mStr = "确认标记为核实中？";
        } else {
            mStr = "确认审核通过？";
        }
        new AlertDialog.Builder(this)
                .setMessage(mStr)
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("确定", (dialog, which) -> {
                    if ("3".equals(bean.getBusinessStatus())) {
                        mPresenter.markVerify(projectId, mBinding.cetAuditComment.getText().toString(), data.getType());
                    } else if ("NEW_REFUND_ORDER".equals(workflow_code)) {
                        mPresenter.orderRefundProcessPass(projectId, mBinding.cetAuditComment.getText().toString());
                    } else {
                        mPresenter.pass(projectId, mBinding.cetAuditComment.getText().toString(), data.getType());
                        LiveEventBus.get().with("EVENTBUS_KEY").post(false);
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .setNegativeButton("取消", (dialog, which) -> SensorsDataAutoTrackHelper.trackDialog(dialog, which))
                .create().show();
    }

    /**
     * Kept as a field so that onDestroy can dismiss it.
     */
    RefundOrderVerifyResultsDialog refundOrderVerifyResultsDialog;

    /**
     * Builds a new dialog on each call and hands it pullBackList, which stays null until the
     * pull-back result arrives. On confirm, the dialog's request is stored in the field that
     * getRefundProcessPassRequest returns, and then orderRefundProcessPass is called with the
     * current comment.
     */
    public void showRefundOrderVerifyResultsDialog(FragmentManager fragmentManager, WorkflowTaskBaseBean bean) {
        refundOrderVerifyResultsDialog = new RefundOrderVerifyResultsDialog(this, bean, pullBackList);
        refundOrderVerifyResultsDialog.setOnDialogClickListener(new RefundOrderVerifyResultsDialog.OnDialogClickListener() {
            @Override
            public void onCancel(View view) {
                refundOrderVerifyResultsDialog.dismiss();
            }

            @Override
            public void onConfirm(RefundProcessPassRequest refundProcessPassRequest) {
                RefundAuditActivity.this.refundProcessPassRequest = refundProcessPassRequest;
                mPresenter.orderRefundProcessPass(projectId, mBinding.cetAuditComment.getText().toString());
            }
        });
        if (refundOrderVerifyResultsDialog.isAdded()) {
            fragmentManager.beginTransaction().remove(refundOrderVerifyResultsDialog).commitAllowingStateLoss();
        }
        refundOrderVerifyResultsDialog.show(fragmentManager, "");
    }

    /**
     * Kept as a field so that onDestroy can dismiss it.
     */
    RefundOrderFallbackNodeDialog refundOrderFallbackNodeDialog;
    /**
     * On confirm, four cases apply. Reject mode with returnBackFlag 1 rejects with the
     * secondary-sales choice. Reject mode with any other flag does nothing. Pass mode with a
     * status other than "6" does nothing. Pass mode with status "6" copies five fields into a
     * fresh request and calls orderRefundProcessPass. The bean used inside the listener is this
     * method's parameter, not the field.
     */
    public void showRefundOrderFallbackNodeDialog(FragmentManager fragmentManager, WorkflowTaskBaseBean bean, boolean isRejectClick) {
        refundOrderFallbackNodeDialog = new RefundOrderFallbackNodeDialog(this, bean, isRejectClick, data);
        refundOrderFallbackNodeDialog.setOnDialogClickListener(new RefundOrderFallbackNodeDialog.OnDialogClickListener() {
            @Override
            public void onCancel(View view) {
                refundOrderFallbackNodeDialog.dismiss();
            }

            @Override
            public void onConfirm(RefundProcessPassRequest refundProcessPassRequest) {
                if (BaseUtil.isEmpty(bean.getBusinessStatus()) || !"6".equals(bean.getBusinessStatus()) || isRejectClick) {
                    if (bean.getReturnBackFlag() == 1 && isRejectClick) {
                        mPresenter.orderRefundProcessreject(projectId, mBinding.cetAuditComment.getText().toString(), refundProcessPassRequest.getIsEffectSecondarySales());
                    }
                    return;
                }
                RefundAuditActivity.this.refundProcessPassRequest = new RefundProcessPassRequest();
                RefundAuditActivity.this.refundProcessPassRequest.setIsEffectSecondarySales(refundProcessPassRequest.getIsEffectSecondarySales());
                RefundAuditActivity.this.refundProcessPassRequest.setDesignatedDepartment(refundProcessPassRequest.getDesignatedDepartment());
                RefundAuditActivity.this.refundProcessPassRequest.setDesignatedUserId(refundProcessPassRequest.getDesignatedUserId());
                RefundAuditActivity.this.refundProcessPassRequest.setDesignatedUserType(refundProcessPassRequest.getDesignatedUserType());
                RefundAuditActivity.this.refundProcessPassRequest.setIsDesignated(refundProcessPassRequest.getIsDesignated());
                mPresenter.orderRefundProcessPass(projectId, mBinding.cetAuditComment.getText().toString());
            }
        });
        if (refundOrderFallbackNodeDialog.isAdded()) {
            fragmentManager.beginTransaction().remove(refundOrderFallbackNodeDialog).commitAllowingStateLoss();
        }
        refundOrderFallbackNodeDialog.show(fragmentManager, "");
    }

    /**
     * 订单详情的撤回审核
     */
    private void showRevokeAuditDialog() {
        if (ObjectUtils.isNotEmpty(revokeAuditDialog)) {
            revokeAuditDialog.dismiss();
        }
        revokeAuditDialog = new RevokeAuditDialog(this)
                .setCancelable(true)
                .builder();

        revokeAuditDialog.setOnDialogItemClickListener(new RevokeAuditDialog.OnDialogItemClickListener() {
            @Override
            public void onConfirmClick(String input) {
                mPresenter.reject(projectId, input, data.getType());
                LiveEventBus.get().with("EVENTBUS_KEY").post(false);
                finish();
            }
        });
        revokeAuditDialog.show();
    }


    @Override
    protected void initLiveData() {
        super.initLiveData();
        // A successful deliveryman assignment reloads the order details, so the assign button and
        // pickup info are worked out again.
        mPresenter.getAssignByRefundOrderNoLive().observe(this, aBoolean -> {
            initData();
        });

        // Marking as verifying closes the screen after posting false on EVENTBUS_KEY.
        mPresenter.getMarkVerifyLive().observe(this, aBoolean -> {
            LiveEventBus.get().with("EVENTBUS_KEY").post(false);
            finish();
        });
        // 商品是否拉回
        mPresenter.getRefundOrderIsPullBackLive().observe(this, resultBean -> {
            if (ObjectUtils.isNotEmpty(resultBean)) {
                // Each non-empty result replaces the list with one WarehouseBean per map entry, in
                // the map's iteration order; an empty result leaves the previous list, or null, in
                // place.
                pullBackList = new ArrayList<>();
                resultBean.entrySet().stream().forEach(pullBackListBean -> {
                    String key = pullBackListBean.getKey();
                    String value = pullBackListBean.getValue();
                    WarehouseBean warehouseBean = new WarehouseBean(key, value);
                    pullBackList.add(warehouseBean);
                });
            }
        });
    }

    /**
     * 指派配送员
     */
    private void showAssignDeliverymanDialog() {
        AssignDeliverymanDialog dialog = new AssignDeliverymanDialog(this, mBinding.getBean().getShopId())
                .setCancelable(true)
                .builder();
        dialog.setOnDialogItemClickListener(deliveryman -> {
            RefundOrderBean refundOrder = mBinding.getBean();
            AssignDeliverymanReq req = new AssignDeliverymanReq();
            req.setRefundOrderNo(refundOrder.getRefundOrderNo());
            req.setDeliverymanId(deliveryman.getId());
            req.setOldDeliverymanId(ObjectUtils.isNotEmpty(refundOrder.getRefundOrderDeliverymanTask())
                    ? refundOrder.getRefundOrderDeliverymanTask().getDeliverymanId() : null);
            mPresenter.assignByRefundOrderNo(req);
        });
        dialog.show();
    }

    @Override
    public void onGetStockLackListSuccess(ArrayList<WorkflowTaskBaseBean> mWorkflowTask) {
        if (mWorkflowTask == null) {
            mWorkflowTask = new ArrayList<>();
        }
        if (mWorkflowTask.size() > 0) {
            bean = mWorkflowTask.get(0);
            if (!BaseUtil.isEmptyList(bean.getAuditProgress()) && bean.getAuditProgress().size() > 0) {
                HashMap<String, String> initInfo = bean.getInitInfo();
                if (initInfo != null) {
                    List<AuditProgressBean> auditProgress = new ArrayList<>();
                    AuditProgressBean auditProgressBean = new AuditProgressBean();
                    auditProgressBean.setAuditor(initInfo.get("creator"));
                    auditProgressBean.setAuditRemark(initInfo.get("remark"));
                    auditProgressBean.setAuditTime(initInfo.get("creatTime"));
                    auditProgress.add(auditProgressBean);
                    auditProgress.addAll(bean.getAuditProgress());


                    StockAdjustProgressAdapter progressAdapter = new StockAdjustProgressAdapter(auditProgress);
                    mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                    mBinding.mRecyclerView.setHasFixedSize(true);
                    mBinding.mRecyclerView.setNestedScrollingEnabled(false);
                    mBinding.mRecyclerView.setFocusable(false);
                    mBinding.mRecyclerView.setAdapter(progressAdapter);
                }
            } else {
                mBinding.mRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onGetDateSuccess(RefundOrderBean refundOrderBean) {
        this.data = refundOrderBean;
        if (ObjectUtils.isEmpty(refundOrderBean)) {
            return;
        }
        // 0 shows 否 ("no"); any other value shows 是 ("yes").
        mBinding.tvIsDesignated.setText(refundOrderBean.getIsDesignated() == 0 ? "否" : "是");

        // From here on, audit calls use the order's own id.
        projectId = data.getId();
        // Copies provider type and handle method into bean. btPassClick reads the handle method
        // later, so the routing for status "6" depends on this load having finished.
        bean.setProviderType(data.getProviderType());
        if (ObjectUtils.isNotEmpty(data.getOrderRefundAuditAttribute())) {
            bean.setHandleMethod(data.getOrderRefundAuditAttribute().getHandleMethod());
        }
        // The task details go through a JSON round trip into a typed bean. A null or empty result
        // is replaced by a blank bean, so the isPullBack read below always has an object to read
        // from.
        RefundOrderAuditBean refundOrderAuditBean = JSONObject.parseObject(JSONObject.toJSONString(bean.getDetails()), RefundOrderAuditBean.class);
        if (ObjectUtils.isEmpty(refundOrderAuditBean)) {
            refundOrderAuditBean = new RefundOrderAuditBean();
        }
        if (ObjectUtils.isNotEmpty(refundOrderAuditBean.getIsPullBack())) {
            data.setPullBackStr(refundOrderAuditBean.getIsPullBack());
        }
        // The binding is set after pullBackStr is copied in, so the layout shows the updated
        // value.
        mBinding.setBean(data);
        List<RefundOrderProductSnapshotBean> snapshotList = refundOrderBean.getRefundOrderProductSnapshots();
        adapter.setData(snapshotList);
        adjustmentDetailAdapter.setData(refundOrderBean.getRefundOrderAdjustStockInfoList());

        addRefundImage(mBinding.llRefundImage, refundOrderBean.getImageurls());
        /* 设置取件信息隐藏 */
        mBinding.setIsShowPickUpInfo(false);

        // Pickup info is shown only when a deliveryman task exists with fetch status 1 or 3, which
        // are the two statuses that get a named remark below.
        RefundOrderBean.RefundOrderDeliverymanTaskBean refundOrderDeliverymanTask = data.getRefundOrderDeliverymanTask();
        if (ObjectUtils.isNotEmpty(refundOrderDeliverymanTask) && (refundOrderDeliverymanTask.getFetchStatus() == 1 || refundOrderDeliverymanTask.getFetchStatus() == 3)) {
            mBinding.setIsShowPickUpInfo(true);
        }
        if (ObjectUtils.isNotEmpty(refundOrderDeliverymanTask)) {
            if (ObjectUtils.isNotEmpty(refundOrderDeliverymanTask.getImageurlsX())) {
                addRefundImage(mBinding.llRefundPickupImage, refundOrderDeliverymanTask.getImageurlsX());
            }
            if (refundOrderDeliverymanTask.getFetchStatus() == 3) {
                mBinding.tvRefundOrderDeliverymanTaskRemark.setText(String.format("配送员%s已拒收货物,%s",refundOrderDeliverymanTask.getDeliverymanNameX(), refundOrderDeliverymanTask.getRemark()));
            } else if (refundOrderDeliverymanTask.getFetchStatus() == 1) {
                mBinding.tvRefundOrderDeliverymanTaskRemark.setText(String.format("配送员%s已取回货物,%s", refundOrderDeliverymanTask.getDeliverymanNameX(), refundOrderDeliverymanTask.getRemark()));
            } else {
                mBinding.tvRefundOrderDeliverymanTaskRemark.setText(refundOrderDeliverymanTask.getRemark());
            }

        }

        mBinding.tvTime.setText(DateTimeUtils.stampToDate(refundOrderBean.getTimestamp()));

        String paymethod = refundOrderBean.getPayMethod();
        mBinding.tvPaymethod.setText(OrderPayMethod.get(paymethod));

        // A missing return shipping price is written back into the order as "0.00" and shown as
        // ¥0.00.
        if (refundOrderBean.getReturnShippingPrice() == null) {
            refundOrderBean.setReturnShippingPrice("0.00");
        }
        mBinding.tvReturnShippingPrice.setText("¥" + refundOrderBean.getReturnShippingPrice());

        if (BaseUtil.isNotEmpty(refundOrderBean.getAuditRecord())) {
            mBinding.tvAuditHistory.setText(Html.fromHtml(refundOrderBean.getAuditRecord()));
        }

        /** 设置退货单指派配送员按钮 */
        mBinding.setIsShowAssignByRefundOrderNo(false);
        boolean isPermission = sharePreferenceUtil.getKeyValuePermission("ASSIGN_BY_REFUND_ORDER_NO_PERMISSION");
        if (mBinding.llRefundAudit.getVisibility() == View.VISIBLE && isPermission &&
                (
                        "REFUND_ORDER".equals(workflow_code) ||
                                "NEW_REFUND_ORDER".equals(bean.getWorkflowCode()) ||
                                "CUSTOMER_REQUEST_CANCEL".equals(bean.getWorkflowCode()) ||
                                "WRONG_DELIVERY_REFUND_DIFF".equals(bean.getWorkflowCode()) ||
                                "DONG_GUANG_PRODUCE_REFUND_ORDER".equals(workflow_code) ||
                                "REFUND_NOPRODUCT_OF_WHOLE_AND_BRANCH".equals(workflow_code) ||
                                "REFUND_DIFF_OF_WHOLE_AND_BRANCH".equals(workflow_code) ||
                                "REFUND_ORDER_OF_BRANCH".equals(workflow_code) ||
                                "DONG_GUANG_DISTRIBUTION_REFUND_ORDER".equals(workflow_code)
                )) {
            if ("CUSTOMER_REQUEST_CANCEL".equals(bean.getWorkflowCode())) {
                mBinding.setIsShowAssignByRefundOrderNo(true);
                if (ObjectUtils.isNotEmpty(refundOrderDeliverymanTask) && refundOrderDeliverymanTask.getFetchStatus() != 0) {
                    mBinding.setIsShowAssignByRefundOrderNo(false);
                }
            } else {
                if (ObjectUtils.isNotEmpty(refundOrderDeliverymanTask) && refundOrderDeliverymanTask.getFetchStatus() == 0) {
                    mBinding.setIsShowAssignByRefundOrderNo(true);
                }
            }
        }

        /**
         * 称重记录
         */
        mBinding.cardWeighRecords.setVisibility(View.GONE);
        if ("REFUND_DIFF".equals(bean.getWorkflowCode()) && ObjectUtils.isNotEmpty(data) && ObjectUtils.isNotEmpty(data.getWeighRecordList()) && data.getWeighRecordList().size() > 0) {
            weighRecordsAdapter.setData(data.getWeighRecordList());
            mBinding.cardWeighRecords.setVisibility(View.VISIBLE);
            BigDecimal total = data.getWeighRecordList().stream().map(weighRecordBean -> new BigDecimal(weighRecordBean.getWeight())).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
            mBinding.tvAllWeigh.setText(String.format("秤重总和：%sKG", DataHepler.subZeroAndDot(total.doubleValue(), 8)));

        }
        // Requested last, so setReturnCause runs after data is set.
        mPresenter.returnCause();

    }


    /**
     * Clears the layout, then adds one 80dp square image per comma-separated URL, each with a 10dp
     * left and top margin from a shared params object. A null list leaves the layout empty; an
     * empty string still splits into one blank entry.
     */
    private void addRefundImage(FlowTabLayout ftb, String imgList) {
        ftb.removeAllViews();
        if (imgList != null) {
            String[] arrays = imgList.split(",");
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtils.dip2px(this, 80), UIUtils.dip2px(this, 80));
            params.setMargins(UIUtils.dip2px(this, 10), UIUtils.dip2px(this, 10), 0, 0);
            for (String s : arrays) {
                ImageView item_iv = new ImageView(mContext);
                item_iv.setScaleType(ImageView.ScaleType.FIT_XY);
                item_iv.setLayoutParams(params);
                ImageManager.loadUrlImage(mContext, s, item_iv);
                ftb.addView(item_iv);
                item_iv.setOnClickListener(view -> {
                    startBrowse(0, item_iv, s);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
        }
    }

    /**
     * Opens the browser with just the tapped image. Position is therefore 0, and the single rect
     * is the drawable's bounds inside the view, used for the opening transition.
     */
    private void startBrowse(int position, ImageView imageView, String pic) {

        // 图片在控件中的显示区域
        List<Rect> rectList = new ArrayList<>();
        rectList.add(JMatrixUtil.getDrawableBoundsInView(imageView));

        ArrayList<String> picList = new ArrayList<String>(Arrays.asList(pic));
        JBrowseImgActivity.start(this, picList, position, rectList);
    }

    /**
     * The 100 ms delay lets the enlarged bottom spacer lay out first; the view then scrolls down
     * by the keyboard height from its current offset.
     */
    private void scrollToBottom(final int keyboardHeight) {
        mBinding.svRefundAudit.postDelayed(() -> {
            APPLogger.e("kzg", "********************getMeasuredHeight:" + mBinding.svRefundAudit.getMeasuredHeight());
            mBinding.svRefundAudit.smoothScrollTo(0, mBinding.svRefundAudit.getScrollY() + keyboardHeight);

        }, 100);

    }


    /**
     * 压缩图片,并刷新对应的进度
     *
     * @param path 路径
     * @param type 类型
     */
    private void dealImage(final String path, int position, int type) {
        ThreadPool.runThread(() -> {
            new BitmapDealWorkerTask(type, position).execute(path);
        });
    }

    /**
     * 处理打开图片选择
     */
    private void initPermission() {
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
     * 删除图片和文件
     */
    private void MyImageDeleteItem(int position, ArrayList<HumorImgAndVideoBean> lists, ArrayList<String> selectedImgPaths, ArrayList<String> picturePaths) {
        lists.remove(position);
        selectedImgPaths.remove(position);
        /*索引在picturePaths范围内才删除*/
        if (position < picturePaths.size()) {
            picturePaths.remove(position);

        }
    }

    /**
     * 点击图片查看图片
     *
     * @param position 索引
     */
    private void MyImageClick(int position, ArrayList<String> picturePaths) {
        String[] strs = new String[picturePaths.size()];
        for (int imgCount = 0; imgCount < picturePaths.size(); imgCount++) {
            strs[imgCount] = picturePaths.get(imgCount);
        }
        PhotoBrowserActivity.startPreview(this, position, strs, R.mipmap.ic_question_add, false);
    }

    /**
     * 长按图片和文件
     *
     * @param position 索引
     * @param lists    集合
     */
    private void MyImageLongClick(int position, ArrayList<HumorImgAndVideoBean> lists, ArrayList<String> selectedImgPaths, ArrayList<String> picturePaths, int seType) {
        if (selectedImgPaths.size() == 0) {
            return;
        }
        new AlertView("提示", "确定删除这张照片吗？", null, new String[]{
                "取消", "确定"},
                null, mContext, AlertView.Style.Alert, (o, position1) -> {
            if (position1 == 1) {
                lists.remove(position);
                selectedImgPaths.remove(position);
                /*索引在picturePaths范围内才删除*/
                if (position < picturePaths.size()) {
                    picturePaths.remove(position);

                }
                humorImgAndVideoAdpter.notifyDataSetChanged();
            }
        }).show();
    }

    /**
     * 选择图片/拍照
     */
    private void selectLocalImg() {
        showPhotoSelectPop();
    }

    /**
     * Item 0 opens the gallery and item 1 the camera; either result comes back through
     * onActivityResult to the photo callback set in addListener.
     */
    public void showPhotoSelectPop() {
        ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.addMenuItem("从相册中选择").addMenuItem("拍一张照片");
        actionSheet.setTitle("");
        actionSheet.setMenuListener(new ActionSheet.MenuListener() {
            @Override
            public void onItemSelected(int id, String title) {
                switch (id) {
                    case 0:
                        //选择图片
                        mLqrPhotoSelectUtils.selectPhoto();
                        break;
                    case 1:
                        //拍照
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


    /**
     * Returns the live list. An entry holds the compressed path once its task has finished, and
     * the original path until then.
     */
    @Override
    public ArrayList<String> getImageurls() {

        return selectedImgPaths;
    }

    @Override
    public void auditSuccess() {
        finish();
    }

    /**
     * Creates an empty request when no dialog has filled one, so the returned value is never null.
     */
    @Override
    public RefundProcessPassRequest getRefundProcessPassRequest() {
        if (ObjectUtils.isEmpty(refundProcessPassRequest)) {
            refundProcessPassRequest = new RefundProcessPassRequest();
        }
        return refundProcessPassRequest;
    }

    /**
     * Every result goes to the photo helper first, which may fire the photo callback. The printer
     * results follow: once Bluetooth is enabled the device list opens, and once a device is chosen
     * the connection slot id is closed and reconnected to the returned address. Exceptions from
     * the printer calls are only printed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 启动拍照，回传的方法
         * */
        mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            String picturePath = file.getAbsolutePath();
            selectedImgPaths.add(picturePath);
            picturePaths.add(picturePath);

            HumorImgAndVideoBean humorImgAndVideoBean = new HumorImgAndVideoBean();
            humorImgAndVideoBean.path = picturePath;
            humorImgAndVideoBean.fileName = System.currentTimeMillis() + "0";
            lists.add(humorImgAndVideoBean);
            humorImgAndVideoAdpter.notifyItemChanged(0);
            myHandler.sendEmptyMessageDelayed(HANDLER_UPLOAD_SUCCESS, 200);
        }
        /******************************佳博打印***********************************/
        // 蓝牙开启结果
        if (requestCode == JiaBoPrintHelper.REQUEST_ENABLE_BT) {
            if (resultCode == RESULT_OK) {
                startActivityForResult(new Intent(this, BluetoothDeviceList.class), JiaBoPrintHelper.REQUEST_CONNECT_DEVICE);
            } else {
                ToastUtils.show(R.string.bluetooth_is_not_enabled);
            }
        } else if (requestCode == JiaBoPrintHelper.REQUEST_CONNECT_DEVICE && data != null) {
            // 选择蓝牙打印机返回
            try {
                JiaBoPrintHelper.closeport(id);
                String address = data.getStringExtra("address");
                JiaBoPrintHelper.connectBluetoothCallback(id, address);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Printer broadcasts are received only between onStart and onStop, so connection toasts and
     * the loading state change only while the screen is visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter("com.android.example.USB_PERMISSION");
        filter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
        filter.addAction("action_query_printer_state");
        filter.addAction("action_connect_state");
        filter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(receiver);
    }

    /**
     * Resets the revoke flag so the next audit screen starts with it off, then dismisses any open
     * audit dialogs.
     */
    @Override
    protected void onDestroy() {
        sharePreferenceUtil.setSPByKey("SHOW_AUDIT_REVOKE_FUNCTION", String.valueOf(Boolean.FALSE));
        if (ObjectUtils.isNotEmpty(refundOrderVerifyResultsDialog)) {
            refundOrderVerifyResultsDialog.dismissAllowingStateLoss();
        }
        if (ObjectUtils.isNotEmpty(refundOrderFallbackNodeDialog)) {
            refundOrderFallbackNodeDialog.dismissAllowingStateLoss();
        }
        super.onDestroy(); // after the dismissals: a dialog fragment it has destroyed can no longer dismiss
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_refund_audit;
    }

    /**
     * 处理图片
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
            return BitmapUtil.compressImage(MyApplication.getContext(), params[0], false);
        }

        @Override
        protected void onPostExecute(String img_path) {
            super.onPostExecute(img_path);
            position = selectedImgPaths.indexOf(srcPath);
            if (position < 0) return;
            if (position < lists.size()) {
                // Marks the row as fully processed and posts SHANG_PORESS with the row index, so
                // that MyHandler refreshes that row.
                lists.get(position).proess = 100;
                Message message = myHandler.obtainMessage();
                message.what = SHANG_PORESS;
                message.arg1 = position;
                myHandler.sendMessage(message);
            }
            /*保存压缩后的地址*/
            selectedImgPaths.set(position, img_path);
        }
    }

    /**
     * Message codes that MyHandler handles; both refresh the row given in arg1.
     */
    private static final int SHANG_SUCCESS = 12;
    private static final int SHANG_PORESS = 13;

    /**
     * Holds the activity weakly, so delayed messages do not keep a closed screen alive; messages
     * that arrive after the activity has been collected are dropped. The casts assume the activity
     * is a RefundAuditActivity.
     */
    static class MyHandler extends Handler {
        WeakReference<Activity> mWeakReference;

        MyHandler(Activity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final Activity activity = mWeakReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case SHANG_PORESS:
                        ((RefundAuditActivity) activity).humorImgAndVideoAdpter.notifyItemChanged(msg.arg1);
                        break;
                    case SHANG_SUCCESS:
                        ((RefundAuditActivity) activity).humorImgAndVideoAdpter.notifyItemChanged(msg.arg1);
                        break;
                    case HANDLER_UPLOAD_SUCCESS:
                        // Starts a compression task for every selected path, passing the loop
                        // index as the position.
                        for (int i = 0; i < ((RefundAuditActivity) activity).selectedImgPaths.size(); i++) {
                            ((RefundAuditActivity) activity).dealImage(((RefundAuditActivity) activity).selectedImgPaths.get(i), i, 0);
                        }
                        break;
                }

            }
        }

    }

    /**
     * 打印小票  1.单据打印  2.切换打印机  3:断开当前连接
     */
    private void printBill() {
        JiaBoPrintPermissionUtils.requirePermission(this, new JiaBoPrintPermissionUtils.OnPermissionListener() {
            @Override
            public void onGranted() {
                if (JiaBoPrintHelper.isCanPrint(RefundAuditActivity.this, id)) {
                    selectPrintMethod();
                }
            }

            @Override
            public void onDenied() {

            }

            @Override
            public void onNotGranted() {

            }
        });
    }

    /**
     * Menu index 0 prints, 1 opens the Bluetooth device list for a new printer, and 2 disconnects
     * slot id.
     */
    private void selectPrintMethod() {
        ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.addMenuItem("直接打印").addMenuItem("切换打印机").addMenuItem("断开当前连接");
        actionSheet.setTitle("");
        actionSheet.setMenuListener(new ActionSheet.MenuListener() {
            @Override
            public void onItemSelected(int position, String title) {
                switch (position) {
                    case 0:
                        //直接打印
                        sendReceiptWithResponse();
                        break;
                    case 1:
                        //打印机连接
                        Intent intent = new Intent(RefundAuditActivity.this, BluetoothDeviceList.class);
                        startActivityForResult(intent, JiaBoPrintHelper.REQUEST_CONNECT_DEVICE);
                        break;
                    case 2:
                        //断开当前连接
                        JiaBoPrintHelper.btnDisConn(RefundAuditActivity.this, id);
                        break;
                }
            }

            @Override
            public void onCancel() {

            }
        });
        actionSheet.show();
    }

    /**
     * 打印退货单小票
     */
    void sendReceiptWithResponse() {
        if (ObjectUtils.isEmpty(data)) {
            showToast("打印出错出错，数据为空");
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
                .sendDataImmediately(gPrintContent.sendReceiptWithResponse(data, bean, returnCause.get(data.getReturnCause())));
    }

    /**
     * Created in initRecyclerView and filled in onGetDateSuccess for REFUND_DIFF.
     */
    private WeighRecordsAdapter weighRecordsAdapter;
    /**
     * Null until the pull-back result arrives; it is passed to the verify-results dialog.
     */
    List<WarehouseBean> pullBackList;

    /**
     * Of the registered actions, only action_connect_state is handled. A disconnect is announced
     * only when it concerns slot id, "connecting" shows the loading view, and "failed" or
     * "connected" hide it with a toast.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            switch (action) {
                case "action_connect_state":
                    int state = intent.getIntExtra("state", -1);
                    int deviceId = intent.getIntExtra("id", -1);
                    switch (state) {
                        case DeviceConnFactoryManager.CONN_STATE_DISCONNECT:
                            // 连接断开
                            if (id == deviceId) {
                                ToastUtils.show(getString(R.string.str_conn_state_disconnect));
                                hideLoading();
                            }
                            break;
                        case DeviceConnFactoryManager.CONN_STATE_CONNECTING:
                            // 连接中
                            showLoading();
                            break;
                        case DeviceConnFactoryManager.CONN_STATE_FAILED:
                            // 连接失败
                            ToastUtils.show(getString(R.string.str_conn_state_disconnect));
                            hideLoading();
                            break;
                        case DeviceConnFactoryManager.CONN_STATE_CONNECTED:
                            // 已连接
                            ToastUtils.show(getString(R.string.str_conn_state_connected));
                            hideLoading();
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
    };

}
