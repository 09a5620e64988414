/*
 * Shows one audit task in one of three modes chosen by the APPLY_ROLE_KEY extra: a role-permission
 * request, a cost-price change, or, for any other key including none, a stock adjustment. The
 * workflow task comes from the ITEM_DATA extra, or, when that is absent, from a presenter request
 * whose callback keeps the first returned task and renders it through itemDataHasValue.
 * Stock-adjustment mode also requests the adjustment note, which onGetDateSuccess renders into
 * thumbnails, a web-view audit record and a detail list. Pass, reject and revoke send the decision
 * to the presenter for the two keyed modes, then post false on the EVENTBUS_KEY channel, set
 * RESULT_OK and close. A soft-keyboard listener pads a bottom spacer to the keyboard height and
 * scrolls by the same amount.
 */
package com.brilalio.erp.activity;

import android.app.AlertDialog;
import android.graphics.Rect;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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
import com.brilalio.erp.adapter.AdjustStockDetailAdapter;
import com.brilalio.erp.adapter.ApplyRoleAdapter;
import com.brilalio.erp.adapter.audit.StockAdjustProgressAdapter;
import com.brilalio.erp.base.APPLogger;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.bean.AdjustStockNoteBean;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.bean.audit.AuditProgressBean;
import com.brilalio.erp.bean.audit.list.AdjustCostPriceAuditBean;
import com.brilalio.erp.bean.audit.list.ApplyRoleAuditBean;
import com.brilalio.erp.dialong.datacenter.RevokeAuditDialog;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.mvvp.contract.AdjustStockAuditContract;
import com.brilalio.erp.mvvp.presenter.AdjustStockAuditPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateTimeUtils;
import com.brilalio.erp.utils.ImageManager;
import com.brilalio.erp.utils.SoftKeyBoardListener;
import com.brilalio.erp.utils.TimeUtils;
import com.brilalio.erp.utils.UIUtils;
import com.brilalio.erp.views.BrowseImgView.util.JMatrixUtil;
import com.brilalio.erp.views.FlowTabLayout;
import com.brilalio.zdkworklib.helper.MyWebViewHelper;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.brilalio.zdkworklib.views.NoScrollWebView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * View side of AdjustStockAuditContract; mPresenter, mContext, sharePreferenceUtil and showToast
 * are inherited from BaseActivity, and the view fields are injected through the BindView
 * annotations.
 */
