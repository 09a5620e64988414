/*
 * Shows one purchase plan and drives its workflow through the presenter. The intent extras fix the
 * plan id, the status and whether this shop sent the plan, and these decide which action buttons
 * are visible. The contract getters expose the plan id and the last tapped line. Each result comes
 * back through a callback here, and most callbacks either reload the lines or finish the screen.
 * Lines reload on every onResume, so changes made in screens opened from here show on return.
 * Creating sales runs through a popup, an address-picker result and a credit-info check before the
 * order is created.
 */
package com.brilalio.erp.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.alertview.AlertView;
import com.brilalio.erp.R;
import com.brilalio.erp.adapter.PlanDetailAdapter;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.EntranceBean;
import com.brilalio.erp.bean.PlanDetailBean;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.UserCreditResultBean;
import com.brilalio.erp.bean.productcenter.PlanUpdateNumBean;
import com.brilalio.erp.databinding.ActivityPlanDetailBinding;
import com.brilalio.erp.dialong.datacenter.plan.BranchCreditInfoPlanBean;
import com.brilalio.erp.dialong.datacenter.plan.CreateSalesPlanBean;
import com.brilalio.erp.dialong.goods.PlanUpdateNumDialogFragment;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.mvvp.contract.PlanDetialContract;
import com.brilalio.erp.mvvp.presenter.PlanDetailPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.views.CreateSalesPop;
import com.brilalio.zdkworklib.filter.CashierInputFilter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Internal purchase plan detail: the plan's lines with stock, and the steps its status
 * allows. Sent plans ("mySend"): edit lines and submit while 待提交 (0), revoke while 已提交 (1),
 * and once processed (2) pay by UMS (确认下单) or on credit (信用) when the order is payable.
 * Received plans: reject or pass while 已提交 (passing first offers to cut lines the stock can't
 * cover), then create the sales or the purchase order. A tapped line opens its purchase record.
 */
public class PlanDetailActivity extends BaseActivity<PlanDetailPresenter, ActivityPlanDetailBinding> implements PlanDetialContract.View {
    /**
     * Request code that links the address picker's result in onActivityResult to the create-sales
     * popup.
     */
    private static final int CHOOSE_ADDRESS_REQUEST = 0x2712;
    private PlanDetailAdapter adapter;
    private ArrayList<PlanDetailBean> data = new ArrayList<>();
    /**
     * Set on every line tap before any action, so the getters and showDeleteMessage refer to the
     * last tapped line; it is null until the first tap.
     */
    private PlanDetailBean selectItemData;
    private String stockPlanId, purchaserShopId, status, statusText, orderNo;
    private boolean mySend;
    private PlanUpdateNumDialogFragment updateNumDialog;
    /**
     * Row of the update-amount dialog whose amount is being changed, or -1 when none is.
     * onUpdateNumSuccess removes that row and resets the value.
     */
    private int updatingPosition = -1;
    private CreateSalesPop createSalesPop;

    @Override
    protected int setLayout() {
        return R.layout.activity_plan_detail;
    }

    @Override
    protected PlanDetailPresenter createPresenter() {
        return new PlanDetailPresenter();
    }

    @Override
    protected void initWidget() {
        Intent intent = getIntent();
        stockPlanId = intent.getStringExtra("stockPlanId");
        purchaserShopId = intent.getStringExtra("purchaserShopId");
        status = intent.getStringExtra("status");
        statusText = intent.getStringExtra("status_text");
        orderNo = intent.getStringExtra("order_no");
        String type = intent.getStringExtra("type");
        // Any type other than "mySend", a missing extra included, is handled as a received plan.
        mySend = "mySend".equals(type);
        mBinding.iPlanDetail.title.setText("采购计划详情");
        mBinding.iPlanDetail.tvRight.setText(statusText);
        mBinding.iPlanDetail.llLeft.setOnClickListener(v -> finish());
        // A status outside "0" to "2", or a null status, leaves every action button hidden. The
        // payment buttons start hidden, and only payableStatus can reveal them.
        show(mBinding.llPlanDetailSubmit, mySend && "0".equals(status));
        show(mBinding.tvPlanDetailRevoke, mySend && "1".equals(status));
        show(mBinding.tvPlanDetailReject, !mySend && "1".equals(status));
        show(mBinding.tvPlanDetailPass, !mySend && "1".equals(status));
        show(mBinding.tvPlanDetailCreateSales, !mySend && "2".equals(status));
        show(mBinding.tvPlanDetailCreatePurchase, !mySend && "2".equals(status));
        show(mBinding.tvPlanDetailExport, false);
        show(mBinding.tvOrderPassSubmit, false);
        show(mBinding.cvCredits, false);
        show(mBinding.tvSevenDaySales, !mySend);
        adapter = new PlanDetailAdapter(mContext, R.layout.item_plan_detail, type);
        mBinding.rvPlanDetail.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvPlanDetail.setAdapter(adapter);
        // One listener covers the whole line. The quantity text and delete icon are told apart by
        // view id and go through editable(), which refuses them with a toast outside statuses 0
        // and 1. Any other tap opens the record screen with the plan's shop and status.
        adapter.setOnItemClickListener((view, position) -> {
            selectItemData = adapter.getItemData(position);
            if (view.getId() == R.id.tv_plan_detail_plan_num) {
                if (editable()) editNum(selectItemData);
            } else if (view.getId() == R.id.iv_plan_detail_delete) {
                if (editable()) showDeleteMessage(selectItemData.getId());
            } else {
                startActivity(new Intent(mContext, ProductStockRecordActivity.class).putExtra("data", selectItemData)
                        .putExtra("purchaserShopId", purchaserShopId).putExtra("status", status).putExtra("status_text", statusText));
            }
        });
        // Only pull-to-refresh is used, and it reloads the whole list because the plan is not
        // paged.
        mBinding.srlPlanDetailRefresh.setEnableLoadMore(false);
        mBinding.srlPlanDetailRefresh.setOnRefreshListener(layout -> mPresenter.getPlanDetail());
        mBinding.setMyClick(this);
    }

