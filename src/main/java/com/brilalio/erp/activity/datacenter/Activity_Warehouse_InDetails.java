/*
 * Shows the stock-in detail lines of one purchase number, lets the user pick printable lines, and
 * prints one label per returned part on a Bluetooth label printer. initWidget reads purchaseNo and
 * asks the presenter for the detail list, and LiveData observers put that list into the adapter.
 * The print buttons set isPrintAll and then call printLabelData, which sums printable quantities
 * and asks for confirmation above 100 before printLabelDataToDevice checks permission and the
 * printer connection and asks the presenter for the print parts. The print-part observer then
 * calls sendLabel once for each part, and sendLabel builds a label command and sends it to
 * connection slot id. When no printer is connected, isCanPrint leads through the Bluetooth enable
 * dialog and device list to onActivityResult, which builds and opens the connection, while the
 * broadcast receiver reports connection state.
 */
package com.brilalio.erp.activity.datacenter;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.gpsdk.ThreadPool;
import cn.bingoogolapple.qrcode.gpsdk.activity.BluetoothDeviceList;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.datacenter.SelectWareHouseSpecificationsAdapter;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.datacenter.CodeInStockDetailBean;
import com.brilalio.erp.bean.datacenter.WarehousePrintPartBean;
import com.brilalio.erp.databinding.ActivityWarehouseInDetailsBinding;
import com.brilalio.erp.helper.DeviceConnFactoryManager;
import com.brilalio.erp.mvvp.presenter.datacenter.WarehouseInDetailsPresenter;
import com.brilalio.erp.utils.permission.JiaBoPrintPermissionUtils;
import com.brilalio.erp.views.ConfirmWindow;
import com.brilalio.zdkworklib.refreshview.XRefreshView;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.brilalio.zdkworklib.utils.DecimalUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.brilalio.zdkworklib.views.smileyloadingview.SmileyHeaderView;
import com.gprinter.command.EscCommand;
import com.gprinter.command.LabelCommand;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.stream.Collectors;

import org.json.JSONArray;

