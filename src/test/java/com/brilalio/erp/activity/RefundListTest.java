/*
 * Drives the refund list screen and the refund detail screen against canned server replies, and
 * checks what they show and what they send. The list's request and the return-cause dictionary are
 * scripted before launch. The tests then check rendered text, the query built by the filter
 * dialog, the reset to page 1 after loading more, and the intent that carries the tapped row to
 * the detail screen. The detail test opens by refund number and checks that the id found by the
 * first lookup feeds the second request.
 */
package com.brilalio.erp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.RefundOrderInfoBean;
import com.brilalio.erp.utils.DateUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static com.brilalio.erp.activity.OrderAreaSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The refund / exchange list with its filter, and the refund order detail. */
public class RefundListTest extends ErpTestBase {
    /**
     * Single refund record reused by every test: returnCause "3" is expected to appear through the
     * dictionary reply as 商品破损, status "2" as 审核通过, amount "20.00" as ¥20, and id 31 reappears as
     * the id sent by the detail screen.
     */
    static final String REFUND = "{\"id\":\"31\",\"refundOrderNo\":\"TH001\",\"orderNo\":\"DD001\",\"orderType\":\"0\",\"status\":\"2\","
            + "\"consigneeMerchantName\":\"好又多超市\",\"consigneeName\":\"李四\",\"returnCause\":\"3\",\"amount\":\"20.00\",\"imageURLs\":\"\"}";

    /**
     * Both replies are set before launch so the first load already finds them; idle() then lets
     * the queued replies reach the screen before the caller reads any view.
     */
    private RefundListActivity open() {
        server.setResponse("GET /admin/order/orderRefund/pages", "{\"code\":100,\"records\":[" + REFUND + "]}");
        server.setResponse("POST /admin/common/dict/returnCause", ok("{\"3\":\"商品破损\"}"));
        RefundListActivity list = open(RefundListActivity.class);
        idle();
        return list;
    }

    /**
     * Works through the visible filter dialog rather than the activity's fields, so the test also
     * covers the dialog's confirm handling.
     */
    private static void filterByPhone(RefundListActivity list, String phone) {
        list.findViewById(R.id.ll_right).performClick();
        View panel = dialogView();
        List<EditText> fields = new ArrayList<>();
        collect(panel, EditText.class, fields);
        // Relies on the phone field being the first EditText that collect finds in the panel;
        // reordering the dialog layout would type the number into another field.
        fields.get(0).setText(phone);
        tapText(panel, "确定");
    }

    @Test
    public void listShowsCauseAndStatusFiltersByPhoneAndOpensDetail() {
        RefundListActivity list = open();
        List<String> shown = texts(list.findViewById(R.id.rv_refund_list));
        assertTrue(shown.toString(), shown.contains("退货订单号：TH001") && shown.contains("退货原因：商品破损")
                && shown.contains("状态：审核通过") && shown.contains("退款金额：¥20"));

        filterByPhone(list, "13800000000");
        String q = query(server, "/admin/order/orderRefund/pages");
        // The filter query is expected to carry today's date as startTimeStr even though only the
        // phone was typed, so the dialog's default start date is part of the request.
        assertTrue(q, q.contains("startTimeStr=" + DateUtil.getCurrentDate()) && q.contains("merchantTelephone=13800000000"));

        // Tapping the first row must start the detail screen with the row's bean as the
        // serializable "itemData" extra; the refund number read back proves the same record was
        // passed.
        list.<androidx.recyclerview.widget.RecyclerView>findViewById(R.id.rv_refund_list).getChildAt(0).performClick();
        Intent detail = nextStarted(list);
        assertEquals(RefundOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("TH001", ((RefundOrderInfoBean) detail.getSerializableExtra("itemData")).getRefundOrderNo());
    }

    @Test
    public void filterAfterLoadingMoreAsksForFirstPage() {
        RefundListActivity list = open();
        View refresh = list.findViewById(R.id.srl_refund_list_refresh);
        pullUp(refresh);
        idle();
        // Pulling up asks for the next page, so the most recent list request begins with page=2.
        assertTrue(query(server, "/admin/order/orderRefund/pages").startsWith("page=2&"));
        filterByPhone(list, "13800000000");
        // After loading more, confirming a filter must start again from page 1, not from the page
        // last loaded.
        assertTrue(query(server, "/admin/order/orderRefund/pages").startsWith("page=1&"));
        // One item means the filtered reply replaced the list contents instead of being appended
        // to the rows already loaded.
        assertEquals(1, list.<androidx.recyclerview.widget.RecyclerView>findViewById(R.id.rv_refund_list).getAdapter().getItemCount());
    }

    @Test
    public void detailByRefundNoShowsOrderAndRefundMethod() {
        server.setResponse("GET /admin/order/orderRefund/pages", "{\"code\":100,\"records\":[" + REFUND + "]}");
        server.setResponse("GET /admin/order/orderRefund/getAuditForWX", ok("{\"refundMethodStr\":\"原路退回\"}"));
        RefundOrderDetailActivity detail = open(RefundOrderDetailActivity.class,
                new Intent().putExtra("orderNo", "TH001"));
        idle();
        // Opened with only a refund number, the detail screen first looks the refund up by
        // refundOrderNo and then asks for its audit data with the record's id, 31.
        assertTrue(query(server, "/admin/order/orderRefund/pages").contains("refundOrderNo=TH001"));
        assertTrue(query(server, "/admin/order/orderRefund/getAuditForWX").contains("id=31"));
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("TH001") && shown.contains("DD001") && shown.contains("审核通过") && shown.contains("原路退回"));
    }
}
