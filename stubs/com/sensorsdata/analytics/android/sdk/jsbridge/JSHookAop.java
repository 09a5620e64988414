// Stand-in for the analytics SDK's WebView hook, written from the app's calls; the app loads the page itself.
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.view.View;

public class JSHookAop {
    public static void loadUrl(View webView, String url) {}
}
