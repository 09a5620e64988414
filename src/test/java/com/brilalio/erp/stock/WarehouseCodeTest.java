/*
 * Exercises the paste-code screen's two tabs. The in-code tab lists purchases with their print
 * status and can be filtered, and each row's print action opens that purchase's details. The
 * out-code tab lists delivery lines, and tapping one opens that line's out-code details. The test
 * reaches the second tab's list through the activity's fragmentList field, so that field must stay
 * public.
 */
package com.brilalio.erp.stock;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.datacenter.Activity_WarehouseCode;
import com.brilalio.erp.activity.datacenter.Activity_Warehouse_InDetails;
import com.brilalio.erp.activity.datacenter.Activity_Warehouse_OutDetails;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.*;

public class WarehouseCodeTest extends StockTestBase {
    // in-code tab lists purchases, filters by print status, opens a purchase's codes; out-code tab opens a line
    @Test
    public void inCodesFilterAndOpen_outCodesOpenLine() {
        server.setResponse("GET /admin/product/pasteCodeInStock/pages", "{\"code\":100,\"records\":[{\"userName\":\"张三\",\"purchaseNo\":\"CG001\",\"purchaserTime\":\"2024-05-01 09:00\",\"auditDateTime\":\"2024-05-02 10:00\",\"warehouseName\":\"一号仓\",\"printStatus\":\"1\"}],\"total\":\"1\"}");
        server.setResponse("GET /admin/order/pasteCodeOutStock/distributionLine", ok("[{\"id\":3,\"lineName\":\"东线\"}]"));
        Activity a = open(Activity_WarehouseCode.class);
        idle();
        List<String> t = shown(a);
        // printStatus "1" must show as 已打印.
        assertTrue(t.toString(), t.containsAll(List.of("已打印", "采购制单人：张三", "采购单号：CG001", "审核时间：2024-05-02 10:00", "所属仓库：一号仓")));
        tap(a.findViewById(R.id.tv_printStatus));
        // The status picker's popup content view is itself the RecyclerView.
        tap(row((RecyclerView) popup(), 1)); // 未打印
        tap(a.findViewById(R.id.tv_search));
        // The pick applies only on the search tap. The trailing & makes sure the status value is
        // exactly 0.
        assertTrue(lastQuery(), lastQuery().contains("status=0&"));
        tap(row(a, R.id.recyclerView, 0).findViewById(R.id.tv_print));
        Intent next = nextStarted(a);
        assertEquals(Activity_Warehouse_InDetails.class.getName(), next.getComponent().getClassName());
        assertEquals("CG001", next.getStringExtra("purchaseNo"));

        // Switching tabs loads the lines, and each line's name shows after 线路：.
        tap(a.findViewById(R.id.tv_radio_button1));
        assertTrue(shown(a).contains("线路：东线"));
        tap(row((RecyclerView) ((Activity_WarehouseCode) a).fragmentList.get(1).getView().findViewById(R.id.recyclerView), 0));
        next = nextStarted(a);
        assertEquals(Activity_Warehouse_OutDetails.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("lineId", 0));
        // The title extra is the line name followed by -线路订单.
        assertEquals("东线-线路订单", next.getStringExtra("titleName"));
    }
}
