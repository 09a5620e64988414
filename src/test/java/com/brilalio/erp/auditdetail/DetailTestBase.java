package com.brilalio.erp.auditdetail;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.utils.SharePreferenceUtil;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Shared steps of the audit detail tests: a logged-in user, the last request, the confirm button. */
public abstract class DetailTestBase extends ErpTestBase {
    @Before
    public void logIn() throws Exception {
        SharePreferenceUtil sp = new SharePreferenceUtil(RuntimeEnvironment.getApplication());
        sp.setId("u1");
        sp.setToken("t1");
        sp.setCurrentShopId("s1");
    }

    static ErpServer.Request last() {
        return server.requests().get(server.requests().size() - 1);
    }

    /** The last request went to this method and path, and its query starts with the given text. */
    static void lastIs(String method, String path, String query) {
        ErpServer.Request r = last();
        assertEquals(method + " " + path, r.method + " " + r.path);
        assertTrue(r.toString(), String.valueOf(r.query).startsWith(query));
    }

    /** The first request to the path. */
    static ErpServer.Request sent(String path) {
        return server.requests().stream().filter(r -> r.path.equals(path)).findFirst().orElseThrow(() -> new AssertionError(path + " not in " + server.requests()));
    }

    /** Clicks the view under root that shows this text. */
    static void clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) clickText(((ViewGroup) root).getChildAt(i), text);
        }
    }

    static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }
}
