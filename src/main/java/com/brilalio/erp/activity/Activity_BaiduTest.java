/*
 * Shows a Baidu map screen that listens for location fixes and, on the first fix, centers the map
 * on a fixed point, places a custom marker there and locks the map's gestures. initWidget builds
 * the marker bitmap and then calls initMapView, which hides the child view at index 1 and the zoom
 * buttons, and starts a LocationClient that calls back into the inner listener. The listener
 * writes each fix into the map's location data. Only on the first fix does it also call UpDate.
 * onDestroy unregisters the listener and stops the client.
 */
package com.brilalio.erp.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ZoomControls;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.mvvp.presenter.AfterSalePresenter;

public class Activity_BaiduTest extends BaseActivity {
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    /**
     * Cleared on the first fix, so later callbacks only refresh location data and never move the
     * camera or add markers again.
     */
    private boolean isFirstLoc = true;
    private double mCurrentLat;
    private double mCurrentLon;
    /**
     * Passed as the direction of every location data object; no shown code assigns it, so it keeps
     * its default of 0.
     */
    private int mCurrentDirection;
    private float mCurrentAccracy;
    private LocationClient mLocClient;
    private MyLocationData locData;
    /**
     * Created with the activity, so initMapView registers and onDestroy unregisters the same
     * instance.
     */
    private MyLocationListenner myListener = new MyLocationListenner();
    private BitmapDescriptor bdA;

    @Override
    protected AfterSalePresenter createPresenter() {
        return new AfterSalePresenter();
    }

    @Override
    protected void initWidget() {
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        View markerView =inflater.inflate(R.layout.text_up_img_down, null);
        // Must be built before initMapView starts location updates, because UpDate uses it as the
        // marker icon.
        bdA = BitmapDescriptorFactory.fromView(markerView);
        initMapView();
    }

    private void initMapView() {
        mMapView =(MapView) findViewById(R.id.extract_order_mapview);
        mBaiduMap = mMapView.getMap();
        //根据getChildAt(1)获取到地图的logo  因为CHildAt从0计数
        View child = mMapView.getChildAt(1);
        //判断是否为logo
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            //根据需求进行处理(不显示就是child.setVisibility(View.INVISIBLE);)
            child.setVisibility(View.INVISIBLE);
        }
        mMapView.showZoomControls(false);// 隐藏缩放按钮
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        //*******************定位代码块**************************************
        mLocClient = new LocationClient(this);
        // The listener is registered before start() so it is in place when the first fix is
        // delivered.
        mLocClient.registerLocationListener(myListener);

        LocationClientOption oldOption = new LocationClientOption();
        oldOption.setOpenGps(true); // 打开gps
        oldOption.setCoorType("bd09ll"); // 设置坐标类型
        // A 1000 ms scan span asks for a fix about once a second, and each one arrives in
        // onReceiveLocation.
        oldOption.setScanSpan(1000);
        mLocClient.setLocOption(oldOption);
        mLocClient.start();
        //*******************定位代码块**************************************
    }
    /**
     * Sets location data with a fixed accuracy of 188 at latitude a and longitude b, adds a
     * draggable marker with bdA at zIndex 9, animates to that point at zoom 18 and turns off map
     * gestures; each call adds another overlay and never removes earlier ones.
     */
    public void UpDate(double a,double b){
        locData = new MyLocationData.Builder()
                .accuracy(188)
                .direction(mCurrentDirection).latitude(a)
                .longitude(b).build();
        mBaiduMap.setMyLocationData(locData);
        LatLng cenpt = new LatLng(a,b);
        MarkerOptions options = new MarkerOptions().position(cenpt).icon(bdA).zIndex(9).draggable(true);
        mBaiduMap.addOverlay(options);
        //定义地图状态
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(cenpt).zoom(18);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        uiSettings.setAllGesturesEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);
        uiSettings.setZoomGesturesEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
    }
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null) {
                return;
            }
            mBaiduMap.setMyLocationEnabled(false);
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            mCurrentAccracy = location.getRadius();
            locData = new MyLocationData.Builder().accuracy(location.getRadius())
                    .direction(mCurrentDirection).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            // On the first fix the camera is animated to the device position at zoom 18, and
            // UpDate immediately re-targets it to its own coordinates.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng cenpt = new LatLng(location.getLatitude(), location.getLongitude());
                //定义地图状态
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(cenpt).zoom(18);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                // With these arguments the marker and camera end up at latitude 19.996585 and
                // longitude 110.318235, whatever the device position was.
                UpDate(19.996585,110.318235);
            }
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }
    @Override
    protected void initData() {
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_test_baidu;
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initMapView created the client.
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
        }
        super.onDestroy();
    }

    
}
