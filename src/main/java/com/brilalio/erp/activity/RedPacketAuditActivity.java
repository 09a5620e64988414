/*
 * Shows the details of one red packet sending request that is waiting for audit, and lets the user
 * pass, reject or revoke it. Data arrives in two ways. The workflow task comes from the intent or,
 * if the intent has none, from a presenter lookup, and it supplies the merchant id and the audit
 * progress list. A separate presenter call loads the red packet itself, and the merchant info
 * request is fired once the merchant id is known. Each result lands in its own view callback,
 * which fills its part of the screen. The keyboard listener resizes a bottom spacer so the comment
 * box can scroll above the soft keyboard.
 */
package com.brilalio.erp.activity;

import android.app.AlertDialog;
import android.graphics.Rect;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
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
import com.brilalio.erp.bean.MerchantAndCertificationInfoBean;
import com.brilalio.erp.bean.MerchantRedPacketSystemSendAuditBean;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.bean.WorkflowTaskRecordBean;
import com.brilalio.erp.bean.audit.AuditProgressBean;
import com.brilalio.erp.bean.audit.list.RedPacketSendAuditBean;
import com.brilalio.erp.dialong.datacenter.RevokeAuditDialog;
import com.brilalio.erp.dict.MerchantAuthorizeStatus;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.mvvp.contract.RedPacketAuditContract;
import com.brilalio.erp.mvvp.presenter.RedPacketAuditPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateTimeUtils;
import com.brilalio.erp.utils.ImageManager;
import com.brilalio.erp.utils.SoftKeyBoardListener;
import com.brilalio.erp.utils.UIUtils;
import com.brilalio.erp.views.BrowseImgView.util.JMatrixUtil;
import com.brilalio.erp.views.ClearEditText;
import com.brilalio.erp.views.FlowTabLayout;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Every bound view below is injected by ButterKnife from activity_red_packet_audit, so the ids
 * must exist in that layout.
 */
public class RedPacketAuditActivity extends BaseActivity<RedPacketAuditPresenter> implements RedPacketAuditContract.View {

    @BindView(R.id.title)
    TextView title;

    /**
     * Spacer at the bottom of the page; its height tracks the soft keyboard height while the
     * keyboard is shown and is reset to zero when it hides.
     */
    @BindView(R.id.ll_bottom_red_packet_audit)
    LinearLayout llBottom;
    @BindView(R.id.sv_red_packet_audit)
    NestedScrollView scrollView;
    @BindView(R.id.ll__audit_comment)
    LinearLayout ll_audit_commentl;
    @BindView(R.id.tv_red_packet_amount)
    TextView tvAmount;

    @BindView(R.id.tv_amount_condition)
    TextView tvAmountCondition;

    @BindView(R.id.tv_expiry_date)
    TextView tvExpiryDate;

    @BindView(R.id.ll_refund_image)
    FlowTabLayout mFlowTabLayout;

    @BindView(R.id.tv_creater)
    TextView tvCreater;

    @BindView(R.id.tv_orderSource)
    TextView tvOrderSource;

    @BindView(R.id.tv_cod_privilage)
    TextView tvCodPrivilage;

    @BindView(R.id.tv_specialPriceAvailableStatus)
    TextView tvSpecialPriceAvailableStatus;

    @BindView(R.id.tv_supplier_product_useable)
    TextView tvSupplierProductUseable;

    @BindView(R.id.tv_audit_remark)
    TextView tvAuditRemark;

    @BindView(R.id.tv_register_time)
    TextView tvRegisterTime;

    @BindView(R.id.tv_black_list)
    TextView tvBlackList;

    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;

    @BindView(R.id.tv_scope_application)
    TextView tvScopeApplication;

    @BindView(R.id.tv_merchant_name)
    TextView tvMerchantName;

    @BindView(R.id.tv_merchant_telephone)
    TextView tvMerchantTelephone;

    @BindView(R.id.tv_merchant_status)
    TextView tvMerchantStatus;

    @BindView(R.id.tv_audit_history)
    TextView tvAuditHistory;
    @BindView(R.id.ll_typeRelationText)
    LinearLayout llTypeRelationText;
    @BindView(R.id.tv_typeRelationText)
    TextView tvTypeRelationText;

