/*
 * Shows one product's details, taken from the launching intent, above a paged list of its
 * specifications, and lets the user delete the product, toggle its display flag, and add, edit or
 * delete specifications. Every list load goes through the presenter with the current page number.
 * onSuccess reads that same page field to decide between replacing and appending rows, so page
 * must be set before each request. Deleting the product or changing its display flag is announced
 * on LiveEventBus channels. The list is reloaded from page 1 on every resume and after a
 * specification is deleted.
 */
package com.brilalio.erp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.ProductInformationDetailsAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.bean.ProductDetailsBean;
import com.brilalio.erp.bean.ProductSpecificationBean;
import com.brilalio.erp.mvvp.contract.ProductInformationDetailsContract;
import com.brilalio.erp.mvvp.presenter.ProductInformationDetailsPresenter;
import com.brilalio.erp.utils.ImageManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductInformationDetailsActivity extends BaseActivity<ProductInformationDetailsPresenter> implements ProductInformationDetailsContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.brandName)
    TextView brandName;
    @BindView(R.id.areaName)
    TextView areaName;
    @BindView(R.id.productPreviewImageURL)
    ImageView productPreviewImageURL;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.deleteProduct)
    ImageView ivDeleteProduct;
    @BindView(R.id.iv_available_status)
    ImageView ivAvailble;
    @BindView(R.id.iv_add_specification)
    ImageView ivAddSpecification;
    private ProductInformationDetailsAdapter productInformationDetailsAdapter;
    /**
     * Current list page, starting at 1; it is set before each request and rolled back by onSuccess
     * when a later page comes back empty.
     */
    private int page = 1;
    //接收到的类数据
    private ProductDetailsBean productDetailsBean;

    /**
     * Stores the product under the key "productDetailsBean"; initWidget reads that same key, so
     * both must match or the bean is null and initWidget fails on its first getter call.
     */
    public static void start(Context mContext, ProductDetailsBean productDetailsBean) {
        Intent intent = new Intent(mContext, ProductInformationDetailsActivity.class);
        intent.putExtra("productDetailsBean", productDetailsBean);
        mContext.startActivity(intent);
    }

    @Override
    protected ProductInformationDetailsPresenter createPresenter() {
        return new ProductInformationDetailsPresenter();
    }

    @Override
    protected void initWidget() {
        // Precondition: the activity must be started with this extra, as start does, since every
        // later method dereferences productDetailsBean.
        productDetailsBean = (ProductDetailsBean) getIntent().getSerializableExtra("productDetailsBean");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //添加分割线
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        productInformationDetailsAdapter = new ProductInformationDetailsAdapter(new ArrayList<>());
        productInformationDetailsAdapter.bindToRecyclerView(mRecyclerView);
        //添加HeaderView
        View headerView = View.inflate(this, R.layout.include_product_details, null);
        productInformationDetailsAdapter.addHeaderView(headerView);
        productInformationDetailsAdapter.notifyDataSetChanged();
        //渲染布局中的数据
        name.setText(productDetailsBean.getName());
        brandName.setText(productDetailsBean.getBrandName());
        areaName.setText(productDetailsBean.getAreaName());
        //判断上架状态
        if ("0".equals(productDetailsBean.getIsDisplay())) {
            ivAvailble.setImageResource(R.drawable.off_ico);
        } else {
            ivAvailble.setImageResource(R.drawable.on_ico);
        }
        ImageManager.loadUrlImage(mContext, productDetailsBean.getProductPreviewImageURL(), productPreviewImageURL);
        //设置可以上拉加载
        mSmartRefreshLayout.setEnableLoadMore(true);
        //设置上啦加载下拉刷新监听
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mSmartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 here means coming back from the specification or product screens
        // reloads and replaces the first page instead of appending. This is also the first load,
        // because initWidget does not fetch.
        page = 1;
        mPresenter.getProductBasicSpecificationtList(page, 10, 0, productDetailsBean.getId());
    }

    @Override
    protected void initData() {
        // Child-view clicks on list rows: the position is captured when the row is tapped and used
        // later inside the dialog callback, so it indexes getData() as it was at click time.
        productInformationDetailsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_delect:
                    new AlertDialog.Builder(ProductInformationDetailsActivity.this).setTitle("确认删除")//设置对话框标题
                            .setMessage("删除以后将无法恢复，确定要删除吗？")//设置显示的内容
                            .setPositiveButton("确定", (dialog, which) -> {//添加确定按钮
                                //删除数据
                                ProductSpecificationBean productSpecificationBean = productInformationDetailsAdapter.getData().get(position);
                                // The row's own specification id must be numeric text, or
                                // parseLong throws before any request is sent.
                                mPresenter.deleteProductBasicSpecification(Long.parseLong(productSpecificationBean.getId()));
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }).setNegativeButton("取消", null).show();
                    break;
                case R.id.tv_edit:
                    ProductSpecificationBean productSpecificationBean = productInformationDetailsAdapter.getData().get(position);
                    // Opens the specification screen with mode "0" and the tapped row's bean;
                    // tv_unpack passes "1" and the add button passes "2", both without a bean.
                    AddProductSpecificationActivity.staraAddProductSpecificationActivity(this, "0", String.valueOf(productDetailsBean.getId()), productSpecificationBean);
                    break;
                case R.id.tv_unpack:
                    AddProductSpecificationActivity.staraAddProductSpecificationActivity(this, "1", String.valueOf(productDetailsBean.getId()), null);
                    break;
            }
        });
    }

    @Override
    public void onSuccess(List<ProductSpecificationBean> saleBeanArrayList) {
        // page decides what the response means: 1 replaces the whole list, anything above 1
        // appends. Example: after two load-mores page is 3; if page 3 returns no rows, page drops
        // back to 2, so the next load-more asks for page 3 again.
        if (page == 1) {
            //如果刷新后的数据对象为空
            if (saleBeanArrayList == null) {
                saleBeanArrayList = new ArrayList<>();
            }
            productInformationDetailsAdapter.setNewData(saleBeanArrayList);
        } else if (page > 1) {
            //如果刷新后的数据对象不为空，且大于等于一条，则直接添加
            if (saleBeanArrayList == null || saleBeanArrayList.size() < 1) {
                //如果数据对象为空，则页码减一，并提示无新数据了
                page--;
                showToast("没有更多数据了！");
            } else {
                productInformationDetailsAdapter.addData(saleBeanArrayList);
            }
        }
    }

    /**
     * The screen closes right after the id is posted on "DELETE_PRODUCT_SUCCESS"; subscribers must
     * listen on that exact key.
     */
    @Override
    public void onDeleteProductSuccess() {
        //发布刷新信号，刷新商品信息
        LiveEventBus.get().with("DELETE_PRODUCT_SUCCESS").post(productDetailsBean.getId());
        finish();
    }

    /**
     * The bean's display flag changes only here, after the request succeeds, so a failed request
     * leaves the bean as it was; the updated bean is then posted on "POSTINSERT_PRODUCT_SUCCESS".
     */
    @Override
    public void onUpdateDisplayStatusSuccess() {
        if ("0".equals(productDetailsBean.getIsDisplay())) {
            productDetailsBean.setIsDisplay("1");
            ivAvailble.setImageResource(R.drawable.on_ico);
        } else {
            productDetailsBean.setIsDisplay("0");
            ivAvailble.setImageResource(R.drawable.off_ico);

        }
        LiveEventBus.get().with("POSTINSERT_PRODUCT_SUCCESS").post(productDetailsBean);
    }

    /**
     * Instead of removing the row locally, the list is fetched again from page 1, so the rows come
     * from the server's current state.
     */
    @Override
    public void deleteProductBasicSpecificationSuccess() {
        page = 1;
        mPresenter.getProductBasicSpecificationtList(page, 10, 0, productDetailsBean.getId());
    }

    /**
     * The null check skips the call when the bound layout field is null.
     */
    @Override
    public void hideRefresh() {
//加载网络数据完毕后，关闭刷新动画
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void hideLoadMore() {
        //加载网络数据完毕后，关闭刷新动画
        if (mSmartRefreshLayout != null) {
            // finishLoadMore(200) closes the footer animation after a 200 ms delay.
            mSmartRefreshLayout.finishLoadMore(200);
        }
    }

    /**
     * Pull-to-refresh resets page to 1 so onSuccess replaces the list; onLoadMore below increments
     * page first so onSuccess appends.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mSmartRefreshLayout != null) {
            //刷新的时候就将页码设为1表示重新开始
            page = 1;
            mPresenter.getProductBasicSpecificationtList(page, 10, 0, productDetailsBean.getId());
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mSmartRefreshLayout != null) {
            //上啦加载时就将页码加一，再次加载下一页数据
            page++;
            mPresenter.getProductBasicSpecificationtList(page, 10, 0, productDetailsBean.getId());
        }
    }

    /**
     * All five ids route here; super.onClick runs first, and the analytics call at the end runs
     * for every case.
     */
    @OnClick({R.id.iv_available_status, R.id.deleteProduct, R.id.iv_edit, R.id.ll_left, R.id.iv_add_specification})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.deleteProduct:
                new AlertDialog.Builder(ProductInformationDetailsActivity.this).setTitle("确认删除")//设置对话框标题
                        .setMessage("删除以后将无法恢复，确定要删除吗？")//设置显示的内容
                        .setPositiveButton("确定", (dialog, which) -> {//添加确定按钮
                            //删除数据
                            Map map = new HashMap();
                            // The delete request carries the product id as a string under the key
                            // "id".
                            map.put("id", String.valueOf(productDetailsBean.getId()));
                            mPresenter.deleteProduct(map);
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }).setNegativeButton("取消", null).show();
                break;
            case R.id.iv_available_status://设置上下架
                String isDisplay;
                // The requested value is the opposite of the current flag: "0" sends "1", anything
                // else sends "0". The bean itself changes only in onUpdateDisplayStatusSuccess.
                if ("0".equals(productDetailsBean.getIsDisplay())) {
                    isDisplay = "1";
                    ivAvailble.setImageResource(R.drawable.off_ico);
                } else {
                    isDisplay = "0";
                    ivAvailble.setImageResource(R.drawable.on_ico);
                }
                mPresenter.updateDisplayStatus(String.valueOf(productDetailsBean.getId()), isDisplay);
                break;
            case R.id.iv_add_specification://添加规格
                AddProductSpecificationActivity.staraAddProductSpecificationActivity(this, "2", String.valueOf(productDetailsBean.getId()), null);
                break;
            case R.id.iv_edit:
                AddProductDetailsActivity.start(this, productDetailsBean);
                break;
            case R.id.ll_left:
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_product_information_details;
    }
}
