/*
 * Opens the daily sales screen with two canned shops and one detail reply. The first test checks
 * that the first query uses the first shop and today's date, and that amounts show two decimals.
 * It also checks that picking another shop or a past date sends a new query. The second test shows
 * that a future date sends nothing, keeps today's date and pops up a notice.
 */
package com.brilalio.erp.activity;

import android.widget.TextView;

import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.R;
import com.brilalio.erp.utils.DateUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;

import static com.brilalio.erp.activity.OrderAreaSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Daily sales statistics by city shop and day. */
public class AfterSaleDayTest extends ErpTestBase {
    /**
     * Opened fresh before each test, so every test starts from the first shop and today's date.
     */
    private AfterSaleDayActivity screen;

    @Before
    public void open() {
        server.setResponse("GET /admin/common/shop/getSlaveShopIds", ok("[{\"id\":7,\"name\":\"广州\"},{\"id\":8,\"name\":\"深圳\"}]"));
        server.setResponse("GET /admin/statistics/slave/getSalesStatisticsDetail", ok("{\"quantity\":\"12\",\"totalAmount\":\"3456.789\","
                + "\"slaveSalesDetailList\":[{\"typeName\":\"粮油\",\"quantity\":\"5\"}]}"));
        // The screen asks for the shops before it builds its list and date: replies come back on the
        // main looper after onCreate, as on a device.
        io.reactivex.android.plugins.RxAndroidPlugins.reset();
        screen = open(AfterSaleDayActivity.class);
        // Idling the main looper delivers the shop reply, and the detail request it triggers,
        // before any assertion runs.
        idle();
    }

    private String text(int id) {
        return screen.<TextView>findViewById(id).getText().toString();
    }

    @Test
    public void showsFirstCityThenPickedCityAndDay() {
        String q = query(server, "/admin/statistics/slave/getSalesStatisticsDetail");
        assertTrue(q, q.contains("shopId=7") && q.contains("salesTimeStr=" + DateUtil.getCurrentDate()));
        assertEquals("广州", text(R.id.tv_city));
        // Quantity "12" and amount "3456.789" come back with two decimals, so 3456.789 rounds to
        // 3456.79.
        assertEquals("12.00", text(R.id.quantity));
        assertEquals("3456.79", text(R.id.totalAmount));
        assertEquals("[粮油]", texts(screen.findViewById(R.id.mRecyclerView)).toString());
        // Tapping the category row must reveal its quantity 5, formatted as 5.00.
        tapText(screen.findViewById(R.id.mRecyclerView), "粮油");
        List<String> rows = texts(screen.findViewById(R.id.mRecyclerView));
        assertTrue(rows.toString(), rows.contains("5.00"));

        tap(screen.findViewById(R.id.tv_city));
        tapText(dialogView(), "深圳");
        // Choosing the second shop refreshes at once with shopId=8, without waiting for a date
        // change.
        assertTrue(query(server, "/admin/statistics/slave/getSalesStatisticsDetail").contains("shopId=8"));
        assertEquals("深圳", text(R.id.tv_city));

        screen.findViewById(R.id.tv_right).performClick();
        // The pick of 2024, 5, 1 must appear as salesTimeStr=2024-05-01 while shopId stays 8.
        pickDate(2024, 5, 1);
        idle();
        q = query(server, "/admin/statistics/slave/getSalesStatisticsDetail");
        assertTrue(q, q.contains("shopId=8") && q.contains("salesTimeStr=2024-05-01"));
    }

    @Test
    public void futureDayIsRefused() {
        // The request count before the pick is the baseline, and it must not grow.
        int sent = server.requests().size();
        screen.findViewById(R.id.tv_right).performClick();
        pickDate(Calendar.getInstance().get(Calendar.YEAR) + 1, 1, 1);
        idle();
        assertEquals(sent, server.requests().size());
        // The date label still shows today's date, so the future choice was not applied.
        assertEquals(DateUtil.getCurrentDate(), text(R.id.tv_right));
        android.widget.PopupWindow notice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(texts(notice.getContentView()).contains("您所选的日期还未生成销售数据，请选择查看当前日期之前的数据记录，谢谢"));
    }
}
