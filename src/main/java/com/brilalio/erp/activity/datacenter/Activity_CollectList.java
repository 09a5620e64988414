/*
 * Shows the followed-products list with paged loading, per-row cart quantity editing, product
 * detail and other-shop stock popups, and a floating cart button that can be dragged.
 * dropDownRefreshNet sets the page and mode flags and asks the presenter for a page. The
 * collect-list observer then replaces or appends rows, advances page and caches the list in
 * preferences under "TEM_COLLECT_LIST_DATA". The favorite event observer uses that cache to put
 * rows back. A row click stores the clicked bean in productSpecificationInfoBean before calling
 * the presenter, because the product info observer, the stock dialog and getSelectItemData_A all
 * read it. The cart button's touch listener records whether the last gesture was a tap or a drag,
 * and its click listener opens the cart only after a tap.
 */
package com.brilalio.erp.activity.datacenter;

import android.content.Intent;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.PurchaseCartActivity;
import com.brilalio.erp.activity.SpecificationDetailActivity;
import com.brilalio.erp.adapter.databinding.MineWarnProductAdapter;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.customize.OtherShopStockCustomizeBean;
import com.brilalio.erp.bean.datacenter.FavoriteProductOperationBean;
import com.brilalio.erp.bean.productcenter.MineWarnProductBean;
import com.brilalio.erp.bean.requestbean.MineWarnProductRequest;
import com.brilalio.erp.databinding.ActivityCollectListBinding;
import com.brilalio.erp.dialong.ShopSumStockDialog;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.helper.ShopCarDataUtils;
import com.brilalio.erp.mvvp.contract.datacenter.CollectListContract;
import com.brilalio.erp.mvvp.presenter.datacenter.CollectListPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.erp.utils.Util;
import com.brilalio.erp.views.InputNumWindow;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.KeyBoardUtil;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * 关注列表
 */
public class Activity_CollectList extends BaseActivity<CollectListPresenter, ActivityCollectListBinding> implements CollectListContract.View {

    /**
     * 拉取关注列表的时，分页
     */
    private int page = 1;
    /**
     * dropDownRefreshNet always sets this and pullUpLoading as opposites. The list observer reads
     * both to decide between replacing and appending.
     */
    private boolean dropDownRefresh;                    //是否是下拉刷新
    private boolean pullUpLoading;                      //是否是上拉加载

    private InputNumWindow inputNumWindow;             //输入框 采购数量
    private MineWarnProductAdapter stockOutProductAdapter;      //关注列表adapter
    /**
     * The rows shown so far: replaced on refresh, appended on load-more, and written to the
     * preference cache after each response.
     */
    private List<MineWarnProductBean> mineWarnProductList;
    /**
     * The last clicked row. It is null until a row is clicked, and it supplies the quantity to the
     * detail page, the data for the stock dialog and the return value of getSelectItemData_A.
     */
    private MineWarnProductBean productSpecificationInfoBean;

    /**
     * Built lazily on first use and then reused for every stock popup.
     */
    private ShopSumStockDialog estimateNextDialog;//门店库存弹窗

    /*购物车悬浮按钮*/
    private View content;           //获取根布局的
    /**
     * Starts as the full display height. The first pre-draw pass replaces it with the content
     * height minus dp_18 and the status bar height, and it is the lower limit for dragging the
     * cart button.
     */
    private int screenHeight;       //最后要获取的 不包含状态栏的屏幕高度
    private boolean hasMeasured = false;        //判断是否获取过屏幕的高度
    private int screenWidth;       //最后要获取的 屏幕宽度
    /**
     * Raw touch position at ACTION_DOWN. ACTION_UP compares against it to tell a tap from a drag.
     */
    private int downX;
    private int downY;
    /**
     * True when the last gesture on the cart button counted as a tap; only then does a click open
     * the cart.
     */
    private boolean clickormove = true;


    @Override
    protected CollectListPresenter createPresenter() {
        return new CollectListPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_collect_list;
    }


