/*
 * Shows a paged, filterable list of purchase stock-in orders and opens an order's detail screen
 * when a row is tapped. Status, supplier and two date ranges (order time and audit time) are kept
 * in fields. Every change to them resets page to 1 and asks the presenter for a new list. The
 * contract getters near the end return those fields, and the page and page size, as query strings.
 * Results come back through onShopPurchasePlanNoteDetail, which replaces the list for page 1 and
 * appends rows for later pages.
 */
package com.brilalio.erp.activity.purchase_order;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brilalio.erp.ApiServer.RequestServer;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.PurchaseStockAuditActivity;
import com.brilalio.erp.adapter.PurchaseOrderAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ListAllSupplierBean;
import com.brilalio.erp.bean.PurchaseOrderBean;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.dialong.datacenter.AssignSupplierDialog;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateUtil;
import com.brilalio.erp.views.ActionSheet;
import com.brilalio.erp.views.ActionSheetOrder;
import com.brilalio.erp.views.PurchaseOrderPopwindow;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class PurchaseOrderActivity extends BaseActivity<PurchaseOrderPresenter> implements PurchaseOrderContarct.View {

    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.ll_top_right)
    LinearLayout llTopRight;
    @BindView(R.id.srl_order_list_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_order_list)
    RecyclerView recyclerView;
    @BindView(R.id.ll_status_select)
    RelativeLayout llStatusSelect;
    @BindView(R.id.tv_status_select)
    TextView tvStatusSelect;
    @BindView(R.id.ll_supplier_select)
    RelativeLayout llSupplierSelect;
    @BindView(R.id.tv_supplier_select)
    TextView tvSupplierSelect;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;

    /**
     * One-based page index. Each filter change, pull-to-refresh and event-bus signal sets it back
     * to 1, load-more increments it, and an empty later page decrements it again.
     */
    private int page = 1;
    private ActionSheet mActionSheetPay;
    private ActionSheetOrder actionSheetOrder;
    private PurchaseOrderAdapter adapter;
    /**
     * Rebuilt by initTimePicker on every date-field click, so it always opens on the date taken
     * from the field that was tapped.
     */
    private TimePickerView pvTime;
    // 下单开始时间
    private String purchaserStartTime = "";
    // 下单结束时间
    private String purchaserEndTime = "";
    // 采购开始时间
    private String auditStartTime = "";
    // 采购结束时间
    private String auditEndTime = "";
    // 订单开始时间
    private String startSelectTime = "";
    // 订单结束时间
    private String endSelectTime = "";
    // 采购开始时间
    private String startSelectPurchaseTime = "";
    // 采购结束时间
    private String endSelectPurchaseTime = "";
    // 订单状态选择
    private String status = "";

    /**
     * Null until a supplier is picked; the delete button sets it to "" rather than null, and
     * getSupplierId returns whichever is current.
     */
    private String supplierId;
    /**
     * Supplier cache filled by getListAllSupplier only when the response code is 100; null means
     * the list has not arrived, which decides whether a supplier tap opens the dialog or fetches
     * again.
     */
    private ArrayList<ListAllSupplierBean> beans;
    /**
     * Kept as a field so onClickSure can read the four dates the user confirmed in the popup.
     */
    private PurchaseOrderPopwindow popWindow;

    /**
     * Every clear action here follows the same order: reset the filter field, restore the "请选择"
     * label, set page to 1, then reload. Page must reset first so the presenter asks for the first
     * page under the new filter.
     */
    @Override
    @OnClick({R.id.ll_left, R.id.tv_right, R.id.ll_status_select, R.id.tv_status_delect, R.id.ll_supplier_select, R.id.tv_supplier_delect})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_right:
                showChooseTimeWindow();
                break;
            case R.id.ll_status_select:
                showActionSheet();
                break;
            case R.id.tv_status_delect:// 清除状态筛选
                status = "";
                tvStatusSelect.setText("请选择");
                page = 1;
                mPresenter.getShopPurchasePlanNoteDetail();
                break;
            case R.id.ll_supplier_select:
                // When the supplier list has not loaded, this tap only requests it and no dialog
                // appears; the user has to tap again after a successful response.
                if (beans != null) {
                    showAssignSupplierDialog();
                } else {
                    getListAllSupplier();
                }
                break;
            case R.id.tv_supplier_delect:// 清除供应商筛选
                supplierId = "";
                tvSupplier.setText("请选择");
                page = 1;
                mPresenter.getShopPurchasePlanNoteDetail();
                break;
        }
        // Runs after the switch for every click id, including finish().
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Builds a new sheet on each call. The menu index maps to the status string sent to the
     * server: 0 gives "" (no filter), 1 gives "0", 2 gives "1", 3 gives "4" and 4 gives "5". For
     * example, picking the fourth item ("审核通过", index 3) stores "4" and shows that label.
     */
    private void showActionSheet() {
        mActionSheetPay = new ActionSheet(this);
        mActionSheetPay
                .addMenuItem("全部")
                .addMenuItem("草稿")
                .addMenuItem("待审核")
                .addMenuItem("审核通过")
                .addMenuItem("审核驳回");
        mActionSheetPay.setTitle("选择审核状态");
        mActionSheetPay.setMenuListener(new ActionSheet.MenuListener() {
            @Override
            public void onItemSelected(int which, String name) {
                switch (which) {
                    case 0:
                        status = "";
                        tvStatusSelect.setText("全部");
                        break;
                    case 1:
                        status = "0";
                        tvStatusSelect.setText("草稿");
                        break;
                    case 2:
                        status = "1";
                        tvStatusSelect.setText("待审核");
                        break;
                    case 3:
                        status = "4";
                        tvStatusSelect.setText("审核通过");
                        break;
                    case 4:
                        status = "5";
                        tvStatusSelect.setText("审核驳回");
                        break;
                    default:
                        break;
                }
                // 更新页码
                page = 1;
                // 刷新列表
                mPresenter.getShopPurchasePlanNoteDetail();
            }

            @Override
            public void onCancel() {

            }
        });

        mActionSheetPay.show();
    }

    /**
     * Menu items are added in the order of beans, so the selected index reads back the matching
     * bean with beans.get(which).
     */
    private void showSupplierActionSheet() {
        actionSheetOrder = new ActionSheetOrder(this);

        if (beans != null) {
            for (ListAllSupplierBean bean : beans) {
                actionSheetOrder.addMenuItem(bean.getName());
            }
        }
        actionSheetOrder.setTitle("选择供应商");
        actionSheetOrder.setMenuListener(new ActionSheetOrder.MenuListener() {
            @Override
            public void onItemSelected(int which, String name) {
                if (beans != null) {
                    tvSupplier.setText(beans.get(which).getName());
                    supplierId = String.valueOf(beans.get(which).getId());
                    // 更新页码
                    page = 1;
                    // 刷新列表
                    mPresenter.getShopPurchasePlanNoteDetail();
                }

            }

            @Override
            public void onCancel() {

            }
        });

        actionSheetOrder.show();
    }

    /**
     * Uses the cached supplier list, so callers check that beans is not null first. The listener
     * receives the chosen bean directly and applies it the same way as the status sheet applies a
     * status: set the label and id, reset the page, reload.
     */
    private void showAssignSupplierDialog() {
        AssignSupplierDialog dialog = new AssignSupplierDialog(this, beans).setCancelable(true).builder();
        dialog.setOnDialogItemClickListener(bean -> {
            if (beans != null) {
                tvSupplier.setText(bean.getName());
                supplierId = String.valueOf(bean.getId());
                // 更新页码
                page = 1;
                // 刷新列表
                mPresenter.getShopPurchasePlanNoteDetail();
            }
        });
        dialog.show();
    }

    /**
     * 选择采购时间控件
     */
    private void showChooseTimeWindow() {
        // The popup is seeded with the last confirmed order and audit dates. Its four date
        // handlers share one pattern: read the tapped field's text, fall back to today when it is
        // empty, rebuild the picker on that date, and show it anchored to that field.
        popWindow = new PurchaseOrderPopwindow(this, purchaserStartTime, purchaserEndTime, auditStartTime, auditEndTime);
        popWindow.setOnItemViewClickListener(new PurchaseOrderPopwindow.OnItemViewClickListener() {
            @Override
            public void onClickStartTime(View view) {
                /*** 开始时间 ***/
                String startTime = ((TextView) view).getText().toString();
                // An empty field opens the picker on today instead of on a failed parse.
                if (BaseUtil.isEmpty(startTime)) {
                    startTime = DateUtil.getCurrentDate();
                }
                // 初始化pvTime
                initTimePicker(strToCalendar(startTime));
                // 显示pvTime
                pvTime.show(view);
            }

            @Override
            public void onClickEndTime(View view) {
                /*** 结束时间 ***/
                String endTime = ((TextView) view).getText().toString();
                if (BaseUtil.isEmpty(endTime)) {
                    endTime = DateUtil.getCurrentDate();
                }
                // 初始化pvTime
                initTimePicker(strToCalendar(endTime));
                // 显示pvTime
                pvTime.show(view);
            }

            @Override
            public void onClickStartPurchaseTime(View view) {
                /*** 采购开始时间 ***/
                String startPurchaseTime = ((TextView) view).getText().toString();
                if (BaseUtil.isEmpty(startPurchaseTime)) {
                    startPurchaseTime = DateUtil.getCurrentDate();
                }
                // 初始化pvTime
                initTimePicker(strToCalendar(startPurchaseTime));
                // 显示pvTime
                pvTime.show(view);
            }

            @Override
            public void onClickEndPurchaseTime(View view) {
                /*** 采购结束时间 ***/
                String endPurchaseTime = ((TextView) view).getText().toString();
                if (BaseUtil.isEmpty(endPurchaseTime)) {
                    endPurchaseTime = DateUtil.getCurrentDate();
                }
                // 初始化pvTime
                initTimePicker(strToCalendar(endPurchaseTime));
                // 显示pvTime
                pvTime.show(view);
            }

            @Override
            public void onClickReset(View view) {
                /*** 重置按钮；清空成员属性的值 ***/
                startSelectTime = "";
                // Clears only the bounds the picker validates against. The confirmed purchaser and
                // audit times stay unchanged until onClickSure copies the popup's values.
                endSelectTime = "";
                startSelectPurchaseTime = "";
                endSelectPurchaseTime = "";
            }

            @Override
            public void onClickSure(View view) {
                /*** 确定按钮 ***/
                purchaserStartTime = popWindow.getStartTime();
                // Copies the popup's current values into the fields read by the contract getters.
                purchaserEndTime = popWindow.getEndTime();
                auditStartTime = popWindow.getStartPurchaseTime();
                auditEndTime = popWindow.getEndPurchaseTime();
                if (purchaserStartTime.length() > 0 && purchaserEndTime.length() > 0) {

                }

                if (purchaserStartTime.length() != 0 && purchaserEndTime.length() > 0) {

                }

                if (purchaserStartTime.length() > 0 && purchaserEndTime.length() == 0) {

                }

                if (purchaserStartTime.length() == 0 && purchaserEndTime.length() == 0) {

                }

                //重新请求接口，刷新列表
                refreshLayout.autoRefresh();

                // autoRefresh above fires the OnRefreshListener set in initWidget, which resets
                // the page and reloads with the new dates; the popup is closed afterwards.
                popWindow.dismiss();
            }
        });

        // Anchored to the list root at the top-end corner with no offset.
        popWindow.showAtLocation((View) findViewById(R.id.ll_order_list_root), Gravity.TOP | Gravity.END, 0, 0);
    }

    /**
     * 格式化时间,设置默认值
     */
    private Calendar strToCalendar(String dateStr) {
        // Parses "yyyy-MM-dd". On a ParseException the calendar keeps the current instant, so
        // unreadable text opens the picker at the present moment.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            calendar.setTime(dateFormat.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    /**
     * 时间选择器
     */
    private void initTimePicker(Calendar selectedDate) {
        // The selection callback checks the new date against the other end of the same range
        // before storing it. A rejected pick returns early, so neither the field nor its text
        // changes. The bounds checked here are set only by this callback and cleared only by
        // onClickReset.
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            TextView textView = (TextView) v;
            if (textView.getId() == R.id.tv_pop_start_time) {
                // Comparison runs only when the end bound is set and differs from the picked date,
                // so a same-day range always passes. A true result from compareTime is treated as
                // the start falling after the end.
                if (!format.format(date).equals(endSelectTime) && endSelectTime.length() > 0) {
                    if (DateUtil.compareTime(date, DateUtil.stringToDate(endSelectTime))) {
                        Toast.makeText(this, "开始时间不能大于结束时间", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                startSelectTime = format.format(date);
            }
            if (textView.getId() == R.id.tv_pop_end_time) {
                // This braceless if covers the nested if only. For an end date the sense is
                // reversed: a false compareTime against the start shows the toast and rejects the
                // pick.
                if (!format.format(date).equals(startSelectTime) && startSelectTime.length() > 0)
                    if (!DateUtil.compareTime(date, DateUtil.stringToDate(startSelectTime))) {
                        Toast.makeText(this, "结束时间不能小于开始时间", Toast.LENGTH_LONG).show();
                        return;
                    }
                endSelectTime = format.format(date);
            }
            if (textView.getId() == R.id.tv_pop_start_purchase_time) {
                // Same start-side rule as the order range, applied to the purchase range bounds.
                if (!format.format(date).equals(endSelectPurchaseTime) && endSelectPurchaseTime.length() > 0) {
                    if (DateUtil.compareTime(date, DateUtil.stringToDate(endSelectPurchaseTime))) {
                        Toast.makeText(this, "开始时间不能大于结束时间", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                startSelectPurchaseTime = format.format(date);
            }
            if (textView.getId() == R.id.tv_pop_end_purchase_time) {
                // Same end-side rule as the order range, applied to the purchase range bounds.
                if (!format.format(date).equals(startSelectPurchaseTime) && startSelectPurchaseTime.length() > 0)
                    if (!DateUtil.compareTime(date, DateUtil.stringToDate(startSelectPurchaseTime))) {
                        Toast.makeText(this, "结束时间不能小于开始时间", Toast.LENGTH_LONG).show();
                        return;
                    }
                endSelectPurchaseTime = format.format(date);
            }

            // Reached only when no check returned early. The popup later reads this text through
            // its getters.
            textView.setText(format.format(date));

        })
                .setDate(selectedDate)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                }).isDialog(true).addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).build();
        // In dialog mode the container is stretched full width at the bottom, with a slide
        // animation and a light 0.1 dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);// 修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);// 改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    @Override
    protected PurchaseOrderPresenter createPresenter() {
        return new PurchaseOrderPresenter();
    }

    /**
     * Asynchronous. Only code 100 stores the list; other codes and failures leave beans as it was,
     * so a null cache makes the next supplier tap request it again.
     */
    private void getListAllSupplier() {
        RequestServer.getListAllSupplier(new OnResponseCallback<ArrayList<ListAllSupplierBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ListAllSupplierBean>> responseEntity) throws Exception {
                if (responseEntity.getCode() == 100) {
                    beans = responseEntity.getContent();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    protected void initWidget() {
        // Loads permissions and the supplier list before the first page, so the supplier dialog is
        // usually ready by the first tap.
        mPresenter.listPermissionsByUserId();
        tvTitle.setText("入库单");
        MyStatusBarUtil.setViewLayoutParams(llTopRight, 300, MyStatusBarUtil.getStatusBarHeight(this));
        // 调用供应商列表接口
        getListAllSupplier();

        // 默认的当前时间
        purchaserStartTime = DateUtil.getCurrentDate();
        // Both order bounds default to today, so the first query covers the current day from
        // 00:00:00 to 23:59:59 through the getters below.
        purchaserEndTime = DateUtil.getCurrentDate();

        // 设置列表样式
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PurchaseOrderAdapter(this, R.layout.item_purchase_order);
        recyclerView.setAdapter(adapter);

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // 调用权限接口
                mPresenter.listPermissionsByUserId();
                // Pull-to-refresh also re-requests permissions, then restarts from page 1.
                page = 1;
                mPresenter.getShopPurchasePlanNoteDetail();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Increments before the request; an empty response rolls it back in
                // onShopPurchasePlanNoteDetail.
                page++;
                mPresenter.getShopPurchasePlanNoteDetail();
            }
        });

        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // The detail screen receives the row's id as a string, a fixed getStatus of "15"
                // and an empty WorkflowTaskBaseBean.
                Intent intent = new Intent(mContext, PurchaseStockAuditActivity.class);
                // 传入采购单id
                intent.putExtra("purchaseId", String.valueOf(adapter.getItemData(position).getId()));
                // 查看详情
                intent.putExtra("getStatus", "15");
                intent.putExtra("ITEM_DATA", new WorkflowTaskBaseBean());
                startActivity(intent);
            }
        });

        addListener();
    }

    private void addListener() {
        // Bound to this activity's lifecycle. Any Boolean posted on this key, true or false,
        // reloads from page 1.
        LiveEventBus
                .get()
                .with("PURCHASE_STOCK_SUBMIT_AUDIT_LIVE", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean bool) {
                        page = 1;
                        mPresenter.getShopPurchasePlanNoteDetail();
                    }
                });
    }

    @Override
    protected void initData() {
        // Initial load, using the default dates set in initWidget.
        mPresenter.getShopPurchasePlanNoteDetail();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_purchase_order;
    }

    @Override
    public String purchaserStartTime() {
        // Widens a date to a whole-day start. For example, a date D becomes "D 00:00:00".
        return purchaserStartTime + " 00:00:00";
    }

    @Override
    public String purchaserEndTime() {
        return purchaserEndTime + " 23:59:59";
    }

    @Override
    public String auditStartTime() {
        // With no audit end date, both audit getters return auditStartTime with no time suffix,
        // which is "" when no audit range is set. With both dates set, the start gets 00:00:00 and
        // the end 23:59:59.
        return BaseUtil.isEmpty(auditEndTime) ? auditStartTime : (auditStartTime + " 00:00:00");
    }

    @Override
    public String auditEndTime() {
        return BaseUtil.isEmpty(auditEndTime) ? auditStartTime : (auditEndTime + " 23:59:59");
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public String getSupplierId() {
        // Null before any supplier is chosen, and "" after the clear button.
        return supplierId;
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public void hideRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void hideLoadMore() {
        if (refreshLayout != null) {
            // Ends the load-more animation after a 200 ms delay.
            refreshLayout.finishLoadMore(200);
        }
    }

    @Override
    public void onShopPurchasePlanNoteDetail(ArrayList<PurchaseOrderBean> purchaseOrderBeans) {
        // On page 1 a null result becomes an empty list, so the old rows are always replaced. On a
        // later page an empty result decrements page and shows a toast, so the next load-more asks
        // for the same page number again.
        if (page == 1) {
            if (purchaseOrderBeans == null) {
                purchaseOrderBeans = new ArrayList<>();
            }

            adapter.setData(purchaseOrderBeans);

        } else if (page > 1) {
            if (purchaseOrderBeans == null || purchaseOrderBeans.size() < 1) {
                page--;
                showToast("没有更多数据了！");
            } else {

                adapter.addData(purchaseOrderBeans);
            }
        }
    }

    @Override
    public int getLimit() {
        // Fixed page size of 20 that the presenter reads alongside getPage.
        return 20;
    }
}