public class Activity_Warehouse_InDetails extends BaseActivity<WarehouseInDetailsPresenter, ActivityWarehouseInDetailsBinding> {
    /**
     * Holds the detail list, and each item's select flag is the selection that printing reads, so
     * the adapter is the only store of that choice.
     */
    private SelectWareHouseSpecificationsAdapter adapter;
    /**
     * 非称重商品总和超过100件时的确认弹窗
     */
    private ConfirmWindow confirmWindow;
    /**
     * 是否打印全部标签
     */
    private boolean isPrintAll;
    /**
     * Taken from the launching intent's extras and passed to every presenter request. It stays
     * null when the intent has no extras.
     */
    private String purchaseNo;
    /**
     * Filled once by checkPermission with the permissions not yet granted, so only those are
     * requested.
     */
    ArrayList<String> per = new ArrayList<>();
    private String[] permissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH};
    private final static int REQUEST_CODE = 4; //权限
    // 蓝牙
    private ThreadPool threadPool;
    /**
     * Request code for the system enable-Bluetooth dialog, matched in onActivityResult.
     */
    public static final int REQUEST_ENABLE_BT = 2;
    /**
     * Only initBluetooth assigns this, and it only ever sets it to true, so once Bluetooth has
     * been seen on it stays true for the life of the activity.
     */
    private boolean isBluetoothEnabled;
    /**
     * Index into DeviceConnFactoryManager's manager array. It is never reassigned, so every
     * connect, send and close here uses slot 0.
     */
    private int id = 0;

    @Override
    protected int setLayout() {
        return R.layout.activity_warehouse_in_details;
    }

    @Override
    protected WarehouseInDetailsPresenter createPresenter() {
        return new WarehouseInDetailsPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initWidget() {
        getPreviousParameter();
        // A pull-down reloads the list after 500 ms, and the null check skips the request if the
        // binding view is gone by then. Load-more is disabled in initRecyclerView, so onLoadMore
        // only stops the indicators.
        mBinding.swipeRefreshLayout.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                mBinding.swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mBinding.swipeRefreshLayout != null) {
                            mPresenter.getCodeInStockDetailList(purchaseNo);
                        }
                    }
                }, 500);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                loadFinish();
            }
        });
        // The adapter is created before the first list request, so the list observer always has an
        // adapter to fill.
        initRecyclerView();
        checkPermission();
        showLoading();
        mPresenter.getCodeInStockDetailList(purchaseNo);
        mBinding.setMyClick(this);
    }
    /**
     * 获取上个界面传过来的值
     */
    private void getPreviousParameter() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            purchaseNo = bundle.getString("purchaseNo");

        }

    }

    @Override
    protected void initLiveData() {
        // Stops the refresh spinners whenever the presenter reports that loading has finished,
        // whether or not new data arrived.
        mPresenter.getLoadFinishLive().observe(this,
                aBoolean -> loadFinish());
        mPresenter.getCodeInStockDetailListLive().observe(this,
                list -> {
                    adapter.setListData(list);
                });

        // Each returned part becomes one sendLabel call in list order, so the number of labels
        // printed equals the size of this list.
        mPresenter.getCodeInStockDetailPrintPartLive().observe(this, list -> {
            for (WarehousePrintPartBean bean : list) {
                sendLabel(bean);
            }
        });
        // isAgree mirrors the checkbox. selectAllPrint depends on this listener running
        // synchronously inside setChecked.
        mBinding.cbAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isAgree = isChecked;
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }
    private boolean isAgree = false;

    /**
     * Collects every missing permission and requests them all in one dialog.
     */
    private void checkPermission() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {//检查是否有响应的权限
                per.add(permission);
            }
        }
        requestPermission();
    }

    private void requestPermission() {
        // When everything is already granted, no dialog is shown.
        if (per.size() > 0) {
            String[] permissions = new String[per.size()];
            ActivityCompat.requestPermissions(this, per.toArray(permissions), REQUEST_CODE);
        }
    }

    private void loadFinish() {
        if (mBinding.swipeRefreshLayout != null) {
            mBinding.swipeRefreshLayout.stopRefresh();
            mBinding.swipeRefreshLayout.stopLoadMore();
        }
    }

    /**
     * Label coordinates: offsetY is the top of the first text row, and offsetX is the left edge of
     * all text and the base x of the QR code.
     */
    private int offsetY = 16;//Y轴每隔行间距
    private int offsetX = 20; //标签打印X轴偏移


    private void initRecyclerView() {
        adapter = new SelectWareHouseSpecificationsAdapter(mContext);
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setFocusable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(adapter);

        mBinding.swipeRefreshLayout.setCustomHeaderView(new SmileyHeaderView(mContext));
        mBinding.swipeRefreshLayout.setAutoRefresh(false);
        mBinding.swipeRefreshLayout.setPullRefreshEnable(true);
        mBinding.swipeRefreshLayout.setPullLoadEnable(false);
        mBinding.swipeRefreshLayout.setPinnedTime(1000);
        mBinding.swipeRefreshLayout.setAutoLoadMore(false);
        // Tapping rl_status toggles that row's selection. Rows whose printable flag is false
        // (weighed goods) are refused with a toast and stay unselected.
        adapter.setOnItemClickListenter((view, position) -> {
            CodeInStockDetailBean itemData = adapter.getItemData(position);
            boolean isPrintableFlag = itemData.isPrintableFlag();
            switch (view.getId()) {
                case R.id.rl_status:
                    if (!isPrintableFlag) {
                        ToastUtils.show("称重类商品不允许勾选打印贴码");
                        return;
                    }
                    itemData.setSelect(!itemData.isSelect());
                    adapter.notifyItemChanged(position);
                    break;
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.rl_all:
                selectAllPrint();
                break;
            // isPrintAll must be set before printLabelData, because it is read later inside the
            // permission callback, possibly after the confirm dialog.
            case R.id.tv_printAll:
                isPrintAll = true;
                printLabelData();
                break;
            case R.id.tv_printSelect://选中打印
                isPrintAll = false;
                printLabelData();
                break;


        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 全选
     */
    private void selectAllPrint() {
        // setChecked fires the listener that updates isAgree before the next line runs. For
        // example, with isAgree false, setChecked(true) sets isAgree to true, so the loop selects
        // every printable item; the next tap clears all selections.
        mBinding.cbAll.setChecked(!isAgree);
        List<CodeInStockDetailBean> list = adapter.getList();
        if (isAgree) {
            for (CodeInStockDetailBean bean : list) {
                boolean printableFlag = bean.isPrintableFlag();
                if (printableFlag) {
                    bean.setSelect(true);
                }
            }
        } else {
            // Clearing resets every item, including non-printable ones, although those can never
            // become selected.
            for (CodeInStockDetailBean bean : list) {
                bean.setSelect(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Only onSure continues to printing, and cancel just closes the dialog. The window is anchored
     * to ll_root in the centre.
     */
    private void showSumPurchaseConfirmWindow() {
        confirmWindow = new ConfirmWindow(Activity_Warehouse_InDetails.this, null, "非称重商品总和超过100件,是否继续打印", "取消", "确认");
        confirmWindow.showAtLocation((View) findViewById(R.id.ll_root), Gravity.CENTER, 0, 0);
        confirmWindow.setOnButtonClickListener(new ConfirmWindow.OnButtonClickListener() {
            @Override
            public void onCancel(View view) {
                if (confirmWindow != null && confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                }

            }

            @Override
            public void onSure(View view) {
                // Printing starts only if the window was still showing, so a second tap after it
                // has been dismissed does nothing.
                if (confirmWindow != null && confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                    printLabelDataToDevice();
                }
            }
        });
    }

    /**
     * 打印标签到设备
     */
    private void printLabelDataToDevice() {
        // Denial callbacks are empty, so a refused permission silently aborts printing.
        JiaBoPrintPermissionUtils.requirePermission(Activity_Warehouse_InDetails.this, new JiaBoPrintPermissionUtils.OnPermissionListener() {
            @Override
            public void onGranted() {
                // When no printer is connected, nothing is requested, and the user must press
                // print again after connecting.
                if (isCanPrint()) {
                    if (isPrintAll) {
                        // Print-all sends only purchaseNo, so the adapter's selections play no
                        // part in this mode.
                        mPresenter.codeInStockDetailPrintPartAll(purchaseNo);
                    } else {
                        List<CodeInStockDetailBean> list = adapter.getList();
                        JSONArray jsonArray = new JSONArray();
                        if (list != null) {
                            // Collects the purchaseDetailId of each selected row. If none are
                            // selected, an empty array is still sent.
                            for (CodeInStockDetailBean detailBean : list) {
                                if (detailBean.isSelect()) {
                                    jsonArray.put(detailBean.getPurchaseDetailId());
                                }
                            }
                        }
                        mPresenter.codeInStockDetailPrintPart(purchaseNo, jsonArray);
                    }
                }
            }

            @Override
            public void onDenied() {

            }

            @Override
            public void onNotGranted() {

            }
        });
    }

    private void printLabelData() {
        List<CodeInStockDetailBean> list = adapter.getList();
        // The sum covers every printable item, whether or not it is selected, in both print modes.
        List<Double> collect1 = list.stream().filter(CodeInStockDetailBean::isPrintableFlag).map(CodeInStockDetailBean::getPurchaseNum).collect(Collectors.toList());
        double sumPurchaseNum = 0d;
        for (double data : collect1) {
            // Each step adds through DecimalUtil on string forms and parses the result back. For
            // example, 60 and 50.5 give 110.5, which is over 100, so the confirm dialog appears,
            // while a total of exactly 100 prints directly.
            sumPurchaseNum = Double.parseDouble(DecimalUtil.add(String.valueOf(sumPurchaseNum), String.valueOf(data)));
        }
        if (sumPurchaseNum > 100) {
            showSumPurchaseConfirmWindow();
        } else {
            printLabelDataToDevice();
        }

    }

    /**
     * 判断是否可以进行打印
     */
    private boolean isCanPrint() {
        // initBluetooth runs on every print attempt. If Bluetooth is off, it launches the enable
        // dialog, and a successful result there opens the device list from onActivityResult.
        initBluetooth();
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            return true;
        } else {
            ToastUtils.show(getString(R.string.str_cann_printer));
            // Opens the device list directly only when Bluetooth was already on. Either way this
            // returns false, and the print is not retried after connecting.
            if (isBluetoothEnabled) {
                Intent intent = new Intent(this, BluetoothDeviceList.class);
                startActivityForResult(intent, 273);
            }
            return false;
        }
    }

    void sendLabel(WarehousePrintPartBean data) {
        // Builds one 60×40 label with a 1-unit gap, a fixed direction, status response on, tear
        // mode on, and a cleared buffer before any text is drawn.
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(60, 40); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(1); // 设置标签间隙，按照实际尺寸设置，如果为无间隙标签需设置为0
        tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);// 开启带Response的打印，用于连续打印
        tsc.addReference(0, 0);// 设置原点坐标
        tsc.addTear(EscCommand.ENABLE.ON); // 撕纸模式开启
        tsc.addCls();// 清除打印缓冲区
        String productName = data.getProductName();
        int x = 35;
        // x is the line step. With offsetY 16, y starts at 51, the row right after the first name
        // line.
        int y = offsetY + x;
        // Names longer than 30 characters are split after the 20th character onto two rows at y 16
        // and 51, and y then moves to 86 for the specification. Names of 30 characters or fewer
        // print on one row at 16, with the specification at 51.
        if (productName.length() > 30) {
            String str = productName.substring(0, 20);
            String str2 = productName.substring(20);
            // 绘制简体中文
            tsc.addText(offsetX, offsetY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, str);
            tsc.addText(offsetX, y, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, str2);
            y = y + x;
        } else {
            tsc.addText(offsetX, offsetY, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, data.getProductName());
        }
        tsc.addText(offsetX, y, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, data.getSpecificationName());

        // Missing production time or batch prints as an empty value after its caption instead of
        // being left out.
        String produce_time = "";
        String batch = "";

        if (ObjectUtils.isNotEmpty(data.getProduceTime())) {
            produce_time = data.getProduceTime();
        }
        if (ObjectUtils.isNotEmpty(data.getBatch())) {
            batch = data.getBatch();
        }
        // The following rows sit 30, 60 and 90 below the specification row, so a long name pushes
        // all of them down by 35.
        tsc.addText(offsetX, y + 30, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "生产时间: " + produce_time);
        tsc.addText(offsetX, y + 60, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "批次: " + batch + "    保质期: " + data.getQualityGuaranteePeriod() + "天");
        tsc.addText(offsetX, y + 90, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "打印时间: " + data.getPrintTime());
        //打印二维码
        tsc.addQRCode(offsetX + 150, 180, LabelCommand.EEC.LEVEL_M, 6, LabelCommand.ROTATION.ROTATION_0, data.getPasteCode());
        tsc.addPrint(1, 1); // 打印标签
        tsc.addSound(2, 100); // 打印标签后 蜂鸣器响
        Vector<Byte> bytes = tsc.getCommand(); // 获取打印指令
        // If slot id has no manager, the built command is dropped without any message.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(bytes);
    }

    /**
     * Measures the view with no size limits, lays it out at its natural size, and returns its
     * drawing cache as the bitmap.
     */
    public static Bitmap convertViewToBitmap(View v) {
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        v.measure(w, h);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        v.buildDrawingCache();
        Bitmap bmp = v.getDrawingCache();
        return bmp;
    }

    /**
     * Has three outcomes: a toast when there is no adapter, the enable request when Bluetooth is
     * off, or setting isBluetoothEnabled when it is on.
     */
    private void initBluetooth() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            ToastUtils.show("Bluetooth is not supported by the device");
            return;
        }
        // Bluetooth 未开启
        if (!bluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        } else {
            isBluetoothEnabled = true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful enable result goes straight on to device selection, using the same 273 code
        // that isCanPrint uses.
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent(this, BluetoothDeviceList.class);
                startActivityForResult(intent, 273);
            } else {
                ToastUtils.show(R.string.bluetooth_is_not_enabled);
            }
        } else if (requestCode == 273) {//如果是蓝牙连接
            // data is null when the device list closes without a choice, and then no connection is
            // attempted.
            if (data == null) return;
            try {
                // The old port on slot id is closed before a new manager for the same slot is
                // built, so only one port per slot stays open.
                closeport();
                String address = data.getStringExtra("address");
                new DeviceConnFactoryManager.Build()
                        //设置端口号
                        .setId(id)
                        //设置端口连接方式
                        .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                        //设置连接的蓝牙mac地址
                        .setMacAddress(address)
                        .build();
                threadPool = ThreadPool.getInstantiation();
                // openPort runs on the pool thread, not the UI thread. Its progress comes back
                // through the action_connect_state broadcast.
                threadPool.addTask(new Runnable() {
                    @Override
                    public void run() {
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Cancels the reader before closing the port, then clears mPort so the next close or connect
     * sees no open port.
     */
    private void closeport() {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].reader.cancel();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null;
        }
    }

    /**
     * 注册USB及打印机状态广播
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so state updates reach the screen only while
        // it is visible. The receiver acts only on action_connect_state, and every other
        // registered action falls to the default branch.
        IntentFilter filter = new IntentFilter("com.android.example.USB_PERMISSION");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction("action_query_printer_state");
        filter.addAction("action_connect_state");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(receiver);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            switch (action) {
                case "action_connect_state":
                    int state = intent.getIntExtra("state", -1);
                    int deviceId = intent.getIntExtra("id", -1);
                    // 144: 断开, 288: 连接中, 576: 连接失败, 1152: 已连接
                    switch (state) {
                        // A disconnect is shown only for this screen's slot. Connected and failed
                        // messages are shown for any device id.
                        case DeviceConnFactoryManager.CONN_STATE_DISCONNECT:
                            if (id == deviceId) {
                                ToastUtils.show(getString(R.string.str_conn_state_disconnect));
                                hideLoading();
                            }
                            break;
                        case DeviceConnFactoryManager.CONN_STATE_CONNECTED:
                            ToastUtils.show(getString(R.string.str_conn_state_connected));
                            hideLoading();
                            break;
                        // The loading view shown while connecting is hidden by the connected,
                        // failed or matching disconnect branch.
                        case DeviceConnFactoryManager.CONN_STATE_CONNECTING:
                            showLoading();
                            break;
                        case DeviceConnFactoryManager.CONN_STATE_FAILED:
                            ToastUtils.show(getString(R.string.str_conn_state_disconnect));
                            hideLoading();
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    };


}