    @Override
    protected void initWidget() {
        // The empty state is shown until the first list response sets this from whether any rows
        // came back.
        mBinding.setIsHasContent(false);
        mBinding.managerAddTop.title.setText("关注列表");
        mineWarnProductList = new ArrayList<>();
        initRecyclerView();              //商品列表
        showLoading();
        // The cart list is requested with every list request, on open, on refresh and on
        // load-more.
        mPresenter.getShopCartProductList();                 //获取购物车数据
        dropDownRefreshNet(true);                   //获取关注列表
        mBinding.srlStockLackRefresh.setEnableLoadMore(true);
        mBinding.srlStockLackRefresh.setOnRefreshListener(refreshLayout -> {
            mPresenter.getShopCartProductList();              //获取购物车数据
            dropDownRefreshNet(true);
        });
        // Load-more passes false, so page is not reset and the next page is appended.
        mBinding.srlStockLackRefresh.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getShopCartProductList();              //获取购物车数据
            dropDownRefreshNet(false);
        });
        mBinding.setMyClick(this);


        // 获取activity 的根布局
       content = this.getWindow().findViewById(android.R.id.content);
        MyStatusBarUtil.setStatusBarMode(this, true, R.color.transparent);

        // 获取屏幕的宽度和高度
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // The listener stays registered and runs before every frame. hasMeasured limits the height
        // update to the first pass, and returning true lets drawing go ahead.
        content.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        if (!hasMeasured) {
                            // 获取activity 布局的高度, 一开始获取不准的 因为activity 的布局还没有完全绘制完成
                             screenHeight = content.getMeasuredHeight();
                            // For example, with content 2000 px, dp_18 of 54 px and a 72 px status
                            // bar, the drag limit becomes 2000 − 54 − 72 = 1874 px.
                            screenHeight = screenHeight - getResources().getDimensionPixelSize(R.dimen.dp_18) -  Util.getStatusBarHeight(Activity_CollectList.this);
                            hasMeasured = true;
                        }
                        return true;
                    }
                });

        addListener();

    }

    private void addListener() {
        // Returning false from onTouch lets the normal click still fire on a tap. During moves the
        // view is laid out again by hand.
        mBinding.llShopCart.setOnTouchListener(new View.OnTouchListener() {
            /**
             * 手指相对于button左上角的x坐标
             */
            int lastX;
            /**
             * 手指相对于button左上角的y坐标;
             */
            int lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 获取手指相对于屏幕左上角的x坐标
                        lastX = (int) event.getRawX();
                        // 获取手指相对于屏幕左上角的y坐标
                        lastY = (int) event.getRawY();

                        downX = lastX;
                        downY  = lastY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // 获取手指移动的x坐标
                        int currentX = (int) event.getRawX();
                        // 获取手指移动的y坐标
                        int currentY = (int) event.getRawY();
                        // 计算偏移量
                        int offsetX = currentX - lastX;
                        // The offset is measured from the previous move event, not from the down
                        // point, so each move shifts the view by only the latest finger delta.
                        int offsetY = currentY - lastY;
                        // 得到view距离左、上、右、下的坐标
                        int left = v.getLeft() + offsetX;
                        int top = v.getTop() + offsetY;
                        int right = v.getRight() + offsetX;
                        int bottom = v.getBottom() + offsetY;

                        // 不允许移出屏幕，如果到了屏幕边缘
                        if (left < 0) {
                            right = v.getWidth() + 0;
                            left = 0;
                        }
                        if (right > screenWidth) {
                            right = screenWidth;
                            left = right - v.getWidth();
                        }
                        if (top < 0) {
                            bottom = v.getHeight() + 0;
                            top = 0;
                        }
                        if (bottom > screenHeight) {
                            bottom = screenHeight;
                            top = bottom - v.getHeight();
                        }
                        // 注意虽然下面更改了坐标但是并没有显示更改坐标后的效果  必须调用layout方法更改坐标后或者重绘View才能显示更改后的样子

                        // 根据手指位置更改view坐标
                        v.layout(left, top, right, bottom);

                        // 重新保存手指坐标
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        int x = (int) (event.getRawX() - downX);
                        int y = (int) (event.getRawY() - downY);
                        int xChange = Math.abs(x);
                        int yChange = Math.abs(y);
                        // 判断是否有移动偏移量
                        if (xChange <= 5 && yChange <= 5) {
                            clickormove = true;
                            // 有移动偏移量
                        } else {
                            clickormove = false;
                        }
                        break;
                }
                return false;
            }
        });
        mBinding.llShopCart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // ACTION_UP is handled by the touch listener before the click is delivered, so
                // this flag reflects the gesture just finished.
                if (clickormove) {
                    // 点击事件
                    Intent intent = new Intent(mContext, PurchaseCartActivity.class);
                    startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        /*添加或编辑购物车*/
        mPresenter.getUpdateShopCartLive().observe(this, b -> stockOutProductAdapter.notifyDataSetChanged());

        /*获取关注列表*/
        mPresenter.getCollectListLive().observe(this, mineWarnProductList -> {
            // On load-more with page above 1, an empty or null result shows a toast and returns
            // before page++, so the next load-more asks for the same page again. On refresh the
            // result replaces the list. For example: refresh with page 1 gives page 2 after the
            // response, then load-more fetches page 2, appends it, and page becomes 3.
            if (pullUpLoading && !dropDownRefresh) {
                if (page > 1) {
                    if (mineWarnProductList == null || mineWarnProductList.size() < 1) {
                        showToast("没有更多数据了！");
                        return;
                    }
                    this.mineWarnProductList.addAll(mineWarnProductList); //加载更多
                }
            } else {
                page = 1;
                this.mineWarnProductList = mineWarnProductList;
            }
            page++;
            stockOutProductAdapter.setData(this.mineWarnProductList);
            mBinding.setIsHasContent(CollectionUtils.isNotEmpty(this.mineWarnProductList));
            //缓存数据
            SharePreferenceUtil.getInstense().putList(MyApplication.getContext(), "TEM_COLLECT_LIST_DATA", this.mineWarnProductList);
        });

        /*获取商品信息*/
        mPresenter.getProductInfoLive().observe(this, skuDetailBean -> {
            // Needs at least one specification, and only the first one is used. The quantity is
            // copied from the clicked row, so the row click must have stored
            // productSpecificationInfoBean before getProductInfo was called.
            if (skuDetailBean != null && skuDetailBean.getSpecifications() != null && skuDetailBean.getSpecifications().size() >= 1) {
                String productImgUrls = skuDetailBean.getProductDescriptionImageURLs();
                // When there are no description images, the preview image is passed instead.
                if (BaseUtil.isEmpty(productImgUrls)) {
                    productImgUrls = skuDetailBean.getProductPreviewImageURL();             //详情图为空，则设置为商品图片
                }
                skuDetailBean.getSpecifications().get(0).setAddCartNum(productSpecificationInfoBean.getAddCartNum());
                skuDetailBean.getSpecifications().get(0).setMFragmentType(4);
                Intent intent = new Intent(mContext, SpecificationDetailActivity.class);
                // REORDER_TO_FRONT brings an already open detail activity to the front instead of
                // stacking another one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);         //将已打开的页面提到最前
                intent.putExtra("specificationBean", skuDetailBean.getSpecifications().get(0));
                intent.putExtra("productImgUrls", productImgUrls);
                startActivity(intent);
            } else {
                showToast("获取的商品信息为空");
            }
        });

        //收藏商品
        LiveEventBus.get().with("FAVORITE_PRODUCT_LIVE", FavoriteProductOperationBean.class).observe(this,
                favoriteProductOperationBean -> {
                    // When isCollect is true with a spec id, the matching row is removed from the
                    // adapter. When it is false with a spec id and a non-empty cache, the cached
                    // rows whose id equals that spec id are put back through the adapter. Any
                    // exception, including one from reading the cache, is printed and ignored.
                    if (ObjectUtils.isNotEmpty(favoriteProductOperationBean)) {
                        try {
                            List<MineWarnProductBean> cacheList = sharePreferenceUtil.getList(this, "TEM_COLLECT_LIST_DATA");
                            if (favoriteProductOperationBean.isCollect() &&
                                    BaseUtil.isNotEmpty(favoriteProductOperationBean.getProductSpecificationId())) {     //从关注列表中删除
                                stockOutProductAdapter.filterBySpecificationId(favoriteProductOperationBean.getProductSpecificationId());
                            } else if (!favoriteProductOperationBean.isCollect() &&
                                    BaseUtil.isNotEmpty(favoriteProductOperationBean.getProductSpecificationId()) &&
                                    CollectionUtils.isNotEmpty(cacheList)) {                                                                       //缓存的数据
                                List<MineWarnProductBean> filterList = cacheList.stream()
                                        .filter(item -> favoriteProductOperationBean.getProductSpecificationId().equals(item.getId())).collect(Collectors.toList());
                                stockOutProductAdapter.addBySpecificationId(filterList, favoriteProductOperationBean.getProductSpecificationId());//重新填充到对应位置
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the page resumes, row quantities are set again from the cart data.
        resetShopCartNumBySpecId();
    }

    /**
     * 列表中的数字还原成跟购物车一致
     */
    private void resetShopCartNumBySpecId() {
        if (ObjectUtils.isNotEmpty(stockOutProductAdapter)) {
            List<MineWarnProductBean> list = stockOutProductAdapter.getData();
            if (CollectionUtils.isNotEmpty(list)) {
                for (MineWarnProductBean specBean : list) {
                    // The cart count string for each row id is parsed as a BigDecimal, so a text
                    // that is not a number would throw here.
                    String productCountInShopCart = ShopCarDataUtils.getInstance().getFromShopCarToNum(specBean.getId());
                    specBean.setAddCartNum(new BigDecimal(productCountInShopCart));
                }
                stockOutProductAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 下拉列表刷新
     */
    private void dropDownRefreshNet(boolean isFirst) {
        // true starts a refresh from page 1. false keeps the current page, which the last response
        // already advanced to the next one to load.
        if (isFirst) {
            page = 1;
            dropDownRefresh = true;
            pullUpLoading = false;
        } else {
            dropDownRefresh = false;
            pullUpLoading = true;
        }
        MineWarnProductRequest mineWarnProductRequest = new MineWarnProductRequest();
        // The other filters are sent as empty strings. Only the supplier name and product keyword
        // come from the two input fields.
        mineWarnProductRequest.setPurchaseUserIds("");
        mineWarnProductRequest.setAvailable("");
        mineWarnProductRequest.setIsAppDisplay("");
        mineWarnProductRequest.setSpecificationType("");
        mineWarnProductRequest.setOrderTypes("");
        mineWarnProductRequest.setSearchSupplierName(Objects.requireNonNull(mBinding.cetWarningProductKey.getText()).toString());
        mineWarnProductRequest.setProductKeyword(mBinding.cetProductSearch.getText().toString());
        mineWarnProductRequest.setDays("");
        // page is incremented only in the list observer after a response arrives, not here.
        mPresenter.getCollectList(page, mineWarnProductRequest);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Ending the loading state also stops the refresh and load-more indicators, so every
        // finished request closes them.
        loadFinish(); //刷新数据列表
    }

    private void loadFinish() {
        mBinding.srlStockLackRefresh.finishRefresh();
        // Load-more is closed after a 200 ms delay.
        mBinding.srlStockLackRefresh.finishLoadMore(200);
    }

    //关注商品列表
    private void initRecyclerView() {
        stockOutProductAdapter = new MineWarnProductAdapter(this);
        mBinding.rvStockLack.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvStockLack.setAdapter(stockOutProductAdapter);

        stockOutProductAdapter.setOnItemClickListener((view, productSpecificationInfoBean) -> {
            // Stored first, because the presenter's cart call can read it back through
            // getSelectItemData_A and the other branches use it.
            this.productSpecificationInfoBean = productSpecificationInfoBean;                       //将其参数值保存起来
            BigDecimal addCardNum = productSpecificationInfoBean.getAddCartNum();
            // A null quantity counts as 0.
            if (null == addCardNum) addCardNum = new BigDecimal(0);
            if (view.getId() == R.id.iv_add_specification_num) {              //加数量
                addCardNum = addCardNum.add(new BigDecimal(1));
                mPresenter.addWarningProductToCart_A(addCardNum);
            } else if (view.getId() == R.id.iv_sub_specification_num) {       //减数量
                // Decrementing never goes below zero: 3 becomes 2, 1 becomes 0, and 0.5 becomes 0
                // because it is below 1.
                addCardNum = addCardNum.compareTo(new BigDecimal(1)) >= 0 ? addCardNum.subtract(new BigDecimal(1)) : new BigDecimal(0);
                mPresenter.addWarningProductToCart_A(addCardNum);
            } else if (view.getId() == R.id.et_specification_num) {         //点击数量，自行输入
                // The current quantity, trimmed by subZeroAndDot to at most 2 decimals, is the
                // starting text of the input window.
                editPrice(DataHepler.subZeroAndDot(addCardNum.toString(), 2));
            } else if (view.getId() == R.id.ll_otherShopStock) {            //其他门店库存
                showShopStockDialog();
            } else {                                                        //商品详情
                // Any other view in the row opens the product detail; the answer arrives in the
                // product info observer.
                mPresenter.getProductInfo(String.valueOf(productSpecificationInfoBean.getProductId()), productSpecificationInfoBean.getId());
            }
        });
    }

    /**
     * 配置数量
     *
     * @param price
     */
    public void editPrice(String price) {
        // An already showing window is dismissed first, so only one input window is on screen.
        if (inputNumWindow != null && inputNumWindow.isShowing()) {
            inputNumWindow.dismiss();
        }
        inputNumWindow = new InputNumWindow(Activity_CollectList.this, "修改数量", price, "取消", "确认", true, 2, Integer.MAX_VALUE);
        inputNumWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        inputNumWindow.setOnItemViewClickListener(new InputNumWindow.OnItemViewClickListener() {
            @Override
            public void onDismiss() {
                // Waits 100 ms after dismissal, then hides the soft keyboard if it is still
                // showing.
                new Handler().postDelayed(() -> {
                    if (KeyBoardUtil.isSoftShowing(Activity_CollectList.this)) {
                        //隐藏软键盘
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
                    }
                }, 100);

            }
        });
        inputNumWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.input_num_sure:   //点击确认按钮
                        // The entered value comes from the confirm button's tag. A value equal to
                        // zero keeps the window open with a toast and tracks the click here, since
                        // this return skips the tracking at the end.
                        String num = view.getTag().toString();
                        BigDecimal qty = new BigDecimal(num);
                        if (qty.compareTo(new BigDecimal(0)) == 0) {
                            showToast("修改数量" + "必须大于0");
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        // Nonzero values are rounded half-up to 2 decimals before being sent, for
                        // example 1.235 becomes 1.24.
                        mPresenter.addWarningProductToCart_A(qty.setScale(2, BigDecimal.ROUND_HALF_UP));
                        inputNumWindow.dismiss();
                        break;
                    case R.id.input_num_cancel: //点击取消按钮
                        inputNumWindow.dismiss();
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /*门店库存弹窗*/
    private void showShopStockDialog() {
        if (estimateNextDialog == null) {
            estimateNextDialog = new ShopSumStockDialog(this).builder().setGravity(Gravity.CENTER);
        }
        // The dialog is reused, and it is refilled each time from the row clicked last.
        estimateNextDialog.setCancelable(true).show();
        OtherShopStockCustomizeBean otherShopStockCustomizeBean = new OtherShopStockCustomizeBean(productSpecificationInfoBean.getProductName(), productSpecificationInfoBean.getSpecificationName(), productSpecificationInfoBean.getProductBasicSpecificationId(), productSpecificationInfoBean.getProductPreviewImageURL(), productSpecificationInfoBean.getSupplierShopQuantity());
        estimateNextDialog.setList(otherShopStockCustomizeBean);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:                      //返回键
                finish();
                break;
            // Both search entries reload from page 1 using the current supplier and product
            // keywords.
            case R.id.ll_search:                    //搜索
            case R.id.ll_productSearch:             //搜索
                showLoading();
                dropDownRefreshNet(true);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Returns the row clicked last, or null before any row has been clicked.
     */
    @Override
    public MineWarnProductBean getSelectItemData_A() {
        return productSpecificationInfoBean;
    }
}
