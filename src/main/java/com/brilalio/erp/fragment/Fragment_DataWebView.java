/*
 * Shows a web report in a WebView whose URL is a base URL followed by a shopId and a time query
 * parameter. The base URL comes from the fragment arguments. When that is empty, it comes from the
 * presenter instead, and its success callbacks load the page with shopId -1. Every load goes
 * through initWebview, which reapplies the settings and clients and then loads the current
 * load_url. Filter changes posted on DATAWEBVIEW_CONDITION_CHANGE rebuild the URL from preUrl and
 * reload, and page titles are posted back on DATAWEBVIEW_TITLE_CHANGE.
 */
package com.brilalio.erp.fragment;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.APPLogger;
import com.brilalio.erp.base.BaseFragment;
import com.brilalio.erp.mvvp.contract.datacenter.DataWebViewContract;
import com.brilalio.erp.mvvp.presenter.datacenter.DataWebviewPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.HashMap;
import java.util.Objects;

public class Fragment_DataWebView extends BaseFragment<DataWebviewPresenter> implements DataWebViewContract.View {

    @BindView(R.id.webview_wv)
    WebView webviewWv;

    /**
     * Set from the "type" argument. A value of 1 selects shopId -1; any other value, including 0
     * when there are no arguments, selects the current shop.
     */
    private int mType;
    /**
     * The full URL last loaded: preUrl plus the query parameters appended to it.
     */
    private String load_url;
    private String activity_type = "";
    private String shopId = "";
    /**
     * Base URL without query parameters; every reload appends its parameters to this value.
     */
    private String preUrl = "";

