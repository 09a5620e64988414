/*
 * Hosts five stock-related list pages in a ViewPager whose swiping is turned off, so a page
 * changes only when one of five tab labels is tapped, and keeps one static filter bean that the
 * pages share. initWidget reads the tab text sizes, builds the label array and then the pager,
 * because the pager's first changeIconAndTextColor(0) call styles those labels. It then seeds the
 * filter with a window from today to six days ahead. The filter dialog edits that bean, and on
 * confirm or reset the activity stores the result and posts it on LiveEventBus under the key
 * STOCKSCREEN_CONDITION_CHANGE for any subscriber.
 */
package com.brilalio.erp.activity.datacenter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.GoodsActivity;
import com.brilalio.erp.activity.PurchaseCartActivity;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.datacenter.StockScreenBean;
import com.brilalio.erp.databinding.ActivityPurchase1Binding;
import com.brilalio.erp.dialong.StockScreenConditionDialog;
import com.brilalio.erp.fragment.datacenter.Fragment_MineWarnProduct;
import com.brilalio.erp.fragment.datacenter.Fragment_ProductList;
import com.brilalio.erp.fragment.datacenter.Fragment_StockLack;
import com.brilalio.erp.fragment.datacenter.Fragment_WarningProduct;
import com.brilalio.erp.mvvp.presenter.StockLackPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateTimeUtils;
import com.brilalio.zdkworklib.adapter.MainPagerAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * 采购
 */
public class Activity_Purchase extends BaseActivity<StockLackPresenter, ActivityPurchase1Binding>  {

    /**
     * Pixel sizes taken from dimen resources; changeIconAndTextColor applies them with
     * COMPLEX_UNIT_PX, so they are not scaled a second time.
     */
    private int notSelectSize;
    private int selectSize;

    /**
     * Static, so it is shared by every instance and stays alive after the activity ends;
     * initWidget replaces it with fresh defaults each time the activity is created, and the dialog
     * confirm or setStockScreenBean can swap it later.
     */
    private static StockScreenBean stockScreenBean;
    public ArrayList<Fragment> fragmentList = null;
    /**
     * Indexed like fragmentList, so label i stands for pager page i.
     */
    private TextView[] mRadioButton_text;

    /**
     * 各个页面筛选
     */
    private StockScreenConditionDialog shopScreenConditionDialog;

    @Override
    protected int setLayout() {
        return R.layout.activity_purchase1;
    }

    @Override
    protected StockLackPresenter createPresenter() {
        return new StockLackPresenter();
    }

    @Override
    protected void initWidget() {
        // Must be read before initViewPager runs, because its changeIconAndTextColor(0) call
        // applies these sizes to the labels.
        notSelectSize = getResources().getDimensionPixelSize(R.dimen.sp_9);
        selectSize = getResources().getDimensionPixelSize(R.dimen.sp_11);
        // The label array has to exist before initViewPager, which styles every label through
        // changeIconAndTextColor.
        initTransactionTabLayout();
        initViewPager();
        if(Build.VERSION.SDK_INT >= 21){
            this.getWindow().setNavigationBarColor(ContextCompat.getColor(this,R.color.white));
        }

        addListener();


        // Default filter: the start date is today (0 days added) and the end date is 6 days later,
        // so a start of day D gives an end of D+6, within the dialog's limit of 7. Purchase status
        // starts at "0", and available and app display start at "1".
        stockScreenBean  = new StockScreenBean();
        stockScreenBean.setStartTime(DateTimeUtils.getDateTimeByCustomDays(0,
                "add", "yyyy-MM-dd"));
        stockScreenBean.setEndTime(DateTimeUtils.getDateTimeByCustomDays(6,
                "add", "yyyy-MM-dd"));
        stockScreenBean.setPurchasestatus("0"); //未处理
         stockScreenBean.setAvailable("1"); //在售
         stockScreenBean.setIsAppDisplay("1");
         mBinding.setMyClick(this);

    }

