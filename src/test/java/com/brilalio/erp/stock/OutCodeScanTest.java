/*
 * Covers the out-code side for one delivery line. The details screen pages the line's products
 * using the extras built by line(). The scan screen posts each decoded code with the same line and
 * date range, then shows the matched product. Both tests open their screens from that one intent,
 * so the extras' names and types are what the screens must read.
 */
package com.brilalio.erp.stock;

import android.app.Activity;
import android.content.Intent;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.datacenter.Activity_Warehouse_OutDetails;
import com.brilalio.erp.activity.datacenter.Activity_Warehouse_Scan;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class OutCodeScanTest extends StockTestBase {
    /**
     * lineId is put in as an int, so readers must use getIntExtra; the title and the two dates are
     * strings.
     */
    static Intent line() {
        return new Intent().putExtra("lineId", 3).putExtra("titleName", "东线-线路订单")
                .putExtra("assignStartTime", "2024-05-01").putExtra("assignEndTime", "2024-05-02");
    }

    // a line's out-code products with scanned / ordered counts; the scan button opens the scanner with the line
    @Test
    public void lineProductsThenScan() {
        server.setResponse("GET /admin/order/pasteCodeOutStock/pages", "{\"code\":100,\"records\":[{\"productName\":\"大米\",\"specificationName\":\"5kg\",\"unit\":\"袋\",\"scanNum\":1,\"purchasedNum\":4}],\"total\":\"1\"}");
        Activity a = open(Activity_Warehouse_OutDetails.class, line());
        idle();
        String q = lastQuery();
        // The check fixes the parameter order: range, then line, then page=1. Reordering the
        // request's parameters fails it.
        assertTrue(q, q.contains("assignStartTime=2024-05-01&assignEndTime=2024-05-02&lineId=3&page=1"));
        // Scanned and ordered counts show as separate texts, 1 and /4, while spec and unit are
        // joined with a slash.
        assertTrue(shown(a).toString(), shown(a).containsAll(List.of("东线-线路订单", "大米", "5kg/袋", "1", "/4")));
        // The permissions are granted up front so the scan tap is not held back by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        tap(a.findViewById(R.id.tv_scan));
        Intent next = nextStarted(a);
        assertEquals(Activity_Warehouse_Scan.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("lineId", 0));
    }

    // the camera decodes a pasted code; the matched product is shown
    @Test
    public void scannedCodeShowsProduct() {
        server.setResponse("POST /admin/order/pasteCodeOutStock/scanPasteCode", ok("{\"productName\":\"大米\",\"specificationName\":\"5kg\",\"unit\":\"袋\",\"num\":\"2\"}"));
        Activity a = open(Activity_Warehouse_Scan.class, line());
        // The code goes in through the view as if decoded, and scan must accept it before the
        // request is checked.
        assertTrue(((ZXingView) a.findViewById(R.id.zxingview)).scan("PC-0001"));
        idle();
        String body = server.requests().get(0).body;
        // The line id reaches the JSON body as the string "3", although it was put in as an int
        // extra.
        assertTrue(body, body.contains("\"pasteCode\":\"PC-0001\"") && body.contains("\"lineId\":\"3\"") && body.contains("\"assignStartTime\":\"2024-05-01\""));
        assertTrue(shown(a).toString(), shown(a).containsAll(List.of("商品：大米", "规格：5kg", "单位：袋", "数量：2")));
    }
}
