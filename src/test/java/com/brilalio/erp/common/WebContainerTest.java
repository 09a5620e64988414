/*
 * Tests the web container. The page URL gets the app token, device type and current shop appended
 * as query parameters. A file chooser request from the page opens a chooser dialog, then a gallery
 * pick, and the picked file is passed back through the page's callback.
 */
package com.brilalio.erp.common;

import com.brilalio.erp.ErpTestBase;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.WebActivity;
import com.brilalio.erp.utils.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The web container loads the page with the user's session and hands the page a picked photo. */
public class WebContainerTest extends ErpTestBase {

    @Test
    public void loadsPageWithSessionAndReturnsPickedPhotoToPage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        SharePreferenceUtil prefs = new SharePreferenceUtil(RuntimeEnvironment.getApplication());
        prefs.setTokenApp("ta");
        prefs.setCurrentShopId("31");
        WebActivity a = open(WebActivity.class, new Intent().putExtra("load_url", "https://h5.example/report"));
        // The layout holds the SDK's WebView wrapper; getView gives the platform WebView whose
        // shadow records loads.
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) a.findViewById(R.id.webviewWv)).getView();
        // The parameters follow the page address in the order token, deviceType, shopId, using the
        // values saved above.
        assertEquals("https://h5.example/report?token=ta&deviceType=Android&shopId=31", shadowOf(web).getLastLoadedUrl());

        AtomicReference<Uri[]> got = new AtomicReference<>();
        ValueCallback<Uri[]> page = got::set;
        // Calls the chrome client as the page would, with a single-file image request; only the
        // mode and accept types carry values.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, page, new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        });
        idle();
        assertTrue(tapText(dialogView(), "从相册中选择"));
        idle();
        ShadowActivity sa = shadowOf(a);
        Intent pick = sa.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File img = new File(a.getCacheDir(), "pick.jpg");
        try (FileOutputStream out = new FileOutputStream(img)) {
            // Three bytes are enough because only the file's length is checked at the end.
            out.write(new byte[]{1, 2, 3});
        }
        sa.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
        assertEquals(1, got.get().length);
        // The page receives one Uri whose file has the three bytes written, so the picked file's
        // length survives the hand-over.
        assertEquals(3, new File(got.get()[0].getPath()).length());
    }
}