    @Override
    protected void initData() {
        // Payability is asked only for a processed plan that this shop sent and that already has
        // an order number; otherwise the payment buttons stay hidden.
        if (mySend && "2".equals(status) && !BaseUtil.isEmpty(orderNo)) mPresenter.payableStatus(orderNo);
    }

    @Override
    protected void initLiveData() {
        mPresenter.getPlanUpdateNumDialogLive().observe(this, this::showUpdateNumDialog);
        // Any value posted here, whatever it holds, sends passStockPlan again.
        mPresenter.getSecondPassStockPlanLive().observe(this, pass -> mPresenter.passStockPlan());
        // Missing credit info or an empty tip goes straight to createSales. A tip is shown first
        // for confirmation, and cancelling it stops the creation.
        mPresenter.getBranchCreditInfoLive().observe(this, info -> {
            if (info == null || BaseUtil.isEmpty(info.getTip())) createSales();
            else confirm(info.getTip(), this::createSales);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in initData refreshes the lines after returning from the
        // record screen or the address picker.
        mPresenter.getPlanDetail();
    }

    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Lines can change only while the plan is 待提交 or 已提交, as in ProductStockRecordActivity. */
    private boolean editable() {
        // Uses the status from the intent, which stays fixed while the screen is open, even after
        // edits.
        if ("0".equals(status) || "1".equals(status)) return true;
        showToast("采购单" + statusText + "，无法进行修改");
        return false;
    }

    private void confirm(String message, Runnable onSure) {
        // onSure runs only when the item at position 0, 确定, is chosen.
        new AlertView("温馨提示", message, "取消", new String[]{"确定"}, null, mContext, AlertView.Style.Alert, (o, position) -> {
            if (position == 0) onSure.run();
        }).show();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_plan_detail_submit) mPresenter.submitStockPlan();
        else if (id == R.id.tv_plan_detail_revoke) confirm("确定撤销该采购计划吗", () -> mPresenter.revokeSubmit(stockPlanId));
        else if (id == R.id.tv_plan_detail_reject) confirm("确定驳回该采购计划吗", mPresenter::rejectStockPlan);
        else if (id == R.id.tv_plan_detail_pass) mPresenter.validatePurchaseReserve();
        else if (id == R.id.tv_plan_detail_create_sales) showCreateSalesPop();
        else if (id == R.id.tv_plan_detail_create_purchase) confirm("确定生成采购单吗", mPresenter::createPurchase);
        else if (id == R.id.tv_order_pass_submit) {
            // This payment takes two requests: a random key first, then generateByUmsPay with that
            // key in onPlugRandomKeySucess. The loading shown here covers the wait for both.
            showLoading();
            mPresenter.plugRandomKey();
        } else if (id == R.id.cv_credits) mPresenter.getUserCreditResult();
    }

    private void editNum(PlanDetailBean item) {
        EditText et = new EditText(this);
        et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et.setFilters(new InputFilter[]{new CashierInputFilter(2)});
        new AlertDialog.Builder(this).setTitle("修改数量").setView(et).setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    String input = et.getText().toString();
                    // An empty entry is sent as "0", since new BigDecimal("") would throw.
                    mPresenter.updateStockPlanDetailNum(new BigDecimal(BaseUtil.isEmpty(input) ? "0" : input), item.getId());
                }).show();
    }

    private void showUpdateNumDialog(List<PlanUpdateNumBean> list) {
        updateNumDialog = new PlanUpdateNumDialogFragment();
        // Each opening builds a fresh dialog. updateNumDialog keeps the latest so hideLoading and
        // onUpdateNumSuccess can reach it.
        updateNumDialog.setList(list);
        updateNumDialog.setOnDialogItemClickListener(new PlanUpdateNumDialogFragment.OnDialogItemClickListener() {
            @Override
            public void onConfirmClick() {
                mPresenter.passStockPlan();
            }

            @Override
            public void onUpdateAmountClick(String detailId, String number, int position) {
                // Remembered so this row can be removed once the presenter reports
                // onUpdateNumSuccess.
                updatingPosition = position;
                // number comes from the dialog and must be a valid decimal string, or BigDecimal
                // throws.
                mPresenter.updateStockPlanDetailNum(new BigDecimal(number), detailId);
            }
        });
        updateNumDialog.show(getSupportFragmentManager(), "PlanUpdateNum");
    }

    private void showCreateSalesPop() {
        createSalesPop = new CreateSalesPop(this);
        createSalesPop.setOnItemViewClickListener(new CreateSalesPop.OnItemViewClickListener() {
            @Override
            public void cancel(View v) {
                createSalesPop.dismiss();
            }

            @Override
            public void sure(View v) {
                BranchCreditInfoPlanBean bean = new BranchCreditInfoPlanBean();
                bean.setPurchaserShopId(purchaserShopId);
                // The supplier shop is taken from the first loaded line; with no lines it is sent
                // as null.
                bean.setSupplierShopId(data.isEmpty() ? null : data.get(0).getSupplierShopId());
                bean.setIsSelfPick(String.valueOf(createSalesPop.getSelfPick()));
                mPresenter.getBranchCreditInfo(bean);
            }

            @Override
            public void chooseAddress(String telephoneNum) {
                // Passes the popup's current address id. The chosen address comes back to
                // onActivityResult under CHOOSE_ADDRESS_REQUEST.
                startActivityForResult(new Intent(mContext, ChooseAvailableAddressActivity.class).putExtra("telephone", telephoneNum)
                        .putExtra("addressId", createSalesPop.getAddressId()), CHOOSE_ADDRESS_REQUEST);
            }
        });
        createSalesPop.showAtLocation(mBinding.rlPlanDetailRoot, Gravity.CENTER, 0, 0);
    }

    /**
     * Reads the rate and the pick-up choice from the popup. It is reached only from the
     * credit-info observer, which follows the popup's sure button, so createSalesPop is set by
     * then.
     */
    private void createSales() {
        CreateSalesPlanBean bean = new CreateSalesPlanBean();
        bean.setPriceRate(createSalesPop.getCostPrice());
        bean.setShopPurchasePlanNoteId(stockPlanId);
        bean.setIsSelfPick(String.valueOf(createSalesPop.getSelfPick()));
        mPresenter.createSales(bean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Ignored if the popup was never opened or the picker did not return RESULT_OK.
        if (requestCode == CHOOSE_ADDRESS_REQUEST && resultCode == RESULT_OK && createSalesPop != null)
            createSalesPop.setInfo(intent.getStringExtra("detail"), intent.getStringExtra("addressId"));
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Every end of loading also reaches the open update-amount dialog through cancelViewAlpha.
        if (updateNumDialog != null) updateNumDialog.cancelViewAlpha();
    }

    @Override
    public String getStockPlanId() {
        return stockPlanId;
    }

    @Override
    public PlanDetailBean getSelectItemData() {
        return selectItemData;
    }

    @Override
    public String getProductId() {
        return selectItemData.getProductId();
    }

    @Override
    public String getSpecificationId() {
        return selectItemData.getProductSpecificationId();
    }

    /**
     * The list is always loaded in full, so the page is fixed at 1 and the search text is empty.
     */
    @Override
    public int getPage() {
        return 1;
    }

    @Override
    public String getSearchString() {
        return "";
    }

    @Override
    public void getDetailSuccess(ArrayList<PlanDetailBean> dataList) {
        // Replaces the list reference, so getTotalNum and the popup's supplier lookup read the new
        // lines.
        data = dataList;
        adapter.setData(data);
        BigDecimal weigh = BigDecimal.ZERO;
        // Tonnage sums amount × weighTon per line and skips empty amounts. For example, lines of 2
        // at 0.5 and 3 at 0.25 give 1.75.
        for (PlanDetailBean bean : data)
            if (!BaseUtil.isEmpty(bean.getAmount())) weigh = weigh.add(new BigDecimal(bean.getAmount()).multiply(BigDecimal.valueOf(bean.getWeighTon())));
        String total = "总数：" + DataHepler.subZeroAndDot(getTotalNum().doubleValue(), 4);
        String ton = "吨数：" + DataHepler.subZeroAndDot(weigh.doubleValue(), 6);
        // The same strings fill both the upper and the bottom labels.
        mBinding.tvPlanDetailTotal.setText(total);
        mBinding.tvPlanDetailTotalBottom.setText(total);
        mBinding.tvPlanDetailTotalWeighTon.setText(ton);
        mBinding.tvPlanTotalWeighTon.setText(ton);
    }

    @Override
    public BigDecimal getTotalNum() {
        BigDecimal total = BigDecimal.ZERO;
        // Sums the amounts as BigDecimal and skips empty ones. For example, "1.5", "" and "2" give
        // 3.5.
        for (PlanDetailBean bean : data) if (!BaseUtil.isEmpty(bean.getAmount())) total = total.add(new BigDecimal(bean.getAmount()));
        return total;
    }

    @Override
    public void showDeleteMessage(String id) {
        // Names the product only when id matches the last tapped line; otherwise the message says
        // 该商品.
        String name = selectItemData != null && id.equals(selectItemData.getId()) ? selectItemData.getProductName() : "该商品";
        confirm("是否将: " + name + " 从采购计划中移除", () -> mPresenter.deleteStockPlanDetailItem(id));
    }

    @Override
    public void onUpdateNumSuccess() {
        // Only the update-amount dialog sets updatingPosition, so an edit from the line's own
        // number dialog removes no dialog row. The index is cleared either way.
        if (updateNumDialog != null && updatingPosition >= 0) updateNumDialog.removeItem(updatingPosition);
        updatingPosition = -1;
    }

    @Override
    public void onGetProductInfoSuccess(ProductBean productList) {
    }

    @Override
    public void hideLoadMore() {
        mBinding.srlPlanDetailRefresh.finishLoadMore(200);
    }

    @Override
    public void hideRefresh() {
        mBinding.srlPlanDetailRefresh.finishRefresh();
    }

    @Override
    public void onPassSuccess() {
        // The update-amount dialog is closed, with state loss allowed, before the screen finishes.
        if (updateNumDialog != null) updateNumDialog.dismissAllowingStateLoss();
        finish();
    }

    @Override
    public void onRejectSuccess() {
        finish();
    }

    @Override
    public void onSubmitSuccess() {
        finish();
    }

    /** The order can be paid: offer UMS payment and credit payment. */
    @Override
    public void payableStatus(Object data) {
        // Accepts the flag as a Boolean or as anything whose text is "true". Anything else, null
        // included, hides both payment buttons.
        boolean payable = Boolean.TRUE.equals(data) || "true".equals(String.valueOf(data));
        show(mBinding.tvOrderPassSubmit, payable);
        show(mBinding.cvCredits, payable);
    }

    @Override
    public void onGenerateByUmsPaySucess() {
        finish();
    }

    @Override
    public void onPlugRandomKeySucess(String randomKey) {
        // Forwards the random key from the first step; the second argument is sent empty.
        mPresenter.generateByUmsPay(stockPlanId, "", randomKey);
    }

    @Override
    public void onCreateOrderByCreditSucess(EntranceBean entranceBean) {
        // Ends the loading started before the credit order. A missing url keeps the user on this
        // screen with a toast.
        hideLoading();
        if (entranceBean == null || BaseUtil.isEmpty(entranceBean.getUrl())) {
            showToast("地址不正确,请重试!");
            return;
        }
        startActivity(new Intent(mContext, WebActivity.class).putExtra("load_url", entranceBean.getUrl()));
    }

    @Override
    public void onUpdatePlanNoteDetailSucess() {
        mPresenter.getPlanDetail();
    }

    @Override
    public void onCreateSalesSuccess() {
        // The popup is dismissed first so it does not outlive the finished activity.
        if (createSalesPop != null) createSalesPop.dismiss();
        finish();
    }

    /** Credit result "C" means a credit line is available, so the order is paid on credit. */
    @Override
    public void onUserCreditResultSuccess(UserCreditResultBean result) {
        if (result != null && "C".equals(result.getCreditResult())) {
            showLoading();
            // orderNo comes from the intent, and onCreateOrderByCreditSucess ends the loading
            // shown here.
            mPresenter.createOrderByCredit(orderNo);
        } else {
            showToast("暂无可用信用额度");
        }
    }

    @Override
    public void onUserCreditResultErrer() {
    }
}
