/*
 * Shows one warehouse location record with its approval history and lets the user pass, reject or
 * revoke it. initData reads the record id, status and push type from the intent, asks the
 * presenter for the record, and shows the pass/reject area or the revoke card from the status and
 * a stored setting. The workflow task comes from the intent when present; otherwise the presenter
 * fetches it, and onGetStockLackListSuccess hands the first result to itemDataHasValue to build
 * the progress list. onGetDateSuccess fills the text fields and may replace projectId, which pass
 * and reject use as the record id. A keyboard listener resizes a bottom spacer so the comment box
 * can scroll above the keyboard.
 */
package com.brilalio.erp.activity;

import android.app.AlertDialog;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.audit.StockAdjustProgressAdapter;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.WarehouseLocationBean;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.bean.audit.AuditProgressBean;
import com.brilalio.erp.databinding.ActivityWarehouseLocationAuditBinding;
import com.brilalio.erp.dialong.datacenter.RevokeAuditDialog;
import com.brilalio.erp.mvvp.contract.WarehouseLocationAuditContract;
import com.brilalio.erp.mvvp.presenter.WarehouseLocationAuditPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateTimeUtils;
import com.brilalio.erp.utils.SoftKeyBoardListener;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WarehouseLocationAuditActivity extends BaseActivity<WarehouseLocationAuditPresenter, ActivityWarehouseLocationAuditBinding> implements WarehouseLocationAuditContract.View {

    /**
     * Last record delivered by the presenter; it may be null when the presenter returns nothing.
     */
    private WarehouseLocationBean data;
    /**
     * Workflow task whose audit steps feed the progress list; it comes from the intent or from the
     * first fetched task.
     */
    private WorkflowTaskBaseBean bean;
    /**
     * Starts as the intent's id and is later replaced by the record's own id; it is the id that
     * pass and reject send.
     */
    private String projectId;
    private String getStatus;
    private String pushType;

    /**
     * Kept so that an open revoke dialog is dismissed before a new one replaces it.
     */
    RevokeAuditDialog revokeAuditDialog;



    @Override
    protected WarehouseLocationAuditPresenter createPresenter() {
        return new WarehouseLocationAuditPresenter();
    }

    @Override
    protected void initWidget() {

        /**
         *  鍵盤彈起時流程控制欄置於 編輯框下方  寄鍵盤收起時隱藏
         */
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

                // The spacer grows to the keyboard height, which adds room at the bottom so the
                // scroll view can move the comment box above the keyboard.
                ViewGroup.LayoutParams mParams = mBinding.llBottomWarehouseAudit.getLayoutParams();
                mParams.height = height;
                mBinding.llBottomWarehouseAudit.setLayoutParams(mParams);

                scrollToBottom(height);
            }

            @Override
            public void keyBoardHide(int height) {
                ViewGroup.LayoutParams mParams = mBinding.llBottomWarehouseAudit.getLayoutParams();
                // A height of 0 collapses the spacer once the keyboard hides.
                mParams.height = 0;
                mBinding.llBottomWarehouseAudit.setLayoutParams(mParams);
            }
        });
        // Hands this activity to the layout as its click handler, so taps on bound buttons reach
        // onClick.
        mBinding.setMyClick(this);


    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Reject and revoke both call reject, so this observer closes the page after either one;
        // the emitted value itself is not read.
        mPresenter.getRejectListLive().observe(this, voidResource -> {
            LiveEventBus.get().with("EVENTBUS_KEY").post(false);
            finish();
        });
    }


    //将当前页面自动滚动到底部
    private void scrollToBottom(final int keyboardHeight) {
        // The 100 ms delay lets the resized spacer be laid out before scrolling; with scrollY 200
        // and an 800 px keyboard the view scrolls to 1000.
        mBinding.svWarehouseAudit.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.svWarehouseAudit.smoothScrollTo(0, mBinding.svWarehouseAudit.getScrollY() + keyboardHeight);
            }
        }, 100);
    }

    @Override
    protected void initData() {

        mBinding.includeTitle.title.setText("仓位审核详情");

        if (getIntent() != null) {
            projectId = getIntent().getStringExtra("warehouseLocationId");
            getStatus = getIntent().getStringExtra("getStatus");
            pushType = getIntent().getStringExtra("pushType");
            // Long.valueOf needs a numeric id extra; a missing or non-numeric value throws
            // NumberFormatException here.
            mPresenter.getWarehouseLocationAudit(Long.valueOf(projectId));
            bean = (WorkflowTaskBaseBean) getIntent().getSerializableExtra("ITEM_DATA");
        }


        // With no status extra neither branch runs, so these areas keep the visibility set in the
        // layout.
        if (null != getStatus) {
            // 待审核
            if (getStatus.equals("1")) {
                mBinding.llRefundAudit.setVisibility(View.VISIBLE);
                mBinding.llAuditComment.setVisibility(View.VISIBLE);
            } else {
                //不显示审核拒绝/通过
                mBinding.llRefundAudit.setVisibility(View.GONE);
                mBinding.llAuditComment.setVisibility(View.GONE);

                //单据撤回
                String showRevoke = sharePreferenceUtil.getSPByKey("SHOW_AUDIT_REVOKE_FUNCTION", String.valueOf(false));
                if (String.valueOf(true).equals(showRevoke)) {
                    mBinding.cardRevoke.setVisibility(View.VISIBLE);
                } else {
                    mBinding.cardRevoke.setVisibility(View.GONE);
                }
            }

        }
        // A task passed in the intent saves a request; otherwise the fetch uses the user id, the
        // "WAREHOUSE_LOCATION" type, the record id and the push type, and its result arrives in
        // onGetStockLackListSuccess.
        if (null != bean) {
            itemDataHasValue();
        } else {
            mPresenter.getSingleWorkflowTaskBeanList(
                    sharePreferenceUtil.getId(),
                    "WAREHOUSE_LOCATION",
                    projectId,
                    pushType
            );
        }

    }

    private void itemDataHasValue() {
        // With no audit steps the list and its label are hidden; with steps but a null initInfo
        // nothing is changed.
        if (!BaseUtil.isEmptyList(bean.getAuditProgress()) && bean.getAuditProgress().size() > 0) {
            HashMap<String, String> initInfo = bean.getInitInfo();
            if (initInfo != null) {
                List<AuditProgressBean> dataList = new ArrayList<>();
                // A first entry is built from the creator, remark and "creatTime" values, so the
                // list starts with the creation step followed by the recorded audit steps.
                AuditProgressBean initAuditProgressBean = new AuditProgressBean();
                initAuditProgressBean.setAuditor(initInfo.get("creator"));
                initAuditProgressBean.setAuditRemark(initInfo.get("remark"));
                initAuditProgressBean.setAuditTime(initInfo.get("creatTime"));

                dataList.add(initAuditProgressBean);
                dataList.addAll(bean.getAuditProgress());
                StockAdjustProgressAdapter adapter = new StockAdjustProgressAdapter(dataList);
                mBinding.mRecyclerViewtextView6.setVisibility(View.VISIBLE);
                mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                mBinding.mRecyclerView.setHasFixedSize(true);
                // Turning off nested scrolling lets the list move with the outer scroll view, and
                // making it unfocusable keeps it from taking focus and scrolling the page.
                mBinding.mRecyclerView.setNestedScrollingEnabled(false);
                mBinding.mRecyclerView.setFocusable(false);
                mBinding.mRecyclerView.setAdapter(adapter);
            }
        } else {
            mBinding.mRecyclerView.setVisibility(View.GONE);
            mBinding.mRecyclerViewtextView6.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {

            case R.id.ll_left:
                finish();
                break;
            case R.id.bt_pass:
                // After confirmation the pass path calls pass, posts the event and finishes
                // immediately, without waiting for a presenter callback.
                new AlertDialog.Builder(this)
                        .setMessage("确认审核通过？")
                        .setIcon(R.mipmap.ic_launcher)
                        .setPositiveButton("确定", (dialogInterface, i) -> {
                            // 确定
                            mPresenter.pass(projectId, mBinding.cetAuditComment.getText().toString());
                            LiveEventBus.get().with("EVENTBUS_KEY").post(false);
                            finish();


                            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                        })
                        .setNegativeButton("取消", (dialogInterface, i) -> {
                            // 取消
                            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                        }).create()
                        .show();
                break;
            case R.id.bt_reject:
                // Reject needs a non-empty comment; this early return skips the tracking call at
                // the end, so the click is tracked here first.
                if (BaseUtil.isEmpty(mBinding.cetAuditComment.getText().toString())) {
                    showToast("请输入审核批语");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                new AlertDialog.Builder(this)
                        .setMessage("确认审核拒绝？")
                        .setIcon(R.mipmap.ic_launcher)
                        .setPositiveButton("确定", (dialogInterface, i) -> {
                            // 确定
                            mPresenter.reject(projectId, mBinding.cetAuditComment.getText().toString());

                            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                        })
                        .setNegativeButton("取消", (dialogInterface, i) -> {
                            // 取消
                            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                        }).create()
                        .show();
                break;
            case R.id.bt_revoke:
                showRevokeAuditDialog();
                break;
            default:
                break;
        }
        //sensors
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showRevokeAuditDialog() {
        // Any earlier dialog is dismissed so that only one revoke dialog is shown at a time.
        if (ObjectUtils.isNotEmpty(revokeAuditDialog)) {
            revokeAuditDialog.dismiss();
        }
        revokeAuditDialog = new RevokeAuditDialog(this).setCancelable(true).builder();
        revokeAuditDialog.setOnDialogItemClickListener(new RevokeAuditDialog.OnDialogItemClickListener() {
            @Override
            public void onConfirmClick(String etContent) {
                // 撤回：以撤回原因调用拒绝接口
                mPresenter.reject(projectId, etContent);
            }
        });
        revokeAuditDialog.show();

    }

    @Override
    public void onGetStockLackListSuccess(ArrayList<WorkflowTaskBaseBean> list) {
        // A null list is treated as empty; an empty list leaves bean unchanged, and only the first
        // task is used.
        if (list == null) {
            list = new ArrayList<>();
        }

        if (list.size() > 0) {
            bean = list.get(0);
            itemDataHasValue();
        }
    }

    @Override
    public void onGetDateSuccess(WarehouseLocationBean mData) {
        data = mData;
        // A record that ObjectUtils treats as empty stops here, and data is left holding it.
        if (!ObjectUtils.isNotEmpty(mData)) {
            return;
        }
        // From here on, pass and reject send the id that came back with the record instead of the
        // intent's id.
        projectId = data.getId();
        // The text fields are filled only when mData is present.
        mBinding.tvProductName.setText(mData.getProductName());
        mBinding.tvSpecificationName.setText(mData.getSpecificationName());
        mBinding.tvProviderName.setText(mData.getProviderName());
        mBinding.tvWarehouseMaster.setText(mData.getWarehouseLocationMaster());
        mBinding.tvWarehouseSlave.setText(mData.getWarehouseLocationSlave());
        mBinding.tvCreater.setText(mData.getCreatorName());
        mBinding.tvCreateTime.setText(DateTimeUtils.format(mData.getCreateDateTime(), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss"));
        mBinding.tvPurchaseStockAuditOwnedWarehouse.setText(mData.getWarehouseName());
        // The comment box is filled only when the record has a remark, so any text already typed
        // is otherwise kept.
        if (!BaseUtil.isEmpty(mData.getAuditRemark())) {
            mBinding.cetAuditComment.setText(mData.getAuditRemark());
        }

        // The history text is the audit record followed by ",批语:" and the remark; record "A" with
        // remark "B" gives "A,批语:B", and an empty record leaves the text starting with the comma.
        StringBuilder builder = new StringBuilder();
        if (BaseUtil.isNotEmpty(mData.getAuditRecord())) {
            builder.append(mData.getAuditRecord());
        }
        if (BaseUtil.isNotEmpty(mData.getAuditRemark())) {
            builder.append(",批语:" + mData.getAuditRemark());
        }
        // Html.fromHtml renders any markup in the audit record as formatted text instead of
        // showing raw tags.
        mBinding.tvAuditHistory.setText(Html.fromHtml(builder.toString()));
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_warehouse_location_audit;
    }

}