    private void addListener() {
        mBinding.includeBottom.llShopCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Activity_Purchase.this, PurchaseCartActivity.class);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    @Override
    protected void initData() {

    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        // The order of the adds fixes each page index: 0 my warned products, 1 and 2 the two
        // Fragment_StockLack modes, 3 stock warning, 4 product list. The ll_tabRight branch in
        // onClick depends on these indexes.
        fragmentList = new ArrayList<>();
        Fragment fragmentMineWarnProduct = new Fragment_MineWarnProduct();   //我的预警商品
        Fragment fragmentStockLack0 = Fragment_StockLack.newInstance(0); //上架要货 断货
        Fragment fragmentStockLack1 = Fragment_StockLack.newInstance(1);   //下架要货
        Fragment fragmentWarningProduct = new Fragment_WarningProduct();  //库存预警
        Fragment fragmentProductList = new Fragment_ProductList();  //商品列表
        fragmentList.add(fragmentMineWarnProduct);
        fragmentList.add(fragmentStockLack0);
        fragmentList.add(fragmentStockLack1);
        fragmentList.add(fragmentWarningProduct);
        fragmentList.add(fragmentProductList);

        // With swiping turned off, only the tab labels change the page.
        mBinding.mainViewpager.setmDisableSroll(true);
        // An offscreen limit equal to the page count keeps all five fragments attached once
        // created, so switching tabs does not rebuild them.
        mBinding.mainViewpager.setOffscreenPageLimit(fragmentList.size());
        MainPagerAdapter mainAdapter = new MainPagerAdapter(this.getSupportFragmentManager(), fragmentList);
        mBinding.mainViewpager.setAdapter(mainAdapter);
        changeIconAndTextColor(0);
    }