    /**
     * The type and URL travel in the arguments bundle so getPreviousParameter can read them back,
     * including after the framework recreates the fragment.
     */
    public static Fragment newInstance(int mType, String load_url) {
        Fragment fragment = new Fragment_DataWebView();
        Bundle bundle = new Bundle();
        bundle.putInt("type", mType);
        bundle.putString("load_url", load_url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_data_webview;
    }

	@Override
    protected DataWebviewPresenter createPresenter() {
        return new DataWebviewPresenter();
    }
	
    @Override
    protected void initWidget() {
        // Arguments are read first because the shopId choice below depends on mType.
        getPreviousParameter();
        // Throws NullPointerException if the fragment is not attached. The extra itself may be
        // null, which initData checks before comparing.
        activity_type = Objects.requireNonNull(getActivity()).getIntent().getStringExtra("activity_type");
        loadingDialog.setCancelable(true);

        if (mType == 1 ) {
            shopId = "-1";
        } else {
            shopId = sharePreferenceUtil.getCurrentShopId();
        }

        // 监听筛选条件变化，重新拼接url并刷新界面
        LiveEventBus
                .get()
                .with("DATAWEBVIEW_CONDITION_CHANGE", String.class)
                .observe(this, selectedCondition -> {
                    if (!TextUtils.isEmpty(selectedCondition)) {
                        // The time parameter makes every URL distinct. For example, preUrl P,
                        // shopId 12 and condition 3 give P?shopId=12&filterOrderType=3&time=
                        // followed by the current milliseconds. An empty condition drops
                        // filterOrderType.
                        load_url = preUrl + "?shopId=" + shopId + "&filterOrderType=" + selectedCondition + "&time=" + System.currentTimeMillis();
                        initWebview();
                    } else {
                        load_url = preUrl + "?shopId=" + shopId + "&time=" + System.currentTimeMillis();
                        initWebview();
                    }
                });

    }
	
	 private void getPreviousParameter() {
        // 接收参数
        Bundle arguments = getArguments();
        // Without arguments, mType stays 0 and preUrl stays empty, so initData fetches the base
        // URL from the presenter.
        if (arguments != null) {
            // 类型，为1时查询全部门店
            mType = arguments.getInt("type");
            // 接收的原始url,未拼接动态参数的，这里是拼接的基础url
            preUrl = arguments.getString("load_url");
        }
    }
	
	@Override
    protected void initData() {
        // Relies on shopId having been set in initWidget; until then it is still the empty string.
        if (!BaseUtil.isEmpty(preUrl)){
            load_url = preUrl + "?shopId=" + shopId + "&time=" + System.currentTimeMillis();
            initWebview();
        } else {
            showLoading();
            // activity_type "1" picks the Dlt URL request, while null or any other value picks the
            // general one. The loading dialog is shown before either request.
            if (activity_type != null && activity_type.equals("1")) {
                mPresenter.getDltAllDapMobileURL();
            } else {
                mPresenter.getAllDapMobileURL();
            }
        }
    }
	
	@Override
    protected void refreshData() {

    }
	
	@Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
	
	// 初始化webview配置
    @SuppressLint("AddJavascriptInterface")
    private void initWebview() {
        webviewWv.getSettings().setJavaScriptEnabled(true);
        webviewWv.getSettings().setDefaultTextEncodingName("UTF-8");
        webviewWv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // On each call, a new memberless JS object is exposed to page scripts under the name
        // android.
        webviewWv.addJavascriptInterface(new JS(), "android");
        //允许js自动打开窗口
        webviewWv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //排版适应屏幕
        webviewWv.getSettings().setUseWideViewPort(true);
        webviewWv.getSettings().setLoadWithOverviewMode(true);
        //设置可以支持缩放
        webviewWv.getSettings().setSupportZoom(true);
        //设置出现缩放工具
        webviewWv.getSettings().setBuiltInZoomControls(true);
        webviewWv.getSettings().setDisplayZoomControls(false);

        webviewWv.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {

               // Page scripts can call prompt with a js: URI. Such prompts are answered with
               // parseUri's result, and true is returned so no dialog appears. Any other message
               // falls back to the default prompt handling.
               Uri mUri = Uri.parse(message);
               if(mUri != null){
                   if("js".equals(mUri.getScheme())){
                       result.confirm(parseUri(mUri));
                       return true;
                   }
                }
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        });

        webviewWv.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title = view.getTitle();
                // Lets the hosting screen show the title of the loaded page.
                LiveEventBus.get().with("DATAWEBVIEW_TITLE_CHANGE").post(title);
            }
        });

        JSHookAop.loadUrl(webviewWv, load_url);
        webviewWv.loadUrl(load_url);
        APPLogger.e("kzg", "*******************************" + load_url);
    }

    /**
     * Always returns the empty string. A URI without an authority, such as js:x, makes
     * requireNonNull throw NullPointerException out of onJsPrompt.
     */
    @SuppressLint("NewApi")
    private String parseUri(Uri mUri) {
        String host = mUri.getAuthority();
        new HashMap<String, String>();
        mUri.getQueryParameterNames();

        Objects.requireNonNull(host);

        return "";
    }
	
	class JS {
    }
	
	@Override
    public void onDestroyView() {
        super.onDestroyView();
        // Teardown runs after the superclass's own view teardown.
        destroy();
    }
	
	public void destroy() {
        // A null field, as after the binding's unbind, skips teardown entirely.
        if (webviewWv != null) {
            // The WebView is removed from its parent before it is destroyed. Any Throwable from
            // destroy is swallowed so view teardown continues.
            ViewParent parent = webviewWv.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webviewWv);
            }
            webviewWv.stopLoading();
            webviewWv.getSettings().setJavaScriptEnabled(false);
            webviewWv.clearHistory();
            webviewWv.clearView();
            webviewWv.removeAllViews();
            try {
                webviewWv.destroy();
            } catch (Throwable ex) {
            }
        }
    }
	
	@Override
    public void onGetAllURLSuccess(String url) {
        // The fetched URL always queries shopId -1, whatever mType is; a filter rebuilds from it.
        preUrl = url;
        load_url = url + "?shopId=-1"  + "&time=" + System.currentTimeMillis();
        if (!BaseUtil.isEmpty(load_url)){
            initWebview();
        }
    }

    @Override
    public void onDltGetAllURLSuccess(String url) {
        // Works like onGetAllURLSuccess and loads with shopId -1. A later filter change, however,
        // rebuilds the URL with the shopId field, which for mType other than 1 is the current
        // shop.
        preUrl = url;
        load_url = url + "?shopId=-1"  + "&time=" + System.currentTimeMillis();
        if (!BaseUtil.isEmpty(load_url)){
            initWebview();
        }
    }
}
