/*
 * Shows the product centre: a scrollable tab strip of server categories followed by two fixed
 * zones (merchant types, then brands), and a grid of the goods in the selected tab. The presenter
 * delivers three lists through LiveData. The category result rebuilds `data` and the tabs. The
 * brand and merchant-type results fill two placeholder GoodsList objects that already sit at the
 * end of `data`. Selecting a tab or a popup item picks the entry by index, sets selectedType and
 * the ids, flattens its groups into the grid and resizes the grid. A draggable cart button opens
 * the purchase cart when it was tapped rather than dragged.
 */
package com.brilalio.erp.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.ProductListActivity;
import com.brilalio.erp.activity.PurchaseCartActivity;
import com.brilalio.erp.adapter.GoodsGridHeadersAdapter;
import com.brilalio.erp.adapter.OldCategoriseAdapter;
import com.brilalio.erp.adapter.TableAdapter;
import com.brilalio.erp.base.databing.BaseFragment;
import com.brilalio.erp.bean.GoodGroups;
import com.brilalio.erp.bean.Goods;
import com.brilalio.erp.bean.GoodsBrandBean;
import com.brilalio.erp.bean.GoodsList;
import com.brilalio.erp.bean.GoodsMerchantTypeBean;
import com.brilalio.erp.databinding.FragmentProductCenterBinding;
import com.brilalio.erp.mvvp.presenter.productcenter.ProductCenterFragmentPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.Util;
import com.brilalio.erp.views.OldTablePoPuWindow;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * mBinding, mPresenter, mContext and sharePreferenceUtil used below come from BaseFragment, typed
 * by the presenter and binding given here.
 */
public class ProductCenterFragment extends BaseFragment<ProductCenterFragmentPresenter, FragmentProductCenterBinding> {

