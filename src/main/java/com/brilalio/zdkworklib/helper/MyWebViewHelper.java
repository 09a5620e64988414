package com.brilalio.zdkworklib.helper;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Sets up a WebView that shows HTML text or pages inside the app, and releases it. */
public class MyWebViewHelper {

    private final Context context;

    public MyWebViewHelper(Context context) {
        this.context = context;
    }

    public void initWebView(WebView webView) {
        WebSettings s = webView.getSettings();
        s.setJavaScriptEnabled(true);
        s.setDefaultTextEncodingName("utf-8");
        s.setUseWideViewPort(true);
        s.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
    }

    /** Loads an http(s) address, or else shows the text as an HTML fragment. */
    public void loadUrl(WebView webView, String content) {
        if (content == null) content = "";
        if (content.startsWith("http://") || content.startsWith("https://")) webView.loadUrl(content);
        else webView.loadDataWithBaseURL(null, "<meta name=\"viewport\" content=\"width=device-width\">" + content, "text/html", "utf-8", null);
    }

    public void onDestroy(WebView webView) {
        if (webView == null) return;
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        webView.clearHistory();
        if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
    }
}
