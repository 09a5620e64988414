/*
 * Shows one recharge approval task and lets the user pass, reject or revoke it. initWidget reads
 * the intent. With a task object it fills the summary from that task and asks the presenter for
 * the order. Without one it asks the presenter for the task, and onGetStockLackListSuccess fills
 * the summary when the first task arrives. onGetDateSuccess fills the order fields and thumbnails
 * and replaces projectId with the order's id, which pass, reject and revoke send along with
 * itemData's workflow code. initData uses the "getStatus" extra to choose between the audit
 * controls and the revoke card, and a keyboard listener sizes a bottom spacer so the comment field
 * stays in view.
 */
package com.brilalio.erp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.brilalio.erp.R;
import com.brilalio.erp.adapter.audit.StockAdjustProgressAdapter;
import com.brilalio.erp.base.APPLogger;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.bean.RechargeOrderBean;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.bean.WorkflowTaskRecordBean;
import com.brilalio.erp.bean.audit.AuditProgressBean;
import com.brilalio.erp.bean.audit.list.ManagerRechargeAuditBean;
import com.brilalio.erp.constant.PrivatePhoneBusinessType;
import com.brilalio.erp.dialong.datacenter.RevokeAuditDialog;
import com.brilalio.erp.dict.RechargeOrderManagerPaymentMethod;
import com.brilalio.erp.dict.RechargeOrderSource;
import com.brilalio.erp.dict.WorkflowCode;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.mvvp.contract.RechargeAuditContract;
import com.brilalio.erp.mvvp.presenter.RechargeAuditPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.ImageManager;
import com.brilalio.erp.utils.SoftKeyBoardListener;
import com.brilalio.erp.utils.TimeUtils;
import com.brilalio.erp.utils.UIUtils;
import com.brilalio.erp.views.BrowseImgView.util.JMatrixUtil;
import com.brilalio.erp.views.ClearEditText;
import com.brilalio.erp.views.FlowTabLayout;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * @MethodDescribe 充值审核
 */
public class RechargeAuditActivity extends BaseActivity<RechargeAuditPresenter> implements RechargeAuditContract.View {

