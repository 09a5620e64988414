/*
 * Walks the settings screens: account cancellation, the privacy and permission pages, and the
 * about page's version check and update download. Navigation is followed by reading the intent
 * each activity started, checking its target class, and opening the next activity with it. Shared
 * preferences hold the session token, id and login flag. A confirmed cancellation must clear the
 * session, while a refused one must leave it. The update tests poll with short sleeps because the
 * network answers arrive asynchronously.
 */
package com.brilalio.erp.setting;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import com.brilalio.erp.BuildConfig;
import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.MainActivity;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.LoginActivity;
import com.brilalio.erp.activity.WebViewActivity;
import com.brilalio.erp.activity.setting.Activity_AboutUs;
import com.brilalio.erp.activity.setting.Activity_AuthorityManage;
import com.brilalio.erp.activity.setting.Activity_PrivacyPolicyManage;
import com.brilalio.erp.activity.setting.Activity_Setting;
import com.brilalio.erp.utils.SharePreferenceUtil;

import org.junit.Test;

import java.util.List;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ErpServer;

import static org.junit.Assert.*;

/** Settings from the "Me" tab, cancelling the account. */
public class SettingsTest extends ErpTestBase {

    /**
     * Settings is reached from MainActivity's Me tab through rl_privacy_management. On
     * Activity_Setting the same id opens the privacy page instead.
     */
    Activity_Setting openSettings() {
        MainActivity main = open(MainActivity.class);
        tap(main.findViewById(R.id.rb_main_my));
        tap(main.findViewById(R.id.rl_privacy_management));
        Intent i = nextStarted(main);
        assertEquals(Activity_Setting.class.getName(), i.getComponent().getClassName());
        return open(Activity_Setting.class, i);
    }

    @Test
    public void confirmedCancellationLogsOutAndOpensLogin() {
        SharePreferenceUtil prefs = SharePreferenceUtil.getInstense();
        // The token is seeded so the test can see it emptied after a successful cancellation.
        prefs.setToken("remember-me=t1");
        prefs.setTokenApp("ta");
        prefs.setId("77");
        prefs.setIsLoginIn(true);
        server.setResponse("PUT /admin/account/member/status", ok("null"));
        Activity_Setting s = openSettings();
        assertTrue(texts(s.getWindow().getDecorView()).containsAll(List.of("设置", "隐私管理", "注销账号")));

        tap(s.findViewById(R.id.account_cancellation));
        assertTrue(texts(dialogView()).contains("注销后将无法登录，是否确认注销"));
        // The PUT goes out only on confirm, so the request is checked after this tap.
        assertTrue(tapText(dialogView(), "确定"));

        ErpServer.Request r = last();
        assertEquals("PUT /admin/account/member/status", r.method + " " + r.path);
        // id comes from the stored 77, and startsWith fixes id and status as the first two
        // parameters in that order.
        assertTrue(r.query, r.query.startsWith("id=77&status=0"));
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        // After cancellation the token is an empty string, not null, and the login flag is false.
        assertEquals("", prefs.getToken());
        assertFalse(prefs.getIsLoginIn());
        assertEquals(LoginActivity.class.getName(), nextStarted(s).getComponent().getClassName());
    }

    @Test
    public void refusedCancellationKeepsSession() {
        SharePreferenceUtil.getInstense().setToken("remember-me=t1");
        // fail(500, …) makes the status call refused. Its message must reach the toast, the token
        // must stay and no activity may start.
        server.setResponse("PUT /admin/account/member/status", fail(500, "存在未完成订单"));
        // Opened directly, since this path does not need the Me tab.
        Activity_Setting s = open(Activity_Setting.class);
        tap(s.findViewById(R.id.account_cancellation));
        assertTrue(tapText(dialogView(), "确定"));
        assertEquals("存在未完成订单", ShadowToast.getTextOfLatestToast());
        assertEquals("remember-me=t1", SharePreferenceUtil.getInstense().getToken());
        assertNull(nextStarted(s));
    }

