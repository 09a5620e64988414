/*
 * Scans codes with the camera and shows the product, specification, unit and quantity the
 * presenter returns for each scan. It reads the same line id, title and time range extras as the
 * details screen and sends them with each scanned text to the presenter. The result arrives
 * through the presenter's LiveData and fills the result panel, and the camera runs only between
 * onStart and onStop.
 */
package com.brilalio.erp.activity.datacenter;

import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.databinding.ActivityWarehouseScanBinding;
import com.brilalio.erp.mvvp.presenter.datacenter.WarehouseScanPresenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class Activity_Warehouse_Scan extends BaseActivity<WarehouseScanPresenter, ActivityWarehouseScanBinding> implements QRCodeView.Delegate {

    private int lineId;
    private String titleName;
    private String assignStartTime;
    private String assignEndTime;

    @Override
    protected WarehouseScanPresenter createPresenter() {
        return new WarehouseScanPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_warehouse_scan;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initWidget() {
        getPreviousParameter();
        // The scanner view reports scan results and camera events to this activity through the
        // Delegate callbacks below.
        mBinding.zxingview.setDelegate(this);
        mBinding.title.setText(titleName);

        mBinding.setMyClick(this);
    }

    private void getPreviousParameter(){
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            lineId = extras.getInt("lineId");
            titleName = extras.getString("titleName");
            assignStartTime = extras.getString("assignStartTime");
            assignEndTime = extras.getString("assignEndTime");
        }
    }

    @Override
    protected void initLiveData() {
        // Each result makes the result panel visible and overwrites all four labels, so the panel
        // shows only the latest scan.
        mPresenter.getScanPasteCodeLive().observe(this, warehouseScanBeans -> {
            mBinding.rlScanResult.setVisibility(View.VISIBLE);
            mBinding.tvName.setText("商品："+warehouseScanBeans.getProductName());
            mBinding.tvSpecificationName.setText("规格："+warehouseScanBeans.getSpecificationName());
            mBinding.tvUnit.setText("单位："+warehouseScanBeans.getUnit());
            mBinding.tvNum.setText("数量："+warehouseScanBeans.getNum());
        });
    }

    @Override
    protected void onStart() {
        // The camera is started each time the screen becomes visible and stopped in onStop, so it
        // runs only while the screen is in the foreground.
        super.onStart();
        mBinding.zxingview.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        mBinding.zxingview.startSpotAndShowRect(); // 显示扫描框，并开始识别
    }

    @Override
    protected void onStop() {
        mBinding.zxingview.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the scanner view before the superclass teardown.
        mBinding.zxingview.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 ms as feedback for a successful read.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        // The raw scanned text is sent with the time range and line id. Recognition restarts right
        // afterwards, without waiting for the presenter's answer, so scanning continues.
        mPresenter.scanPasteCode(assignStartTime,assignEndTime,lineId,result);
        mBinding.zxingview.startSpot(); // 开始识别
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.ll_left:
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }
}
