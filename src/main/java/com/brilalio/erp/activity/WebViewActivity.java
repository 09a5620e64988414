/*
 * Shows a web page in a WebView, taking the address from the "load_url" intent extra and appending
 * the user's token, the device type and the current shop id as query parameters. initWidget reads
 * the extra, and initData then configures the WebView and loads the page, so they must run in that
 * order. Pages talk back through window.prompt: a message with the "js" scheme is routed to
 * parseUri, and its result is returned to the page. The back key walks the page history before
 * leaving the activity, and onDestroy detaches and tears down the WebView.
 */
package com.brilalio.erp.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brilalio.erp.R;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.databinding.WebviewActiivtyBinding;
import com.brilalio.erp.mvvp.presenter.WebViewPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.MyLog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class WebViewActivity extends BaseActivity<WebViewPresenter, WebviewActiivtyBinding> {

    /**
     * Holds the intent extra, which is null when the extra is absent. initData overwrites it with
     * the full address, including the appended session parameters.
     */
    private String load_url;

    @Override
    protected WebViewPresenter createPresenter() {
        return new WebViewPresenter();
    }

    @Override
    public void initWidget() {
        // initData reads this field, so it must be set before initData runs.
        load_url = getIntent().getStringExtra("load_url");
        mBinding.setMyClick(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData() {
        // When BaseUtil.isEmpty reports the address as empty, the WebView is never configured and
        // no page is loaded.
        if (!BaseUtil.isEmpty(load_url)) {
            mBinding.webviewWv.getSettings().setJavaScriptEnabled(true);
            mBinding.webviewWv.getSettings().setDefaultTextEncodingName("UTF-8");
            // LOAD_NO_CACHE makes every load go to the network instead of reusing cached
            // responses.
            mBinding.webviewWv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            mBinding.webviewWv.addJavascriptInterface(new JS(), "android");

            mBinding.webviewWv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            // Together with overview mode, the wide viewport scales pages to fit the screen width.
            mBinding.webviewWv.getSettings().setUseWideViewPort(true);
            mBinding.webviewWv.getSettings().setLoadWithOverviewMode(true);

            mBinding.webviewWv.getSettings().setSupportZoom(true);
            mBinding.webviewWv.getSettings().setBuiltInZoomControls(true);
            // Pinch zoom stays available without showing the on-screen zoom buttons.
            mBinding.webviewWv.getSettings().setDisplayZoomControls(false);

            mBinding.webviewWv.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                    Uri uri = Uri.parse(message);
                    if (uri != null ) {
                        if ("js".equals(uri.getScheme())) {
                            String parseResult = WebViewActivity.this.parseUri(uri);
                            // confirm hands parseResult back as the prompt's return value, and
                            // returning true suppresses the native dialog.
                            result.confirm(parseResult);
                            return true;
                        }
                    }
                    return super.onJsPrompt(view, url, message, defaultValue, result);
                }
            });

            mBinding.webviewWv.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    final String title = view.getTitle();
                    // The title is cleared first, so a page without a title does not keep showing
                    // the previous page's title.
                    mBinding.includeTitle.title.setText("");
                    if (!TextUtils.isEmpty(title)) {
                        mBinding.includeTitle.title.setText(title);
                    }
                }
            });


            if (load_url.contains("?")){
                load_url = load_url+"&token="+sharePreferenceUtil.getTokenApp()+"&deviceType=android"+
                        "&shopId="+ sharePreferenceUtil.getCurrentShopId();;
            }else {
                load_url = load_url+"?token="+sharePreferenceUtil.getTokenApp()+"&deviceType=android"+
                        "&shopId="+ sharePreferenceUtil.getCurrentShopId();;
            }
            JSHookAop.loadUrl(mBinding.webviewWv, load_url);
            mBinding.webviewWv.loadUrl(load_url);
            // the token is masked before logging
            MyLog.e("ZDKTEST","*******************************"+load_url.replaceAll("token=[^&]*", "token=***"));
        }

    }

    class JS{

    }

    private String parseUri(Uri uri) {
        String result = "";
        String method = uri.getAuthority();
        final Map<String, String> params = new HashMap<>();
        Set<String> paramNames = uri.getQueryParameterNames();
        switch (Objects.requireNonNull(method)) {
            case "setLoginInfo":
                break;
            case "sharePerson":
                break;

        }

        return result;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the WebView has history, back goes to the previous page. Only when there is no
        // page left does the activity's default key handling run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mBinding.webviewWv.canGoBack()) {
            mBinding.webviewWv.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        // ll_left is the title bar's back area, and tapping it closes the activity.
        if (i == R.id.ll_left) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroy();
    }

    /**
     * The WebView is removed from its parent before it is stopped and destroyed. Any Throwable
     * from destroy is swallowed, so the teardown cannot crash the finishing activity.
     */
    @Override
    public void destroy() {
        if (mBinding.webviewWv != null) {
            ViewParent parent = mBinding.webviewWv.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mBinding.webviewWv);
            }

            mBinding.webviewWv.stopLoading();
            mBinding.webviewWv.getSettings().setJavaScriptEnabled(false);
            mBinding.webviewWv.clearHistory();
            mBinding.webviewWv.clearView();
            mBinding.webviewWv.removeAllViews();
            try {
                mBinding.webviewWv.destroy();
            } catch (Throwable ex) {

            }
        }

    }

    @Override
    protected int setLayout() {
        return R.layout.webview_actiivty;
    }
}
