/*
 * Shows one salesman price-change approval task and lets the user pass it, reject it or revoke it.
 * initWidget reads the task from the intent or, when the intent has none, asks the presenter for
 * it. It also requests the price-change note, whose lines fill the main list and whose fields fill
 * the order header. itemDataHasValue renders the task: the approval history, the shop name, the
 * order and merchant ids, and earlier remarks. Both the reject button and the revoke dialog call
 * salesmanRefuse with the order number saved from the note, and a successful pass posts two bus
 * events before closing the page.
 */
package com.brilalio.erp.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Html;
import android.view.View;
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
import com.brilalio.erp.adapter.SalesmanAlterPriceAuditDatelisAdapter;
import com.brilalio.erp.adapter.audit.StockAdjustProgressAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.base.SalesmanPriceNoteDetailBean;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.bean.WorkflowTaskRecordBean;
import com.brilalio.erp.bean.audit.AuditProgressBean;
import com.brilalio.erp.bean.audit.list.SalesmanChangePriceAuditBean;
import com.brilalio.erp.dialong.datacenter.RevokeAuditDialog;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.mvvp.contract.SalesmanAlterPriceAuditDatelisContract;
import com.brilalio.erp.mvvp.presenter.SalesmanAlterPriceAuditDatelisPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.StringUtils;
import com.brilalio.erp.utils.ViewTreeObserverUtlis;
import com.brilalio.erp.views.ClearEditText;
import com.brilalio.zdkworklib.utils.DecimalUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description : 业务员改价审核详情页面
 */
