package com.brilalio.erp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.datacenter.PhotoBrowserActivity;
import com.brilalio.erp.adapter.ProductScokeAdapter;
import com.brilalio.erp.adapter.WarehouseAdapter;
import com.brilalio.erp.adapter.datacenter.HumorImgAndVideoAdpter;
import com.brilalio.erp.base.BannerImageLoader;
import com.brilalio.erp.base.ThreadPool;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.AdjustStockDataCenter;
import com.brilalio.erp.bean.CityQuantitySnapshotPO;
import com.brilalio.erp.bean.InStockSpeicificationBean;
import com.brilalio.erp.bean.OrderSnapshotSpecificationBean;
import com.brilalio.erp.bean.OtherShopQuantityBean;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.RefundProdctBean;
import com.brilalio.erp.bean.SpecialPriceBean;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.bean.SpecificationWarehouseListBean;
import com.brilalio.erp.bean.UpdateSalesPriceParamsBean;
import com.brilalio.erp.bean.UpdateStockParamsBean;
import com.brilalio.erp.bean.WarehouseBean;
import com.brilalio.erp.bean.WarehouseLocationInfo;
import com.brilalio.erp.bean.audit.SlaveShopEstimateCostBean;
import com.brilalio.erp.bean.customize.OtherShopStockCustomizeBean;
import com.brilalio.erp.bean.datacenter.HumorImgAndVideoBean;
import com.brilalio.erp.bean.datacenter.IncomeBean;
import com.brilalio.erp.bean.datacenter.PurchaseRefundSnapshotVO;
import com.brilalio.erp.bean.datacenter.SpecificationOperationTypeBean;
import com.brilalio.erp.bean.datacenter.TradePriceBean;
import com.brilalio.erp.bean.productcenter.OrderNotRepurchasedBean;
import com.brilalio.erp.bean.productcenter.ProductCrawlerVO;
import com.brilalio.erp.bean.response.StockRecordInfoResponse;
import com.brilalio.erp.bean.temquery.TemShopCartUpdateNumBean;
import com.brilalio.erp.config.BaseConfig;
import com.brilalio.erp.config.PurchaseStockStatusConfig;
import com.brilalio.erp.databinding.ActivitySpecificationDetailBinding;
import com.brilalio.erp.databinding.ItemNotRepurchasedBinding;
import com.brilalio.erp.databinding.ItemSpecificationDetailOrderBinding;
import com.brilalio.erp.dialong.EstimateNextDialog;
import com.brilalio.erp.dialong.ProductDialogFragment;
import com.brilalio.erp.dialong.ShopSumStockDialog;
import com.brilalio.erp.dialong.WaitStockDialogFragment;
import com.brilalio.erp.dialong.datacenter.SalesVolumeDialogFragment;
import com.brilalio.erp.dialong.goods.AdjustStockDetailsDialog;
import com.brilalio.erp.dialong.goods.ProductCrawlerDialog;
import com.brilalio.erp.dialong.goods.UpdateSpecialPriceDialog;
import com.brilalio.erp.dict.OrderStatus;
import com.brilalio.erp.dict.stockrecord.StockRecordSubType;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.helper.LineChartManager;
import com.brilalio.erp.helper.OnlyLineChartManager;
import com.brilalio.erp.helper.ShopCarDataUtils;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.helper.datacenter.PurchaseInDetailsHelper;
import com.brilalio.erp.mvvp.contract.SpecificationDetailContract;
import com.brilalio.erp.mvvp.presenter.SpecificationDetailPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateTimeUtils;
import com.brilalio.erp.utils.DateUtil;
import com.brilalio.erp.utils.LengthFilter;
import com.brilalio.erp.utils.TimeUtils;
import com.brilalio.erp.views.ActionSheet;
import com.brilalio.erp.views.InstantAutoComplete;
import com.brilalio.zdkworklib.filter.CashierInputFilter;
import com.brilalio.zdkworklib.photoview.LQRPhotoSelectUtils;
import com.brilalio.zdkworklib.utils.BitmapUtil;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.DecimalUtil;
import com.brilalio.zdkworklib.utils.KeyBoardUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.brilalio.zdkworklib.xtablayout.XTabLayout;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.android.material.appbar.AppBarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.vector.update_app.utils.permission.StoragePermissionUtils;
import com.youth.banner.Transformer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 商品详情
 */
