/*
 * Shows the user's approvals on two pages, pending ("my_audit") and done ("my_audited"), each a
 * Fragment_MyApproval in a ViewPager with swiping disabled, switched through two tab text views.
 * Tab clicks and page changes both go through changeIconAndTextColor, which gives the selected
 * look to the tab whose index matches the page. A filter dialog opened from the right header
 * button edits selectItemList and broadcasts the result on "MyApprovalFilterCriteriaChangeLive":
 * an empty string on reset, or the chosen order types joined by commas on confirm. The list is
 * kept between openings, so each new dialog starts from the last confirmed choice.
 */
package com.brilalio.erp.activity.datacenter;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brilalio.erp.R;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.datacenter.SalesAndTimeScreenBean;
import com.brilalio.erp.databinding.ActivityMyApprovalBinding;
import com.brilalio.erp.dialong.datacenter.MyApprovalDialog;
import com.brilalio.erp.fragment.datacenter.Fragment_MyApproval;
import com.brilalio.erp.mvvp.presenter.WebViewPresenter;
import com.brilalio.zdkworklib.adapter.MainPagerAdapter;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 *
 *我的审批  页面
 **/
public class Activity_MyApproval extends BaseActivity<WebViewPresenter , ActivityMyApprovalBinding> {

    /**
     * Page order fixes the index the tabs use: 0 is pending, 1 is done.
     */
    public ArrayList<Fragment> fragmentList = null;
    /**
     * Indexed the same as the pager pages, so a tab is matched to its page by position.
     */
    private TextView[] mRadioButton_text;

    /**
     * Only the latest dialog is kept; showChooseTimeWindow dismisses the old one before building a
     * new one.
     */
    private MyApprovalDialog shopScreenConditionDialog;

    /**
     * Passed into each new dialog; reset and confirm replace this reference rather than editing
     * the list.
     */
    private List<SalesAndTimeScreenBean> selectItemList = new ArrayList<>();  //选中的筛选条件集合

    @Override
    protected WebViewPresenter createPresenter() {
        return new WebViewPresenter();
    }

    @Override
    public void initWidget() {
        MyStatusBarUtil.setStatusBarMode(this,true, R.color.content_bg);
        // Runs before addListener because the page-change listener styles these tabs by index.
        initTabLayout();
        initViewPager();
        addListener();

        mBinding.setMyClick(this);
    }

    private void initTabLayout() {
        mRadioButton_text = new TextView[2];
        mRadioButton_text[0] = mBinding.tvRadioButton0;
        mRadioButton_text[1] = mBinding.tvRadioButton1;

    }

    private void initViewPager() {
        fragmentList = new ArrayList<>();
        Fragment fragment_my_audit = Fragment_MyApproval.newInstance("my_audit");   //待审核 列表
        Fragment fragment_my_audited = Fragment_MyApproval.newInstance("my_audited");   //已审核 列表

        fragmentList.add(fragment_my_audit);  //0
        fragmentList.add(fragment_my_audited);   //1

        //禁止滑动
        mBinding.mainViewpager.setmDisableSroll(true);
        // The limit equals the page count, 2, so neither page is dropped while the other is shown.
        mBinding.mainViewpager.setOffscreenPageLimit(fragmentList.size());  //防止页面重加载

        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), fragmentList);
        mBinding.mainViewpager.setAdapter(adapter);

        // Opens on the pending page without a scroll animation.
        mBinding.mainViewpager.setCurrentItem(0, false);

    }

    @Override
    public void initData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_my_approval;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                //选择类型时间 筛选
                showChooseTimeWindow();
                break;
            case R.id.tv_radio_button0:
                // Styles the tab directly and again through onPageSelected; both pass the same
                // index, so the result is the same.
                changeIconAndTextColor(0);
                mBinding.mainViewpager.setCurrentItem(0, false);
                break;
            case R.id.tv_radio_button1:
                changeIconAndTextColor(1);
                mBinding.mainViewpager.setCurrentItem(1, false);
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private void addListener() {
        mBinding.mainViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the tab look in step with the page whatever caused the change.
                changeIconAndTextColor(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    //标签按钮 点击按钮 变色
    private void changeIconAndTextColor(int id) {
        // Every tab is restyled on each call, so only the tab at index id looks selected; an id
        // outside 0..1 leaves both tabs unselected.
        for (int i = 0; i < mRadioButton_text.length; i++) {
            if (i == id) {
                //设置选中时的背景和字颜色
                mRadioButton_text[i].setBackground(getResources().getDrawable(R.drawable.rect_4_emphasize));
                mRadioButton_text[i].setTextColor(getResources().getColor(R.color.white));
            } else {
                //设置没有选中时的背景颜色
                mRadioButton_text[i].setBackground(getResources().getDrawable(R.drawable.rect_5_gray_color_frame));
                mRadioButton_text[i].setTextColor(getResources().getColor(R.color.app_color_textColorHint));
            }
        }
    }

    //选择筛选弹框
    private void showChooseTimeWindow() {
        // Dismissing first keeps two filter dialogs from being open at once.
        if (shopScreenConditionDialog != null) {
            shopScreenConditionDialog.dismiss();
        }

        // The dialog receives the current selection so it can show it, and is placed at the top
        // end of the screen.
        shopScreenConditionDialog = new MyApprovalDialog(mContext, selectItemList)
                .builder()
                .setGravity(Gravity.TOP|Gravity.END)
                .setCancelable(true);

        shopScreenConditionDialog.setOnItemViewClickListener(new MyApprovalDialog.OnItemViewClickListener() {
            @Override
            public void onClickReset(View view) {
                // A fresh empty list, so the next dialog opens with nothing selected.
                selectItemList = new ArrayList<>();    //选中的筛选条件集合
                shopScreenConditionDialog.dismiss();

                // An empty string tells listeners the filter was cleared.
                LiveEventBus.get()
                        .with("MyApprovalFilterCriteriaChangeLive")
                        .post(String.valueOf(""));
            }

            @Override
            public void onClickSure(View view, List<SalesAndTimeScreenBean> salesScreen) {
                // Stored so the next dialog opens with this selection.
                selectItemList = salesScreen;
                shopScreenConditionDialog.dismiss();

                //选中的类型用逗号拼接，如 1,2
                String orderTypeStr = salesScreen.stream().map(SalesAndTimeScreenBean::getOrderType).collect(Collectors.joining(","));

                // Order types keep the order of salesScreen; an empty selection joins to an empty
                // string, the same value onClickReset posts.
                LiveEventBus.get()
                        .with("MyApprovalFilterCriteriaChangeLive")
                        .post(orderTypeStr);
            }
        });

        // Shown only after both button handlers are attached.
        shopScreenConditionDialog.show();
    }

}
