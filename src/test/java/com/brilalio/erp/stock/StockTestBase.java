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
        RecyclerView rv = a.findViewById(id);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static void click(View v) {
        v.performClick();
        idle();
    }

    static List<String> shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }
}