    private void initTransactionTabLayout() {
        mRadioButton_text = new TextView[5];
        mRadioButton_text[0] = mBinding.tvRadioButton0;
        mRadioButton_text[1] = mBinding.tvRadioButton1;
        mRadioButton_text[2] = mBinding.tvRadioButton2;
        mRadioButton_text[3] = mBinding.tvRadioButton3;
        mRadioButton_text[4] = mBinding.tvRadioButton4;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left:

                // Hides the soft keyboard before finishing so it does not stay on screen over the
                // previous activity.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                finish();
                break;
            case R.id.ll_tabRight:
                // The dialog flags depend on the page. Page 2 shows the appointed-day option, page
                // 0 sets the product-list hiding flag, and pages 0 and 2 hide the in-stock option.
                // On page 1, 3 or 4, all three flags are false.
                int currentItem = mBinding.mainViewpager.getCurrentItem();
                showScreenTypeDialog(currentItem == 2, currentItem == 0, currentItem == 0 || currentItem == 2);
                break;
            case R.id.tv_radio_button0:
                changeIconAndTextColor(0);
                break;
            case R.id.tv_radio_button1:
                changeIconAndTextColor(1);
                break;
            case R.id.tv_radio_button2:
                changeIconAndTextColor(2);
                break;
            case R.id.tv_radio_button3:
                changeIconAndTextColor(3);
                break;
            case R.id.tv_radio_button4:
                changeIconAndTextColor(4);
                break;
            case R.id.ll_right:
                startActivity(new Intent(mContext,GoodsActivity.class));
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 筛选条件弹框
     */
    private void showScreenTypeDialog(boolean isShowAppointDay, boolean isHideProductList, boolean isHideInStock) {
        // Any earlier dialog is dismissed so only one is open, and each tap builds a new dialog
        // from the current shared bean.
        if (shopScreenConditionDialog != null) {
            shopScreenConditionDialog.dismiss();
        }
        shopScreenConditionDialog = new StockScreenConditionDialog(mContext, stockScreenBean).builder().setGravity(Gravity.END);
        shopScreenConditionDialog
                .isShowSpecificationType(true)   //是否展示规格类型
                .isHideInStock(isHideInStock)  //隐藏是否在售
                .isShowAppointDay(isShowAppointDay)  //是否展示指定天数
                .isShowHideProductList(isHideProductList)   //是否隐藏品项列表展示
                .determineOnClickListener(new StockScreenConditionDialog.ShopScreenOnItemClickCallBack() {
                    @Override
                    public void determineClickCallBack(StockScreenBean screenBean) {
                        /**
                         * 此时拿到筛选查询条件
                         */
                        if(BaseUtil.isNotEmpty(screenBean.getStartTime())
                                && BaseUtil.isNotEmpty(screenBean.getEndTime())){
                            // This check runs only when both dates are filled in. If the day gap
                            // is over 7, for example a gap of 8, a toast is shown and the method
                            // returns: the dialog stays open and nothing is stored or posted.
                            long detweenDays =DateTimeUtils.getBetweenDays(DateTimeUtils.toDate(screenBean.getStartTime(),"yyyy-MM-dd"),
                                    DateTimeUtils.toDate(screenBean.getEndTime(),"yyyy-MM-dd")) ;
                            if(detweenDays > 7){
                                showToast("只能筛选一周内的数据,日期间隔不能超过7天");
                                return;
                            }
                        }
                        shopScreenConditionDialog.dismiss();
                        // Replaces the shared bean with the dialog's result before broadcasting
                        // it, so anyone listening and the next dialog see the same filter.
                        stockScreenBean = screenBean;
                        LiveEventBus.get().with("STOCKSCREEN_CONDITION_CHANGE").post(stockScreenBean);
                    }

                    @Override
                    public void resetClickCallBack() {
                        // Reset changes the existing bean in place and sets every filter field to
                        // an empty string, unlike the initial "0" and "1" values. Only the date
                        // window goes back to today through today plus six days.
                        shopScreenConditionDialog.dismiss();
                        stockScreenBean.setAvailable("");
                        stockScreenBean.setIsAppDisplay("");
                        stockScreenBean.setSpecificationType("");
                        stockScreenBean.setCategoryId("");
                        stockScreenBean.setPurchasestatus("");
                        stockScreenBean.setIsInStock("");
                        stockScreenBean.setStartTime(DateTimeUtils.getDateTimeByCustomDays(0,
                                "add", "yyyy-MM-dd"));
                        stockScreenBean.setEndTime(DateTimeUtils.getDateTimeByCustomDays(6,
                                "add", "yyyy-MM-dd"));
                        LiveEventBus.get().with("STOCKSCREEN_CONDITION_CHANGE").post(stockScreenBean);

                    }
                }).show();
    }

    /**
     * 切换到指定标签页并刷新标签样式
     */
    private void changeIconAndTextColor(int flag) {
        // Passing false jumps straight to the page without a scroll animation.
        mBinding.mainViewpager.setCurrentItem(flag, false);//false,点击切换的时候顺滑，不闪跳
        // Each label is restyled. The chosen one gets the frame background, the selected color and
        // the larger size; all others lose their background and go back to black at the smaller
        // size.
        for (int i = 0; i < mRadioButton_text.length; i++) {
            if (i == flag) {
                mRadioButton_text[i].setBackground(getResources().getDrawable(R.drawable.rect_tab_bottom_frame));
                mRadioButton_text[i].setTextColor(getResources().getColor(R.color.tab_select_color));
                mRadioButton_text[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, selectSize);
            } else {
                mRadioButton_text[i].setBackground(null);
                mRadioButton_text[i].setTextColor(getResources().getColor(R.color.black));
                mRadioButton_text[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, notSelectSize);
            }
        }
    }

    /**
     * Lets other code replace the shared filter without an instance; the next dialog opened here
     * starts from the bean set here.
     */
    public static void setStockScreenBean(StockScreenBean ssb){
        stockScreenBean  = ssb;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the keyboard again when the activity is destroyed by any route other than the back
        // button.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }


}
