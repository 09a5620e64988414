package com.brilalio.erp.purchase;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.ErpTestBase;

import org.robolectric.shadows.ShadowDialog;

import standin.ErpServer;

/** Helpers for the purchasing tests: tap a text in a view or the latest dialog, read what a request carried. */
abstract class PurchaseTestBase extends ErpTestBase {
    static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null)
                if (p.hasOnClickListeners()) return p.performClick();
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    static void clickInDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (!clickText(d.getWindow().getDecorView(), text)) throw new AssertionError("no " + text + " in dialog");
        idle();
    }

    /** Lays out a list so its rows exist. */
    static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    /** The last request whose path ends with the given text. */
    static ErpServer.Request request(String pathEnd) {
        ErpServer.Request found = null;
        for (ErpServer.Request r : server.requests()) if (r.path.endsWith(pathEnd)) found = r;
        if (found == null) throw new AssertionError("no request " + pathEnd + " in " + server.requests());
        return found;
    }
}
