/*
 * Base for the stock screen tests. Before each test it clears RxAndroid's main-thread scheduler
 * handler, so work observed on the main thread is posted to the looper and shows only after
 * idle(). It also adds small helpers to reach list rows, read every text on a screen, find the
 * newest fragment or popup, decode the last query, and empty the local tables.
 */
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

    static List<String> shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The view of the fragment (dialog) added last. */
    static View top(Activity a) {
        List<androidx.fragment.app.Fragment> f = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments();
        // Takes the last entry in the fragment manager's list, and throws if no fragment is added.
        return f.get(f.size() - 1).getView();
    }

    static View row(RecyclerView rv, int pos) {
        // pos must be a laid-out row; otherwise findViewHolderForAdapterPosition gives null and
        // reading itemView throws.
        return laidOut(rv).findViewHolderForAdapterPosition(pos).itemView;
    }

    static String lastQuery() {
        // Uses the newest request and decodes it as UTF-8, so Chinese values such as 粮油 compare as
        // typed.
        return java.net.URLDecoder.decode(server.requests().get(server.requests().size() - 1).query, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The content of the popup window shown last. */
    static View popup() {
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** LitePal keeps its database open across tests of one run; each test starts with empty tables. */
    static void clearLocalDb() {
        // Covers the three tables the offline tests fill, so that rows left over from an earlier
        // test cannot change what a search or a list shows.
        org.litepal.LitePal.deleteAll(com.brilalio.erp.litepal.bean.CityProduct.class);
        org.litepal.LitePal.deleteAll(com.brilalio.erp.litepal.bean.CityProductSpecification.class);
        org.litepal.LitePal.deleteAll(com.brilalio.erp.litepal.bean.WarehouseProductSpecificationRecord.class);
    }
}
