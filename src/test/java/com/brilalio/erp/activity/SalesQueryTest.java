/*
 * Tests SalesDateCenterActivity from list to filter to order detail. The sales list loads first.
 * The filter panel's name field then triggers a product search, and the picked product's id is
 * sent as the list filter. Tapping a row's order link fetches the order detail by that row's
 * number. The detail reply reuses OrderListTest.ORDER, so the opened intent carries that order and
 * not the row's.
 */
package com.brilalio.erp.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.OrderInfoBean;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.brilalio.erp.activity.OrderAreaSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sales query filtered by a product picked by name, then a row's order detail. */
public class SalesQueryTest extends ErpTestBase {
    @Test
    public void filterByPickedProductThenOpenOrder() {
        // appointDeliveryStartTime here is a compact digit string, not milliseconds as in ORDER;
        // purchasedNum "3.00" and thisPrice "45.00" must show as 3 and 45.
        server.setResponse("GET /stat/salesDataCenter/pages", "{\"code\":100,\"records\":[{\"orderNo\":\"DD7\",\"productName\":\"红富士苹果\","
                + "\"specificationName\":\"5斤装\",\"purchasedNum\":\"3.00\",\"thisPrice\":\"45.00\",\"appointDeliveryStartTime\":\"20240501080000\"}]}");
        server.setResponse("GET /admin/product/cityProductSpecification/listProduct", ok("[{\"id\":\"P9\",\"name\":\"红富士苹果\"}]"));
        // The detail reply is ORDER (DD001), so the started intent carries DD001 even though the
        // request asks for DD7.
        server.setResponse("GET /admin/order/order/orderDetail", ok(OrderListTest.ORDER));
        SalesDateCenterActivity screen = open(SalesDateCenterActivity.class);
        idle();
        List<String> row = texts(screen.findViewById(R.id.rv_sales_data_list));
        assertTrue(row.toString(), row.contains("商品名：红富士苹果") && row.contains("数量：3") && row.contains("销售总价：45"));

        screen.findViewById(R.id.ll_right).performClick();
        View panel = dialogView();
        List<EditText> fields = new ArrayList<>();
        collect(panel, EditText.class, fields);
        fields.get(0).setText("苹果");
        // Advances the main looper clock by 600 ms so a search posted with a delay after typing
        // can run before its query is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(query(server, "/admin/product/cityProductSpecification/listProduct").contains("name=苹果"));
        // Picking the suggestion keeps its id P9, which the confirmed filter must send as
        // productId.
        tapText(panel, "红富士苹果");
        tapText(panel, "确定");
        assertTrue(query(server, "/stat/salesDataCenter/pages").contains("productId=P9"));

        screen.<androidx.recyclerview.widget.RecyclerView>findViewById(R.id.rv_sales_data_list).getChildAt(0).findViewById(R.id.ll_order_detail).performClick();
        assertTrue(query(server, "/admin/order/order/orderDetail").contains("orderNo=DD7"));
        Intent detail = nextStarted(screen);
        assertEquals("DD001", ((OrderInfoBean) detail.getSerializableExtra("itemData")).getOrderNo());
    }
}