    @Test
    public void privacyPagesAndSystemPermissionPage() {
        Activity_Setting s = open(Activity_Setting.class);
        tap(s.findViewById(R.id.rl_privacy_management));
        Activity_PrivacyPolicyManage p = open(Activity_PrivacyPolicyManage.class, nextStarted(s));
        tap(p.findViewById(R.id.rl_user_policy));
        Intent web = nextStarted(p);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The web page's address comes from the string resource, not a literal in the screen.
        assertEquals(p.getString(R.string.app_user_policy_link), web.getStringExtra("load_url"));

        tap(p.findViewById(R.id.authority_manage));
        Activity_AuthorityManage a = open(Activity_AuthorityManage.class, nextStarted(p));
        List<String> shown = texts(a.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("权限设置", "允许示例应用访问相机权限", "允许示例应用访问位置信息权限")));
        tap(a.findViewById(R.id.tv_manage_authority));
        Intent sys = nextStarted(a);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, sys.getAction());
        // The system details page is opened with a package URI built from the application id.
        assertEquals("package:com.brilalio.erp", sys.getDataString());
    }

    Activity_AboutUs openAboutUs() {
        Activity_Setting s = open(Activity_Setting.class);
        tap(s.findViewById(R.id.about_us));
        return open(Activity_AboutUs.class, nextStarted(s));
    }

    /** The update check runs on OkHttp's threads and answers on the main looper. */
    static void checkUpdate(Activity_AboutUs a) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        tap(a.findViewById(R.id.version_info));
        // Polls at most 250 times at 20 ms, about five seconds, until a new dialog or any toast
        // appears. The dialog is compared by identity with the one shown before the tap, so an
        // earlier dialog cannot end the wait. On timeout the loop simply stops and the assertions
        // that follow fail.
        for (int i = 0; i < 250 && ShadowDialog.getLatestDialog() == before && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            idle();
        }
    }

    @Test
    public void newerServerVersionOffersUpdate() throws Exception {
        // 1.7.15 is expected to count as newer than the build's version name. The dialog joins
        // size and update log with a blank line.
        server.setResponse("GET /app/erp_version.json", "{\"new_version\":\"1.7.15\",\"apk_file_url\":\"http://x/erp.apk\",\"update_log\":\"修复问题\",\"target_size\":\"20M\"}");
        Activity_AboutUs a = openAboutUs();
        assertTrue(texts(a.getWindow().getDecorView()).contains("版本信息：" + BuildConfig.VERSION_NAME));
        checkUpdate(a);
        // The version file request must start its query with a timestamp parameter.
        assertTrue(server.requests().toString(), server.requests().stream().anyMatch(r -> r.path.equals("/app/erp_version.json") && r.query.startsWith("timestamp=")));
        List<String> dialog = texts(dialogView());
        assertTrue(dialog.toString(), dialog.containsAll(List.of("是否升级到1.7.15版本？", "新版本大小：20M\n\n修复问题", "立即升级")));

        // /erp.apk is registered because apk_file_url points at that path.
        server.setResponse("GET /erp.apk", "APK");
        assertTrue(tapText(dialogView(), "立即升级"));
        Intent install = null;
        // Waits for the install intent the same way, at most about five seconds. If nothing
        // starts, install stays null and the next line throws.
        for (int i = 0; i < 250 && (install = nextStarted(a)) == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded file is named update_ plus the new version and is handed out through the
        // file provider under update_external.
        assertEquals("content://com.brilalio.erp.fileprovider/update_external/update_1.7.15.apk", install.getDataString());
    }

    @Test
    public void sameServerVersionSaysUpToDate() throws Exception {
        // An equal version must give the up-to-date toast, which also ends checkUpdate's wait.
        server.setResponse("GET /app/erp_version.json", "{\"new_version\":\"" + BuildConfig.VERSION_NAME + "\"}");
        checkUpdate(openAboutUs());
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }
}
