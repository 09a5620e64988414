/*
 * Hosts a web page inside a Tencent X5 WebView and bridges the page's file uploads to native photo
 * and document pickers. The intent supplies the URL, and the app token and shop id are added to it
 * when it has no query string. A chrome client drives a thin progress bar, grants media
 * permissions only to the loaded page's own origin, and stores the page's file-chooser callback in
 * uploadFile or uploadFiles. An action sheet, PhotoSelectUtils or the system document picker then
 * produces a Uri, which onFinish or onActivityResult hands back exactly once before clearing the
 * callback.
 */
package com.brilalio.erp.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.brilalio.erp.R;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.databinding.ActiivtyWebBinding;
import com.brilalio.erp.mvvp.presenter.WebViewPresenter;
import com.brilalio.erp.utils.MyLog;
import com.brilalio.erp.utils.UIUtils;
import com.brilalio.erp.utils.permission.PhotoSelectUtils;
import com.brilalio.erp.views.ActionSheet;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.vector.update_app.utils.permission.StoragePermissionUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class WebActivity extends BaseActivity<WebViewPresenter,  ActiivtyWebBinding> {

    /**
     * Thin bar added as a child of the web view in initView; MyWebChromeClient shows it while
     * loading and hides it at 100.
     */
    private ProgressBar progressBar;// 网页加载进度
    private String load_url;
    /**
     * Read from the intent; it hides the close row, makes the left button always finish instead of
     * stepping back, and keeps titles off the centered view.
     */
    boolean isHideClose;
    private MyWebChromeClient myWebChromeClient;
    private PhotoSelectUtils photoSelectUtils;
    /**
     * Callback from the single-file openFileChooser overloads; whoever answers it nulls it, so
     * each chooser request gets one answer.
     */
    private ValueCallback<Uri>      uploadFile;
    /**
     * Array callback from onShowFileChooser; it follows the same deliver-once-then-null rule as
     * uploadFile.
     */
    private ValueCallback<Uri[]>    uploadFiles;
    /**
     * Request code for the document picker started by handleUploadFile; onActivityResult handles
     * it apart from photo results.
     */
    private static final int DOCUMENT_CHOOSER_REQUEST_CODE = 1005;

    @Override
    protected WebViewPresenter createPresenter() {
        return new WebViewPresenter();
    }

    @Override
    protected void initWidget() {
        initView();
        mBinding.setMyClick(this);
    }

    private void initView() {

        // A 2dp horizontal bar whose progress layer is swapped for a red drawable clipped from the
        // start edge, so the red part grows left to right with the progress value.
        progressBar = new ProgressBar(this, null,
                android.R.attr.progressBarStyleHorizontal);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, UIUtils.dip2px(this, 2));
        progressBar.setLayoutParams(p);
        LayerDrawable layerDrawable = (LayerDrawable) progressBar.getProgressDrawable();

        GradientDrawable radiusDrawable = new GradientDrawable();
        radiusDrawable.setGradientRadius(UIUtils.dip2px(this, 2));
        radiusDrawable.setColor(Color.RED);

        layerDrawable.setDrawableByLayerId(android.R.id.progress, new ClipDrawable(radiusDrawable, Gravity.START, ClipDrawable.HORIZONTAL));

        mBinding.webviewWv.addView(progressBar);
        addListener();
    }

    private void addListener() {
        // PhotoSelectUtils reports the picked or captured image here; the Uri goes to whichever
        // callback the page is waiting on, and the callback is then cleared.
        photoSelectUtils = new PhotoSelectUtils(this, new PhotoSelectUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                if (uploadFile != null) {
                    uploadFile.onReceiveValue(outputUri);
                    uploadFile = null;
                }
                if (uploadFiles != null) {
                    uploadFiles.onReceiveValue(new Uri[]{outputUri});
                    uploadFiles = null;
                }
            }
        });
    }

    @Override
    protected void initData() {

        load_url = getIntent().getStringExtra("load_url");
        isHideClose = getIntent().getBooleanExtra("isHideClose", false);
        if (isHideClose) {
            mBinding.llBrack.setVisibility(View.GONE);
        }
        // The setter is called through reflection on the settings object's own class, and any
        // failure is only printed, so a missing method never stops the page from loading.
        try {
            if (Build.VERSION.SDK_INT >= 16) {
                Class<?> clazz = mBinding.webviewWv.getSettings().getClass();
                Method method = clazz.getMethod(
                        "setAllowUniversalAccessFromFileURLs", boolean.class);
                if (method != null) {
                    method.invoke(mBinding.webviewWv.getSettings(), true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mBinding.webviewWv.getSettings().setJavaScriptEnabled(true); // 支持js
        mBinding.webviewWv.getSettings().setDefaultTextEncodingName("UTF-8");
        // Always fetches from the network rather than the cache.
        mBinding.webviewWv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mBinding.webviewWv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.webviewWv.getSettings().setSupportMultipleWindows(false);
        mBinding.webviewWv.getSettings().setUseWideViewPort(true);
        mBinding.webviewWv.getSettings().setLoadWithOverviewMode(true);
        //支持缩放，默认为true。是下面那个的前提。
        mBinding.webviewWv.getSettings().setSupportZoom(true);
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        mBinding.webviewWv.getSettings().setBuiltInZoomControls(true);
        //隐藏原生的缩放控件
        mBinding.webviewWv.getSettings().setDisplayZoomControls(false);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);

         mBinding.webviewWv.getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);

        myWebChromeClient = new MyWebChromeClient();
        // 设置Web视图
        mBinding.webviewWv.setWebChromeClient(myWebChromeClient);
        // 设置Web视图
        mBinding.webviewWv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                String titleStr = webView.getTitle();
                showTitleStr(titleStr);
            }

            // Every link is loaded in this same WebView rather than handed to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                // Below Lollipop, returning false leaves navigation to the WebView's default
                // handling.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    webView.loadUrl(webResourceRequest.getUrl().toString());
                    return true;
                }
                return false;
            }
        });
        // Session values are appended only when the URL has no query string; for example,
        // "/report" becomes "/report?token=…&deviceType=Android&shopId=…", while "/report?id=3" is
        // left unchanged.
        if (!load_url.contains("?")) {
            load_url = load_url + "?token=" + sharePreferenceUtil.getTokenApp() + "&deviceType=Android&shopId=" + sharePreferenceUtil.getCurrentShopId();
        }
        // 只记录不含查询参数的地址，避免令牌进入日志
        MyLog.e("webActivity", load_url.contains("?") ? load_url.substring(0, load_url.indexOf('?')) : load_url);
        JSHookAop.loadUrl(mBinding.webviewWv, load_url);
        mBinding.webviewWv.loadUrl(load_url);
    }

    /**
     * Called from onPageFinished with the page title. A non-empty title shorter than 10 characters
     * goes to the centered view; a longer one, or any title while isHideClose is set, goes to the
     * left title. For example, a 4-character title shows centered, but shows on the left when the
     * close row is hidden. An empty title clears and shows the left title.
     */
    private void showTitleStr(String titleStr) {

        mBinding.title.setText("");
        mBinding.tvCenterTitle.setVisibility(View.GONE);
        mBinding.title.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(titleStr)) {
            if(titleStr.length()<10){
                mBinding.tvCenterTitle.setVisibility(View.VISIBLE);
                mBinding.title.setVisibility(View.GONE);
                if (isHideClose) {
                    if(titleStr.length()>5){
                        mBinding.tvCenterTitle.setVisibility(View.GONE);
                        mBinding.title.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvCenterTitle.setVisibility(View.GONE);
                        mBinding.title.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                mBinding.tvCenterTitle.setVisibility(View.GONE);
                mBinding.title.setVisibility(View.VISIBLE);
            }
            mBinding.title.setText(titleStr);
            mBinding.tvCenterTitle.setText(titleStr);
        }
    }
    private String parseUri(Uri uri) {

        Map<String, String> map = new HashMap<>();
        String method = uri.getAuthority();
        Set<String> set = uri.getQueryParameterNames();
        Log.e("uri----", uri.toString());
        String jsonStr = "";
        // The switch leaves jsonStr as the empty string in every case, so prompt callers receive
        // "".
        switch (method) {
            case "getPageId":
                break;
            default:
                break;
        }
        return jsonStr;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first walks the web history, and only leaves the screen once there is no page to go
        // back to.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mBinding.webviewWv.canGoBack()) {
            mBinding.webviewWv.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down after the base class has run its own onDestroy.
        super.onDestroy();
        destroy();
        if (mBinding.webviewWv != null) {
            mBinding.webviewWv.destroy();
        }
    }

    @Override
    public void destroy() {
        if (mBinding.webviewWv != null) {

            // 先从父布局中移除，再停止加载并销毁
            ViewParent parent = mBinding.webviewWv.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mBinding.webviewWv);
            }

            // Loading is stopped and JavaScript switched off before history and children are
            // cleared, so no script keeps running during teardown.
            mBinding.webviewWv.stopLoading();
            mBinding.webviewWv.getSettings().setJavaScriptEnabled(false);
            mBinding.webviewWv.clearHistory();
            mBinding.webviewWv.clearView();
            mBinding.webviewWv.removeAllViews();

            // Any Throwable from destroy is swallowed, so teardown never crashes the activity.
            try {
                mBinding.webviewWv.destroy();
            } catch (Throwable ex) {

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Document-picker results are settled entirely here: a Uri goes to the pending callback;
        // no Uri, no data or a non-OK result sends null. The early return keeps these results away
        // from PhotoSelectUtils.
        if (requestCode == DOCUMENT_CHOOSER_REQUEST_CODE) {
            // 处理文档选择结果
            if (resultCode == RESULT_OK && data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    if (uploadFile != null) {
                        uploadFile.onReceiveValue(uri);
                        uploadFile = null;
                    }
                    if (uploadFiles != null) {
                        uploadFiles.onReceiveValue(new Uri[]{uri});
                        uploadFiles = null;
                    }
                } else {
                    if (uploadFile != null) {
                        uploadFile.onReceiveValue(null);
                        uploadFile = null;
                    }
                    if (uploadFiles != null) {
                        uploadFiles.onReceiveValue(null);
                        uploadFiles = null;
                    }
                }
            } else {
                if (uploadFile != null) {
                    uploadFile.onReceiveValue(null);
                    uploadFile = null;
                }
                if (uploadFiles != null) {
                    uploadFiles.onReceiveValue(null);
                    uploadFiles = null;
                }
            }
            return;
        }

        // Every other request code is passed to PhotoSelectUtils, which answers through onFinish
        // on success.
        photoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // On cancel the pending callbacks get null so the page is not left waiting on an
        // unanswered chooser.
        if (resultCode == Activity.RESULT_OK) {

        } else if (resultCode == Activity.RESULT_CANCELED) {

            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
            if (uploadFiles != null) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }
        }
    }

    public class MyWebChromeClient extends WebChromeClient {


        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            // Prompts whose message parses to the "js" scheme are answered with parseUri's result
            // and never show a dialog; all other prompts get the default handling.
            Uri uri = Uri.parse(message);
            if (uri != null) {
                if ("js".equals(uri.getScheme())) {
                    result.confirm(parseUri(uri));
                    return true;
                }
            }
            return super.onJsPrompt(view, url, message, defaultValue, result);

        }

        @Override
        public void onProgressChanged(WebView webView, int progress) {
            // At 100 the bar is hidden; any lower value makes it visible again first, so a new
            // navigation shows it again.
            if (progress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() != View.VISIBLE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(progress);
            }
            super.onProgressChanged(webView, progress);
        }

        @Override
        public boolean onJsTimeout() {
            return super.onJsTimeout();
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // Access is granted only when the requester's scheme and host match load_url's, with
            // the port ignored; for example, an https request from the page's own host gets every
            // requested resource, while any other host is denied.
            Uri origin = request.getOrigin();
            Uri page = Uri.parse(load_url);
            if (origin != null && TextUtils.equals(origin.getScheme(), page.getScheme())
                    && TextUtils.equals(origin.getHost(), page.getHost())) {
                request.grant(request.getResources());
            } else {
                request.deny();
            }
        }

        /**
         * These openFileChooser overloads store the single-Uri callback and open the photo action
         * sheet, whatever accept type is given.
         */
        public  void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            uploadFile = uploadMsg;
            applyMulPermission();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsgs) {
            uploadFile = uploadMsgs;
            applyMulPermission();
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            uploadFile = uploadMsg;
            applyMulPermission();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true commits this activity to answering filePathCallback; it is answered
            // later by onFinish, onActivityResult, the sheet's cancel or handleUploadFile's
            // failure path.
            uploadFiles    = filePathCallback;

            String[] accepts = fileChooserParams.getAcceptTypes();
            //获取是调用图库还是照相机
            String acceptType = accepts[0];

            // Only the first accept type chooses the route: video types ask for storage permission
            // and then show the photo sheet; xls, csv or txt ask for storage permission and then
            // open the document picker; anything else shows the photo sheet at once.
            if(acceptType.contains("video/*")){

                StoragePermissionUtils.requirePermission(WebActivity.this, new StoragePermissionUtils.OnPermissionListener() {
                    @Override
                    public void onGranted() {
                        applyMulPermission();
                    }

                    @Override
                    public void onDenied() {

                    }

                    @Override
                    public void onNotGranted() {

                    }
                }, true);

            }
            else if(acceptType.contains(".xls") || acceptType.contains(".csv") || acceptType.contains(".txt")) {
                
                // 支持更多文件类型：xls, xlsx, csv, txt等
                StoragePermissionUtils.requirePermission(WebActivity.this, new StoragePermissionUtils.OnPermissionListener() {
                    @Override
                    public void onGranted() {
                        handleUploadFile();
                    }

                    @Override
                    public void onDenied() {

                    }

                    @Override
                    public void onNotGranted() {

                    }
                }, true);

            } else if (fileChooserParams.isCaptureEnabled()) {

                applyMulPermission();
            } else {

                applyMulPermission();
            }

            return true;
        }
    }

    /**
     * Shows a two-item sheet: "take a photo" (position 0) calls PhotoSelectUtils with "1", and
     * "choose from album" (position 1) calls it with "2". The result comes back through onFinish.
     */
    public void applyMulPermission() {

        ActionSheet actionSheet = new ActionSheet(WebActivity.this);
        actionSheet.addMenuItem("拍一张照片");
        actionSheet.addMenuItem("从相册中选择");
        actionSheet.setTitle("请选择");
        actionSheet.setMenuListener(new ActionSheet.MenuListener() {
            @Override
            public void onItemSelected(int position, String title) {
                switch (position) {
                    case 0:
                        photoSelectUtils.requirePermission("1");
                        break;
                    case 1:
                        photoSelectUtils.requirePermission("2");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onCancel() {
                if (uploadFile != null) {
                    uploadFile.onReceiveValue(null);
                    uploadFile = null;
                }
                if (uploadFiles != null) {
                    uploadFiles.onReceiveValue(null);
                    uploadFiles = null;
                }
            }
        });
        actionSheet.show();
    }

    private void handleUploadFile() {
        // 使用ACTION_GET_CONTENT获取Excel和CSV文件
        // 支持Excel (xls, xlsx) 和 CSV (csv, txt) 类型的文件
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The type is left as any file, and EXTRA_MIME_TYPES narrows the picker to the spreadsheet
        // and text types below.
        intent.setType("*/*");
        String[] mimeTypes = {
                "application/vnd.ms-excel",  // .xls
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",  // .xlsx
                "text/csv",  // .csv
                "text/plain",  // .txt (用于csv)
                "application/csv"  // .csv
        };
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Only one document is allowed, matching the single Uri that onActivityResult
            // delivers.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        }
        
        try {
            startActivityForResult(Intent.createChooser(intent, "选择文件"), DOCUMENT_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
            MyLog.e("WebActivity", "打开文档选择器失败: " + e.getMessage());
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
            if (uploadFiles != null) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {

            // ll_brack always closes the screen. ll_left closes it when isHideClose is set, and
            // otherwise steps back in the web history when it can.
            case R.id.ll_brack:
                finish();
                break;
            case R.id.ll_left:
                if (isHideClose) {
                    finish();
                } else {

                    if (mBinding.webviewWv != null && mBinding.webviewWv.canGoBack()) {
                        mBinding.webviewWv.goBack();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        // The early return keeps the click from being tracked a second time by the
                        // call at the end.
                        return;
                    } else {
                        finish();
                    }
                }
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected int setLayout() {
        return R.layout.actiivty_web;
    }
}
