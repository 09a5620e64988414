/*
 * Runs through the count task screen: the task list for the stored shop, the keyword filter,
 * creating a task and opening one. The filter field is read by reflection as etKeyword of the
 * first fragment, so renaming that field or adding a fragment ahead of it breaks the test. A
 * create is refused until a name is typed. The accepted create carries the stored shop and user
 * and the warehouse from the warehouse list, and it is followed by a reload of the list.
 */
package com.brilalio.erp.stock;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.checkstock.CheckStockSheetActivity;
import com.brilalio.erp.activity.checkstock.CheckStockTaskActivity;
import com.brilalio.erp.utils.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.util.ReflectionHelpers.getField;

public class CheckStockTaskTest extends StockTestBase {
    // tasks listed and filtered by keyword; a new task needs a name (empty is refused), then goes out for the shop's warehouse; a task opens its sheets
    @Test
    public void listCreateAndOpenTask() {
        SharePreferenceUtil sp = new SharePreferenceUtil(RuntimeEnvironment.getApplication());
        sp.setCurrentShopId("5");
        sp.setId("12");
        sp.setNickName("张三");
        server.setResponse("GET /admin/stock/check/pageStockCheckTask", ok("{\"records\":[{\"id\":40,\"taskName\":\"五月盘点\",\"warehouseId\":7,\"warehouseName\":\"一号仓\",\"userName\":\"张三\",\"createTime\":\"2024-05-01 10:00\"}],\"total\":\"1\"}"));
        // The warehouse list gives id as the string 7, yet the create body must carry warehouseId
        // 7 as a number.
        server.setResponse("GET /admin/stock/warehouse/list", ok("[{\"id\":\"7\",\"name\":\"一号仓\"}]"));
        server.setResponse("POST /admin/stock/check/createStockCheckTask", ok("\"41\""));
        Activity a = open(CheckStockTaskActivity.class);
        idle();
        List<String> t = shown(a);
        assertTrue(t.toString(), t.containsAll(List.of("历史盘点任务", "五月盘点", "一号仓", "张三", "2024-05-01 10:00")));
        assertTrue(lastQuery(), lastQuery().contains("shopId=5"));

        tap(a.findViewById(R.id.ll_right));
        EditText keyword = getField(((FragmentActivity) a).getSupportFragmentManager().getFragments().get(0), "etKeyword");
        keyword.setText("五月");
        tapText(top(a), "确定");
        // The keyword goes out under the parameter keyWrod and is compared as raw text, not
        // percent-encoded.
        assertTrue(lastQuery(), lastQuery().contains("keyWrod=五月"));

        tap(a.findViewById(R.id.ly_create_task));
        var dlg = top(a);
        tap(dlg.findViewById(R.id.tv_confirm));
        assertEquals("请输入盘点任务名", ShadowToast.getTextOfLatestToast());
        ((EditText) dlg.findViewById(R.id.et_title)).setText("六月盘点");
        // The request count is taken before the accepted create so the create and the following
        // list reload are found by index.
        int before = server.requests().size();
        tap(dlg.findViewById(R.id.tv_confirm));
        var create = server.requests().get(before);
        assertEquals("/admin/stock/check/createStockCheckTask", create.path);
        assertTrue(create.query, create.query.contains("loginUserId=12"));
        assertTrue(create.body, create.body.contains("\"taskName\":\"六月盘点\"") && create.body.contains("\"warehouseId\":7")
                && create.body.contains("\"shopId\":5") && create.body.contains("\"userId\":12"));
        assertEquals("/admin/stock/check/pageStockCheckTask", server.requests().get(before + 1).path);

        tap(row(a, R.id.rv_sales_data_list, 0));
        var next = nextStarted(a);
        assertEquals(CheckStockSheetActivity.class.getName(), next.getComponent().getClassName());
        // Opening a task hands the task object to the sheet list as a serializable extra.
        assertNotNull(next.getSerializableExtra("stockCheckTaskPO"));
    }
}
