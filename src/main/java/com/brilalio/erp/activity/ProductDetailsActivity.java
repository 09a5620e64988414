/*
 * Shows a paged, searchable list of basic product information with pull-to-refresh and load-more.
 * The fields page and keyword are shared by search, refresh, load-more and the event handlers, and
 * onSuccess reads page to decide whether to replace or append results. LiveEventBus events from
 * other screens keep the list current: a delete removes the matching item, one insert event
 * reloads page one with no keyword, and another replaces the item with the same id.
 */
package com.brilalio.erp.activity;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.AddProductDetailsAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.bean.ProductDetailsBean;
import com.brilalio.erp.mvvp.contract.ProductDetailsContract;
import com.brilalio.erp.mvvp.presenter.ProductDetailsPersenter;
import com.brilalio.erp.views.ClearEditText;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class ProductDetailsActivity extends BaseActivity<ProductDetailsPersenter> implements ProductDetailsContract.View {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.keywordClearEditText)
    ClearEditText keywordClearEditText;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    private AddProductDetailsAdapter addProductDetailsAdapter;
    /**
     * Starts at 1; onSuccess treats 1 as a fresh load and anything higher as an append.
     */
    private int page = 1;
    /**
     * Empty on the first load; search sets it, and refresh and load-more reuse it.
     */
    private String keyword = "";

    @Override
    protected ProductDetailsPersenter createPresenter() {
        return new ProductDetailsPersenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_product_details;
    }

    @Override
    protected void initWidget() {

        title.setText("商品基本信息");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list, which the first response replaces.
        addProductDetailsAdapter = new AddProductDetailsAdapter(new ArrayList<>());
        addProductDetailsAdapter.bindToRecyclerView(mRecyclerView);
        addProductDetailsAdapter.notifyDataSetChanged();
        mPresenter.getProductBasicInfoList(keyword, page);

        // Opens the details screen with the bean at the tapped position.
        addProductDetailsAdapter.setOnItemClickListener((adapter, view, position) -> ProductInformationDetailsActivity.start(ProductDetailsActivity.this, addProductDetailsAdapter.getData().get(position)));

        // Removes the first item whose id equals the posted Integer. The break right after the
        // removal stops the for-each loop from stepping through a list that has just been
        // modified.
        LiveEventBus.get().with("DELETE_PRODUCT_SUCCESS", Integer.class).observe(this, integer -> {
            for (ProductDetailsBean productDetailsBean : addProductDetailsAdapter.getData()) {
                if (integer.equals(productDetailsBean.getId())) {
                    addProductDetailsAdapter.getData().remove(productDetailsBean);
                    addProductDetailsAdapter.notifyDataSetChanged();
                    break;
                }
            }
        });
        // Resets both page and keyword, so an active search filter is dropped when the list
        // reloads.
        LiveEventBus.get().with("POSTINSERT_PRODUCT_SUCCESS_1", Boolean.class).observe(this, aBoolean -> {
            page = 1;
            keyword = "";
            mPresenter.getProductBasicInfoList(keyword, page);
        });

        LiveEventBus.get().with("POSTINSERT_PRODUCT_SUCCESS", ProductDetailsBean.class).observe(this, bean -> {

            int size = addProductDetailsAdapter.getData().size();
            for (int i = 0; i < size; i++) {
                // Replaces the item with the matching id in place and stops at the first match; if
                // no id matches, the list is left unchanged.
                if (addProductDetailsAdapter.getData().get(i).getId() == bean.getId()) {
                    addProductDetailsAdapter.getData().set(i, bean);
                    addProductDetailsAdapter.notifyDataSetChanged();
                    return;
                }
            }
        });
    }

    @Override
    protected void initData() {
        mSmartRefreshLayout.setEnableLoadMore(true);

        // Refresh goes back to page 1 but keeps the current keyword.
        mSmartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            this.page = 1;
            mPresenter.getProductBasicInfoList(keyword, page);
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // The page number is raised before the request; onSuccess lowers it again if the page
            // comes back empty.
            this.page++;
            mPresenter.getProductBasicInfoList(keyword, page);
        });
    }

    @Override
    @OnClick({R.id.ll_left, R.id.iv_right, R.id.tv_search})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_left:
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘

                finish();
                break;
            case R.id.iv_right:
                startActivity(new Intent(this, AddProductDetailsActivity.class));
                break;
            case R.id.tv_search:
                // The trimmed search text becomes the keyword for this and all later refresh and
                // load-more requests.
                keyword = keywordClearEditText.getText().toString().trim();
                InputMethodManager imm_01 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm_01.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘

                // A new search always starts from page 1, so its results replace the list.
                page = 1;
                mPresenter.getProductBasicInfoList(keyword, page);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onSuccess(ArrayList<ProductDetailsBean> saleBeanArrayList) {
        // On page 1 the data is replaced, and a null result becomes an empty list, which clears
        // it.
        if (this.page == 1) {
            if (saleBeanArrayList == null) {
                saleBeanArrayList = new ArrayList<>();
            }
            addProductDetailsAdapter.setNewData(saleBeanArrayList);
        } else if (this.page > 1) {
            // An empty later page undoes the increment. Example: page 3 returns nothing, so page
            // goes back to 2 and the next load-more asks for 3 again.
            if (saleBeanArrayList == null || saleBeanArrayList.size() < 1) {
                this.page = this.page - 1;
                showToast("没有更多数据了！");
                return;
            }
            addProductDetailsAdapter.addData(saleBeanArrayList);
        }
    }

    @Override
    public void hideRefresh() {
        // Skipped when the layout field is null.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void hideLoadMore() {
        if (mSmartRefreshLayout != null) {
            // Ends the load-more animation after a 200 millisecond delay.
            mSmartRefreshLayout.finishLoadMore(200);
        }
    }
}
