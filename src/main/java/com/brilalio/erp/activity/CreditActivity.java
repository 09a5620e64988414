/*
 * Collects an ID number, phone number and name for a credit request. Submit checks the three
 * fields in that order and stops at the first empty one with a toast. Otherwise it asks the
 * presenter for an entry URL built from the three values. The success callback opens that URL in
 * WebActivity and closes this screen. The back control hides the keyboard before closing.
 */
package com.brilalio.erp.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalio.erp.R;
import com.brilalio.erp.base.APPLogger;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.bean.EntranceBean;
import com.brilalio.erp.bean.QueryTrustEntranceBean;
import com.brilalio.erp.mvvp.contract.CreditContract;
import com.brilalio.erp.mvvp.presenter.CreditPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CreditActivity extends BaseActivity<CreditPresenter> implements CreditContract.View {
    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    @BindView(R.id.title)
    TextView title;
    //身份证号码
    @BindView(R.id.mAppCompatEditTextIDcar)
    AppCompatEditText mAppCompatEditTextIDcar;
    //手机号码
    @BindView(R.id.mAppCompatEditTextPhone)
    AppCompatEditText mAppCompatEditTextPhone;
    //姓名
    @BindView(R.id.mAppCompatEditTextName)
    AppCompatEditText mAppCompatEditTextName;

    @Override
    protected CreditPresenter createPresenter() {
        return new CreditPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initWidget() {
        title.setText("授信信息");
    }

    @OnClick({R.id.tv_submit, R.id.ll_left})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Each early return records the click itself, because returning skips the tracking call at
        // the end of the method.
        if (id == R.id.tv_submit) {
            // Only emptiness is checked, so text made only of spaces passes.
            if (TextUtils.isEmpty(mAppCompatEditTextIDcar.getText().toString())) {
                showToast("身份证号码不能为空！");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (TextUtils.isEmpty(mAppCompatEditTextPhone.getText().toString())) {
                showToast("手机号码不能为空！");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (TextUtils.isEmpty(mAppCompatEditTextName.getText().toString())) {
                showToast("姓名不能为空！");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // The three inputs go to the presenter in the order ID number, phone, name.
            mPresenter.getQueryTrustEntrance(new QueryTrustEntranceBean(mAppCompatEditTextIDcar.getText().toString(), mAppCompatEditTextPhone.getText().toString(), mAppCompatEditTextName.getText().toString()));
        } else if (id == R.id.ll_left) {
            // The keyboard is hidden before finishing so it does not stay open over the previous
            // screen.
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 查询链接地址成功
     *
     * @param jsonObject  URL
     */
    @Override
    public void onQueryTrustEntranceSuccess(EntranceBean jsonObject) {
        // Any exception, such as a null response, is only printed and the screen stays open.
        try {
            APPLogger.e("jsonObject", jsonObject.getUrl());
            // An empty URL shows a toast and leaves the form open so the user can retry.
            if (BaseUtil.isEmpty(jsonObject.getUrl())) {
                showToast("地址不正确,请重试!");
                return;
            }
            Intent intent = new Intent(mContext, WebActivity.class);
            // Brings a running WebActivity to the front instead of stacking a new copy, and passes
            // the URL under "load_url".
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("load_url", jsonObject.getUrl());
            startActivity(intent);
            // Finishing here means back from the web page skips this form.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 跳转外部链接
     */
    public void openBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        // Opens a chooser only when some app can handle the VIEW intent for the URL; otherwise a
        // toast is shown.
        if (intent.resolveActivity(getPackageManager()) != null) { //resolveActivity查找能打开该链接的应用
            APPLogger.e("==== ", intent.resolveActivity(getPackageManager()).getClassName());
            startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            showToast("链接错误或无浏览器");
        }

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_credit;
    }
}
