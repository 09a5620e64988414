/*
 * Shows a paged list of warning products for the purchasers picked in the filter bar, and lets the
 * user change each row's cart quantity or add every listed product to the cart at once. Filter
 * fields start from defaults for the logged-in user. Each filter change rebuilds a
 * MineWarnProductRequest in dropDownRefreshNet and sends it through the presenter. Presenter
 * callbacks feed onGetSuccess_A, which either replaces the adapter data or appends to it,
 * depending on the dropDownRefresh and pullUpLoading flags set before the request. Cart quantities
 * are read back into each row whenever the cart list is reloaded, on resume, and when the fragment
 * becomes visible.
 */
package com.brilalio.erp.fragment.datacenter;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.activity.SpecificationDetailActivity;
import com.brilalio.erp.activity.datacenter.Activity_Purchase;
import com.brilalio.erp.adapter.databinding.MineWarnProductAdapter;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.base.databing.BaseFragment;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.bean.customize.OtherShopStockCustomizeBean;
import com.brilalio.erp.bean.datacenter.ListUserForKeywordBean;
import com.brilalio.erp.bean.datacenter.PurchasingPersonMulBean;
import com.brilalio.erp.bean.datacenter.StockScreenBean;
import com.brilalio.erp.bean.productcenter.MineWarnProductBean;
import com.brilalio.erp.bean.requestbean.MineWarnProductRequest;
import com.brilalio.erp.databinding.FragmentMineWarnProductBinding;
import com.brilalio.erp.dialong.ShopSumStockDialog;
import com.brilalio.erp.dialong.datacenter.MineWarnOrderTypeMulDialog;
import com.brilalio.erp.dialong.datacenter.MineWarnSalesDaysDialog;
import com.brilalio.erp.dialong.datacenter.PurchasingPersonMulDialog;
import com.brilalio.erp.dialong.datacenter.SupplierSearchDialog;
import com.brilalio.erp.dialong.datacenter.plan.MineSingleChoiceDialog;
import com.brilalio.erp.dialong.goods.ManualWeightInputDialog;
import com.brilalio.erp.helper.ShopCarDataUtils;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.mvvp.contract.productcenter.MineWarnProductContract;
import com.brilalio.erp.mvvp.presenter.datacenter.MineWarnProductPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.zdkworklib.filter.CashierInputFilter;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Acts as the view side of MineWarnProductContract: the presenter pulls the selected row and the
 * saved cart list from here and pushes results back through the *_A callbacks.
 */
public class Fragment_MineWarnProduct extends BaseFragment<MineWarnProductPresenter, FragmentMineWarnProductBinding> implements MineWarnProductContract.View {

    //商品列表
    private List<MineWarnProductBean> mineWarnProductList;

    /**
     * Next page to request. Refresh sets it to 1, and each accepted result increments it, so after
     * the first load it is 2 for the next load-more.
     */
    private int page = 1;

    //库存是否为0
    private String available = "";

    //是否在app上架商品
    private String isAppDisplay = "";

    //规格类型
    private String specificationType = "";

    /**
     * 全部采购负责人
     */
    private List<PurchasingPersonMulBean> allPurchasingPersonList;

    /**
     * 选中的采购负责人
     */
    private List<PurchasingPersonMulBean> selectedPurchasingPersonList;

    /**
     * 预警类型
     */
    private List<String> selectedWarnOrderTypeList;

    /**
     * Comma-joined order type codes sent as-is in the request; the default "1" matches the single
     * entry in selectedWarnOrderTypeList.
     */
    private String orderTypes = "1";

    /**
     * Comma-joined purchaser ids, or null once "全部" (id "-1") is selected, so that no purchaser
     * filter value is sent.
     */
    private String purchaseUserIds;

    /**
     * Overwritten from the cetWarningProductKey input box on every list or add-all request.
     */
    private String searchSupplierName = "";
    /**
     * Sales-day window for the list filter, kept as the id string chosen in
     * MineWarnSalesDaysDialog; it is separate from salesDays below.
     */
    private String days = "";

