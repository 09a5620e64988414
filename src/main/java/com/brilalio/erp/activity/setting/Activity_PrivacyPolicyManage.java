/*
 * Shows the privacy management screen with four rows. The user-agreement and privacy-policy rows
 * open WebViewActivity with a URL taken from string resources. The system-permission row opens
 * Activity_AuthorityManage. The personalized-recommendation row gets a listener, but onClick has
 * no case for it, so tapping it is only tracked. Every row routes to this activity's onClick,
 * which dispatches on view id and then reports the click.
 */
package com.brilalio.erp.activity.setting;

import android.content.Intent;
import android.view.View;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.WebViewActivity;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.databinding.ActivityPrivacyPolicyBinding;
import com.brilalio.erp.helper.IntentDispose;
import com.brilalio.erp.mvvp.presenter.datacenter.WarehouseInDetailsPresenter;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 描述: 隐私管理页面
 */
public class Activity_PrivacyPolicyManage extends BaseActivity<WarehouseInDetailsPresenter, ActivityPrivacyPolicyBinding> {

    @Override
    protected WarehouseInDetailsPresenter createPresenter() {
        return new WarehouseInDetailsPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    protected void initWidget() {
        mBinding.managerAddTop.title.setText("隐私管理");
        initMineLayout();
        // Listeners are attached explicitly to the four rows. Each row still needs a case in
        // onClick to do anything beyond the tracking call.
        addListener();
        mBinding.setMyClick(this);
        MyStatusBarUtil.setStatusBarMode(this, true, R.color.content_bg);
    }

    private void addListener() {
        mBinding.privacyPolicyLayout.setOnClickListener(this);
        mBinding.personalizedRecommendationSettings.setOnClickListener(this);
        mBinding.rlUserPolicy.setOnClickListener(this);
        mBinding.authorityManage.setOnClickListener(this);
    }

    private void initMineLayout() {
        // init sets the row label and returns the row, so the divider setting chains onto it.
        mBinding.rlUserPolicy.init("用户协议").showDivider(false, true);
        mBinding.privacyPolicyLayout.init("隐私政策").showDivider(false, true);
        mBinding.personalizedRecommendationSettings.init("个性化推荐设置").showDivider(false, true);
        mBinding.authorityManage.init("系统权限管理").showDivider(false, true);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        // The personalized-recommendation id has no case here, so its tap reaches only the
        // tracking call at the end.
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.privacy_policy_layout:
                Intent privacyPolicyIntent = new Intent(mContext, WebViewActivity.class);
                // The URL travels under the extra key "load_url", the same key the user-agreement
                // case uses. Both pages differ only in the string resource read.
                privacyPolicyIntent.putExtra("load_url", mContext.getResources().getString(R.string.app_privacy_policy_Link));
                startActivity(privacyPolicyIntent);
                break;
            case R.id.rl_user_policy:
                Intent userPolicyIntent = new Intent(mContext, WebViewActivity.class);
                userPolicyIntent.putExtra("load_url", mContext.getResources().getString(R.string.app_user_policy_link));
                startActivity(userPolicyIntent);
                break;
            case R.id.authority_manage:
                // Opens the permission explanation screen through the shared IntentDispose helper
                // instead of building an Intent here.
                IntentDispose.startActivity(this, Activity_AuthorityManage.class);
                break;
        }
        // Tracking runs after every branch, including unmatched ids.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
