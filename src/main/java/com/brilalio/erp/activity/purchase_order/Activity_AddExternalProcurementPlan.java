/*
 * Screen for editing a cart of products, passed in through the intent, into an external purchase
 * plan for one supplier. Item clicks open a number-entry popup, set a price, delete a row or show
 * the minimum-price page, and every change calls updateProductInfo to recompute the totals of the
 * selected rows. The supplier comes from the intent or from one of two search dialogs, and is kept
 * in supplierBean and supplierId. Submitting checks the supplier and every row's price, asks the
 * presenter for note details, and opens the confirm page when the LiveData result arrives. Leaving
 * with unsaved rows can save them and the supplier as a draft in preferences.
 */
package com.brilalio.erp.activity.purchase_order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.MySendRequestActivity;
import com.brilalio.erp.activity.datacenter.Activity_MyApproval;
import com.brilalio.erp.activity.datacenter.MyRecrivedRequestActivity;
import com.brilalio.erp.activity.datacenter.PhotoBrowserActivity;
import com.brilalio.erp.adapter.databinding.AddExternalProcurementPlanAdapter;
import com.brilalio.erp.adapter.databinding.BaseDataBindingAdapter;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.ProductSimpleBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.databinding.ActivityAddExternalProcurementPlanBinding;
import com.brilalio.erp.dialong.datacenter.SupplierSearchDialog;
import com.brilalio.erp.dialong.datacenter.SupplierSearchPageDialog;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.helper.IntentDispose;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.mvvp.presenter.purchaseplan.AddExternalProcurementPlanPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.views.InputNumWindow;
import com.brilalio.zdkworklib.helper.CopyLinkTextHelper;
import com.brilalio.zdkworklib.refreshview.XRefreshView;
import com.brilalio.zdkworklib.utils.DecimalUtil;
import com.brilalio.zdkworklib.utils.KeyBoardUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.brilalio.zdkworklib.views.smileyloadingview.SmileyHeaderView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class Activity_AddExternalProcurementPlan extends BaseActivity<AddExternalProcurementPlanPresenter, ActivityAddExternalProcurementPlanBinding> {
    //适配器
    private AddExternalProcurementPlanAdapter adapter;
    //传入过来的购物车数据
    private List<ShopCartBean> externalProcurementPlanBeans;
    /**
     * Set on every adapter item click before the action runs; the popup's confirm button and the
     * delete confirmation later use it to find the row to change or remove.
     */
    private int currentEditPosition; // 当前编辑的位置
    /**
     * Toggled by the hide button; passed to the adapter, to the inquiry image request, and used to
     * leave the last price out of the copied inquiry text.
     */
    private boolean hideLastPurchasePrice; // 是否隐藏上次采购单价
    /**
     * Toggled by the title's right button and bound into the layout, which switches the list
     * between normal and operate mode.
     */
    private boolean cancelOperate;
    /**
     * Holds the popup that is showing, so editPrice can dismiss it before opening a new one and
     * only one is ever open.
     */
    private InputNumWindow inputNumWindow;
    /**
     * Always set together with supplierBean, from the intent or a dialog; submitClick refuses to
     * continue while it is empty.
     */
    private String supplierId; // 供应商id
    private ProductSimpleBean supplierBean;

    @Override
    protected AddExternalProcurementPlanPresenter createPresenter() {
        return new AddExternalProcurementPlanPresenter();
    }

    @Override
    protected void initWidget() {
        // getPreviousParameter runs next and replaces this list. The order matters because
        // initRecyclerView hands this field to the adapter.
        externalProcurementPlanBeans = new ArrayList<>();
        getPreviousParameter();
        initSwipeRefresh();
        initRecyclerView();
        mBinding.includeTitle.tvRight.setText("操作");
        mBinding.setMyClick(this);

        // The supplier is shown only after the binding exists, and supplierId is copied from the
        // bean so submit sees a supplier that was chosen on an earlier screen.
        mBinding.setCancelOperate(cancelOperate);
        if(ObjectUtils.isNotEmpty(supplierBean)){
            mBinding.tvSupplierSelect.setText(supplierBean.getName());
            supplierId=supplierBean.getId();
        }
    }

    private void getPreviousParameter() {
        externalProcurementPlanBeans = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getSerializable returns null for a missing key, so without "shopCartBeans" the field
            // becomes null and the adapter gets null data.
            externalProcurementPlanBeans = (List<ShopCartBean>) bundle.getSerializable("shopCartBeans");
            supplierBean= (ProductSimpleBean) bundle.getSerializable("supplierBean");

        }
    }

    /**
     * 初始化刷新控件
     */
    private void initSwipeRefresh() {
        // Pull-to-refresh is turned off, and both listener callbacks below only stop the
        // indicators, because the rows come only from the intent and nothing is reloaded.
        mBinding.swipeRefreshLayout.setEnabled(false);
        mBinding.swipeRefreshLayout.setCustomHeaderView(new SmileyHeaderView(mContext));
        mBinding.swipeRefreshLayout.setPinnedTime(300);
        mBinding.swipeRefreshLayout.setMoveForHorizontal(true);
        mBinding.swipeRefreshLayout.setPullLoadEnable(true);
        mBinding.swipeRefreshLayout.setAutoLoadMore(true);
        //允许RecyclerView上拉加载更多
        mBinding.swipeRefreshLayout.enableReleaseToLoadMore(false);
        mBinding.swipeRefreshLayout.enableRecyclerViewPullUp(true);
        mBinding.swipeRefreshLayout.enablePullUpWhenLoadCompleted(true);
        mBinding.swipeRefreshLayout.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Stopping is posted 100 ms later rather than done inside the callback, so the
                // header can start before it is closed.
                mBinding.swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadFinish();
                    }
                }, 100);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                loadFinish();
            }
        });
    }

    private void loadFinish() {
        mBinding.swipeRefreshLayout.stopRefresh();
        mBinding.swipeRefreshLayout.stopLoadMore();
    }

    /**
     * 初始化RecyclerView
     */
    public void initRecyclerView() {
        adapter = new AddExternalProcurementPlanAdapter(this);
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setFocusable(false);
        mBinding.recyclerView.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(manager);
        adapter.setOnItemClickListener(new BaseDataBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // currentEditPosition is set before the switch because the popup and the delete
                // dialog run later and read it, not the position given here.
                ShopCartBean shopCartBean = adapter.getItemData(position);
                currentEditPosition = position;
                switch (v.getId()) {
                    case R.id.ll_edit_price:
                        editPrice(shopCartBean, 0);
                        break;
                    case R.id.ll_edit_gitNum:
                        editPrice(shopCartBean, 1);
                        break;
                    case R.id.iv_delete:
                        //删除二次提示框
                        confirmTip(2);
                        break;
                    case R.id.ll_lastPurchasePrice:
                        // Copies the last purchase price into the row, then redraws the row and
                        // the totals so the sum reflects the new price.
                        shopCartBean.setPrice(shopCartBean.getLastPurchasePrice());
                        adapter.notifyItemChanged(position, shopCartBean);
                        updateProductInfo();
                        break;
                    case R.id.ll_minPrice:
                        // A minimum price of zero or less means no purchase history, so the page
                        // is not opened. Otherwise the spec id is passed under the key
                        // "citySpecificationId".
                        if(DecimalUtil.compare(shopCartBean.getMinimumPurchasePrice(),0)<=0){
                            showToast("近期无采购记录");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("citySpecificationId", shopCartBean.getProductSpecificationId());
                        IntentDispose.startActivity(Activity_AddExternalProcurementPlan.this, Activity_AddExternalPlanMinPrice.class, bundle);
                        break;
                }
            }
        });
        // The same list given here is read back through adapter.getData by the totals, the submit
        // check and the delete.
        adapter.setData(externalProcurementPlanBeans);
        updateProductInfo();
    }

    /**
     * 根据选中商品，更新合计信息：金额、件数、吨数
     */
    public void updateProductInfo() {
        // Amount is shown with up to 8 decimals and count and tonnage with up to 6, with trailing
        // zeros removed by subZeroAndDot.
        UserHelper.changeTextColor(mBinding.tvAmount, "金额：", "¥" + DataHepler.subZeroAndDot(getSumAmount().doubleValue(), 8), getResources().getColor(R.color.red));
        UserHelper.changeTextColor(mBinding.tvNum, "件数：", DataHepler.subZeroAndDot(getSumNum().doubleValue(), 6), getResources().getColor(R.color.red));
        UserHelper.changeTextColor(mBinding.tvTotalTonnage, "吨数：", DataHepler.subZeroAndDot(getSelectedTonnage().doubleValue(), 6), getResources().getColor(R.color.red));
    }

    /**
     * 获取累计的商品数
     *
     * @return
     */
    private BigDecimal getSumNum() {
        // Sums getAmount over selected rows only; an empty list or one with nothing selected gives
        // zero. For example, selected amounts 2 and 3 give 5.
        List<ShopCartBean> list = adapter.getData();
        if (ObjectUtils.isEmpty(list) || list.size() == 0) {
            return BigDecimal.ZERO;
        }
        return list.stream().filter(ShopCartBean::isSelect).map(shopCartBean -> shopCartBean.getAmount()).map(BigDecimal::new).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
    }

    /**
     * 获取累计金额
     *
     * @return
     */
    private BigDecimal getSumAmount() {
        List<ShopCartBean> list = adapter.getData();
        if (ObjectUtils.isEmpty(list) || list.size() == 0) {
            return BigDecimal.ZERO;
        }
        // Each selected row adds amount times price. For example, rows 2 x 10.5 and 3 x 4 give 21
        // + 12 = 33, shown as ¥33. Unselected rows add nothing.
        return list.stream().filter(ShopCartBean::isSelect).map(shopCartBean -> new BigDecimal(shopCartBean.getAmount()).multiply(new BigDecimal(shopCartBean.getPrice()))).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
    }

    /**
     * 获取选择的吨数
     *
     * @return
     */
    private BigDecimal getSelectedTonnage() {
        List<ShopCartBean> list = adapter.getData();
        if (ObjectUtils.isEmpty(list) || list.size() == 0) {
            return BigDecimal.ZERO;
        }
        // Tonnage is amount times the row's ton weight, so 3 pieces weighing 0.5 t each add 1.5 t.
        return list.stream().filter(ShopCartBean::isSelect).map(shopCartBean -> new BigDecimal(shopCartBean.getAmount()).multiply(shopCartBean.getWeighTon())).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
    }

    /**
     * 编辑价格
     *
     * @param shopCartBean 要编辑的商品
     * @param editType     编辑类型：0:采购单价；1:赠品数量
     */
    public void editPrice(ShopCartBean shopCartBean, int editType) {
        String editText;
        String editValue;
        // Price entry allows 4 decimals and no practical integer cap. Gift quantity below is
        // limited to 2 decimals and an integer bound of 100000. Both values are passed straight to
        // InputNumWindow.
        int maxIntSiez = Integer.MAX_VALUE;
        int limit = 4;
        if (editType == 0) {
            editText = "采购单价";
            editValue = DataHepler.subZeroAndDot(shopCartBean.getPrice(), 4);
        } else {
            editText = "赠品数量";
            editValue = DataHepler.subZeroAndDot(shopCartBean.getGiveawayNum(), 4);
            maxIntSiez = 100000;
            limit = 2;
        }
        // Dismisses an earlier popup that is still open so two windows never overlap.
        if (inputNumWindow != null && inputNumWindow.isShowing())
            inputNumWindow.dismiss();
        inputNumWindow = new InputNumWindow(this, editText, editValue, "取消", "确认", true, limit, maxIntSiez);
        inputNumWindow.showAtLocation(mBinding.getRoot(), Gravity.CENTER, 0, 0);
        inputNumWindow.setOnItemViewClickListener(new InputNumWindow.OnItemViewClickListener() {
            @Override
            public void onDismiss() {
                // After a 100 ms delay the keyboard is checked again. If it is still up,
                // toggleSoftInput hides it, since it toggles the current state.
                new Handler().postDelayed(() -> {
                    //隐藏虚拟输入法
                    if (KeyBoardUtil.isSoftShowing(Activity_AddExternalProcurementPlan.this)) {
                        //隐藏虚拟输入法
                        ((InputMethodManager) Activity_AddExternalProcurementPlan.this.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    }
                }, 100);
            }
        });
        String finalEditText = editText;
        inputNumWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.input_num_sure:
                        // The confirm button carries the entered text in its tag, which is parsed
                        // with BigDecimal for the zero check and with Double for storage.
                        String price = v.getTag().toString();
                        // Zero is rejected for the price but allowed for the gift count. For
                        // example, a price of "0" shows "采购单价必须大于0" and the popup stays open.
                        if (editType != 1 && new BigDecimal(price).compareTo(new BigDecimal(0)) == 0) {
                            showToast(finalEditText + "必须大于0");
                            // Tracked here because the return skips the tracking call at the end
                            // of the method.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        if (editType == 0)
                            shopCartBean.setPrice(Double.parseDouble(price));
                        else
                            shopCartBean.setGiveawayNum(Double.parseDouble(price));
                        // Updates the row recorded at click time, then recomputes the totals,
                        // since the price feeds the amount sum.
                        adapter.notifyItemChanged(currentEditPosition, shopCartBean);
                        updateProductInfo();
                        inputNumWindow.dismiss();
                        break;
                    case R.id.input_num_cancel:
                        inputNumWindow.dismiss();
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initData() {
        mBinding.includeTitle.title.setText("生成外部采购计划");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bt_pass:
                //提交按钮
                submitClick();
                break;
            case R.id.ll_work_fragment_my_send_request:
                startActivity(new Intent(this, MySendRequestActivity.class));
                break;
            case R.id.ll_work_fragment_my_received_request:
                IntentDispose.startActivity(this, MyRecrivedRequestActivity.class);
                break;
            case R.id.ll_work_fragment_my_audit:
                startActivity(new Intent(mContext, Activity_MyApproval.class));
                break;
            case R.id.bt_reject:
            case R.id.ll_left:
                // Back and reject close at once when there are no rows. Otherwise type 0 asks
                // whether to keep the rows as a draft.
                List<ShopCartBean> adapterData = adapter.getData();
                if (!ObjectUtils.isNotEmpty(adapterData) && adapterData.size() <= 0) {
                    finish();
                } else {
                    confirmTip(0);
                }
                break;
            case R.id.ll_inquiryText:
                inquiryTextClick();
                break;
            case R.id.ll_inquiryImg:
                inquiryImgClick();
                break;
            case R.id.tv_lastPurchasePrice:
            case R.id.ll_batchUpdate:
                // The batch update sets every row's price to its last purchase price, selected or
                // not, then resets the adapter data to redraw all rows.
                List<ShopCartBean> list = adapter.getData();
                for (ShopCartBean shopCartBean : list) {
                    shopCartBean.setPrice(shopCartBean.getLastPurchasePrice());
                }
                adapter.setData(list);
                updateProductInfo();
                break;
            case R.id.ll_right:
                // The flag is flipped before cancelOperateClick so the title text and binding show
                // the new state.
                cancelOperate = !cancelOperate;
                cancelOperateClick();
                break;
            case R.id.ll_hideLastPurchasePrice:
                hideLastPurchasePrice = !hideLastPurchasePrice;
                btHideLastPurchasePriceText();
                break;
            case R.id.ll_supplier_select:
                //新增供应商搜索框
                showSupplierSelectDialog(null);
                break;
            case R.id.ll_latestSupplier:
                //获取最新采购供应商
                showLatestSupplierSelectDialog();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 获取询价图片
     */
    private void inquiryImgClick() {
        // Requires at least one selected row, yet the whole list, selected or not, is sent with
        // the hide flag. The resulting URL arrives through getExternalPlantInquiryUrLive.
        List<ShopCartBean> list = adapter.getData();
        if (list == null || list.size() < 1) {
            showToast("没有商品");
            return;
        }
        List<ShopCartBean> list2 = list.stream().filter(ShopCartBean::isSelect).collect(Collectors.toList());
        if (ObjectUtils.isEmpty(list2) || list2.size() <= 0) {
            showToast("没有商品");
            return;
        }
        mPresenter.getExternalPlantInquiryUrl(list, hideLastPurchasePrice);
    }

    /**
     * 获取询价文本
     */
    private void inquiryTextClick() {
        List<ShopCartBean> list = adapter.getData();
        if (list == null || list.size() < 1) {
            showToast("没有商品");
            return;
        }
        List<ShopCartBean> list2 = list.stream().filter(ShopCartBean::isSelect).collect(Collectors.toList());
        if (ObjectUtils.isEmpty(list2) || list2.size() <= 0) {
            showToast("没有商品");
            return;
        }
        // Builds one block per selected row: name, spec/unit and quantity, then the gift count
        // only if above zero, the last price unless hidden, and the unit price only if above zero.
        // A blank line separates the blocks before the text goes to the clipboard.
        String str = "";
        String str2 = "数量：";
        for (ShopCartBean shopCartBean : list2) {
            str = str + shopCartBean.getProductName()
                    + "\n" + shopCartBean.getProductSpecificationName() + "/" + shopCartBean.getUnit()
                    + "\n" + str2 + shopCartBean.getAmount();
            if (shopCartBean.getGiveawayNum() > 0) {
                str = str + "\n赠品数量：" + DataHepler.subZeroAndDot(shopCartBean.getGiveawayNum(), 6);
            }

            if (!hideLastPurchasePrice) {
                str = str + "\n上次采购价：" + DataHepler.subZeroAndDot(shopCartBean.getLastPurchasePrice(), 6) + " 元";
            }
            if (shopCartBean.getPrice() > 0) {
                str = str + "\n采购单价：" + DataHepler.subZeroAndDot(shopCartBean.getPrice(), 6);
            }

            str = str + "\n\n";
        }
        CopyLinkTextHelper.getInstance(this).CopyText(str);
        showToast("已复制，快去粘贴吧");
    }

    /**
     * 操作按钮的点击
     */
    private void cancelOperateClick() {
        // The title reads "取消操作" while operate mode is on and "操作" when it is off, and the same
        // flag is pushed into the binding.
        String right = cancelOperate ? "取消操作" : "操作";
        mBinding.includeTitle.tvRight.setText(right);
        mBinding.setCancelOperate(cancelOperate);
    }

    /**
     * 显示/隐藏上次采购单价
     */
    private void btHideLastPurchasePriceText() {
        // The label names the action the next tap performs, so it says "show" while prices are
        // hidden. The adapter is told to redraw the rows to match.
        String str = hideLastPurchasePrice ? "显示上次采购单价" : "隐藏上次采购单价";
        mBinding.btHideLastPurchasePrice.setText(str);
        mBinding.ivHideLastPurchasePrice.setImageResource(hideLastPurchasePrice ? R.mipmap.ic_orange_hide : R.mipmap.ic_orange_show);
        adapter.hideLastPurchasePrice(hideLastPurchasePrice);
    }

    /**
     * 提交或者删除等的提示框
     * 0:保存草稿，1:提交，2:删除
     *
     * @param type 0:保存草稿，1:提交，2:删除
     */
    private void confirmTip(int type) {
        // Types 0 and 2 have their own messages; any other value is treated as submit.
        String message;
        if (type == 0)
            message = "是否需要保存草稿？";
        else if (type == 2)
            message = "是否确认删除？";
        else
            message = "是否确认提交？";

        new AlertView("温馨提示", message, "取消", new String[]{"确定"}, null,
                mContext, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                //得到集合数据
                ArrayList<ShopCartBean> list = (ArrayList<ShopCartBean>) adapter.getData();
                switch (position) {
                    // -1 is the AlertView cancel button. For type 0 it means "don't keep the
                    // draft": the saved cart and supplier are cleared before closing. Cancel does
                    // nothing for the other types.
                    case -1:
                        if (type == 0) {
                            sharePreferenceUtil.saveAddExternalPlanPurchaseCartList(null);
                            sharePreferenceUtil.saveAddExternalPlanSupplier(null);
                            finish();
                        }
                        break;
                    case 0:

                        if (type == 0) {
                            // Keeping the draft stores the current rows and supplier bean, so a
                            // later visit can restore them.
                            sharePreferenceUtil.saveAddExternalPlanPurchaseCartList(list);
                            sharePreferenceUtil.saveAddExternalPlanSupplier(supplierBean);
                            finish();
                        } else if (type == 2) {
                            // The bounds check guards against a currentEditPosition that no longer
                            // fits the list. For example, with 3 rows and position 3, nothing is
                            // removed.
                            if (ObjectUtils.isNotEmpty(list) && list.size() > 0 && currentEditPosition < list.size()) {
                                list.remove(currentEditPosition);
                                adapter.notifyDataSetChanged();
                                updateProductInfo();
                            }
                        } else {
                            // Submits straight to the presenter with the rows and supplierId.
                            // Success comes back as the "ExternalPurchasePlanSuccess" event
                            // handled in initLiveData.
                            mPresenter.externalPurchasePlan(list, supplierId);
                        }
                        break;
                }
            }
        }).show();
    }

    /**
     * 提交按钮点击事件
     */
    private void submitClick() {
        //判断供应商id是否为空
        if (BaseUtil.isEmpty(supplierId)) {
            showToast("请选择供应商");
            return;
        }
        //进行采购单价的判空
        ArrayList<ShopCartBean> list = (ArrayList<ShopCartBean>) adapter.getData();
        if (ObjectUtils.isEmpty(list) || list.size() <= 0) {
            showToast("请选择商品");
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            ShopCartBean bean = list.get(i);
            // Every row is checked, not only selected ones. A row whose price is zero, say row 3,
            // stops the submit with a message naming "第3行" and the product.
            if (DecimalUtil.compare(bean.getPrice(), 0) == 0) {
                showToast("第" + (i + 1) + "行商品" + bean.getProductName()+ "的单价未填写，请先补充完整");
                return;
            }
        }
        //跳转到确认信息页面
        mPresenter.purchasePlanNoteDetails(adapter.getData(),supplierId);

    }

    /**
     * 获取供应商
     */
    private void showSupplierSelectDialog(List<String> list) {
        // Choosing a supplier sets the bean, the label and supplierId together, then closes the
        // dialog.
        SupplierSearchDialog dialog = new SupplierSearchDialog(mContext);
        dialog.show();
        dialog.setOKButton((view, bean) -> {
            supplierBean=bean;
            mBinding.tvSupplierSelect.setText(bean.getName());
            supplierId = bean.getId();
            dialog.dismiss();
            return false;
        });
    }

    /**获取历史供应商
     */
    private void showLatestSupplierSelectDialog() {
        List<ShopCartBean> list = adapter.getData();
        if(ObjectUtils.isEmpty(list)||list.size()<=0){
            showToast("请选择商品");
            return;
        }
        // The dialog looks up suppliers for the first row's specification id only; choosing one
        // updates the same three values as the plain search.
        SupplierSearchPageDialog dialog =new SupplierSearchPageDialog(mContext,list.get(0).getProductSpecificationId());
        dialog.show();
        dialog.setOKButton((view, bean) -> {
            supplierBean=bean;
            mBinding.tvSupplierSelect.setText(bean.getName());
            supplierId = bean.getId();
            dialog.dismiss();
            return false;
        });
    }


    @Override
    protected void initLiveData() {
        super.initLiveData();

        //检查供应商列表数据
        mPresenter.getSupplierListLive().observe(this, list -> {
            if (!ObjectUtils.isEmpty(list) && list.size() != 0) {
                showSupplierSelectDialog(list);
            }
        });

        //外部采购计划提交成功
        LiveEventBus.get().with("ExternalPurchasePlanSuccess", Boolean.class).observe(this, aBoolean -> {
            // Once the plan is submitted the saved draft is cleared, so it is not restored later,
            // and the screen closes.
            sharePreferenceUtil.saveAddExternalPlanPurchaseCartList(null);
            sharePreferenceUtil.saveAddExternalPlanSupplier(null);
            finish();
        });

        mPresenter.getExternalPlantInquiryUrLive().observe(this,string->{
            // Shows the single inquiry image URL from the presenter, starting at index 0.
            PhotoBrowserActivity.startPreview(this, 0, new String[]{string}, true);

        });
        mPresenter.getPurchasePlanNoteDetailsLive().observe(this,list->{
            // The confirm page receives the presenter's note details, the current rows and
            // supplierId, so it can show and submit the same plan.
            Bundle bundle = new Bundle();
            bundle.putSerializable("auditExternalPlanList", (ArrayList) list);
            bundle.putSerializable("shopCartBeans", (ArrayList<ShopCartBean>) adapter.getData());
            bundle.putString("supplierId",supplierId);
            IntentDispose.startActivity(mContext, Activity_AddExternalPlanConfirm.class, bundle);
        });
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops any refresh or load-more indicator, so a finished request never leaves a
        // spinner on the list.
        loadFinish();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_add_external_procurement_plan;
    }
}
