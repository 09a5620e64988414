/*
 * Builds a stock check sheet for one task, which arrives in the intent under "stockCheckTaskPO".
 * The product lines live in a list stored through sharePreferenceUtil under "checkStockCart-<task
 * id>-<user id>", and cartList is the in-memory copy. refreshCartData reloads that list into the
 * adapter and switches between the list and the empty placeholder. It runs from initData, onStart,
 * pull-to-refresh and after a removal. Submitting turns cartList into a StockCheckSheetPO for the
 * presenter. createStockCheckSheetSuccess then clears the stored list and closes the screen.
 */
package com.brilalio.erp.activity.checkstock;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brilalio.erp.R;
import com.brilalio.erp.adapter.CreateCheckStockSheetDetailAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.bean.ProductSimpleBean;
import com.brilalio.erp.bean.checkstock.StockCheckProductDetailsPO;
import com.brilalio.erp.bean.checkstock.StockCheckSheetPO;
import com.brilalio.erp.bean.checkstock.StockCheckTaskPO;
import com.brilalio.erp.dialong.CheckStockAlertFragmentDialog;
import com.brilalio.erp.dialong.CheckStockEditProductInfoFragmentDialog;
import com.brilalio.erp.dialong.CheckStockScreenFragmentDialog;
import com.brilalio.erp.mvvp.contract.CheckStockSheetCreateContract;
import com.brilalio.erp.mvvp.presenter.CreateCheckStockSheetlPresenter;
import com.brilalio.erp.utils.DateUtil;
import com.brilalio.erp.views.ProductNamePopwindow;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 创建盘点单
 */
