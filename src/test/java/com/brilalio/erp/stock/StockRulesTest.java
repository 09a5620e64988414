/*
 * Gathers checks on guards rather than happy paths. A refused request must surface the server's
 * own message as a toast. A large print run must ask first. The offline screen must block its
 * actions until a warehouse is picked and records are ticked. Several tests count server requests
 * before an action and compare afterwards, to prove the guard stopped things before any network
 * call.
 */
package com.brilalio.erp.stock;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.StockManagementActivity;
import com.brilalio.erp.activity.datacenter.Activity_OfflineWarehouse;
import com.brilalio.erp.activity.datacenter.Activity_Warehouse_InDetails;
import com.brilalio.erp.litepal.bean.WarehouseProductSpecificationRecord;
import com.brilalio.erp.utils.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Rules and error paths the stock jobs rest on. */
public class StockRulesTest extends StockTestBase {
    @Test
    public void serverRefusalShowsItsMessage() {
        // The summary request fails with status 500 and this message, and the toast must show the
        // message itself.
        server.setResponse("GET /admin/product/warehouseProductSpecification/statWarehouseProductInfo", fail(500, "无权查看库存"));
        open(StockManagementActivity.class);
        idle();
        assertEquals("无权查看库存", ShadowToast.getTextOfLatestToast());
    }

    // printable lines above 100 pieces in all (weighed lines not counted) ask first; cancelling prints nothing
    @Test
    public void moreThan100LabelsAsksFirst() {
        // Permissions and an enabled adapter are set so the print-all tap is not stopped earlier
        // for Bluetooth reasons.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The printable lines total 60 + 40.5 = 100.5, just over 100. The weighed line's 500 is
        // not counted, so the warning here rests on the fractional half piece.
        server.setResponse("GET /admin/product/pasteCodeInStock/getDetails", ok("[{\"purchaseDetailId\":\"1\",\"productName\":\"大米\",\"purchaseNum\":60,\"printableFlag\":true},"
                + "{\"purchaseDetailId\":\"2\",\"productName\":\"面粉\",\"purchaseNum\":40.5,\"printableFlag\":true},{\"purchaseDetailId\":\"3\",\"productName\":\"猪肉\",\"purchaseNum\":500,\"printableFlag\":false}]"));
        Activity a = open(Activity_Warehouse_InDetails.class, new Intent().putExtra("purchaseNo", "CG9"));
        idle();
        int before = server.requests().size();
        tap(a.findViewById(R.id.tv_printAll));
        assertTrue(texts(popup()).contains("非称重商品总和超过100件,是否继续打印"));
        tapText(popup(), "取消");
        // Cancelling must neither send a print request nor start the printer picker.
        assertEquals(before, server.requests().size());
        assertNull(shadowOf(a).getNextStartedActivityForResult());
    }

    @Test
    public void offlineEntryNeedsWarehouseAndTickedRecords() {
        SharePreferenceUtil sp = new SharePreferenceUtil(RuntimeEnvironment.getApplication());
        sp.setCurrentShopId("5");
        clearLocalDb();
        // One record is saved for shop 5 and warehouse 7 before the screen opens, so the list
        // shows it although no warehouse has been picked.
        WarehouseProductSpecificationRecord r = new WarehouseProductSpecificationRecord();
        r.setShopId(5); r.setWarehouseId("7"); r.setWarehouseName("一号仓"); r.setProductName("东北大米"); r.setSpecificationId(88L); r.setWarehouseLocationMaster("A-1-0-0");
        assertTrue(r.save());
        server.setResponse("GET /admin/stock/warehouse/list", ok("[{\"id\":\"7\",\"name\":\"一号仓\"},{\"id\":\"8\",\"name\":\"二号仓\"}]"));
        Activity a = open(Activity_OfflineWarehouse.class);
        idle();
        assertTrue(shown(a).toString(), shown(a).containsAll(List.of("商品：东北大米", "已选0/1")));
        // The reply offers two warehouses. With none picked, both entry (button 2) and download
        // (button 0) are refused.
        tap(a.findViewById(R.id.tv_radio_button2));
        assertEquals("请先选择仓库", ShadowToast.getTextOfLatestToast());
        tap(a.findViewById(R.id.tv_radio_button0));
        assertEquals("请先选择仓库", ShadowToast.getTextOfLatestToast());
        int before = server.requests().size();
        // Upload (button 1) is checked for ticked records and refused before any request is sent.
        tap(a.findViewById(R.id.tv_radio_button1));
        assertEquals("请勾选仓位", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.requests().size());
    }
}
