package com.brilalio.erp;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilalio.erp.utils.SharePreferenceUtil;

import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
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
    private static final List<ActivityController<?>> opened = new ArrayList<>();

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

    /** Starts the screen; it is closed after the test, so the app's static event bus doesn't reach it later. */
    protected static <T extends Activity> T open(Class<T> c, Intent... i) {
        ActivityController<T> ac = Robolectric.buildActivity(c, i.length > 0 ? i[0] : null);
        opened.add(ac);
        return ac.setup().get();
    }

    @After
    public void closeScreens() {
        idle();
        for (ActivityController<?> ac : opened) if (!ac.get().isDestroyed()) ac.pause().stop().destroy();
        opened.clear();
    }

    /** A reply in the server's envelope. */
    protected static String ok(String content) {
        return "{\"code\":100,\"message\":\"成功\",\"content\":" + content + "}";
    }

    protected static String fail(int code, String message) {
        return "{\"code\":" + code + ",\"message\":\"" + message + "\",\"content\":null}";
    }

    /** Drags the view up by 1000px and lets go, as a user pulls a list up to load more. */
    protected static void pullUp(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 1200, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 400, 200, 0));
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** The activity the given one started last, or null. */
    protected static Intent nextStarted(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** The last request, or the last to a path ending so; null if none. */
    protected static ErpServer.Request last(String... pathEnd) {
        ErpServer.Request found = null;
        for (ErpServer.Request r : server.requests()) if (pathEnd.length == 0 || r.path.endsWith(pathEnd[0])) found = r;
        return found;
    }

    /** The latest dialog's root view. */
    protected static View dialogView() {
        idle();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The first shown view under root whose text is exactly this, or null. */
    protected static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Taps the shown text as a user does (on the nearest view that listens), letting queued work run around it. */
    protected static boolean tapText(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows " + text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
        return true;
    }

    /** Lets the main looper run first, so ButterKnife's debounce lets the tap through. */
    protected static void tap(View v) {
        idle();
        v.performClick();
        idle();
    }

    /** Lays out a list so its rows exist. */
    protected static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 3000);
        return rv;
    }

    /** The number wheels under the view, in order. */
    protected static List<NumberPicker> wheels(View v) {
        List<NumberPicker> out = new ArrayList<>();
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(wheels(((ViewGroup) v).getChildAt(i)));
        return out;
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
