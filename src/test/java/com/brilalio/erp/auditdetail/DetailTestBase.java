/*
 * Sets up the shared steps of the audit detail tests. Before each test it stores a user id, token
 * and current shop in shared preferences, so screens opened later send those values. lastIs checks
 * the most recent recorded request, and confirm presses the latest alert dialog's positive button
 * and then drains the main looper so the confirmed request goes out before any assertion.
 */
package com.brilalio.erp.auditdetail;

import android.app.AlertDialog;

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

    /** The last request went to this method and path, and its query starts with the given text. */
    static void lastIs(String method, String path, String query) {
        ErpServer.Request r = last();
        assertEquals(method + " " + path, r.method + " " + r.path);
        // String.valueOf turns a null query into the text "null", so a request without a query
        // fails the prefix check and prints the request instead of throwing.
        assertTrue(r.toString(), String.valueOf(r.query).startsWith(query));
    }

    static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }
}
