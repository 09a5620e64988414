/*
 * Shows a paged list of sales records for a chosen date range, opening with today as both start
 * and end date, and lets the user open product or order details from a row. The presenter reads
 * its query parameters back through this view's getters (page, limit, start and end time, product
 * id) and answers through onGetSuccess, hideRefresh, hideLoadMore and the detail callbacks. The
 * activity only changes those fields and asks the presenter to reload. The top-right filter dialog
 * edits dates, product and phone filters, and confirming or resetting puts page back to 1 before
 * reloading. Text typed in the dialog is debounced by SearchRunnable, and the results are posted
 * on the SalesDateCenterScreenNameSearch LiveEventBus channel.
 */
package com.brilalio.erp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brilalio.erp.R;
import com.brilalio.erp.adapter.SalesDateAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.OrderInfoBean;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ProductSimpleBean;
import com.brilalio.erp.bean.SalesDataCenterBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.dialong.SalesDateAndEndTimeDialog;
import com.brilalio.erp.mvvp.contract.SalesCenterContract;
import com.brilalio.erp.mvvp.presenter.SalesCenterPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateUtil;
import com.brilalio.erp.views.ProductNamePopwindow;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class SalesDateCenterActivity extends BaseActivity<SalesCenterPresenter> implements SalesCenterContract.View {
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.rv_sales_data_list)
    RecyclerView recyclerView;

    @BindView(R.id.srl_sales_data_refresh)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.ll_sales_data_root)
    LinearLayout llRoot;

    @BindView(R.id.ll_top_right)
    LinearLayout llTopRight;

    private SalesDateAndEndTimeDialog popWindow;

    private SalesDateAdapter adapter;

    /**
     * Request code passed to startActivityForResult when SpecificationDetailActivity is opened
     * from a product row.
     */
    private final int GO_TO_SPEICIFICATION_DETAIL_REQUEST = 10001;


    /**
     * Filter dates read by the presenter through getStartTime and getEndTime; the picker writes
     * them as yyyy-MM-dd, and initData and reset set them to DateUtil.getCurrentDate().
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * One-based page number; onGetSuccess uses it to decide between replacing and appending rows,
     * so every new query must set it to 1 first.
     */
    private int page = 1;
    private int limit = 20;
    /**
     * A single shared instance, so each keystroke cancels the callback still pending from the
     * previous one.
     */
    private SalesDateCenterActivity.SearchRunnable searchRunnable = new SalesDateCenterActivity.SearchRunnable();

    private TimePickerView pvTime;
    private InputMethodManager imm;

    private ProductNamePopwindow productNamePopwindow;
    private ProductSimpleBean productSimpleBean;
    private int nameBoxWidth;//筛选框宽度

    private String consigneeMerchantName = "";
    private String merchantTelephone;

    /**
     * Product id filter, returned by both getProductId and getProductName; onClickSure sets it and
     * reset clears it to an empty string.
     */
    private String roelBeanId = "";

    @Override
    protected SalesCenterPresenter createPresenter() {
        return new SalesCenterPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_sales_date_center;
    }

    @Override
    protected void initWidget() {


        MyStatusBarUtil.setViewLayoutParams(llTopRight, 300, MyStatusBarUtil.getStatusBarHeight(SalesDateCenterActivity.this));

        adapter = new SalesDateAdapter(this, R.layout.item_sales_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        // Row clicks only ask the presenter for data; navigation happens later in
        // onGetProductInfoSuccess or onGetOrderDetailSuccess.
        adapter.setSalesDataItemClickListener(new SalesDateAdapter.salesDataItemClickListener() {
            @Override
            public void productDetail(View view, SalesDataCenterBean salesDataCenterBean) {
                mPresenter.getProductInfo(salesDataCenterBean.getProductId(), salesDataCenterBean.getSpecificationId());
            }

            @Override
            public void orderDetail(View view, SalesDataCenterBean salesDataCenterBean) {
                mPresenter.getOrderDetail(salesDataCenterBean.getOrderNo());
            }
        });

        refreshLayout.setEnableLoadMore(true);
        // Pull-to-refresh goes back to page 1 so the response replaces the list instead of
        // appending to it.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            mPresenter.listSumSalesDataCenter(merchantTelephone);
        });
        // The page is advanced before the request; if that page comes back empty, onGetSuccess
        // steps it back, e.g. 2 becomes 3 and then returns to 2, so the next load-more asks for
        // page 3 again.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            page++;
            mPresenter.listSumSalesDataCenter(merchantTelephone);
        });


        //获取焦点
        llRoot.setFocusableInTouchMode(true);

        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

    }


    @Override
    protected void initData() {
        title.setText("销售查询");

        // Both ends default to today, so the first load shows only today's sales.
        startTime = DateUtil.getCurrentDate();//初始当天
        endTime = DateUtil.getCurrentDate();//初始当天

        // merchantTelephone is still null here, since only the dialog's confirm or reset sets it.
        mPresenter.listSumSalesDataCenter(merchantTelephone);//获取销售数据列表
    }

    @Override
    public String getProductName() {
        return roelBeanId;
    }

    @Override
    public void onGetProductInfoSuccess(ProductBean productBean) {

        // Only the first specification is used below, so a product without any is rejected with a
        // toast.
        if (productBean == null || productBean.getSpecifications() == null || productBean.getSpecifications().size() < 1) {
            showToast("获取的商品信息为空");
            return;
        }

        // Description images are preferred; the preview image is the fallback when they are empty.
        String productImgUrls = productBean.getProductDescriptionImageURLs();
        if (BaseUtil.isEmpty(productImgUrls)) {
            productImgUrls = productBean.getProductPreviewImageURL();
        }

        //从本地获取购物车数据
        ArrayList<ShopCartBean> productList = (ArrayList<ShopCartBean>) sharePreferenceUtil.<ShopCartBean>getList(mContext, "shoppingCardProductList");

        if (productList != null) {
            for (ShopCartBean shopCartBean : productList) {
                if (shopCartBean.getProductSpecificationId().equals(productBean.getSpecifications().get(0).getSpecificationId())) {
                    productBean.getSpecifications().get(0).setAddCartNum(new BigDecimal(shopCartBean.getAmount()));
                    break;
                }
            }
        }

        Intent intent = new Intent(mContext, SpecificationDetailActivity.class);
        // Brings an existing instance of the detail screen to the front instead of stacking a new
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("specificationBean", (Serializable) productBean.getSpecifications().get(0));
        intent.putExtra("productImgUrls", productImgUrls);
        startActivityForResult(intent, GO_TO_SPEICIFICATION_DETAIL_REQUEST);
    }

    @Override
    public void onGetOrderDetailSuccess(OrderInfoBean orderInfoBean) {
        if (orderInfoBean == null) {
            showToast("获取的订单信息为空");
            return;
        }
        Intent intent = new Intent(mContext, OrderDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        Bundle bundle = new Bundle();
        bundle.putSerializable("itemData", orderInfoBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onSearchProductByNameSuccess(ResponseEntity<ArrayList<ProductSimpleBean>> responseEntity) {
        //重新刷新搜索框中数据
        LiveEventBus.get().with("SalesDateCenterScreenNameSearch").post(responseEntity);
    }

    @Override
    @OnClick({R.id.ll_left, R.id.ll_right})
    public void onClick(View v) {
        // Tracking is called after the switch, so it runs for both buttons, including back,
        // because finish() does not return early.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left:
                //返回
                finish();
                break;
            case R.id.ll_right:
                //筛选弹窗
                showChooseTimeWindow();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public int getLimit() {
        return limit;
    }

    @Override
    public String getStartTime() {
        return startTime;
    }

    @Override
    public String getEndTime() {
        return endTime;
    }

    @Override
    public String getProductId() {
        return roelBeanId;
    }

    @Override
    public void hideRefresh() {
        // The null check covers callbacks arriving after unbind has cleared the bound views.
        if (refreshLayout != null) refreshLayout.finishRefresh();
    }

    @Override
    public void hideLoadMore() {
        // SmartRefreshLayout ends the load-more animation after a 200 ms delay.
        if (refreshLayout != null) refreshLayout.finishLoadMore(200);
    }

    @Override
    public void onGetSuccess(ArrayList<SalesDataCenterBean> salesDataBeans) {
        // On page 1 the list is replaced, and a null result becomes an empty list so stale rows
        // are cleared. On later pages a null or empty result undoes the page increment and shows a
        // "no more data" toast instead of appending.
        if (page == 1) {
            if (salesDataBeans == null) {
                salesDataBeans = new ArrayList<>();
            }
            adapter.setData(salesDataBeans);
        } else if (page > 1) {
            if (salesDataBeans != null && salesDataBeans.size() >= 1) {
                adapter.addData(salesDataBeans);
            } else {
                page--;
                showToast("没有更多数据了！");
            }
        }
    }

    //时间筛选弹窗
    private void showChooseTimeWindow() {
        // A new dialog is built on each open and seeded with the current filters, so it shows the
        // last confirmed values.
        popWindow = new SalesDateAndEndTimeDialog(this, startTime, endTime, roelBeanId, consigneeMerchantName, merchantTelephone).builder().setGravity(Gravity.TOP | Gravity.END);

        popWindow.setOnItemViewClickListener(new SalesDateAndEndTimeDialog.OnItemViewClickListener() {
            @Override
            public void onClickStartTime(View view) {
                // The clicked view is the dialog's date TextView. An empty value falls back to
                // today, and passing the view to show() lets the picker callback write the chosen
                // date back into that same view.
                TextView tvStartTime = (TextView) view;
                String curStartTime = tvStartTime.getText().toString();
                if (BaseUtil.isEmpty(curStartTime))
                    curStartTime = DateUtil.getCurrentDate();
                //初始化时间选择器
                initTimePicker(strToCalendar(curStartTime));
                pvTime.show(view);
            }

            @Override
            public void onClickEndTime(View view) {
                TextView tvEndTime = (TextView) view;
                String curEndTime = tvEndTime.getText().toString();
                if (BaseUtil.isEmpty(curEndTime))
                    curEndTime = DateUtil.getCurrentDate();
                //初始化时间选择器
                initTimePicker(strToCalendar(curEndTime));
                pvTime.show(view);
            }

            @Override
            public void onClickReset(View view) {
                //重置搜索条件
                page = 1;
                roelBeanId = "";
                startTime = DateUtil.getCurrentDate();
                endTime = DateUtil.getCurrentDate();
                merchantTelephone = "";
                mPresenter.listSumSalesDataCenter(merchantTelephone);
                popWindow.dismiss();
            }

            @Override
            public void onClickSure(View view, String productId, String consigneeMerchantName, String consigneePhoneNum) {
                page = 1;
                SalesDateCenterActivity.this.consigneeMerchantName = consigneeMerchantName;
                merchantTelephone = consigneePhoneNum;
                roelBeanId = productId;
                // Dates are read back from the dialog, because the picker wrote them into the
                // dialog's views rather than into these fields.
                startTime = popWindow.getStartTime();
                endTime = popWindow.getEndTime();
                mPresenter.listSumSalesDataCenter(merchantTelephone);
                popWindow.dismiss();
            }

            @Override
            public void afterTextChanged(String consigneePhoneNum) {
                //处理搜索
                if (!BaseUtil.isEmpty(consigneePhoneNum)) {
                    searchRunnable.pushKeyWord(consigneePhoneNum);
                }
            }
        });

        popWindow.show();

    }

    //将字符串转为时间
    private Calendar strToCalendar(String dateStr) {
        Calendar selectedDate = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = null;
        try {
            curDate = sdf.parse(dateStr);
            selectedDate.setTime(curDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return selectedDate;
    }

    //初始化时间选择器
    private void initTimePicker(Calendar selectedDate) {
        // A new picker is built on each call; the chosen date is formatted as yyyy-MM-dd into the
        // view that was passed to show().
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            String timeStr = formatter.format(date);
            TextView curTimeTv = (TextView) v;
            curTimeTv.setText(timeStr);
        }).setDate(selectedDate).setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .isDialog(true)
                .addOnCancelClickListener(view -> {
                    Log.i("pvTime", "onCancelClickListener");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                })
                .build();
        Dialog mDialog = pvTime.getDialog();
        // In dialog mode, the container is stretched to full width and docked at the bottom with a
        // light 0.1 dim.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    /**
     * Debounces searches: each push cancels the pending run and schedules a new one 500 ms later,
     * so only the last text wins. Typing "13" and then "138" within 200 ms gives one search for
     * "138". Because run executes later on the same looper, setting merName after posting still
     * takes effect first.
     */
    class SearchRunnable implements Runnable {
        String merName;
        Handler handler = new Handler();

        public void pushKeyWord(String merName) {
            handler.removeCallbacks(this);
            handler.postDelayed(this, 500);
            this.merName = merName;
        }

        @Override
        public void run() {
            mPresenter.searchProductByName(merName);
        }
    }
}
