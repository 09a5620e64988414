/*
 * Shows the about screen. The title is built from the app-name resource. The version row starts
 * the update helper when tapped. The contact row has no arrow. The filing-number row is filled in
 * from a string resource and then hidden. Taps reach onClick through the binding's click variable,
 * and each tap is reported to the analytics tracker after it is handled.
 */
package com.brilalio.erp.activity.setting;

import android.view.View;

import com.brilalio.erp.R;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.databinding.ActivityAboutUsBinding;
import com.brilalio.erp.helper.ApkVersionUpdateHepler;
import com.brilalio.erp.mvvp.presenter.datacenter.WarehouseInDetailsPresenter;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 描述：关于我们
 */
public class Activity_AboutUs extends BaseActivity<WarehouseInDetailsPresenter, ActivityAboutUsBinding> {

    @Override
    protected WarehouseInDetailsPresenter createPresenter() {
        return new WarehouseInDetailsPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initWidget() {
        // String.format puts the app-name string after "关于", so renaming the app in resources
        // changes the title too.
        mBinding.managerAddTop.title.setText(String.format("关于%s", mContext.getResources().getString(R.string.app_name)));
        initMineLayout();
        mBinding.setMyClick(this);
        MyStatusBarUtil.setStatusBarMode(this, true, R.color.content_bg);
    }

    private void initMineLayout() {
        // init returns the row itself, which lets showDivider and showArrow be chained on the same
        // statement.
        mBinding.versionInfo.init("版本信息：" + ApkVersionUpdateHepler.getVersionName(mContext)).showDivider(false, true);
        mBinding.contactInformation.init("开发者联系方式：developer@contact.example").showDivider(false, true).showArrow(false);
        mBinding.recordNumber.init("APP备案号：" + mContext.getResources().getString(R.string.app_recordNumber)).showDivider(false, true).showArrow(false);
        // The row is filled first and then set to GONE, so it takes no space but already holds its
        // text if it is shown again.
        mBinding.recordNumber.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.version_info:
                // Only the version row starts the update flow; the back view just closes the
                // screen.
                ApkVersionUpdateHepler.updateApp(this, true, false);
                break;
        }
        // Runs for every click, including unmatched ids and the back button, because finish() does
        // not return from this method.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
