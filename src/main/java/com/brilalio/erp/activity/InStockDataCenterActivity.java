/*
 * Shows a paged list of stock-in records, filtered by product, supplier, status and a date range,
 * and opens product or order detail from a row. Every reload goes through dropDownRefreshNet,
 * which builds a request from the current filters (read back through the getters) and hands it to
 * the presenter. Results arrive in onGetSuccess, which uses the pullUpLoading and dropDownRefresh
 * flags and the page counter to replace or append to the list. Typing in the name box schedules a
 * delayed product-name search whose results fill a suggestion popup, and choosing a suggestion
 * sets the product filter and reloads. Date, supplier and status filters are edited in a separate
 * popup with a date picker and take effect only on reset or confirm.
 */
package com.brilalio.erp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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
import com.brilalio.erp.adapter.InStockDataAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.bean.InStockDataBean;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ProductSimpleBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.bean.requestbean.PurchaseStockNoteDetailInfoParamVO;
import com.brilalio.erp.mvvp.contract.InStockDataCenterContract;
import com.brilalio.erp.mvvp.presenter.InStockDataCenterPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateUtil;
import com.brilalio.erp.views.ClearEditText;
import com.brilalio.erp.views.InStockDataChooseTimePop;
import com.brilalio.erp.views.ProductNamePopwindow;
import com.brilalio.zdkworklib.utils.KeyBoardUtil;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * @描述: 入库资料
 **/
public class InStockDataCenterActivity extends BaseActivity<InStockDataCenterPresenter> implements InStockDataCenterContract.View{

    // 商品名称输入框
    @BindView(R.id.et_add_exiting_product_name)
    ClearEditText etProductName;
    @BindView(R.id.rv_sales_data_list)
    RecyclerView recyclerView;
    // 根布局
    @BindView(R.id.ll_in_stock_root)
    LinearLayout llRoot;
    @BindView(R.id.title)
    TextView title;
    private InputMethodManager imm;
    private InStockDataAdapter adapter;
    /**
     * Request code matched in onActivityResult to pick out the specification detail screen's
     * reply.
     */
    private final int GO_TO_SPEICIFICATION_DETAIL_REQUEST = 10001;
    /**
     * Width of the name box, captured after its first layout and used as the suggestion popup's
     * width; it stays 0 until that layout has run.
     */
    private int nameBoxWidth;

    @BindView(R.id.srl_sales_data_refresh)
    SmartRefreshLayout refreshLayout;

    /**
     * Together with pullUpLoading, records which kind of request is in flight so onGetSuccess
     * knows whether to replace or append; dropDownRefreshNet sets exactly one of the two to true.
     */
    private boolean dropDownRefresh;
    private boolean pullUpLoading;
    private ArrayList<InStockDataBean> inStockDataBeans;
    // 选择商品名称的提示框
    private ProductNamePopwindow productNamePopwindow;
    /**
     * One shared instance, so each keystroke cancels the pending search before scheduling a new
     * one.
     */
    SearchRunnable searchRunnable = new SearchRunnable();
    // 时间选择窗
    private InStockDataChooseTimePop popWindow;
    // 时间选择器
    private TimePickerView pvTime;
    /**
     * Supplier and status filters stay null until confirmed in the filter popup, and reset returns
     * them to null.
     */
    private Integer supplierId;
    private String supplierName;
    private String[] statusArray;
    // 查询开始时间
    private String startTime = "";
    // 查询截至时间
    private String endTime = "";
    // 分页请求第几页
    private int page =1;
    // 分页请求每页数量
    private int limit = 20;
    // 是否查询商品名称
    private boolean isSearchProductName = true;
    // 从搜索提示中选中的商品
    private ProductSimpleBean productSimpleBean;
    // 搜索提示框当前显示的商品列表
    private ArrayList<ProductSimpleBean> suggestionBeans;

