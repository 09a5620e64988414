package com.brilalio.erp.helper;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.brilalio.erp.R;
import com.brilalio.erp.base.ThreadPool;
import com.brilalio.zdkworklib.toast.ToastUtils;

import cn.bingoogolapple.qrcode.gpsdk.activity.BluetoothDeviceList;

/**
 * Bluetooth receipt printing for the audit screens: checks a slot is connected, otherwise asks to
 * turn Bluetooth on (request 274) or to pick a printer (request 273); connects and disconnects.
 */
public class JiaBoPrintHelper {
    public static final int REQUEST_ENABLE_BT = 274;
    public static final int REQUEST_CONNECT_DEVICE = 273;

    /** True when slot id is connected; otherwise starts the connect flow and returns false. */
    @SuppressWarnings("MissingPermission")
    public static boolean isCanPrint(Activity activity, int id) {
        DeviceConnFactoryManager manager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id];
        if (manager != null && manager.getConnState()) return true;
        ToastUtils.show(activity.getString(R.string.str_cann_printer));
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            ToastUtils.show(R.string.bluetooth_is_not_enabled);
        } else if (!adapter.isEnabled()) {
            activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
        } else {
            activity.startActivityForResult(new Intent(activity, BluetoothDeviceList.class), REQUEST_CONNECT_DEVICE);
        }
        return false;
    }

    /** Closes slot id's connection, if any. */
    public static void closeport(int id) {
        DeviceConnFactoryManager manager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id];
        if (manager != null && manager.mPort != null) manager.closePort();
    }

    /** Sets slot id up for the printer at address and connects to it in the background. */
    public static void connectBluetoothCallback(int id, String address) {
        new DeviceConnFactoryManager.Build()
                .setId(id)
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                .setMacAddress(address)
                .build();
        ThreadPool.runThread(() -> DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort());
    }

    /** Disconnects slot id; without a connection says so. */
    public static void btnDisConn(Activity activity, int id) {
        DeviceConnFactoryManager manager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id];
        if (manager == null || !manager.getConnState()) {
            ToastUtils.show(activity.getString(R.string.str_cann_printer));
            return;
        }
        manager.closePort();
    }
}
