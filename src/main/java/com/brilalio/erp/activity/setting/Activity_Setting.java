/*
 * Shows the settings hub with rows for privacy management, account cancellation and about. Privacy
 * and about open their own screens. Cancellation first shows a confirmation dialog and then calls
 * the presenter's merchantLogOut. The about row's visibility depends on the debug flag and on
 * whether the stored login name is in the telephone whitelist. Clicks are dispatched by view id in
 * onClick and then reported to analytics.
 */
package com.brilalio.erp.activity.setting;

import android.view.View;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.brilalio.erp.R;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.config.BaseConfig;
import com.brilalio.erp.constant.WhiteListTelephoneManagement;
import com.brilalio.erp.databinding.ActivitySettingBinding;
import com.brilalio.erp.helper.IntentDispose;
import com.brilalio.erp.mvvp.presenter.setting.SettingPresenter;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 描述：设置
 */
public class Activity_Setting extends BaseActivity<SettingPresenter, ActivitySettingBinding> {

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initWidget() {
        mBinding.managerAddTop.title.setText("设置");
        initMineLayout();
        addListener();
        mBinding.setMyClick(this);
        MyStatusBarUtil.setStatusBarMode(this, true, R.color.content_bg);
    }

    /**
     * Only two rows get listeners here. The about row also has a case in onClick, which runs only
     * if its clicks reach this activity.
     */
    private void addListener() {
        mBinding.rlPrivacyManagement.setOnClickListener(this);
        mBinding.accountCancellation.setOnClickListener(this);
    }

    private void initMineLayout() {
        mBinding.rlPrivacyManagement.init("隐私管理").showDivider(false, true);
        mBinding.accountCancellation.init("注销账号").showDivider(false, true);
        mBinding.aboutUs.init("关于" + mContext.getResources().getString(R.string.app_name)).showDivider(false, true);
        //非debug配置且登录账号在白名单内时不展示
        mBinding.aboutUs.setVisibility(!BaseConfig.ISDEBUG && WhiteListTelephoneManagement.getWhiteTelephoneList().contains(sharePreferenceUtil.getLoginName()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.rl_privacy_management://隐私管理
                IntentDispose.startActivity(this, Activity_PrivacyPolicyManage.class);
                break;
            case R.id.account_cancellation://注销账号
                // Cancellation is not sent right away; it waits for the dialog's confirm button.
                showCancellationDialog();
                break;
            case R.id.about_us://关于
                IntentDispose.startActivity(this, Activity_AboutUs.class);
                break;

        }
        // Runs for every click after the switch, whichever case matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 注销账号确认弹窗
     */
    protected void showCancellationDialog() {
        // The arguments are title, message, cancel text, the other-buttons array holding only
        // "确定", a null array, the context, the alert style and the item listener.
        AlertView alertViewCancellation = new AlertView("温馨提示", "注销后将无法登录，是否确认注销", "取消", new String[]{"确定"}, null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Position 0 is the index of "确定" in the other-buttons array, so only that button
                // triggers the logout request.
                if (position == 0) {
                    mPresenter.merchantLogOut();
                }
            }
        });
        // The dialog is built anew on each call, so tapping the row twice creates two separate
        // AlertView instances.
        alertViewCancellation.show();
    }
}
