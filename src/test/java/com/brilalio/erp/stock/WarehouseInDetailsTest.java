/*
 * Runs one purchase's paste-code details screen through a label print, using Robolectric's
 * Bluetooth shadows. The weighed line is refused and the printable line is ticked. The first print
 * tap asks for a printer, and once it is connected the second tap posts the selected detail ids
 * and writes the returned label to the socket. The written bytes are read back from the shadow
 * socket as GBK and compared with the expected printer commands.
 */
package com.brilalio.erp.stock;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.datacenter.Activity_Warehouse_InDetails;
import com.brilalio.erp.helper.DeviceConnFactoryManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.List;

import cn.bingoogolapple.qrcode.gpsdk.activity.BluetoothDeviceList;

import static org.junit.Assert.*;
import static org.robolectric.util.ReflectionHelpers.getField;
import static org.robolectric.Shadows.shadowOf;

public class WarehouseInDetailsTest extends StockTestBase {
    // pick a printable line (a weighed one is refused), connect the printer, print the selected line's label
    @Test
    public void printSelectedLabelToBluetoothPrinter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        server.setResponse("GET /admin/product/pasteCodeInStock/getDetails", ok("[{\"purchaseDetailId\":\"501\",\"productName\":\"大米\",\"specificationName\":\"5kg\",\"specificationUnit\":\"袋\",\"purchaseNum\":2,\"printableFlag\":true},"
                + "{\"purchaseDetailId\":\"502\",\"productName\":\"猪肉\",\"specificationName\":\"散称\",\"specificationUnit\":\"斤\",\"purchaseNum\":300,\"printableFlag\":false}]"));
        server.setResponse("POST /admin/product/pasteCodeInStock/printPart", ok("[{\"productName\":\"大米\",\"specificationName\":\"5kg/袋\",\"printTime\":\"2024-05-03\",\"pasteCode\":\"PC-0001\",\"qualityGuaranteePeriod\":180,\"batch\":\"B7\",\"produceTime\":\"2024-04-01\"}]"));
        Activity a = open(Activity_Warehouse_InDetails.class, new Intent().putExtra("purchaseNo", "CG001"));
        idle();
        assertTrue(shown(a).containsAll(List.of("大米", "5kg", "袋", "2", "猪肉")));
        assertTrue(lastQuery().contains("id=CG001"));
        // Row 1 has printableFlag false, so the tap only shows a toast and leaves it unticked.
        tap(row(a, R.id.recycler_view, 1).findViewById(R.id.rl_status));
        assertEquals("称重类商品不允许勾选打印贴码", ShadowToast.getTextOfLatestToast());
        tap(row(a, R.id.recycler_view, 0).findViewById(R.id.rl_status));

        // With no printer connected yet, this tap starts the device picker for a result instead of
        // printing.
        tap(a.findViewById(R.id.tv_printSelect));
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothDeviceList.class.getName(), pick.getComponent().getClassName());
        // The returned address starts the connection. The loop waits up to two seconds (200 × 10
        // ms) for slot 0 of the connection managers.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("address", "00:11:22:33:44:55"));
        DeviceConnFactoryManager printer = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
        for (int i = 0; i < 200 && !printer.getConnState(); i++) Thread.sleep(10);
        assertTrue(printer.getConnState());

        // The same button now prints, and the body must list only the ticked detail 501.
        tap(a.findViewById(R.id.tv_printSelect));
        String body = last().body;
        assertTrue(body, body.contains("\"purchaseId\":\"CG001\"") && body.contains("\"purchaseDetailIds\":[\"501\"]"));
        // The private socket field of mPort is read by reflection to reach the shadow socket's
        // sink, which holds everything written to it.
        InputStream sink = ((ShadowBluetoothSocket) Shadow.extract((BluetoothSocket) getField(printer.mPort, "socket"))).getOutputStreamSink();
        // available() is taken as the whole output, so the label must be fully written before this
        // read.
        byte[] got = new byte[sink.available()];
        sink.read(got);
        // Decoded as GBK, the charset the text assertions expect the label bytes to be in.
        String label = new String(got, Charset.forName("GBK"));
        // The label is 60 by 40 mm. The name and spec lines sit 35 apart (y 16 and 51), and the
        // returned pasteCode becomes the QR payload, followed by a single PRINT.
        assertTrue(label, label.startsWith("SIZE 60 mm,40 mm\r\n")
                && label.contains("TEXT 20,16,\"TSS24.BF2\",0,1,1,\"大米\"\r\nTEXT 20,51,\"TSS24.BF2\",0,1,1,\"5kg/袋\"\r\n")
                && label.contains("\"生产时间: 2024-04-01\"") && label.contains("\"批次: B7    保质期: 180天\"")
                && label.contains("QRCODE 170,180,M,6,A,0,\"PC-0001\"\r\nPRINT 1,1\r\n"));
        // The managers array is shared static state, so the port is closed so as not to carry this
        // connection into later tests.
        printer.closePort();
    }
}
