/*
 * Lets the user pick a product by typing part of its name: each edit of the search box looks up
 * the locally stored city products of the current shop by name, turns each hit into a
 * ProductSimpleBean and shows the list in the adapter. Tapping a child view of a row posts that
 * bean on the "KeywordSearchLive" event channel and closes the screen, so listeners on that
 * channel receive the choice. The isCanSearch flag is shared between the text watcher and the row
 * click so that the row click's own setText does not start a new query.
 */
package com.brilalio.erp.activity.datacenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalio.erp.R;
import com.brilalio.erp.adapter.datacenter.SalesCenterScreenAdapter;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.ProductSimpleBean;
import com.brilalio.erp.databinding.ActivityKeywordSearchBinding;
import com.brilalio.erp.litepal.bean.CityProduct;
import com.brilalio.erp.litepal.db.CityProductLitePalDao;
import com.brilalio.erp.mvvp.presenter.WebViewPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 商品搜索页
 *
 **/
public class Activity_KeywordSearch extends BaseActivity<WebViewPresenter , ActivityKeywordSearchBinding> {
    private SalesCenterScreenAdapter primissionRequestAdapter;
    /**
     * True lets afterTextChanged run a query; the row click sets it false so the name it writes
     * into the box is not searched, and the watcher turns it back on at the end of every call.
     */
    private boolean isCanSearch = true;
    private CityProductLitePalDao cityProductLitePalDao;
    /**
     * Holds the rows on screen in adapter order, so a click position indexes straight into it; it
     * is refilled on each query and emptied when the box is cleared or a row is picked.
     */
    ArrayList<ProductSimpleBean> finalProductSimpleBeans = new ArrayList<>();
    @Override
    protected WebViewPresenter createPresenter() {
        return new WebViewPresenter();
    }

    @Override
    public void initWidget() {
        cityProductLitePalDao = new CityProductLitePalDao();
        // Must run before addListener, which registers the click listener on the adapter created
        // here.
        initRecyclerView();
        mBinding.setMyClick(this);
        addListener();
    }

    private void addListener() {
        //商品搜索框监听事件
        mBinding.goodsSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s1) {
                String s = s1.toString();
                // Queries only for non-empty text typed by the user, for example "mi" within the
                // current shop id; clearing the box, or the setText from a row click, falls to the
                // else branch instead.
                if( !BaseUtil.isEmpty(s) && isCanSearch){
                    List<CityProduct> cityProducts = cityProductLitePalDao.queryByNameLike(s ,  sharePreferenceUtil.getCurrentShopId() );
                    // Cleared and refilled in place rather than replaced, so the click handler
                    // indexes the same rows the adapter was just given.
                    finalProductSimpleBeans.clear();
                    for (int i = 0; i < cityProducts.size(); i++) {
                        ProductSimpleBean productSimpleBean = new ProductSimpleBean();
                        productSimpleBean.setName(cityProducts.get(i).getName());
                        // Both ids are copied as strings so the receiver of the event gets the
                        // product id and its basic-info id.
                        productSimpleBean.setId(cityProducts.get(i).getProductId().toString());
                        productSimpleBean.setProductBasicInfoId(cityProducts.get(i).getProductBasicInfoId().toString());
                        finalProductSimpleBeans.add(productSimpleBean);
                    }
                    primissionRequestAdapter.setNewData(finalProductSimpleBeans);
                }else {
                    // Turning the flag off here is undone a few lines below, so this branch in
                    // effect only empties the list and refreshes the view.
                    isCanSearch = false;
                    finalProductSimpleBeans.clear();
                    primissionRequestAdapter.notifyDataSetChanged();
                }
                // Resets the flag after every edit, so only the one setText made by a row click is
                // skipped and the next keystroke searches again.
                if(!isCanSearch){
                    isCanSearch = true;
                }
            }
        });
        primissionRequestAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a position beyond the current list, which can be out of date after the
                // list was emptied.
                if (position < finalProductSimpleBeans.size()) {
                    // Set before setText because that call runs afterTextChanged at once, which
                    // then takes the else branch and empties the list instead of searching the
                    // picked name.
                    isCanSearch = false;
                    // The bean is read before setText because the watcher that setText triggers
                    // empties finalProductSimpleBeans.
                    ProductSimpleBean productSimpleBean = finalProductSimpleBeans.get(position);
                    String name = productSimpleBean.getName();
                    mBinding.goodsSearchEt.setText(name);
                    LiveEventBus.get().with("KeywordSearchLive").post(productSimpleBean);
                    finish();
                }
            }
        });
    }

    private void initRecyclerView() {
        primissionRequestAdapter = new SalesCenterScreenAdapter(new ArrayList<>());
        mBinding.rvSearchData.setHasFixedSize(true);
        // Nested scrolling is off and the list itself is not focusable.
        mBinding.rvSearchData.setNestedScrollingEnabled(false);
        mBinding.rvSearchData.setFocusable(false);
        mBinding.rvSearchData.setAdapter(primissionRequestAdapter);
        mBinding.rvSearchData.setLayoutManager(new LinearLayoutManager(mContext));
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_keyword_search;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the back view closes the screen; every click is still reported to the tracking
        // helper below.
        if (v.getId() == R.id.ll_left) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
