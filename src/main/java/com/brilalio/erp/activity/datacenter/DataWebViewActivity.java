/*
 * Hosts two web-view fragments, pages 0 and 1, in a pager with swiping turned off, so only code
 * switches pages. Both fragments are created with the URL from the intent's load_url extra. The
 * right button opens a filter dialog; its choice selects the page and, when the filter text
 * changes, is broadcast on the LiveEventBus channel DATAWEBVIEW_CONDITION_CHANGE. The title
 * follows strings posted on DATAWEBVIEW_TITLE_CHANGE.
 */
package com.brilalio.erp.activity.datacenter;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.dialong.ShopScreenConditionDialog;
import com.brilalio.erp.fragment.Fragment_DataWebView;
import com.brilalio.erp.mvvp.presenter.WebViewPresenter;
import com.brilalio.zdkworklib.adapter.MainPagerAdapter;
import com.brilalio.zdkworklib.views.NoScrollViewPager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class DataWebViewActivity extends BaseActivity<WebViewPresenter> {

    public ArrayList<Fragment> fragmentList = null;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.main_viewpager)
    NoScrollViewPager mainViewpager;
    private String load_url;
    private ShopScreenConditionDialog shopScreenConditionDialog;

    /*筛选条件*/
    private String filterOrderTypeCondition = "";
    /**
     * Together with filterOrderTypeCondition, this value seeds each new dialog. It is also used
     * directly as the pager's page index, and a reset returns it to 0 and the filter to empty.
     */
    private int mShopType = 0;

    @Override
    protected WebViewPresenter createPresenter() {
        return new WebViewPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_data_webview;
    }

    @Override
    public void initWidget() {
        /*状态栏使用深色图标*/
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        llLeft.setOnClickListener(this);
        llRight.setOnClickListener(this);

        // Must be read before initViewPager, which passes it to both fragments.
        load_url = getIntent().getStringExtra("load_url");
        initViewPager();
    }

    /*初始化ViewPager*/
    private void initViewPager() {
        fragmentList = new ArrayList<>();
        Fragment fragment = Fragment_DataWebView.newInstance(0, load_url);
        Fragment fragment1 = Fragment_DataWebView.newInstance(1,load_url);
        fragmentList.add(fragment);
        fragmentList.add(fragment1);
        mainViewpager.setmDisableSroll(true);
        // The limit equals the page count, so both fragments stay alive off screen while the other
        // one is shown.
        mainViewpager.setOffscreenPageLimit(fragmentList.size());
        MainPagerAdapter mainAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragmentList);
        mainViewpager.setAdapter(mainAdapter);
        mainViewpager.setCurrentItem(0, false);
    }

    @Override
    public void initData() {
        LiveEventBus.get().with("DATAWEBVIEW_TITLE_CHANGE", String.class).
                observe(this, s -> {
                    // The title is cleared first and stays empty when the text contains blank or
                    // is empty; otherwise the text is shown. Example: "blank page" leaves the
                    // title empty, while "Sales" is displayed.
                    title.setText("");
                    if (s.contains("blank")) {
                        title.setText("");
                    } else if(!TextUtils.isEmpty(s)){
                        title.setText(s);
                    }
                });
    }

    @OnClick({R.id.ll_left, R.id.ll_right})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;

            case R.id.ll_right:
                showScreenTypeDialog();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showScreenTypeDialog() {
        // Any earlier dialog is dismissed and a new one is built each time, seeded with the
        // current filter text and shop type.
        if (shopScreenConditionDialog != null) {
            shopScreenConditionDialog.dismiss();
        }
        shopScreenConditionDialog = new ShopScreenConditionDialog(mContext, filterOrderTypeCondition,mShopType).builder().setGravity(Gravity.END);
        shopScreenConditionDialog.determineOnClickListener(new ShopScreenConditionDialog.ShopScreenOnItemClickCallBack() {
            @Override
            public void determineClickCallBack(String filterOrderType,int shopType) {
                mShopType = shopType;
                // The chosen shop type becomes the page index directly, and it is saved even when
                // the filter text did not change.
                mainViewpager.setCurrentItem(shopType, false);
                shopScreenConditionDialog.dismiss();
                // Only a changed filter is broadcast. Example: with the stored filter empty,
                // picking "-1" still differs from the stored empty string, so an empty string is
                // posted again. Picking "2" twice in a row posts only once.
                if (!filterOrderTypeCondition.equals(filterOrderType)) {
                    if (  "-1".equals(filterOrderType)) {
                        filterOrderTypeCondition = "";
                        LiveEventBus.get().with("DATAWEBVIEW_CONDITION_CHANGE").post("");
                    } else {
                        filterOrderTypeCondition = filterOrderType;
                        LiveEventBus.get().with("DATAWEBVIEW_CONDITION_CHANGE").post(filterOrderType);
                    }
                }
            }

            @Override
            public void resetClickCallBack() {
                // Reset always returns to page 0 and posts an empty filter, even when no filter
                // was set.
                mShopType = 0;
                mainViewpager.setCurrentItem(0, false);
                shopScreenConditionDialog.dismiss();
                filterOrderTypeCondition = "";
                LiveEventBus.get().with("DATAWEBVIEW_CONDITION_CHANGE").post("");
            }
        }).show();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Despite its name, this returns the app's versionName string, or an empty string when the
     * package lookup fails.
     */
    private String getVersionCode() {
        PackageManager pm = getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
