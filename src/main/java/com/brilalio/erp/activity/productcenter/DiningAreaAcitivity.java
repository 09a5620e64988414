/*
 * Shows a three-column grid of either merchant categories or product brands for the current shop;
 * the intent extra "type_id" picks the mode, with "-1" meaning categories and any other value
 * meaning brands. An initial request goes out with a null keyword, and every edit of the search
 * box sends a new request with the trimmed text. Both LiveData observers flatten the returned
 * groups into their sub-items, mark items whose id is in mGoodsLists as selected, and replace the
 * adapter's data. Tapping an item hides the keyboard and opens ProductListActivity with that
 * item's id and a mode string.
 */
package com.brilalio.erp.activity.productcenter;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.ProductListActivity;
import com.brilalio.erp.adapter.productcenter.DiningAreaAdapter;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.GoodsBrandBean;
import com.brilalio.erp.bean.GoodsMerchantTypeBean;
import com.brilalio.erp.databinding.ActivityDiningAreaBinding;
import com.brilalio.erp.helper.IntentDispose;
import com.brilalio.erp.mvvp.presenter.productcenter.DiningAreaPresenter;
import com.brilalio.erp.utils.SoftKeyboardUtil;
import com.brilalio.zdkworklib.widget.GridItemDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * DiningAreaAcitivity
 * 按分类或品牌展示选择列表，点击条目进入商品列表，扩展记得处理this.mGoodsLists
 */
public class DiningAreaAcitivity extends BaseActivity<DiningAreaPresenter, ActivityDiningAreaBinding> {

    /**
     * setNewData compares item ids against this list to pre-mark grid items as selected; when it
     * is null or empty, no item is marked.
     */
    private ArrayList<com.brilalio.erp.bean.Goods> mGoodsLists;
    private DiningAreaAdapter diningAreaAdapter;
    /**
     * Holds the last trimmed search text; it is not used for the first request, which passes null
     * instead.
     */
    private String kayWord = "";
    /**
     * Only the exact string "-1" selects category mode; null or any other value selects brand
     * mode.
     */
    private String type_id;

    @Override
    protected DiningAreaPresenter createPresenter() {
        return new DiningAreaPresenter();
    }

    @Override
    protected void initWidget() {
        // Lays the content out under the status bar and switches the status bar icons to their
        // dark variant.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mBinding.setMyClick(this);
    }

