/*
 * Takes a stock transfer through the list screen. Expanding the card fetches its lines. The
 * delivery action asks for confirmation, then calls the delivery endpoint, after which the card
 * shows the new status and the next action. The filter dialog then picks a status and sends it as
 * statusArray on confirm.
 */
package com.brilalio.erp.stock;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.datacenter.Activity_WarehouseTransfer;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.*;

public class WarehouseTransferTest extends StockTestBase {
    // transfers listed, one expanded to its lines, delivered after the second confirmation; then filtered by status
    @Test
    public void expandThenDeliver() {
        server.setResponse("GET /admin/stock/warehouseTransfer/pages", "{\"code\":100,\"records\":[{\"id\":21,\"transferNo\":\"DB0021\",\"supplyWarehouseName\":\"一号仓\",\"receiveWarehouseName\":\"二号仓\",\"submitter\":\"李四\",\"submitTime\":1714521600000,\"status\":\"0\",\"statusDes\":\"待发货\",\"sumTransferNum\":6}],\"total\":\"1\"}");
        server.setResponse("GET /admin/stock/warehouseTransfer/getDetail", ok("[{\"id\":1,\"transferId\":21,\"productName\":\"大米\",\"specificationName\":\"5kg\",\"num\":6,\"unit\":\"袋\"}]"));
        server.setResponse("GET /admin/stock/warehouseTransfer/delivery", ok("null"));
        Activity a = open(Activity_WarehouseTransfer.class);
        idle();
        List<String> t = shown(a);
        assertTrue(t.toString(), t.containsAll(List.of("调拨单号：DB0021", "待发货", "发货仓库：一号仓", "收货仓库：二号仓", "发货")));
        // Expanding fetches the lines by transfer id 21, and the toggle label changes to 收起.
        tap(row(a, R.id.rv_stock_lack, 0).findViewById(R.id.card_flexible));
        assertTrue(lastQuery().contains("WarehouseTransferId=21"));
        t = shown(a);
        assertTrue(t.toString(), t.contains("大米") && t.contains("收起"));
        tap(row(a, R.id.rv_stock_lack, 0).findViewById(R.id.card_delivery));
        assertTrue(texts(dialogView()).contains("是否确认发货？"));
        tapText(dialogView(), "确认");
        // Delivery is a GET with the transfer id in the query, not in a body.
        assertEquals("/admin/stock/warehouseTransfer/delivery", last().path);
        assertTrue(lastQuery().contains("WarehouseTransferId=21"));
        t = shown(a);
        // After delivery the card must read 已发货 and offer 入库 in place of 发货.
        assertTrue(t.toString(), t.contains("已发货") && t.contains("入库"));

        // Registered before the filter opens, because opening it loads the available warehouses.
        server.setResponse("GET /admin/stock/warehouse/listAvailable", ok("[{\"id\":\"7\",\"name\":\"一号仓\"}]"));
        tap(a.findViewById(R.id.ll_right));
        // The filter is the newest fragment. The status picker opens as a further dialog above it,
        // reached through dialogView.
        View filter = top(a);
        tap(filter.findViewById(R.id.rl_statues));
        tap(row((RecyclerView) dialogView().findViewById(R.id.mRecyclerView), 1)); // 已发货
        // This button closes the status picker with row 1 chosen, which must come out as
        // statusArray=1 on confirm.
        tap(dialogView().findViewById(R.id.tv_select_deliveryman));
        tap(filter.findViewById(R.id.tv_confirm));
        assertTrue(lastQuery(), lastQuery().contains("statusArray=1&"));
    }
}