    @BindView(R.id.tv_merchant_name)
    TextView tvMerchantName;
    @BindView(R.id.tv_merchant_telephone)
    TextView tvMerchantTelephone;
    @BindView(R.id.tv_recharge_amount)
    TextView tvRechargeAmount;
    @BindView(R.id.tv_gift_amount)
    TextView tvGiftAmount;
    @BindView(R.id.tv_recharge_order_no)
    TextView tvRechargeOrderNo;
    @BindView(R.id.tv_recharge_method)
    TextView tvRechargeMethod;
    @BindView(R.id.tv_pay_method)
    TextView tvPayMethod;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_audit_history)
    TextView tvAuditHistory;
    @BindView(R.id.tv_submit_user)
    TextView tvSubmitUser;
    @BindView(R.id.tv_submit_time)
    TextView tvSubmitTime;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.ll_refund_image)
    FlowTabLayout mFlowTabLayout;
    @BindView(R.id.cet_audit_comment)
    ClearEditText auditComment;
    @BindView(R.id.ll_refund_audit)
    LinearLayout ll_refund_audit;
    @BindView(R.id.ll__audit_comment)
    LinearLayout ll_audit_comment;
    @BindView(R.id.ll_bottom_recharge_audit)
    LinearLayout llBottom;
    @BindView(R.id.sv_recharge_audit)
    NestedScrollView scrollView;
    @BindView(R.id.mRecyclerViewtextView6)
    CardView mRecyclerViewtextView6;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_recharge_method)
    LinearLayout llRechargeMethod;
    @BindView(R.id.ll_gift_amount)
    LinearLayout llGiftAmount;
    @BindView(R.id.ll_pay_time)
    LinearLayout llPayTime;
    @BindView(R.id.card_revoke)
    CardView cardRevoke;
    @BindView(R.id.title)
    TextView title;

    /**
     * Kept so showRevokeAuditDialog can dismiss the previous dialog before building a new one.
     */
    RevokeAuditDialog revokeAuditDialog;

    /**
     * The last non-empty order delivered to onGetDateSuccess.
     */
    private RechargeOrderBean data;

    /**
     * Starts as the "rechargeId" extra and is overwritten by the order id in onGetDateSuccess;
     * this is the id sent with pass and reject.
     */
    private String projectId;//目前填充的审批id
    private String pushType;//推送传递过来的审核的类型
    /**
     * Comes from the intent or from the first task the presenter returns; pass, reject, revoke and
     * the telephone lookup all read its workflow code.
     */
    private WorkflowTaskBaseBean itemData;


    /**
     * Status "2" gives the approved label and any other value gives the rejected label, so a
     * record with "3" shows as rejected.
     */
    private String getStatus(String status) {
        return status.equals("2") ? "审核通过" : "审核驳回";
    }

    @Override
    protected void initWidget() {

        if (getIntent() != null) {
            itemData = (WorkflowTaskBaseBean) getIntent().getSerializableExtra("itemData");
            projectId = getIntent().getStringExtra("rechargeId");
            pushType=getIntent().getStringExtra("pushType");
        }

        // Only with a task from the intent is the order requested here; the recharge id is read
        // again and parsed to a long, so "1024" becomes 1024L.
        if (itemData != null) {
            title.setText(WorkflowCode.get(itemData.getWorkflowCode()));
            String id= getIntent().getStringExtra("rechargeId");
            mPresenter.getRechargeAudit(Long.valueOf(id),itemData.getWorkflowCode());

            itemDataHasValue();

            // For the shop wallet recharge workflow the gift amount, recharge method and pay time
            // rows are hidden. onGetDateSuccess still fills them, but they stay out of view.
            if("MANAGER_SHOP_WALLET_RECHARGE".equals(itemData.getWorkflowCode())){//商家余额充值
                llGiftAmount.setVisibility(View.GONE);
                llRechargeMethod.setVisibility(View.GONE);
                llPayTime.setVisibility(View.GONE);
            }
        } else {
            // Asks by the current user id, recharge id and push type; the result comes back
            // through onGetStockLackListSuccess.
            mPresenter.getSingleWorkflowTaskBeanList(sharePreferenceUtil.getId(), null,projectId, pushType);
        }

        SoftKeyBoardListener.setListener(RechargeAuditActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The spacer takes the keyboard's height so the scroll content can move above it;
                // an 800 px keyboard gives an 800 px spacer and an 800 px scroll.
                ViewGroup.LayoutParams layoutParams = llBottom.getLayoutParams();
                layoutParams.height = height;
                llBottom.setLayoutParams(layoutParams);
                scrollToBottom(height);
                APPLogger.e("kzg", "*******************************显示:" + height);
            }

            @Override
            public void keyBoardHide(int height) {
                APPLogger.e("kzg", "*******************************隐藏:" + height);
                // Height 0 collapses the spacer once the keyboard is gone.
                ViewGroup.LayoutParams layoutParams = llBottom.getLayoutParams();
                layoutParams.height = 0;
                llBottom.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Converts the task's details to ManagerRechargeAuditBean by a JSON round trip; an empty
     * result falls back to a new bean so the getters below still have an object to read.
     */
    private void itemDataHasValue() {
        ManagerRechargeAuditBean managerRechargeAuditBean = JSONObject.parseObject(JSONObject.toJSONString(itemData.getDetails()), ManagerRechargeAuditBean.class);
        if(ObjectUtils.isEmpty(managerRechargeAuditBean)){
            managerRechargeAuditBean=new ManagerRechargeAuditBean();
        }
        tvMerchantName.setText(managerRechargeAuditBean.getMerchantName());
        ArrayList<WorkflowTaskRecordBean> auditRecords = itemData.getAuditRecords();
        if(auditRecords!=null){
            // Each non-null record becomes one line of the form "handler , time , status label ,
            // remark"; null entries are skipped, and a null record list leaves the history text as
            // it was.
            StringBuilder builder=new StringBuilder();
            for(int i=0;i<auditRecords.size();i++){
                WorkflowTaskRecordBean recordBean = auditRecords.get(i);
                if(recordBean!=null){
                    builder.append(recordBean.getHandlerName()+"  ,  "+recordBean.getCreateDateTime()+"  ,  "+getStatus(recordBean.getStatus())+ "  ,  "+recordBean.getAuditRemark()+"\n");
                }
            }
            tvAuditHistory.setText(builder.toString());
        }

        // The creator from initInfo goes first as an extra entry, followed by the task's own
        // progress entries, so two progress items give three rows. A null initInfo changes nothing
        // in this block.
        if (!BaseUtil.isEmptyList(itemData.getAuditProgress()) && itemData.getAuditProgress().size() > 0) {
            HashMap<String, String > initInfo = itemData.getInitInfo();
            if(initInfo!=null){
                List<AuditProgressBean> auditProgressBeans = new ArrayList<>();
                AuditProgressBean auditProgressBean = new AuditProgressBean();
                auditProgressBean.setAuditor(initInfo.get("creator"));
                auditProgressBean.setAuditRemark(initInfo.get("remark"));
                String creatTime = initInfo.get("creatTime");
                auditProgressBean.setAuditTime(creatTime);
                tvSubmitUser.setText(initInfo.get("creator"));
                if(!BaseUtil.isEmpty(creatTime)){
                    // An empty creation time leaves the submit time text unchanged; otherwise it
                    // is parsed as a long and formatted by TimeUtils.
                    tvSubmitTime.setText(TimeUtils.timestampDate1(Long.parseLong(creatTime)) );
                }
                auditProgressBeans.add(auditProgressBean);
                auditProgressBeans.addAll(itemData.getAuditProgress());

                StockAdjustProgressAdapter adjustProgressAdapter = new StockAdjustProgressAdapter(auditProgressBeans);
                mRecyclerViewtextView6.setVisibility(View.VISIBLE);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                mRecyclerView.setHasFixedSize(true);
                // With nested scrolling off, the outer NestedScrollView does all the scrolling
                // while the list shows every row.
                mRecyclerView.setNestedScrollingEnabled(false);
                mRecyclerView.setFocusable(false);
                mRecyclerView.setAdapter(adjustProgressAdapter);
            }
        } else {
            // With no progress, both the list and its card are removed from the layout.
            mRecyclerView.setVisibility(View.GONE);
            mRecyclerViewtextView6.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // "1" shows the approve/reject and comment areas. Any other non-null value hides them and
        // shows the revoke card only when the cached flag is "true". A null extra leaves all three
        // as the layout defines them.
        String getStatus = getIntent().getStringExtra("getStatus");

        if (getStatus != null) {
            if (getStatus.equals("1")) {

                ll_refund_audit.setVisibility(View.VISIBLE);
                ll_audit_comment.setVisibility(View.VISIBLE);
            } else {

                ll_refund_audit.setVisibility(View.GONE);
                ll_audit_comment.setVisibility(View.GONE);
                // The default is String.valueOf(false), i.e. "false", so a missing key hides the
                // revoke card.
                String spValueByCache = sharePreferenceUtil.getSPByKey("SHOW_AUDIT_REVOKE_FUNCTION", String.valueOf(false));
                if (String.valueOf(true).equals(spValueByCache)) {
                    cardRevoke.setVisibility(View.VISIBLE);
                } else {
                    cardRevoke.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    @OnClick({R.id.ll_left, R.id.bt_reject, R.id.bt_pass, R.id.tv_query_telephone, R.id.bt_revoke})
    public void onClick(View v) {
        // The base class handles the click first, then this switch.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left: {
                finish();
                break;
            }
            case R.id.bt_reject: {

                // Reject needs a non-empty comment, while pass accepts an empty one.
                if (BaseUtil.isEmpty(auditComment.getText().toString())) {
                    showToast("请输入审核批语");
                } else {
                    new AlertDialog.Builder(this).setMessage("确认审核拒绝？").setIcon(R.mipmap.ic_launcher)
                            .setPositiveButton("确定", (dialog, which) -> {
                                // The request is sent, the keyboard hidden, false posted on
                                // "EVENTBUS_KEY", and the activity finished, all without waiting
                                // for the presenter's result.
                                mPresenter.reject(projectId, auditComment.getText().toString(),itemData.getWorkflowCode());
                                //隐藏键盘
                                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

                                LiveEventBus.get().with("EVENTBUS_KEY").post(false);
                                finish();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }).setNegativeButton("取消", (dialog, which) -> {
                        //隐藏键盘
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }).create().show();
                }
                break;
            }
            case R.id.bt_pass: {

                new AlertDialog.Builder(this).setMessage("确认审核通过？").setIcon(R.mipmap.ic_launcher)
                        .setPositiveButton("确定", (dialog, which) -> {
                            // Same order of steps as reject: send, hide keyboard, post false,
                            // finish.
                            mPresenter.pass(projectId, auditComment.getText().toString(),itemData.getWorkflowCode());
                            //隐藏键盘
                            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

                            LiveEventBus.get().with("EVENTBUS_KEY").post(false);
                            finish();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }).setNegativeButton("取消", (dialog, which) -> {
                    //隐藏键盘
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }).create().show();
                break;
            }
            case R.id.tv_query_telephone: {
                // The details are converted again here; the business type, the value and the page
                // name passed to the merchant lookup are all chosen by the workflow code.
                ManagerRechargeAuditBean managerRechargeAuditBean = JSONObject.parseObject(JSONObject.toJSONString(itemData.getDetails()), ManagerRechargeAuditBean.class);

                UserHelper.jumpMerchantDetails(this, PrivatePhoneBusinessType.getBusinessTypeByWorkflowCode(itemData.getWorkflowCode() )
                        , PrivatePhoneBusinessType.getRechargeBusinessValueByWorkflowCode(itemData.getWorkflowCode(), managerRechargeAuditBean)
                        , PrivatePhoneBusinessType.getPageNameByWorkflowCode(itemData.getWorkflowCode())
                        , "merchantTelephone"
                );
                break;
            }
            case R.id.bt_revoke: {
                showRevokeAuditDialog();
                break;
            }
        }
        // Each click is tracked after the switch, including the back button that has already
        // called finish.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showRevokeAuditDialog() {
        // Dismissing the old dialog first keeps repeated taps from stacking dialogs.
        if (ObjectUtils.isNotEmpty(revokeAuditDialog)) {
            revokeAuditDialog.dismiss();
        }
        revokeAuditDialog = new RevokeAuditDialog(this)
                .setCancelable(true)
                .builder();
        revokeAuditDialog.setOnDialogItemClickListener(new RevokeAuditDialog.OnDialogItemClickListener() {
            @Override
            public void onConfirmClick(String revokeContent) {
                //拒绝
                mPresenter.reject(projectId, revokeContent,itemData.getWorkflowCode());

                // Revoke goes through the presenter's reject with the entered text as the remark,
                // then posts false and finishes just like reject.
                LiveEventBus.get().with("EVENTBUS_KEY").post(false);
                finish();
            }
        });
        revokeAuditDialog.show();
    }

    @Override
    protected RechargeAuditPresenter createPresenter() {
        return new RechargeAuditPresenter();
    }

    @Override
    public void onGetStockLackListSuccess(ArrayList<WorkflowTaskBaseBean> workflowTaskBaseBeans) {
        // A null list counts as empty, and only the first task is used.
        if(workflowTaskBaseBeans==null) workflowTaskBaseBeans = new ArrayList<>();
        if (workflowTaskBaseBeans.size() > 0) {
            itemData = workflowTaskBaseBeans.get(0);
            itemDataHasValue();
        }
    }
    @Override
    public void onGetDateSuccess(RechargeOrderBean data) {
        this.data = data;

        // Null or empty data returns early and leaves projectId and every view as they were.
        if (ObjectUtils.isNotEmpty(data)) {
            this.projectId = this.data.getId();
        } else {
            return;
        }

        mFlowTabLayout.removeAllViews();
        // Each thumbnail is an 80 dp square with 10 dp left and top margins, converted to pixels;
        // all thumbnails share this one params object.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtils.dip2px(this, 80), UIUtils.dip2px(this, 80));
        params.setMargins(UIUtils.dip2px(this, 10), UIUtils.dip2px(this, 10), 0, 0);

        // A record without images shows no thumbnail.
        for (String url : BaseUtil.isEmpty(data.getImageURLs()) ? new String[0] : data.getImageURLs().split(",")) {
            // The URL string is split on commas, so "a.jpg,b.jpg" gives two thumbnails; the old
            // ones were removed above so reloads don't duplicate them.
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(params);
            ImageManager.loadUrlImage(mContext, url, imageView);
            mFlowTabLayout.addView(imageView);
            imageView.setOnClickListener(v ->
            {
                // Index 0 is used because the browser receives only the tapped URL.
                startBrowse(0, imageView, url);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }


        tvRechargeOrderNo.setText(data.getOrderNo());
        tvMerchantTelephone.setText(data.getMerchantTelephone());
        // The payable price goes through DataHepler.subZeroAndDot with 2 and gets a "¥ " prefix.
        tvRechargeAmount.setText(String.format("¥ %s", DataHepler.subZeroAndDot(data.getPayablePrice(), 2)));
        tvGiftAmount.setText(BaseUtil.trimZeroNum(data.getGiftAmount()));
        // The order source and payment method codes are looked up in their dictionaries, and the
        // text shows whatever the lookup returns.
        tvRechargeMethod.setText(RechargeOrderSource.DICT.get(data.getOrderSource()));
        tvPayMethod.setText(RechargeOrderManagerPaymentMethod.DICT.get(data.getPaymentMethod()));
        tvPayTime.setText(data.getPaymentTime());
        tvComment.setText(data.getRemark());
        // A merchant name already filled from the task details is kept; the order's name fills the
        // field only when it is blank.
        if (BaseUtil.isEmpty(tvMerchantName.getText().toString())) {
            tvMerchantName.setText(data.getMerchantName());
        }
    }

    /**
     * Opens the image browser on a one-item list, passing the drawable's bounds in the tapped view
     * as its starting rectangle.
     */
    private void startBrowse(int index, ImageView iv, String url) {
        ArrayList<Rect> rectList = new ArrayList<>();
        rectList.add(JMatrixUtil.getDrawableBoundsInView(iv));
        List<String> list = new ArrayList<>();
        String[] s = {url};
        list.addAll(Arrays.asList(s));
        JBrowseImgActivity.start(RechargeAuditActivity.this, new ArrayList<>(list), index, rectList);
    }

    private void scrollToBottom(final int keyBoardHeight) {
        // The 100 ms delay lets the resized spacer be laid out first; the view then scrolls by the
        // keyboard height from its current position.
        scrollView.postDelayed(() -> {
            APPLogger.e("kzg", "********************getMeasuredHeight:" + scrollView.getMeasuredHeight());
            scrollView.smoothScrollTo(0, scrollView.getScrollY() + keyBoardHeight);
        }, 100);
    }

    @Override
    protected int setLayout() {
        // Layout inflated for this screen; the @BindView fields above refer to ids in it.
        return R.layout.activity_recharge_audit;
    }

}
