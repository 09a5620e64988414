/*
 * Robolectric tests of the login screen: each one types a user name and password, taps login, and
 * checks what reaches the server, what the screen shows and what is stored. The full path loads
 * its replies from a JSON file and walks the tenant dialog and the shop picker to the main screen.
 * The other tests set single replies to cover the SMS code dialog, where the password travels, and
 * refusals.
 */
package com.brilalio.erp.activity;

import android.app.Dialog;
import android.view.View;

import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.MainActivity;
import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.helper.MyPopupDialogHelper;
import com.brilalio.erp.utils.SharePreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import standin.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Log in with user name and password, pick the tenant and the shop, land on the main screen. */
public class LoginTest extends ErpTestBase {
    private LoginActivity login;

    @Before
    public void open() {
        MyApplication.sp.putBoolean("cbAgree", true);
        // The static dialog field is cleared before the screen opens, since it otherwise keeps
        // whatever an earlier test left in it.
        MyPopupDialogHelper.columnWheelDialog = null;
        login = open(LoginActivity.class);
    }

    private void type(String user, String password) {
        login.<android.widget.EditText>findViewById(R.id.cet_login_user_name).setText(user);
        login.<android.widget.EditText>findViewById(R.id.cet_login_password).setText(password);
        // tap idles the looper around the click, so every request the login sets off has run by
        // the time this returns.
        tap(login.findViewById(R.id.bt_login));
    }

    @Test
    public void loginPicksTenantAndShopThenOpensMain() throws Exception {
        server.loadFile("src/test/resources/standin/start.json");
        type("zhangsan", "123456");

        // Index 1 is the login call; one request comes before it, as the empty-password test shows
        // by stopping after a single request.
        ErpServer.Request sent = server.requests().get(1);
        assertEquals("/admin/account/u/login", sent.path);
        assertTrue(sent.body.contains("email=zhangsan"));
        // The password is sent as the MD5 of the user name, "#" and the password.
        assertTrue(sent.body.contains("password=" + com.brilalio.erp.utils.MD5Util.getMd5("zhangsan#123456")));

        Dialog tenants = ShadowDialog.getLatestDialog();
        assertTrue(texts(tenants.getWindow().getDecorView()).contains("选择用户租户"));
        // Confirms the tenant dialog as it stands, and the idle then lets the shop picker appear.
        find(tenants.getWindow().getDecorView(), "确定").performClick();
        idle();

        View submit = login.getWindow().getDecorView().findViewWithTag("submit");
        tap(submit);

        SharePreferenceUtil prefs = new SharePreferenceUtil(login);
        assertEquals("app-token", prefs.getTokenApp());
        assertEquals("3", prefs.getTenantId());
        assertEquals("7", prefs.getCurrentShopId());
        // The stored token carries the chosen shop as a ";shopId=7" suffix.
        assertTrue(prefs.getToken().endsWith(";shopId=7"));
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void smsCodeTypedInTheDialogGoesWithTheLogin() {
        // A needSendCode answer of "true" turns login into a password check that sends an SMS code
        // and opens the code dialog.
        server.setResponse("GET /admin/account/u/needSendCode", ok("{\"value\":\"true\"}"));
        server.setResponse("POST /admin/account/u/checkPasswordAndSendCaptcha", ok("{\"telephone\":\"13800000000\"}"));
        server.setResponse("POST /admin/account/u/login", fail(500, "验证码错误"));
        type("zhangsan", "123456");
        androidx.fragment.app.DialogFragment codeDialog = (androidx.fragment.app.DialogFragment)
                login.getSupportFragmentManager().getFragments().get(0);
        View dialog = codeDialog.getDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).contains("验证码已发送:13800000000"));
        // The password check must not carry the password in its query string.
        assertFalse(server.requests().get(1).query.contains("password="));
        dialog.<android.widget.EditText>findViewById(R.id.et_code).setText("4321");
        tap(dialog.findViewById(R.id.bt_submit));
        // The code typed in the dialog travels in the body of the login call.
        assertTrue(server.requests().get(2).body.contains("captcha=4321"));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordStaysOutOfTheUrlAndTheLog() {
        server.setResponse("GET /admin/account/u/needSendCode", ok("{\"value\":\"false\"}"));
        server.setResponse("POST /admin/account/u/login", fail(500, "用户名或密码错误"));
        type("zhangsan", "123456");
        String hash = com.brilalio.erp.utils.MD5Util.getMd5("zhangsan#123456");
        ErpServer.Request sent = last("account/u/login");
        assertTrue(sent.body.contains("password=" + hash));
        assertFalse(sent.query, sent.query.contains(hash));
        // Nothing logged under the tag "kzg" may contain the hash.
        assertTrue(ShadowLog.getLogsForTag("kzg").stream().noneMatch(l -> l.msg.contains(hash)));
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        server.setResponse("GET /admin/account/u/needSendCode", ok("{\"value\":\"false\"}"));
        server.setResponse("POST /admin/account/u/login", fail(500, "用户名或密码错误"));
        type("zhangsan", "bad");
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyPasswordIsRefused() {
        server.setResponse("GET /admin/account/u/needSendCode", ok("{\"value\":\"false\"}"));
        type("zhangsan", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Only one request reaches the server, so the empty password is refused before any login
        // call is made.
        assertEquals(1, server.requests().size());
    }
}
