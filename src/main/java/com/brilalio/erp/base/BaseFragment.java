/*
 * Gives ButterKnife fragments their lifecycle. onAttach creates the prefs helper and loading
 * dialog. onCreateView inflates, binds, attaches the presenter and runs initWidget then initData.
 * refreshData runs each time the page becomes visible once a view exists, and onDestroyView tears
 * down the presenter and bindings.
 */
package com.brilalio.erp.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brilalio.erp.dialong.MyProgressDialog;
import com.brilalio.erp.utils.CustomToast;
import com.brilalio.erp.utils.SharePreferenceUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the ButterKnife fragments: inflates setLayout(), binds the views, attaches the
 * presenter, runs initWidget and initData, and calls refreshData once the page is shown.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements View.OnClickListener, IView {
    protected P mPresenter;
    protected Context mContext;
    protected SharePreferenceUtil sharePreferenceUtil;
    protected MyProgressDialog loadingDialog;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        sharePreferenceUtil = new SharePreferenceUtil(context);
        // The dialog is made in onAttach, so it exists before any view or presenter code calls
        // showLoading.
        loadingDialog = new MyProgressDialog(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View view = inflater.inflate(setLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        mPresenter = createPresenter();
        // A new presenter is created each time the view is created; the one from an earlier view
        // was detached in onDestroyView.
        if (mPresenter != null) mPresenter.attachView(this);
        initWidget();
        initData();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before onCreateView, when getView is still null; in that
        // case the refresh is skipped. Every later showing calls refreshData again, not just the
        // first.
        if (isVisibleToUser && getView() != null) refreshData();
    }

    protected abstract int setLayout();

    protected abstract P createPresenter();

    protected abstract void initWidget();

    protected abstract void initData();

    protected abstract void refreshData();

    /** Subclasses answer whether they want an immersive status bar; this base applies none. */
    protected boolean isImmersionBarEnabled() {
        // Returns true unless a subclass overrides it.
        return true;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void showLoading() {
        // Unlike the activity version, this makes no check that the host is finishing.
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

    @Override
    public void onDestroyView() {
        // Runs on view teardown, not fragment destruction, so a fragment kept alive by its pager
        // gets a fresh binding and presenter when its view is rebuilt.
        hideLoading();
        if (mPresenter != null) mPresenter.detachView();
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }
}
