/*
 * Taps the two links on the login screen and opens the activity named by each started intent. For
 * each page it reads the URL last loaded into the web view. No session is stored, so the token and
 * shopId parameters come out empty.
 */
package com.brilalio.erp.account;

import android.content.Intent;
import android.webkit.WebView;

import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.LoginActivity;
import com.brilalio.erp.activity.WebActivity;
import com.brilalio.erp.activity.WebViewActivity;

import org.junit.Test;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A logged-out user opens the policy and ICP filing pages from login; nothing is fetched under test. */
public class PolicyPagesTest extends ErpTestBase {

    @Test
    public void loginLinksLoadPolicyAndFilingPages() {
        LoginActivity login = open(LoginActivity.class);

        tap(login.findViewById(R.id.tv_privacy_agreement));
        Intent policy = nextStarted(login);
        assertEquals(WebViewActivity.class.getName(), policy.getComponent().getClassName());
        WebViewActivity page = open(WebViewActivity.class, policy);
        WebView web = page.findViewById(R.id.webview_wv);
        // The expected URL is the privacy-policy link resource plus query parameters. Token and
        // shopId are empty because nothing is stored, and deviceType is lowercase on this page.
        assertEquals(login.getString(R.string.app_privacy_policy_Link) + "?token=&deviceType=android&shopId=", shadowOf(web).getLastLoadedUrl());

        tap(login.findViewById(R.id.tv_filings));
        Intent filing = nextStarted(login);
        WebActivity filingPage = open(WebActivity.class, filing);
        com.tencent.smtt.sdk.WebView x5 = filingPage.findViewById(R.id.webviewWv);
        // The SDK web view is not a platform WebView, so the inner view from getView() is cast to
        // reach its shadow. This page sends a capitalized deviceType value.
        assertEquals("https://beian.miit.gov.cn/?token=&deviceType=Android&shopId=", shadowOf((WebView) x5.getView()).getLastLoadedUrl());
    }
}