    @Override
    protected InStockDataCenterPresenter createPresenter() {
        return new InStockDataCenterPresenter();
    }

    @BindView(R.id.ll_top_right)
    LinearLayout llTopRight;

    @Override
    protected void initWidget() {
        inStockDataBeans = new ArrayList<>();
        MyStatusBarUtil.setViewLayoutParams(llTopRight, 300, MyStatusBarUtil.getStatusBarHeight(this));
        etProductName.setHint("请输入商品名称");
        adapter = new InStockDataAdapter(mContext, R.layout.item_in_stock_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // The product callback first fetches the product through the presenter and continues in
        // onGetProductInfoSuccess; the order callback opens the audit screen directly.
        adapter.setSalesDataItemClickListener(new InStockDataAdapter.salesDataItemClickListener() {
            @Override
            public void productDetail(View view,InStockDataBean salesDataBean) {
                // 获取商品信息，进入商品详情页
                mPresenter.getProductInfo(salesDataBean.getCityProductId(),salesDataBean.getCityProductSpecificationId());
            }

            @Override
            public void orderDetail(View view,InStockDataBean salesDataBean) {
                // Passes the row's purchaser id, an empty workflow task and a fixed status string
                // to the audit screen.
                Intent intent = new Intent(mContext,PurchaseStockAuditActivity.class);
                intent.putExtra("purchaseId",salesDataBean.getPurchaserId());
                intent.putExtra("ITEM_DATA",new WorkflowTaskBaseBean());
                intent.putExtra("getStatus","15");
                startActivity(intent);
            }
        });
        refreshLayout.setEnableLoadMore(true);
        // Pull-down restarts from page 1 and pull-up asks for the next page, both through
        // dropDownRefreshNet.
        refreshLayout.setOnRefreshListener(v -> dropDownRefreshNet(true));
        refreshLayout.setOnLoadMoreListener(v -> dropDownRefreshNet(false));

        // Lets the root layout take focus in touch mode, so focus can move away from the name box.
        llRoot.setFocusableInTouchMode(true);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        etProductName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int before, int count) {

            }

            // A non-empty edit restarts the 500 ms search delay unless isSearchProductName is
            // false, which happens only for the text set from a picked suggestion.
            @Override
            public void afterTextChanged(Editable editable) {
                // 监听商品名称输入框，并不在点击商品以供筛选时，进行提示输入框
                // 只有有搜索框输入时才搜索
                if (!BaseUtil.isEmpty(editable.toString()) && isSearchProductName)
                    searchRunnable.pushKeyWord();
                // Turning the flag back on here means only that one programmatic change is
                // skipped, and the user's next edit searches again.
                if (!isSearchProductName)
                    isSearchProductName = true;
            }
        });

        // Focusing the box closes any open suggestion list; losing focus hides the soft keyboard.
        etProductName.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                if (productNamePopwindow != null)
                    productNamePopwindow.dismiss();
            }else{
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });
        // The listener removes itself before reading the width, so the width is captured once,
        // from the first layout pass.
        etProductName.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 监听布局，为提示框定义长度
                etProductName.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                nameBoxWidth = etProductName.getWidth();
            }
        });
        addListener();
    }

    private void addListener() {
        // Reloads from page 1 whenever an audit submission is posted on the bus; the observer is
        // tied to this activity's lifecycle.
        LiveEventBus.get().with("PURCHASE_STOCK_SUBMIT_AUDIT_LIVE", Boolean.class)
                .observe(this, aBoolean -> {
                    dropDownRefreshNet(true);
                });
    }

    /**
     * 刷新数据
     * @param dropDownRefresh true为下拉刷新，false为上拉加载更多
     */
    public void dropDownRefreshNet(boolean dropDownRefresh) {
        // A refresh resets page to 1 before it is read into the request; a load-more reuses the
        // page that onGetSuccess advanced after the last response.
        if (dropDownRefresh) {
            page = 1;
            this.dropDownRefresh = true;
            this.pullUpLoading = false;
        }else {
            this.dropDownRefresh = false;
            this.pullUpLoading = true;
        }
        // The request is built from the getters, so it always reflects the current fields; for
        // example, with no product chosen the product id is an empty string, and the time bounds
        // span whole days.
        PurchaseStockNoteDetailInfoParamVO vo = new PurchaseStockNoteDetailInfoParamVO();
        vo.setPage(getPage());
        vo.setLimit(getLimit());
        vo.setCreateDateTimeBegin(getStartTime());
        vo.setCreateDateTimeEnd(getEndTime());
        vo.setProductBasicInfoId(getProductId());
        vo.setSupplierId(supplierId);
        vo.setStatusArray(statusArray);
        mPresenter.listInStockData(vo);
    }

    @Override
    protected void initData() {
        title.setText("入库查询");
        // Both bounds default to today's date, so the first load shows only today's records.
        startTime = DateUtil.getCurrentDate();
        endTime = DateUtil.getCurrentDate();
        dropDownRefreshNet(true);
    }

    // 延迟执行商品名称搜索，输入过程中只发出最后一次请求
    class SearchRunnable implements Runnable {

        /**
         * Created during activity construction on the main thread, so run executes on that thread.
         */
        Handler handler = new Handler();

        /**
         * Removing the pending callback before posting again means only the last keystroke of a
         * burst triggers a search: three keys typed 200 ms apart give one search, 500 ms after the
         * third.
         */
        public void pushKeyWord(){
            handler.removeCallbacks(this);
            // 加个延迟，不然很多请求会同时执行
            handler.postDelayed(this,500);
        }
        @Override
        public void run() {
            mPresenter.searchProductByName();
        }
    }

    @Override
    public String getProductName() {
        return etProductName.getText().toString();
    }

    @Override
    public void onGetProductInfoSuccess(ProductBean productInfo) {
        // Only the first specification is used, so a product with no specifications is reported as
        // empty instead of opening the detail screen.
        if (productInfo == null || productInfo.getSpecifications() == null || productInfo.getSpecifications().size() < 1) {
            showToast("获取的商品信息为空");
        }else{
            String productImgUrl = productInfo.getProductDescriptionImageURLs();
            // 规格详情图片没有,使用商品预览图片
            if (BaseUtil.isEmpty(productImgUrl)) {
                productImgUrl = productInfo.getProductPreviewImageURL();
            }
            // 获取购物车列表中的商品，给规格详情填充默认值
            ArrayList<ShopCartBean> listCart = (ArrayList<ShopCartBean>) sharePreferenceUtil.<ShopCartBean>getList(mContext, "shoppingCardProductList");
            // The cart list comes from shared preferences; the first entry whose specification id
            // matches pre-fills that specification's quantity, and the loop stops there.
            if (listCart != null) {
                for (ShopCartBean cartBean : listCart) {
                    // 购物车中数量回显到列表中
                    if (cartBean.getProductSpecificationId().equals(productInfo.getSpecifications().get(0).getSpecificationId())) {
                        productInfo.getSpecifications().get(0).setAddCartNum(new BigDecimal(cartBean.getAmount()));
                        break;
                    }
                }
            }
            Intent intent = new Intent(mContext, SpecificationDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("specificationBean",productInfo.getSpecifications().get(0));
            intent.putExtra("productImgUrls", productImgUrl);
            // Started for a result so onActivityResult can refresh the list when the detail screen
            // reports a change.
            startActivityForResult(intent,GO_TO_SPEICIFICATION_DETAIL_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes only when the detail screen returned OK with the "result_ok" marker in its
        // extras; autoRefresh fires the refresh listener, which reloads from page 1.
        if (resultCode == RESULT_OK && requestCode == GO_TO_SPEICIFICATION_DETAIL_REQUEST) {
            String result = data.getStringExtra("result_ok");
            if (result != null && result.equals("result_ok")) {
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onSearchProductByNameSuccess(ArrayList<ProductSimpleBean> productSimpleBeans) {
        // A null result is treated as an empty list so the popup always has a list to show.
        if (productSimpleBeans == null)
            productSimpleBeans = new ArrayList<>();
        // A new popup is built only when none is showing; otherwise the open one just receives new
        // data. suggestionBeans is updated on both paths because the click listener indexes into
        // it, so a position always maps to the list on screen.
        if (productNamePopwindow == null || !productNamePopwindow.isShowing()){
            productNamePopwindow = new ProductNamePopwindow(mContext, nameBoxWidth, productSimpleBeans);
            suggestionBeans = productSimpleBeans;
            productNamePopwindow.setItemClickListener(position -> {
                productSimpleBean = suggestionBeans.get(position);
                // 点击搜索提示上选的商品信息，不进行搜索提示
                isSearchProductName = false;
                etProductName.setText(productSimpleBean.getName());
                productNamePopwindow.dismiss();
                // Reloads with the selection in place; getProductId now returns the chosen
                // product's id.
                dropDownRefreshNet(true);
            });
            productNamePopwindow.showAsDropDown(etProductName);
        }else{
            if (productNamePopwindow != null && productNamePopwindow.isShowing()) {
                suggestionBeans = productSimpleBeans;
                productNamePopwindow.setData(productSimpleBeans);
            }
        }
    }

    @Override
    @OnClick({R.id.ll_left, R.id.ll_right, R.id.tv_search})
    public void onClick(View view) {
        // The base class handles the click first; the analytics tracking call runs after whichever
        // branch ran.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            // 查询数据
            case R.id.tv_search:
                dropDownRefreshNet(true);
                break;
            // 选择时间
            case R.id.ll_right:
                showChooseTimeWindow();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public int getLimit() {
        return limit;
    }

    /**
     * A yyyy-MM-dd date gets the start of day appended here and the end of day in getEndTime, so
     * equal start and end dates cover that whole day.
     */
    @Override
    public String getStartTime() {
        return startTime + " 00:00:00";
    }

    @Override
    public String getEndTime() {
        return endTime + " 23:59:59";
    }

    /**
     * Drops a stale selection once the box has been emptied, so the product filter is removed; an
     * empty string is sent when nothing is chosen.
     */
    @Override
    public String getProductId() {
        // 输入框为空，说明没有选择的商品，要把之前选的商品清空
        if (BaseUtil.isEmpty(etProductName.getText().toString()))
            productSimpleBean = null;
        return productSimpleBean != null ? productSimpleBean.getProductBasicInfoId() : "";
    }

    @Override
    public void hideRefresh() {
        if (refreshLayout != null)
            refreshLayout.finishRefresh();
    }

    @Override
    public void hideLoadMore() {
        if (refreshLayout != null) {
            // Ends the load-more animation after a 200 ms delay.
            refreshLayout.finishLoadMore(200);
        }
    }

    @Override
    public void onGetSuccess(ArrayList<InStockDataBean> inStockDataBeanArrayList) {
        // On load-more, an empty page past the first shows a toast and returns before page++, so
        // the next pull retries the same page. On refresh, the list is replaced and page reset to
        // 1. Example: a refresh requests page 1 and its response sets page to 2; a load-more then
        // requests page 2 and, if that page has rows, appends them and sets page to 3.
        if (pullUpLoading && !dropDownRefresh) {
            hideLoadMore();
            if (page > 1) {
                if (inStockDataBeanArrayList == null || inStockDataBeanArrayList.size() < 1) {
                    showToast("没有更多数据了！");
                    return;
                }
                inStockDataBeans.addAll(inStockDataBeanArrayList);
            }
        }else{
            page = 1;
            inStockDataBeans = inStockDataBeanArrayList;
            hideRefresh();
        }
        page++;
        adapter.setData(inStockDataBeans);
    }

    private void showChooseTimeWindow() {
        // A new filter popup is built on each open, seeded with the current dates, supplier and
        // statuses, and shown at the top of the root layout.
        popWindow = new InStockDataChooseTimePop(this, startTime, endTime, supplierId,supplierName,statusArray,llTopRight);
        popWindow.setOnItemViewClickListener(new InStockDataChooseTimePop.OnItemViewClickListener() {
            // Opens the picker on the date shown in the tapped field, or on today if it is empty;
            // the pick is written into that field only, and startTime and endTime change only on
            // confirm or reset.
            @Override
            public void onClickStartTime(View view) {
                // 开始时间选择
                String startTime = ((TextView) view).getText().toString();
                if (BaseUtil.isEmpty(startTime))
                    startTime = DateUtil.getCurrentDate();
                initTimePicker(strToCalendar(startTime));
                pvTime.show(view);
            }

            @Override
            public void onClickEndTime(View view) {
                // 结束时间选择
                String endTime = ((TextView) view).getText().toString();
                if (BaseUtil.isEmpty(endTime))
                    endTime = DateUtil.getCurrentDate();
                initTimePicker(strToCalendar(endTime));
                pvTime.show(view);
            }

            // Reset restores the defaults (no supplier or status, today for both dates), reloads
            // and closes the popup.
            @Override
            public void onClickReset(View view) {
                // 重置条件
                supplierId = null;
                statusArray = null;
                supplierName = null;
                startTime = DateUtil.getCurrentDate();
                endTime = DateUtil.getCurrentDate();
                dropDownRefreshNet(true);
                popWindow.dismiss();
            }

            // Confirm copies the popup's values into the fields the getters read, so they apply
            // from this reload on.
            @Override
            public void onClickSure(View view) {
                // 确定条件
                startTime = popWindow.getStartTime();
                endTime = popWindow.getEndTime();
                supplierId = popWindow.getSupplierId();
                statusArray = popWindow.getStatusArray();
                supplierName = popWindow.getSupplierName();
                dropDownRefreshNet(true);
                popWindow.dismiss();
            }

            @Override
            public void onDismiss() {
                // Hides the keyboard 100 ms after the popup closes, both for the name box and for
                // the whole window.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        //隐藏键盘
                        imm.hideSoftInputFromWindow(etProductName.getWindowToken(), 0);
                        KeyBoardUtil.hideSoftKeyBoard(getWindow());
                    }
                }, 100);
            }
        });
        // 设置layout在PopupWindow中显示的位置
        popWindow.showAtLocation((View) findViewById(R.id.ll_in_stock_root),
                Gravity.TOP, 0, 0);
    }

    /**
     * Parses yyyy-MM-dd; if parsing fails, the stack trace is printed and the calendar keeps the
     * current time, so the picker opens on now.
     */
    private Calendar strToCalendar(String strTime) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            calendar.setTime(format.parse(strTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    // 时间选择器
    private void initTimePicker(Calendar date) {//选中当前时间
        // A new picker is built for each tap; the callback receives the view passed to show, which
        // is the tapped date field, and writes the chosen day into it as yyyy-MM-dd.
        pvTime = new TimePickerBuilder(this, (date1, v) -> {//选中事件回调
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            ((TextView) v).setText(format.format(date1));
        })
                .setDate(date)
                .setTimeSelectChangeListener(date1 -> Log.i("pvTime", "onTimeSelectChanged"))
                .isDialog(true)
                .addOnCancelClickListener(view -> {
                    Log.i("pvTime", "onCancelClickListener");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                })
                .build();

        // In dialog mode the picker's container is stretched to full width at the bottom, and its
        // window gets the picker animation style, bottom gravity and a light dim.
        Dialog mDialog = pvTime.getDialog();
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

    @Override
    protected int setLayout() {
        return R.layout.activity_in_stock_data_center;
    }
}
