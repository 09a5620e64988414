/*
 * Shows a paged, pull-to-refresh product list for one stock-check task and lets the user add
 * counted quantities for a chosen specification to a cart kept in shared preferences. Initial
 * load, search, refresh and load-more each pick one of three presenter queries by the "type"
 * extra. The presenter can read paging, keyword and category through this class's getters, and
 * results arrive in onSearchSuccess, where the shared page counter decides whether they replace or
 * extend the list. Confirming the edit dialog merges the entry into the stored cart, then closes
 * this screen and the goods screen beneath it.
 */
package com.brilalio.erp.activity.checkstock;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.CheckStockProductListAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.bean.checkstock.StockCheckProductDetailsPO;
import com.brilalio.erp.bean.checkstock.StockCheckTaskPO;
import com.brilalio.erp.bean.checkstock.WarehouseProductSpecificationPO;
import com.brilalio.erp.dialong.CheckStockEditProductInfoFragmentDialog;
import com.brilalio.erp.dialong.CheckStockQuantityFragmentDialog;
import com.brilalio.erp.mvvp.contract.CheckStockProductListContract;
import com.brilalio.erp.mvvp.presenter.CheckStockProductListPresenter;
import com.brilalio.erp.utils.MyLog;
import com.brilalio.erp.views.ClearEditText;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Optional;

/**
 * @name 库存盘点商品列表界面
 * @description 选择商品
 */
