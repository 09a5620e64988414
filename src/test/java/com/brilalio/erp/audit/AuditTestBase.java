package com.brilalio.erp.audit;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilalio.erp.ErpTestBase;

import org.robolectric.shadows.ShadowDialog;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import standin.ErpServer;

/** Shared bits of the audit tests: the DTO envelope, clicking a shown text, reading a request. */
public abstract class AuditTestBase extends ErpTestBase {
    /** Runs what clicks left queued, e.g. ButterKnife's debounce re-enable, which is static across tests. */
    @org.junit.After
    public void flushLooper() {
        idle();
    }

    /** A reply in the DTO envelope (payload under "data"). */
    static String dto(String data) {
        return "{\"code\":100,\"message\":\"成功\",\"data\":" + data + "}";
    }

    static String page(String records) {
        return dto("{\"records\":[" + records + "]}");
    }

    /** Taps the first visible text under root that reads exactly this. */
    static boolean click(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View v = root;  // a tap lands on the innermost clickable view
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            v.performClick();
            idle();
            return true;
        }
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                if (click(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }

    static View dialogView() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d.getWindow().getDecorView();
    }

    /** The last request to this path. */
    static ErpServer.Request last(String path) {
        ErpServer.Request r = null;
        for (ErpServer.Request q : server.requests()) if (q.path.endsWith(path)) r = q;
        return r;
    }

    /** A query (or form body) parameter of the request, decoded. */
    static String param(ErpServer.Request r, String name) {
        for (String s : ((r.query == null ? "" : r.query) + "&" + r.body).split("&")) {
            int i = s.indexOf('=');
            if (i > 0 && s.substring(0, i).equals(name))
                return URLDecoder.decode(s.substring(i + 1), StandardCharsets.UTF_8);
        }
        return null;
    }
}
