/*
 * Shows a side-panel dialog for choosing stock filter criteria and reports the choices back to the
 * caller. The constructor copies the starting criteria from a StockScreenBean into string fields
 * and configures the window. builder() must run next: it inflates the layout, creates the option
 * lists and adapters, and wires the handlers, which the later chained setters rely on. Each option
 * group is a two-column grid whose ShopScreenBean select flags hold the current choice. On
 * confirm, each group's choice goes back into the fields and a fresh StockScreenBean reaches the
 * callback.
 */
package com.brilalio.erp.dialong;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.adapter.datacenter.StockScreenAdapter;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.GoodsList;
import com.brilalio.erp.bean.datacenter.ShopScreenBean;
import com.brilalio.erp.bean.datacenter.StockScreenBean;
import com.brilalio.erp.databinding.DialogStockScreenBinding;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.widget.GridItemDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StockScreenConditionDialog {

    private Dialog dialog;
    private Window dialogWindow;
    private DialogStockScreenBinding mBinding;
    protected SharePreferenceUtil sharePreferenceUtil;

    private Context mContext;
    private StockScreenAdapter adapter;
    private List<ShopScreenBean> shopScreenBeans;

    private StockScreenAdapter markPurchaseAdapter;
    private List<ShopScreenBean> markPurchaseBeans;

    private StockScreenAdapter appAdapter;
    private List<ShopScreenBean> appScreenBeans;

    private StockScreenAdapter goodsAdapter;
    private List<ShopScreenBean> goodsScreenBeans;

    private StockScreenAdapter specificationsAdapter;
    private List<ShopScreenBean> specificationsScreenBeans;

    private StockScreenAdapter pifaDisplayAdapter;
    private List<ShopScreenBean> pifaDisplayBeans;

    private String available = ""; //是否选中上架，1上架，0下架，空为全部
    private String isAppDisplay = ""; //是否显示
    private String specificationType = "";
    private String categoryId = "";
    /**
     * Both are "yyyy-MM-dd" strings set only in the constructor; confirm reads the date text views
     * instead, so these fields only seed the labels and the picker.
     */
    private String startTime, endTime;
    /**
     * Rebuilt on every tap of a date label, so it always reflects the tapped field's seed date.
     */
    private TimePickerView pvTime;
    private String purchasestatus;
    private String isInStock;

    /**
     * Only window setup happens here; the content view, lists and adapters do not exist until
     * builder() is called.
     */
    public StockScreenConditionDialog(Context mContext,StockScreenBean stockScreenBean) {
        this.mContext = mContext;
        available = stockScreenBean.getAvailable();
        isAppDisplay = stockScreenBean.getIsAppDisplay();
        specificationType = stockScreenBean.getSpecificationType();
        categoryId = stockScreenBean.getCategoryId();
        startTime = stockScreenBean.getStartTime();
        endTime = stockScreenBean.getEndTime();
        purchasestatus = stockScreenBean.getPurchasestatus();
        isInStock = stockScreenBean.getIsInStock(); //入驻状态

        dialog = new Dialog(mContext, R.style.Custom_Dialog_Style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 获取对话框的窗口
        dialogWindow = dialog.getWindow();
        // Left gravity with a fixed width and full height makes the dialog a panel along the left
        // edge; setGravity can override this later.
        dialogWindow.setGravity(Gravity.LEFT);

        // Zero decor padding lets the content fill exactly the width set below instead of being
        // inset.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

        // The background is cleared and then made transparent, so only the layout's own background
        // is visible.
        dialogWindow.setBackgroundDrawable(null);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = mContext.getResources().getDimensionPixelOffset((R.dimen.dp_250));
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnimRight);
    }

    /**
     * Each call inflates a fresh binding, so listeners set by determineOnClickListener on an
     * earlier binding do not carry over to the new views.
     */
    @SuppressLint("ClickableViewAccessibility")
    public StockScreenConditionDialog builder() {
        // 获取Dialog布局
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(MyApplication.getContext()), R.layout.dialog_stock_screen, null, false);
        dialog.setContentView(mBinding.getRoot());
        // Created here because loadTypes reads the current shop id from it, so
        // isShowHideProductList must come after builder().
        sharePreferenceUtil = new SharePreferenceUtil(mContext);

        // Five of these lists are filled by initTestData; goodsScreenBeans is filled only by a
        // successful category load.
        shopScreenBeans = new ArrayList<>();
        markPurchaseBeans = new ArrayList<>();
        appScreenBeans = new ArrayList<>();
        goodsScreenBeans = new ArrayList<>();
        specificationsScreenBeans = new ArrayList<>();
        pifaDisplayBeans = new ArrayList<>();

        mBinding.ivDelete.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvPopStartTime.setText(startTime);
        mBinding.tvPopEndTime.setText(endTime);
        // Adapters must exist before initTestData, which hands each list to its adapter.
        initRecyclerView();
        initTestData();
        // Single-select rule: tapping an unselected item clears every flag in the group, selects
        // that item and redraws the grid. Tapping the already selected item does nothing, so a
        // choice can't be removed by tapping it again.
        adapter.setOnItemClickListener((view, position) -> {
            ShopScreenBean itemData = adapter.getItemData(position);
            if (!itemData.isSelect()) {
                for (ShopScreenBean bean : shopScreenBeans) {
                    bean.setSelect(false);
                }
                itemData.setSelect(true);
                adapter.notifyDataSetChanged();
            }
        });
        // Same single-select rule for the purchase-status grid.
        markPurchaseAdapter.setOnItemClickListener((view, position) -> {
            ShopScreenBean itemData = markPurchaseAdapter.getItemData(position);
            if (!itemData.isSelect()) {
                for (ShopScreenBean bean : markPurchaseBeans) {
                    bean.setSelect(false);
                }
                itemData.setSelect(true);
                markPurchaseAdapter.notifyDataSetChanged();
            }
        });
        // Same single-select rule for the display grid.
        appAdapter.setOnItemClickListener((view, position) -> {
            ShopScreenBean itemData = appAdapter.getItemData(position);
            if (!itemData.isSelect()) {
                for (ShopScreenBean bean : appScreenBeans) {
                    bean.setSelect(false);
                }
                itemData.setSelect(true);
                appAdapter.notifyDataSetChanged();
            }
        });
        // Same rule for the category grid, whose items arrive from loadTypes.
        goodsAdapter.setOnItemClickListener((view, position) -> {
            ShopScreenBean itemData = goodsAdapter.getItemData(position);
            if (!itemData.isSelect()) {
                for (ShopScreenBean bean : goodsScreenBeans) {
                    bean.setSelect(false);
                }
                itemData.setSelect(true);
                goodsAdapter.notifyDataSetChanged();
            }
        });

        // Same single-select rule for the specification grid.
        specificationsAdapter.setOnItemClickListener((view, position) -> {
            ShopScreenBean itemData = specificationsAdapter.getItemData(position);
            if (!itemData.isSelect()) {
                for (ShopScreenBean bean : specificationsScreenBeans) {
                    bean.setSelect(false);
                }
                itemData.setSelect(true);
                specificationsAdapter.notifyDataSetChanged();
            }
        });

        // Same single-select rule for the settled-status grid.
        pifaDisplayAdapter.setOnItemClickListener((view, position) -> {
            ShopScreenBean itemData = pifaDisplayAdapter.getItemData(position);
            if (!itemData.isSelect()) {
                for (ShopScreenBean bean : pifaDisplayBeans) {
                    bean.setSelect(false);
                }
                itemData.setSelect(true);
                pifaDisplayAdapter.notifyDataSetChanged();
            }
        });
        // The picker is seeded from the startTime field, not the label, so after a new date is
        // picked it reopens at the constructor's date.
        mBinding.tvPopStartTime.setOnClickListener(v ->{
            initTimePicker(strToCalendar(startTime));
            // Passing the tapped view lets the picker hand it back to the select callback, which
            // is how one picker fills whichever label was tapped.
            pvTime.show(v);//弹出时间选择器
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvPopEndTime.setOnClickListener(v ->{
            initTimePicker(strToCalendar(endTime));
            pvTime.show(v);//弹出时间选择器
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return this;
    }

    /**
     * 字符串转日历
     *
     * @param s 字符串
     */
    private Calendar strToCalendar(String s) {
        // If parsing fails, the stack trace is printed and the current date and time are returned,
        // so the picker opens at today.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // The pattern matches what the picker callback writes, so a label filled by the picker
            // parses back to the same day.
            Date date = sdf.parse(s);
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    /*初始化时间选择器*/
    private void initTimePicker(Calendar startDate) {
        //时间选择器
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {//选中事件回调
            @SuppressLint("SimpleDateFormat") SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd");
            // The view here is the one given to pvTime.show, so it is always one of the two date
            // labels; only the label text changes, not the fields.
            TextView tvTime = (TextView) v;
            tvTime.setText(time.format(date));
        })
                .setDate(startDate)// 如果不设置或者设置空，则默认系统当前时间
                .setTimeSelectChangeListener(date -> {
                    // Only logs; wheel movement has no effect until the selection is confirmed.
                    Log.i("pvTime", "onTimeSelectChanged");
                })//选择时间改变监听
                .isDialog(true)//是否显示为对话框样式
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                }).build();
        // Guarded because the picker may have no dialog; layout and window tweaks apply only when
        // it does.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            // Stretches the picker container to full width with no side margins, anchored at the
            // bottom of its dialog.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow2 = mDialog.getWindow();
            if (dialogWindow2 != null) {
                dialogWindow2.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow2.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // A light dim keeps the filter panel behind the picker visible.
                dialogWindow2.setDimAmount(0.1f);
            }
        }
    }

    /**
     * Builds five fixed groups, each with an all option carrying an empty value plus two coded
     * values. An item starts selected when its value equals the field; for example, available "1"
     * selects the second shelf item. A field matching no option starts with nothing selected.
     */
    private void initTestData() {
        // Clearing first keeps repeated calls from duplicating options.
        shopScreenBeans.clear();
        markPurchaseBeans.clear();
        appScreenBeans.clear();
        specificationsScreenBeans.clear();
        pifaDisplayBeans.clear();

        shopScreenBeans.add(new ShopScreenBean("全部", BaseUtil.isEmpty(available), ""));
        shopScreenBeans.add(new ShopScreenBean("上架", "1".equals(available), "1"));
        shopScreenBeans.add(new ShopScreenBean("下架", "0".equals(available), "0"));

        markPurchaseBeans.add(new ShopScreenBean("全部", BaseUtil.isEmpty(purchasestatus), ""));
        markPurchaseBeans.add(new ShopScreenBean("已采购", "1".equals(purchasestatus), "1"));
        markPurchaseBeans.add(new ShopScreenBean("未采购", "0".equals(purchasestatus), "0"));

        appScreenBeans.add(new ShopScreenBean("全部", BaseUtil.isEmpty(isAppDisplay), ""));
        appScreenBeans.add(new ShopScreenBean("显示", "1".equals(isAppDisplay), "1"));
        appScreenBeans.add(new ShopScreenBean("隐藏", "0".equals(isAppDisplay), "0"));

        specificationsScreenBeans.add(new ShopScreenBean("全部", BaseUtil.isEmpty(specificationType), ""));
        // This group compares against the literal codes "unpack" and "wholePiece" rather than "1"
        // and "0".
        specificationsScreenBeans.add(new ShopScreenBean("拆包", "unpack".equals(specificationType), "unpack"));
        specificationsScreenBeans.add(new ShopScreenBean("整件", "wholePiece".equals(specificationType), "wholePiece"));

        pifaDisplayBeans.add(new ShopScreenBean("全部", BaseUtil.isEmpty(isInStock), ""));
        // Here "1" and "0" map to labels in the opposite order from the other groups, so the first
        // coded item carries "1".
        pifaDisplayBeans.add(new ShopScreenBean("非入驻", "1".equals(isInStock), "1"));
        pifaDisplayBeans.add(new ShopScreenBean("入驻", "0".equals(isInStock), "0"));

        adapter.setListData(shopScreenBeans);
        markPurchaseAdapter.setListData(markPurchaseBeans);
        appAdapter.setListData(appScreenBeans);
        specificationsAdapter.setListData(specificationsScreenBeans);
        pifaDisplayAdapter.setListData(pifaDisplayBeans);
    }

    /**
     * Six grids each get their own StockScreenAdapter; the category grid is the only one given
     * fixed size with nested scrolling off, so an enclosing scroll container handles its
     * scrolling.
     */
    private void initRecyclerView() {
        adapter = new StockScreenAdapter(mContext);
        markPurchaseAdapter = new StockScreenAdapter(mContext);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.rvMarkPurchase.setAdapter(markPurchaseAdapter);

        appAdapter = new StockScreenAdapter(mContext);
        mBinding.recyclerView2.setAdapter(appAdapter);

        goodsAdapter = new StockScreenAdapter(mContext);
        specificationsAdapter = new StockScreenAdapter(mContext);
        pifaDisplayAdapter = new StockScreenAdapter(mContext);

        mBinding.rvSpecifications.setAdapter(specificationsAdapter);
        mBinding.rvPifaDisplay.setAdapter(pifaDisplayAdapter);

        mBinding.recyclerView3.setHasFixedSize(true);
        mBinding.recyclerView3.setNestedScrollingEnabled(false);
        mBinding.recyclerView3.setFocusable(false);
        mBinding.recyclerView3.setAdapter(goodsAdapter);

        // A LayoutManager can be attached to only one RecyclerView, so each of the six grids needs
        // its own two-column instance.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);
        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);
        GridLayoutManager gridLayoutManager5 = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);
        GridLayoutManager gridLayoutManager6 = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);

        // One decoration instance is added to all six grids, giving them the same 12dp gaps.
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_12)   // 水平分隔线大小
                .setVerticalSpan(R.dimen.dp_12)     // 垂直分隔线大小
                .setColorResource(R.color.white)    // 设置分隔线颜色
                .setShowLastLine(false)             // 是否显示最后一行的水平分割线
                .build();
        mBinding.recyclerView.addItemDecoration(itemDecoration);
        mBinding.rvMarkPurchase.addItemDecoration(itemDecoration);
        mBinding.recyclerView2.addItemDecoration(itemDecoration);
        mBinding.recyclerView3.addItemDecoration(itemDecoration);
        mBinding.rvSpecifications.addItemDecoration(itemDecoration);
        mBinding.rvPifaDisplay.addItemDecoration(itemDecoration);

        mBinding.recyclerView.setLayoutManager(gridLayoutManager);
        mBinding.rvMarkPurchase.setLayoutManager(gridLayoutManager2);
        mBinding.recyclerView2.setLayoutManager(gridLayoutManager3);
        mBinding.recyclerView3.setLayoutManager(gridLayoutManager4);
        mBinding.rvSpecifications.setLayoutManager(gridLayoutManager5);
        mBinding.rvPifaDisplay.setLayoutManager(gridLayoutManager6);
    }


    /**
     * 加载商品分类
     *
     * @param isHideProductList 是否隐藏商品分类
     */
    private void loadTypes(boolean isHideProductList) {
        // When the category list is hidden, no request is made and the category grid stays empty.
        if (isHideProductList) {
            return;
        }
        // The request runs on an IO thread and results are observed on the main thread, so the
        // adapter is updated on the UI thread.
        RetrofitUtil.getInstance().getProductApiServer().
                getProductCategoryList(sharePreferenceUtil.getCurrentShopId())

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<GoodsList>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<GoodsList>> data) throws Exception {
                        // Only code 100 is handled; any other code leaves the category grid
                        // unchanged.
                        if (data.getCode() == 100) {
                            ArrayList<GoodsList> content = data.getContent();
                            // With an empty result the list is not rebuilt, but the current list
                            // is still handed to the adapter.
                            if (content.size() > 0) {
                                goodsScreenBeans.clear();
                                ShopScreenBean mBean = new ShopScreenBean(); //自定义一个商品
                                // The synthetic all-goods entry carries an empty value and comes
                                // first; it is selected only when categoryId is empty.
                                if (BaseUtil.isEmpty(categoryId) || categoryId.equals("")) {
                                    mBean.setSelect(true);
                                } else {
                                    mBean.setSelect(false);
                                }
                                mBean.setFilterOrderType("");
                                mBean.setName("全部商品"); //添加全部要排最前面
                                goodsScreenBeans.add(mBean);
                                for (GoodsList mGoodsList : content) {
                                    ShopScreenBean bean = new ShopScreenBean();
                                    // Selects the category whose id equals categoryId; with no
                                    // match, neither it nor the all entry is selected.
                                    if (categoryId.equals(mGoodsList.getId())) {
                                        bean.setSelect(true);
                                    } else {
                                        bean.setSelect(false);
                                    }
                                    bean.setName(mGoodsList.getName());
                                    bean.setFilterOrderType(mGoodsList.getId());
                                    goodsScreenBeans.add(bean);
                                }
                            }
                            goodsAdapter.setListData(goodsScreenBeans);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                    }
                });
    }

    /**
     * Replaces the left gravity set in the constructor.
     */
    public StockScreenConditionDialog setGravity(int gravity) {
        dialogWindow.setGravity(gravity);
        return this;
    }

    /**
     * Sets a layout binding variable; the layout itself decides what this flag shows or hides, and
     * mBinding must already exist from builder().
     */
    public StockScreenConditionDialog isShowSpecificationType(boolean isShowSpecificationType) {
        mBinding.setIsShowSpecificationType(isShowSpecificationType);
        return this;
    }

    /**
     * 是否隐藏入驻状态
     *
     * @param isHideInStock 是否隐藏入驻状态
     * @return this
     */
    public StockScreenConditionDialog isHideInStock(boolean isHideInStock) {
        mBinding.setIsHideInStock(isHideInStock);
        return this;
    }

    public StockScreenConditionDialog isShowAppointDay(boolean isShowAppointDay) {
        mBinding.setIsShowAppointDay(isShowAppointDay);
        return this;
    }

    /**
     * Despite the name, true hides the category list and skips loading, while false shows it and
     * starts the network load.
     */
    public StockScreenConditionDialog isShowHideProductList(boolean isHideProductList) {
        mBinding.setIsHideProductList(isHideProductList);
        loadTypes(isHideProductList);
        return this;
    }

    /**
     * Both handlers are attached to the current binding's buttons, so this must run after
     * builder().
     */
    public StockScreenConditionDialog determineOnClickListener(ShopScreenOnItemClickCallBack onItemClickListener) {
        mBinding.tvDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the first selected item's value; if no item is selected, the field keeps
                // its previous value.
                for (ShopScreenBean bean : shopScreenBeans) {
                    if (bean.isSelect()) {
                        available = bean.getFilterOrderType();
                        break;
                    }
                }
                for (ShopScreenBean bean : markPurchaseBeans) {
                    if (bean.isSelect()) {
                        purchasestatus = bean.getFilterOrderType();
                        break;
                    }
                }
                for (ShopScreenBean bean : appScreenBeans) {
                    if (bean.isSelect()) {
                        isAppDisplay = bean.getFilterOrderType();
                        break;
                    }
                }
                for (ShopScreenBean bean : specificationsScreenBeans) {
                    if (bean.isSelect()) {
                        specificationType = bean.getFilterOrderType();
                        break;
                    }
                }
                // If categories were never loaded, this loop has nothing to scan and categoryId
                // keeps its constructor value.
                for (ShopScreenBean bean : goodsScreenBeans) {
                    if (bean.isSelect()) {
                        categoryId = bean.getFilterOrderType();
                        break;
                    }
                }
                for (ShopScreenBean bean : pifaDisplayBeans) {
                    if (bean.isSelect()) {
                        isInStock = bean.getFilterOrderType();
                        break;
                    }
                }
                // With a null callback the fields are still updated but nothing is reported; the
                // dialog is not dismissed here either way.
                if (onItemClickListener != null) {
                    StockScreenBean stockScreenBean = new StockScreenBean();
                    stockScreenBean.setAvailable(available);//上架
                    stockScreenBean.setIsAppDisplay(isAppDisplay);//显示
                    stockScreenBean.setSpecificationType(specificationType);//规格
                    // Dates come from the label text so that picker choices are included.
                    stockScreenBean.setStartTime(mBinding.tvPopStartTime.getText().toString());
                    stockScreenBean.setCategoryId(categoryId);//商品分类
                    stockScreenBean.setEndTime(mBinding.tvPopEndTime.getText().toString());
                    stockScreenBean.setPurchasestatus(purchasestatus);
                    stockScreenBean.setIsInStock(isInStock);
                    onItemClickListener.determineClickCallBack(stockScreenBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Reset only notifies the callback; it does not clear the selections, the fields or the
        // date labels.
        mBinding.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.resetClickCallBack();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return this;
    }

    /**
     * 设置Dialog点击事件是否可以取消对话框
     *
     * @param cancel 是否可以取消
     * @return this
     */
    public StockScreenConditionDialog setCancelable(boolean cancel) {
        // Controls whether the back key can close the dialog.
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * 取消对话框
     */
    public StockScreenConditionDialog dismiss() {
        // Returns this so a dismiss can sit inside a call chain.
        dialog.dismiss();
        return this;
    }

    /**
     * 显示对话框
     */
    public void show() {
        // Shows the dialog with whatever was configured before this call.
        dialog.show();
    }


    /**
     * 隐藏屏幕下方虚拟按键
     *
     * @param view
     */
    private void fullScreenImmersive(View view) {
        // The API level check exists because SYSTEM_UI_FLAG_IMMERSIVE_STICKY was added in KitKat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Hides the status and navigation bars and lays content out behind them; the sticky
            // flag lets the bars reappear briefly on swipe and then hide again.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            view.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Implemented by the caller to receive confirmed criteria or a reset request from the panel's
     * buttons.
     */
    public interface ShopScreenOnItemClickCallBack {
        /**
         * 重置按钮点击回调
         */
        void resetClickCallBack();

        /**
         * 确定按钮点击回调
         */
        void determineClickCallBack(StockScreenBean stockScreenBean);

    }

}