public class SpecificationDetailActivity extends BaseActivity<SpecificationDetailPresenter, ActivitySpecificationDetailBinding>
        implements SpecificationDetailContract.View {
    /**
     * Message codes for MyHandler. BitmapDealWorkerTask sends SHANG_PORESS with the tile position
     * in arg1, and the handler then redraws that one tile in the photo grid.
     */
    private static final int SHANG_SUCCESS = 12;
    private static final int SHANG_PORESS = 13;
    /**
     * Sent 200 ms after the photo helper delivers a new image. On receipt, MyHandler starts
     * compression for the paths in selectedImgPaths.
     */
    public static final int HANDLER_UPLOAD_SUCCESS = 10010;
    private static final int SHOW_PHOTO_HANDER = 101;

    /**
     * Warehouse picker inside whichever loss or profit dialog was opened last. It is reassigned
     * each time such a dialog opens, and OnGetWarehouseListSuccess attaches its adapter to the
     * current one.
     */
    private InstantAutoComplete mInstantAutoComplete;

    /**
     * Tab titles in display order. onTabSelected matches a tab by comparing its text with these
     * entries, so index 0 to 5 map to PRODUCT_TYPE "0", "2", "3", "4", "5" and "6". The sixth
     * entry exists only when the lost-user permission is granted.
     */
    private List<String> multiples;

    /**
     * Specification on screen. It starts as the intent extra, is replaced by the first
     * specification of the product response, is read by the presenter through getSelectItemData,
     * and is returned as the activity result on exit.
     */
    private SpecificationBean specificationBean;

    // 商品类型 0 销售明细,2 进货列表 3 退货列表 4，库存调整 5 采购退货 6 流失用户列表
    private String PRODUCT_TYPE = "0";

    /**
     * One-based page of the tab list. dropDownRefreshNet resets it to 1 or increments it. A result
     * handler steps it back when a later page comes back empty, so the next load-more asks for the
     * same page again: page 3 empty sets page to 2, and the next pull requests 3 again.
     */
    private int page = 1;

    /**
     * History window in days, either 7 or 30, switched by the two range buttons. The presenter
     * reads it through getDateRange when dailySpecificationInfo runs.
     */
    private int dateRange = 7;

    /**
     * Chart helpers created in initView. lineChartManager3 draws the stock-record chart,
     * onlyLineChartManager draws stock against sales, and onlyLineChartManager2 draws cost against
     * price. The chart callbacks need initView to have run first.
     */
    private LineChartManager lineChartManager3;
    private OnlyLineChartManager onlyLineChartManager;
    private OnlyLineChartManager onlyLineChartManager2;

    /**
     * Set on ACTION_UP by the cart's touch listener. The click listener, which runs after it,
     * opens the cart only while this is true, so a drag does not also count as a tap.
     */
    private boolean clickormove = true;
    /**
     * Full product response. It stays null until onGetSpecificationInfoSuccess and is handed to
     * the stock, wait-stock, crawler and shop-stock dialogs.
     */
    private ProductBean productBeans;
    private ProductScokeAdapter productScokeAdapter;
    private ProductDialogFragment productDialogFragment;
    private WaitStockDialogFragment waitStockDialogFragment;
    private SalesVolumeDialogFragment salesVolumeDialogFragment;
    private ProductCrawlerDialog productCrawlerDialog;
    /**
     * Holds a ShopSumStockDialog. It is built on first use and reused afterwards.
     */
    private ShopSumStockDialog estimateNextDialog;
    UpdateSpecialPriceDialog updateSpecialPriceDialog;
    /**
     * downX and downY keep the raw position where the finger touched the floating cart.
     * screenWidth and screenHeight bound the drag; the height starts as the display height and is
     * replaced by the content area height on the first pre-draw.
     */
    private int downX, downY, screenWidth, screenHeight;
    /**
     * Ensures the content height is read once, on the first pre-draw pass only.
     */
    private boolean hasMeasured = false;
    private View content;
    /**
     * Per-shop estimated costs, taken from the specification or from
     * listSlaveShopEstimateCostSuccess. The expected-price row opens its dialog only when this
     * holds more than one entry.
     */
    private List<SlaveShopEstimateCostBean> slaveShopEstimateCostBeans = new ArrayList<>();
    /**
     * Comma-separated image URLs from the intent; initBanner splits them into banner pages.
     */
    private String productImgUrls;
    /**
     * Intent flag. When true, initData also requests the shopping cart so the quantity controls
     * can show the current count.
     */
    private boolean needQuestShopCart;
    /**
     * Fragment type copied from the intent's specification. It is written back onto
     * specificationBean before returning, so the result carries it even after the bean has been
     * replaced by the one from the product response.
     */
    private int mfragmentType;
    /**
     * Grid adapter for the photos in the loss and profit dialogs. Each dialog creates a new one
     * over the shared lists field.
     */
    private HumorImgAndVideoAdpter humorImgAndVideoAdpter;
    /**
     * Photo tiles shown in the grid. onFinish appends to lists, picturePaths and selectedImgPaths
     * together, and MyImageDeleteItem removes the same index from them, so their positions stay
     * aligned.
     */
    private ArrayList<HumorImgAndVideoBean> lists = new ArrayList<>();
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;
    /**
     * Original local paths, used to preview photos at full size.
     */
    private ArrayList<String> picturePaths = new ArrayList<String>();
    /**
     * Paths sent with the stock adjustment. BitmapDealWorkerTask swaps each source path for its
     * compressed path once compression finishes.
     */
    private ArrayList<String> selectedImgPaths = new ArrayList<String>();
    /**
     * Main-thread handler for photo messages. It keeps only a weak reference to this activity.
     */
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Id of the warehouse chosen in the loss or profit dialog, kept as a string. It is set by the
     * picker, or set automatically when there is one warehouse, and cleared on cancel and in
     * onUpdateSalesPriceSuccess. Confirm refuses an empty value.
     */
    private String warehouseId;
    /**
     * Adapter behind the warehouse picker; OnGetWarehouseListSuccess replaces it on each warehouse
     * response.
     */
    private WarehouseAdapter warehouseAdapter;

    @Override
    protected SpecificationDetailPresenter createPresenter() {
        return new SpecificationDetailPresenter();
    }

    /**
     * Sizes the banner, sets up paging and the draggable cart, builds the tabs, binds click
     * handling and preferences, and requests an upload token. It runs before initData, so the
     * views exist before any data arrives.
     */
    @Override
    protected void initWidget() {
        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        ViewGroup.LayoutParams layoutParams = mBinding.productImgBanner.getLayoutParams();
        // The banner height is four fifths of the screen width, using integer division; for
        // example, a width of 1080 gives 864.
        layoutParams.height = (width * 4) / 5;
        mBinding.productImgBanner.setLayoutParams(layoutParams);
        // Pull-to-refresh is turned off. A list reloads from page 1 when its tab is selected or
        // when initView runs.
        mBinding.srlRefundListRefresh.setEnableRefresh(false);
        // 跟随列表是否滑倒底部判断是否加载更多
        mBinding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Load-more is enabled only when the header is fully collapsed. With a scroll range of
            // 600, an offset of -600 enables it, and an offset of -599 disables it.
            if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                mBinding.srlRefundListRefresh.setEnableLoadMore(true);
            } else {
                mBinding.srlRefundListRefresh.setEnableLoadMore(false);
            }
        });
        // A load-more gesture requests the next page of the tab that is currently selected.
        mBinding.srlRefundListRefresh.setOnLoadMoreListener(refreshLayout -> {
            dropDownRefreshNet(false);
        });
        // The content view supplies the lower drag bound once it has been measured.
        content = getWindow().findViewById(Window.ID_ANDROID_CONTENT);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        //首次绘制前取内容区域高度作为拖拽的下边界
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // onPreDraw runs before every frame. The flag limits the height read to the first
                // frame, and returning true lets that frame draw.
                if (!hasMeasured) {
                    screenHeight = content.getMeasuredHeight();
                    hasMeasured = true;
                }
                return true;
            }
        });
        // The tabs are added before addListener attaches the selection listener. initView requests
        // the first list page itself through dropDownRefreshNet.
        initTabLayoutViewPager();
        addListener();
        mBinding.setMyClick(this);
        mBinding.setSharePreferenceUtil(sharePreferenceUtil);
        mPresenter.getUploadToken();
    }

    /**
     * Sets page from isRefresh, to 1 for a reload or one more for load-more, and then sends the
     * request that belongs to PRODUCT_TYPE. The sales, in-stock and lost-user tabs clear the rows
     * on page 1 here. The refund, stock-record and purchase-refund tabs clear them in their result
     * handlers. The ids are parsed from bean strings, so a non-numeric id throws
     * NumberFormatException.
     */
    private void dropDownRefreshNet(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        // The text is reset on every call, because the no-permission branch replaces it with a
        // different message.
        mBinding.tvNoData.setText("暂无数据");
        switch (PRODUCT_TYPE) {
            case "0"://销售明细
                if (page == 1) {
                    mBinding.llSpecificationDetailOrderList.removeAllViews();
                    mBinding.tvNoData.setVisibility(View.VISIBLE);
                }
                // Without the snapshot permission no request is sent. The list is cleared and the
                // refresh and load-more indicators are stopped here, because no response will
                // arrive to stop them.
                if (sharePreferenceUtil.getKeyValuePermission("DELIVERY_ORDER_PRODUCT_SNAPSHOT_PAGES")) {
                    mPresenter.getSpecificationOrderList(page);
                } else {
                    mBinding.llSpecificationDetailOrderList.removeAllViews();
                    mBinding.tvNoData.setVisibility(View.VISIBLE);
                    mBinding.tvNoData.setText("没有权限");
                    hideRefresh();
                    hideLoadMore();
                }
                break;
            // No tab maps to "1" in onTabSelected. This request is answered through
            // onGetOrderDltListSuccess, which uses the same renderer as the sales list.
            case "1":
                mPresenter.getSpecificationDltOrderList(page);
                break;
            case "2"://进货列表
                if (page == 1) {
                    mBinding.llSpecificationDetailOrderList.removeAllViews();
                    mBinding.tvNoData.setVisibility(View.VISIBLE);
                }
                mPresenter.getSpecificationInStockList(page);
                break;
            case "3"://退货列表
                // Refund rows use a page size of 10, with product, specification and shop ids
                // taken from the current specification.
                mPresenter.getRefundProductSearch(page, 10,
                        Integer.parseInt(specificationBean.getProductId()),
                        specificationBean.getSpecificationId(),
                        Integer.parseInt(specificationBean.getShopId()));
                break;
            case "4"://库存调整
                // Stock records are keyed by the basic product and basic specification ids, not by
                // the shop specification id used by the refund tab.
                mPresenter.getStockRecordDataCenter(page, 10,
                        Integer.parseInt(specificationBean.getProductBasicInfoId()),
                        specificationBean.getProductBasicSpecificationId(),
                        Integer.parseInt(specificationBean.getShopId()));
                break;
            case "5"://采购退货
                mPresenter.listPurchaseRefundSnapshotPaging(page, 10,
                        Long.parseLong(specificationBean.getSpecificationId()));
                break;
            case "6"://流失用户
                if (page == 1) {
                    mBinding.llSpecificationDetailOrderList.removeAllViews();
                    mBinding.tvNoData.setVisibility(View.VISIBLE);
                }
                mPresenter.notRepurchasedPages(page, 10, Long.parseLong(specificationBean.getSpecificationId()));
                break;
            default:
                break;
        }
    }

    /**
     * Builds the tab titles and adds one tab per title. The lost-user tab is appended last and
     * only with its permission, which keeps indexes 0 to 4 the same whether or not the permission
     * is granted.
     */
    private void initTabLayoutViewPager() {
        multiples = new ArrayList<>();
        multiples.add("销售明细");
        multiples.add("进货列表");
        multiples.add("退货列表");
        multiples.add("库存调整");
        multiples.add("采购退货");
        if (sharePreferenceUtil.getKeyValuePermission("NO_ORDER_NOT_REPURCHASED_PERMISSION")) {
            // The title contains a line break. onTabSelected compares against this same string, so
            // the match still works.
            multiples.add("流失用户\n列表");
        }
        for (String name : multiples) {
            XTabLayout.Tab mTab = mBinding.xTablayout.newTab();
            mTab.setText(name);
            mBinding.xTablayout.addTab(mTab);
        }

    }

    /**
     * Attaches the drag and tap handling for the floating cart button and the tab-selection
     * handler.
     */
    private void addListener() {
        //监听购物车拖拽功能
        mBinding.includeBottom.llShopCart.setOnTouchListener(new View.OnTouchListener() {

            // Raw pointer position from the previous event, so each move shifts the view by the
            // change since that event rather than since the press.
            int lastX, lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //记录按下位置
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        downX = lastX;
                        downY = lastY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //获取移动距离。后面准备修改视图位置
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;

                        int left = v.getLeft() + dx;
                        int top = v.getTop() + dy;
                        int right = v.getRight() + dx;
                        int bottom = v.getBottom() + dy;
                        //设置不能出界
                        if (left < 0) {
                            left = 0;
                            right = left + v.getWidth();
                        }
                        if (right > screenWidth) {
                            right = screenWidth;
                            left = right - v.getWidth();
                        }
                        if (top < 0) {
                            top = 0;
                            bottom = top + v.getHeight();
                        }
                        if (bottom > screenHeight) {
                            bottom = screenHeight;
                            top = bottom - v.getHeight();
                        }
                        //不能移出屏幕
                        v.layout(left, top, right, bottom);
                        //记录最后坐标
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        int x, y;
                        x = (int) (event.getRawX() - downX);
                        y = (int) (event.getRawY() - downY);
                        // A gesture counts as a tap when the finger ends within 5 px of the press
                        // on both axes. A move of (3, 4) is a tap; a move of (6, 0) is a drag.
                        if (Math.abs(x) <= 5 && Math.abs(y) <= 5) {
                            clickormove = true;
                        } else {
                            clickormove = false;
                        }
                        break;
                }
                // Returning false lets the view's own click handling run after this listener, and
                // clickormove then decides whether that click opens the cart.
                return false;
            }
        });
        mBinding.includeBottom.llShopCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart opens only when the last gesture was judged a tap on ACTION_UP.
                if (clickormove) {
                    Intent intent = new Intent(SpecificationDetailActivity.this, PurchaseCartActivity.class);
                    startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.xTablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The tab is identified by its title text. Any selection reloads page 1 through
                // dropDownRefreshNet. Index 5 is reached only when the lost-user tab exists,
                // because the five earlier titles are tested first.
                String name = (String) tab.getText();
                if (name.equals(multiples.get(0))) {
                    PRODUCT_TYPE = "0";
                } else if (name.equals(multiples.get(1))) {
                    PRODUCT_TYPE = "2";
                } else if (name.equals(multiples.get(2))) {
                    PRODUCT_TYPE = "3";
                } else if (name.equals(multiples.get(3))) {
                    PRODUCT_TYPE = "4";
                } else if (name.equals(multiples.get(4))) {//采购退货
                    PRODUCT_TYPE = "5";
                } else if (name.equals(multiples.get(5))) {//流失用户
                    PRODUCT_TYPE = "6";
                }
                dropDownRefreshNet(true);

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }

    /**
     * Reuses one dialog fragment instance. If it is still added, it is removed before show,
     * because showing an already added fragment fails. The current product and specification are
     * set before each show.
     */
    private void showProductDialogFragment(final ProductBean productBean, final SpecificationBean specificationBean) {
        if (productDialogFragment == null) {
            productDialogFragment = new ProductDialogFragment();
        }
        if (productDialogFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(productDialogFragment).commit();
        }
        productDialogFragment.setProductBean(productBean);
        productDialogFragment.setSpecificationBean(specificationBean);
        productDialogFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Stops the screen when the intent has no specification. Otherwise it starts the banner from
     * intent data at once, saves the fragment type, and asks for product info, whose answer comes
     * back through onGetSpecificationInfoSuccess.
     */
    @Override
    protected void initData() {
        mBinding.includeTitle.title.setText("商品详情");
        SpecificationBean item = (SpecificationBean) getIntent().getSerializableExtra("specificationBean");
        if (item == null) {
            finish();
            return;
        }
        productImgUrls = getIntent().getStringExtra("productImgUrls");
        needQuestShopCart = getIntent().getBooleanExtra("needQuestShopCart", false);
        initBanner();
        mfragmentType = item.getMFragmentType();
        specificationBean = item;
        mPresenter.getProductInfo(item.getProductId(), item.getSpecificationId());
        // The cart request is made only when the caller asked for it. Its result arrives through
        // getShopCartProductListLive.
        if (needQuestShopCart)
            mPresenter.getShopCartProductList();
    }

    /**
     * Renders a specification into the bound layout and rebuilds the dynamic rows. It writes "0"
     * into several empty string fields of the item, so later BigDecimal parsing does not fail; new
     * BigDecimal("") would throw. It then starts both chart requests and page 1 of the current
     * tab.
     */
    private void initView(SpecificationBean item) {
        mBinding.setIsCollect(item.isAdminFavoriteProduct());
        mBinding.setSpecificationBean(item);
        mBinding.tvItemCurrentStock.setTextColor(mContext.getResources().getColor(R.color.black));

        // Stock turns red below the warning threshold or at zero or below. Quantity 3 with
        // threshold 5 is red; quantity 0 with threshold 0 is also red.
        if ((item.getQuantity() < item.getThresholdValue() || item.getQuantity() <= 0)) {
            mBinding.tvItemCurrentStock.setTextColor(mContext.getResources().getColor(R.color.red));
        }
        // When there is a transfer total, a smaller black bracketed note built from a string
        // resource follows the quantity, rendered through Html.fromHtml.
        if (item.getTransferTotal() > 0) {
            String val = DataHepler.subZeroAndDot(item.getQuantity(), 2) + "<font color=\"black\"><small>" + "(" + mContext.getResources().getString(R.string.app_transferTotalNum, DataHepler.subZeroAndDot(item.getTransferTotal(), 2)) + ")" + "</small></font>";
            mBinding.tvItemCurrentStock.setText(Html.fromHtml(val));
        } else {
            mBinding.tvItemCurrentStock.setText(DataHepler.subZeroAndDot(item.getQuantity(), 2));
        }
        if (item.getIsInStock() == 0) {
            mBinding.tvSpecificationInLabel.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvSpecificationInLabel.setVisibility(View.GONE);
        }
        // The cart amount defaults to "0" before it is parsed into addCartNum, so an empty value
        // gives a count of 0 instead of an exception.
        if (BaseUtil.isEmpty(item.getAmountInPurchaseCart())) {
            item.setAmountInPurchaseCart("0");
        }
        item.setAddCartNum(new BigDecimal(item.getAmountInPurchaseCart()));
        if (BaseUtil.isEmpty(item.getLastPurchaseAmount())) {
            item.setLastPurchaseAmount("0");
        }
        if (BaseUtil.isEmpty(item.getSupplierShopQuantity())) {
            item.setSupplierShopQuantity("0");
        }
        if (BaseUtil.isEmpty(item.getPrice())) {
            item.setPrice("0");
        }
        // The last-purchase line is hidden when there is no purchase time. Otherwise it joins
        // time, supplier, amount and cost, separated by four spaces.
        if (BaseUtil.isEmpty(item.getLastPurchaseTime())) {
            mBinding.tvItemLastPurchaseInfo.setVisibility(View.GONE);
        } else {
            mBinding.tvItemLastPurchaseInfo.setVisibility(View.VISIBLE);
            StringBuilder lastPurchaseBuilder = new StringBuilder();
            // The amount is rounded to whole units with HALF_UP, so "12.5" shows as 13. The cost
            // that follows depends on the LAST_PURCHASE_COST_AND_PROFIT permission.
            lastPurchaseBuilder.append(item.getLastPurchaseTime()).append("    ").append(item.getLastPurchaseSupplierName()).append("    ").
                    append(new BigDecimal(item.getLastPurchaseAmount()).setScale(0, BigDecimal.ROUND_HALF_UP)).append("件").append("    ");
            if (sharePreferenceUtil.getKeyValuePermission("LAST_PURCHASE_COST_AND_PROFIT")) {
                lastPurchaseBuilder.append(DataHepler.subZeroAndDot(item.getLastPurchaseCost(), 2));
            } else {
                lastPurchaseBuilder.append(mContext.getResources().getString(R.string.app_not_price));
            }
            mBinding.tvItemLastPurchaseInfo.setText(lastPurchaseBuilder);

        }
        //当前库存列表
        mBinding.llCurrentStockList.removeAllViews();
        // One row is added per warehouse. The container is emptied first, so re-rendering after an
        // update does not duplicate rows.
        SpecificationWarehouseListBean warehouseSpecificationQuantityInfo = item.getWarehouseSpecificationQuantityInfo();
        for (int i = 0; i < warehouseSpecificationQuantityInfo.getSpecificationWarehouseBeanList().size(); i++) {
            View view = View.inflate(mContext, R.layout.item_product_dialog_new, null);
            TextView name = view.findViewById(R.id.name);
            TextView quantity = view.findViewById(R.id.quantity);
            name.setText(warehouseSpecificationQuantityInfo.getSpecificationWarehouseBeanList().get(i).getWarehouseName());
            quantity.setText(BaseUtil.trimZeroNum(warehouseSpecificationQuantityInfo.getSpecificationWarehouseBeanList().get(i).getQuantity()));
            mBinding.llCurrentStockList.addView(view);
        }
        // The horizontal other-shop list is set up only when that list is non-empty. Each render
        // creates a fresh adapter and view pool.
        if (ObjectUtils.isNotEmpty(item.getOtherShopQuantityList())) {
            productScokeAdapter = new ProductScokeAdapter(item.getOtherShopQuantityList());
            mBinding.rvCurrentStock.setHasFixedSize(true);
            mBinding.rvCurrentStock.setNestedScrollingEnabled(false);
            mBinding.rvCurrentStock.setItemViewCacheSize(200);
            RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
            mBinding.rvCurrentStock.setRecycledViewPool(pool);
            LinearLayoutManager linearLayout = new LinearLayoutManager(mContext);
            linearLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
            linearLayout.setInitialPrefetchItemCount(4);
            mBinding.rvCurrentStock.setLayoutManager(linearLayout);
            mBinding.rvCurrentStock.setAdapter(productScokeAdapter);
        }

        // Estimated cost is shown with two decimals using HALF_UP, so 3.456 becomes 3.46. The text
        // is overwritten with a link label just below when several shops have estimates.
        mBinding.tvItemExpectedPrice.setText(String.format("%s", new BigDecimal(item.getEstimateCost()).setScale(2, BigDecimal.ROUND_HALF_UP)));
        List<SlaveShopEstimateCostBean> slaveShopEstimateCostList = item.getSlaveShopEstimateCostList();
        this.slaveShopEstimateCostBeans = slaveShopEstimateCostList;
        // With more than one shop estimate, the row becomes tappable and shows a blue link text.
        // Otherwise it is disabled and keeps the number.
        if (slaveShopEstimateCostList != null && this.slaveShopEstimateCostBeans.size() > 1) {
            mBinding.llExpectedPrice.setClickable(true);
            mBinding.llExpectedPrice.setEnabled(true);
            mBinding.tvItemExpectedPrice.setText("查看");
            mBinding.tvItemExpectedPrice.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            mBinding.llExpectedPrice.setClickable(false);
            mBinding.llExpectedPrice.setEnabled(false);
            mBinding.tvItemExpectedPrice.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        // The purchase-cycle value is red when the recommendation is above zero.
        mBinding.tvItemRecommendPurchaseCycle.setTextColor((item.getRecommendation() > 0) ? getResources().getColor(R.color.red) : getResources().getColor(R.color.black));
        mBinding.tvItemRecommendPurchaseSales.setText(DataHepler.subZeroAndDot(item.getAverageCyclicalSales(), 4));
        if (item.getAddCartNum() == null) {
            item.setAddCartNum(new BigDecimal(0));
        }
        // The quantity field and the minus button are shown when the cart count for this
        // specification is not the string "0". The test is a string comparison.
        if (!"0".equals(ShopCarDataUtils.getInstance().getFromShopCarToNum(item.getSpecificationId()))) {
            mBinding.etSpecificationNum.setVisibility(View.VISIBLE);
            mBinding.ivSubSpecificationNum.setVisibility(View.VISIBLE);
            mBinding.etSpecificationNum.setText(DataHepler.subZeroAndDot(item.getAddCartNum().toString()));
        }
        // The 7-day button starts highlighted to match the initial dateRange.
        mBinding.tvLast7Day.setBackgroundResource(R.drawable.shape_specification_history_selected_bg);
        mBinding.tvLast7Day.setTextColor(Color.parseColor("#0297ff"));

        // The chart helpers are created before the two chart requests below, so the callbacks can
        // find them.
        lineChartManager3 = new LineChartManager(this, mBinding.lineChart3);

        onlyLineChartManager2 = new OnlyLineChartManager(mBinding.lineChart2);
        onlyLineChartManager = new OnlyLineChartManager(mBinding.lineChart);
        // Both chart requests are sent on each render. dailySpecificationInfo reads the window
        // through getDateRange.
        mPresenter.dailySpecificationInfo();
        mPresenter.specificationStockRecordInfo();

        // Page 1 of whichever tab is selected is reloaded, so an update keeps the user on the same
        // tab.
        dropDownRefreshNet(true);
        mBinding.llSpecificationWarehouse.removeAllViews();
        if (!BaseUtil.isEmptyList(item.getWarehouseLocationInfo())) {
            for (WarehouseLocationInfo warehouseinfo : item.getWarehouseLocationInfo()) {
                View view = View.inflate(this, R.layout.include_warehouse, null);
                TextView tv_position = view.findViewById(R.id.tv_position);
                TextView tv_warehouse_location_master = view.findViewById(R.id.tv_warehouse_location_master);

                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.append(warehouseinfo.getWarehouseName() + "：");

                // The label is the warehouse name plus the non-empty master and backup locations.
                // A master location "A1" with no backup gives "name：主仓：A1".
                if (warehouseinfo.getWarehouseLocationMaster() != null && warehouseinfo.getWarehouseLocationMaster().length() > 0) {
                    ssb.append("主仓：" + warehouseinfo.getWarehouseLocationMaster());
                }
                if (warehouseinfo.getWarehouseLocationSlave() != null && warehouseinfo.getWarehouseLocationSlave().length() > 0) {
                    ssb.append("备仓：" + warehouseinfo.getWarehouseLocationSlave());
                }
                if ((warehouseinfo.getWarehouseLocationMaster() != null && warehouseinfo.getWarehouseLocationMaster().length() > 0) ||
                        (warehouseinfo.getWarehouseLocationSlave() != null && warehouseinfo.getWarehouseLocationSlave().length() > 0)) {
                    ssb.append("");
                }

                tv_warehouse_location_master.setText(ssb.toString());
                // Each location row opens SetpositionActivity with the specification and that
                // row's warehouse entry.
                tv_position.setOnClickListener(v -> {
                    Intent intent = new Intent(this, SetpositionActivity.class);
                    intent.putExtra("data", item);
                    intent.putExtra("WarehouseLocationMaster", warehouseinfo);
                    startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                mBinding.llSpecificationWarehouse.addView(view);
            }
        }


    }

    /**
     * Clears the chosen warehouse so the next stock dialog starts without a selection, then shows
     * a success toast. The stock-adjustment observer calls it as well.
     */
    @Override
    public void onUpdateSalesPriceSuccess() {
        warehouseId = "";
        showToast("提交成功！");
    }

    /**
     * Handles every bound click. The cart count is read before the switch, so the plus and minus
     * buttons compute from the current cart value. Branches that return early report the click to
     * the analytics tracker themselves, because they skip the report at the end.
     */
    @Override
    public void onClick(View view) {
        String fromShopCarToNum = ShopCarDataUtils.getInstance().getFromShopCarToNum(specificationBean.getSpecificationId());
        super.onClick(view);
        switch (view.getId()) {
            // The back arrow does the same as onBackPressed: it restores the fragment type, posts
            // on the event bus, sets the result and finishes.
            case R.id.ll_left:
                if (specificationBean != null) {
                    specificationBean.setMFragmentType(mfragmentType);
                }
                LiveEventBus.get().with("STOCK_LACK_NUM_CHANGE").post(specificationBean);
                setResult(RESULT_OK, new Intent().putExtra("data", specificationBean));
                finish();
                break;
            case R.id.ll_item_main_stock:
                showShopStockDialog(null);
                break;
            case R.id.ll_current_stockNum:
                showProductDialogFragment(productBeans, specificationBean);
                break;
            case R.id.ll_waitStock:
                showWaitStockDialogFragment(productBeans, specificationBean);
                break;
            case R.id.tv_see_sales_volume://查看销量
                showSalesVolumeDialogFragment(specificationBean);
                break;
            case R.id.tv_ProductCrawler:
                mPresenter.productCrawler(specificationBean.getProductBasicSpecificationId());
                break;
            case R.id.ll_cost_price:// 成本价
                PurchaseInDetailsHelper.jumpPurchaseInDetails(this,specificationBean.getProductBasicSpecificationId());
                break;
            case R.id.tv_trade_price://阶梯价格
                specificationBean.setPopDialogType(1);
                showUpdateSpecialPriceDialog(specificationBean);
                break;
            case R.id.tv_keyAccount_price://大客户价
                showEditSalesPrice(specificationBean, 2);
                break;
            case R.id.tv_special_offer://优惠
            case R.id.tv_purchaseNumLimit:
                //零售优惠
                showEditSpecialPrice(this.specificationBean);
                break;
            case R.id.tv_supplyPrice://供货价
                showEditSalesPrice(specificationBean, 3);
                break;
            case R.id.tv_sort_no://优先级
                showEditSalesPrice(specificationBean, 4);
                break;
            case R.id.tv_item_sales_price:
                showEditSalesPrice(specificationBean, 0);
                break;
            case R.id.iv_available_status:
                //上下架
                if (specificationBean == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Flips the flag: 0 is sent as 1, and any other value is sent as 0. The other
                // toggles below follow the same rule.
                mPresenter.updateOnSaleStatus(specificationBean.getSpecificationId(),
                        specificationBean.getProductId(),
                        specificationBean.getAvailable() == 0 ? 1 : 0);
                break;
            case R.id.iv_display_status:
                // 渠道展示
                if (specificationBean == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                mPresenter.updateIsAppDisplay(specificationBean.getSpecificationId(),
                        specificationBean.getProductId(),
                        specificationBean.getIsAppDisplay() == 0 ? 1 : 0);
                break;
            case R.id.iv_useVipPriceFlag://使用VIP价格
                if (specificationBean == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                mPresenter.updateUseVipPriceFlag(Long.parseLong(specificationBean.getSpecificationId()), specificationBean.getUseVipPriceFlag() == 0 ? 1 : 0);
                break;
            case R.id.iv_pifaDisplay://批发展示
                if (specificationBean == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                mPresenter.updateIsPifaDisplay(specificationBean.getProductId(),
                        specificationBean.getSpecificationId(),
                        specificationBean.getIsPifaDisplay() == 0 ? 1 : 0);
                break;
            case R.id.et_specification_num://添加入购物车的数量
                showEditInput(specificationBean);
                break;
            case R.id.bt_out_inventory_loss://盘亏
                showEditLoss(specificationBean, "盘亏", 2);
                break;
            case R.id.bt_loss_reporting://报损
                showEditLoss(specificationBean, "报损", 5);
                break;
            case R.id.bt_in_inventory_profit://盘盈
                showEditProfit(specificationBean, "盘盈");
                break;
            case R.id.iv_sub_specification_num://减少入购物车的数量
                // Decreasing never goes below zero: a count of 2.5 becomes 1.5, and 0.5 becomes 0.
                // The presenter receives the new absolute count, not a change.
                if (new BigDecimal(fromShopCarToNum).compareTo(new BigDecimal(1)) >= 0) {
                    mPresenter.addProductToCart(new BigDecimal(fromShopCarToNum).subtract(new BigDecimal(1)));
                } else {
                    mPresenter.addProductToCart(new BigDecimal(0));
                }
                break;
            case R.id.iv_add_specification_num://新增加入数量
                // Adds one to the current cart count; 3 becomes 4.
                mPresenter.addProductToCart(new BigDecimal(fromShopCarToNum).add(new BigDecimal(1)));
                break;
            case R.id.ll_expected_price://进货预计成本价格
                // The size is checked again here because listSlaveShopEstimateCostSuccess can
                // disable the row while an older list is still stored.
                if (slaveShopEstimateCostBeans != null && slaveShopEstimateCostBeans.size() > 1) {
                    showEstimateNextDialog3(this.slaveShopEstimateCostBeans);
                }
                break;
            case R.id.tv_conditionProductPrice://调理品同购价
                showBufferQuantity(2);
                break;
            case R.id.tv_item_lockQuantity://锁定库存
                showBufferQuantity(1);
                break;
            case R.id.tv_item_buffer_quantity://商品缓冲量
                showBufferQuantity(0);
                break;
            case R.id.tv_last_7_day:
                // Tapping the range that is already active returns at once, so no duplicate chart
                // request is made.
                if (dateRange == 7) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                dateRange = 7;
                mBinding.tvLast7Day.setBackgroundResource(R.drawable.shape_specification_history_selected_bg);
                mBinding.tvLast7Day.setTextColor(Color.parseColor("#0297ff"));
                mBinding.tvLast30Day.setBackgroundColor(Color.parseColor("#ffffff"));
                mBinding.tvLast30Day.setTextColor(Color.parseColor("#000000"));
                mPresenter.dailySpecificationInfo();
                break;
            case R.id.tv_last_30_day:
                if (dateRange == 30) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                dateRange = 30;
                mBinding.tvLast30Day.setBackgroundResource(R.drawable.shape_specification_history_selected_bg);
                mBinding.tvLast30Day.setTextColor(Color.parseColor("#0297ff"));
                mBinding.tvLast7Day.setBackgroundColor(Color.parseColor("#ffffff"));
                mBinding.tvLast7Day.setTextColor(Color.parseColor("#000000"));
                mPresenter.dailySpecificationInfo();
                break;
            case R.id.tv_item_purchase_cycle://采购周期
                showEditPurchaseCycleInput();
                break;
            case R.id.tv_item_threshold_value://预警值
                showEditThresholdInput();
                break;
            case R.id.ll_collect:
                // Sends the current favourite flag; the favourite observer flips the UI when the
                // answer comes back.
                mPresenter.favoriteProduct(specificationBean.getSpecificationId(), mBinding.getIsCollect());
                break;
            default:
                break;
        }
        // Reports the click to the analytics tracker for each branch that did not return early.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Same reuse pattern as showProductDialogFragment: the instance is removed if still added,
     * then shown with the current specification.
     */
    private void showSalesVolumeDialogFragment(SpecificationBean specificationBean) {
        if (salesVolumeDialogFragment == null) {
            salesVolumeDialogFragment = new SalesVolumeDialogFragment();
        }
        if (salesVolumeDialogFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(salesVolumeDialogFragment).commit();
        }
        salesVolumeDialogFragment.setSpecificationBean(specificationBean);
        salesVolumeDialogFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Same reuse pattern, carrying the product and the specification into the wait-stock dialog.
     */
    private void showWaitStockDialogFragment(final ProductBean productBean, final SpecificationBean item) {
        if (waitStockDialogFragment == null) {
            waitStockDialogFragment = new WaitStockDialogFragment();
        }
        if (waitStockDialogFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(waitStockDialogFragment).commit();
        }
        waitStockDialogFragment.setProductBean(productBean);
        waitStockDialogFragment.setSpecificationBean(item);
        waitStockDialogFragment.show(getSupportFragmentManager(), "");
    }

    //进货预计价格
    @Override
    public void listSlaveShopEstimateCostSuccess(List<SlaveShopEstimateCostBean> slaveShopEstimateCostBeans) {
        // The stored list is replaced only when the new one has more than one entry. A shorter
        // answer disables the row but keeps the previous list.
        if (slaveShopEstimateCostBeans.size() > 1) {
            this.slaveShopEstimateCostBeans = slaveShopEstimateCostBeans;
            mBinding.llExpectedPrice.setClickable(true);
            mBinding.llExpectedPrice.setEnabled(true);
            mBinding.tvItemExpectedPrice.setText("查看");
            mBinding.tvItemExpectedPrice.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            mBinding.llExpectedPrice.setClickable(false);
            mBinding.llExpectedPrice.setEnabled(false);
            mBinding.tvItemExpectedPrice.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }

    /**
     * Builds a new centred dialog on each call and sets the list after show.
     */
    private void showEstimateNextDialog3(List<SlaveShopEstimateCostBean> slaveShopEstimateCostBeans) {

        EstimateNextDialog dialog = new EstimateNextDialog(mContext).builder().setGravity(Gravity.CENTER);
        dialog.setCancelable(true).show();
        dialog.setList(slaveShopEstimateCostBeans);
    }

    /**
     * Pop dialog type 0 makes the confirm handler of the special-price dialog take the
     * retail-discount branch.
     */
    private void showEditSpecialPrice(SpecificationBean item) {
        item.setPopDialogType(0);
        showUpdateSpecialPriceDialog(item);
    }

    /**
     * Dismisses any previous price dialog and builds a new one that cannot be cancelled. On
     * confirm, type 1 sends a wholesale price with a minimum quantity. Any other type sends a
     * special price with a purchase limit and effective time, and first copies them onto the
     * activity's specification.
     */
    private void showUpdateSpecialPriceDialog(SpecificationBean specificationBean) {
        if (ObjectUtils.isNotEmpty(updateSpecialPriceDialog)) {
            updateSpecialPriceDialog.dismiss();
        }
        // A null or empty specification leaves no dialog open, because the old one was already
        // dismissed above.
        if (ObjectUtils.isEmpty(specificationBean)) return;
        updateSpecialPriceDialog = new UpdateSpecialPriceDialog(this, specificationBean).setCancelable(false).builder();
        updateSpecialPriceDialog.setOnDialogItemClickListener(new UpdateSpecialPriceDialog.OnDialogItemClickListener() {
            @Override
            public void onConfirmClick(String specialPrice, String specialPriceNum, String selectedDateStr) {
                // The parameter shadows the field. The onClick callers pass the field itself, so
                // both names refer to the same bean there.
                if (specificationBean.getPopDialogType() == 1) {//批发价
                    TradePriceBean tradePriceBean = new TradePriceBean();
                    tradePriceBean.setId(specificationBean.getSpecificationId());
                    tradePriceBean.setProductId(specificationBean.getProductId());
                    tradePriceBean.setWholesalePrice(specialPrice);
                    tradePriceBean.setPrice(specificationBean.getPrice());
                    tradePriceBean.setSpecificationName(specificationBean.getSpecificationName());
                    tradePriceBean.setSplitBasicSpecificationId(specificationBean.getSplitBasicSpecificationId());
                    tradePriceBean.setSpecificationRelationNum(specificationBean.getSpecificationRelationNum());
                    tradePriceBean.setMinimumPurchase(specialPriceNum);
                    mPresenter.updateWholesalePrice(tradePriceBean, SpecificationDetailActivity.this.specificationBean.getSpecificationId());
                } else {
                    // The special-price branch parses the entered price and limit with
                    // Double.parseDouble and Integer.parseInt, which throw on text that is not a
                    // number.
                    SpecialPriceBean bean = new SpecialPriceBean();
                    bean.setId(specificationBean.getSpecificationId());
                    bean.setSpecialPrice(specialPrice);
                    bean.setPurchaseNumLimit(specialPriceNum);
                    // The chosen date string must match "yyyy-MM-dd HH:mm:ss" to convert into the
                    // timestamp.
                    bean.setEffectiveTimeL(TimeUtils.stringToTimestamp(selectedDateStr, "yyyy-MM-dd HH:mm:ss"));
                    SpecificationDetailActivity.this.specificationBean.setSpecialPrice(Double.parseDouble(specialPrice));
                    SpecificationDetailActivity.this.specificationBean.setPurchaseNumLimit(Integer.parseInt(specialPriceNum));
                    SpecificationDetailActivity.this.specificationBean.setEffectiveTime(TimeUtils.stringToTimestamp(selectedDateStr, "yyyy-MM-dd HH:mm:ss"));
                    specificationBean.setEffectiveTime(TimeUtils.stringToTimestamp(selectedDateStr, "yyyy-MM-dd HH:mm:ss"));
                    List<SpecialPriceBean> list = new ArrayList<>();
                    list.add(bean);
                    mPresenter.updateBatch(list, SpecificationDetailActivity.this.specificationBean.getSpecificationId());
                }
            }
        });
        updateSpecialPriceDialog.show();
    }

    // 报损
    private void showEditLoss(final SpecificationBean item, String mTitle, int type) {
        final EditText etSpecialPrice = new EditText(this);
        etSpecialPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etSpecialPrice.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        // Builds the loss dialog shared by inventory loss and damage reporting: photo grid,
        // warehouse picker, quantity and price fields. Confirm validates the input, builds an
        // UpdateStockParamsBean and calls adjustStock with the photo paths.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = View.inflate(this, R.layout.dialog_inventory_profit_view, null);
        builder.setView(mView);
        // builder.show returns the dialog that is already visible. The views are then looked up in
        // the inflated layout that was passed to setView.
        final AlertDialog inventoryProfitAlertDialog = builder.show();

        TextView mTitleTextView = mView.findViewById(R.id.tv_title);
        TextView mNameTextView = mView.findViewById(R.id.tv_specification_goods_name);
        TextView mSpecificationNameTextView = mView.findViewById(R.id.tv_specification_name);
        TextView tv_cancel = mView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = mView.findViewById(R.id.tv_confirm);
        final EditText ev_stock_quantity = mView.findViewById(R.id.ev_stock_quantity);
        final EditText ev_stock_price = mView.findViewById(R.id.ev_stock_price);

        BaseConfig.MULTI_SELECTION_IMG = 3;
        RecyclerView recycler_view = mView.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new GridLayoutManager(this, 3));
        // A new adapter over the shared lists field. Photos added in an earlier dialog stay
        // listed, and addHumorImglistener then wires this adapter's callbacks.
        humorImgAndVideoAdpter = new HumorImgAndVideoAdpter(this, lists, true);
        recycler_view.setAdapter(humorImgAndVideoAdpter);
        // 添加管理器内部的事件监听;
        addHumorImglistener();


        String warn = "请输入减少库存数量";
        ev_stock_quantity.setHint(warn);
        ev_stock_quantity.setFilters(new InputFilter[]{new LengthFilter(4)});
        ev_stock_price.setFilters(new InputFilter[]{new LengthFilter(2)});
        //关键是下面这两行，设置EditText时，不用弹出软键盘
        mInstantAutoComplete = (InstantAutoComplete) mView.findViewById(R.id.mInstantAutoComplete);
        mInstantAutoComplete.setFocusable(false);
        mInstantAutoComplete.setFocusableInTouchMode(false);
        mInstantAutoComplete.setOnTouchListener((v, event) -> {
            mInstantAutoComplete.showDropDown();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });
        //获取仓库列表
        mPresenter.getWarehouseList();
        // The id is taken by position from the adapter's list, and the picker shows that
        // warehouse's name.
        mInstantAutoComplete.setOnItemClickListener((parent, view, position, id) -> {
            warehouseId = String.valueOf(warehouseAdapter.getmList().get(position).getId());
            mInstantAutoComplete.setText(warehouseAdapter.getItem(position).getName());
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });

        mTitleTextView.setText(mTitle);
        mNameTextView.setText("商品: " + item.getProductName());
        mSpecificationNameTextView.setText("规格: " + item.getSpecificationName());
        ev_stock_quantity.setText("");

        // The price starts as the cost rounded to two places with HALF_UP, passed through
        // BaseUtil.trimZeroNum.
        ev_stock_price.setText(BaseUtil.trimZeroNum(new BigDecimal(specificationBean.getCost()).setScale(2, BigDecimal.ROUND_HALF_UP) + ""));

        ev_stock_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A field holding just "." is cleared, so the confirm handler's Double.parseDouble
                // does not receive "." alone, which would throw.
                if (s.toString().trim().length() != 1) {
                    return;
                }
                if (s.toString().trim().equals(".")) {
                    ev_stock_price.setText("");
                }
            }
        });

        ev_stock_quantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() != 1) {
                    return;
                }
                if (s.toString().trim().equals(".")) {
                    ev_stock_quantity.setText("");
                }
            }
        });

        // Cancel clears the chosen warehouse, so the next dialog cannot reuse it by accident.
        tv_cancel.setOnClickListener(v -> {
            warehouseId = "";
            inventoryProfitAlertDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        // Type 5 labels the messages as damage reporting; any other type labels them as inventory
        // loss.
        String typeName = type == 5 ? "报损" : "盘亏";

        // Checks in order: quantity present, quantity non-zero, price present, price non-zero,
        // warehouse chosen. The first failure shows a toast and leaves the dialog open. "0.0"
        // parses to zero and is rejected.
        tv_confirm.setOnClickListener(v -> {
            //数量为空
            String stockQuantity = ev_stock_quantity.getText().toString();
            if (BaseUtil.isEmpty(stockQuantity)) {
                showToast("请填写" + typeName + "数量");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (Double.parseDouble(stockQuantity) == 0) {
                showToast(typeName + "数量不能为零");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            String stockPrice = ev_stock_price.getText().toString();
            if (BaseUtil.isEmpty(stockPrice)) {
                showToast("请填写" + typeName + "价格");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (Double.parseDouble(stockPrice) == 0) {
                showToast(typeName + "价格不能为零");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (BaseUtil.isEmpty(warehouseId)) {
                showToast("请选择仓库");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            UpdateStockParamsBean bean = new UpdateStockParamsBean();
            bean.setBufferQuantity(String.valueOf(item.getBufferQuantity()));
            bean.setComment("");
            bean.setCost(String.valueOf(item.getCost()));
            // The empty-price case has already returned above, so the entered price is the one
            // sent.
            bean.setPrice(stockPrice.length() > 0 ? stockPrice : String.valueOf(item.getCost()));
            bean.setWarehouseId(Integer.parseInt(warehouseId));
            bean.setProductBasicInfoId(item.getProductBasicInfoId());
            bean.setProductBasicSpecificationId(item.getProductBasicSpecificationId());
            bean.setProductSpecificationId(item.getSpecificationId());
            bean.setNum(stockQuantity);
            bean.setQuantity(String.valueOf(item.getQuantity()));
            // The sub-type string is the same for both loss kinds; setType carries the 2 or 5 that
            // the caller passed in.
            bean.setSubType("out_inventory_loss");
            bean.setType(String.valueOf(type));
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            // The photo paths go with the request. Entries whose compression has finished already
            // hold the compressed path. The dialog closes at once; success arrives through
            // getAdjustStockLive, which finishes the activity.
            mPresenter.adjustStock(bean,selectedImgPaths);
            inventoryProfitAlertDialog.dismiss();
            // The change event is posted and the result set before the request completes, so
            // listeners are notified whether or not it succeeds.
            LiveEventBus.get().with("STOCK_LACK_NUM_CHANGE").post(null);
            setResult(RESULT_OK, new Intent().putExtra("result_ok", "result_ok"));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Wires the grid callbacks. Adding a photo goes through the storage permission to the camera
     * or gallery chooser, tapping opens the preview, and deleting removes the same index from the
     * three photo lists. It also creates a new photo helper, whose results reach onFinish through
     * onActivityResult.
     */
    private void addHumorImglistener() {
        humorImgAndVideoAdpter.setOnMyItemClick(new HumorImgAndVideoAdpter.OnMyItemClick() {
            @Override
            public void addData() {
                initPermission();

            }

            @Override
            public void ImageClick(int position) {
                MyImageClick(position, picturePaths);
            }

            @Override
            public void ImageLongClick(int position) {
            }

            @Override
            public void VideoClick() {

            }

            @Override
            public void deleteItem(int position) {
                MyImageDeleteItem(position, lists, selectedImgPaths, picturePaths);
                humorImgAndVideoAdpter.notifyDataSetChanged();
            }

            @Override
            public void addDataNoVideo() {
                initPermission();

            }
        });
        mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(this, new LQRPhotoSelectUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                // A chosen or captured image is appended to the upload list, the preview list and
                // the tiles together, which keeps their indexes aligned. The tile name is the
                // current time in milliseconds followed by "0".
                String localpath = outputFile.getAbsolutePath();
                Log.e("ZDK", "图片地址:--" + localpath);
                selectedImgPaths.add(localpath);
                picturePaths.add(localpath);
                HumorImgAndVideoBean humorImgAndVideoBean = new HumorImgAndVideoBean();
                humorImgAndVideoBean.path = localpath;
                humorImgAndVideoBean.fileName = System.currentTimeMillis() + "" + 0;
                lists.add(humorImgAndVideoBean);

                humorImgAndVideoAdpter.notifyItemChanged(0);
                // Compression starts 200 ms later through the handler, which queues a task for the
                // entries of selectedImgPaths, not only for the new one.
                myHandler.sendEmptyMessageDelayed(HANDLER_UPLOAD_SUCCESS, 200);
            }
        }, false);

    }

    // 盘盈
    private void showEditProfit(final SpecificationBean item, String mTitle) {
        final EditText etSpecialPrice = new EditText(this);
        etSpecialPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etSpecialPrice.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        // Builds the inventory-profit dialog. It matches the loss dialog in layout and validation,
        // but sends type "1" with a profit sub-type. Unlike the loss confirm, it posts no change
        // event and sets no result.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = View.inflate(this, R.layout.dialog_inventory_profit_view, null);
        builder.setView(mView);
        final AlertDialog inventoryProfitAlertDialog2 = builder.show();

        TextView mTitleTextView = mView.findViewById(R.id.tv_title);
        TextView mNameTextView = mView.findViewById(R.id.tv_specification_goods_name);
        TextView mSpecificationNameTextView = mView.findViewById(R.id.tv_specification_name);
        TextView tv_cancel = mView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = mView.findViewById(R.id.tv_confirm);

        BaseConfig.MULTI_SELECTION_IMG = 3;
        RecyclerView recycler_view = mView.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new GridLayoutManager(this, 3));
        humorImgAndVideoAdpter = new HumorImgAndVideoAdpter(this, lists, true);
        recycler_view.setAdapter(humorImgAndVideoAdpter);
        // 添加管理器内部的事件监听;
        addHumorImglistener();

        final EditText ev_stock_quantity = mView.findViewById(R.id.ev_stock_quantity);
        final EditText ev_stock_price = mView.findViewById(R.id.ev_stock_price);
        mPresenter.getWarehouseList();
        //关键是下面这两行，设置EditText时，不用弹出软键盘
        mInstantAutoComplete = (InstantAutoComplete) mView.findViewById(R.id.mInstantAutoComplete);
        mInstantAutoComplete.setFocusable(false);
        mInstantAutoComplete.setFocusableInTouchMode(false);
        mInstantAutoComplete.setOnTouchListener((v, event) -> {
            mInstantAutoComplete.showDropDown();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });
        mInstantAutoComplete.setOnItemClickListener((parent, view, position, id) -> {
            warehouseId = String.valueOf(warehouseAdapter.getmList().get(position).getId());
            mInstantAutoComplete.setText(warehouseAdapter.getItem(position).getName());
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
        ev_stock_quantity.setFilters(new InputFilter[]{new LengthFilter(4)});
        ev_stock_price.setFilters(new InputFilter[]{new LengthFilter(2)});
        mTitleTextView.setText(mTitle);
        // Product and specification labels are filled only when an item was passed.
        if (item != null) {
            mNameTextView.setText("商品: " + item.getProductName());
            mSpecificationNameTextView.setText("规格: " + item.getSpecificationName());
        }
        ev_stock_quantity.setText("");

        ev_stock_price.setText(BaseUtil.trimZeroNum(new BigDecimal(specificationBean.getCost()).setScale(2, BigDecimal.ROUND_HALF_UP) + ""));

        ev_stock_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() != 1) {
                    return;
                }
                if (s.toString().trim().equals(".")) {
                    ev_stock_price.setText("");
                }
            }
        });

        ev_stock_quantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() != 1) {
                    return;
                }
                if (s.toString().trim().equals(".")) {
                    ev_stock_quantity.setText("");
                }
            }
        });

        tv_cancel.setOnClickListener(v -> {
            warehouseId = "";
            inventoryProfitAlertDialog2.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tv_confirm.setOnClickListener(v -> {
            //盘盈数量为空
            String stockQuantity = ev_stock_quantity.getText().toString();
            if (BaseUtil.isEmpty(stockQuantity)) {
                showToast("请填写盘盈数量");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (Double.parseDouble(stockQuantity) == 0) {
                showToast("盘盈数量不能为零");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            String stockPrice = ev_stock_price.getText().toString();
            if (BaseUtil.isEmpty(stockPrice)) {
                showToast("请填写盘盈价格");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (Double.parseDouble(stockPrice) == 0) {
                showToast("盘盈价格不能为零");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (BaseUtil.isEmpty(warehouseId)) {
                showToast("请选择仓库");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            UpdateStockParamsBean bean = new UpdateStockParamsBean();
            bean.setBufferQuantity(String.valueOf(item.getBufferQuantity()));
            bean.setComment("");
            bean.setCost(String.valueOf(item.getCost()));
            bean.setPrice(stockPrice.length() > 0 ? stockPrice : String.valueOf(item.getCost()));
            bean.setWarehouseId(Integer.parseInt(warehouseId));
            bean.setProductBasicInfoId(item.getProductBasicInfoId());
            bean.setProductBasicSpecificationId(item.getProductBasicSpecificationId());
            bean.setProductSpecificationId(item.getSpecificationId());
            bean.setNum(stockQuantity);
            bean.setQuantity(String.valueOf(item.getQuantity()));
            bean.setSubType("in_inventory_profit");
            bean.setType("1");
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            // Same photo upload and close-at-once behaviour as the loss dialog; success finishes
            // the activity through getAdjustStockLive.
            mPresenter.adjustStock(bean, selectedImgPaths);
            inventoryProfitAlertDialog2.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
    }

    /**
     * Renders the incoming-stock rows. Page 1 replaces the list and shows the empty view when
     * nothing came back. A later empty page steps page back and shows a toast. Profit is price
     * minus cost: a price of 12 with a cost of 9.5 gives 2.5.
     */
    private void setInStockList(ArrayList<InStockSpeicificationBean> inStockSpeicificationBeans) {
        if (page == 1) {
            mBinding.llSpecificationDetailOrderList.removeAllViews();
            if (inStockSpeicificationBeans == null || inStockSpeicificationBeans.size() < 1) {
                mBinding.tvNoData.setVisibility(View.VISIBLE);
                return;
            } else {
                mBinding.tvNoData.setVisibility(View.GONE);
            }

        } else if (page > 1) {
            if (inStockSpeicificationBeans == null || inStockSpeicificationBeans.size() < 1) {
                page--;
                showToast("没有更多数据了！");
                return;
            }
        }
        for (InStockSpeicificationBean inStockSpeicificationBean : inStockSpeicificationBeans) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_specification_detail_in_stock, null);
            TextView tv_specialName = view.findViewById(R.id.tv_specialName);
            TextView tv_item_audit_time = view.findViewById(R.id.tv_item_audit_time);
            TextView tv_item_maker = view.findViewById(R.id.tv_item_maker);
            TextView tv_item_in_stock_num = view.findViewById(R.id.tv_item_in_stock_num);
            TextView tv_item_purchase_price = view.findViewById(R.id.tv_item_purchase_price);
            TextView tv_item_status = view.findViewById(R.id.tv_item_status);
            TextView tv_supplier_name = view.findViewById(R.id.tv_supplier_name);
            TextView tv_purchase_price = view.findViewById(R.id.tv_purchase_price);
            TextView tv_item_profit = view.findViewById(R.id.tv_item_profit);

            tv_specialName.setText(inStockSpeicificationBean.getSpecificationName());
            tv_specialName.setText(inStockSpeicificationBean.getSpecificationName());
            // An empty quantity is stored as "0" before it is formatted to four decimals.
            if (BaseUtil.isEmpty(inStockSpeicificationBean.getNum())) {
                inStockSpeicificationBean.setNum("0");
            }
            String trimZeroNumPrice = BaseUtil.trimZeroNum(inStockSpeicificationBean.getPrice());
            String trimZeroNumCost = BaseUtil.trimZeroNum(inStockSpeicificationBean.getCost());
            // Both values are parsed with Double.parseDouble after trimming, so a non-numeric
            // price or cost throws here.
            double profit = Double.parseDouble(trimZeroNumPrice) - Double.parseDouble(trimZeroNumCost);
            if (sharePreferenceUtil.getCostPricePermission()) {
                tv_item_profit.setText(DataHepler.subZeroAndDot(profit, 6));
                tv_item_purchase_price.setText(DataHepler.subZeroAndDot(inStockSpeicificationBean.getCost(), 6));
            } else {
                tv_item_profit.setText(getResources().getString(R.string.app_not_price));
                tv_item_purchase_price.setText(getResources().getString(R.string.app_not_price));
            }
            // Profit colour is set whatever the permission, so a hidden value can still be shown
            // in red when profit is zero or negative.
            if (profit <= 0) {
                tv_item_profit.setTextColor(getResources().getColor(R.color.red));
            } else {
                tv_item_profit.setTextColor(getResources().getColor(R.color.black));
            }
            tv_purchase_price.setText(trimZeroNumPrice);
            tv_item_in_stock_num.setText(DataHepler.subZeroAndDot(inStockSpeicificationBean.getNum(), 4));
            // The status code is turned into a label through PurchaseStockStatusConfig.
            tv_item_status.setText(PurchaseStockStatusConfig.get(inStockSpeicificationBean.getStatus()));
            tv_item_maker.setText(inStockSpeicificationBean.getCreateUserName());
            tv_supplier_name.setText(inStockSpeicificationBean.getSupplierName());
            tv_item_audit_time.setText(DateUtil.getStrTime(inStockSpeicificationBean.getWarehousingTime(), "yyyy-MM-dd"));
            mBinding.llSpecificationDetailOrderList.addView(view);
        }
    }

    @Override
    public void hideRefresh() {
        if (mBinding.srlRefundListRefresh != null) {
            mBinding.srlRefundListRefresh.finishRefresh();
        }
    }

    @Override
    public void hideLoadMore() {
        if (mBinding.srlRefundListRefresh != null) {
            // Stops the load-more indicator after a 200 ms delay.
            mBinding.srlRefundListRefresh.finishLoadMore(200);
        }
    }

    @Override
    public void getRefundProductSearchSuccess(ArrayList<RefundProdctBean> refundProdctBeans) {
        setIRefundProductList(refundProdctBeans);
    }

    @Override
    public void getStockRecordDataCenterSuccess(ArrayList<AdjustStockDataCenter> refundProdctBeans) {
        setIStockRecordDataCenterList(refundProdctBeans);
    }

    /**
     * Turns a null or empty list into an empty one, then binds a new adapter to the current
     * picker. With exactly one warehouse it is selected for the user: a single warehouse with id 7
     * sets warehouseId to "7" and shows its name.
     */
    @Override
    public void OnGetWarehouseListSuccess(List<WarehouseBean> sortBeanList) {
        if (BaseUtil.isEmptyList(sortBeanList)) {
            sortBeanList = new ArrayList<>();
        }
        warehouseAdapter = new WarehouseAdapter(this);
        mInstantAutoComplete.setAdapter(warehouseAdapter);
        warehouseAdapter.setmList(sortBeanList);
        warehouseAdapter.notifyDataSetChanged();
        if (warehouseAdapter.getmList().size() == 1) {
            warehouseId = String.valueOf(warehouseAdapter.getmList().get(0).getId());
            mInstantAutoComplete.setText(warehouseAdapter.getmList().get(0).getName());
        }
    }

    /**
     * An empty answer opens nothing; otherwise the shop-stock dialog is shown.
     */
    @Override
    public void onOtherShopQuantitySuccess(List<OtherShopQuantityBean> slaveShopEstimateCostBeans) {
        if (BaseUtil.isEmptyList(slaveShopEstimateCostBeans)) {
            return;
        }
        showShopStockDialog(slaveShopEstimateCostBeans);
    }

    /**
     * Builds the dialog once and reuses it. Its content is a summary made from the specification
     * and the product image, so productBeans must already be set by the product response.
     */
    private void showShopStockDialog(List<OtherShopQuantityBean> slaveShopEstimateCostBeans) {
        if (estimateNextDialog == null) {
            estimateNextDialog = new ShopSumStockDialog(mContext).builder().setGravity(Gravity.CENTER);
        }
        estimateNextDialog.setCancelable(true).show();
        OtherShopStockCustomizeBean bean = new OtherShopStockCustomizeBean(specificationBean.getProductName(),
                specificationBean.getSpecificationName(), specificationBean.getProductBasicSpecificationId(),
                productBeans.getProductPreviewImageURL(), specificationBean.getSupplierShopQuantity());
        estimateNextDialog.setList(bean);
    }

    /**
     * Registers lifecycle-bound observers for the presenter's LiveData streams: purchase refunds,
     * lost users, cart, stock adjustment, crawler results and favourites.
     */
    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Purchase-refund rows follow the same paging rules as the other lists: page 1 replaces
        // the rows, and a later empty page steps page back and shows a toast.
        mPresenter.getListPurchaseRefundSnapshotLive().observe(this, data -> {
            if (page == 1) {
                mBinding.llSpecificationDetailOrderList.removeAllViews();
                if (data == null || data.size() < 1) {
                    mBinding.tvNoData.setVisibility(View.VISIBLE);
                    return;
                } else {
                    mBinding.tvNoData.setVisibility(View.GONE);
                }
            } else if (page > 1) {
                if (data == null || data.size() < 1) {
                    page--;
                    showToast("没有更多数据了！");
                    return;
                }
            }
            // Each row shows operator, refund quantity to four decimals, supplier and price. The
            // view ids do not match the fields they hold.
            for (PurchaseRefundSnapshotVO adjustStockDataCenter : data) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_purchase_refund_snapshot, null);


                TextView tv_review_time = view.findViewById(R.id.tv_review_time);
                TextView tv_record_type = view.findViewById(R.id.tv_record_type);
                TextView tv_redord_num = view.findViewById(R.id.tv_redord_num);
                TextView tv_record_price = view.findViewById(R.id.tv_record_price);
                TextView tv_refund_num = view.findViewById(R.id.tv_refund_num);

                tv_record_type.setText(adjustStockDataCenter.getOperatorName());
                tv_redord_num.setText(DataHepler.subZeroAndDot(adjustStockDataCenter.getRefundNum(), 4));
                tv_record_price.setText(adjustStockDataCenter.getSupplierName());
                tv_refund_num.setText(DataHepler.subZeroAndDot(adjustStockDataCenter.getPrice(), 4));

                // The audit date is formatted only when present; otherwise the cell is blanked.
                if (!BaseUtil.isEmpty(adjustStockDataCenter.getAuditDateTime())) {
                    String stime = DateUtil.getStrTime(adjustStockDataCenter.getAuditDateTime(), "yyyy-MM-dd");
                    tv_review_time.setText(stime);
                } else {
                    tv_review_time.setText("");
                }
                mBinding.llSpecificationDetailOrderList.addView(view);
            }
        });
        // Lost-user rows are inflated through data binding with the bean set on each row, using
        // the same paging rules as the other lists.
        mPresenter.getNotRepurchasedPagesLive().observe(this, datas -> {
            if (page == 1) {
                mBinding.llSpecificationDetailOrderList.removeAllViews();
                if (datas == null || datas.size() < 1) {
                    mBinding.tvNoData.setVisibility(View.VISIBLE);
                    return;
                } else {
                    mBinding.tvNoData.setVisibility(View.GONE);
                }
            } else if (page > 1) {
                if (datas == null || datas.size() < 1) {
                    page--;
                    showToast("没有更多数据了！");
                    return;
                }
            }
            for (OrderNotRepurchasedBean adjustStockDataCenter : datas) {
                ItemNotRepurchasedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(MyApplication.getContext()), R.layout.item_not_repurchased, null, false);
                binding.setBean(adjustStockDataCenter);
                // The last order time is converted from "yyyyMMddHHmmss" to "yyyy-MM-dd HH:mm:ss".
                binding.tvLastTime.setText(DateTimeUtils.format(adjustStockDataCenter.getLastOrderTime(), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss"));
                // The phone button asks UserHelper for the contact number tied to that row's order
                // number.
                binding.tvQueryTelephone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 流失用户
                        UserHelper.getPrivatephone(SpecificationDetailActivity.this, "ORDER", adjustStockDataCenter.getOrderNo() + "", "示例公司-流失客户", "merchantTelephone");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                mBinding.llSpecificationDetailOrderList.addView(binding.getRoot());
            }
        });
        // Saves the fetched cart list into preferences, reads this specification's count, and
        // shows the quantity controls with the count when it is not "0", or hides and clears them
        // when it is.
        mPresenter.getShopCartProductListLive().observe(this, data -> {
            sharePreferenceUtil.putList(mContext, "shoppingCardProductList", data);
            String fromShopCarToNum = ShopCarDataUtils.getInstance().getFromShopCarToNum(specificationBean.getSpecificationId());
            if (!"0".equals(fromShopCarToNum)) {
                mBinding.etSpecificationNum.setText(DataHepler.subZeroAndDot(fromShopCarToNum, 6));
                mBinding.etSpecificationNum.setVisibility(View.VISIBLE);
                mBinding.ivSubSpecificationNum.setVisibility(View.VISIBLE);
            } else {
                mBinding.etSpecificationNum.setText("");
                mBinding.etSpecificationNum.setVisibility(View.GONE);
                mBinding.ivSubSpecificationNum.setVisibility(View.GONE);
            }
            TemShopCartUpdateNumBean temShopCartUpdateNumBean = new TemShopCartUpdateNumBean();
            temShopCartUpdateNumBean.setSpecificationId(specificationBean.getSpecificationId());
            temShopCartUpdateNumBean.setNum(fromShopCarToNum);
            // The specification id and its cart count are posted to listeners of the cart-update
            // event.
            LiveEventBus.get().with("SHOP_CART_PRODUCT_LIST_UPDATE_LIVE").post(temShopCartUpdateNumBean);
        });
        // A successful stock adjustment clears the warehouse choice, shows the toast and closes
        // the screen.
        mPresenter.getAdjustStockLive().observe(this, data -> {
            onUpdateSalesPriceSuccess();
            finish();

        });
        // The crawler dialog opens only for more than one result, so a list with a single entry
        // also shows the no-data toast.
        mPresenter.getProductCrawlerVOLive().observe(this, data -> {

            if (ObjectUtils.isNotEmpty(data) && data.size() > 1) {
                showProductCrawlerDialog(data, specificationBean, productBeans);
            } else {
                showToast("暂无数据");
            }
        });
        // The UI flag is set to the opposite of the isCollect value in the response, and the
        // response is posted to favourite listeners.
        mPresenter.getFavoriteProductLive().observe(this, data -> {
            mBinding.setIsCollect(!data.isCollect());
            LiveEventBus.get().with("FAVORITE_PRODUCT_LIVE").post(data);
        });
    }


    /**
     * Does nothing without a specification. The crawler dialog is built on first use and reused,
     * and its list is set after show.
     */
    public void showProductCrawlerDialog(List<ProductCrawlerVO> productCrawlerVOS, SpecificationBean item, ProductBean productBeans) {
        if (ObjectUtils.isEmpty(item)) {
            return;
        }
        if (productCrawlerDialog == null) {
            productCrawlerDialog = new ProductCrawlerDialog(this).builder().setGravity(Gravity.CENTER);
        }
        productCrawlerDialog.setCancelable(true).show();
        productCrawlerDialog.setList(productCrawlerVOS, item, productBeans);
    }

    /**
     * Renders stock-adjustment rows, using the same paging rules as the other lists. Warehouse
     * names come from the list saved in preferences, mapped by id; a row whose id is missing from
     * that map gets a blank name.
     */
    private void setIStockRecordDataCenterList(ArrayList<AdjustStockDataCenter> refundProdctBeans) {
        if (page == 1) {
            mBinding.llSpecificationDetailOrderList.removeAllViews();
            if (refundProdctBeans == null || refundProdctBeans.size() < 1) {
                mBinding.tvNoData.setVisibility(View.VISIBLE);
                return;
            } else {
                mBinding.tvNoData.setVisibility(View.GONE);
            }
        } else if (page > 1) {
            if (refundProdctBeans == null || refundProdctBeans.size() < 1) {
                page--;
                showToast("没有更多数据了！");
                return;
            }
        }
        Map<String, String> warehouse = null;
        List<WarehouseBean> warehouseList = sharePreferenceUtil.getWarehouseList();
        if (CollectionUtils.isNotEmpty(warehouseList)) {
            // Duplicate ids keep the later name: two entries with id "3" named A then B map "3" to
            // B. Collectors.toMap throws if any name is null.
            warehouse = warehouseList.stream().collect(Collectors.toMap(WarehouseBean::getId, WarehouseBean::getName, (v1, v2) -> v2));
        }
        for (AdjustStockDataCenter refundProdctBea : refundProdctBeans) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_stock_record_data_center_layout, null);
            TextView tv_review_time = view.findViewById(R.id.tv_review_time);
            TextView tv_record_type = view.findViewById(R.id.tv_record_type);
            TextView tv_redord_num = view.findViewById(R.id.tv_redord_num);
            TextView tv_record_price = view.findViewById(R.id.tv_record_price);
            TextView tv_adjustCheckName = view.findViewById(R.id.tv_adjustCheckName);
            TextView tv_adjustCheckTime = view.findViewById(R.id.tv_adjustCheckTime);
            TextView warehouseName = view.findViewById(R.id.tv_warehouseName);

            // Quantity and price keep up to eight decimals.
            tv_redord_num.setText(DataHepler.subZeroAndDot(refundProdctBea.getNum(), 8));
            tv_record_price.setText(DataHepler.subZeroAndDot(refundProdctBea.getPrice(), 8));
            tv_adjustCheckName.setText(refundProdctBea.getAdjustCheckName());
            tv_adjustCheckTime.setText(TimeUtils.timestampDate1(refundProdctBea.getAdjustCheckTime(), "yyyy-MM-dd"));
            if (ObjectUtils.isNotEmpty(warehouse)) {
                warehouseName.setText(warehouse.get(refundProdctBea.getWarehouseId()));
            }
            // The sub-type code is turned into a label through StockRecordSubType; an empty code
            // blanks the cell.
            if (!BaseUtil.isEmpty(refundProdctBea.getSubType())) {
                tv_record_type.setText(StockRecordSubType.get(refundProdctBea.getSubType()));
            } else {
                tv_record_type.setText("");
            }
            // The pass time is formatted as a date only when present.
            if (!BaseUtil.isEmpty(refundProdctBea.getAdjustStockPassTime())) {
                String stime = DateUtil.getStrTime(String.valueOf(refundProdctBea.getAdjustStockPassTime()), "yyyy-MM-dd");
                tv_review_time.setText(stime);
            } else {
                tv_review_time.setText("");
            }
            // Tapping a row opens the adjustment details for that row's project id.
            view.setOnClickListener(v -> showAdjustStockDetailsDialog(refundProdctBea.getProjectId()));
            mBinding.llSpecificationDetailOrderList.addView(view);
        }
    }


    /**
     * Creates a new details dialog for the id on each call and shows it under a fixed tag.
     */
    private void showAdjustStockDetailsDialog(String id) {
        AdjustStockDetailsDialog dialog = new AdjustStockDetailsDialog(this, id);
        if (dialog.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(dialog).commitAllowingStateLoss();
        }
        dialog.show(getSupportFragmentManager(), "showAdjustStockDetailsDialog");
    }

    /**
     * Renders customer refund rows, using the same paging rules as the other lists. The note row
     * is hidden when there is no description. A tap opens the refund order by its number.
     */
    private void setIRefundProductList(ArrayList<RefundProdctBean> refundProdctBeans) {
        if (page == 1) {
            mBinding.llSpecificationDetailOrderList.removeAllViews();
            if (refundProdctBeans == null || refundProdctBeans.size() < 1) {
                mBinding.tvNoData.setVisibility(View.VISIBLE);
                return;
            } else {
                mBinding.tvNoData.setVisibility(View.GONE);
            }
        } else if (page > 1) {
            if (refundProdctBeans == null || refundProdctBeans.size() < 1) {
                page--;
                showToast("没有更多数据了！");
                return;
            }
        }
        for (RefundProdctBean refundProdctBea : refundProdctBeans) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_refund_product_layout, null);


            TextView tv_review_time = view.findViewById(R.id.tv_review_time);
            TextView tv_refund_num = view.findViewById(R.id.tv_refund_num);
            TextView tv_mrechanr_name = view.findViewById(R.id.tv_mrechanr_name);
            TextView tv_refund_type = view.findViewById(R.id.tv_refund_type);
            TextView tv_note = view.findViewById(R.id.tv_note);
            LinearLayout ll_note = view.findViewById(R.id.ll_note);
            if (BaseUtil.isEmpty(refundProdctBea.getDescription())) {
                ll_note.setVisibility(View.GONE);
            } else {
                ll_note.setVisibility(View.VISIBLE);
            }
            tv_note.setText(refundProdctBea.getDescription());
            // The refund quantity is shown as its plain string form, without trimming.
            tv_refund_num.setText(refundProdctBea.getRefundNum() + "");
            if (refundProdctBea.getConsigneeMerchantName() != null) {
                tv_mrechanr_name.setText(refundProdctBea.getConsigneeMerchantName());
            } else {
                tv_mrechanr_name.setText("");
            }
            if (refundProdctBea.getRefundType() != null) {
                tv_refund_type.setText(refundProdctBea.getRefundType());
            } else {
                tv_refund_type.setText("");
            }

            // The audit time is parsed from "yyyyMMddHHmmss" and shown as "yyyy-MM-dd".
            if (refundProdctBea.getAuditDateTime() != null) {
                String stime = DateUtil.getStrTime(DateUtil.strToTime(refundProdctBea.getAuditDateTime(), "yyyyMMddHHmmss"), "yyyy-MM-dd");
                tv_review_time.setText(stime);
            } else {
                tv_review_time.setText("");
            }

            // The order detail screen receives a null item and the refund order number.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, RefundOrderDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("itemData", null);
                    bundle.putString("orderNo", refundProdctBea.getRefundOrderNo());
                    intent.putExtras(bundle);
                    startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            mBinding.llSpecificationDetailOrderList.addView(view);
        }
    }

    /**
     * Replaces the default back handling. The result must be set before finish so the caller
     * receives the specification.
     */
    @Override
    public void onBackPressed() {
        if (specificationBean != null) {
            specificationBean.setMFragmentType(mfragmentType);
        }
        //需要更新列表
        LiveEventBus.get().with("STOCK_LACK_NUM_CHANGE").post(specificationBean);
        setResult(RESULT_OK, new Intent().putExtra("data", specificationBean));
        finish();
    }

    /**
     * Returns "0" while no specification is held.
     */
    @Override
    public String getSpecificationId() {
        if (specificationBean != null) {
            return specificationBean.getSpecificationId();
        }
        return "0";
    }

    /**
     * Read by the presenter to choose a 7- or 30-day history.
     */
    @Override
    public int getDateRange() {
        return dateRange;
    }

    /**
     * Styles a line series. With no mode given it uses a cubic Bezier curve. Point labels are
     * floored to integers, so 3.7 shows as 3 and -0.5 as -1.
     */
    private void initLineDataSet(LineDataSet lineDataSet, int color, LineDataSet.Mode mode) {
        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(color);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setValueTextSize(10f);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormSize(15.f);
        if (mode == null) {
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            lineDataSet.setMode(mode);
        }
        lineDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) Math.floor(value) + "";
            }
        });
    }

    /**
     * Draws the stock and sales chart and the cost and price chart from one response. Nothing is
     * drawn unless both sales and basic series are non-empty. Both lines of a chart share a left
     * axis spanning the larger maximum and the smaller minimum.
     */
    @Override
    public void onGetSpecificationCurveSuccess(Map<String, ArrayList<CityQuantitySnapshotPO>> map) {

        ArrayList<CityQuantitySnapshotPO> deliveryInfo = map.get("salesInfo");
        ArrayList<CityQuantitySnapshotPO> inventoryInfo = map.get("basicInfo");

        if (deliveryInfo != null && deliveryInfo.size() > 0
                && inventoryInfo != null && inventoryInfo.size() > 0) {
            List<IncomeBean> inventoryData = initEntryData(inventoryInfo, false);
            List<IncomeBean> deliverData = initEntryData(deliveryInfo, true);
            Map<String, Integer> kucunRange = onlyLineChartManager.showLineChart(inventoryData,
                    "库存", getResources().getColor(R.color.red));
            Map<String, Integer> xiaoliang = onlyLineChartManager.addLine(deliverData, "销量",
                    getResources().getColor(R.color.blue));
            YAxis leftAxis = mBinding.lineChart.getAxisLeft();
            // With a stock maximum of 120 and a sales maximum of 40, the axis tops out at 120.
            // With minimums of 5 and 0, it starts at 0.
            leftAxis.setAxisMaximum((kucunRange.get("max") > xiaoliang.get("max") ?
                    kucunRange.get("max") : xiaoliang.get("max")));
            leftAxis.setAxisMinimum((kucunRange.get("min") < xiaoliang.get("min") ?
                    kucunRange.get("min") : xiaoliang.get("min")));
            // Both cost and price come from the basic series; initEntry2Data takes cost when
            // passed true and price when passed false.
            List<IncomeBean> chengbenData = initEntry2Data(inventoryInfo, true);
            List<IncomeBean> shoujiaData = initEntry2Data(inventoryInfo, false);

            // Without the cost permission, only the price line is drawn, and the chart is redrawn
            // explicitly.
            if (sharePreferenceUtil.getCostPricePermission()) {
                Map<String, Integer> chegnben = onlyLineChartManager2.showLineChart(chengbenData,
                        "成本", getResources().getColor(R.color.red));
                Map<String, Integer> shoujia = onlyLineChartManager2.addLine(shoujiaData, "售价",
                        getResources().getColor(R.color.blue));

                YAxis leftAxis2 = mBinding.lineChart2.getAxisLeft();
                leftAxis2.setAxisMaximum((chegnben.get("max") > shoujia.get("max") ?
                        chegnben.get("max") : shoujia.get("max")));
                leftAxis2.setAxisMinimum((chegnben.get("min") < shoujia.get("min") ?
                        chegnben.get("min") : shoujia.get("min")));
            } else {
                onlyLineChartManager2.showLineChart(shoujiaData, "售价",
                        getResources().getColor(R.color.blue));
                mBinding.lineChart2.invalidate();
            }


        }
    }

    /**
     * Turns snapshots into chart points. Sales use the delivery date and stock uses the stat date.
     * Null or empty input gives an empty list.
     */
    private List<IncomeBean> initEntryData(ArrayList<CityQuantitySnapshotPO> dayPayablePrice, boolean isDeliver) {
        List<IncomeBean> mlist = new ArrayList<>();
        if (dayPayablePrice != null && dayPayablePrice.size() > 0) {
            for (int i = 0; i < dayPayablePrice.size(); i++) {
                CityQuantitySnapshotPO po = dayPayablePrice.get(i);
                IncomeBean bean = new IncomeBean();
                String tradeDate = isDeliver ? po.getDeliveryDate() : po.getStatDate();
                // Characters 4 to 7 become the label, which for a yyyyMMdd string is its MMdd
                // part. A string shorter than eight characters throws here.
                bean.setTradeDate(tradeDate.substring(4, 8));
                // The quantity is rounded to two places with HALF_UP, trimmed and parsed as a
                // float, so 12.345 becomes 12.35.
                bean.setValue(Float.parseFloat(BaseUtil.trimZeroNum(new BigDecimal(po.getQuantity()).setScale(2, BigDecimal.ROUND_HALF_UP).toString())));
                mlist.add(bean);
            }
        }
        return mlist;
    }

    /**
     * Same conversion as initEntryData, but the label always comes from the stat date, and the
     * value is cost when isDeliver is true or price when it is false.
     */
    private List<IncomeBean> initEntry2Data(ArrayList<CityQuantitySnapshotPO> dayPayablePrice, boolean isDeliver) {
        List<IncomeBean> mlist = new ArrayList<>();
        if (dayPayablePrice != null && dayPayablePrice.size() > 0) {
            for (int i = 0; i < dayPayablePrice.size(); i++) {
                CityQuantitySnapshotPO po = dayPayablePrice.get(i);
                IncomeBean bean = new IncomeBean();
                bean.setTradeDate(po.getStatDate().substring(4, 8));
                bean.setValue(Float.parseFloat(BaseUtil.trimZeroNum(new BigDecimal(isDeliver ? po.getCost() : po.getPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString())));
                mlist.add(bean);
            }
        }
        return mlist;
    }

    /**
     * Resets the caption, colour and visibility on every call, because an earlier empty answer may
     * have hidden the chart. An empty answer hides it again and shows a red note.
     */
    @Override
    public void onGetSpecificationStockRecordInfoSuccess(ArrayList<StockRecordInfoResponse> stockRecordInfoResponses) {
        mBinding.tvLineChar3No.setText("近2天库存变动记录");
        mBinding.tvLineChar3No.setTextColor(mContext.getResources().getColor(R.color.black));
        mBinding.lineChart3.setVisibility(View.VISIBLE);
        if (stockRecordInfoResponses != null && stockRecordInfoResponses.size() > 0) {
            List<IncomeBean> inventoryInfo = initEntry3Data(stockRecordInfoResponses);
            lineChartManager3.showLineChart(inventoryInfo, "仓库", getResources().getColor(R.color.red));
        } else {
            mBinding.lineChart3.setVisibility(View.GONE);
            mBinding.tvLineChar3No.setText("近2天没有库存变动记录");
            mBinding.tvLineChar3No.setTextColor(mContext.getResources().getColor(R.color.red));
        }
    }

    /**
     * Turns stock records into chart points labelled MMdd from the stock time, or left blank when
     * that time is empty.
     */
    private List<IncomeBean> initEntry3Data(ArrayList<StockRecordInfoResponse> stockRecordInfoResponses) {
        List<IncomeBean> mlist = new ArrayList<>();
        mlist.clear();
        if (stockRecordInfoResponses != null && stockRecordInfoResponses.size() > 0) {
            for (int i = 0; i < stockRecordInfoResponses.size(); i++) {
                StockRecordInfoResponse stockRecordInfoResponse = stockRecordInfoResponses.get(i);
                IncomeBean bean = new IncomeBean();
                bean.setTradeDate(!BaseUtil.isEmpty(stockRecordInfoResponse.getStockTime()) ? DateUtil.getDataTimeCommon(stockRecordInfoResponse.getStockTime(), "MMdd") : "");
                // Remaining stock is rounded to four places with HALF_UP before the float
                // conversion, so 7.12345 becomes 7.1235.
                bean.setValue(Float.parseFloat(new BigDecimal(stockRecordInfoResponse.getSurplusStock()).setScale(4, BigDecimal.ROUND_HALF_UP).toString()));
                mlist.add(bean);
            }
        }
        return mlist;
    }

    /**
     * Rejects a product with no specifications. It copies the product's sort number onto each
     * specification, keeps the first specification as the one on screen, re-renders, and lists
     * scan locations with their quantities joined by "、".
     */
    @Override
    public void onGetSpecificationInfoSuccess(ProductBean bean) {
        if (bean == null || bean.getSpecifications() == null || bean.getSpecifications().size() < 1) {
            showToast("获取的商品信息为空");
            return;
        }
        if (bean.getSortNo() != null && bean.getSpecifications() != null) {
            for (SpecificationBean item : bean.getSpecifications()) {
                item.setSortNo(bean.getSortNo());
            }
        }

        productBeans = bean;
        // The bean from the product response replaces the one from the intent, so later requests
        // and the returned result use the server's data.
        specificationBean = bean.getSpecifications().get(0);
        initView(specificationBean);
        if (ObjectUtils.isNotEmpty(specificationBean) && CollectionUtils.isNotEmpty(specificationBean.getWarehouseLocationInventoryVOS())) {

            // Each location shows as its name and quantity: two locations A holding 2 and B
            // holding 0.5 become "A(2)、B(0.5)" after the prefix.
            mBinding.tvScanWarehouseLocationName.setText("扫码仓位：" + specificationBean.getWarehouseLocationInventoryVOS().stream().map(warehouseLocationInventoryVO -> {
                return warehouseLocationInventoryVO.getWarehouseLocationName() + "(" + DataHepler.subZeroAndDot(warehouseLocationInventoryVO.getQuantity(), 6) + ")";
            }).collect(Collectors.joining("、")));
        }
    }

    /**
     * Lets the presenter read the specification currently on screen.
     */
    @Override
    public SpecificationBean getSelectItemData() {
        return specificationBean;
    }

    /**
     * Rebinds the specification after an update, saves it in preferences under its id, and posts
     * the detail-changed event.
     */
    @Override
    public void onUpdateSpecificationInfoSuccess() {
        if (specificationBean == null) return;
        mBinding.setSpecificationBean(specificationBean);
        sharePreferenceUtil.setOtherProductBeanInfo(specificationBean, specificationBean.getSpecificationId());
        LiveEventBus.get().with("SpecificationDetailDataChangeLive").post(true);
    }

    @Override
    public void onGetInStockListSuccess(ArrayList<InStockSpeicificationBean> inStockSpeicificationBeans) {
        setInStockList(inStockSpeicificationBeans);
    }

    /**
     * Both order-list callbacks share one renderer.
     */
    @Override
    public void onGetOrderDltListSuccess(ArrayList<OrderSnapshotSpecificationBean> orderSnapshotSpecificationBeans) {
        setOrderList(orderSnapshotSpecificationBeans);
    }

    @Override
    public void onGetOrderListSuccess(ArrayList<OrderSnapshotSpecificationBean> orderSnapshotSpecificationBeans) {
        setOrderList(orderSnapshotSpecificationBeans);
    }

    /**
     * Renders sales order rows, using the same paging rules as the other lists. Order type "3" is
     * shown in red. The quantity is purchased minus refunded: 10 bought with 2 refunded shows 8. A
     * tap opens the order by its number.
     */
    private void setOrderList(ArrayList<OrderSnapshotSpecificationBean> orderSnapshotSpecificationBeans) {
        if (page == 1) {
            mBinding.llSpecificationDetailOrderList.removeAllViews();
            if (orderSnapshotSpecificationBeans == null || orderSnapshotSpecificationBeans.size() < 1) {
                mBinding.tvNoData.setVisibility(View.VISIBLE);
                return;
            } else {
                mBinding.tvNoData.setVisibility(View.GONE);
            }
        } else if (page > 1) {
            if (orderSnapshotSpecificationBeans == null || orderSnapshotSpecificationBeans.size() < 1) {
                page--;
                showToast("没有更多数据了！");
                return;
            }
        }
        for (OrderSnapshotSpecificationBean bean : orderSnapshotSpecificationBeans) {
            ItemSpecificationDetailOrderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(MyApplication.getContext()), R.layout.item_specification_detail_order, null, false);
            if ("3".equals(bean.getOrderType())) {
                binding.tvItemOrderType.setTextColor(getResources().getColor(R.color.red));
            } else {
                binding.tvItemOrderType.setTextColor(getResources().getColor(R.color.black));
            }
            binding.tvItemPrice.setText(DataHepler.subZeroAndDot(bean.getSpecificationUnitPrice(), 6));
            // Without the cost permission, cost and profit show a placeholder string.
            if (sharePreferenceUtil.getCostPricePermission()) {
                binding.tvItemCost.setText(DataHepler.subZeroAndDot(bean.getCost(), 6));
                binding.tvItemProfit.setText(DataHepler.subZeroAndDot(bean.getProfitPrice(), 6));
            } else {
                binding.tvItemCost.setText(getResources().getString(R.string.app_not_price));
                binding.tvItemProfit.setText(getResources().getString(R.string.app_not_price));
            }
            // The order time is read as "yyyyMMddHHmmss", "000" is appended to the value
            // DateUtil.getTime returns, and the result is shown as "yyyy-MM-dd".
            binding.tvItemOrderTime.setText(DateUtil.getStrTime(DateUtil.getTime(bean.getOrderTime(), "yyyyMMddHHmmss") + "000", "yyyy-MM-dd"));
            binding.tvItemNum.setText(DataHepler.subZeroAndDot(DecimalUtil.subtract(bean.getPurchasedNum(), bean.getRefundNum()), 6));
            binding.tvItemMerchantName.setText(bean.getConsigneeMerchantName());
            binding.tvItemOrderStatus.setText(OrderStatus.get(bean.getOrderStatus()));
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo", bean.getOrderNo());
                    intent.putExtras(bundle);
                    startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });
            mBinding.llSpecificationDetailOrderList.addView(binding.getRoot());
        }
    }

    /**
     * Fills the banner from the comma-separated URL string. "a.jpg,b.jpg" gives two pages, and an
     * empty string leaves the banner unstarted.
     */
    private void initBanner() {
        if (mBinding.productImgBanner == null) {
            return;
        }

        if (BaseUtil.isEmpty(productImgUrls)) {
            return;
        }

        ArrayList<Object> list = new ArrayList<>();
        String[] split = productImgUrls.split(",");
        for (int i = 0; i < split.length; i++) {
            list.add(split[i]);
        }

        mBinding.productImgBanner.setImageLoader(new BannerImageLoader());
        mBinding.productImgBanner.setImages(list);
        mBinding.productImgBanner.setBannerAnimation(Transformer.Default);
        mBinding.productImgBanner.start();
    }

    /**
     * Lets the user type an absolute cart quantity, unlike the plus and minus buttons, which step
     * by one. An empty entry is sent as 0, and the value is rounded to two places with HALF_UP, so
     * 3.456 becomes 3.46.
     */
    private void showEditInput(final SpecificationBean item) {
        final EditText etSpecialPrice = new EditText(this);
        etSpecialPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etSpecialPrice.setFilters(new InputFilter[]{new CashierInputFilter(2)});
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("修改数量")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setView(etSpecialPrice)
                .setNegativeButton("取消", (dialog, which) -> {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSpecialPrice.getWindowToken(), 0);
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);

                });
        builder.setPositiveButton("确定", (dialog, which) -> {
            String purchaseNum = etSpecialPrice.getText().toString();
            if (BaseUtil.isEmpty(purchaseNum)) {
                purchaseNum = "0";
            }
            mPresenter.addProductToCart(new BigDecimal(purchaseNum).setScale(2, BigDecimal.ROUND_HALF_UP));
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);

        });
        builder.show();
    }

    /**
     * The warning threshold is entered with the signed number keyboard, up to six characters, and
     * sent as typed, even when empty.
     */
    private void showEditThresholdInput() {
        final EditText etSpecialPrice = new EditText(this);
        etSpecialPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);

        etSpecialPrice.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("修改预警值")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setView(etSpecialPrice)
                .setNegativeButton("取消", null);
        builder.setPositiveButton("确定", (dialog, which) -> {
            String mLockPrice = etSpecialPrice.getText().toString();
            mPresenter.updateThresholdValue(mLockPrice, specificationBean.getSpecificationId());
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);

        });
        builder.show();
    }

    /**
     * One dialog for three fields: type 1 edits locked stock, type 2 the condiment same-purchase
     * price, and any other type the buffer quantity. The title and the presenter call follow the
     * type.
     */
    private void showBufferQuantity(int type) {
        final EditText etSpecialPrice = new EditText(this);
        etSpecialPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        etSpecialPrice.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(type == 1 ? "修改锁定库存" : type == 2 ? "修改调理品同购价" : "修改缓冲值")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setView(etSpecialPrice)
                .setNegativeButton("取消", null);
        builder.setPositiveButton("确定", (dialog, which) -> {
            String mLockPrice = etSpecialPrice.getText().toString();
            if (type == 1) {
                mPresenter.updateLockQuantity(mLockPrice, specificationBean.getSpecificationId());
            } else if (type == 2) {
                mPresenter.updateCondimentSamePurchasePrice(mLockPrice, specificationBean.getSpecificationId());
            } else {
                mPresenter.updateBufferQuantity(mLockPrice, specificationBean.getSpecificationId());
            }
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.show();
    }

    /**
     * Sends the purchase cycle as typed; only the value is passed to the presenter.
     */
    private void showEditPurchaseCycleInput() {
        final EditText etSpecialPrice = new EditText(this);
        etSpecialPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);

        etSpecialPrice.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("修改采购周期")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setView(etSpecialPrice)
                .setNegativeButton("取消", null);
        builder.setPositiveButton("确定", (dialog, which) -> {
            String mLockPrice = etSpecialPrice.getText().toString();
            mPresenter.updatePurchasingCycle(mLockPrice);
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.show();
    }

    /**
     * One dialog for several price fields and the priority. Type 4 accepts digits only and must
     * parse to an integer of at least 1, so "0" is rejected and "12" is accepted. Other types
     * accept digits and a dot, and the shared watcher limits them to two decimals.
     */
    private void showEditSalesPrice(final SpecificationBean item, int type) {
        String checkType = "";
        if (type == 1) {
            checkType = "批发价";
        } else if (type == 2) {
            checkType = "KA价";
        } else if (type == 3) {
            checkType = "供货价";
        } else if (type == 4) {
            checkType = "优先级";
        } else {
            checkType = "售价";
        }
        final EditText etSpecialPrice = new EditText(this);
        if (type == 4) {
            etSpecialPrice.setInputType(InputType.TYPE_CLASS_NUMBER);
            etSpecialPrice.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        } else {
            etSpecialPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
            etSpecialPrice.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        }
        etSpecialPrice.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});

        etSpecialPrice.addTextChangedListener(textWatcher);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("修改" + checkType)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setView(etSpecialPrice)
                .setNegativeButton("取消", null);
        final String finalCheckType = checkType;
        builder.setPositiveButton("确定", (dialog, which) -> {
            String mLockPrice = etSpecialPrice.getText().toString();
            // An empty entry shows a toast and sends nothing.
            if (BaseUtil.isEmpty(mLockPrice)) {
                showToast("请填写新" + finalCheckType);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                return;
            }
            if (type == 1) {
                TradePriceBean tradePriceBean = new TradePriceBean();
                tradePriceBean.setId(item.getSpecificationId());
                tradePriceBean.setProductId(item.getProductId());
                tradePriceBean.setWholesalePrice(mLockPrice);
                tradePriceBean.setPrice(item.getPrice());
                tradePriceBean.setSpecificationName(item.getSpecificationName());
                tradePriceBean.setSplitBasicSpecificationId(item.getSplitBasicSpecificationId());
                tradePriceBean.setSpecificationRelationNum(item.getSpecificationRelationNum());
                mPresenter.updateWholesalePrice(tradePriceBean, specificationBean.getSpecificationId());
            } else if (type == 2) {
                mPresenter.updateKeyAccountPrice(mLockPrice, specificationBean.getSpecificationId());
            } else if (type == 3) {
                mPresenter.updateSupplyPrice(mLockPrice, specificationBean.getSpecificationId());
            } else if (type == 4) {
                int priority;
                try {
                    priority = Integer.parseInt(mLockPrice.trim());
                } catch (NumberFormatException e) {
                    showToast("请输入正整数");
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    return;
                }
                if (priority < 1) {
                    showToast("请输入正整数");
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    return;
                }
                mPresenter.updateSortNo(specificationBean.getProductId(), mLockPrice, specificationBean.getSpecificationId());
            } else {
                // The sales price update sends the old and the new price with the specification
                // id.
                UpdateSalesPriceParamsBean bean = new UpdateSalesPriceParamsBean();
                bean.setNewPrice(mLockPrice);
                bean.setOldPrice(item.getPrice());
                bean.setProductSpecificationId(item.getSpecificationId());
                mPresenter.updateSalesPrice(bean);
            }
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);

        });
        builder.show();
    }

    /**
     * Limits price input to two decimals by deleting the third digit after the dot. Deleting
     * changes the text, which runs this watcher again, so pasting 1.2345 becomes 1.235 and then
     * 1.23.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            //得到输入之后的内容
            String temp = s.toString().trim();
            //获取到点号下标
            int posDot = temp.indexOf(".");
            // Whole numbers have no dot and are left alone.
            if (posDot < 0) {
                return;
            }
            //如果长度大于预计的长度,就让末尾的字符等于预计的长度
            //如果输入了两位小数继续执行删除操作
            if (temp.length() - posDot - 1 > 2) {
                // With the dot at index 1 in "1.234", this deletes the character at index 4,
                // leaving "1.23".
                int start = posDot + 3;
                int end = posDot + 4;
                s.delete(start, end);
            }
        }
    };


    /**
     * Merges the operation result into the current specification through
     * againSetUpSpecificationInfo, rebinds it, saves it in preferences, posts the detail-changed
     * event and hides the keyboard.
     */
    @Override
    public void onUpdateSpecificationSuccess(SpecificationOperationTypeBean specificationBean) {
        if (this.specificationBean == null) return;
        this.specificationBean = specificationBean.againSetUpSpecificationInfo(this.specificationBean);
        mBinding.setSpecificationBean(this.specificationBean);
        sharePreferenceUtil.setOtherProductBeanInfo(this.specificationBean, this.specificationBean.getSpecificationId());
        LiveEventBus.get().with("SpecificationDetailDataChangeLive").post(true);
        KeyBoardUtil.hideSoftKeyBoard(getWindow());
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_specification_detail;
    }

    /**
     * Asks for storage permission and opens the image source chooser once it is granted. A refusal
     * does nothing.
     */
    private void initPermission() {
        StoragePermissionUtils.requirePermission(this, new StoragePermissionUtils.OnPermissionListener() {
            @Override
            public void onGranted() {
                selectLocalImg();
            }

            //权限受限
            @Override
            public void onNotGranted() {

            }

            @Override
            public void onDenied() {

            }
        }, true);
    }

    /**
     * Offers gallery at position 0 and camera at position 1. The chosen image comes back through
     * onActivityResult to the photo helper and then to onFinish.
     */
    private void selectLocalImg() {
        ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.addMenuItem("从相册中选择").addMenuItem("拍一张照片");
        actionSheet.setTitle("");
        actionSheet.setMenuListener(new ActionSheet.MenuListener() {

            @Override
            public void onItemSelected(int position, String item) {
                switch (position) {
                    case 0:
                        mLqrPhotoSelectUtils.selectPhoto();
                        break;
                    case 1:
                        mLqrPhotoSelectUtils.getPicFromCamera();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onCancel() {

            }
        });
        actionSheet.show();
    }

    /**
     * 查看大图
     */
    private void MyImageClick(int position, ArrayList<String> picturePaths) {
        // The tile position indexes picturePaths directly, because tiles and preview paths are
        // appended together.
        String[] imgUrls = new String[picturePaths.size()];
        for (int i = 0; i < picturePaths.size(); i++) {
            imgUrls[i] = picturePaths.get(i);
        }
        PhotoBrowserActivity.startPreview(this, position, imgUrls, R.mipmap.ic_question_add, false);
    }

    /**
     * 删除图片
     */
    private void MyImageDeleteItem(int postion, ArrayList<HumorImgAndVideoBean> lists, ArrayList<String> selectedImgPaths, ArrayList<String> picturePaths) {
        // Removes the same index from tiles and upload paths. The preview list is guarded by its
        // size, and an index beyond the tile list throws.
        lists.remove(postion);
        selectedImgPaths.remove(postion);
        if (postion < picturePaths.size()) {
            picturePaths.remove(postion);
        }
    }


    /**
     * Compresses one image off the UI thread. The compressed path replaces the entry in
     * selectedImgPaths that still holds the source path, so adjustStock uploads the compressed
     * file. Progress is set to
     * 100 and the tile refreshes through the handler.
     */
    class BitmapDealWorkerTask extends AsyncTask<String, Void, String> {
        private int type;
        private int position;
        /**
         * Source path saved in doInBackground, so onPostExecute can find the upload entry by value
         * even if a deletion has shifted positions meanwhile.
         */
        private String srcPath;

        public BitmapDealWorkerTask(int type, int position) {
            this.type = type;
            this.position = position;
        }

        /**
         * Runs off the UI thread and returns the path of the compressed copy.
         */
        @Override
        protected String doInBackground(String... strings) {
            srcPath = strings[0];
            return BitmapUtil.compressImage(MyApplication.getContext(), strings[0], false);
        }

        @Override
        protected void onPostExecute(final String img_path) {
            super.onPostExecute(img_path);
            // The tile may have been deleted while compressing, so its progress is set only if the
            // position still exists.
            if (position < lists.size()) {
                lists.get(position).proess = 100;
                //更新进度
                Message msg = myHandler.obtainMessage();
                msg.what = SHANG_PORESS;
                msg.arg1 = position;
                myHandler.sendMessage(msg);
            }
            // indexOf gives -1 once the source path is gone, after a delete or an earlier
            // replacement, and then nothing is replaced.
            int index = selectedImgPaths.indexOf(srcPath);
            if (index >= 0) {
                selectedImgPaths.set(index, img_path);
            }
        }
    }

    /**
     * Starts one compression task from the thread pool for the given path and its tile position.
     */
    private void dealImage(final String imgPath, final int position, final int type) {
        ThreadPool.runThread(new Runnable() {
            @Override
            public void run() {
                //启动线程
                BitmapDealWorkerTask bitmapWorkerTask = new BitmapDealWorkerTask(type, position);
                String[] params = new String[]{imgPath};
                bitmapWorkerTask.execute(params);
            }
        });
    }

    /**
     * Static, with a weak reference, so queued messages do not keep the activity alive; messages
     * that arrive after it is collected are dropped.
     */
    static class MyHandler extends Handler {
        WeakReference<Activity> mWeakReference;

        MyHandler(Activity activity) {
            mWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SpecificationDetailActivity activity = (SpecificationDetailActivity) mWeakReference.get();
            if (activity != null) {
                switch (msg.what) {
                    // One compression task is queued per upload path, each tagged with its index.
                    case HANDLER_UPLOAD_SUCCESS:
                        for (int i = 0; i < activity.selectedImgPaths.size(); i++) {
                            activity.dealImage(activity.selectedImgPaths.get(i), i, 0);
                        }
                        break;
                    // Progress and success messages both redraw the tile whose position is in
                    // arg1.
                    case SHANG_PORESS:
                        activity.humorImgAndVideoAdpter.notifyItemChanged(msg.arg1);
                        break;
                    case SHANG_SUCCESS:
                        activity.humorImgAndVideoAdpter.notifyItemChanged(msg.arg1);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Camera and gallery results are passed to the photo helper, which calls the onFinish set up
     * in addHumorImglistener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

    }

}
