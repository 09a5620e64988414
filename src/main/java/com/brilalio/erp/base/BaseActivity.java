/*
 * Gives ButterKnife screens a fixed start-up order in onCreate: register with AppManager, set the
 * layout, bind views, create the loading dialog, attach the presenter, then run initWidget and
 * initData. onDestroy reverses it by hiding the dialog, detaching the presenter, unbinding the
 * views and leaving AppManager. Subclasses only supply the layout, the presenter and their two
 * init steps.
 */
package com.brilalio.erp.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brilalio.erp.dialong.MyProgressDialog;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.utils.CustomToast;
import com.brilalio.erp.utils.SharePreferenceUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the ButterKnife screens: sets setLayout(), binds the views, creates and attaches the
 * presenter, then runs initWidget and initData; undoes it all on destroy.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements View.OnClickListener, IView {
    protected P mPresenter;
    protected Context mContext;
    protected SharePreferenceUtil sharePreferenceUtil;
    protected MyProgressDialog loadingDialog;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The following steps run in this order because each needs the one before it: views must
        // exist before binding, and the presenter must be attached before initWidget and initData
        // issue requests.
        mContext = this;
        sharePreferenceUtil = new SharePreferenceUtil(this);
        AppManager.getAppManager().addActivity(this);
        setContentView(setLayout());
        unbinder = ButterKnife.bind(this);
        loadingDialog = new MyProgressDialog(this);
        mPresenter = createPresenter();
        // createPresenter may return null for a screen without a presenter; every later use checks
        // for null.
        if (mPresenter != null) mPresenter.attachView(this);
        initWidget();
        initData();
    }

    protected abstract int setLayout();

    protected abstract P createPresenter();

    protected abstract void initWidget();

    protected abstract void initData();

    /**
     * Empty by default, so subclasses override only when they register this screen as a click
     * listener.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void showLoading() {
        // Checking isFinishing means no dialog is opened for a screen that is already closing.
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

    public void showWindowToast(String message) {
        UserHelper.showWindowToast(this, message);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the screen goes away, so it is not left attached to a
        // destroyed window.
        hideLoading();
        // After detaching, replies that arrive late find the presenter's view set to null.
        if (mPresenter != null) mPresenter.detachView();
        if (unbinder != null) unbinder.unbind();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
