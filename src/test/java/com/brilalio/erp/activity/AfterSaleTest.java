/*
 * Checks the after-sale ticket list and ticket detail screens against one canned ticket. Both ways
 * of calling the customer share callAndDial. The privacy-number request must name the ticket, the
 * confirm popup must show the returned number, and confirming must start a dial intent. The detail
 * screen receives the ticket through the intent's serializable data extra. Two further tests cover
 * a ticket without a phone and a refused privacy-number request.
 */
package com.brilalio.erp.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.AfterSaleBean;
import com.brilalio.erp.utils.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.brilalio.erp.activity.OrderAreaSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** After-sale tickets, the ticket detail, and calling the customer through a privacy number. */
public class AfterSaleTest extends ErpTestBase {
    /**
     * One ticket with id 41 and a masked merchant phone. The id reappears as businessValue in the
     * privacy-number request, and blanking the phone drives the refusal test.
     */
    static final String TICKET = "{\"id\":41,\"ticketNo\":\"GD001\",\"orderNo\":\"DD001\",\"merchantId\":88,\"merchantName\":\"好又多超市\","
            + "\"merchantTelephone\":\"138****0000\",\"status\":2,\"statusName\":\"已处理\",\"isHandle\":2,\"handleSalesmanName\":\"王五\","
            + "\"ticketDetailVOList\":[{\"id\":1,\"typeOne\":\"质量问题\",\"productName\":\"金龙鱼花生油\",\"specificationName\":\"5L\",\"ticketNum\":\"2\",\"status\":2}]}";

    /**
     * Must run right after the phone icon is tapped, since it reads the latest request body and
     * the latest popup window.
     */
    private static void callAndDial(Activity screen) {
        assertTrue(body(server, "/admin/common/getPrivatePhone").contains("\"businessType\":\"TICKET\",\"businessValue\":\"41\""));
        PopupWindow confirm = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(texts(confirm.getContentView()).contains("拨打电话17000000001"));
        tapText(confirm.getContentView(), "拨打");
        Intent dial = nextStarted(screen);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only opens the dialer with the number filled in, so the test places no call.
        assertEquals("tel:17000000001", dial.getDataString());
    }

    @Test
    public void ticketListCallsCustomerAndOpensDetail() {
        SharePreferenceUtil prefs = new SharePreferenceUtil(org.robolectric.RuntimeEnvironment.getApplication());
        // The stored id 5 must appear as merchantId in the page query.
        prefs.putString(null, "id", "5");
        server.setResponse("GET /admin/ticket/page", ok("{\"records\":[" + TICKET + "]}"));
        server.setResponse("POST /admin/common/getPrivatePhone", ok("{\"merchantTelephone\":\"17000000001\"}"));
        // The screen asks for the first page before it builds its adapter: the reply must come back
        // on the main looper after onCreate, as on a device, not within the request.
        io.reactivex.android.plugins.RxAndroidPlugins.reset();
        AfterSaleActivity list = open(AfterSaleActivity.class);
        idle();
        String q = query(server, "/admin/ticket/page");
        // The first page asks for statuses 0, 1 and 2 together.
        assertTrue(q, q.contains("merchantId=5") && q.contains("statusStr=0,1,2") && q.contains("page=1"));
        RecyclerView rv = list.findViewById(R.id.mRecyclerView);
        List<String> shown = texts(rv);
        assertTrue(shown.toString(), shown.contains("好又多超市") && shown.contains("GD001") && shown.contains("已处理"));

        tap(rv.getChildAt(0).findViewById(R.id.iv_user_phone));
        callAndDial(list);

        // Clicking the row rather than the phone icon opens the detail screen, which receives the
        // whole ticket bean, not just its id.
        rv.getChildAt(0).performClick();
        Intent detail = nextStarted(list);
        assertEquals(AfterSaleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("GD001", ((AfterSaleBean) detail.getSerializableExtra("data")).getTicketNo());
    }

    /**
     * Builds the ticket bean with Gson from the JSON, opens the detail screen with it as the data
     * extra, then idles so the first rendering is done.
     */
    private static AfterSaleDetailActivity detail(String ticket) {
        AfterSaleBean bean = new com.google.gson.Gson().fromJson(ticket, AfterSaleBean.class);
        AfterSaleDetailActivity d = open(AfterSaleDetailActivity.class, new Intent().putExtra("data", bean));
        idle();
        return d;
    }

    @Test
    public void detailShowsTicketAndCallsCustomer() {
        server.setResponse("POST /admin/common/getPrivatePhone", ok("{\"merchantTelephone\":\"17000000001\"}"));
        AfterSaleDetailActivity d = detail(TICKET);
        List<String> shown = texts(d.findViewById(R.id.mRecyclerView));
        // The "2" is the ticket line's ticketNum.
        assertTrue(shown.toString(), shown.contains("GD001") && shown.contains("质量问题") && shown.contains("金龙鱼花生油") && shown.contains("2"));
        tap(d.findViewById(R.id.iv_user_phone));
        callAndDial(d);
    }

    @Test
    public void callWithoutPhoneIsRefused() {
        // Blanking the phone is the only change, and the refusal must happen before any request is
        // sent.
        AfterSaleDetailActivity d = detail(TICKET.replace("138****0000", ""));
        d.findViewById(R.id.iv_user_phone).performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests().size());
    }

    @Test
    public void refusedPrivacyNumberShowsServerMessageAndDialsNothing() {
        server.setResponse("POST /admin/common/getPrivatePhone", fail(500, "隐私号已用完"));
        AfterSaleDetailActivity d = detail(TICKET);
        tap(d.findViewById(R.id.iv_user_phone));
        assertEquals("隐私号已用完", ShadowToast.getTextOfLatestToast());
        // A failed privacy-number reply shows the server message as a toast and starts no dial
        // intent.
        assertEquals(null, nextStarted(d));
    }
}