public class SalesmanAlterPriceAuditDatelisActivity extends BaseActivity<SalesmanAlterPriceAuditDatelisPresenter> implements SalesmanAlterPriceAuditDatelisContract.View {


    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.salesmanName)
    TextView salesmanName;
    @BindView(R.id.orderNo)
    TextView tvOrderNo;
    @BindView(R.id.orderTime)
    TextView orderTime;
    @BindView(R.id.orderRemark)
    TextView orderRemark;
    @BindView(R.id.assignNo)
    TextView assignNo;
    @BindView(R.id.telephone)
    TextView telephone;
    @BindView(R.id.merchantName)
    TextView merchantName;
    @BindView(R.id.orderStatus)
    TextView orderStatus;
    @BindView(R.id.consigneeAddress)
    TextView consigneeAddress;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.shopName)
    TextView shopName;
    @BindView(R.id.tv_sumGrossProfit)
    TextView tvSumGrossProfit;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.cet_audit_comment)
    ClearEditText auditComment;
    @BindView(R.id.ll_refund_audit)
    LinearLayout ll_refund_audit;
    @BindView(R.id.mRecyclerViewtextView6)
    CardView mRecyclerViewtextView6;
    @BindView(R.id.mRecyclerView2)
    RecyclerView mRecyclerView2;
    @BindView(R.id.card_revoke)
    CardView cardRevoke;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    /**
     * The workflow task on screen. It comes from the "item" intent extra or, failing that, from
     * the first task returned to onGetStockLackListSuccess.
     */
    private WorkflowTaskBaseBean item;
    private String projectId;
    /**
     * The status intent extra. "1" shows the pass/reject panel and enables the comment box; any
     * other non-null value hides both and may show the revoke card.
     */
    private String getStatus;
    private SalesmanAlterPriceAuditDatelisAdapter salesmanAlterPriceAuditDatelisAdapter;
    /**
     * Order number from the note-detail response, sent with both reject and revoke. It stays ""
     * until onGetSalesmanPriceNoteDetail has run.
     */
    private String orderNoStr = "";
    /**
     * Order number parsed from the task details and used for the merchant telephone lookup. It
     * stays null if no task with details was loaded.
     */
    private String orderNo;
    private String merchantId;
    private String pushType;


    @Override
    protected SalesmanAlterPriceAuditDatelisPresenter createPresenter() {
        return new SalesmanAlterPriceAuditDatelisPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_salesman_alterprice_audit_datelis;
    }

    @Override
    protected void initWidget() {

        // The extras are read first because the branches below and the presenter calls depend on
        // projectId, item, getStatus and pushType.
        if (getIntent() != null) {
            projectId = getIntent().getStringExtra("projectId");
            getStatus = getIntent().getStringExtra("getStatus");
            pushType = getIntent().getStringExtra("pushType");
            item = (WorkflowTaskBaseBean) getIntent().getSerializableExtra("item");
        }

        // With no task in the intent, the task is fetched using the user id, the
        // SALESMAN_CHANGE_PRICE type, projectId and pushType. It is rendered later in
        // onGetStockLackListSuccess.
        if (item != null) {
            itemDataHasValue();
        } else {
            mPresenter.getSingleWorkflowTaskBeanList(sharePreferenceUtil.getId(),
                    "SALESMAN_CHANGE_PRICE", projectId, pushType);
        }

        // 状态为1时显示审核操作
        if (getStatus != null) {
            if (getStatus.equals("1")) {
                ll_refund_audit.setVisibility(View.VISIBLE);
                auditComment.setEnabled(true);
            } else {
                ll_refund_audit.setVisibility(View.GONE);
                auditComment.setEnabled(false);

                // The revoke card appears only when the stored flag equals "true" exactly. A
                // missing key defaults to "false", which hides the card.
                String auditRevoke = sharePreferenceUtil.getSPByKey("SHOW_AUDIT_REVOKE_FUNCTION", String.valueOf(Boolean.FALSE));
                if (String.valueOf(Boolean.TRUE).equals(auditRevoke)) {
                    cardRevoke.setVisibility(View.VISIBLE);
                } else {
                    cardRevoke.setVisibility(View.GONE);
                }
            }
        } else {
            // A null status hides the audit panel and leaves the revoke card at its layout
            // visibility.
            ll_refund_audit.setVisibility(View.GONE);
            ll_refund_audit.setVisibility(View.GONE);
        }


        ViewTreeObserverUtlis.initViewTreeObserver(this);
        mTitle.setText("业务员开单售价审批");
        // onGetSalesmanPriceNoteDetail writes to the adapter created just below, so this relies on
        // the result arriving after initWidget has finished.
        mPresenter.salesmanPriceNoteDetail();

        salesmanAlterPriceAuditDatelisAdapter = new SalesmanAlterPriceAuditDatelisAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(salesmanAlterPriceAuditDatelisAdapter);
        // Nested scrolling is off so the list moves with the outer NestedScrollView instead of
        // scrolling on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        salesmanAlterPriceAuditDatelisAdapter.notifyDataSetChanged();
    }

    /**
     * Renders the current item; both callers check that item is non-null first.
     */
    private void itemDataHasValue() {

        // An empty or missing progress list hides the history card. When there are entries but no
        // initInfo map, the card keeps its layout visibility.
        if (BaseUtil.isEmptyList(item.getAuditProgress()) || item.getAuditProgress().size() <= 0) {
            mRecyclerView2.setVisibility(View.GONE);
            mRecyclerViewtextView6.setVisibility(View.GONE);
        } else {
            HashMap<String, String> initInfoMap = item.getInitInfo();
            if (initInfoMap != null) {
                // The history starts with a row for the submitter, built from the creator, remark
                // and creatTime entries of initInfo. Two progress records therefore give three
                // rows.
                List<AuditProgressBean> auditProgressBeans = new ArrayList<>();
                AuditProgressBean bean = new AuditProgressBean();
                bean.setAuditor(initInfoMap.get("creator"));
                bean.setAuditRemark(initInfoMap.get("remark"));
                bean.setAuditTime(initInfoMap.get("creatTime"));
                auditProgressBeans.add(bean);
                auditProgressBeans.addAll(item.getAuditProgress());
                final StockAdjustProgressAdapter adapter = new StockAdjustProgressAdapter(auditProgressBeans);
                mRecyclerViewtextView6.setVisibility(View.VISIBLE);
                mRecyclerView2.setLayoutManager(new LinearLayoutManager(SalesmanAlterPriceAuditDatelisActivity.this));
                mRecyclerView2.setAdapter(adapter);
                mRecyclerView2.setHasFixedSize(true);
                mRecyclerView2.setNestedScrollingEnabled(false);
                mRecyclerView2.setFocusable(false);
                mRecyclerView2.setNestedScrollingEnabled(false);
            }
        }

        WorkflowTaskBaseBean data = item;
        if (data != null && data.getDetails() != null) {
            // details is serialised with fastjson and parsed back into the typed bean. An empty
            // result is replaced by a blank bean, so the getters below still run and yield nulls.
            SalesmanChangePriceAuditBean priceAuditBean = JSONObject.parseObject(JSONObject.toJSONString(item.getDetails()), SalesmanChangePriceAuditBean.class);
            if (ObjectUtils.isEmpty(priceAuditBean)) {
                priceAuditBean = new SalesmanChangePriceAuditBean();
            }
            orderNo = priceAuditBean.getOrderNo();
            shopName.setText(StringUtils.trimNull(priceAuditBean.getShopName()));
            merchantId = priceAuditBean.getMerchantId();
        }
        if (item.getAuditRecords() != null && item.getAuditRecords().size() > 0) {
            // Each non-empty remark is followed by a comma, so "ok" and "fine" give "ok,fine,".
            // The result is parsed as HTML into the comment box.
            StringBuilder sb = new StringBuilder();
            for (WorkflowTaskRecordBean auditRecord : item.getAuditRecords()) {
                if (BaseUtil.isNotEmpty(auditRecord.getAuditRemark())) {
                    sb.append(auditRecord.getAuditRemark() + ",");
                }
            }
            auditComment.setText(Html.fromHtml(sb.toString()));
        }

    }

    /**
     * Handles back, pass, reject, merchant telephone and revoke taps, each routed by view id.
     */
    @OnClick({R.id.ll_left, R.id.bt_pass, R.id.bt_reject, R.id.tv_query_telephone, R.id.bt_revoke})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.bt_pass:
                AlertDialog alertDialog4 = new AlertDialog.Builder(this)
                        .setMessage("确认审核通过？")
                        .setIcon(R.mipmap.ic_launcher)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // 点击确认任务
                                if (!BaseUtil.isEmpty(projectId)) {
                                    mPresenter.salesmanPass(projectId, auditComment.getText().toString());
                                }
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create();
                alertDialog4.show();

                break;
            case R.id.bt_reject:
                // A rejection needs a comment of 1 to 100 characters. A 101-character comment
                // shows a toast and sends nothing.
                if (BaseUtil.isEmpty(auditComment.getText().toString())) {
                    showToast("请输入批语");
                } else if (auditComment.getText().toString().length() > 100) {
                    showToast("批语限制100字符");
                } else {

                    AlertDialog alertDialog = new AlertDialog.Builder(this)
                            .setMessage("确认驳回?")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Sends the task id, user id, current shop id, typed comment
                                    // and orderNoStr.
                                    mPresenter.salesmanRefuse(projectId, sharePreferenceUtil.getId(), sharePreferenceUtil.getCurrentShopId(), auditComment.getText().toString(), orderNoStr);
                                }
                            })
                            .create();
                    alertDialog.show();


                }
                break;
            case R.id.tv_query_telephone:
                // Uses orderNo from the task details, not orderNoStr from the note detail.
                UserHelper.jumpMerchantDetails(this, "ORDER", orderNo, "示例平台-审批中心-业务员下单改价审核", "merchantTelephone");
                break;
            case R.id.bt_revoke:
                showRevokeAuditDialog();
                break;
        }
    }

    RevokeAuditDialog revokeAuditDialog;

    /**
     * Any earlier dialog is dismissed before a new one is built, so only one shows at a time.
     * Confirming sends the remark typed in the dialog through the same salesmanRefuse call that
     * reject uses.
     */
    private void showRevokeAuditDialog() {
        if (ObjectUtils.isNotEmpty(revokeAuditDialog)) {
            revokeAuditDialog.dismiss();
        }
        revokeAuditDialog = new RevokeAuditDialog(this).setCancelable(true).builder();
        revokeAuditDialog.setOnDialogItemClickListener(new RevokeAuditDialog.OnDialogItemClickListener() {
            @Override
            public void onConfirmClick(String auditRemark) {
                mPresenter.salesmanRefuse(projectId, sharePreferenceUtil.getId(), sharePreferenceUtil.getCurrentShopId(), auditRemark, orderNoStr);
            }
        });
        revokeAuditDialog.show();
    }

    /**
     * Only the first task of the response is used. A null or empty list leaves the page unchanged.
     */
    @Override
    public void onGetStockLackListSuccess(ArrayList<WorkflowTaskBaseBean> stockLackBeans) {
        if (stockLackBeans == null) {
            stockLackBeans = new ArrayList<>();
        }
        if (stockLackBeans.size() > 0) {
            item = stockLackBeans.get(0);
            itemDataHasValue();
        }
    }

    @Override
    public String getProjectId() {
        return projectId;
    }

    /**
     * Fills the list and the order header from the note. It expects a non-null bean.
     */
    @Override
    public void onGetSalesmanPriceNoteDetail(SalesmanPriceNoteDetailBean salesmanPriceNoteDetailBean) {

        List<SalesmanPriceNoteDetailBean.PriceChangeListBean> list = salesmanPriceNoteDetailBean.getPriceChangeList();
        salesmanAlterPriceAuditDatelisAdapter.setNewData(list);
        salesmanAlterPriceAuditDatelisAdapter.notifyDataSetChanged();
        salesmanName.setText(salesmanPriceNoteDetailBean.getSalesmanName());
        // Stored for the reject and revoke calls.
        orderNoStr = salesmanPriceNoteDetailBean.getOrderNo();
        tvOrderNo.setText(salesmanPriceNoteDetailBean.getOrderNo());
        orderTime.setText(salesmanPriceNoteDetailBean.getOrderTime());
        orderRemark.setText(salesmanPriceNoteDetailBean.getOrderRemark());
        assignNo.setText(salesmanPriceNoteDetailBean.getAssignNo());
        telephone.setText(salesmanPriceNoteDetailBean.getTelephone());
        merchantName.setText(salesmanPriceNoteDetailBean.getMerchantName());
        orderStatus.setText(salesmanPriceNoteDetailBean.getOrderStatus());
        consigneeAddress.setText(salesmanPriceNoteDetailBean.getConsigneeAddress());
        // A negative total gross profit is shown in red; zero or above is shown in black.
        if (DecimalUtil.compare(salesmanPriceNoteDetailBean.getSumGrossProfit(), 0d) < 0) {
            tvSumGrossProfit.setTextColor(getResources().getColor(R.color.red));
        } else {
            tvSumGrossProfit.setTextColor(getResources().getColor(R.color.black));
        }

        // Prefixed with the ¥ sign and formatted by subZeroAndDot, with 8 as its second argument.
        tvSumGrossProfit.setText("¥ " + DataHepler.subZeroAndDot(salesmanPriceNoteDetailBean.getSumGrossProfit(), 8));

        // Returns to the top once the new content has been laid out in the scroll view.
        nestedScrollView.fullScroll(NestedScrollView.FOCUS_UP);
    }

    /**
     * Posts true on ONGETSALESMANPASS and false on EVENTBUS_KEY for any listeners, then closes the
     * page.
     */
    @Override
    public void onGetSalesmanPass(Object data) {
        LiveEventBus.get().with("ONGETSALESMANPASS").post(true);
        LiveEventBus.get().with("EVENTBUS_KEY").post(false);
        finish();
    }
}