    /**
     * This flag and pullUpLoading record which kind of request is in flight, so onGetSuccess_A
     * knows whether to replace or append.
     */
    private boolean dropDownRefresh;
    private boolean pullUpLoading;
    /**
     * Runs scrollRunnable on the main thread to show the add-all button again after scrolling
     * stops.
     */
    private Handler scrollHandler = new Handler(Looper.getMainLooper());
    private Runnable scrollRunnable;
    private boolean isScrolling = false;
    /**
     * Mirrors setUserVisibleHint, so only the visible fragment reacts to the shared
     * STOCKSCREEN_CONDITION_CHANGE event.
     */
    private boolean refreshTag;
    /**
     * Row last tapped in the list; getSelectItemData_A returns it, so it must be set before any
     * per-row presenter call.
     */
    private MineWarnProductBean productSpecificationInfoBean;
    /**
     * Days entered in the add-all dialog; it is sent only by addAllWarningProduct.
     */
    private int salesDays=30;

    private MineWarnProductAdapter stockOutProductAdapter;

    /**
     * Created on first use and reused; only its content is replaced for each row.
     */
    private ShopSumStockDialog estimateNextDialog;

    // 入驻类型
    private String providerType = "0";

    @Override
    protected MineWarnProductPresenter createPresenter() {
        return new MineWarnProductPresenter();
    }

    @Override
    protected void initWidget() {
        mineWarnProductList = new ArrayList<>();
        // Filters must be set before the first dropDownRefreshNet, because that call reads them
        // straight from the fields and the binding.
        showLoading();
        //初始化待处理商品筛选条件和上页面的订货单筛选条件
        initFilterCriteria();

        initStockOutProductAdapter();

        // Loads the cart first, so its live data can write cart quantities into rows once they
        // arrive.
        mPresenter.getShopCartProductList();

        //首次进入页面需要加载待处理商品列表
        dropDownRefreshNet(true);

        // Both refresh and load-more reload the cart too, so quantities stay in step with the rows
        // being fetched.
        mBinding.srlStockLackRefresh.setEnableLoadMore(true);//开启加载
        //待处理商品列表刷新事件
        mBinding.srlStockLackRefresh.setOnRefreshListener(refreshLayout -> {
            // 更新购物车
            mPresenter.getShopCartProductList();
            dropDownRefreshNet(true);
        });
        //待处理商品列表加载更多事件
        mBinding.srlStockLackRefresh.setOnLoadMoreListener(refreshLayout -> {
            // 更新购物车
            mPresenter.getShopCartProductList();
            dropDownRefreshNet(false);
        });
        addListener();
    }

    /** 初始化筛选 条件
     */
    private void initFilterCriteria() {
        // Defaults: available and on-app display both "1", whole-piece specs, the logged-in user
        // as the only purchaser, order type "1", and a 7-day window.
        available = "1";
        isAppDisplay = "1";
        specificationType = "wholePiece"; //整件
        //采购负责人
        selectedPurchasingPersonList = new ArrayList<>();
        // The purchaser id goes into the request directly, and the matching bean marked selected
        // is what the purchaser dialog shows as pre-checked.
        purchaseUserIds = sharePreferenceUtil.getId();
        mBinding.tvPurchaserName.setText(sharePreferenceUtil.getNickName());
        PurchasingPersonMulBean purchasingPersonMulBean = new PurchasingPersonMulBean();
        purchasingPersonMulBean.setProjectId(sharePreferenceUtil.getId());
        purchasingPersonMulBean.setUserName(sharePreferenceUtil.getNickName());
        purchasingPersonMulBean.setSelected(true);
        selectedPurchasingPersonList.add(purchasingPersonMulBean);
        //预警类型
        orderTypes = "1";
        selectedWarnOrderTypeList = new ArrayList<>();
        selectedWarnOrderTypeList.add("1");
        //销售天数

        days = "7";

        mBinding.tvSalesDays.setText("7天");
        // Publishes the starting stock filters to the activity-level holder, so the activity's
        // filter screen opens with these values.
        resetActivityFilterCriteria();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stock filter events are ignored while this is false.
        refreshTag = isVisibleToUser;
        //页面可见时,重新赋值筛选条件
        if (isVisibleToUser) {
            // Activity_Purchase keeps one static StockScreenBean, so on becoming visible this
            // fragment puts its own values back into it.
            resetActivityFilterCriteria();
            //更新购物车数量
            resetShopCartNumBySpecId();
        }
    }