    /**
     * Placeholder entry for the brand zone, always added last to data; the brand observer fills
     * its groups and sets its id to "-2" in place, so data needs no rebuild when brands arrive.
     */
    private GoodsList bandsGoodsList;
    /**
     * Placeholder entry for the merchant-type zone, added second to last to data; its observer
     * sets its groups and the id "-1" in place.
     */
    private GoodsList merchantTypeList;
    /**
     * Right-hand limit for dragging the cart button.
     */
    private int screenWidth;
    private View content;
    /**
     * Bottom limit for dragging the cart button; first set to the full display height, then
     * replaced on the first pre-draw by the measured content height minus dp_93 and the status
     * bar.
     */
    private int screenHeight;
    /**
     * Makes the pre-draw recomputation run once, since the listener stays registered and is called
     * before every frame.
     */
    private boolean hasMeasured = false;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Id of the last tab chosen by tab or popup; on the next category delivery it becomes typeID
     * so that tab is reselected.
     */
    private String mMessage;
    private GoodsGridHeadersAdapter goodsGridHeadersAdapter;
    /**
     * The category list from the latest delivery, kept so those exact entries can be removed from
     * data before the new ones are inserted.
     */
    private ArrayList<GoodsList> categoriesGoodsList;
    /**
     * Tab order: server categories, then the merchant-type placeholder, then the brand
     * placeholder. Tab, grid and popup positions all index this list, and the last two positions
     * decide selectedType.
     */
    private ArrayList<GoodsList> data = new ArrayList<>();
    /**
     * Single-element wrapper around bandsGoodsList, so it can be passed to addData and addAll.
     */
    private ArrayList<GoodsList> bandsData;
    private int sreendW;//屏幕的宽度
    private String typeID;//选中的id
    private String ResId;//跳转传值的id
    private String rootCategoriesId;//跳转传值的一级id
    private OldCategoriseAdapter categoriseAdapter;//分类左侧的adapter
    private static final String BANDS_TYPE= "bands";
    private static final String MERCHANT_TYPE= "merchantType";
    private static final String CATEGORIES_TYPE= "category";
    private String selectedType;//当前选中跳转的类别，品牌 or 菜系 or 分类
    private ArrayList<GoodGroups> bandsGroups = new ArrayList<>();//品牌的分组列表
    private OldTablePoPuWindow tablePoPuWindow;
    private ArrayList<GoodGroups> merchantTypeGroups = new ArrayList<>();
    /**
     * Single-element wrapper around merchantTypeList, used like bandsData.
     */
    private ArrayList<GoodsList> merchantTypeData;
    // 记录按下的x坐标
    private int downX;
    // 记录按下的y坐标
    private int downY;
    //判断是否为移动操作
    private boolean clickormove = true;
    /**
     * 初始化Fragment
     *
     * @param param1 参数1
     * @param param2 参数2
     * @return Fragment
     */
    public static ProductCenterFragment newInstance(String param1, String param2) {
        ProductCenterFragment fragment = new ProductCenterFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ProductCenterFragmentPresenter createPresenter() {
        return new ProductCenterFragmentPresenter();
    }

    @Override
    protected void initWidget() {
        /**
         * 上面顶部可以活动区域
         */
        content = Objects.requireNonNull(getActivity()).getWindow().findViewById(android.R.id.content);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        //获取屏幕的宽高
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        ViewTreeObserver observer = content.getViewTreeObserver();
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
                if (!hasMeasured) {
                    // Example: with a 2200 px content height, a 280 px dp_93 and an 80 px status
                    // bar, the button's bottom edge is limited to 1840 px.
                    screenHeight = content.getMeasuredHeight() - getResources().getDimensionPixelSize(R.dimen.dp_93) -   Util.getStatusBarHeight(Objects.requireNonNull(getActivity()));
                    hasMeasured = true;
                }
                // Returning true lets the frame draw.
                return true;
            }
        });

        // Sizes the status-bar spacer view to the status bar height, because onHiddenChanged lays
        // the window out under the status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Util
                .getStatusBarHeight(getActivity()));
        mBinding.tvStatusBar.setLayoutParams(layoutParams);

        // Grid width handed to the grid adapter, read from the default display rather than from
        // the metrics above.
        sreendW = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        //======================================================品类的数据显示=========================================================

        categoriseAdapter = new OldCategoriseAdapter(mContext);

        mBinding.tab2MainLv.setTabMode(TabLayout.MODE_SCROLLABLE);
        mBinding.tab2MainLv.setTabTextColors(getResources().getColor(R.color.black), getResources().getColor(R.color.tab_select_color));
        mBinding.tab2MainLv.setTabRippleColor(ColorStateList.valueOf(getContext().getResources().getColor(R.color.white)));
        mBinding.tab2MainLv.setTabMode(TabLayout.MODE_SCROLLABLE);

        // 指示条设为白色，不显示选中下划线
        mBinding.tab2MainLv.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        // Registered before any tab exists; tabs are added only in the category observer, which
        // also triggers this listener for the tab it selects.
        mBinding.tab2MainLv.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    //动态改变 GridView 数据 + 不断的变换 GridView 的高度
                    int currentPosition = tab.getPosition();
                    // Any exception here, such as a position beyond data, is caught and printed,
                    // so the analytics call below still runs.
                    GoodsList goodsList = data.get(currentPosition);

                    //设置选中
                    categoriseAdapter.setSelect(currentPosition);

                    //调动标签的类型（菜系专区，品牌专区）
                    if(currentPosition == data.size() -1){
                        // With five categories, data has seven entries: index 6 is brands, 5 is
                        // merchant types, 0 to 4 are categories. ResId and rootCategoriesId change
                        // only for categories, so after a zone is chosen they keep the last
                        // category's ids.
                        selectedType = BANDS_TYPE;
                    }
                    if(currentPosition == data.size() -2){
                        selectedType = MERCHANT_TYPE;
                    }
                    if(currentPosition < data.size() -2){
                        selectedType = CATEGORIES_TYPE;
                        ResId = categoriseAdapter.getItem(currentPosition).getId();
                        rootCategoriesId = categoriseAdapter.getItem(currentPosition).getId();
                    }
                    // A zone whose response has not yet arrived has null groups; the grid then
                    // keeps its previous goods and mMessage is unchanged.
                    ArrayList<GoodGroups> groups = goodsList.getGroups();
                    if (groups != null) {
                        ArrayList<Goods> goodsListData = GoodsGroupToGoodsList(groups);
                        mMessage = goodsList.getId();
                        //组装数据，赋值给 adapter
                        goodsGridHeadersAdapter.setData(goodsListData);

                        //测量 GridView 高度，赋值新的高度，让所有的 Item 全部显示
                        setGridViewHeight(goodsListData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //======================================================初始化 GridView 的适配器=========================================================
        goodsGridHeadersAdapter = new GoodsGridHeadersAdapter(mContext, mBinding.tab2MainGv, sreendW);
        // Created after the tab listener is registered, which is enough because that listener
        // reads it only once tabs exist.
        mBinding.tab2MainGv.setAdapter(goodsGridHeadersAdapter);
        //=======================================================点击事件=============================================================
        mBinding.tab2MainGv.setOnItemClickListener((parent, view, position, id) -> {
            // The product list is opened with the item's id plus the current selectedType, so the
            // same grid click means a category, brand or merchant type depending on the chosen
            // tab.
            ResId = goodsGridHeadersAdapter.getItem(position).getId();
            Intent intent = new Intent(mContext, ProductListActivity.class);
            intent.putExtra("productCategoryId", ResId);
            intent.putExtra("type", selectedType);
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });

        addListener();
        mBinding.setMyClick(this);
    }

    private void addListener() {
        mBinding.includeBottom.llShopCart.setOnTouchListener(new View.OnTouchListener() {
            // Raw coordinates of the previous event, kept per listener so each move is applied as
            // a delta.
            int lastX, lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw (screen) coordinates are used so the delta is not distorted by the
                        // button moving under the finger; the down point is also kept in
                        // downX/downY for the tap test on release.
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        downX = lastX;
                        downY = lastY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;
                        // Shifts all four edges by the same delta, which keeps the button's size.
                        int left = v.getLeft() + dx;
                        int top = v.getTop() + dy;
                        int right = v.getRight() + dx;
                        int bottom = v.getBottom() + dy;
                        // Each edge that leaves the bounds is pinned and the opposite edge is
                        // recomputed from the size. Example: screenWidth 1080, width 150, a drag
                        // to left 1000 gives right 1150, so right becomes 1080 and left 930.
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

                        // Positions the view directly through layout() instead of changing its
                        // layout params.
                        v.layout(left, top, right, bottom);
                        // Resets the reference so the next move is measured from this point.
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // 将移动后的坐标和按下的坐标进行比较
                        //查看x和y轴移动距离判断是点击还是移动
                        if (Math.abs((int) (event.getRawX() - downX)) <= 5
                                && Math.abs((int) (event.getRawY() - downY)) <= 5) {
                            // 如果按下和抬起之间的x，y轴坐标之间相差不超过5个像素，视为点击事件
                            clickormove = true;
                        } else {
                            // 否则视为移动操作
                            clickormove = false;
                        }
                        // The tap test compares the release point with the down point, not the
                        // last move, so dragging away and back within 5 px still counts as a tap.
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event to the view's own handling, so the click
                // listener below still fires on release.
                return false;
            }
        });
        mBinding.includeBottom.llShopCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 根据点击或移动的操作设置相应操作
                if (clickormove) {
                    // Only reached when the last release was within 5 px of the press; otherwise a
                    // drag would also open the cart.
                    Intent intent=new Intent(mContext, PurchaseCartActivity.class);
                    startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, all three lists are requested again; the category
        // observer then takes its update branch and keeps the two zones.
        if (!isHidden()) {
            // 如果你需要修改成黑色的状态栏文字、图标颜色
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            initMerchantType();
            initBands();
            loadTypes();
        }
    }

    @Override
    protected void initData() {
        // Builds both placeholders and their wrappers before the requests are sent; their names
        // are set in the category observer and their groups in the zone observers.
        merchantTypeData = new ArrayList<>();
        merchantTypeList =new GoodsList();
        merchantTypeData.add(merchantTypeList);
        bandsData= new ArrayList<>();
        bandsGoodsList =new GoodsList();
        bandsData.add(bandsGoodsList);
        initMerchantType();
        initBands();
        loadTypes();
    }

    @Override
    protected void lazyInitData() {
        super.lazyInitData();
    }

    private void initBands() {
        // All three requests are scoped to the shop id stored in preferences.
        mPresenter.getProductBrandList(sharePreferenceUtil.getCurrentShopId());
    }
    private void initMerchantType() {
        mPresenter.getMerchantTypesList(sharePreferenceUtil.getCurrentShopId());
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        mPresenter.getProductCategoryListLive().observe(this, list -> {
            // First delivery: names the two zones and builds data as categories plus both zones.
            // Later deliveries remove the previous category objects and insert the new ones at the
            // front. Example: [A, B, M, Br] with new [A2, B2, C2] becomes [A2, B2, C2, M, Br].
            if(categoriesGoodsList == null || categoriesGoodsList.size()<1){
                merchantTypeList.setName("菜系专区");
                bandsGoodsList.setName("品牌专区");
                categoriseAdapter.addData(merchantTypeData);
                categoriseAdapter.addData(bandsData);
                categoriesGoodsList = list;
                data.addAll(list);
                data.addAll(merchantTypeData);
                data.addAll(bandsData);
            }else{
                data.removeAll(categoriesGoodsList);
                categoriesGoodsList = list;
                data.addAll(0, list);
            }
            categoriseAdapter.setData(data);
            int selectedIndex = 0;
            // Unless mMessage is "goods", the last chosen tab's id becomes typeID, so a reload
            // restores that tab.
            if(!"goods".equals(mMessage)){
                typeID = mMessage;
            }
            if (!BaseUtil.isEmpty(typeID)) {
                // getIndexByTypeId returns 0 for an unknown id, so a vanished category falls back
                // to the first tab.
                int index = getIndexByTypeId(typeID);
                // "-1" and "-2" are the zone ids; for them selectedType keeps the value set when
                // the zone was picked.
                if(!"-1".equals(typeID) && !"-2".equals(typeID)){
                    selectedType = CATEGORIES_TYPE;
                    ResId = categoriseAdapter.getItem(index).getId();
                    rootCategoriesId = categoriseAdapter.getItem(index).getId();
                }
                categoriseAdapter.setSelect(index);
                // A zone still without groups gives an empty list here, and setGridViewHeight then
                // leaves the grid height unchanged.
                ArrayList<Goods> subGoodsList = GoodsGroupToGoodsList(data.get(index).getGroups());
                goodsGridHeadersAdapter.setData(subGoodsList);
                setGridViewHeight(subGoodsList);
                selectedIndex = index;
                // Cleared so a restored selection applies only to this delivery.
                typeID = null;
            } else {
                // No id to restore: the first category is selected and shown.
                selectedType = CATEGORIES_TYPE;
                ResId = categoriseAdapter.getItem(0).getId();
                rootCategoriesId = categoriseAdapter.getItem(0).getId();
                categoriseAdapter.setSelect(0);
                ArrayList<Goods> subGoodsList = GoodsGroupToGoodsList(data.get(0).getGroups());
                goodsGridHeadersAdapter.setData(subGoodsList);
                setGridViewHeight(subGoodsList);
            }
            // Tabs are rebuilt from data; adding the tab with setSelected true runs the tab
            // listener, which repeats the selection work for that index.
            mBinding.tab2MainLv.removeAllTabs();
            for (int j = 0; j < data.size(); j++) {
                mBinding.tab2MainLv.addTab(mBinding.tab2MainLv.newTab().setText(data.get(j).getName()), j == selectedIndex);
                if (j == selectedIndex) {
                    mBinding.tab2MainLv.getTabAt(j).select();
                }
            }
        });
        mPresenter.getProductBrandListLive().observe(this, entity -> {
            // Code 100 is treated as success. Groups are rebuilt only for a non-empty result;
            // otherwise the previous bandsGroups, initially empty, is applied below regardless of
            // the code.
            if(entity.getCode() == 100){
                ArrayList<GoodsBrandBean> content = entity.getContent();
                if (content != null && content.size() > 0) {
                    bandsGroups = new ArrayList<>();
                    for (int i = 0; i < content.size(); i++) {
                        ArrayList<Goods> subBrandList = content.get(i).getSubBrandList();
                        GoodGroups goodGroups = new GoodGroups();
                        goodGroups.setGroupName(content.get(i).getGroupName());
                        for(Goods goods1 : subBrandList){
                            // Tags each brand item with the brand zone's id.
                            goods1.setFatherId("-2");
                        }
                        goodGroups.setSubCategoryList(subBrandList);

                        bandsGroups.add(goodGroups);
                    }
                }
            }
            if(bandsGroups!= null){
                bandsGoodsList.setGroups(bandsGroups);
                bandsGoodsList.setId("-2");
            }
        });
        mPresenter.getMerchantTypesListLive().observe(this, entity -> {
            // Unlike the brand observer, the placeholder is updated only when the code is 100.
            if(entity.getCode() == 100){
                ArrayList<GoodsMerchantTypeBean> content = entity.getContent();
                if (content != null && content.size() > 0) {
                    merchantTypeGroups = new ArrayList<>();
                    for (int i = 0; i < content.size(); i++) {
                        ArrayList<Goods> subMerchantTypeList = content.get(i).getSubMerchantTypeList();
                        GoodGroups goodGroups = new GoodGroups();
                        goodGroups.setGroupName(content.get(i).getGroupName());
                        for(Goods goods1 : subMerchantTypeList){
                            // Tags each merchant-type item with the merchant-type zone's id.
                            goods1.setFatherId("-1");
                        }
                        goodGroups.setSubCategoryList(subMerchantTypeList);

                        merchantTypeGroups.add(goodGroups);
                    }
                }
                if(merchantTypeGroups!= null){
                    merchantTypeList.setGroups(merchantTypeGroups);
                    merchantTypeList.setId("-1");
                }
            }
        });
    }

    private void loadTypes(){
        mPresenter.getProductCategoryList(sharePreferenceUtil.getCurrentShopId());
    }
    @Override
    protected void refreshData() {

    }

    /**
     * Set as the binding's click handler in initWidget, so layout views bound to it reach this
     * method.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.iv_right_search:
                showTypeDialog();
                break;
            case R.id.iv_search:
                Intent intent = new Intent(mContext, ProductListActivity.class);
                // Tells the product list activity to start with its first network load switched
                // off.
                intent.putExtra("isFirstDisableNetData", true);
                startActivity(intent);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    private void showTypeDialog() {
        // Ignores the request while a popup is already open, so only one exists.
        if (tablePoPuWindow != null && tablePoPuWindow.isShowing()) {
            return;
        }
        //实例化标题栏弹窗
        tablePoPuWindow = new OldTablePoPuWindow(getActivity(), data);
        //标题的子项的监听事件
        TableAdapter tableAdapter = tablePoPuWindow.getTableAdapter();
        tableAdapter.setOnItemClickListener((view, position) -> {
            GoodsList goodsList = tableAdapter.getItemData(position);

            // Selecting the tab runs the tab listener, which already updates selection and grid;
            // the steps below repeat that work for this position.
            mBinding.tab2MainLv.getTabAt(position).select();
            //设置选中
            categoriseAdapter.setSelect(position);
            if(position == data.size() -1){
                selectedType = BANDS_TYPE;
            }
            if(position == data.size() -2){
                selectedType = MERCHANT_TYPE;
            }
            if(position < data.size() -2){
                selectedType = CATEGORIES_TYPE;
                ResId = categoriseAdapter.getItem(position).getId();
                rootCategoriesId = categoriseAdapter.getItem(position).getId();
            }
            //动态改变GridView数据 + 不断的变换 GridView的高度
            ArrayList<GoodGroups> groups = goodsList.getGroups();
            if (groups != null) {
                //组装数据，赋值给adapter
                ArrayList<Goods> goodsListData = GoodsGroupToGoodsList(groups);
                mMessage = goodsList.getId();
                //赋值给adapter
                goodsGridHeadersAdapter.setData(goodsListData);

                //测量GridView高度，赋值新的高度，让所有的Item全部显示
                setGridViewHeight(goodsListData);
            }
            // The popup closes only after the grid has been updated.
            tablePoPuWindow.dismiss();
        });

        //标题的弹窗的属性设置
        tablePoPuWindow.showAsDropDown(getActivity().findViewById(R.id.view));
    }
    /**
     * 测量GridView 高度 方法
     */
    private void setGridViewHeight(ArrayList<Goods> datas) {
        // A null or empty list keeps the current height.
        if (datas != null && datas.size() > 0) {
            // The first item and first header act as templates; every row is assumed to have the
            // first item's height and every header the first header's height.
            View goodsView = goodsGridHeadersAdapter.getView(0, null, mBinding.tab2MainGv);
            View headerView = goodsGridHeadersAdapter.getHeaderView(0, null, mBinding.tab2MainGv);

            //测量宽,高
            goodsView.measure(0, 0);
            // measure(0, 0) uses UNSPECIFIED on both axes, giving each template its natural size.
            headerView.measure(0, 0);
            List<Integer> groupCountList = new ArrayList<>();
            List<Integer> groupIdList = new ArrayList<>();
            int count = 1;
            for (Goods goods: datas){
                // Group ids must parse as integers; sorting them puts each group's items next to
                // each other for counting.
                groupIdList.add(Integer.valueOf(goods.getGroupId()));
            }
            //Collections类的sort方法进行排序
            Collections.sort(groupIdList);
            // 统计每个分组包含的商品数量
            for (int i = 0; i <  groupIdList.size(); i++) {
                // Counts run lengths. Sorted ids [1,1,1,2,3,3]: indexes 0 to 3 extend or close
                // runs (3, then 1), and index 4, the last pair, closes the final run of 2, giving
                // [3,1,2]. A single id gives [1].
                if(groupIdList.size() == 1){
                    groupCountList.add(1);
                    break;
                }
                if(i < groupIdList.size() - 2){
                    if(groupIdList.get(i).equals(groupIdList.get(i + 1))){
                        count += 1;
                    }else{
                        groupCountList.add(count);
                        count = 1;
                    }
                }
                if(i == groupIdList.size() - 2){
                    if(groupIdList.get(i).equals(groupIdList.get(i + 1))){
                        count += 1;
                        groupCountList.add(count);
                    }else{
                        groupCountList.add(count);
                        count = 1;
                        groupCountList.add(count);
                    }
                }
            }
            // 每行4个，按分组向上取整计算行数
            int totalHeight1 = 0;
            for(int item : groupCountList){
                // Four items per row, rounded up: 3 items take 1 row, 5 take 2.
                int x = new BigDecimal(item).divide(new BigDecimal(4), BigDecimal.ROUND_UP).intValue();
                totalHeight1 += x * goodsView.getMeasuredHeight();
            }
            // One header per group. Example: counts [3,1,2], item height 200 and header 60 give 3
            // rows × 200 + 3 × 60 = 780.
            totalHeight1 += headerView.getMeasuredHeight() * groupCountList.size();
            mBinding.tab2MainGv.setHeight(totalHeight1);
        }
    }

    /**
     * Concatenates each group's items in group order and writes the group name onto every item,
     * changing the shared Goods objects; null groups give an empty list.
     */
    private ArrayList<Goods> GoodsGroupToGoodsList(ArrayList<GoodGroups> groups){
        ArrayList<Goods> goodsList = new ArrayList<>();
        if(groups != null){
            for (GoodGroups goodGroups: groups){
                ArrayList<Goods> subCategoryList = goodGroups.getSubCategoryList();
                for(Goods goods : subCategoryList){
                    goods.setGroupName(goodGroups.getGroupName());
                }
                goodsList.addAll(subCategoryList);
            }
        }
        return goodsList;
    }

    /**
     * 根据typeId获取该Id在List中的下标
     */
    private int getIndexByTypeId(String typeId) {
        // Linear search by id; indexOf returns the first equal entry.
        for (GoodsList goodsType : data) {
            if (typeId.equals(goodsType.getId())) {
                return data.indexOf(goodsType);
            }
        }
        // 0 means "not found" as well as "first entry"; callers treat both as the first tab.
        return 0;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_product_center;
    }
}
