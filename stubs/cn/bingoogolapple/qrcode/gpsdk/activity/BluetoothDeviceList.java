// Stand-in for the printer SDK's device picker, written from the app's calls: lists the bonded Bluetooth devices and returns the chosen one's MAC in extra "address".
package cn.bingoogolapple.qrcode.gpsdk.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BluetoothDeviceList extends Activity {
    public static final String EXTRA_DEVICE_ADDRESS = "address";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择蓝牙设备");
        List<String> names = new ArrayList<>();
        List<String> addresses = new ArrayList<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            if (adapter != null) for (BluetoothDevice d : adapter.getBondedDevices()) {
                names.add(d.getName() + "\n" + d.getAddress());
                addresses.add(d.getAddress());
            }
        } catch (SecurityException ignored) {
        }
        ListView list = new ListView(this);
        TextView empty = new TextView(this);
        empty.setText("没有已配对的设备");
        list.setEmptyView(empty);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_DEVICE_ADDRESS, addresses.get(position)));
            finish();
        });
        FrameLayout root = new FrameLayout(this);
        root.addView(list);
        root.addView(empty);
        setContentView(root);
    }
}
