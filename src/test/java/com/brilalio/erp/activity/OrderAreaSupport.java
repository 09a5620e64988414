// Date picking and request readers shared by the order, refund and after-sale screen tests.
package com.brilalio.erp.activity;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import standin.ErpServer;

final class OrderAreaSupport {
    private OrderAreaSupport() {}

    /** Sets the date picker that is showing to the given day and confirms it. */
    static void pickDate(int year, int month, int day) {
        // Assumes the date dialog is the latest one and that its first three NumberPickers, in
        // depth-first order, are year, month and day. With fewer than three pickers, get throws
        // IndexOutOfBoundsException.
        Dialog d = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(d.getWindow().getDecorView(), NumberPicker.class, wheels);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        // Confirms through the view tagged "submit", then runs the main looper so the chosen date
        // is handled before the caller checks.
        d.getWindow().getDecorView().findViewWithTag("submit").performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first: a matching view is added before its children.
     */
    static <T> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
    }

    /** The decoded query of the last request to the path. */
    static String query(ErpServer server, String path) {
        String q = null;
        // The path must match exactly, and the last match wins. A matching request with no query
        // gives an empty string.
        for (ErpServer.Request r : server.requests()) if (r.path.equals(path)) q = r.query == null ? "" : r.query;
        if (q == null) throw new AssertionError("no request to " + path + " in " + server.requests());
        return URLDecoder.decode(q, StandardCharsets.UTF_8);
    }

    static String body(ErpServer server, String path) {
        String b = null;
        // The last match's body wins, so a null body there throws even if an earlier request had
        // one.
        for (ErpServer.Request r : server.requests()) if (r.path.equals(path)) b = r.body;
        if (b == null) throw new AssertionError("no request to " + path + " in " + server.requests());
        return b;
    }
}
