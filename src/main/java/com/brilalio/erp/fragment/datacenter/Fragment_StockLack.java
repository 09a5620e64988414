/*
 * Shows one of two product lists chosen by the "type" argument: type 1 is the out-of-stock list,
 * with purchase marking and bulk actions, and any other type is the slow-selling list.
 * dropDownRefreshNet packs the filter fields into a StockScreenBean and sends it to the presenter.
 * Results come back through onGetStockLackListSuccess or onGetSuccess_A, which replace the rows on
 * page 1 and append them on later pages. A tapped row is kept in selectItemBean or
 * productSpecificationInfoBean, and the presenter reads it back through the getter callbacks
 * before it changes the cart count or fetches details for SpecificationDetailActivity. The cart
 * list is cached under "shoppingCardProductList", row counts are rebuilt from ShopCarDataUtils,
 * and LiveEventBus events from other screens update the filters and counts.
 */
package com.brilalio.erp.fragment.datacenter;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.SpecificationDetailActivity;
import com.brilalio.erp.activity.datacenter.Activity_Purchase;
import com.brilalio.erp.adapter.StockLacktAdapter;
import com.brilalio.erp.adapter.StockOutProductAdapter;
import com.brilalio.erp.base.databing.BaseFragment;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ProductSpecificationInfoBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.bean.TransferProductBean;
import com.brilalio.erp.bean.datacenter.StockScreenBean;
import com.brilalio.erp.databinding.FragmentStockLackBinding;
import com.brilalio.erp.helper.ShopCarDataUtils;
import com.brilalio.erp.mvvp.contract.StockLackCantract;
import com.brilalio.erp.mvvp.presenter.StockLackPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.CustomToast;
import com.brilalio.erp.utils.DateTimeUtils;
import com.brilalio.zdkworklib.filter.CashierInputFilter;
import com.brilalio.zdkworklib.listener.OnMultiClickListener;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Objects;

/**
 *
 * 缺货/滞销
 */
public class Fragment_StockLack extends BaseFragment<StockLackPresenter, FragmentStockLackBinding> implements StockLackCantract.View {
    /**
     * One-based page index: dropDownRefreshNet sets it to 1 on refresh and increments it on
     * load-more, and the result callbacks step it back when a later page is empty. The presenter
     * reads it through getPage.
     */
    private int page = 1;
    /**
     * Fixed page size, read by the presenter through getLimit.
     */
    private int limit = 10;
    private StockLacktAdapter adapter;
    private StockOutProductAdapter stockOutProductAdapter;
    /**
     * Holds the latest first page of out-of-stock rows; it is replaced only when page 1 arrives in
     * onGetStockLackListSuccess.
     */
    private ArrayList<TransferProductBean> data = new ArrayList<>();
    /**
     * Last tapped row of the out-of-stock list. The presenter reads it through getSelectItemData,
     * and STOCK_LACK_NUM_CHANGE events with fragment type 1 write a new count into it.
     */
    private TransferProductBean selectItemBean;
    /**
     * Last tapped row of the slow-selling list. The getter callbacks ending in _A read it, and
     * STOCK_LACK_NUM_CHANGE events with fragment type 0 write a new count into it.
     */
    private ProductSpecificationInfoBean productSpecificationInfoBean;

    /**
     * dropDownRefreshNet sets these two flags as a pair, one true and the other false, to record
     * whether the last request was a refresh or a load-more.
     */
    private boolean dropDownRefresh;
    private boolean pullUpLoading;

    //是否刷新
    private boolean refreshTag;

    /**
     * Read from the "type" argument. It stays 0 when the fragment has no arguments.
     */
    private int mType;
    /**
     * Both dates default in initWidget to today and six days ahead in yyyy-MM-dd form, and a
     * filter event can replace them.
     */
    private String startTime;
    private String endTime;

    //上架状态
    private String available = "1";
    //商品是否在商城显示
    private String isAppDisplay = "1";
    //规格类型
    private String specificationType = "";
    //商品类目id
    private String categoryId = "";

    //采购状态
    private String purchasestatus = "0";

