/*
 * Opens the splash activity twice under different stored state. On a first run the consent dialog
 * appears, and agreeing records the choice and leads to login after a delay. With consent already
 * given and a token stored, no dialog appears and the delay leads to the main screen.
 */
package com.brilalio.erp.activity;

import android.app.Dialog;
import android.os.Looper;

import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.MainActivity;
import com.brilalio.erp.MyApplication;
import com.brilalio.erp.activity.loading.Activity_Loading;
import com.brilalio.erp.utils.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Splash, first-run privacy consent, then login or main. */
public class LoadingTest extends ErpTestBase {

    @Test
    public void firstStartAsksConsentThenGoesToLogin() {
        Activity_Loading loading = open(Activity_Loading.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("服务协议和隐私政策提示"));

        find(dialog.getWindow().getDecorView(), "同意").performClick();
        // Agreeing sets firstPrivacyPolicyStart to false; because the read defaults to true, an
        // unset key fails this check.
        assertFalse(MyApplication.sp.getBoolean("firstPrivacyPolicyStart", true));
        // The next screen starts only after a delay, so the main looper is advanced one second
        // before checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(LoginActivity.class.getName(), nextStarted(loading).getComponent().getClassName());
    }

    @Test
    public void laterStartWithTokenSkipsDialogAndOpensMain() {
        MyApplication.sp.putBoolean("firstPrivacyPolicyStart", false);
        // A stored token naming a shop is enough for the splash to choose the main screen over
        // login.
        new SharePreferenceUtil(MyApplication.getContext()).setToken(";shopId=7");
        Activity_Loading loading = open(Activity_Loading.class);
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), nextStarted(loading).getComponent().getClassName());
    }
}