public class CreateCheckStockSheetActivity extends BaseActivity<CreateCheckStockSheetlPresenter> implements CheckStockSheetCreateContract.View {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.ll_smartRefreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_sales_data_list)
    RecyclerView recyclerView;

    @BindView(R.id.ll_in_stock_root)
    LinearLayout llRoot;

    @BindView(R.id.ll_top_right)
    LinearLayout llTopRight;

    @BindView(R.id.ll_empty_data)
    LinearLayout ll_empty_data;


    @BindView(R.id.ly_caption)
    LinearLayout ly_caption;

    @BindView(R.id.ly_add_product)
    LinearLayout ly_add_product;

    @BindView(R.id.ll_submit)
    LinearLayout ll_submit;


    /**
     * Shows cartList. It is null until initWidget runs, which is why refreshCartData checks it.
     */
    private CreateCheckStockSheetDetailAdapter adapter;

    private TimePickerView pvTime;

    private ProductSimpleBean productSimpleBean;

    private String startTime = "";
    private String endTime = "";

    private String keyword = "";

    private int page = 1;
    private int limit = 20;

    private ProductNamePopwindow productNamePopwindow;
    private int nameBoxWidth;
    private boolean isSearchProductName = true;

    private CheckStockScreenFragmentDialog checkStockScreenFragmentDialog;

    private boolean isScreen = false;

    /**
     * Items are cast to StockCheckProductDetailsPO wherever they are read. Each change is written
     * back to storage under the task and user key, and the list is then reloaded from storage.
     */
    ArrayList<Serializable> cartList;

    private InputMethodManager imm; //输入法管理类

    /**
     * Its id is part of the storage key, so it must be read from the intent before any call to
     * refreshCartData.
     */
    StockCheckTaskPO stockCheckTaskPO;

    @Override
    protected CreateCheckStockSheetlPresenter createPresenter() {

        return new CreateCheckStockSheetlPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_create_check_stock_sheet;
    }


    @Override
    protected void initWidget() {
        MyStatusBarUtil.setViewLayoutParams(llTopRight, 300, MyStatusBarUtil.getStatusBarHeight(this));



        adapter = new CreateCheckStockSheetDetailAdapter(mContext, R.layout.item_create_check_stock_sheet_detail);
        // A tap on a row opens the edit dialog for that row's product. Remove deletes the row by
        // its position.
        adapter.setmItemClickListener(new CreateCheckStockSheetDetailAdapter.IonSlidingViewClickListener() {
            @Override
            public void onItemClick(View view, int position, StockCheckProductDetailsPO stockCheckProductDetailsPO) {
                showEditProductInfoFragmentDialog(getSupportFragmentManager(),stockCheckProductDetailsPO);
            }

            @Override
            public void onRemoveItemClick(View view, int position, StockCheckProductDetailsPO stockCheckProductDetailsPO) {
                if (null != cartList && cartList.size() > 0) {
                    // position indexes cartList directly, which matches because the adapter is
                    // filled from the same list by setData. The list is saved before
                    // refreshCartData because that method reloads from storage; saving after would
                    // lose the removal.
                    cartList.remove(position);
                    sharePreferenceUtil.putList(mContext, "checkStockCart-" +  stockCheckTaskPO.getId() + "-" + getUserId_2(), cartList);
                    refreshCartData();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        llRoot.setFocusableInTouchMode(true);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Pull-to-refresh only reloads the stored list; refreshCartData calls finishRefresh to end
        // the spinner.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refreshCartData());


    }

    @Override
    protected void initData() {
        // Lays the content out behind the status bar with dark status icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        title.setText("创建盘点单");
        // A missing extra leaves this null, and the key built in refreshCartData just below then
        // throws a NullPointerException.
        stockCheckTaskPO = (StockCheckTaskPO) getIntent().getSerializableExtra("stockCheckTaskPO");

        refreshCartData();
        startTime = DateUtil.getCurrentDate();
        endTime = DateUtil.getCurrentDate();
    }





    @Override
    @OnClick({R.id.ll_left, R.id.ll_submit, R.id.ly_add_product})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ly_add_product: {

                // Passes the same task on. onStart reloads the stored list when this screen comes
                // back to the front.
                Intent intent = new Intent(mContext, CheckStockGoodsActivity.class);
                intent.putExtra("stockCheckTaskPO",stockCheckTaskPO);
                startActivity(intent);

                break;
            }
            case R.id.ll_submit: {
                // The count is the number of rows loaded at the last refresh. For example, 3 rows
                // give the total "3" in the confirmation message.
                if (adapter.getItemCount() > 0) {

                    String total = adapter.getItemCount() + "";
                    submitFragmentDialog(getSupportFragmentManager(),total);     //设置条数 文字
                } else {
                    //弹出dialog
                    AlertView alertView = new AlertView("温馨提示", "还没有添加商品，请先添加商品", "取消", new String[]{"确定"}, null, this, AlertView.Style.Alert, null);
                    // Only informs the user: the buttons have no handler, and nothing is
                    // submitted.
                    alertView.show();
                }
                break;
            }
        }
    }


    /**
     * On confirm, the returned object is used only to check that its getCityProductSpecificationId
     * equals the id of an entry in cartList. What gets saved is cartList itself, which is then
     * reloaded from storage and shown. If there is no match, or the list is empty, nothing is
     * saved.
     */
    public void showEditProductInfoFragmentDialog(FragmentManager fragmentManager,StockCheckProductDetailsPO stockCheckProductDetailsPO) {
        CheckStockEditProductInfoFragmentDialog dialog = new CheckStockEditProductInfoFragmentDialog(stockCheckProductDetailsPO);
        dialog.setOnDialogClickListener(new CheckStockEditProductInfoFragmentDialog.OnDialogClickListener() {
            @Override
            public void onClickConfirm(StockCheckProductDetailsPO stockCheckProductDetailsPO) {
                if(null != cartList && cartList.size() > 0){
                    boolean alreadyExit =  cartList.stream().filter((obj)-> ((StockCheckProductDetailsPO) obj).getCityProductSpecificationId().equals(stockCheckProductDetailsPO.getCityProductSpecificationId())).findFirst().isPresent();
                    if(alreadyExit){
                        sharePreferenceUtil.putList(mContext, "checkStockCart-" +  stockCheckTaskPO.getId() + "-" + getUserId_2(), cartList);

                        cartList = (ArrayList<Serializable>) sharePreferenceUtil.getList(mContext, "checkStockCart-" +  stockCheckTaskPO.getId() + "-" + getUserId_2());
                        if (null != adapter) {
                            adapter.setData(cartList);
                        }
                    }
                }
            }

        });
        if (dialog.isAdded()) {
            fragmentManager.beginTransaction().remove(dialog).commitAllowingStateLoss();
        }
        // Shown with an empty tag.
        dialog.show(fragmentManager, "");

    }


    //提交对话框
    public void submitFragmentDialog(FragmentManager fragmentManager, String total) {

        // With a total of "3", this reads as a prompt confirming three product specifications.
        String message = "本次共盘点" + total + "个商品规格，" + "是否确认提交？";
        CheckStockAlertFragmentDialog dialog = new CheckStockAlertFragmentDialog(message);
        dialog.setOnDialogClickListener(new CheckStockAlertFragmentDialog.OnDialogClickListener() {
            @Override
            public void onClickConfirm(View view) {
                //点击了确认
                StockCheckSheetPO stockCheckSheetPO = new StockCheckSheetPO();
                // The sheet carries the current date string, the stored user id parsed to a Long,
                // the nick name and the task id. The parse throws NumberFormatException if the
                // stored id is not numeric.
                stockCheckSheetPO.setCreateTime(DateUtil.getCurrentDateStr());
                stockCheckSheetPO.setUserId(new Long(getUserId_2()));
                stockCheckSheetPO.setUserName(getNickName());
                stockCheckSheetPO.setStockCheckTaskId(stockCheckTaskPO.getId());

                List<StockCheckProductDetailsPO> list=new ArrayList<>();
                // Copies cartList into a typed list. An element of any other type throws
                // ClassCastException here.
                cartList.forEach(obj->list.add((StockCheckProductDetailsPO)obj));
                stockCheckSheetPO.setStockCheckProductDetailsPOList(list);
                // createStockCheckSheetSuccess below is this view's callback for a successful
                // creation.
                mPresenter.createStockCheckSheet(stockCheckSheetPO);

            }
        });
        if (dialog.isAdded()) {
            fragmentManager.beginTransaction().remove(dialog).commitAllowingStateLoss();
        }
        dialog.show(fragmentManager, "");
    }



    @Override
    public Long getStockCheckSheetId() {
        // Always null on this screen; no sheet id is supplied when the contract asks for one.
        return null;
    }

    @Override
    public String getNickName() {
        return sharePreferenceUtil.getNickName();
    }
    @Override
    public String getUserId_2() {

        // This string is used in the storage key and is parsed to a Long on submit.
        return sharePreferenceUtil.getId();
    }

    @Override
    public void createStockCheckSheetSuccess() {
        // Removes the stored list, so reopening the screen for the same task and user starts
        // empty.
        sharePreferenceUtil.clearKey("checkStockCart-" +  stockCheckTaskPO.getId() + "-" + getUserId_2());
        showToast("创建成功");
        finish();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    protected void onStart() {

        super.onStart();
        // Reloads each time the screen becomes visible, so changes made to the stored list while
        // another screen was in front are shown.
        refreshCartData();
    }


    //刷新购物车数据
    public void refreshCartData() {

        // For example, task id 12 and user id "5" give the key "checkStockCart-12-5".
        cartList = (ArrayList<Serializable>) sharePreferenceUtil.getList(mContext, "checkStockCart-" +  stockCheckTaskPO.getId() + "-" + getUserId_2());
        // Without an adapter, the list is still loaded but no view changes.
        if (null != adapter) {
            adapter.setData(cartList);
            // A non-empty list shows the submit bar and the caption and hides the empty
            // placeholder. A null or empty list does the reverse.
            if (cartList != null && cartList.size() > 0) {
                ll_submit.setVisibility(View.VISIBLE );
                ly_caption.setVisibility(View.VISIBLE );
                ll_empty_data.setVisibility(View.GONE );
            } else {
                ll_submit.setVisibility(View.GONE);
                ly_caption.setVisibility(View.GONE );
                ll_empty_data.setVisibility(View.VISIBLE );
            }
        }

        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
        }
    }

}