    /**
     * Stays null until a STOCKSCREEN_CONDITION_CHANGE event supplies a value, so the first
     * requests send null for it.
     */
    private String isInStock;

    /**
     * Stores the list type under "type", which getPreviousParameter reads back in initWidget.
     */
    public static Fragment newInstance(int type) {
        Fragment fragment = new Fragment_StockLack();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected StockLackPresenter createPresenter() {
        return new StockLackPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_stock_lack;
    }

    @Override
    protected void initWidget() {
        // Must run first, because mType decides the hint, the adapter, the bottom bar and which
        // request dropDownRefreshNet sends.
        getPreviousParameter();
        startTime = DateTimeUtils.getDateTimeByCustomDays(0L, "add", "yyyy-MM-dd");
        endTime = DateTimeUtils.getDateTimeByCustomDays(6L, "add", "yyyy-MM-dd");
        // Type 1 clears available and isAppDisplay, so out-of-stock results are not limited by
        // listing or display state. The other type sends "1" for both.
        if (mType == 1) {
            //缺货
            mBinding.cetWarningProductKey.setHint("输入关键字搜索");
            available = "";
            isAppDisplay = "";
            initAdapterDate();
            mBinding.rlPurchaseBottom.setVisibility(View.VISIBLE);

        } else {
            //滞销
            mBinding.cetWarningProductKey.setHint("输入收件信息或关键字搜索");
            available = "1";
            isAppDisplay = "1";
            initStockOutProductAdapter();
            mBinding.rlPurchaseBottom.setVisibility(View.GONE);
        }
        // First load: page 1, with the default dates and an empty search key.
        dropDownRefreshNet(true);

        mBinding.srlStockLackRefresh.setEnableLoadMore(true);
        //刷新监听
        mBinding.srlStockLackRefresh.setOnRefreshListener(refreshLayout -> dropDownRefreshNet(true));
        //加载监听
        mBinding.srlStockLackRefresh.setOnLoadMoreListener(refreshLayout -> dropDownRefreshNet(false));

        //监听筛选条件改变，刷新数据
        LiveEventBus.get().with("STOCKSCREEN_CONDITION_CHANGE", StockScreenBean.class).observe(this, stockScreenBean -> {
            // Filters are applied only while setUserVisibleHint has marked this fragment visible,
            // so a hidden instance observing the same key ignores the event.
            if (stockScreenBean != null && refreshTag) {
                showLoading();
                this.available = stockScreenBean.getAvailable();
                this.isAppDisplay = stockScreenBean.getIsAppDisplay();
                this.specificationType = stockScreenBean.getSpecificationType();
                this.categoryId = stockScreenBean.getCategoryId();
                this.startTime = stockScreenBean.getStartTime();
                this.endTime = stockScreenBean.getEndTime();
                this.purchasestatus = stockScreenBean.getPurchasestatus();
                this.isInStock = stockScreenBean.getIsInStock();
                //重新绑定Adapter数据,以改变布局
                if (mType == 1) initAdapterDate();
                else initStockOutProductAdapter();

                // Reloads from page 1 so the new filters replace the old rows rather than being
                // appended to them.
                dropDownRefreshNet(true);
            }
        });

        //商品数量改变时更新列表
        LiveEventBus.get().with("STOCK_LACK_NUM_CHANGE", SpecificationBean.class).observe(this, specificationBean -> {
            if (specificationBean != null) {
                // onGetProductInfoSuccess methods stamp mType on the specification sent to the
                // detail screen, so the value echoed back here selects which stored row and
                // adapter to update.
                int mFragmentType = specificationBean.getMFragmentType();
                // The event updates the stored row in place. An event that arrives before any row
                // of that list was tapped is ignored.
                if (mFragmentType == 1 && ObjectUtils.isNotEmpty(selectItemBean) && null != selectItemBean) {
                    selectItemBean.setAddCartNum(specificationBean.getAddCartNum());
                    adapter.notifyDataSetChanged();
                } else if (mFragmentType == 0 && ObjectUtils.isNotEmpty(productSpecificationInfoBean) && null != productSpecificationInfoBean) {
                    productSpecificationInfoBean.setAddCartNum(specificationBean.getAddCartNum());
                    stockOutProductAdapter.notifyDataSetChanged();
                }
            } else {
                //收到空通知时刷新界面
                mBinding.srlStockLackRefresh.autoRefresh();
            }
        });

        addlistener();
    }

    /**
     * @param dropDown true 下拉刷新，false 上拉加载
     */
    private void dropDownRefreshNet(boolean dropDown) {
        if (dropDown) {
            page = 1;
            dropDownRefresh = true;
            pullUpLoading = false;
        } else {
            page++;
            dropDownRefresh = false;
            pullUpLoading = true;
        }
        StockScreenBean stockScreenBean = new StockScreenBean();
        stockScreenBean.setStartTime(startTime);
        stockScreenBean.setEndTime(endTime);
        stockScreenBean.setPurchasestatus(purchasestatus);
        stockScreenBean.setAvailable(available);
        stockScreenBean.setIsAppDisplay(isAppDisplay);
        stockScreenBean.setSpecificationType(specificationType);
        stockScreenBean.setCategoryId(categoryId);
        stockScreenBean.setIsInStock(isInStock);

        stockScreenBean.setSearchStr(mySearchKey);

        // Passing false stops getShopCartListSuccess from calling this method again. Only
        // addAllSuccess passes true, and the reload it starts passes false, so no loop forms.
        mPresenter.getShopCartProductList(false);

        // Type 0 asks for the slow-selling list and any other type asks for the out-of-stock list.
        if (mType == 0) {
            mPresenter.listStockOut_A(stockScreenBean);
        } else {
            mPresenter.getStockLackList(stockScreenBean);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        refreshTag = isVisibleToUser;
        if (isVisibleToUser) {
            StockScreenBean stockScreenBean = new StockScreenBean();
            stockScreenBean.setAvailable(available);
            stockScreenBean.setIsAppDisplay(isAppDisplay);
            stockScreenBean.setSpecificationType(specificationType);
            stockScreenBean.setCategoryId(categoryId);
            stockScreenBean.setIsInStock(isInStock);
            stockScreenBean.setStartTime(startTime);
            stockScreenBean.setEndTime(endTime);
            stockScreenBean.setPurchasestatus(purchasestatus);

            Activity_Purchase.setStockScreenBean(stockScreenBean);
            resetShopCartNumBySpecId();
        }
    }

    /**
     * 重新设置当前列表下商品数量信息
     */
    private void resetShopCartNumBySpecId() {
        // Rebuilds each row's added count from the cart helper for whichever adapters exist. The
        // helper must return a numeric string such as "0" or "2.5", because new BigDecimal throws
        // NumberFormatException on anything else.
        if (ObjectUtils.isNotEmpty(adapter)) {
            ArrayList<TransferProductBean> data = adapter.getData();
            if (ObjectUtils.isNotEmpty(data) && data.size() > 0) {
                for (TransferProductBean transferProductBean : data) {
                    String fromShopCarToNum = ShopCarDataUtils.getInstance().getFromShopCarToNum(transferProductBean.getProductSpecificationId());
                    //得到其中的已添加数量
                    transferProductBean.setAddCartNum(new BigDecimal(fromShopCarToNum));
                }
                adapter.notifyDataSetChanged();
            }
        }
        // Only one adapter is created per list type, so the missing one is skipped by the
        // emptiness check.
        if (ObjectUtils.isNotEmpty(stockOutProductAdapter)) {
            ArrayList<ProductSpecificationInfoBean> data = stockOutProductAdapter.getData();
            if (ObjectUtils.isNotEmpty(data) && data.size() > 0) {
                for (ProductSpecificationInfoBean productSpecificationInfoBean : data) {
                    String fromShopCarToNum = ShopCarDataUtils.getInstance().getFromShopCarToNum(productSpecificationInfoBean.getProductSpecificationId());
                    //得到其中的已添加数量
                    productSpecificationInfoBean.setAddCartNum(new BigDecimal(fromShopCarToNum));
                }
                stockOutProductAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void initLiveData() {
        // The presenter posts the row id after marking or unmarking a purchase. The adapter flips
        // that row's purchase status: false after marking and true after unmarking. An empty id
        // shows a retry message instead.
        super.initLiveData();
        mPresenter.getMarketStockLackSuccessLive().observe(this, id -> {
            //缺货标记采购成功
            if (ObjectUtils.isNotEmpty(id)) {
                adapter.setPurchasestatusById(id, false);
            } else {
                showToast("请重新操作");
            }
        });

        mPresenter.getDeleteStockLackSuccessLive().observe(this, id -> {
            //取消缺货标记
            if (ObjectUtils.isNotEmpty(id)) {
                adapter.setPurchasestatusById(id, true);
            } else {
                showToast("请重新操作");
            }
        });

    }


    /**
     * 搜索框内容改变监听
     */
    private boolean mBackSpace;
    /**
     * Length before each edit. afterTextChanged compares it with the new length to set mBackSpace.
     */
    private int mPreviousLength;
    /**
     * Text sent as the search string. Typing only updates it; nothing is requested until the
     * search button is clicked.
     */
    private String mySearchKey = "";


    private void addlistener() {
        //监听输入框内容改变
        mBinding.cetWarningProductKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //编辑框内容改变前，记下原来长度
                mPreviousLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable s) {
                //编辑框内容改变后，新的长度
                int newLength = s.length();
                //用新长度与原来长度作比较，如果新长度比原来长度小，则是删除操作
                mBackSpace = mPreviousLength > newLength;

                String toString = s.toString().trim();
                if (!TextUtils.isEmpty(toString)) {
                    if (!toString.equals("")) {
                        mySearchKey = s.toString();
                    } else {
                        mySearchKey = "";
                    }
                } else {
                    mySearchKey = "";
                }

            }
        });

        //搜索监听
        mBinding.llSearch.setOnClickListener(v -> {
            // Reads the box directly, untrimmed, and restarts from page 1 with the loading
            // indicator shown.
            mySearchKey = mBinding.cetWarningProductKey.getText().toString();
            showLoading();
            dropDownRefreshNet(true);
            // Reports the click to the analytics helper.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //全部加入采购车
        mBinding.llPurchaseBottom.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showAddAllDialogMessag("purchase");
            }
        });

        //全部标记已采购
        mBinding.llMarkPurchase.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showAddAllDialogMessag("markPurchase");
            }
        });
    }

    /**
     * 全部操作确认提示框
     */
    private void showAddAllDialogMessag(String operateType) {
        AlertView circleDialog = new AlertView("温馨提示", "markPurchase".equals(operateType) ? "是否将全部调货商品标记已采购？" : "是否将全部调货商品加入采购购物车？", "取消",
                new String[]{"确定"},
                null, getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Position 0 is the only entry in the button array, the confirm button, and only
                // it starts a bulk call.
                if (position == 0) {
                    if ("markPurchase".equals(operateType)) {
                        mPresenter.addAllMarketStockLack(available, isAppDisplay, mySearchKey, categoryId, startTime, endTime, purchasestatus);
                    } else {
                        mPresenter.addAllStockLack(available, isAppDisplay, mySearchKey, categoryId, startTime, endTime, purchasestatus);
                    }
                }
            }
        });
        circleDialog.show();
    }


    /**
     * 获取上一界面的参数
     */
    private void getPreviousParameter() {
        // Without arguments mType stays 0, which gives the slow-selling layout and request.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mType = arguments.getInt("type");
        }
    }

    /**
     * 滞销
     */
    private void initStockOutProductAdapter() {
        // Creating a new adapter replaces the previous one and its rows, so a later reload is
        // needed to fill it.
        stockOutProductAdapter = new StockOutProductAdapter(mContext, R.layout.item_stock_out_product);
        mBinding.rvStockLack.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvStockLack.setAdapter(stockOutProductAdapter);
        stockOutProductAdapter.setOnItemClickListener((view, position) -> {
            // The row is stored before any presenter call, because the presenter reads it back
            // through getSelectItemData_A, getProductId_A and getSpecificationId_A.
            productSpecificationInfoBean = stockOutProductAdapter.getItemData(position);
            BigDecimal addCartNum = productSpecificationInfoBean.getAddCartNum();
            // A missing count is treated as 0, so the first "+" sends 1.
            if (null == addCartNum)
                addCartNum = new BigDecimal(0);

            if (view.getId() == R.id.iv_add_specification_num) {
                //增加购物车数量监听
                addCartNum = addCartNum.add(new BigDecimal(1));
                mPresenter.addWarningProductToCart_A(addCartNum);

            } else if (view.getId() == R.id.iv_sub_specification_num) {
                //减少购物车数量监听
                if (addCartNum.compareTo(new BigDecimal(1)) >= 0) {
                    addCartNum = addCartNum.subtract(new BigDecimal(1));
                } else {
                    addCartNum = new BigDecimal(0);
                }
                mPresenter.addWarningProductToCart_A(addCartNum);
            } else if (view.getId() == R.id.et_specification_num) {
                //选中购物车数量监听
                showEditInput(productSpecificationInfoBean);
            } else {
                //跳转规格明细
                mPresenter.getProductInfo_A();
            }

        });
    }


    /**
     * 缺货
     */
    private void initAdapterDate() {
        // Out-of-stock rows use a TransferProductBean adapter, and the presenter calls without the
        // _A suffix.
        adapter = new StockLacktAdapter(getActivity(), R.layout.item_stock_lack);
        mBinding.rvStockLack.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvStockLack.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            // Stored first so the presenter and later callbacks such as onGetProductInfoSuccess
            // can read the tapped row.
            selectItemBean = adapter.getItemData(position);
            BigDecimal addCartNum = selectItemBean.getAddCartNum();
            if (null == addCartNum)
                addCartNum = new BigDecimal(0);

            if (view.getId() == R.id.iv_add_specification_num) {
                //增加购物车数量监听
                addCartNum = addCartNum.add(new BigDecimal(1));
                mPresenter.addWarningProductToCart(addCartNum);

            } else if (view.getId() == R.id.iv_sub_specification_num) {
                //减少购物车数量监听
                if (addCartNum.compareTo(new BigDecimal(1)) >= 0) {
                    addCartNum = addCartNum.subtract(new BigDecimal(1));
                } else {
                    addCartNum = new BigDecimal(0);
                }
                mPresenter.addWarningProductToCart(addCartNum);
            } else if (view.getId() == R.id.et_specification_num) {
                //选中购物车数量监听
                showEditInput(selectItemBean);
            } else if (view.getId() == R.id.tv_mark_procurement) {
                //标记采购按钮监听
                int purchaseStatus = selectItemBean.getPurchaseStatus();
                // Sends whether the row's purchase status is 1. The result arrives through the
                // initLiveData observers, which update that row by id.
                mPresenter.addMarketStockLack(selectItemBean.getId(), purchaseStatus == 1);
            } else {
                //跳转规格明细
                mPresenter.getProductInfo(selectItemBean.getProductId(), selectItemBean.getProductSpecificationId());
            }
        });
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
    public void onGetStockLackListSuccess(ArrayList<TransferProductBean> list) {
        //修改底部导航栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Sets the navigation bar colour to white each time a page arrives.
            getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(mContext, R.color.white));
        }
        // Page 1 replaces the rows, and null becomes an empty list. On later pages an empty result
        // steps page back, so with page 3 empty the next load-more asks for page 3 again.
        if (page == 1) {
            list = list == null ? new ArrayList<>() : list;
            data = list;
            adapter.setData(list);
        } else if (page > 1) {
            if (list == null || list.size() < 1) {
                page--;
                showToast("没有更多数据了！");
            } else {
                adapter.addData(list);
            }
        }
    }

    @Override
    public TransferProductBean getSelectItemData() {
        return selectItemBean;
    }

    @Override
    public void addCartSuccess() {
        // Reloads the cached cart, then redraws the out-of-stock list.
        mPresenter.getShopCartProductList(false);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void getShopCartListSuccess(ArrayList<ShopCartBean> list, boolean loadDataTag) {
        // Saves the cart to preferences, where getShopCartList and getShopCartList_A read it back
        // for the presenter.
        sharePreferenceUtil.putList(mContext, "shoppingCardProductList", list);

        if (adapter != null) adapter.notifyDataSetChanged();

        // True only after a bulk action, and it reloads page 1 so marked or added rows show their
        // new state.
        if (loadDataTag) {
            dropDownRefreshNet(true);
        }
    }

    @Override
    public void onGetProductInfoSuccess(ProductBean info) {
        //获取商品详情成功
        if (null == info || null == info.getSpecifications() || info.getSpecifications().size() < 1) {
            showToast("获取的商品信息为空");
            return;
        }
        String productImgurl = "";
        String productDescriptionImageURLs = info.getProductDescriptionImageURLs();
        // Uses the description image URLs when present and otherwise the preview image URL.
        if (BaseUtil.isEmpty(productDescriptionImageURLs)) {
            productImgurl = info.getProductPreviewImageURL();
        } else {
            productImgurl = productDescriptionImageURLs;
        }

        // Only the first specification is passed on. It carries the tapped row's count and mType,
        // which comes back in STOCK_LACK_NUM_CHANGE events. selectItemBean is set by the click
        // that led here.
        info.getSpecifications().get(0).setAddCartNum(selectItemBean.getAddCartNum());

        info.getSpecifications().get(0).setMFragmentType(mType);

        //跳转商品规格界面
        Intent specificationDetailIntent = new Intent(mContext, SpecificationDetailActivity.class);
        // Brings an existing SpecificationDetailActivity to the front instead of stacking a new
        // one.
        specificationDetailIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        specificationDetailIntent.putExtra("specificationBean", info.getSpecifications().get(0));
        specificationDetailIntent.putExtra("productImgUrls", productImgurl);
        startActivity(specificationDetailIntent);

    }

    @Override
    public ArrayList<Serializable> getShopCartList() {
        // Returns the list saved by getShopCartListSuccess, cast without a type check.
        return (ArrayList<Serializable>) sharePreferenceUtil.getList(mContext, "shoppingCardProductList");

    }

    @Override
    public void deleteCartSuccess() {
        //去除商品操作成功
        mPresenter.getShopCartProductList(false);

        adapter.notifyDataSetChanged();
    }


    @Override
    public void hideLoading() {
        super.hideLoading();
        // Ends both the refresh and the load-more animations whenever loading ends; the load-more
        // one finishes after a 100 ms delay.
        loadFinish();
    }

    /**
     * 加载结束
     */
    private void loadFinish() {
        if (mBinding.srlStockLackRefresh != null) {
            mBinding.srlStockLackRefresh.finishRefresh();
            mBinding.srlStockLackRefresh.finishLoadMore(100);
        }
    }

    @Override
    public String getSpecificationType() {
        return specificationType;
    }

    /**
     * Empty input counts as "0". The value is scaled to two decimals with HALF_UP, so "3" is sent
     * as 3.00. It applies to the row stored in productSpecificationInfoBean when it was tapped.
     */
    private void showEditInput(final ProductSpecificationInfoBean item) {
        EditText editText = new EditText(mContext);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setFilters(new InputFilter[]{new CashierInputFilter(2)});
        editText.setTextColor(getResources().getColor(R.color.black));

        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));
        builder.setTitle("修改数量").setIcon(android.R.drawable.ic_dialog_info).setView(editText).setNegativeButton(
                "取消", null);
        builder.setPositiveButton("确定", (di, i) -> {
            String money = editText.getText().toString();
            money = BaseUtil.isEmpty(money) ? "0" : money;
            mPresenter.addWarningProductToCart_A(new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP));

            SensorsDataAutoTrackHelper.trackDialog(di, i);
        });
        builder.show();
    }

    /**
     * Same dialog for the out-of-stock list. It sends through addWarningProductToCart, which acts
     * on selectItemBean.
     */
    private void showEditInput(final TransferProductBean item) {
        EditText editText = new EditText(getActivity());
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setFilters(new InputFilter[]{new CashierInputFilter(2)});
        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));
        builder.setTitle("修改数量").setIcon(android.R.drawable.ic_dialog_info).setView(editText).setNegativeButton(
                "取消", null);
        builder.setPositiveButton("确定", (di, i) -> {
            String money = editText.getText().toString();
            money = BaseUtil.isEmpty(money) ? "0" : money;
            mPresenter.addWarningProductToCart(new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP));
            SensorsDataAutoTrackHelper.trackDialog(di, i);
        });
        builder.show();
    }


    @Override
    public void onGetProductInfoSuccess_A(ProductBean info) {
        if (null == info || null == info.getSpecifications() || info.getSpecifications().size() < 1) {
            showToast("获取的商品信息为空");
            return;
        }
        String productImgurl = "";
        String productDescriptionImageURLs = info.getProductDescriptionImageURLs();
        if (BaseUtil.isEmpty(productDescriptionImageURLs)) {
            productImgurl = info.getProductPreviewImageURL();
        } else {
            productImgurl = productDescriptionImageURLs;
        }

        info.getSpecifications().get(0).setAddCartNum(productSpecificationInfoBean.getAddCartNum());
        info.getSpecifications().get(0).setMFragmentType(mType);

        //跳转商品规格界面
        Intent specificationDetailIntent = new Intent(mContext, SpecificationDetailActivity.class);
        specificationDetailIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        specificationDetailIntent.putExtra("specificationBean", info.getSpecifications().get(0));
        specificationDetailIntent.putExtra("productImgUrls", productImgurl);
        startActivity(specificationDetailIntent);

    }

    @Override
    public String getProductId_A() {
        // Requires a slow-selling row to have been tapped, because productSpecificationInfoBean is
        // null until then.
        return productSpecificationInfoBean.getProductId();
    }

    @Override
    public String getSpecificationId_A() {
        return productSpecificationInfoBean.getProductSpecificationId();
    }

    @Override
    public ProductSpecificationInfoBean getSelectItemData_A() {
        return productSpecificationInfoBean;
    }

    @Override
    public ArrayList<Serializable> getShopCartList_A() {
        return (ArrayList<Serializable>) sharePreferenceUtil.getList(mContext, "shoppingCardProductList");

    }

    @Override
    public void addCartSuccess_A() {
        // Reloads the cached cart, then redraws the slow-selling list.
        mPresenter.getShopCartProductList(false);

        stockOutProductAdapter.notifyDataSetChanged();

    }

    @Override
    public void deleteCartSuccess_A() {
        //去除商品操作成功
        mPresenter.getShopCartProductList(false);

        stockOutProductAdapter.notifyDataSetChanged();
    }


    /**
     * 全部采购完成回调
     */
    @Override
    public void addAllSuccess() {
        CustomToast.show(mContext, "操作成功", 2000);
        // Passes true so that, once the cart is reloaded, getShopCartListSuccess also reloads page
        // 1.
        mPresenter.getShopCartProductList(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        //重新设置当前列表下商品数量信息
        resetShopCartNumBySpecId();
    }

    @Override
    public void getShopCartListSuccess_A(ArrayList<ShopCartBean> list) {
        // Saves the cart and redraws the slow-selling list without reloading it.
        sharePreferenceUtil.putList(mContext, "shoppingCardProductList", list);

        stockOutProductAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetSuccess_A(ArrayList<ProductSpecificationInfoBean> list) {
        // Uses the same paging rules as onGetStockLackListSuccess, but does not keep the rows in
        // data.
        if (page == 1) {
            list = list == null ? new ArrayList<>() : list;
            stockOutProductAdapter.setData(list);
        } else if (page > 1) {
            if (list == null || list.size() < 1) {
                page--;
                showToast("没有更多数据了！");
            } else {
                stockOutProductAdapter.addData(list);
            }
        }
    }


}
