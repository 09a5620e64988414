/*
 * Seeds a logged-in session in shared preferences, opens the main screen on its "Me" tab and
 * confirms the exit dialog. It then checks that the session fields are blanked, that the
 * remembered login name and password survive, and that the login screen is started as a fresh
 * task.
 */
package com.brilalio.erp.account;

import android.content.Intent;

import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.MainActivity;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.LoginActivity;
import com.brilalio.erp.utils.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

/** Log out from the "Me" tab. */
public class LogoutTest extends ErpTestBase {

    @Test
    public void confirmClearsSessionKeepsLoginAndOpensLogin() {
        // Every field is seeded first, so each assertion below can tell a cleared value apart from
        // one that was never set.
        SharePreferenceUtil prefs = new SharePreferenceUtil(RuntimeEnvironment.getApplication());
        prefs.setToken("remember-me=t1");
        prefs.setTokenApp("ta");
        prefs.setTenantId("2");
        prefs.setLoginName("13800138000");
        prefs.setPasswd("pw");
        prefs.setIsLoginIn(true);
        MainActivity main = open(MainActivity.class);
        tap(main.findViewById(R.id.rb_main_my));

        tap(main.findViewById(R.id.bt_my_center_fragment_exit));
        assertTrue(texts(dialogView()).contains("是否退出当前用户"));
        assertTrue(tapText(dialogView(), "确定"));

        assertEquals("", prefs.getToken());
        assertEquals("", prefs.getTokenApp());
        assertEquals("", prefs.getTenantId());
        assertFalse(prefs.getIsLoginIn());
        // Login name and password must keep their seeded values, which separates the fields logout
        // keeps from those it clears.
        assertEquals("13800138000", prefs.getLoginName());
        assertEquals("pw", prefs.getPasswd());
        Intent next = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Together these two flags make the login screen replace the whole back stack, so Back
        // cannot return to the main screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }
}