    /**
     * 初始化待处理商品筛选条件和上页面的订货单筛选条件
     */
    private void resetActivityFilterCriteria() {
        StockScreenBean stockScreenBean = new StockScreenBean();
        stockScreenBean.setAvailable(available);
        stockScreenBean.setIsAppDisplay(isAppDisplay);
        stockScreenBean.setSpecificationType(specificationType);
        Activity_Purchase.setStockScreenBean(stockScreenBean);
    }

    //根据规格id更新购物车数量
    private void resetShopCartNumBySpecId() {
        if (ObjectUtils.isNotEmpty(stockOutProductAdapter)) {
            List<MineWarnProductBean> dataList = stockOutProductAdapter.getData();
            if (CollectionUtils.isNotEmpty(dataList)) {
                for (MineWarnProductBean productBean : dataList) {
                    String addCartNum = ShopCarDataUtils.getInstance().getFromShopCarToNum(productBean.getId());
                    // The quantity comes back as a string and is parsed into a BigDecimal, so the
                    // row shows the cart's exact value, decimals included.
                    productBean.setAddCartNum(new BigDecimal(addCartNum));
                }
                stockOutProductAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        //当网络请求结束时，结束下拉刷新和加载更多
        mPresenter.getLoadFinishLive().observe(Fragment_MineWarnProduct.this, loadFinish -> {
            if (mBinding.srlStockLackRefresh != null) {
                // Ends both the refresh and load-more animations whichever request just finished,
                // since the presenter signals only that loading is done.
                mBinding.srlStockLackRefresh.finishRefresh();
                mBinding.srlStockLackRefresh.finishLoadMore(200);
            }
        });

        // 更新购物车
        mPresenter.getUpdateShopCartLive().observe(this, updated ->{//加车结果回调

            // 更新购物车
            mPresenter.getShopCartProductList();

            stockOutProductAdapter.notifyDataSetChanged();
        });

        //当待处理商品筛选条件变化时
        LiveEventBus
                .get()
                .with("STOCKSCREEN_CONDITION_CHANGE", StockScreenBean.class)
                .observe(this, bean -> {
                    if(bean!=null){
                        // Only the visible fragment applies the new filters and reloads; a hidden
                        // one leaves its fields unchanged.
                        if(refreshTag){
                            //重新赋值筛选条件
                            showLoading();
                            // A "-1" value from the filter screen becomes an empty string in the
                            // request; any other value is sent unchanged.
                            available = "-1".equals(bean.getAvailable())?"":bean.getAvailable();
                            isAppDisplay = "-1".equals(bean.getIsAppDisplay())?"":bean.getIsAppDisplay();
                            specificationType = bean.getSpecificationType();
                            // 更新购物车
                            mPresenter.getShopCartProductList();

                            dropDownRefreshNet(true);

                        }
                    }
                });
        mPresenter.getNoPermissionLive().observe(Fragment_MineWarnProduct.this, noPermission -> {
            mBinding.setNoPermission(noPermission);
        });

        mPresenter.getShopCartProductListLive().observe(Fragment_MineWarnProduct.this, loadFinish -> {
            resetShopCartNumBySpecId();
        });
    }

    /**
     * 下拉刷新网络请求（待处理商品）， 这个里面用到了筛选条件，建议下拉刷新的时候 都走这里
     */
    private void dropDownRefreshNet(boolean dropDownRefresh) {
        if (dropDownRefresh) {
            page = 1;
            this.dropDownRefresh = true;
            this.pullUpLoading = false;
        } else {
            this.dropDownRefresh = false;
            this.pullUpLoading = true;
        }
        searchSupplierName = mBinding.cetWarningProductKey.getText().toString();
        MineWarnProductRequest mineWarnProductRequest = new MineWarnProductRequest();
        mineWarnProductRequest.setPurchaseUserIds(purchaseUserIds);
        mineWarnProductRequest.setAvailable(available);
        mineWarnProductRequest.setIsAppDisplay(isAppDisplay);
        mineWarnProductRequest.setSpecificationType(specificationType);
        mineWarnProductRequest.setOrderTypes(orderTypes);
        mineWarnProductRequest.setSearchSupplierName(searchSupplierName);
        mineWarnProductRequest.setDays(days);
        mineWarnProductRequest.setProviderType(providerType);
        // Product keyword is taken from the search box on each request, so a typed keyword applies
        // at the next reload of any kind.
        mineWarnProductRequest.setProductKeyword(mBinding.cetProductSearch.getText().toString());
        mPresenter.listMineWarnProduct(page,mineWarnProductRequest);
    }
    //输入销售天数后将全部预警商品加入购物车
    public void editSalesDays() {
        manualWeightInputDialog = new ManualWeightInputDialog(getActivity(), "销售天数");
        manualWeightInputDialog.setOnDialogClickListener(new ManualWeightInputDialog.OnDialogClickListener() {
            @Override
            public void onSubmit(int weight) {
                salesDays=weight;
                addAllWarningProduct();
            }
        });
        if (manualWeightInputDialog.isAdded()) {
            getChildFragmentManager().beginTransaction().remove(manualWeightInputDialog).commitAllowingStateLoss();
        }
        // A fresh dialog is created on every call, so the listener always targets the current
        // fragment state.
        manualWeightInputDialog.show(getChildFragmentManager(), "");
    }
    ManualWeightInputDialog manualWeightInputDialog;
    /**
     * Builds the same request as dropDownRefreshNet, without a page, plus salesDays; any field
     * added there should be added here as well to keep add-all aligned with the visible list.
     */
    private void addAllWarningProduct() {
        searchSupplierName = mBinding.cetWarningProductKey.getText().toString();
        MineWarnProductRequest mineWarnProductRequest = new MineWarnProductRequest();
        mineWarnProductRequest.setPurchaseUserIds(purchaseUserIds);
        mineWarnProductRequest.setAvailable(available);
        mineWarnProductRequest.setIsAppDisplay(isAppDisplay);
        mineWarnProductRequest.setSpecificationType(specificationType);
        mineWarnProductRequest.setOrderTypes(orderTypes);
        mineWarnProductRequest.setSearchSupplierName(searchSupplierName);
        mineWarnProductRequest.setDays(days);
        mineWarnProductRequest.setProviderType(providerType);
        mineWarnProductRequest.setProductKeyword(mBinding.cetProductSearch.getText().toString());
        mineWarnProductRequest.setSalesDays(salesDays);
        mPresenter.addAllWarningProduct(mineWarnProductRequest);
    }

    private void initStockOutProductAdapter() {

        stockOutProductAdapter = new MineWarnProductAdapter(getActivity());

        mBinding.rvStockLack.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvStockLack.setAdapter(stockOutProductAdapter);

        // Each tap first records the row, then branches on the tapped child view id. Plus and
        // minus send the new total to the presenter, not a delta.
        stockOutProductAdapter.setOnItemClickListener((view, bean) -> {

            // 选中的预警商品
            productSpecificationInfoBean = bean;
            // 购物车数量
            BigDecimal addCartNum = bean.getAddCartNum();
            // A row with no cart quantity yet counts as 0, so the first plus sends 1.
            if (null == addCartNum) {
                addCartNum = new BigDecimal(0);
            }
            if (view.getId() == R.id.iv_add_specification_num) {
                addCartNum = addCartNum.add(new BigDecimal(1));
                mPresenter.addWarningProductToCart_A(addCartNum);

            } else if (view.getId() == R.id.iv_sub_specification_num) {
                // Minus never goes below zero: 2.5 becomes 1.5, while 0.5 is under 1 and becomes
                // 0, not -0.5.
                if (addCartNum.compareTo(new BigDecimal(1)) >= 0) {
                    addCartNum = addCartNum.subtract(new BigDecimal(1));
                } else {
                    addCartNum = new BigDecimal(0);
                }
                mPresenter.addWarningProductToCart_A(addCartNum);
            } else if (view.getId() == R.id.et_specification_num) {
                showEditInput();
            } else if (view.getId() == R.id.ll_quantity) {
                //点击数量时弹框提示数量含义
                showWindowToast("当前库存+外部计划未入库的商品数量");
                // This branch only shows a hint and sends nothing to the presenter.
                return;
            } else if (view.getId() == R.id.ll_otherShopStock) {
                showShopStockDialog();
            } else {
                //请求商品详情信息后跳转到商品详情界面
                mPresenter.getProductInfo_A();
            }

        });
    }
    private void showShopStockDialog() {
        if (estimateNextDialog == null) {
            estimateNextDialog = new ShopSumStockDialog(getActivity()).builder().setGravity(Gravity.CENTER);
        }
        estimateNextDialog.setCancelable(true).show();
        // Content is rebuilt from the selected row on each open, so the reused dialog always shows
        // the tapped product.
        OtherShopStockCustomizeBean otherShopStockCustomizeBean = new OtherShopStockCustomizeBean(productSpecificationInfoBean.getProductName(),
                productSpecificationInfoBean.getSpecificationName(), productSpecificationInfoBean.getProductBasicSpecificationId(),
                productSpecificationInfoBean.getProductPreviewImageURL(), productSpecificationInfoBean.getSupplierShopQuantity());
        estimateNextDialog.setList(otherShopStockCustomizeBean);
    }
    /**
     * Asks for a quantity and sends it as the new cart total for the selected row.
     */
    private void showEditInput() {

        final EditText editText = new EditText(mContext);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setFilters(new InputFilter[]{new CashierInputFilter(2)});
        editText.setTextColor(getResources().getColor(R.color.black));

        AlertDialog.Builder inputDialog = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));
        inputDialog.setTitle("修改数量").setIcon(android.R.drawable.ic_dialog_info).setView(editText)
                .setNegativeButton("取消", null);
        inputDialog.setPositiveButton("确定", (dialog, which) -> {
            String addCartNumStr = editText.getText().toString();
            // An empty box is taken as 0, which clears the row's cart quantity.
            if (BaseUtil.isEmpty(addCartNumStr)) {
                addCartNumStr = "0";
            }
            // Rounded to two decimals half-up, so an entry of 1.005 is sent as 1.01.
            BigDecimal addCartNum = new BigDecimal(addCartNumStr).setScale(2, BigDecimal.ROUND_HALF_UP);
            mPresenter.addWarningProductToCart_A(addCartNum);
            // The analytics call is inside the lambda so the dialog click is tracked after the
            // cart update is requested.
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });
        inputDialog.show();

    }

