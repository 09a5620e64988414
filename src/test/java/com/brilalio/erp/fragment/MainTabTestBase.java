/*
 * Shared setup for the main-screen tab tests. login writes a session into SharePreferenceUtil;
 * open starts MainActivity, optionally taps a tab and lets the main looper settle; tab finds the
 * chosen fragment's root view. Tests call login before open so the screen starts with that
 * session, and main stays null until open has run.
 */
package com.brilalio.erp.fragment;

import android.view.View;

import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.MainActivity;
import com.brilalio.erp.utils.SharePreferenceUtil;

import org.robolectric.RuntimeEnvironment;

/** Logs a user in as the login screen leaves it and opens the main screen's tabs. */
abstract class MainTabTestBase extends ErpTestBase {
    /**
     * Set by open and read by tab and the subclasses' helpers, so those need open to have run
     * first.
     */
    protected MainActivity main;

    @org.junit.Before
    public void forgetCartHelper() throws Exception { // ShopCarDataUtils keeps an earlier test's preferences
        java.lang.reflect.Field f = com.brilalio.erp.helper.ShopCarDataUtils.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /**
     * Stores a signed-in session: cookie token tk;shopId=5, app token tka, tenant 1, current shop
     * 5 named 一号店, and the given login name. Returns the preferences so tests can read them back
     * or set more, as openExpandedSpec does with setIsLoginIn.
     */
    protected static SharePreferenceUtil login(String loginName) {
        SharePreferenceUtil sp = new SharePreferenceUtil(RuntimeEnvironment.getApplication());
        sp.setToken("tk;shopId=5");
        sp.setTokenApp("tka");
        sp.setTenantId("1");
        sp.setCurrentShopId("5");
        sp.setShopName("一号店");
        sp.setLoginName(loginName);
        return sp;
    }

    protected MainActivity open(int tabId) {
        main = open(MainActivity.class);
        // Tab id 0 means no tab is tapped, and the default tab stays shown.
        if (tabId != 0) main.findViewById(tabId).performClick();
        // Lets the tab switch and its loads finish before the test reads views.
        idle();
        return main;
    }

    /** The root view of the shown tab fragment of this type. */
    protected View tab(Class<?> type) {
        // Returns the root view of the first attached fragment of the given class. Returns null
        // when none is attached, so the caller's next findViewById throws.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        return null;
    }
}
