/*
 * Covers a count task's sheet list and a sheet's detail, where a counted line is edited. task()
 * builds the shared fixture, task 40 created on 2024-05-01 in warehouse 7, which
 * CheckStockCreateSheetTest also uses. The edit dialog refuses an empty count, a breakage above
 * the count and a lone decimal point, each with a toast and before anything is sent. Only a valid
 * pair leads to a second confirmation, the update POST and a reload of the lines.
 */
package com.brilalio.erp.stock;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.checkstock.CheckStockSheetActivity;
import com.brilalio.erp.activity.checkstock.CheckStockSheetDetailActivity;
import com.brilalio.erp.activity.checkstock.CreateCheckStockSheetActivity;
import com.brilalio.erp.bean.checkstock.StockCheckSheetPO;
import com.brilalio.erp.bean.checkstock.StockCheckTaskPO;
import com.brilalio.erp.utils.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.*;

public class CheckStockSheetTest extends StockTestBase {
    /**
     * createTime carries a time of day, but the sheet list query uses only its date part.
     */
    static StockCheckTaskPO task() {
        StockCheckTaskPO t = new StockCheckTaskPO();
        t.setId(40L); t.setTaskName("五月盘点"); t.setWarehouseId(7); t.setWarehouseName("一号仓"); t.setCreateTime("2024-05-01 10:00");
        return t;
    }

    // a task's sheets from its creation day on; a sheet opens its detail, the create button the new sheet
    @Test
    public void sheetsOfTask() {
        // total is given as a string here.
        server.setResponse("GET /admin/stock/check/pageStockCheckSheet", ok("{\"records\":[{\"id\":60,\"stockCheckTaskId\":40,\"userName\":\"李四\",\"createTime\":\"2024-05-02 09:30\"}],\"total\":\"1\"}"));
        Activity a = open(CheckStockSheetActivity.class, new Intent().putExtra("stockCheckTaskPO", task()));
        idle();
        String q = lastQuery();
        // startTime is the task's creation day, cut from 2024-05-01 10:00 to 2024-05-01.
        assertTrue(q, q.contains("startTime=2024-05-01") && q.contains("stockCheckTaskId=40"));
        List<String> t = shown(a);
        assertTrue(t.toString(), t.containsAll(List.of("盘点单列表", "五月盘点", "一号仓", "李四", "2024-05-02 09:30")));
        // Tapping a row passes the whole sheet object as a serializable extra, so the detail
        // screen reads id 60 from it.
        tap(row(a, R.id.rv_sales_data_list, 0));
        Intent next = nextStarted(a);
        assertEquals(CheckStockSheetDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(60L, (long) ((StockCheckSheetPO) next.getSerializableExtra("stockCheckSheetPO")).getId());
        tap(a.findViewById(R.id.ly_create_sheet));
        assertEquals(CreateCheckStockSheetActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    // a sheet's counted lines; editing one needs a count (empty refused) and breakage not above it, then is confirmed and sent
    @Test
    public void editCountedLine() {
        // User 12 is expected as userId on the update query.
        new SharePreferenceUtil(RuntimeEnvironment.getApplication()).setId("12");
        StockCheckSheetPO sheet = new StockCheckSheetPO();
        sheet.setId(60L); sheet.setUserName("李四"); sheet.setCreateTime("2024-05-02 09:30");
        // checkQuantity 10.00 must be shown as 10, both in the list and in the dialog field, so
        // trailing zeros are dropped.
        server.setResponse("GET /admin/stock/check/listStockCheckProductDetails", ok("[{\"id\":70,\"stockCheckSheetId\":60,\"productId\":31,\"productName\":\"大米\",\"cityProductSpecificationId\":88,\"cityProductSpecificationName\":\"5kg\",\"unit\":\"袋\",\"checkQuantity\":10.00,\"breakageQuantity\":1}]"));
        server.setResponse("POST /admin/stock/check/updateStockCheckProductDetails", ok("\"ok\""));
        Activity a = open(CheckStockSheetDetailActivity.class,
                new Intent().putExtra("stockCheckSheetPO", sheet).putExtra("stockCheckTaskPO", task()));
        idle();
        assertTrue(lastQuery().contains("stockCheckSheetId=60"));
        List<String> t = shown(a);
        assertTrue(t.toString(), t.containsAll(List.of("盘点单详情", "李四", "大米", "5kg", "10", "1", "袋", "共1个商品规格")));
        tap(row(a, R.id.rv_sales_data_list, 0));
        EditText count = top(a).findViewById(R.id.et_checkQuantity);
        assertEquals("10", count.getText().toString());
        count.setText("");
        tap(top(a).findViewById(R.id.tv_confirm));
        assertEquals("请输入盘点数量", ShadowToast.getTextOfLatestToast());
        count.setText("12");
        EditText breakage = top(a).findViewById(R.id.et_breakageQuantity);
        // Breakage 13 against count 12 is refused, and the second confirmation must not appear.
        breakage.setText("13");
        tap(top(a).findViewById(R.id.tv_confirm));
        assertEquals("报损数量大于盘点数量", ShadowToast.getTextOfLatestToast());
        assertFalse(texts(top(a)).contains("是否确认修改？"));
        breakage.setText("1");
        // The valid pair 12 and 1 opens a second confirm dialog, which is reached through the same
        // tv_confirm id on the new top view.
        tap(top(a).findViewById(R.id.tv_confirm));
        assertTrue(texts(top(a)).contains("是否确认修改？"));
        // The request count is taken before the final tap, so the update and the reload that
        // follows can be found by index.
        int before = server.requests().size();
        tap(top(a).findViewById(R.id.tv_confirm));
        var update = server.requests().get(before);
        assertEquals("/admin/stock/check/updateStockCheckProductDetails", update.path);
        assertTrue(update.query.contains("userId=12"));
        assertTrue(update.body, update.body.contains("\"id\":70") && update.body.contains("\"checkQuantity\":12") && update.body.contains("\"breakageQuantity\":1"));
        // The lines are fetched again right after the update.
        assertEquals("/admin/stock/check/listStockCheckProductDetails", server.requests().get(before + 1).path);
    }

    // A count that is only a decimal point is refused with a toast, nothing is sent
    @Test
    public void countOfOnlyADecimalPointIsRefused() {
        StockCheckSheetPO sheet = new StockCheckSheetPO();
        sheet.setId(60L); sheet.setUserName("李四"); sheet.setCreateTime("2024-05-02 09:30");
        server.setResponse("GET /admin/stock/check/listStockCheckProductDetails", ok("[{\"id\":70,\"stockCheckSheetId\":60,\"productId\":31,\"productName\":\"大米\",\"cityProductSpecificationId\":88,\"cityProductSpecificationName\":\"5kg\",\"unit\":\"袋\",\"checkQuantity\":10.00,\"breakageQuantity\":1}]"));
        Activity a = open(CheckStockSheetDetailActivity.class,
                new Intent().putExtra("stockCheckSheetPO", sheet).putExtra("stockCheckTaskPO", task()));
        idle();
        tap(row(a, R.id.rv_sales_data_list, 0));
        int before = server.requests().size();
        ((EditText) top(a).findViewById(R.id.et_checkQuantity)).setText(".");
        tap(top(a).findViewById(R.id.tv_confirm));
        assertEquals("请输入正确的数量", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.requests().size());
    }
}
