/*
 * Logs the merchant out through the account API and, when the server answers with a success code,
 * clears the stored tokens and login flag and reopens the login screen in a fresh task. The
 * request runs on the IO scheduler and its result is observed on the main thread, so every view
 * call inside the observer runs on the UI thread. The loading indicator is shown before the
 * request and hidden in both the success and the failure path.
 */
package com.brilalio.erp.mvvp.presenter.setting;

import android.content.Context;
import android.content.Intent;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.activity.LoginActivity;
import com.brilalio.erp.activity.setting.Activity_Setting;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.utils.SharePreferenceUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SettingPresenter extends BasePresenter<Activity_Setting> {

    public void merchantLogOut() {
        mView.showLoading();
        RetrofitUtil.getInstance().getAccountApiServer()
                .merchantLogOut(SharePreferenceUtil.getInstense().getId(),"0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        mView.hideLoading();
                        // Only code 100 counts as a logout; any other code shows the server's
                        // message and leaves the stored tokens and login flag as they were.
                        if (response.getCode() == 100) {
                            mView.showToast("注销成功");
                            // Both tokens and the login flag are cleared before the login screen
                            // is started, so the new task begins from a logged-out state.
                            SharePreferenceUtil.getInstense().clearKey("token");
                            SharePreferenceUtil.getInstense().clearKey("tokenApp");
                            SharePreferenceUtil.getInstense().setIsLoginIn(false);
                            // The view is cast to Context to build the intent; NEW_TASK with
                            // CLEAR_TASK removes the existing activities, so Back cannot return to
                            // logged-in screens.
                            Intent intent = new Intent((Context) mView, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            mView.startActivity(intent);
                            mView.finish();
                        } else {
                            mView.showToast(response.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.hideLoading();
                        mView.showToast(e.getMessage());
                    }
                });
    }
}
