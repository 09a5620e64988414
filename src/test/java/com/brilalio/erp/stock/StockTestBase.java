package com.brilalio.erp.stock;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.ErpTestBase;

import org.junit.Before;

import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;

/** Replies reach the screen through the main looper, as on a device (screens ask before their lists exist). */
public abstract class StockTestBase extends ErpTestBase {
    @Before
    public void looperMain() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(null);
    }

    static View row(Activity a, int id, int pos) {
        return row((RecyclerView) a.findViewById(id), pos);
    }

    static void click(View v) {
        v.performClick();
        idle();
    }

    static List<String> shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException ignored) {
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        throw new IllegalArgumentException(name);
    }

    static View row(RecyclerView rv, int pos) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String lastQuery() {
        return java.net.URLDecoder.decode(server.requests().get(server.requests().size() - 1).query, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The content of the popup window shown last. */
    static View popup() {
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Clicks the visible view under root that shows exactly this text. */
    static void clickText(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            click(root);
            return;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View c = ((android.view.ViewGroup) root).getChildAt(i);
                if (c.getVisibility() == View.VISIBLE && texts(c).contains(text)) {
                    clickText(c, text);
                    return;
                }
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    static View dialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** LitePal keeps its database open across tests of one run; each test starts with empty tables. */
    static void clearLocalDb() {
        org.litepal.LitePal.deleteAll(com.brilalio.erp.litepal.bean.CityProduct.class);
        org.litepal.LitePal.deleteAll(com.brilalio.erp.litepal.bean.CityProductSpecification.class);
        org.litepal.LitePal.deleteAll(com.brilalio.erp.litepal.bean.WarehouseProductSpecificationRecord.class);
    }
}
