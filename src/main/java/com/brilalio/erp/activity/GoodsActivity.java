/*
 * Shows a product browser: a category list on the left and a product panel on the right that
 * switches between a grouped vertical list and a three-column grid. initData starts three
 * independent requests. The merchant-type and brand requests each fill one extra GoodsList entry
 * (ids "-1" and "-2"), and the category request places both after the real categories. Tapping an
 * entry sets selectedType from its position counted from the end of data, and resetProductAdapter
 * swaps the adapter and layout manager to match. A draggable shop-cart button shares touch state
 * with its click listener, so that only a near-stationary tap opens the cart.
 */
package com.brilalio.erp.activity;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.erp.R;
import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.adapter.databinding.BaseDataBindingAdapter;
import com.brilalio.erp.adapter.databinding.GoodsCategoriseOptAdapter;
import com.brilalio.erp.adapter.databinding.GoodsOptAdapter;
import com.brilalio.erp.adapter.databinding.GoodsOptSubAdapter;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.GoodGroups;
import com.brilalio.erp.bean.Goods;
import com.brilalio.erp.bean.GoodsBrandBean;
import com.brilalio.erp.bean.GoodsList;
import com.brilalio.erp.bean.GoodsMerchantTypeBean;
import com.brilalio.erp.databinding.ActivityGoodsBinding;
import com.brilalio.erp.mvvp.presenter.GoodsPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class GoodsActivity extends BaseActivity<GoodsPresenter, ActivityGoodsBinding> {


    /**
     * Type keys handed to the adapters with each setData call; only BANDS_TYPE switches the panel
     * to the grid.
     */
    private static final String CATEGORIES_TYPE = "category";
    private static final String MERCHANT_TYPE = "merchantType";
    public  static final String BANDS_TYPE = "bands";

    // 当前选中的typeID
    private String typeID;
    /**
     * Decides which adapter and layout resetProductAdapter installs; it is set by taps and by
     * loadTypes.
     */
    private String selectedType;

    /**
     * Model of the left list in a fixed order: real categories first, then the merchant-type
     * entry, then the brand entry. The tap handler depends on those last two positions.
     */
    private ArrayList<GoodsList> data = new ArrayList<>();

    private GoodsCategoriseOptAdapter categoriseAdapter;
    private GoodsOptAdapter goodsGridHeadersAdapter;
    private GoodsOptSubAdapter goodsOptSubAdapter;

    /**
     * The category list from the most recent successful response; loadTypes uses it to swap old
     * categories for new ones without touching the two tail entries.
     */
    private ArrayList<GoodsList> categoriesGoodsList;
    private ArrayList<GoodGroups> bandsGroups = new ArrayList<>();
    private ArrayList<GoodGroups> merchantTypeGroups = new ArrayList<>();

    private ArrayList<GoodsList> bandsData; // 品牌分类列表数据
    private ArrayList<GoodsList> merchantTypeData; //  菜系专区列表数据
    /**
     * The two extra entries, created in initData before any request starts, so each callback has
     * an object to fill. data holds these same objects, so groups that arrive after the category
     * list still apply to the entries already shown.
     */
    private GoodsList bandsGoodsList;
    private GoodsList merchantTypeList;
    /**
     * Id of the last tapped entry that had groups; loadTypes reads it to select the same entry
     * again after a reload.
     */
    private String mMessage;
    /**
     * Raw screen position where the current press began, compared on release to tell a tap from a
     * drag.
     */
    private int downX;
    private int downY;
    //判断是点击还是拖动
    private boolean clickormove = true;
    private View content;
    //屏幕高度
    private int screenHeight;
    //屏幕宽度
    private int screenWidth;
    /**
     * Makes the pre-draw listener take the content height only once, although that listener is
     * never removed.
     */
    private boolean hasMeasured = false;

    @Override
    protected GoodsPresenter createPresenter() {
        return new GoodsPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_goods;
    }

    @Override
    protected void initWidget() {
        categoriseAdapter = new GoodsCategoriseOptAdapter(this);

        mBinding.tab2MainLv.setAdapter(categoriseAdapter);
        mBinding.tab2MainLv.setLayoutManager(new LinearLayoutManager(mContext));


        // 左侧菜单点击事件
        categoriseAdapter.setOnItemClickListener(new BaseDataBindingAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // Worked case: with 8 categories, data has 10 entries, so position 9
                        // selects brands, position 8 selects merchant types and positions 0 to 7
                        // select categories.
                        GoodsList l = data.get(position);

                        categoriseAdapter.setSelect(position);
                        // 选择merchantTyp 或者  bands 类型
                        if (position == data.size() - 1) {
                            selectedType = BANDS_TYPE;
                        }
                        if (position == data.size() - 2) {
                            selectedType = MERCHANT_TYPE;
                        }
                        if (position < data.size() - 2) {
                            selectedType = CATEGORIES_TYPE;
                        }

                        // An entry whose groups are null leaves mMessage and the panel unchanged,
                        // while the highlight set above still moves.
                        ArrayList<GoodGroups> goodGroups = l.getGroups();
                        if (goodGroups != null) {
                            mMessage = l.getId();
                            mBinding.tab2MainGv.scrollToPosition(0);
                            resetProductAdapter(goodGroups);
                        }
                    }
                });

        // Both adapters are built while selectedType is still null; the real type reaches them
        // later through setData.
        goodsGridHeadersAdapter = new GoodsOptAdapter(this ,selectedType);
        goodsOptSubAdapter = new GoodsOptSubAdapter(this ,selectedType);


        // With selectedType null this takes the list branch, so the panel starts as an empty
        // vertical list.
        resetProductAdapter(new ArrayList<GoodGroups>());

        mBinding.tab2MainGv.setHasFixedSize(true);
        mBinding.tab2MainGv.setNestedScrollingEnabled(false); //设置是否启用嵌套，当页面已经在 一个滚动容器当中的时候，是没有必要启用 嵌套滚动的
        mBinding.tab2MainGv.setFocusable(false);

        //屏幕宽高，就是要屏幕的显示区域
        content = getWindow().findViewById(Window.ID_ANDROID_CONTENT);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // 绘制前取内容区域的实际高度作为屏幕高度
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!hasMeasured) {
                    screenHeight = content.getMeasuredHeight();
                    hasMeasured = true;
                }
                return true;
            }
        });

        mBinding.setMyClick(this);
        addListener();
    }

    /**
     * 重置data数据
     *
     * @param sub_data
     */
    private void resetProductAdapter(ArrayList<GoodGroups> sub_data) {
        // The brand panel shows a flat three-column grid of Goods, and every other type shows
        // GoodGroups in a vertical list. Each call installs a new layout manager and resets the
        // adapter. In the brand case an empty list skips setData, so the grid adapter keeps
        // whatever items it held before.
        if (BANDS_TYPE.equals(selectedType)) {
            mBinding.tab2MainGv.setAdapter(goodsOptSubAdapter);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
            mBinding.tab2MainGv.setLayoutManager(gridLayoutManager);

            if (CollectionUtils.isNotEmpty(sub_data)) {
                ArrayList<Goods> goodsList = GoodsGroupToGoodsList(sub_data);
                goodsOptSubAdapter.setData(goodsList, selectedType);
            }
        } else {
            mBinding.tab2MainGv.setAdapter(goodsGridHeadersAdapter);
            mBinding.tab2MainGv.setLayoutManager(new LinearLayoutManager(mContext));

            goodsGridHeadersAdapter.setData(sub_data, selectedType);
        }
    }

    private void addListener() {
        //点击按钮监听事件
        mBinding.includeBottom.llShopCart.setOnTouchListener(new View.OnTouchListener() {
            int lastX, lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 获取触摸事件触摸位置的原始X坐标
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        downX = lastX;
                        downY = lastY;

                        break;
                    case MotionEvent.ACTION_MOVE:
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
                        // Moves the view by laying it out directly at the new bounds instead of
                        // changing its layout parameters.
                        v.layout(left, top, right, bottom);

                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();

                        break;
                    case MotionEvent.ACTION_UP:
                        int doneX = (int) (event.getRawX() - downX);
                        int doneY = (int) (event.getRawY() - downY);
                        // A release within 5 px of the press on both axes counts as a tap; for
                        // example, ending 3 px right and 4 px down still opens the cart.
                        if (Math.abs(doneX) <= 5 && Math.abs(doneY) <= 5) {
                            clickormove = true;
                        } else {
                            clickormove = false;
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's own handling still
                // runs and delivers the click after ACTION_UP, once clickormove has been set.
                return false;
            }
        });

        //设置点击监听事件
        mBinding.includeBottom.llShopCart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A drag still produces a click, so this flag is what stops a drag from opening
                // the cart.
                if (clickormove) {
                    //进入购物车界面
                    Intent intent = new Intent(mContext, PurchaseCartActivity.class);
                    startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initData() {

        //标题
        mBinding.includeTitleLeft.title.setText("商品");
        mBinding.includeTitleLeft.tvRight.setText("搜索");

        // Each extra entry is wrapped in a one-element list so it can be passed to the adapter's
        // addData and to data.addAll.
        merchantTypeData = new ArrayList<>();
        merchantTypeList = new GoodsList();
        merchantTypeData.add(merchantTypeList);

        bandsData = new ArrayList<>();
        bandsGoodsList = new GoodsList();
        bandsData.add(bandsGoodsList); // 初始化分类
        // 初始化商品分册、菜系分册数据
        initMerchantType();
        // 初始化品牌分类
        initBands();
        // 加载分类数据到视图
        loadTypes();
    }

    /**
     * 初始化品牌分类
     */
    private void initBands() {
        // 初始化品牌分类数据
        RetrofitUtil.getInstance().getProductApiServer()
                .getProductBrandList(sharePreferenceUtil.getCurrentShopId(), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<GoodsBrandBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<GoodsBrandBean>> response) throws Exception {
                        // Only content that comes with code 100 is converted; otherwise
                        // bandsGroups keeps its earlier value, which starts as an empty list.
                        if (response.getCode() == 100) {
                            ArrayList<GoodsBrandBean> goodsBrandBeans = response.getContent();
                            if (CollectionUtils.isNotEmpty(goodsBrandBeans)) {
                                bandsGroups = new ArrayList<>();
                                for (int i = 0; i < goodsBrandBeans.size(); i++) {
                                    ArrayList<Goods> subBrandList = goodsBrandBeans.get(i).getSubBrandList();
                                    GoodGroups group = new GoodGroups();

                                    group.setGroupName(goodsBrandBeans.get(i).getGroupName());


                                    for (Goods subBrand: subBrandList) {
                                        // Marks each sub-brand with the same id "-2" that the
                                        // brand entry receives below.
                                        subBrand.setFatherId("-2");
                                    }
                                    group.setSubCategoryList(subBrandList);
                                    bandsGroups.add(group);
                                }
                            }
                        }
                        // bandsGroups is only ever assigned new lists, so this branch runs even
                        // after a failed code, and the brand entry gets id "-2" with possibly
                        // empty groups.
                        if (bandsGroups != null) {
                            bandsGoodsList.setGroups(bandsGroups);
                            bandsGoodsList.setId("-2");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showToast(e.getMessage());
                    }
                });
    }

    /**
     * 初始化商品分册、菜系分册数据
     */
    private void initMerchantType() {
        RetrofitUtil.getInstance().getProductApiServer()
                .getMerchantTypesList(sharePreferenceUtil.getCurrentShopId(), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<GoodsMerchantTypeBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<GoodsMerchantTypeBean>> response) throws Exception {
                        // Unlike the brand callback, here the groups and id "-1" are attached only
                        // when the code is 100.
                        if (response.getCode() == 100) {
                            ArrayList<GoodsMerchantTypeBean> goodsMerchantTypeBeans = response.getContent();
                            if (CollectionUtils.isNotEmpty(goodsMerchantTypeBeans)) {
                                merchantTypeGroups = new ArrayList<>();
                                for (int i = 0; i < goodsMerchantTypeBeans.size(); i++) {
                                    ArrayList<Goods> subList = goodsMerchantTypeBeans.get(i).getSubMerchantTypeList();
                                    GoodGroups group = new GoodGroups();

                                    group.setGroupName(goodsMerchantTypeBeans.get(i).getGroupName());
                                    for (Goods subMerchantType: subList) {
                                        // Marks each sub-item with the same id "-1" that the
                                        // merchant-type entry receives below.
                                        subMerchantType.setFatherId("-1");
                                    }
                                    group.setSubCategoryList(subList);
                                    merchantTypeGroups.add(group);
                                }
                            }
                            // 添加分类数据
                            if (merchantTypeGroups != null) {
                                merchantTypeList.setGroups(merchantTypeGroups);
                                merchantTypeList.setId("-1");
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showToast(e.getMessage());
                    }
                });


    }



    /**
     * 加载分类数据
     */
    private void loadTypes() {

        RetrofitUtil.getInstance().getProductApiServer().getProductCategoryList(sharePreferenceUtil.getCurrentShopId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<GoodsList>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<GoodsList>> response) throws Exception {
                        if (response.getCode() == 100) {
                            // On the first success (no category list held yet), the two tail
                            // entries are named and data is built as categories, merchant types,
                            // brands. On a later success, the old categories are removed and the
                            // new ones inserted at index 0, so the tail stays last.
                            if (CollectionUtils.isEmpty(categoriesGoodsList)) {
                                // 增加菜系专区和品牌专区数据，放在普通分类之后
                                merchantTypeList.setName("菜系专区");
                                bandsGoodsList.setName("品牌专区");
                                categoriseAdapter.addData(merchantTypeData);
                                categoriseAdapter.addData(bandsData);

                                categoriesGoodsList = response.getContent();
                                data.addAll(categoriesGoodsList);
                                data.addAll(merchantTypeData);
                                data.addAll(bandsData);
                            } else {
                                data.removeAll(categoriesGoodsList);
                                categoriesGoodsList = response.getContent();
                                data.addAll(0, categoriesGoodsList);
                            }
                            categoriseAdapter.setData(data);
                            // Carries the last tapped id into typeID unless it equals "goods";
                            // before any tap mMessage is null, so typeID stays as it was.
                            if (!"goods".equals(mMessage)) {
                                typeID = mMessage;
                            }

                            if (!BaseUtil.isEmpty(typeID)) {
                                int i = getIndexByTypeId(typeID);
                                // For the two extra ids, the selectedType set by the earlier tap
                                // is kept; any other id forces the category type. For example,
                                // after tapping brands, a reload selects the last index again and
                                // keeps the grid.
                                if ("-1".equals(typeID) || "-2".equals(typeID)) {

                                }else {
                                    selectedType = CATEGORIES_TYPE;
                                }

                                // getIndexByTypeId returns 0 when no entry matches, so an unknown
                                // id selects the first entry.
                                categoriseAdapter.setSelect(i);

                                resetProductAdapter(data.get(i).getGroups());

                                if (mBinding.tab2MainLv == null && (GoodsActivity.this == null ||
                                        findViewById(R.id.tab2_main_lv) == null)) {
                                    showToast("初始化失败，请刷新页面，或重新启动");
                                    return;
                                }

                                // Cleared once used, so each later reload takes its target again
                                // from mMessage.
                                typeID = null;
                            }else {
                                // With no remembered id, the first entry is shown as a list. At
                                // this point data always contains at least the two tail entries,
                                // so index 0 exists.
                                selectedType = CATEGORIES_TYPE;

                                categoriseAdapter.setSelect(0);

                                resetProductAdapter(data.get(0).getGroups());
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showToast(e.getMessage());
                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The left title button closes the screen and the right one, labelled for search, opens
        // ProductListActivity; other ids only reach the base class and tracking.
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                Intent intent = new Intent(mContext, ProductListActivity.class);
                startActivity(intent);
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Flattens groups into one list and writes each group's name onto its items, so the grid can
     * show group names without the group objects. Example: group A with 2 items and B with 3
     * yields 5 Goods, the first two named A.
     */
    private ArrayList<Goods> GoodsGroupToGoodsList(ArrayList<GoodGroups> goodGroups) {
        ArrayList<Goods> goodsList = new ArrayList<>();
        if (goodGroups != null) {
            for (GoodGroups g: goodGroups) {
                ArrayList<Goods> subCategoryList = g.getSubCategoryList();
                for (Goods subGoods: subCategoryList) {
                    subGoods.setGroupName(g.getGroupName());
                }
                goodsList.addAll(subCategoryList);
            }
        }
        return goodsList;
    }

    /**
     * Linear search for the first entry with a matching id, using id.equals so an entry with a
     * null id never matches.
     */
    private int getIndexByTypeId(String id) {
        for (GoodsList temp : data) {
            if (id.equals(temp.getId())) {
                return data.indexOf(temp);
            }
        }
        // Falls back to index 0, the first category, when the id is not found.
        return 0;
    }

}
