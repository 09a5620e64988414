/*
 * Gives data-binding screens a fixed order in onCreate: register with AppManager, inflate through
 * DataBindingUtil, create the loading dialog, attach the presenter, then run initWidget, initData
 * and initLiveData. initData and initLiveData default to doing nothing. The class also owns the
 * copyable message popup used by showWindowToast. onDestroy hides the dialog, detaches the
 * presenter and leaves AppManager.
 */
package com.brilalio.erp.base.databing;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.base.AppManager;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.IView;
import com.brilalio.erp.dialong.MyProgressDialog;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.CustomToast;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.erp.views.MyToastWindow;
import com.brilalio.zdkworklib.helper.CopyLinkTextHelper;
import com.brilalio.zdkworklib.toast.ToastUtils;

/**
 * Base of the data-binding screens: binds setLayout(), creates and attaches the presenter, then
 * runs initWidget, initData and initLiveData; detaches the presenter on destroy.
 */
public abstract class BaseActivity<P extends BasePresenter, B extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, IView {
    protected P mPresenter;
    protected B mBinding;
    protected Context mContext;
    protected SharePreferenceUtil sharePreferenceUtil;
    protected MyProgressDialog loadingDialog;
    /** The popup of the last showWindowToast; a screen may replace its button listener. */
    protected MyToastWindow myToastWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        sharePreferenceUtil = new SharePreferenceUtil(this);
        AppManager.getAppManager().addActivity(this);
        // Sets the content view and returns the generated binding class in one step, so mBinding
        // is ready before initWidget runs.
        mBinding = DataBindingUtil.setContentView(this, setLayout());
        loadingDialog = new MyProgressDialog(this);
        mPresenter = createPresenter();
        if (mPresenter != null) mPresenter.attachView(this);
        initWidget();
        initData();
        // Runs last, after initData.
        initLiveData();
    }

    protected abstract int setLayout();

    protected abstract P createPresenter();

    protected abstract void initWidget();

    /**
     * Optional hook; the default does nothing.
     */
    protected void initData() {
    }

    /**
     * Optional hook; the default does nothing.
     */
    protected void initLiveData() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing() && !isFinishing()) loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void showToast(String message) {
        CustomToast.show(mContext, message, 2000);
    }

    /** A message the user may want to copy: a popup with 取消 and 复制 (copies the text). */
    public void showWindowToast(String message) {
        // An empty message is ignored. So is any message that arrives while an earlier popup is
        // still showing; it is dropped, not queued.
        if (BaseUtil.isEmpty(message) || (myToastWindow != null && myToastWindow.isShowing())) return;
        // The popup is attached to the window's decor view, with a cancel button and a copy
        // button.
        myToastWindow = new MyToastWindow(this, getWindow().getDecorView(), message, "取消", "复制");
        myToastWindow.setOnButtonClickListener(new MyToastWindow.OnButtonClickListener() {
            @Override
            public void onCancelClick(View view) {
                // Cancel only closes the popup.
                myToastWindow.dismiss();
            }

            @Override
            public void onSureClick(View view) {
                // The copy button closes the popup, copies the original message text and confirms
                // with a short toast.
                myToastWindow.dismiss();
                CopyLinkTextHelper.getInstance(BaseActivity.this).CopyText(message);
                ToastUtils.show("已复制");
            }
        });
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        // Detaching means presenter replies that arrive after destruction find no view.
        if (mPresenter != null) mPresenter.detachView();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
