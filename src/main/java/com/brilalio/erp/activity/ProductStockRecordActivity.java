/*
 * Shows one plan detail item passed in through the intent, with its current stock and a paged
 * history that the presenter loads, and lets the user change the item's quantity with plus, minus
 * or a typed value. Quantity changes reach the presenter only while status is not one of "2" to
 * "6"; for those values a toast built from status_text explains why. The page number is changed
 * before each history request. The presenter reads it through getPage and getLimit.
 * onGetStockHistorySuccess uses it to decide between replacing and appending rows.
 */
package com.brilalio.erp.activity;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.ProductStockRecordAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.bean.PlanDetailBean;
import com.brilalio.erp.bean.ProductStockHistoryBean;
import com.brilalio.erp.mvvp.contract.ProductStockRecordContract;
import com.brilalio.erp.mvvp.presenter.ProductStockRecordPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.zdkworklib.filter.CashierInputFilter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public class ProductStockRecordActivity extends BaseActivity<ProductStockRecordPresenter> implements ProductStockRecordContract.View {
    private PlanDetailBean data;
    private String purchaserShopId;
    private ProductStockRecordAdapter adapter;
    /**
     * History page, starting at 1; getStockHistory is not given it, so it is exposed only through
     * getPage. limit fixes the page size at 20 through getLimit.
     */
    private int page=1;
    private int limit=20;
    //采购单状态
    private String status,status_text;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.srl_product_stock_record_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_product_stock_record)
    RecyclerView recyclerView;
    @BindView(R.id.tv_product_stock_record_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_stock_record_specification)
    TextView tvSpecificationName;
    @BindView(R.id.et_specification_num)
    TextView etNum;
    @BindView(R.id.tv_product_stock_record_stock_num)
    TextView tvStockNum;

    @Override
    protected ProductStockRecordPresenter createPresenter() {
        return new ProductStockRecordPresenter();
    }

    @Override
    protected void initWidget() {
        adapter=new ProductStockRecordAdapter(mContext,R.layout.item_product_stock_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        //设置可以上拉加载
        refreshLayout.setEnableLoadMore(true);
        // The lambda parameter shadows the refreshLayout field; both listeners adjust page before
        // asking the presenter for the same three ids.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mPresenter.getStockHistory(purchaserShopId, data.getProductBasicInfoId(), data.getProductBasicSpecificationId());
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            mPresenter.getStockHistory(purchaserShopId, data.getProductBasicInfoId(), data.getProductBasicSpecificationId());
        });
    }

    @OnClick({R.id.ll_left, R.id.iv_add_specification_num, R.id.iv_sub_specification_num, R.id.et_specification_num})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // status must be non-null, because each edit branch calls status.equals and a missing
        // "status" extra throws. Blocked branches record the click themselves before returning,
        // since the return skips the tracking call at the end.
        switch (v.getId()){
            case R.id.ll_left:
                finish();
                break;
            case R.id.et_specification_num:
                if (!status.equals("2") && !status.equals("3") && !status.equals("4") && !status.equals("5") && !status.equals("6")) {
                    showEditInput(data);
                } else {
                    showToast("采购单" + status_text + "，无法进行修改");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                break;
            case R.id.iv_add_specification_num:
                if(!status.equals("2") && !status.equals("3") && !status.equals("4") && !status.equals("5") && !status.equals("6")){
                    // A null amount makes plus do nothing; for example amount "2.5" sends 3.5.
                    if (data.getAmount() != null)
                        mPresenter.updateStockPlanDetailNum(new BigDecimal(data.getAmount()).add(new BigDecimal(1)), data.getId());
                }else{
                    showToast("采购单" + status_text + "，无法进行修改");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                break;
            case R.id.iv_sub_specification_num:
                if(!status.equals("2") && !status.equals("3") && !status.equals("4") && !status.equals("5") && !status.equals("6")) {
                    if (data.getAmount() != null) {
                        // Minus never sends a value below zero: "3" sends 2, while "0.4" (under 1)
                        // sends 0 instead of -0.6.
                        if (new BigDecimal(data.getAmount()).compareTo(new BigDecimal(1)) >= 0) {
                            mPresenter.updateStockPlanDetailNum(new BigDecimal(data.getAmount()).subtract(new BigDecimal(1)), data.getId());
                        } else {
                            mPresenter.updateStockPlanDetailNum(new BigDecimal(0), data.getId());
                        }
                    }
                }else{
                    showToast("采购单" + status_text + "，无法进行修改");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                break;
                default:
                    break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void initData() {
        // All four values come from the launching intent; data must be present, since every line
        // below dereferences it.
        data= (PlanDetailBean) getIntent().getSerializableExtra("data");
        purchaserShopId=getIntent().getStringExtra("purchaserShopId");
        title.setText("商品采购记录");
        status=getIntent().getStringExtra("status");
        status_text=getIntent().getStringExtra("status_text");
        if (data.getProductName() != null)
            tvProductName.setText(data.getProductName());
        if (data.getProductSpecificationName() != null)
            tvSpecificationName.setText(data.getProductSpecificationName());
        // Rounded half up to two places, so "3.456" displays as 3.46.
        if (data.getAmount() != null)
            etNum.setText(new BigDecimal(data.getAmount()).setScale(2, RoundingMode.HALF_UP).toString());
        // A missing stock quantity is written back into the bean as "0.00". Stock is then shown
        // rounded to a whole number, so "12.5" appears as 13.
        if (data.getSupplierSpecificationQuantity() == null)
            data.setSupplierSpecificationQuantity("0.00");
        tvStockNum.setText("当前库存：" + new BigDecimal(data.getSupplierSpecificationQuantity()).setScale(0, RoundingMode.HALF_UP));
        mPresenter.getStockHistory(purchaserShopId, data.getProductBasicInfoId(), data.getProductBasicSpecificationId());
    }

    @Override
    public PlanDetailBean getData() {
        return data;
    }

    @Override
    public void onGetStockHistorySuccess(ArrayList<ProductStockHistoryBean> mData) {
        // page 1 replaces the list, and a null response clears it; a later page with no rows steps
        // page back by one so the next load-more asks for it again.
        if (page == 1) {
            //如果刷新后的数据对象为空
            if (mData == null) {
                mData = new ArrayList<>();
            }
            adapter.setData(mData);
        } else if (page > 1) {
            //如果刷新后的数据对象不为空，且大于等于一条，则直接添加
            if (mData == null || mData.size() < 1) {
                //如果数据对象为空，则页码减一，并提示无新数据了
                page--;
                showToast("没有更多数据了！");
            } else {
                adapter.addData(mData);
            }
        }
    }

    @Override
    public void onUpdateNumSuccess() {
        etNum.setText(new BigDecimal(data.getAmount()).setScale(2, RoundingMode.HALF_UP).toString());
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
     * Only the refresh layout is acted on, with the recyclerView check gating the call;
     * finishLoadMore(200) closes the footer after 200 ms.
     */
    @Override
    public void hideLoadMore() {
        //加载网络数据完毕后，关闭刷新动画
        if (recyclerView != null) {
            refreshLayout.finishLoadMore(200);
        }
    }

    @Override
    public void hideRefresh() {
        //加载网络数据完毕后，关闭刷新动画
        if (recyclerView != null) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * The caller checks status; this dialog does not. A blank entry becomes "0", so confirming an
     * empty field sets the quantity to zero.
     */
    private void showEditInput(PlanDetailBean data) {
        final EditText et = new EditText(this);
        //设置输入类型
        et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et.setFilters(new InputFilter[]{new CashierInputFilter(2)});
        AlertDialog.Builder inputDialog = new AlertDialog.Builder(this);
        inputDialog.setTitle("修改数量").setIcon(android.R.drawable.ic_dialog_info).setView(et).setNegativeButton("取消", null);
        inputDialog.setPositiveButton("确定", (dialog, which) -> {
            String input = et.getText().toString();
            input = BaseUtil.isEmpty(input) ? "0" : input;
            mPresenter.updateStockPlanDetailNum(new BigDecimal(input), data.getId());
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });
        inputDialog.show();
    }

    @Override
    protected int setLayout() {
        return  R.layout.activity_product_stock_record;
    }
}