    @BindView(R.id.mRecyclerViewtextView6)
    CardView mRecyclerViewtextView6;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.cet_audit_comment)
    ClearEditText auditComment;

    @BindView(R.id.ll_refund_audit)
    LinearLayout ll_refund_audit;

    @BindView(R.id.card_revoke)
    CardView cardRevoke;

    /**
     * Id used by pass, reject and revoke; first read from the intent, then replaced by the id
     * returned with the red packet data.
     */
    private String redPacketId;
    private String merchantId;
    /**
     * Status string from the intent; "1" means the item can still be audited, and any other
     * non-null value means it is read-only.
     */
    private String pushType;
    private String getStatus;

    /**
     * Workflow task for this red packet; null until it is read from the intent or returned by the
     * single-task lookup.
     */
    private WorkflowTaskBaseBean bean;
    /**
     * Last red packet details delivered by the presenter, kept after the screen is filled.
     */
    private MerchantRedPacketSystemSendAuditBean data;

    @Override
    protected int setLayout() {
        return R.layout.activity_red_packet_audit;
    }

    @Override
    protected RedPacketAuditPresenter createPresenter() {
        return new RedPacketAuditPresenter();
    }

    @Override
    protected void initWidget() {

        if (getIntent() != null) {
            // The ITEM_DATA extra, when present, avoids the network lookup of the workflow task
            // below.
            bean = (WorkflowTaskBaseBean) getIntent().getSerializableExtra("ITEM_DATA");
        }
        if (bean != null) {
            // The details object is round-tripped through fastjson to map its untyped content onto
            // RedPacketSendAuditBean; an empty result falls back to a blank bean so the merchant
            // id is simply null.
            RedPacketSendAuditBean rp = JSONObject.parseObject(JSONObject.toJSONString(bean.getDetails()), RedPacketSendAuditBean.class);
            rp = ObjectUtils.isEmpty(rp) ? new RedPacketSendAuditBean() : rp;
            String merId = rp.getMerchantId();
            merchantId = merId;
            itemDataHasValue();
        } else {
            // Without a task in the intent, the task is fetched by user id, the fixed type
            // RED_PACKET_SEND, redPacketId and pushType; the reply comes back through
            // onGetStockLackListSuccess.
            mPresenter.getSingleWorkflowTaskBeanList(sharePreferenceUtil.getId(), "RED_PACKET_SEND", getIntent().getStringExtra("redPacketId"), getIntent().getStringExtra("pushType"));
        }
        //软键盘和总布局的可见高度变化监听
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Growing the bottom spacer to the keyboard height adds enough room at the end of
                // the scroll view for the content to move above the keyboard.
                ViewGroup.LayoutParams layoutParams = llBottom.getLayoutParams();
                layoutParams.height = height;
                llBottom.setLayoutParams(layoutParams);
                scrollToBottom(height);
                APPLogger.e("kzg", "*******************************" + "显示:" + height);
            }

            @Override
            public void keyBoardHide(int height) {
                APPLogger.e("kzg", "*******************************" + "隐藏:" + height);
                ViewGroup.LayoutParams layoutParams = llBottom.getLayoutParams();
                // Collapsing the spacer to zero removes the extra scroll room once the keyboard is
                // gone.
                layoutParams.height = 0;
                llBottom.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Shared by both ways a task arrives: it sets merchantId, requests the merchant info and
     * builds the audit progress list.
     */
    private void itemDataHasValue() {
        RedPacketSendAuditBean rp = JSONObject.parseObject(JSONObject.toJSONString(bean.getDetails()), RedPacketSendAuditBean.class);
        rp = ObjectUtils.isEmpty(rp) ? new RedPacketSendAuditBean() : rp;
        String merId = rp.getMerchantId();
        merchantId = merId;
        mPresenter.getMerchantInfo(merId);
        // The progress card is shown only when the task has progress entries and also carries
        // initInfo; with progress but no initInfo the card keeps its layout default.
        if ((!BaseUtil.isEmptyList(bean.getAuditProgress()) && (bean.getAuditProgress().size() > 0))) {
            HashMap<String, String> map = bean.getInitInfo();
            if (map != null) {
                List<AuditProgressBean> auditProgressBeans = new ArrayList<AuditProgressBean>();
                // A synthetic first row for the creation step is built from the initInfo keys
                // creator, remark and creatTime, so two progress entries produce three rows in the
                // adapter.
                AuditProgressBean auditProgressBean1 = new AuditProgressBean();
                auditProgressBean1.setAuditor(map.get("creator"));
                auditProgressBean1.setAuditRemark(map.get("remark"));
                auditProgressBean1.setAuditTime(map.get("creatTime"));
                auditProgressBeans.add(auditProgressBean1);
                auditProgressBeans.addAll(bean.getAuditProgress());
                StockAdjustProgressAdapter stockAdjustProgressAdapter = new StockAdjustProgressAdapter(auditProgressBeans);
                mRecyclerViewtextView6.setVisibility(View.VISIBLE);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                mRecyclerView.setHasFixedSize(true);
                // Nested scrolling is disabled so the list scrolls as part of the outer
                // NestedScrollView instead of on its own.
                mRecyclerView.setNestedScrollingEnabled(false);
                mRecyclerView.setFocusable(false);
                mRecyclerView.setAdapter(stockAdjustProgressAdapter);
            }
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mRecyclerViewtextView6.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        title.setText("红包审核详情");
        redPacketId = getIntent().getStringExtra("redPacketId");
        pushType = getIntent().getStringExtra("pushType");
        // Long.valueOf requires the redPacketId extra to be a numeric string; a missing or
        // non-numeric value throws NumberFormatException here.
        mPresenter.getRechargeAudit(Long.valueOf(redPacketId));
        getStatus = getIntent().getStringExtra("getStatus");
        // When getStatus is absent, the audit panel, comment box and revoke card all keep their
        // layout defaults.
        if (getStatus != null) {
            if (getStatus.equals("1")) {
                ll_refund_audit.setVisibility(View.VISIBLE);
                ll_audit_commentl.setVisibility(View.VISIBLE);
            } else {
                ll_refund_audit.setVisibility(View.GONE);
                ll_audit_commentl.setVisibility(View.GONE);
                // The revoke card appears only when the stored flag reads "true"; the default is
                // "false" when the key is unset, and onDestroy writes "false" back.
                String showRevokeAduit = sharePreferenceUtil.getSPByKey("SHOW_AUDIT_REVOKE_FUNCTION", String.valueOf(Boolean.FALSE));
                if (String.valueOf(Boolean.TRUE).equals(showRevokeAduit)) {
                    cardRevoke.setVisibility(View.VISIBLE);
                } else {
                    cardRevoke.setVisibility(View.GONE);
                }
            }
        }
    }

    @OnClick({R.id.ll_left, R.id.bt_pass, R.id.bt_reject, R.id.tv_query_telephone, R.id.bt_revoke})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.bt_reject:
                // Rejecting requires a non-empty audit comment, but passing does not.
                if (BaseUtil.isEmpty(auditComment.getText().toString())) {
                    showToast("请输入审核批语");
                    return;
                }
                new AlertDialog.Builder(this).setMessage("确认审核拒绝？").setIcon(R.mipmap.ic_launcher).setPositiveButton("确定", (dialogInterface, i) -> {
                    // The presenter call is started and then, without waiting for its outcome,
                    // false is posted on EVENTBUS_KEY for other screens and this screen closes.
                    mPresenter.reject(redPacketId, auditComment.getText().toString());
                    LiveEventBus.get().with("EVENTBUS_KEY").post(false);
                    finish();
                }).setNegativeButton("取消", null).create().show();
                break;
            case R.id.bt_pass:
                new AlertDialog.Builder(this).setMessage("确认审核通过？").setIcon(R.mipmap.ic_launcher).setPositiveButton("确定", (dialogInterface, i) -> {
                    mPresenter.pass(redPacketId, auditComment.getText().toString());
                    LiveEventBus.get().with("EVENTBUS_KEY").post(false);
                    finish();
                }).setNegativeButton("取消", null).create().show();
                break;
            case R.id.tv_query_telephone:
                // merchantId comes from the workflow task, so it stays null until that task has
                // been read.
                UserHelper.jumpMerchantDetails(this, merchantId);
                break;
            case R.id.bt_revoke:
                showRevokeAuditDialog();
                break;
        }
    }

    RevokeAuditDialog revokeAuditDialog;

    private void showRevokeAuditDialog() {
        // Any dialog left from an earlier tap is dismissed before a new one replaces it, so only
        // one revoke dialog is on screen.
        if (ObjectUtils.isNotEmpty(revokeAuditDialog)) {
            revokeAuditDialog.dismiss();
        }
        revokeAuditDialog = new RevokeAuditDialog(this).setCancelable(true).builder();
        revokeAuditDialog.setOnDialogItemClickListener(new RevokeAuditDialog.OnDialogItemClickListener() {
            @Override
            public void onConfirmClick(String revokeReason) {
                // A revoke goes through the same reject call, with the reason typed into the
                // dialog used as the comment.
                mPresenter.reject(redPacketId, revokeReason);
                LiveEventBus.get().with("EVENTBUS_KEY").post(false);
                finish();

            }
        });
        revokeAuditDialog.show();
    }

    /**
     * Receives the single-task lookup result; a null or empty list leaves bean null and the
     * merchant and progress sections unfilled, otherwise only the first task is used.
     */
    @Override
    public void onGetStockLackListSuccess(ArrayList<WorkflowTaskBaseBean> msg) {
        if (msg == null) {
            msg = new ArrayList<>();
        }
        if (msg.size() > 0) {
            bean = msg.get(0);
            itemDataHasValue();
        }
    }

    @Override
    public void onGetDateSuccess(MerchantRedPacketSystemSendAuditBean data) {
        // The id from the response overwrites the intent value, so later pass, reject and revoke
        // calls use the server's id.
        this.data = data;
        if (ObjectUtils.isNotEmpty(data)) {
            redPacketId = this.data.getId();
            tvScopeApplication.setText(data.getTypeName());
            if (BaseUtil.isNotEmpty(data.getTypeRelationText())) {
                llTypeRelationText.setVisibility(View.VISIBLE);
                tvTypeRelationText.setText(data.getTypeRelationText());
            }
        }

        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        // Old thumbnails are cleared first so a repeated callback does not duplicate them.
        mFlowTabLayout.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.dip2px(this, 80), UIUtils.dip2px(this, 80));
        layoutParams.setMargins(UIUtils.dip2px(this, 10), UIUtils.dip2px(this, 10), 0, 0);
        // imageURLs is a comma-separated list; "a,b" gives two 80dp thumbnails with 10dp left and
        // top margins, all sharing one LayoutParams instance, and an empty value gives none.
        String[] imageArray = BaseUtil.isEmpty(data.getImageURLs()) ? new String[0] : data.getImageURLs().split(",");
        for (String url : imageArray) {
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(layoutParams);
            ImageManager.loadUrlImage(mContext, url, imageView);
            mFlowTabLayout.addView(imageView);
            imageView.setOnClickListener(v -> {
                // Each thumbnail opens the browser with only its own URL, so the index is always
                // 0.
                startBrowse(0, imageView, url);
            });
        }
        tvAmount.setText(BaseUtil.trimZeroNum(data.getAmount()));
        tvAmountCondition.setText(BaseUtil.trimZeroNum(data.getAmountCondition()));
        // A flag of "1" means the red packet never expires; otherwise expiryDate is reformatted
        // from yyyyMMdd to yyyy-MM-dd.
        if (data.getExpiryDateFlag().equals("1")) {
            tvExpiryDate.setText("永久有效");
        } else {
            tvExpiryDate.setText(DateTimeUtils.format(data.getExpiryDate(), "yyyyMMdd", "yyyy-MM-dd"));
        }
        tvCreater.setText(data.getCreatorName());

        if (!BaseUtil.isEmpty(data.getComeFromTypeName())) {
            UserHelper.changeTextColor(tvOrderSource, "红包来源：", data.getComeFromTypeName(), mContext.getResources().getColor(R.color.black));
        } else {
            UserHelper.changeTextColor(tvOrderSource, "红包来源：", "无", mContext.getResources().getColor(R.color.black));
        }
        // Only the value 1 shows yes for both availability flags; any other number shows no.
        UserHelper.changeTextColor(tvSpecialPriceAvailableStatus, "特价是否可用：", data.getSpecialPriceAvailableStatus() == 1 ? "是" : "否", mContext.getResources().getColor(R.color.black));
        UserHelper.changeTextColor(tvSupplierProductUseable, "入驻商品是否可用：", data.getIsSupplierProductUseable() == 1 ? "是" : "否", mContext.getResources().getColor(R.color.black));

        // A null remark leaves the layout text in place instead of clearing it.
        if (data.getRemark() != null) {
            tvAuditRemark.setText(data.getRemark());
        }

        tvCreateTime.setText(DateTimeUtils.format(data.getCreateDateTime(), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss"));

        //审核历史
        StringBuilder auditHistory = new StringBuilder();

        if (BaseUtil.isNotEmpty(data.getAuditRecord())) {
            auditHistory.append(data.getAuditRecord());
        }

        StringBuilder auditRemark = new StringBuilder();
        // Non-empty remarks are joined with a trailing comma each; remarks "ok", "" and "fine"
        // after auditRecord "X" give "X,批语：ok,fine," before HTML parsing.
        for (WorkflowTaskRecordBean audit : data.getAuditRecords()) {
            if (BaseUtil.isNotEmpty(audit.getAuditRemark())) {
                auditRemark.append(audit.getAuditRemark() + ",");
            }
        }
        String remarkStr = "";
        if (auditRemark.length() > 0) {
            remarkStr = ",批语：" + auditRemark.toString();
        }
        // Html.fromHtml lets markup inside auditRecord render as styled text.
        tvAuditHistory.setText(Html.fromHtml(auditHistory.toString() + remarkStr));

    }

    @Override
    public void onGetMerchantDateSuccess(MerchantAndCertificationInfoBean merchantAndCertificationInfoBean) {
        // Empty name and telephone are normalised to "" before they are set on the text views.
        if (BaseUtil.isEmpty(merchantAndCertificationInfoBean.getMerchantName()))
            merchantAndCertificationInfoBean.setMerchantName("");
        tvMerchantName.setText(merchantAndCertificationInfoBean.getMerchantName());

        if (BaseUtil.isEmpty(merchantAndCertificationInfoBean.getTelephone()))
            merchantAndCertificationInfoBean.setTelephone("");
        tvMerchantTelephone.setText(merchantAndCertificationInfoBean.getTelephone());

        // A status with no entry in merchantStatusMap yields null, which the TextView shows as
        // empty text.
        tvMerchantStatus.setText(MerchantAuthorizeStatus.merchantStatusMap.get(merchantAndCertificationInfoBean.getQualificationStatus()));

        // A COD privilege that is empty or exactly "0" counts as not opened; any other string
        // counts as opened.
        if (BaseUtil.isEmpty(merchantAndCertificationInfoBean.getCodPrivilage()) || merchantAndCertificationInfoBean.getCodPrivilage().compareTo("0") == 0) {
            tvCodPrivilage.setText("未开通");
        } else {
            tvCodPrivilage.setText("已开通");
        }
        tvRegisterTime.setText(DateTimeUtils.stampToDate(merchantAndCertificationInfoBean.getRegisterTime()));

        // The disabled field follows the same rule: empty or "0" means not blacklisted, and
        // anything else means blacklisted.
        if (BaseUtil.isEmpty(merchantAndCertificationInfoBean.getDisabled()) || merchantAndCertificationInfoBean.getDisabled().compareTo("0") == 0) {
            tvBlackList.setText("否");
        } else {
            tvBlackList.setText("是");
        }
    }

    private void startBrowse(int index, ImageView imageView, String url) {
        List<Rect> rectList = new ArrayList<>();
        // The on-screen bounds of the thumbnail's drawable are passed along so the browser can
        // start from where the image sits.
        Rect drawableBoundsInView = JMatrixUtil.getDrawableBoundsInView(imageView);
        rectList.add(drawableBoundsInView);
        String[] imageArray = {
                url
        };
        ArrayList<String> originUrlList = new ArrayList<>(Arrays.asList(imageArray));
        JBrowseImgActivity.start(this, originUrlList, index, rectList);
    }

    /**
     * 滚动到底部
     */
    private void scrollToBottom(int keyboardHeight) {
        // The 100 ms delay lets the resized spacer be laid out before scrolling down by the
        // keyboard height from the current position.
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                APPLogger.e("kzg", "********************getMeasuredHeight:" + scrollView.getMeasuredHeight());
                scrollView.smoothScrollTo(0, scrollView.getScrollY() + keyboardHeight);
            }
        }, 100);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resetting the flag means the revoke card shows on a later visit only if something sets
        // the flag to "true" again before initData reads it.
        sharePreferenceUtil.setSPByKey("SHOW_AUDIT_REVOKE_FUNCTION", String.valueOf(Boolean.FALSE));
    }
}
