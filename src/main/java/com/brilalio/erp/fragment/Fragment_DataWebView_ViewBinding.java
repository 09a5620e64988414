/*
 * Binds the view with id webview_wv into Fragment_DataWebView's webviewWv field;
 * findRequiredViewAsType fails if that view is missing. unbind clears the field and throws
 * IllegalStateException on a second call.
 */
package com.brilalio.erp.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.erp.R;

public class Fragment_DataWebView_ViewBinding implements Unbinder {
    private Fragment_DataWebView target;

    public Fragment_DataWebView_ViewBinding(Fragment_DataWebView target, View source) {
        this.target = target;

        target.webviewWv = Utils.findRequiredViewAsType(source, R.id.webview_wv, "field 'webviewWv'", WebView.class);
    }

    @Override
    public void unbind() {
        Fragment_DataWebView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webviewWv = null;
    }
}
