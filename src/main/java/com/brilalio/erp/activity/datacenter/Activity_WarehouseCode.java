/*
 * Shows two tab labels above a ViewPager that holds an inbound-code fragment and an outbound-code
 * fragment. Label index i matches pager position i, and changeIconAndTextColor styles the labels
 * by that index. Tapping a label restyles the labels and jumps to its page without animation. A
 * page-change listener also restyles the labels, so the highlight follows the pager however the
 * page changes. initWidget sets up the label array before the listener is added, because the
 * listener reads that array.
 */
package com.brilalio.erp.activity.datacenter;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brilalio.erp.R;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.databinding.ActivityWarehouseCodeBinding;
import com.brilalio.erp.fragment.datacenter.Fragment_Warehouse_InCode;
import com.brilalio.erp.fragment.datacenter.Fragment_Warehouse_OutCode;
import com.brilalio.erp.mvvp.presenter.WebViewPresenter;
import com.brilalio.zdkworklib.adapter.MainPagerAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * desc   :出入库码
 */

public class Activity_WarehouseCode extends BaseActivity<WebViewPresenter, ActivityWarehouseCodeBinding> {

    /**
     * Holds two entries, filled in initTabLayout; entry i is the label for pager page i.
     */
    private TextView[] mRadioButton_text;
    /**
     * Position 0 holds the inbound fragment and position 1 the outbound fragment, in the same
     * order as the labels.
     */
    public ArrayList<Fragment> fragmentList = null;//viewpager的碎片集合

    @Override
    protected WebViewPresenter createPresenter() {
        return new WebViewPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_warehouse_code;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initWidget() {
        initTabLayout();
        initViewPager();

        addListener();
        // Binding this activity as the layout's click handler routes tab-label taps into onClick.
        mBinding.setMyClick(this);
    }

    private void initTabLayout() {
        mRadioButton_text = new TextView[2];
        mRadioButton_text[0] = mBinding.tvRadioButton0;
        mRadioButton_text[1] = mBinding.tvRadioButton1;
    }

    private void initViewPager() {
        fragmentList = new ArrayList<>();
        Fragment_Warehouse_InCode inCodeFragment = new Fragment_Warehouse_InCode();
        Fragment_Warehouse_OutCode outCodeFragment = new Fragment_Warehouse_OutCode();
        fragmentList.add(inCodeFragment);
        fragmentList.add(outCodeFragment);

        mBinding.mainViewpager.setmDisableSroll(true);
        // The limit equals the fragment count, 2, so the other page is always kept within the
        // offscreen range and neither fragment is torn down when switching.
        mBinding.mainViewpager.setOffscreenPageLimit(fragmentList.size());
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), fragmentList);
        mBinding.mainViewpager.setAdapter(adapter);
        mBinding.mainViewpager.setCurrentItem(0, false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_radio_button0:
                // The labels are restyled here as well as in onPageSelected, because the pager
                // reports a selection only when the page actually changes.
                changeIconAndTextColor(0);
                mBinding.mainViewpager.setCurrentItem(0, false);
                break;
            case R.id.tv_radio_button1:
                changeIconAndTextColor(1);
                mBinding.mainViewpager.setCurrentItem(1, false);
                break;
        }
        // Each click is reported to analytics tracking after the switch, whatever its id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void addListener() {
        mBinding.mainViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the label highlight in step with pages selected by means other than a
                // label tap.
                changeIconAndTextColor(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * The label whose index equals id gets the emphasized background and white text, and every
     * other label gets the gray frame and hint color. An id outside 0 to 1 leaves both labels
     * gray.
     */
    private void changeIconAndTextColor(int id) {
        for (int i = 0; i < mRadioButton_text.length; i++) {
            if (i == id) {
                mRadioButton_text[i].setBackground(getResources().getDrawable(R.drawable.rect_4_emphasize));
                mRadioButton_text[i].setTextColor(getResources().getColor(R.color.white));
            } else {
                mRadioButton_text[i].setBackground(getResources().getDrawable(R.drawable.rect_5_gray_color_frame));
                mRadioButton_text[i].setTextColor(getResources().getColor(R.color.app_color_textColorHint));
            }
        }

    }

}