public class AdjustStockAuditActivity extends BaseActivity<AdjustStockAuditPresenter> implements AdjustStockAuditContract.View {
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.rv_adjust_stock_detail)
    RecyclerView recyclerView;
    @BindView(R.id.ll_bottom_adjust_audit)
    LinearLayout llBottom;
    @BindView(R.id.cet_audit_comment)
    TextView auditComment;

    @BindView(R.id.llImageFlowTabLayout)
    FlowTabLayout llImageFlowTabLayout;
    @BindView(R.id.tv_submit_user)
    TextView tvSubmitUser;
    @BindView(R.id.tv_audit_history)
    NoScrollWebView tvAuditHistory;
    @BindView(R.id.ll_refund_audit)
    LinearLayout ll_refund_audit;
    @BindView(R.id.ll_audit_comment1)
    CardView ll_audit_commentl;
    @BindView(R.id.sv_adjust_audit)
    NestedScrollView scrollView;
    @BindView(R.id.tv_purchase_stock_audit_owned_warehouse)
    TextView tvPurchaseStockAuditOwnedWarehouse;
    @BindView(R.id.horizon_list_view)
    HorizontalScrollView horizonListView;
    @BindView(R.id.card_revoke)
    CardView cardRevoke;
    @BindView(R.id.cvCostPriceCardView)
    CardView cvCostPriceCardView;
    @BindView(R.id.ll_cost_price)
    CardView llCostPrice;
    @BindView(R.id.tv_cost_price)
    TextView tvCostPrice;
    @BindView(R.id.ll_visibility)
    LinearLayout llVisibility;

    @BindView(R.id.ll_permission)
    CardView ll_permission;

    //applyPermission
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView2)
    TextView textView2;
    /**
     * Bound to textView3 but named for what it shows: the sorted list of requested roles.
     */
    @BindView(R.id.textView3)
    TextView tvApplyRolePermission;
    @BindView(R.id.textView1)
    TextView textView1;

    /**
     * Created only in stock-adjustment mode, which is also the only mode that requests the
     * adjustment note, so onGetDateSuccess always finds it set.
     */
    private AdjustStockDetailAdapter adapter;
    /**
     * Last note delivered to onGetDateSuccess; only its warehouse name is read back there.
     */
    private AdjustStockNoteBean data;
    private MyWebViewHelper myWebViewHelper;
    /**
     * Task being audited, taken from the ITEM_DATA extra or from the first task the presenter
     * returns; it stays null until one arrives, and the pass, reject and revoke handlers check it
     * before calling the presenter.
     */
    private WorkflowTaskBaseBean bean;
    /**
     * Mode selector from the APPLY_ROLE_KEY extra: APPLY_ROLE, ADJUST_COST_PRICE, or any other
     * value, null included, for stock adjustment.
     */
    private String applyRoleKey;
    @BindView(R.id.ll)
    CardView ll;
    @BindView(R.id.ll_image_cost_price)
    FlowTabLayout mFlowTabLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.mRecyclerViewtextView6)
    CardView mRecyclerViewtextView6;
    private ApplyRoleAdapter applyRoleAdapter;
    /**
     * Read from the adjustId and pushType extras and passed to the presenter only when the task
     * must be fetched rather than supplied.
     */
    private String projectId;
    private String pushType;

    @Override
    protected int setLayout() {
        return R.layout.activity_adjust_stock_audit;
    }

    @Override
    protected AdjustStockAuditPresenter createPresenter() {
        return new AdjustStockAuditPresenter();
    }

    /**
     * Reads the extras, sets up the web view, picks the visible panels from getStatus and
     * applyRoleKey, then renders the supplied task or requests one; the keyboard listener is
     * registered last.
     */
    @Override
    protected void initWidget() {

        if (getIntent() != null) {
            applyRoleKey = getIntent().getStringExtra("APPLY_ROLE_KEY");
            bean = (WorkflowTaskBaseBean) getIntent().getSerializableExtra("ITEM_DATA");
            projectId = getIntent().getStringExtra("adjustId");
            pushType = getIntent().getStringExtra("pushType");

        }
        String getStatus = getIntent().getStringExtra("getStatus");
        myWebViewHelper = new MyWebViewHelper(mContext);
        myWebViewHelper.initWebView(tvAuditHistory);
        // A getStatus of "1" shows the comment box and audit buttons. Any other non-null value
        // hides them and shows the revoke card only when the stored SHOW_AUDIT_REVOKE_FUNCTION
        // value is the string "true"; a missing key defaults to "false". A null getStatus keeps
        // the layout's own visibility.
        if (getStatus != null) {
            if (getStatus.equals("1")) {
                ll_refund_audit.setVisibility(View.VISIBLE);
                ll_audit_commentl.setVisibility(View.VISIBLE);

            } else {
                ll_audit_commentl.setVisibility(View.GONE);
                ll_refund_audit.setVisibility(View.GONE);
                String spByKey = sharePreferenceUtil.getSPByKey("SHOW_AUDIT_REVOKE_FUNCTION", String.valueOf(false));
                if (String.valueOf(true).equals(spByKey)) {
                    cardRevoke.setVisibility(View.VISIBLE);
                } else {
                    cardRevoke.setVisibility(View.GONE);
                }
            }

        }
        // itemDataHasValue repeats this APPLY_ROLE setup, so the panels are right whether the task
        // is in the intent now or arrives later from the presenter.
        if (!BaseUtil.isEmpty(applyRoleKey) && TextUtils.equals(applyRoleKey, "APPLY_ROLE")) {
            //隐藏掉列表页面
            horizonListView.setVisibility(View.GONE);
            title.setText("权限申请审核");
            tvCostPrice.setVisibility(View.GONE);
            llCostPrice.setVisibility(View.GONE);
            cvCostPriceCardView.setVisibility(View.GONE);
            ll.setVisibility(View.GONE);
            ll_permission.setVisibility(View.VISIBLE);
        } else if (!BaseUtil.isEmpty(applyRoleKey) && TextUtils.equals(applyRoleKey, "ADJUST_COST_PRICE")) {

            // Cost-price mode hides llVisibility and the horizontal list and shows the cost-price
            // card and text; ll and ll_permission keep their layout visibility.
            llVisibility.setVisibility(View.GONE);
            horizonListView.setVisibility(View.GONE);
            title.setText("成本价审核申请");
            tvCostPrice.setVisibility(View.VISIBLE);
            llCostPrice.setVisibility(View.VISIBLE);
            cvCostPriceCardView.setVisibility(View.VISIBLE);
        } else {
            horizonListView.setVisibility(View.VISIBLE);
            ll.setVisibility(View.VISIBLE);
            ll_permission.setVisibility(View.GONE);
            tvCostPrice.setVisibility(View.GONE);
            llCostPrice.setVisibility(View.GONE);
            cvCostPriceCardView.setVisibility(View.GONE);
            adapter = new AdjustStockDetailAdapter(mContext, R.layout.item_adjust_stock_audit);
            // With vertical scrolling off, the list lays out at full height and the enclosing
            // NestedScrollView does all the scrolling.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);
            title.setText("库存调整审核详情");
            // adjustId is read again and parsed to a Long for the note request; the reply arrives
            // in onGetDateSuccess.
            String intentOutUUID = getIntent().getStringExtra("adjustId");
            mPresenter.getAdjustStockAudit(Long.valueOf(intentOutUUID));
        }
        // Without an ITEM_DATA task, the presenter is asked for one by user id, mode key, project
        // id and push type, and onGetStockLackListSuccess renders the reply.
        if (bean != null) {
            itemDataHasValue();
        } else {
            mPresenter.getSingleWorkflowTaskBeanList(sharePreferenceUtil.getId(), applyRoleKey, projectId, pushType);
        }

        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The spacer grows to the keyboard height, which lengthens the scrollable content,
                // and the scroll view then moves down by that same height.
                ViewGroup.LayoutParams params = llBottom.getLayoutParams();
                params.height = height;
                llBottom.setLayoutParams(params);
                AdjustStockAuditActivity.this.scrollToBottom(height);
            }

            @Override
            public void keyBoardHide(int height) {
                // Shrinking the spacer to 0 restores the layout when the keyboard closes; no
                // scroll back is done.
                ViewGroup.LayoutParams params = llBottom.getLayoutParams();
                params.height = 0;
                llBottom.setLayoutParams(params);
            }
        });
    }

    //数据赋予
    private void itemDataHasValue() {
        // The task details are serialized to JSON once, then parsed into the bean type of the
        // current mode, so one details map serves both the role and the cost-price layouts.
        String json = JSONObject.toJSONString(bean.getDetails());
        //审核记录,如果为空就不显示
        if (BaseUtil.isEmptyList(bean.getAuditProgress()) || bean.getAuditProgress().size() <= 0) {
            mRecyclerView.setVisibility(View.GONE);
            mRecyclerViewtextView6.setVisibility(View.GONE);

        } else {
            // If progress records exist but initInfo is null, nothing is set up here, and the list
            // and its card keep their layout visibility.
            HashMap<String, String> initInfo = bean.getInitInfo();
            if (initInfo != null) {
                //初始化一个List<AuditProgressBean> 把initInfo添加上去
                List<AuditProgressBean> list = new ArrayList<>();
                // The creation record is prepended as the first row, read from the keys creator,
                // remark and creatTime, so the timeline starts with the submitter, followed by the
                // audit steps in the order received.
                AuditProgressBean auditProgressBean = new AuditProgressBean();
                auditProgressBean.setAuditor(initInfo.get("creator"));
                auditProgressBean.setAuditRemark(initInfo.get("remark"));
                auditProgressBean.setAuditTime(initInfo.get("creatTime"));
                list.add(auditProgressBean);
                list.addAll(bean.getAuditProgress());
                StockAdjustProgressAdapter progressAdapter = new StockAdjustProgressAdapter(list);
                mRecyclerViewtextView6.setVisibility(View.VISIBLE);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setNestedScrollingEnabled(false);
                mRecyclerView.setFocusable(false);
                mRecyclerView.setAdapter(progressAdapter);
            }
        }
        //1.申请权限
        if (!BaseUtil.isEmpty(applyRoleKey) && TextUtils.equals(applyRoleKey, "APPLY_ROLE")) {
            //隐藏掉列表页面
            horizonListView.setVisibility(View.GONE);
            title.setText("权限申请审核");
            tvCostPrice.setVisibility(View.GONE);
            llCostPrice.setVisibility(View.GONE);
            cvCostPriceCardView.setVisibility(View.GONE);
            ll.setVisibility(View.GONE);
            ll_permission.setVisibility(View.VISIBLE);
            // Both callers set bean before calling, so this holds. A parse result that ObjectUtils
            // judges empty is replaced by a blank ApplyRoleAuditBean so the getters below can run.
            // A null field still appears, because string concatenation turns it into the text
            // null.
            if (this.bean != null) {
                ApplyRoleAuditBean applyRoleAuditBean = JSONObject.parseObject(json, ApplyRoleAuditBean.class);
                if (ObjectUtils.isEmpty(applyRoleAuditBean)) {
                    applyRoleAuditBean = new ApplyRoleAuditBean();
                }
                SpannableStringBuilder user = new SpannableStringBuilder();
                user.append("申请人：");
                user.append(Html.fromHtml("<font color='#000000'>" + applyRoleAuditBean.getUsername() + "</font>"));
                textView1.setText(user);
                SpannableStringBuilder shop = new SpannableStringBuilder();
                shop.append("所在门店：");
                shop.append(Html.fromHtml("<font color='#000000'>" + applyRoleAuditBean.getShopName() + "</font>"));
                textView4.setText(shop);

                SpannableStringBuilder timer = new SpannableStringBuilder();
                timer.append("创建时间：");
                if (bean.getCreateDateTime() != null) {
                    // The stored yyyyMMddHHmmss creation time is reformatted to yyyy-MM-dd
                    // HH:mm:ss; with no time the label stands alone.
                    String format = DateTimeUtils.format(bean.getCreateDateTime(), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");

                    timer.append(Html.fromHtml("<font color='#000000'>" + format + "</font>"));

                }
                textView2.setText(timer);
                // Roles arrive as one comma-separated string. They are split, sorted in natural
                // string order and shown one per line: "b,a" becomes a, then b, with a newline
                // only between them. Names containing 谨慎 are drawn red, the rest blue.
                if (!BaseUtil.isEmpty(applyRoleAuditBean.getRoles())) {

                    List<String> list = Arrays.asList(applyRoleAuditBean.getRoles().split(","));
                    Collections.sort(list);

                    SpannableStringBuilder role = new SpannableStringBuilder();

                    for (int i = 0; i < list.size(); i++) {
                        String s = list.get(i);
                        if (s.contains("谨慎")) {
                            role.append(Html.fromHtml("<font color='#FF0000'>" + s + "</font>"));

                        } else {
                            role.append(Html.fromHtml("<font color='#0079ff'>" + s + "</font>"));
                        }
                        if (i < list.size() - 1) {
                            role.append("\n");
                        }
                    }
                    tvApplyRolePermission.setText(role);

                }

                SpannableStringBuilder appleR = new SpannableStringBuilder();
                appleR.append("申请理由：");
                appleR.append(Html.fromHtml("<font color='#000000'>" + applyRoleAuditBean.getApplyReason() + "</font>"));

                textView5.setText(appleR);
            }
        }
        //2.查成本价

        if (!BaseUtil.isEmpty(applyRoleKey) && TextUtils.equals(applyRoleKey, "ADJUST_COST_PRICE")) {
            // As with roles, a parse result judged empty falls back to a blank
            // AdjustCostPriceAuditBean before any getter is read.
            AdjustCostPriceAuditBean costPriceAuditBean = JSONObject.parseObject(json, AdjustCostPriceAuditBean.class);
            if (ObjectUtils.isEmpty(costPriceAuditBean)) {
                costPriceAuditBean = new AdjustCostPriceAuditBean();
            }
            // Old thumbnails are removed first so that rendering again does not duplicate images.
            mFlowTabLayout.removeAllViews();
            String imageURLs = costPriceAuditBean.getImageURLs();
            if (!BaseUtil.isEmpty(imageURLs)) {
                // Each comma-separated URL becomes an 80dp square thumbnail with 10dp left and top
                // margins; tapping one opens the browser on that single image.
                String[] imagArray = imageURLs.split(",");

//            图片定义
                for (String url : imagArray) {

                    //单个商品添加图片
                    LinearLayout.LayoutParams paramsIv = new LinearLayout.LayoutParams(UIUtils.dip2px(this, 80), UIUtils.dip2px(this, 80));
                    paramsIv.setMargins(UIUtils.dip2px(this, 10), UIUtils.dip2px(this, 10), 0, 0);//4个参数按顺序分别是左上右下
                    ImageView iv = new ImageView(mContext);
                    iv.setAdjustViewBounds(true);  //调整边界
                    iv.setScaleType(ImageView.ScaleType.FIT_XY);
                    iv.setLayoutParams(paramsIv);
                    ImageManager.loadUrlImage(mContext, url, iv);
                    iv.setOnClickListener(v -> {
                        startBrowse(0, iv, url);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    mFlowTabLayout.addView(iv);

                }
            }


            SpannableStringBuilder costP = new SpannableStringBuilder();
            costP.append("商品名称：");
            costP.append(Html.fromHtml("<font color='#000000'>" + costPriceAuditBean.getProductName() + "</font>"));
            costP.append("\n规格名称：");
            costP.append(Html.fromHtml("<font color='#000000'>" + costPriceAuditBean.getSpecificationName() + "</font>"));
            costP.append("\n平台入驻商：");
            costP.append(Html.fromHtml("<font color='#000000'>" + costPriceAuditBean.getProviderName() + "</font>"));

            costP.append("\n旧成本价：");


            // Both prices go through DataHepler.subZeroAndDot with 2 as the second argument before
            // display, while the change line below works from the raw strings.
            costP.append(Html.fromHtml("<font color='#000000'>" + DataHepler.subZeroAndDot(costPriceAuditBean.getOldCostPrice(), 2) + "</font>"));
            costP.append("\n新成本价：");

            costP.append(Html.fromHtml("<font color='#000000'>" + DataHepler.subZeroAndDot(costPriceAuditBean.getNewCostPrice(), 2) + "</font>"));

            costP.append("\n成本变动：");

            // The change uses BigDecimal on the raw strings, so no binary rounding enters. Old
            // 10.50 and new 12.00 compare greater and show the green 涨:1.50. Old 12 and new 10.5
            // show the red 跌:-1.5 with its minus sign kept. Equal values such as 10.5 and 10.50
            // compare equal and show the bare difference 0.00.
            BigDecimal oldCostPrice = new BigDecimal(costPriceAuditBean.getOldCostPrice());

            BigDecimal newCostPrice = new BigDecimal(costPriceAuditBean.getNewCostPrice());

            if (newCostPrice.compareTo(oldCostPrice) > 0) {
                costP.append(Html.fromHtml("<font color='#438109'>" + "涨:" + newCostPrice.subtract(oldCostPrice) + "</font>"));
            } else if (newCostPrice.compareTo(oldCostPrice) < 0) {
                costP.append(Html.fromHtml("<font color='#FF0000'>" + "跌:" + newCostPrice.subtract(oldCostPrice) + "</font>"));
            } else {
                costP.append(Html.fromHtml("<font color='#000000'>" + newCostPrice.subtract(oldCostPrice) + "</font>"));
            }

            costP.append("\n操作人：");
            costP.append(Html.fromHtml("<font color='#000000'>" + costPriceAuditBean.getOperatorName() + "</font>"));
            costP.append("\n操作时间：");
            // Operation time goes through TimeUtils.timestampDate1, whereas the audit time below
            // is formatted locally.
            costP.append(Html.fromHtml("<font color='#000000'>" + TimeUtils.timestampDate1(costPriceAuditBean.getOperationTime()) + "</font>"));
            costP.append("\n审核人：");
            // The current auditor name is used first and the last auditor name is the fallback;
            // with neither, the label is left empty.
            if (!BaseUtil.isEmpty(costPriceAuditBean.getAuditorName())) {

                costP.append(Html.fromHtml("<font color='#000000'>" + costPriceAuditBean.getAuditorName() + "</font>"));
            } else {
                if (!BaseUtil.isEmpty(costPriceAuditBean.getLastAuditorName())) {

                    costP.append(Html.fromHtml("<font color='#000000'>" + costPriceAuditBean.getLastAuditorName() + "</font>"));
                }

            }
            costP.append("\n审核时间：");
            // A non-empty auditTime is taken by java.util.Date as epoch milliseconds and formatted
            // in the device's default time zone. Otherwise lastAuditDateTime, a yyyyMMddHHmmss
            // string, is reformatted, and with neither the label stays empty.
            if (ObjectUtils.isNotEmpty(costPriceAuditBean.getAuditTime())) {
                Date date = new Date(costPriceAuditBean.getAuditTime());//时间戳为10位的话则需乘1000，时间戳为13位的话则不需乘1000
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String str = format.format(date);
                costP.append(Html.fromHtml("<font color='#000000'>" + str + "</font>"));
            } else {
                if (!BaseUtil.isEmpty(costPriceAuditBean.getLastAuditDateTime())) {
                    String format = DateTimeUtils.format(costPriceAuditBean.getLastAuditDateTime(), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");
                    costP.append(Html.fromHtml("<font color='#000000'>" + format + "</font>"));
                }
            }
            costP.append("\n备注：");
            costP.append(Html.fromHtml("<font color='#000000'>" + costPriceAuditBean.getRemark() + "</font>"));
            tvCostPrice.setText(costP);

        }


    }

    /**
     * The target is the current scroll position plus the keyboard height, not the end of the
     * content; the 100 ms delay lets the new spacer height be laid out before the scroll.
     */
    private void scrollToBottom(int height) {
        scrollView.postDelayed(() -> {
            APPLogger.e("kzg", "********************getMeasuredHeight:" + scrollView.getMeasuredHeight());
            //绘制完成后滚动到指定位置
            scrollView.smoothScrollTo(0, scrollView.getScrollY() + height);
        }, 100L);
    }


    @Override
    protected void initData() {
    }

    /**
     * Handles back, pass, reject and revoke. The click tracking at the end runs for every case
     * except the early return in reject, which tracks the click itself.
     */
    @OnClick({R.id.ll_left, R.id.bt_reject, R.id.bt_pass, R.id.bt_revoke})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_left:
                this.finish();
                break;
            // After confirmation, APPLY_ROLE sends the typed comment and ADJUST_COST_PRICE sends
            // the user id with result code "1"; stock-adjustment mode calls neither. In every mode
            // the confirm then posts false on EVENTBUS_KEY, returns RESULT_OK and closes right
            // after issuing the call, without waiting here for a presenter callback.
            case R.id.bt_pass:
                new AlertDialog.Builder(this).setMessage("确认审核通过？").setIcon(R.mipmap.ic_launcher)
                        .setPositiveButton("确定", (dialog, which) -> {
                            if (applyRoleKey != null && TextUtils.equals(applyRoleKey, "APPLY_ROLE") && bean != null) {
                                mPresenter.applyRolePass(bean.getProjectId(), auditComment.getText().toString());

                            } else if (applyRoleKey != null && TextUtils.equals(applyRoleKey, "ADJUST_COST_PRICE") && bean != null) {
                                mPresenter.auditCostPrice(sharePreferenceUtil.getId(), "1", bean.getProjectId());

                            }
                            LiveEventBus.get().with("EVENTBUS_KEY").post(false);
                            setResult(RESULT_OK);
                            finish();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);

                        }).setNegativeButton("取消", (dialog, which) -> {
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);

                }).create().show();
                break;
            case R.id.bt_reject:
                //有场景要求用户必须填写备注,正在选择拒绝
                if ((applyRoleKey == null || !TextUtils.equals(applyRoleKey, "ADJUST_COST_PRICE")) && BaseUtil.isEmpty(auditComment.getText().toString())) {
                    showToast("请输入审核批语");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                new AlertDialog.Builder(this).setMessage("确认审核拒绝？").setIcon(R.mipmap.ic_launcher)
                        .setPositiveButton("确定", (dialog, which) -> {
                            if (applyRoleKey != null && TextUtils.equals(applyRoleKey, "APPLY_ROLE") && bean != null) {
                                mPresenter.applyRoleReject(bean.getProjectId(), auditComment.getText().toString());

                            } else if (applyRoleKey != null && TextUtils.equals(applyRoleKey, "ADJUST_COST_PRICE") && bean != null) {
                                // Cost-price reject reuses auditCostPrice, with result code "2" in
                                // place of the "1" sent on pass.
                                mPresenter.auditCostPrice(sharePreferenceUtil.getId(), "2", bean.getProjectId());

                            }
                            LiveEventBus.get().with("EVENTBUS_KEY").post(false);
                            setResult(RESULT_OK);
                            finish();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);

                        }).setNegativeButton("取消", (dialog, which) -> {
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }).create().show();
                break;

            case R.id.bt_revoke:
                showRevokeAuditDialog();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * Kept so the next revoke tap can dismiss the dialog shown before.
     */
    RevokeAuditDialog revokeAuditDialog;

    /**
     * Any dialog still held is dismissed before a new one is built, so repeated taps leave a
     * single revoke dialog on screen.
     */
    private void showRevokeAuditDialog() {
        if (ObjectUtils.isNotEmpty(revokeAuditDialog)) {
            revokeAuditDialog.dismiss();
        }
        revokeAuditDialog = new RevokeAuditDialog(this).setCancelable(true).builder();
        revokeAuditDialog.setOnDialogItemClickListener(new RevokeAuditDialog.OnDialogItemClickListener() {
            @Override
            public void onConfirmClick(String s) {
                // Revoke reuses the reject calls: the text typed in the dialog becomes the
                // APPLY_ROLE reject comment, and cost price sends code "2". It then signals and
                // closes exactly as pass and reject do.
                if (applyRoleKey != null && TextUtils.equals(applyRoleKey, "APPLY_ROLE") && bean != null) {
                    mPresenter.applyRoleReject(bean.getProjectId(), s);

                } else if (applyRoleKey != null && TextUtils.equals(applyRoleKey, "ADJUST_COST_PRICE") && bean != null) {
                    mPresenter.auditCostPrice(sharePreferenceUtil.getId(), "2", bean.getProjectId());

                }
                LiveEventBus.get().with("EVENTBUS_KEY").post(false);
                setResult(RESULT_OK);
                finish();
            }
        });
        revokeAuditDialog.show();
    }

    /**
     * Callback for the task fetch started in initWidget. A null or empty list leaves bean null and
     * nothing rendered; otherwise only the first task is used.
     */
    @Override
    public void onGetStockLackListSuccess(ArrayList<WorkflowTaskBaseBean> stockLackBeans) {
        if (stockLackBeans == null) {
            stockLackBeans = new ArrayList<>();
        }
        if (stockLackBeans.size() > 0) {
            bean = stockLackBeans.get(0);
            itemDataHasValue();
        }

    }

    /**
     * Callback for the note request made only in stock-adjustment mode. The parameter shadows the
     * bean field, so everything here reads the note, not the workflow task.
     */
    @Override
    public void onGetDateSuccess(AdjustStockNoteBean bean) {
        data = bean;
        llImageFlowTabLayout.removeAllViews();

        // A blank URL string gives no thumbnails rather than one entry for an empty URL, which
        // splitting an empty string would produce.
        String[] imageArray = BaseUtil.isEmpty(bean.getImageURLs()) ? new String[0] : bean.getImageURLs().split(",");

//            图片定义
        for (String url : imageArray) {

            //单个商品添加图片
            LinearLayout.LayoutParams paramsIv = new LinearLayout.LayoutParams(UIUtils.dip2px(this, 80), UIUtils.dip2px(this, 80));
            paramsIv.setMargins(UIUtils.dip2px(this, 10), UIUtils.dip2px(this, 10), 0, 0);//4个参数按顺序分别是左上右下
            ImageView iv = new ImageView(mContext);
            iv.setAdjustViewBounds(true);  //调整边界
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setLayoutParams(paramsIv);
            ImageManager.loadUrlImage(mContext, url, iv);
            iv.setOnClickListener(v -> {
                startBrowse(0, iv, url);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            llImageFlowTabLayout.addView(iv);

        }

        // Submitter name, audit record, detail rows for the non-scrolling list and warehouse name
        // all come from the same note.
        tvSubmitUser.setText(bean.getAdjustCheckName());

        myWebViewHelper.loadUrl(tvAuditHistory, bean.getAuditRecord()); //加载Html数据
        adapter.setData(bean.getAdjustStockNoteDetailInfoVOList());
        tvPurchaseStockAuditOwnedWarehouse.setText(data.getWarehouseName());
    }

    /**
     * The browser receives a one-element list holding the tapped URL, the start index (always 0
     * from the callers here) and the thumbnail's drawable bounds as measured by JMatrixUtil.
     */
    private void startBrowse(int pos, ImageView iv, String url) {
        List<Rect> rectList = new ArrayList<>();
        rectList.add(JMatrixUtil.getDrawableBoundsInView(iv));
        String[] arrimg = {url};
        JBrowseImgActivity.start(this, new ArrayList<>(Arrays.asList(arrimg)), pos, rectList);
    }

    /**
     * The web view is released through the same helper that set it up in initWidget.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        myWebViewHelper.onDestroy(tvAuditHistory);
    }
}