    private void addListener() {

        mBinding.setMyClick(this);


        // Shows the add-all button and clears the scrolling flag once no scroll event has occurred
        // for the delay.
        scrollRunnable = new Runnable() {
            @Override
            public void run() {
                // 滑动停止的操作
                showButton();
                isScrolling = false;
            }
        };

        mBinding.rvStockLack.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // 在一定延时后启动 scrollRunnable
                        scrollHandler.postDelayed(scrollRunnable, 300);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // Add-all is hidden while the list moves so it does not cover rows being
                        // scrolled.
                        hideButton();
                        isScrolling = true;
                        // 在用户开始拖动或者自动滑动时，移除之前的延时任务
                        scrollHandler.removeCallbacks(scrollRunnable);
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each scroll step while moving pushes the pending show back by another 300 ms.
                if (isScrolling) {
                    // 如果正在滑动，重置滑动结束的延时
                    scrollHandler.removeCallbacks(scrollRunnable);
                    scrollHandler.postDelayed(scrollRunnable, 300);
                }
            }
        });


    }
    private void hideButton() {
        mBinding.tvAddAll.setVisibility(View.GONE);
    }

    private void showButton() {
        mBinding.tvAddAll.setVisibility(View.VISIBLE);
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_productSearch:
            case R.id.ll_search:
                // Both search buttons reload from page 1 with the current box contents.
                showLoading();
                dropDownRefreshNet(true);
                break;
            case R.id.rl_purchaseMan:
                // Purchasers are fetched on each tap; loading is hidden in the request callbacks.
                showLoading();
                getWarehouseInCodeUserForKeywordList();
                break;
            case R.id.rl_orderType:
                orderTypeClick();
                break;
            case R.id.rl_salesDays:
                salesDaysClick();
                break;
            case R.id.ll_providerType:
                providerTypeClick();
                break;
            case R.id.tv_addAll:
                // Add-all needs at least one loaded row. The analytics call is repeated here
                // because the early return skips the one at the end.
                if (CollectionUtils.isEmpty(stockOutProductAdapter.getData())) {
                    showToast("无数据");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                editSalesDays();
                break;

            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 获取采购人列表
     */
    private void getWarehouseInCodeUserForKeywordList() {
        // Fetches purchasers on the io scheduler and handles the result on the main thread, where
        // the dialog is built.
        RetrofitUtil.getInstance().getWarehouseServer()
                .listPurchaseUserByNotDeleteSpe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<ListUserForKeywordBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<ListUserForKeywordBean>> resp) throws Exception {
                        hideLoading();
                        // Only code 100 counts as success; any other code shows the server
                        // message, and no dialog opens.
                        if (resp.getCode() == 100) {
                            ArrayList<ListUserForKeywordBean> list = resp.getContent();
                            // A null list is treated as empty, so the dialog still opens with just
                            // the two fixed entries.
                            if(null == list ){
                                list = new ArrayList<>();
                            }
                            conversionListData(list);
                            showPurchaseManDialog();
                        } else {
                            ToastUtils.show(resp.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        hideLoading();
                        ToastUtils.show(e.getMessage());

                    }
                });
    }

    /**
     * 转化筛选条件中支持的搜索列表数据
     *
     */
    private void conversionListData(List<ListUserForKeywordBean> list) {
        //采购负责人列表
        List<PurchasingPersonMulBean> purchasingPersonMulBeanList = new ArrayList<>();
        //全部
        PurchasingPersonMulBean purchasingPersonMulBeanAll = new PurchasingPersonMulBean();
        purchasingPersonMulBeanAll.setUserName("全部");
        purchasingPersonMulBeanAll.setProjectId("-1");
        purchasingPersonMulBeanList.add(purchasingPersonMulBeanAll);
        //未关联
        PurchasingPersonMulBean purchasingPersonMulBeanNotAssociate = new PurchasingPersonMulBean();
        purchasingPersonMulBeanNotAssociate.setUserName("未关联人");
        purchasingPersonMulBeanNotAssociate.setProjectId("0");

        purchasingPersonMulBeanList.add(purchasingPersonMulBeanNotAssociate);
        for (ListUserForKeywordBean inspectUserForKeywordBean : list) {
            PurchasingPersonMulBean purchasingPersonMulBean = new PurchasingPersonMulBean();
            purchasingPersonMulBean.setUserName(inspectUserForKeywordBean.getNickname());
            purchasingPersonMulBean.setProjectId(inspectUserForKeywordBean.getId() + "");
            purchasingPersonMulBeanList.add(purchasingPersonMulBean);
        }
        this.allPurchasingPersonList = purchasingPersonMulBeanList;
    }

    /**
     * Stores the chosen supplier's name, closes the dialog and reloads from page 1.
     */
    private void showSupplierSelectDialog() {
        SupplierSearchDialog searchDialog = new SupplierSearchDialog(getActivity());
        searchDialog.show();
        searchDialog.setOKButton((view, supplierInfo) -> {
            searchSupplierName = supplierInfo.getName();
            searchDialog.dismiss();
            showLoading();
            dropDownRefreshNet(true);
            return false;
        });
    }
    private void salesDaysClick() {
        MineWarnSalesDaysDialog currentProjectIdDialog = new MineWarnSalesDaysDialog(getActivity(), days)
                .setCancelable(true)
                .builder();
        // The chosen item's projectId carries the day value and its userName the label shown in
        // the filter bar.
        currentProjectIdDialog.setOnDialogItemClickListener(selectedwarehouseList -> {
            mBinding.tvSalesDays.setText(selectedwarehouseList.getUserName());
            days = selectedwarehouseList.getProjectId();
            showLoading();
            dropDownRefreshNet(true);
        });
        currentProjectIdDialog.show();
    }

    /**
     * The options' ids map to providerType values: "" for all, "0" for self-run, "1" for settled;
     * the current value is passed in so the dialog marks it.
     */
    private void providerTypeClick() {
        List<PurchasingPersonMulBean> purchasingPersonMulBeanList = new ArrayList<>();
        purchasingPersonMulBeanList.add(new PurchasingPersonMulBean("全部", ""));
        purchasingPersonMulBeanList.add(new PurchasingPersonMulBean("自营", "0"));
        purchasingPersonMulBeanList.add(new PurchasingPersonMulBean("入驻", "1"));
        MineSingleChoiceDialog currentProjectIdDialog = new MineSingleChoiceDialog(getActivity(), purchasingPersonMulBeanList, providerType, "入驻类型")
                .setCancelable(true)
                .builder();
        currentProjectIdDialog.setOnDialogItemClickListener(selectedwarehouseList -> {
            mBinding.tvProviderType.setText(selectedwarehouseList.getUserName());

            providerType = selectedwarehouseList.getProjectId();
            showLoading();
            dropDownRefreshNet(true);
        });
        currentProjectIdDialog.show();
    }

    private void orderTypeClick() {
        // 构造数据
        List<PurchasingPersonMulBean> purchasingPersonMulBeanList = new ArrayList<>();
        purchasingPersonMulBeanList.add(new PurchasingPersonMulBean("终端", "1"));
        purchasingPersonMulBeanList.add(new PurchasingPersonMulBean("KA", "2"));
        purchasingPersonMulBeanList.add(new PurchasingPersonMulBean("批发", "3"));
        // One option stands for three codes, so picking "终端" and "门店" gives orderTypes "1,4,5,6".
        purchasingPersonMulBeanList.add(new PurchasingPersonMulBean("门店", "4,5,6"));
        MineWarnOrderTypeMulDialog currentProjectIdDialog = new MineWarnOrderTypeMulDialog(getActivity(),
                selectedWarnOrderTypeList, purchasingPersonMulBeanList, "订单类型")
                .setCancelable(true)
                .builder();
        currentProjectIdDialog.setOnDialogItemClickListener(selectedwarehouseList -> {
            // An empty selection changes nothing, so at least one order type always stays applied.
            if (selectedwarehouseList.size() > 0) {
                List<String> ids = selectedwarehouseList.stream()
                        .map(PurchasingPersonMulBean::getProjectId)
                        .collect(Collectors.toList());
                selectedWarnOrderTypeList = ids;
                String onlyOne = selectedwarehouseList.get(0).getUserName();
                if (selectedwarehouseList.size() > 1) {
                    // With three choices the label shows the first name followed by "    +2".
                    String indicator = "    +" + (selectedwarehouseList.size() - 1);
                    UserHelper.changeTextColor(mBinding.tvOrderType, onlyOne, indicator, getResources().getColor(R.color.black));
                } else {
                    mBinding.tvOrderType.setText(onlyOne);
                }
                orderTypes = selectedwarehouseList.stream()
                        .map(PurchasingPersonMulBean::getProjectId)
                        .collect(Collectors.joining(","));
                showLoading();
                dropDownRefreshNet(true);
            }
        });
        currentProjectIdDialog.show();
    }

    private void showPurchaseManDialog() {
        // No dialog opens when the list has not been built.
        if(ObjectUtils.isEmpty(allPurchasingPersonList)||allPurchasingPersonList.size()<=0){
            //无数据时不弹框
            return ;
        }
        // Current choices are passed in so the dialog opens with them checked.
        PurchasingPersonMulDialog currentProjectIdDialog = new PurchasingPersonMulDialog(getActivity(),
                selectedPurchasingPersonList,allPurchasingPersonList,"采购负责人")
                .setCancelable(true)
                .builder();
        currentProjectIdDialog.setOnDialogItemClickListener(selectedwarehouseList -> {
            if (selectedwarehouseList.size() > 0) {
                List<String> ids = selectedwarehouseList.stream()
                        .map(PurchasingPersonMulBean::getProjectId)
                        .collect(Collectors.toList());
                selectedPurchasingPersonList = selectedwarehouseList;
                String onlyOne = selectedwarehouseList.get(0).getUserName();
                if (selectedwarehouseList.size() > 1) {
                    String indicator = "    +" + (selectedwarehouseList.size() - 1);
                    UserHelper.changeTextColor(mBinding.tvPurchaserName, onlyOne, indicator, getResources().getColor(R.color.black));
                } else {
                    mBinding.tvPurchaserName.setText(onlyOne);
                }
                // Choosing "全部" alongside anything else still clears the purchaser filter;
                // otherwise ids ["0","12"] become "0,12", with "0" selecting products that have no
                // purchaser.
                if(ids.contains("-1")){
                    purchaseUserIds = null;
                }else {
                    purchaseUserIds = ids.stream()
                            .collect(Collectors.joining(","));
                }
                showLoading();
                dropDownRefreshNet(true);
            }
        });
        currentProjectIdDialog.show();
    }

    /**
     * 获取商品信息过成功回调
     * @param productBean                   商品信息
     */
    @Override
    public void onGetProductInfoSuccess_A(ProductBean productBean) {
        if(productBean!=null){
            List<SpecificationBean> specificationBeanList = productBean.getSpecifications();
            if(null != specificationBeanList && specificationBeanList.size() >= 1){
                //商品详情图片为空时使用商品预览图
                String imageUrls = productBean.getProductDescriptionImageURLs();
                // Falls back to the preview image when the product has no description images.
                if(BaseUtil.isEmpty(imageUrls)){
                    imageUrls = productBean.getProductPreviewImageURL();
                }

                specificationBeanList.get(0).setAddCartNum(productSpecificationInfoBean.getAddCartNum());
                specificationBeanList.get(0).setMFragmentType(4);
                Intent specificationDetailIntent = new Intent(mContext, SpecificationDetailActivity.class);
                // REORDER_TO_FRONT reuses a running SpecificationDetailActivity instead of
                // stacking another.
                specificationDetailIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                specificationDetailIntent.putExtra("specificationBean", specificationBeanList.get(0));
                specificationDetailIntent.putExtra("productImgUrls", imageUrls);
                startActivity(specificationDetailIntent);
            }else {
                showToast("获取的商品信息为空");
            }
        }else {
            showToast("获取的商品信息为空");
        }
    }

    /**
     * 获取选择的子列表数据
     * @return                      实体类对象
     */
    @Override
    public MineWarnProductBean getSelectItemData_A() {
        return this.productSpecificationInfoBean;
    }

    @Override
    public ArrayList<Serializable> getShopCartList_A() {

        // Returns the cart list saved by getShopCartListSuccess_A under the same key.
        return (ArrayList) sharePreferenceUtil.getList(mContext, "shoppingCardProductList");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cart changes made on other screens show up when this fragment resumes.
        resetShopCartNumBySpecId();
    }

    @Override
    public void getShopCartListSuccess_A(ArrayList<ShopCartBean> shopCartBeanList) {

        // Saves the cart under the key that getShopCartList_A reads, then redraws the rows.
        sharePreferenceUtil.putList(mContext,"shoppingCardProductList",shopCartBeanList);

        stockOutProductAdapter.notifyDataSetChanged();

    }

    /**
     * Appends only on a load-more past page 1 that returns rows. An empty load-more shows a toast
     * and leaves page unchanged, so the next attempt asks for the same page. Any other result
     * replaces the list and starts over from page 1.
     */
    @Override
    public void onGetSuccess_A(ArrayList<MineWarnProductBean> stockLackLogList) {

        if (this.pullUpLoading && !this.dropDownRefresh) {
            if (page > 1) {
                if (null != stockLackLogList && stockLackLogList.size() >= 1) {
                    mineWarnProductList.addAll(stockLackLogList);
                } else {
                    showToast("没有更多数据了！");
                    return;
                }
            }
        } else {
            //重置搜索条件为下拉刷新，page置为1
            page = 1;
            mineWarnProductList = stockLackLogList;
        }
        // Trace: a refresh sets page to 1, so the next load-more asks for page 2; a non-empty page
        // 2 makes it 3.
        page++;
        stockOutProductAdapter.setData(mineWarnProductList);

    }

    /**
     * Nothing loads here; the first load starts from initWidget.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_mine_warn_product;
    }
}
