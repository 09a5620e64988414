/*
 * Shows a fixed list of three permission explanations, for camera, photo album and location, each
 * with a purpose text, in a vertical RecyclerView. A button opens the system settings page through
 * PermissionPageManagement. initWidget builds the adapter and fills it in one pass, and the empty
 * initData adds nothing.
 */
package com.brilalio.erp.activity.setting;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.databinding.AuthorityManageAdapter;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.settint.AuthorityManageBean;
import com.brilalio.erp.databinding.ActivityAuthorityManageBinding;
import com.brilalio.erp.mvvp.presenter.datacenter.WarehouseInDetailsPresenter;
import com.brilalio.zdkworklib.helper.PermissionPageManagement;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 权限管理页面
 */
public class Activity_AuthorityManage extends BaseActivity<WarehouseInDetailsPresenter, ActivityAuthorityManageBinding> {
    /**
     * Created in initRecyclerView. initAuthorityManageList calls setData on it, so that call must
     * come after the adapter exists.
     */
    private AuthorityManageAdapter authorityManageAdapter;

    @Override
    protected WarehouseInDetailsPresenter createPresenter() {
        return new WarehouseInDetailsPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_authority_manage;
    }

    @Override
    protected void initWidget() {
        mBinding.managerAddTop.title.setText("权限设置");
        initRecyclerView();
        mBinding.setMyClick(this);
        MyStatusBarUtil.setStatusBarMode(this, true, R.color.transparent);
    }

    private void initRecyclerView() {
        authorityManageAdapter = new AuthorityManageAdapter(mContext);
        // A fixed size tells RecyclerView that item changes will not resize it. Disabling nested
        // scrolling and focus stops the list from taking scroll gestures or focus from its parent.
        mBinding.mRecyclerView.setHasFixedSize(true);
        mBinding.mRecyclerView.setNestedScrollingEnabled(false);
        mBinding.mRecyclerView.setFocusable(false);
        mBinding.mRecyclerView.setAdapter(authorityManageAdapter);
        // The layout manager is attached after the adapter; the list lays out only once both are
        // set, so this order is harmless.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.mRecyclerView.setLayoutManager(linearLayoutManager);

        // Loaded last so the adapter created above is ready to receive the data.
        initAuthorityManageList();
    }

    private void initAuthorityManageList() {
        // The entries are hard-coded and do not check which permissions are granted. Their add
        // order is their display order.
        List<AuthorityManageBean> authorityManageList = new ArrayList<>();
        AuthorityManageBean authorityManageBean1 = new AuthorityManageBean("允许示例应用访问相机权限", "实现扫描、更换头像或联系客服时拍照上传");
        AuthorityManageBean authorityManageBean2 = new AuthorityManageBean("允许示例应用访问相册权限", "方便您上传或更换头像、联系客服时发送照片");
        AuthorityManageBean authorityManageBean3 = new AuthorityManageBean("允许示例应用访问位置信息权限", "根据您的位置更快捷的匹配示例应用的配送网点");
        authorityManageList.add(authorityManageBean1);
        authorityManageList.add(authorityManageBean2);
        authorityManageList.add(authorityManageBean3);

        authorityManageAdapter.setData(authorityManageList);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        // Ids without a case, for example list rows, fall through to the tracking call only.
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_manage_authority:
                //前往开启权限界面
                PermissionPageManagement.goToSetting(this);
                break;
        }
        // Reports every click to analytics after the switch, including the back tap that finishes
        // the screen.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
