/*
 * Checks the stock-in query screen and its filter popup. The first page comes from a reply written
 * out in full, with code, records and total at the top level, rather than built through ok.
 * Quantities must lose their trailing zeros. The popup is reached through its private fields by
 * reflection, so renaming popWindow, consigneeMerchantName, rvSupplier or mRecyclerView breaks
 * this test. Confirming the popup must send the picked supplier id and the statuses still ticked.
 */
package com.brilalio.erp.stock;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.InStockDataCenterActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.util.ReflectionHelpers.getField;

public class InStockDataCenterTest extends StockTestBase {
    // today's stock-in rows, then filter by a searched supplier, all statuses but 待审批 (all are ticked at first)
    @Test
    public void listThenFilterBySupplierAndStatus() {
        server.setResponse("GET /stat/inStockDataCenter/pages", "{\"code\":100,\"records\":[{\"productName\":\"大米\",\"specificationName\":\"5kg/袋\",\"num\":\"20.00\",\"supplierName\":\"粮油公司\"}],\"total\":\"1\"}");
        server.setResponse("GET /admin/stock/supplier/listByKeyword", ok("[{\"id\":\"9\",\"name\":\"粮油公司\"}]"));
        Activity a = open(InStockDataCenterActivity.class);
        idle();
        List<String> t = shown(a);
        // The reply's num "20.00" must show as 20.
        assertTrue(t.toString(), t.containsAll(List.of("入库查询", "规格名称：5kg/袋", "数量：20", "供应商：粮油公司")));
        tap(a.findViewById(R.id.ll_right));
        Object pop = getField(a, "popWindow");
        EditText supplier = getField(pop, "consigneeMerchantName");
        // Typing starts a keyword search, and idle lets it reach the server before the query is
        // read.
        supplier.setText("粮油");
        idle();
        assertTrue(lastQuery().contains("name=粮油"));
        // Row 0 supplies id 9, which must appear later as supplierId.
        tap(row((RecyclerView) getField(pop, "rvSupplier"), 0));
        RecyclerView grid = getField(pop, "mRecyclerView");
        // Every status starts ticked, so tapping row 1 unticks it, and value 1 must then drop out
        // of statusArray.
        tap(row(grid, 1).findViewById(R.id.ll_name));
        tap(((android.widget.PopupWindow) pop).getContentView().findViewById(R.id.tv_pop_sure));
        String q = lastQuery();
        assertTrue(q, q.contains("supplierId=9") && q.contains("statusArray=0&statusArray=4&statusArray=5") && !q.contains("statusArray=1"));
    }
}