    @Override
    protected void initData() {
        type_id = getIntent().getStringExtra("type_id");
        //商品分类 商城分类
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        GridItemDecoration decorationGoodsCategory = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_10)
                .setVerticalSpan(R.dimen.dp_10)
                .setColorResource(R.color.tv_F7F7F7)
                .setShowLastLine(false)
                .build();
        mBinding.mRecyclerView.setLayoutManager(gridLayoutManager);
        mBinding.mRecyclerView.addItemDecoration(decorationGoodsCategory);
        // Starts empty; rows arrive only when one of the observers in initLiveData fires.
        diningAreaAdapter = new DiningAreaAdapter(new ArrayList<>());
        mBinding.mRecyclerView.setAdapter(diningAreaAdapter);
        diningAreaAdapter.notifyDataSetChanged();
        if ("-1".equals(type_id)) {
            mPresenter.getMerchantTypesList(sharePreferenceUtil.getCurrentShopId(), null);//商品分类
        } else {
            mPresenter.getProductBrandList(sharePreferenceUtil.getCurrentShopId(), null);//商品品牌
        }
        // Shows the cursor on touch; returning false lets the EditText still handle the touch for
        // focus and the keyboard.
        mBinding.goodsSearchEt.setOnTouchListener((v, event) -> {
            mBinding.goodsSearchEt.setCursorVisible(true);
            return false;
        });
        diningAreaAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Closes the keyboard before leaving the screen.
            if (SoftKeyboardUtil.isSoftShowing(DiningAreaAcitivity.this)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            String id = diningAreaAdapter.getItem(position).getId();

            Bundle bundle = new Bundle();
            bundle.putString("productCategoryId", id);
            // The selected id is sent under "productCategoryId" in both modes; only the "type"
            // value tells the next screen whether it is a category or a brand.
            bundle.putString("type", ("-1".equals(type_id)) ? "merchantType" : "bands");
            IntentDispose.startActivity(this, ProductListActivity.class, bundle);

        });


        mBinding.goodsSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A trimmed length over one shows the cursor at the end of the trimmed text, so
                // "ab  " puts it at index 2; with zero or one character left after trimming, the
                // cursor is hidden.
                if (s.toString().trim().length() > 1) {
                    mBinding.goodsSearchEt.setCursorVisible(true);
                    mBinding.goodsSearchEt.setSelection(s.toString().trim().length());
                } else {
                    mBinding.goodsSearchEt.setCursorVisible(false);
                }
                // Every edit, including clearing the box, sends a fresh request with the trimmed
                // text, and the result replaces the grid.
                kayWord = s.toString().trim();
                if ("-1".equals(type_id)) {
                    mPresenter.getMerchantTypesList(sharePreferenceUtil.getCurrentShopId(), kayWord);
                } else {
                    mPresenter.getProductBrandList(sharePreferenceUtil.getCurrentShopId(), kayWord);
                }
            }
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Only the sub-types are shown; the top-level groups are not added. For example, two
        // groups with 3 and 2 sub-types give 5 grid items, each with fatherId set to "-1".
        mPresenter.getMerchantTypesListLive().observe(this, goodsMerchantTypeBeans -> {
            ArrayList<com.brilalio.erp.bean.Goods> goodsArrayList = new ArrayList<>();
            for (GoodsMerchantTypeBean goodsMerchantTypeBean : goodsMerchantTypeBeans) {
                for (com.brilalio.erp.bean.Goods goodsBrandBean : goodsMerchantTypeBean.getSubMerchantTypeList()) {
                    goodsBrandBean.setFatherId("-1");
                    goodsArrayList.add(goodsBrandBean);
                }
            }
            setNewData(goodsArrayList);
        });
        // Same flattening for brands: each brand group contributes only its sub-brand list.
        mPresenter.getProductBrandListLive().observe(this, goodsBrandBeans -> {
            ArrayList<com.brilalio.erp.bean.Goods> goodsArrayList = new ArrayList<>();
            for (GoodsBrandBean goodsBrandBean : goodsBrandBeans) {
                for (com.brilalio.erp.bean.Goods goodsBand : goodsBrandBean.getSubBrandList()) {
                    goodsBand.setFatherId("-1");
                    goodsArrayList.add(goodsBand);
                }
            }
            setNewData(goodsArrayList);
        });
    }

    private void setNewData(ArrayList<com.brilalio.erp.bean.Goods> goodsArrayList) {
        // Compares every new item with every entry in mGoodsLists by id; a match sets selected to
        // true, and no item is ever set to false here.
        if (mGoodsLists != null && mGoodsLists.size() > 0) {
            for (com.brilalio.erp.bean.Goods goods : goodsArrayList) {
                for (com.brilalio.erp.bean.Goods selecteGoods : mGoodsLists) {
                    if (goods.getId().equals(selecteGoods.getId())) {
                        goods.setSelected(true);
                    }
                }
            }
        }
        // Replaces the adapter's contents instead of appending to them.
        diningAreaAdapter.setNewData(goodsArrayList);
    }

    /**
     * Counts how many times each element occurs by merging a count of 1 per element with
     * Integer::sum, then keeps only the keys with a count above 1. For example, [a, b, a, c, a]
     * gives a=3, b=1, c=1, so the result is [a]. Matching relies on equals and hashCode, and the
     * result follows the map's order rather than the list's order.
     */
    public static <E> List<E> getDuplicateElements(List<E> list) {
        return list.stream() // list 对应的 Stream
                .collect(Collectors.toMap(e -> e, e -> 1, Integer::sum)) // 获得元素出现频率的 Map，键为元素，值为元素出现的次数
                .entrySet().stream() // 所有 entry 对应的 Stream
                .filter(entry -> entry.getValue() > 1) // 过滤出元素出现次数大于 1 的 entry
                .map(entry -> entry.getKey()) // 获得 entry 的键（重复元素）对应的 Stream
                .collect(Collectors.toList()); // 转化为 List
    }


    /*****************************************************************
     * 系统方法
     **********************************************************************************/
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The back view closes the keyboard first, if it is showing, and then finishes the screen.
        if (v.getId() == R.id.ll_left) {
            if (SoftKeyboardUtil.isSoftShowing(DiningAreaAcitivity.this)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            finish();
        }
        // Reports every click to the analytics helper, whichever view was clicked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_dining_area;
    }
}