public class CheckStockProductListActivity extends BaseActivity<CheckStockProductListPresenter> implements CheckStockProductListContract.View {
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.cet_warning_product_key)
    ClearEditText searchaKey;//搜索文本框
    @BindView(R.id.ll_empty_data)
    LinearLayout ll_empty_data;
    @BindView(R.id.srl_search_product_refresh)
    SmartRefreshLayout refreshLayout;//刷新加载控件
    @BindView(R.id.rv_search_product)
    RecyclerView recyclerView;//recyclerView
    private CheckStockProductListAdapter adapter;//Adapter
    /**
     * Set by checkStock just before the edit dialog opens; getSpecificationId and
     * getSelectItemData read it, so they need a specification to have been picked first.
     */
    private SpecificationBean selectSpecification; //选中的规格
    /**
     * One-based page index exposed through getPage: reset to 1 on refresh and search, raised on
     * load-more, and stepped back in onSearchSuccess when a later page returns nothing.
     */
    private int page = 1; //页数
    private int limit = 10; //每页数量
    private ArrayList<ProductBean> data = new ArrayList<ProductBean>();
    /**
     * Replaced by the "type" extra in initWidget: "bands" selects the brand query, "merchantType"
     * the merchant-type query, and anything else, null included, the plain product query.
     */
    private String categoryType = ""; //listview分类类型
    private String productCategoryId; //商品分类标识
    /**
     * Passed unchanged to every presenter search call.
     */
    private String available = "1"; //搜索、商品上下架
    ArrayList<Serializable> cartList;//购物车数据
    SpecificationBean currentSpecificationBean;//选中的规格
    /**
     * Read from the "stockCheckTaskPO" extra in initData; its id scopes both the cart preference
     * key and the snapshot request, so callers must supply it.
     */
    StockCheckTaskPO stockCheckTaskPO;//盘点任务

    @Override
    protected int setLayout() {
        return R.layout.activity_check_stock_product_list;
    }

    @Override
    protected CheckStockProductListPresenter createPresenter() {
        return new CheckStockProductListPresenter();
    }

    @Override
    protected void initWidget() {
        // Sizes the top bar view to the status bar height, so the fullscreen layout set in
        // initData does not draw content under the status bar.
        MyStatusBarUtil.setViewLayoutParams(viewBar, 300, MyStatusBarUtil.getStatusBarHeight(this));
        productCategoryId = getIntent().getStringExtra("productCategoryId");
        categoryType = getIntent().getStringExtra("type");
        adapter = new CheckStockProductListAdapter(mContext, R.layout.item_product);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        //设置初始预取的项目数
        manager.setInitialPrefetchItemCount(4);
        recyclerView.setLayoutManager(manager);
        // Fixed size lets adapter changes skip re-measuring the RecyclerView itself, and the
        // 200-view cache lets rows scrolled back into view be reused without rebinding.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(200);
        //设置可以被回收和复用的缓存池
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(recycledViewPool);
        recyclerView.setAdapter(adapter);
        // checkStock opens the edit dialog for the tapped specification. seeQuantity stores it in
        // currentSpecificationBean, which showCheckStockQuantityFragmentDialog needs, and asks the
        // presenter for that specification's snapshot within the current task.
        adapter.setSpecificationItemClickListener(new CheckStockProductListAdapter.SpecificationItemClickListener() {
            @Override
            public void checkStock(View v, SpecificationBean specificationBean) {
                selectSpecification = specificationBean;
                editProductInfoFragmentDialog(getSupportFragmentManager(), selectSpecification);
            }

            @Override
            public void seeQuantity(View v, SpecificationBean specificationBean) {
                //查看当前商品盘点的数量
                currentSpecificationBean = specificationBean;
                StockCheckProductDetailsPO stockCheckProductDetailsPO = new StockCheckProductDetailsPO();
                stockCheckProductDetailsPO.setStockCheckTaskId(stockCheckTaskPO.getId());
                stockCheckProductDetailsPO.setCityProductSpecificationId(new Long(specificationBean.getSpecificationId()));
                mPresenter.getSnapShootDetail(stockCheckProductDetailsPO);
            }
        });
        //刷新加载功能
        refreshLayout.setEnableLoadMore(true);
        // Resetting page to 1 makes onSearchSuccess replace the list rather than append to it.
        refreshLayout.setOnRefreshListener((i) -> {
            page = 1;
            if ("bands".equals(categoryType)) {
                mPresenter.searchBrandProductList(available);
            } else if ("merchantType".equals(categoryType)) {
                mPresenter.searchMerchantTypeProductList(available);
            } else {
                mPresenter.searchProductList(available);
            }
        });
        // page is raised before the query so the presenter sees the next page: from page 2 it asks
        // for page 3, and an empty reply drops page back to 2.
        refreshLayout.setOnLoadMoreListener((i) -> {
            page++;
            if ("bands".equals(categoryType)) {
                mPresenter.searchBrandProductList(available);
            } else if ("merchantType".equals(categoryType)) {
                mPresenter.searchMerchantTypeProductList(available);
            } else {
                mPresenter.searchProductList(available);
            }
        });
        // When a specification is posted on this bus key, every loaded product with the same
        // product id has its first specification with the same specification id swapped for the
        // posted object, and the list is redrawn. Null events are ignored.
        LiveEventBus.get().with("SPECIFICATIONDETAIL_DATA_CHANGE", SpecificationBean.class).observe(this, specification -> {
            ArrayList<ProductBean> tmpData = adapter.getData();
            if (specification == null) {
                return;
            }
            for (ProductBean productBean : tmpData) {
                if (productBean.getProductId().equals(specification.getProductId())) {
                    ArrayList<SpecificationBean> specifications = productBean.getSpecifications();
                    for (int i = 0; i < specifications.size(); i++) {
                        SpecificationBean specificationBean = specifications.get(i);
                        if (specificationBean.getSpecificationId().equals(specification.getSpecificationId())) {
                            SpecificationBean currentSpecification = specification;
                            specifications.set(i, currentSpecification);
                            break;
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        });

        addListener();

        // screenHeight starts as the display height; on the first pre-draw pass it becomes the
        // measured content height, and hasMeasured stops later passes from overwriting it.
        // Returning true lets drawing proceed.
        content = getWindow().findViewById(android.R.id.content);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        ViewTreeObserver observer = content.getViewTreeObserver();
        observer.addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        if (!hasMeasured) {
                            screenHeight = content.getMeasuredHeight();
                            hasMeasured = true;
                        }
                        return true;
                    }
                }
        );
    }

    @Override
    protected void initData() {
        // Lays content out behind the status bar and asks for dark status bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        stockCheckTaskPO = (StockCheckTaskPO) getIntent().getSerializableExtra("stockCheckTaskPO");
        // First load of page 1 with the query chosen by categoryType.
        if ("bands".equals(categoryType)) {
            mPresenter.searchBrandProductList(available);
        } else if ("merchantType".equals(categoryType)) {
            mPresenter.searchMerchantTypeProductList(available);
        } else {
            mPresenter.searchProductList(available);
        }
    }

    @Override
    @OnClick({R.id.ll_left_warning_product, R.id.tv_search_warning_product})
    public void onClick(View view) {
        super.onClick(view);
        // Back closes the screen. Search resets page to 1 and reruns the query; getSearchKey
        // supplies the typed keyword through the view contract.
        switch (view.getId()) {
            case R.id.ll_left_warning_product://返回
                this.finish();
                break;
            case R.id.tv_search_warning_product://搜索
                page = 1;
                if ("bands".equals(categoryType)) {
                    mPresenter.searchBrandProductList(available);
                } else if ("merchantType".equals(categoryType)) {
                    mPresenter.searchMerchantTypeProductList(available);
                } else {
                    mPresenter.searchProductList(available);
                }
                break;
        }
        // Reports the click to the analytics library after it has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String type = getIntent().getStringExtra("WarningProductActivity");
        // Reloads only while the list has not paged past 1. The brand and merchant-type queries
        // always run, but the plain query runs only when the "WarningProductActivity" extra is
        // present.
        if (page <= 1) {
            if ("bands".equals(categoryType)) {
                mPresenter.searchBrandProductList(available);
            } else if ("merchantType".equals(categoryType)) {
                mPresenter.searchMerchantTypeProductList(available);
            } else {
                if (type != null) {
                    mPresenter.searchProductList(available);
                }
            }
        }
        MyLog.e("ZDK", "Type:" + type);
    }

    private View content;
    private boolean hasMeasured = false;
    private int screenWidth;
    private int screenHeight;

    private void addListener() {
    }

    @Override
    public String getSearchKey() {
        return searchaKey.getText().toString();
    }

    @Override
    public void onSearchSuccess(ArrayList<ProductBean> specificationBeans) {
        // On page 1, a null result counts as empty, an empty result shows the placeholder, and the
        // list is replaced. On a later page, an empty or null result rolls page back, shows a
        // toast and shows the placeholder only if the adapter holds nothing; otherwise the items
        // are appended. For example, if page 3 comes back empty, page returns to 2, so the next
        // load-more asks for page 3 again.
        ll_empty_data.setVisibility(View.GONE);
        if (page == 1) {
            if (specificationBeans == null) {
                specificationBeans = new ArrayList<>();
            }
            if (specificationBeans != null && specificationBeans.size() == 0) {
                ll_empty_data.setVisibility(View.VISIBLE);
            }
            data = specificationBeans;
            adapter.setData(specificationBeans);
        } else if (page > 1) {
            if (specificationBeans == null || specificationBeans.size() < 1) {
                page--;
                showToast("没有更多数据了！");
                if (adapter.getItemCount() == 0) {
                    ll_empty_data.setVisibility(View.VISIBLE);
                }
            } else {
                adapter.addData(specificationBeans);
            }

        }
    }

    @Override
    public String getCategoryId() {
        return productCategoryId;
    }

    @Override
    public String getSpecificationId() {
        // Throws if no specification has been picked through checkStock yet.
        return selectSpecification.getSpecificationId();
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
    public SpecificationBean getSelectItemData() {
        return selectSpecification;
    }

    /**
     * 隐藏刷新控件
     */
    @Override
    public void hideRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * 隐藏加载更多控件
     */
    @Override
    public void hideLoadMore() {
        if (refreshLayout != null) {
            // Ends the load-more animation 200 ms later.
            refreshLayout.finishLoadMore(200);
        }
    }

    public void editProductInfoFragmentDialog(FragmentManager manager, SpecificationBean specificationBean) {
        CheckStockEditProductInfoFragmentDialog fragmentDialog = new CheckStockEditProductInfoFragmentDialog(specificationBean);
        // 添加完成监听
        fragmentDialog.setOnDialogClickListener(new CheckStockEditProductInfoFragmentDialog.OnDialogClickListener() {
            @Override
            public void onClickConfirm(StockCheckProductDetailsPO stockCheckProductDetailsPO) {
                // The cart is stored under "checkStockCart-<task id>-<user id>", so each user
                // keeps a separate cart for each task; all three writes below use the same key.
                cartList = (ArrayList) sharePreferenceUtil.getList(mContext, "checkStockCart" + "-" + stockCheckTaskPO.getId() + "-" + getUserId_2());
                if (cartList != null && cartList.size() > 0) {
                    // Entries are matched on city product specification id. A match has the new
                    // check and breakage quantities added to its own: a stored 5 and 1 plus a new
                    // 3 and 0 become 8 and 1. The whole list is then written back.
                    Optional<Serializable> nextOptionalInt = cartList.stream().filter(item -> ((StockCheckProductDetailsPO) item).getCityProductSpecificationId().equals(stockCheckProductDetailsPO.getCityProductSpecificationId())).findFirst();
                    if (nextOptionalInt.isPresent()) {
                        StockCheckProductDetailsPO preStockCheckProductDetailsPO = (StockCheckProductDetailsPO) nextOptionalInt.get();
                        preStockCheckProductDetailsPO.setCheckQuantity(preStockCheckProductDetailsPO.getCheckQuantity().add(stockCheckProductDetailsPO.getCheckQuantity()));
                        preStockCheckProductDetailsPO.setBreakageQuantity(preStockCheckProductDetailsPO.getBreakageQuantity().add(stockCheckProductDetailsPO.getBreakageQuantity()));
                        sharePreferenceUtil.putList(mContext, "checkStockCart" + "-" + stockCheckTaskPO.getId() + "-" + getUserId_2(), cartList);
                        showToast("添加商品成功");
                    } else {
                        cartList.add(stockCheckProductDetailsPO);
                        sharePreferenceUtil.putList(mContext, "checkStockCart" + "-" + stockCheckTaskPO.getId() + "-" + getUserId_2(), cartList);
                        showToast("添加商品成功");
                    }
                } else {
                    cartList = new ArrayList<Serializable>();
                    cartList.add(stockCheckProductDetailsPO);
                    sharePreferenceUtil.putList(mContext, "checkStockCart" + "-" + stockCheckTaskPO.getId() + "-" + getUserId_2(), cartList);
                    showToast("添加商品成功");
                }
                // Closes the goods screen held in CheckStockGoodsActivity.instance, then this one,
                // returning the user past both.
                CheckStockGoodsActivity.instance.finish();//先关闭底层界面
                finish();//再关闭顶层界面
            }
        });
        if (fragmentDialog.isAdded()) {
            manager.beginTransaction().remove(fragmentDialog).commitAllowingStateLoss();
        }
        fragmentDialog.show(manager, "");
    }

    public String getUserId_2() {
        // The stored user id, used as the last part of the cart key.
        return this.sharePreferenceUtil.getId();
    }


    /**
     * 展示查看实盘数量
     *
     * @param purchaseOrderTaskResult
     */
    public void showCheckStockQuantityFragmentDialog(WarehouseProductSpecificationPO purchaseOrderTaskResult) {
        FragmentManager manager = getSupportFragmentManager();
        // Does nothing unless seeQuantity has recorded a specification. The dialog shows that
        // specification together with the fetched warehouse result.
        if (currentSpecificationBean != null) {
            CheckStockQuantityFragmentDialog qualityConfigurationFragmentDialog = new CheckStockQuantityFragmentDialog(currentSpecificationBean, purchaseOrderTaskResult);
            if (qualityConfigurationFragmentDialog.isAdded()) {
                manager.beginTransaction().remove(qualityConfigurationFragmentDialog).commitAllowingStateLoss();
            }
            qualityConfigurationFragmentDialog.show(manager, "");
        }
    }
}
