package com.brilalio.erp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilalio.erp.utils.SharePreferenceUtil;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import standin.ErpServer;

/**
 * Runs the app under Robolectric against the ERP server stand-in on loopback; requests run at
 * once on the test's thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ErpTestBase {
    protected static ErpServer server;

    @Before
    public void setUpServer() throws Exception {
        // ButterKnife's click debounce re-arms through a main-looper post, which a test's end drops
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // SharePreferenceUtil.getInstense() caches the preferences of an earlier test's application
        Field util = SharePreferenceUtil.class.getDeclaredField("util");
        util.setAccessible(true);
        util.set(null, null);
        if (server == null) {
            server = new ErpServer().start(0);
        }
        System.setProperty("erp.server", server.url());
        server.reset();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    /** A reply in the server's envelope. */
    protected static String ok(String content) {
        return "{\"code\":100,\"message\":\"成功\",\"content\":" + content + "}";
    }

    protected static String fail(int code, String message) {
        return "{\"code\":" + code + ",\"message\":\"" + message + "\",\"content\":null}";
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** The activity the given one started last, or null. */
    protected static Intent nextStarted(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** Every text shown under the view, depth first. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
