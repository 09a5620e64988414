/*
 * Follows the three stock screens in order: the warehouse summary, then a warehouse's SKU list
 * opened from its row, then one SKU's stock-change history opened from that list. Each next screen
 * is built from the intent the previous tap started. Warehouse id 7 and SKU id 55 must therefore
 * pass along the chain and show up in the later requests.
 */
package com.brilalio.erp.stock;

import android.app.Activity;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.StockManagementActivity;
import com.brilalio.erp.activity.StockManagementActivity1;
import com.brilalio.erp.activity.StockManagementActivity2;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.*;

public class StockManagementTest extends StockTestBase {
    // warehouse overview, then its SKUs, then one SKU's stock changes
    @Test
    public void warehouseThenSkuThenStockChanges() {
        server.setResponse("GET /admin/product/warehouseProductSpecification/statWarehouseProductInfo",
                ok("[{\"warehouseId\":\"7\",\"warehouseName\":\"一号仓\",\"sumQuantity\":\"120.00\",\"sumCost\":\"3500.5\",\"specificationNum\":\"8\",\"quantityGeOneSpecificationNum\":\"5\"}]"));
        Activity a = open(StockManagementActivity.class);
        idle();
        List<String> t = shown(a);
        // Trailing zeros are dropped, so 120.00 shows as 120 while 3500.5 stays as it is.
        assertTrue(t.toString(), t.containsAll(List.of("仓库名：一号仓", "总库存数：120", "总成本数：3500.5", "品种数：8", "1件及以上品种数：5")));
        tap(row(a, R.id.mRecyclerView, 0));

        server.setResponse("GET /admin/product/warehouseProductSpecification/pages", ok("{\"records\":[{\"warehouseId\":\"7\",\"productBasicSpecificationId\":\"55\",\"productName\":\"大米\",\"specificationName\":\"5kg/袋\",\"quantity\":\"12.0\",\"unit\":\"袋\"}],\"total\":\"1\"}"));
        Activity a1 = open(StockManagementActivity1.class, nextStarted(a));
        idle();
        // Index 1 means the second request overall. The indexes here assume each screen makes
        // exactly one request.
        assertTrue(server.requests().get(1).query.contains("warehouseId=7"));
        t = shown(a1);
        // Quantity 12.0 and unit 袋 must be shown joined as 12袋.
        assertTrue(t.toString(), t.containsAll(List.of("大米", "5kg/袋", "12袋")));
        tap(row(a1, R.id.mRecyclerView, 0));

        server.setResponse("GET /stat/inAndOutStockCount/stockRecordPagers", ok("{\"records\":[{\"stockTime\":1700000000000,\"subTypeStr\":\"采购入库\",\"num\":\"10.00\"}],\"total\":\"1\"}"));
        Activity a2 = open(StockManagementActivity2.class, nextStarted(a1));
        idle();
        // Index 2 is the history request, which needs both the warehouse id from the first screen
        // and the SKU id from the second.
        String q = server.requests().get(2).query;
        assertTrue(q, q.contains("warehouseId=7") && q.contains("productBasicSpecificationId=55"));
        t = shown(a2);
        assertTrue(t.toString(), t.containsAll(List.of("库存变动", "采购入库", "10")));
    }
}
