/*
 * Gives data-binding fragments their lifecycle. onAttach creates the prefs helper and dialog.
 * onCreateView inflates the binding, attaches the presenter and runs initLiveData, initWidget and
 * initData. Two flags ensure lazyInitData runs the first time the page is both visible and has a
 * view, whichever happens last.
 */
package com.brilalio.erp.base.databing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.IView;
import com.brilalio.erp.dialong.MyProgressDialog;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.utils.CustomToast;
import com.brilalio.erp.utils.SharePreferenceUtil;

/**
 * Base of the data-binding fragments: binds setLayout(), creates and attaches the presenter, runs
 * initLiveData, initWidget and initData, and calls lazyInitData once the page is first shown.
 */
public abstract class BaseFragment<P extends BasePresenter, B extends ViewDataBinding> extends Fragment
        implements View.OnClickListener, IView {
    protected P mPresenter;
    protected B mBinding;
    protected Context mContext;
    protected SharePreferenceUtil sharePreferenceUtil;
    protected MyProgressDialog loadingDialog;
    /**
     * True between onCreateView and onDestroyView, so a visibility change is acted on only while a
     * view exists.
     */
    protected boolean isViewCreated = false;
    /**
     * Becomes true once lazyInitData has run, so that method does not run again.
     */
    protected boolean isInitData = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        sharePreferenceUtil = new SharePreferenceUtil(context);
        loadingDialog = new MyProgressDialog(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, setLayout(), container, false);
        // The flag is set before the hooks below run, so a visibility change arriving during them
        // can trigger the lazy load.
        isViewCreated = true;
        mPresenter = createPresenter();
        if (mPresenter != null) mPresenter.attachView(this);
        initLiveData();
        initWidget();
        initData();
        // Handles a page that is already visible when its view is created, such as the first page
        // of a pager.
        if (getUserVisibleHint() && !isInitData) lazyInitData();
        return mBinding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Handles a page whose view was created while hidden: the lazy load runs when it is first
        // shown.
        if (isVisibleToUser && isViewCreated && !isInitData) lazyInitData();
    }

    /** Runs once, the first time the page is shown after its view exists. */
    protected void lazyInitData() {
        // Subclasses that override this must call super, or the flag stays false and the method
        // runs again on every showing.
        isInitData = true;
    }

    protected abstract int setLayout();

    protected abstract P createPresenter();

    protected abstract void initWidget();

    protected abstract void initData();

    protected abstract void refreshData();

    protected void initLiveData() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) loadingDialog.show();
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
        if (getActivity() != null) UserHelper.showWindowToast(getActivity(), message);
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        if (mPresenter != null) mPresenter.detachView();
        // isInitData is not reset here, so a rebuilt view does not run lazyInitData again.
        isViewCreated = false;
        super.onDestroyView();
    }
}
