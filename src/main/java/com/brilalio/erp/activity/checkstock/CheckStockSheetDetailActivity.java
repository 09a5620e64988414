/*
 * Shows the product lines of one stock-check sheet and lets the user edit a line. initData reads
 * the sheet and its task from the Intent extras, fills the header and asks the presenter to list
 * the lines; the presenter reads the sheet id and user id back through the contract getters and
 * hands the rows to onGetSuccess. Tapping a row copies it into a fresh object and opens the edit
 * dialog. Confirming that dialog opens a yes/no alert, and confirming the alert sends the update
 * to the presenter and closes the edit dialog. The edit dialog is kept in a field so the alert's
 * listener can dismiss it.
 */
package com.brilalio.erp.activity.checkstock;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.CheckStockSheetDetailAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.bean.checkstock.StockCheckProductDetailsPO;
import com.brilalio.erp.bean.checkstock.StockCheckSheetPO;
import com.brilalio.erp.bean.checkstock.StockCheckTaskPO;
import com.brilalio.erp.dialong.CheckStockAlertFragmentDialog;
import com.brilalio.erp.dialong.CheckStockEditProductInfoFragmentDialog;
import com.brilalio.erp.mvvp.contract.CheckStockSheetDetailContract;
import com.brilalio.erp.mvvp.presenter.CheckStockSheetDetailPresenter;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class CheckStockSheetDetailActivity extends BaseActivity<CheckStockSheetDetailPresenter> implements CheckStockSheetDetailContract.View {

    @BindView(R.id.ll_in_stock_root)
    LinearLayout llRoot;
    @BindView(R.id.ll_top_right)
    LinearLayout llTopRight;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_sales_data_list)
    RecyclerView recyclerView;

    private CheckStockSheetDetailAdapter adapter;
    private InputMethodManager imm;

    @BindView(R.id.tv_task_name)
    TextView tv_task_name;
    @BindView(R.id.tv_warehouse_name)
    TextView tv_warehouse_name;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_total_number)
    TextView tv_total_number;

    /**
     * Both are set in initData from the Intent extras, so getStockCheckSheetId only works after
     * initData has run.
     */
    StockCheckTaskPO stockCheckTaskPO;
    StockCheckSheetPO stockCheckSheetPO;

    /**
     * Nothing in this class raises page above 1, so onGetSuccess replaces the list on each call.
     */
    private int page = 1, limit = 20;


    @Override
    protected int setLayout() {
        return R.layout.activity_check_stock_sheet_detail;
    }

    @Override
    protected CheckStockSheetDetailPresenter createPresenter() {
        return new CheckStockSheetDetailPresenter();
    }

    @Override
    protected void initWidget() {
        MyStatusBarUtil.setViewLayoutParams(llTopRight, 300, MyStatusBarUtil.getStatusBarHeight(this));
        adapter = new CheckStockSheetDetailAdapter(mContext, R.layout.item_check_stock_sheet_detail);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The dialog gets a new object built from the row's fields rather than the
                // adapter's own item, so the dialog edits that object and not the row the adapter
                // holds.
                StockCheckProductDetailsPO stockCheckProductDetailsPO = new StockCheckProductDetailsPO();
                stockCheckProductDetailsPO.setId(adapter.getItemData(position).getId());
                stockCheckProductDetailsPO.setProductId(adapter.getItemData(position).getProductId());
                stockCheckProductDetailsPO.setProductName(adapter.getItemData(position).getProductName());
                stockCheckProductDetailsPO.setCityProductSpecificationId(adapter.getItemData(position).getCityProductSpecificationId());
                stockCheckProductDetailsPO.setCityProductSpecificationName(adapter.getItemData(position).getCityProductSpecificationName());
                stockCheckProductDetailsPO.setStockCheckSheetId(adapter.getItemData(position).getStockCheckSheetId());
                stockCheckProductDetailsPO.setCheckQuantity(adapter.getItemData(position).getCheckQuantity());
                stockCheckProductDetailsPO.setBreakageQuantity(adapter.getItemData(position).getBreakageQuantity());
                stockCheckProductDetailsPO.setUnit(adapter.getItemData(position).getUnit());
                editProductInfoFragmentDialog(getSupportFragmentManager(),stockCheckProductDetailsPO,"修改");

            }
        });

        // Lets the root layout take focus on touch, so focus can move off input fields.
        llRoot.setFocusableInTouchMode(true);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);


    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // Lays content out under the status bar and switches the status bar icons to their dark
        // variant for a light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        title.setText("盘点单详情");
        // Both extras must be present: the task is dereferenced at once, and the sheet is read
        // here and later by getStockCheckSheetId.
        stockCheckSheetPO = (StockCheckSheetPO) getIntent().getSerializableExtra("stockCheckSheetPO");
        stockCheckTaskPO = (StockCheckTaskPO) getIntent().getSerializableExtra("stockCheckTaskPO");
        tv_task_name.setText(stockCheckTaskPO.getTaskName());
        tv_warehouse_name.setText(stockCheckTaskPO.getWarehouseName());
        tv_user_name.setText(stockCheckSheetPO.getUserName());
        tv_time.setText(stockCheckSheetPO.getCreateTime());
        // Runs last because the presenter reads the sheet id through getStockCheckSheetId, which
        // needs stockCheckSheetPO set above.
        mPresenter.listStockCheckProductDetails();
    }


    @OnClick({R.id.ll_left})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the back item is handled. After the switch, every click is reported to Sensors
        // analytics.
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Supplies the sheet id that the contract's presenter uses to scope its queries.
     */
    @Override
    public Long getStockCheckSheetId() {

        return stockCheckSheetPO.getId();
    }

    @Override
    public String getUserId_2() {
        return sharePreferenceUtil.getId();
    }

    /**
     * On page 1, a null result becomes an empty list and replaces the adapter data. The later-page
     * branch steps page back and shows a toast without touching the list when a page comes back
     * empty, and appends the page otherwise.
     */
    @Override
    public void onGetSuccess(ArrayList<StockCheckProductDetailsPO> stockCheckProductDetailsPOS) {
        if (page == 1) {
            if (stockCheckProductDetailsPOS == null)
                stockCheckProductDetailsPOS = new ArrayList<>();
            if (stockCheckProductDetailsPOS != null && stockCheckProductDetailsPOS.size() == 0) {
            }
            adapter.setData(stockCheckProductDetailsPOS);
        } else if (page > 1) {
            if (stockCheckProductDetailsPOS == null || stockCheckProductDetailsPOS.size() < 1) {
                page--;
                showToast("没有更多数据了！");
                if (adapter.getItemCount() == 0) {
                }
                return;
            }
            adapter.addData(stockCheckProductDetailsPOS);
        }
        // Counts everything the adapter holds, not just this batch. For example, 3 rows show
        // "共3个商品规格".
        tv_total_number.setText("共"+adapter.getItemCount()+"个商品规格");
    }

    //修改弹窗
    CheckStockEditProductInfoFragmentDialog checkStockEditProductInfoFragmentDialog ;
    /**
     * Each call builds a new dialog around the given copy and stores it in the field above, so the
     * confirm alert always closes the most recently opened edit dialog.
     */
    public void editProductInfoFragmentDialog(FragmentManager fragmentManager, StockCheckProductDetailsPO stockCheckProductDetailsPO, String btConfirmStr) {
        checkStockEditProductInfoFragmentDialog = new CheckStockEditProductInfoFragmentDialog(stockCheckProductDetailsPO,btConfirmStr);
        checkStockEditProductInfoFragmentDialog.setOnDialogClickListener(new CheckStockEditProductInfoFragmentDialog.OnDialogClickListener() {
            @Override
            public void onClickConfirm(StockCheckProductDetailsPO mStockCheckProductDetailsPO) {
                // Passes the object handed back by the dialog on to the confirmation step. The
                // edit dialog stays open behind the alert.
                submitFragmentDialog(getSupportFragmentManager(),mStockCheckProductDetailsPO);
            }
        });
        if (checkStockEditProductInfoFragmentDialog.isAdded()) {
            fragmentManager.beginTransaction().remove(checkStockEditProductInfoFragmentDialog).commitAllowingStateLoss();
        }
        checkStockEditProductInfoFragmentDialog.show(fragmentManager, "");

    }

    //提交
    public void submitFragmentDialog(FragmentManager fragmentManager, StockCheckProductDetailsPO stockCheckProductDetailsPO) {
        // 显示弹窗
        CheckStockAlertFragmentDialog checkStockAlertFragmentDialog = new CheckStockAlertFragmentDialog("是否确认修改？");
        // The update is sent only after this second confirmation. The edit dialog is dismissed
        // after the presenter call, using the shared field.
        checkStockAlertFragmentDialog.setOnDialogClickListener(new CheckStockAlertFragmentDialog.OnDialogClickListener() {
            @Override
            public void onClickConfirm(View view) {
                mPresenter.updateStockCheckProductDetails(stockCheckProductDetailsPO);
                checkStockEditProductInfoFragmentDialog.dismiss();
            }
        });
        if(checkStockAlertFragmentDialog.isAdded()){
            fragmentManager.beginTransaction().remove(checkStockAlertFragmentDialog).commitAllowingStateLoss();
        }
        checkStockAlertFragmentDialog.show(fragmentManager, "");
    }
}
