/*
 * Sends two requests through RetrofitUtil's account and common services and inspects what the
 * server recorded. Both carry appVersion, platform android and the stored tenant id. The user-shop
 * call also carries the app token as Authorization, the stored token as Cookie and the current
 * shop as an added query parameter; the shop-list call carries none of these. The requests are
 * read back by index, so the calls must run in order and each must finish before the next.
 */
package com.brilalio.erp.intercept;

import com.brilalio.erp.BuildConfig;
import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.utils.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.ErpServer;

import static org.junit.Assert.*;

/** Every request carries the app version; only the shop-list call goes without the session. */
public class HeaderTest extends ErpTestBase {

    @Test
    public void versionOnEveryRequestSessionAndShopExceptOnShopList() {
        SharePreferenceUtil prefs = new SharePreferenceUtil(RuntimeEnvironment.getApplication());
        prefs.setToken("remember-me=t1");
        prefs.setTokenApp("ta");
        prefs.setTenantId("2");
        prefs.setCurrentShopId("31");
        server.setResponse("GET /admin/account/shop/listUserShop", ok("[]"));
        server.setResponse("GET /admin/common/shop/getShopList", ok("[]"));
        // blockingFirst waits for each reply, so both requests are recorded, in this order, before
        // the assertions run.
        RetrofitUtil.getInstance().getAccountApiServer().getUserShop("5").blockingFirst();
        RetrofitUtil.getInstance().getServer().getShopList().blockingFirst();

        ErpServer.Request user = server.requests().get(0), shops = server.requests().get(1);
        for (ErpServer.Request r : List.of(user, shops)) {
            assertEquals(List.of(BuildConfig.VERSION_NAME), r.headers.get("appVersion"));
            assertEquals(List.of("android"), r.headers.get("platform"));
            assertEquals(List.of("2"), r.headers.get("tenantId"));
        }
        // The 5 passed to getUserShop is sent as timestamp, and the stored current shop 31 is
        // appended as selectedCurrentShopId.
        assertEquals("timestamp=5&selectedCurrentShopId=31", user.query);
        assertEquals(List.of("ta"), user.headers.get("Authorization"));
        assertEquals(List.of("remember-me=t1"), user.headers.get("Cookie"));
        // The shop-list request has no query at all, so no shop id is appended to it.
        assertNull(shops.query);
        assertNull(shops.headers.get("Authorization"));
        assertNull(shops.headers.get("Cookie"));
    }
}
