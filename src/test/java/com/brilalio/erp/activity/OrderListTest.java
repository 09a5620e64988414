/*
 * Robolectric tests of the order list and order detail screens: canned replies to the order page
 * call feed both screens, and the tests check the query strings sent, the texts shown and the
 * intents started. Helpers imported statically from OrderAreaSupport read a request's query or
 * body by path, pick a date and gather edit fields. Orders that lack appointment times, and
 * refused replies, must still leave the screens usable.
 */
package com.brilalio.erp.activity;

import android.content.Intent;
import android.view.View;

import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.OrderInfoBean;
import com.brilalio.erp.utils.DateUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.brilalio.erp.activity.OrderAreaSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The order list with its filter, and the order detail with the merchant look-up. */
public class OrderListTest extends ErpTestBase {
    /**
     * One shared order. Type "1" is expected to show as "自提订单", status "5" as "已送达", the price
     * "12.50" as "¥12.5", and merchantId 88 drives the phone look-up. Its times are epoch
     * milliseconds held as strings.
     */
    static final String ORDER = "{\"orderNo\":\"DD001\",\"type\":\"1\",\"orderStatus\":\"5\",\"consigneeMerchantName\":\"好又多超市\","
            + "\"consigneeName\":\"李四\",\"consigneeTelephone\":\"13800000000\",\"appointDeliveryStartTime\":\"1714521600000\","
            + "\"appointDeliveryEndTime\":\"1714525200000\",\"payablePrice\":\"12.50\",\"merchantId\":\"88\"}";

    @Test
    public void listFiltersByDateTypeAndPhoneThenOpensDetail() {
        server.setResponse("GET /admin/order/order/pages", ok("{\"records\":[" + ORDER + "],\"total\":\"1\"}"));
        OrderListActivity list = open(OrderListActivity.class);
        idle();
        String today = DateUtil.getCurrentDate();
        // When it opens, the list asks for today's orders, with the date and the time joined by
        // two spaces.
        assertTrue(query(server, "/admin/order/order/pages").contains("appointDeliveryStartTimeBeginStr=" + today + "  00:00:00"));
        List<String> shown = texts(list.findViewById(R.id.rv_order_list));
        assertTrue(shown.toString(), shown.contains("订单号：DD001") && shown.contains("自提订单") && shown.contains("应付金额：¥12.5"));

        list.findViewById(R.id.ll_right).performClick();
        View panel = dialogView();
        // Tapping the field that shows today's date opens the date picker, which pickDate then
        // sets.
        tapText(panel, today);
        pickDate(2024, 5, 1);
        tapText(panel, "自提订单");
        List<android.widget.EditText> fields = new java.util.ArrayList<>();
        collect(panel, android.widget.EditText.class, fields);
        // The first edit field in the panel is the phone filter.
        fields.get(0).setText("13800000000");
        tapText(panel, "确定");
        String q = query(server, "/admin/order/order/pages");
        // After confirm, the query holds the type, the picked start day at midnight, today as the
        // end day at 23:59:59, and the phone. typeStr=1& is matched with its & so that a longer
        // value does not pass.
        assertTrue(q, q.contains("typeStr=1&") && q.contains("appointDeliveryStartTimeBeginStr=2024-05-01  00:00:00")
                && q.contains("appointDeliveryStartTimeEndStr=" + today + "  23:59:59") && q.contains("consigneeTelephone=13800000000"));

        // Tapping the first row starts the detail screen, with the whole order passed as the
        // serializable itemData extra.
        list.<androidx.recyclerview.widget.RecyclerView>findViewById(R.id.rv_order_list).getChildAt(0).performClick();
        Intent detail = nextStarted(list);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("DD001", ((OrderInfoBean) detail.getSerializableExtra("itemData")).getOrderNo());
    }

    @Test
    public void orderWithoutAppointmentTimeIsListed() {
        server.setResponse("GET /admin/order/order/pages", ok("{\"records\":[{\"orderNo\":\"DD002\",\"type\":\"1\",\"orderStatus\":\"5\","
                + "\"consigneeName\":\"王五\",\"payablePrice\":\"8\"}],\"total\":\"1\"}"));
        OrderListActivity list = open(OrderListActivity.class);
        idle();
        List<String> shown = texts(list.findViewById(R.id.rv_order_list));
        // The labels still show, with nothing after the colon, when the appointment times are
        // absent.
        assertTrue(shown.toString(), shown.contains("订单号：DD002") && shown.contains("预约时间(开始)：") && shown.contains("预约时间(结束)："));
    }

    @Test
    public void detailByOrderNoShowsOrderAndLooksUpMerchant() {
        server.setResponse("GET /admin/order/order/pages", ok("{\"records\":[" + ORDER + "]}"));
        server.setResponse("POST /admin/common/getPrivatePhone", ok("{\"merchantId\":\"88\",\"merchantTelephone\":\"17000000001\"}"));
        OrderDetailActivity detail = open(OrderDetailActivity.class,
                new Intent().putExtra("orderNo", "DD001"));
        idle();
        // Opened with only an orderNo, the detail screen fetches the order through the same page
        // call.
        assertTrue(query(server, "/admin/order/order/pages").contains("orderNo=DD001"));
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("DD001") && shown.contains("已送达") && shown.contains("好又多超市") && shown.contains("13800000000"));

        detail.findViewById(R.id.tv_query_telephone).performClick();
        // The phone look-up posts a JSON body that names the merchant, then opens a web screen
        // whose load_url ends with the merchant id.
        assertTrue(body(server, "/admin/common/getPrivatePhone").contains("\"businessType\":\"MERCHANT\",\"businessValue\":\"88\""));
        Intent web = nextStarted(detail);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("load_url").endsWith("&merchantId=88"));
    }

    @Test
    public void detailOfAnOrderWithoutAppointmentTimeShowsTheOrder() {
        server.setResponse("GET /admin/order/order/pages", ok("{\"records\":[{\"orderNo\":\"DD002\",\"type\":\"1\",\"orderStatus\":\"5\","
                + "\"consigneeMerchantName\":\"好又多超市\",\"payablePrice\":\"8.00\",\"merchantId\":\"88\"}]}"));
        OrderDetailActivity detail = open(OrderDetailActivity.class, new Intent().putExtra("orderNo", "DD002"));
        idle();
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("DD002") && shown.contains("好又多超市"));
    }

    @Test
    public void detailShowsPayTimeAndPaymentTimeoutApart() {
        server.setResponse("GET /admin/order/order/pages", ok("{\"records\":[{\"orderNo\":\"DD003\",\"type\":\"0\",\"orderStatus\":\"5\","
                + "\"payTime\":\"1714521600000\",\"expireTime\":\"1714523400000\"}]}"));
        OrderDetailActivity detail = open(OrderDetailActivity.class, new Intent().putExtra("orderNo", "DD003"));
        idle();
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Pay time and expiry are 1,800,000 ms (thirty minutes) apart, so showing one field in the
        // other's place fails the test. The expected text uses the default time zone.
        assertEquals(f.format(1714521600000L), detail.<android.widget.TextView>findViewById(R.id.tv_pay_time).getText().toString());
        assertEquals(f.format(1714523400000L), detail.<android.widget.TextView>findViewById(R.id.tv_pay_time_out).getText().toString());
    }

    @Test
    public void detailByOrderNoShowsServerMessageWhenRefused() {
        server.setResponse("GET /admin/order/order/pages", "{\"code\":500,\"message\":\"订单不存在\"}");
        open(OrderDetailActivity.class, new Intent().putExtra("orderNo", "DD404"));
        idle();
        // A refused look-up shows the server's message as a toast.
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
    }
}
