/*
 * Tests the map test screen. After its location client receives one fix, the map holds a single
 * overlay and a center at one fixed position, with zoom 18 and the my-location layer off.
 */
package com.brilalio.erp.common;

import com.brilalio.erp.ErpTestBase;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.Activity_BaiduTest;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.*;

/** The map test screen, reached only through the manifest, on the map and location stand-ins. */
public class MapTestScreenTest extends ErpTestBase {

    @Test
    public void firstFixLocksMapOnTheMarker() {
        Activity_BaiduTest a = open(Activity_BaiduTest.class);
        BDLocation fix = new BDLocation();
        fix.setLatitude(30.5);
        fix.setLongitude(114.3);
        fix.setRadius(20);
        ((LocationClient) ReflectionHelpers.getField(a, "mLocClient")).setLocation(fix);
        BaiduMap map = ((MapView) a.findViewById(R.id.extract_order_mapview)).getMap();
        assertEquals(1, map.getOverlays().size());
        // The asserted position is not the fix's 30.5, 114.3, so the marker does not follow the
        // reported coordinates.
        assertEquals("19.996585,110.318235", map.getOverlays().get(0).getPosition().toString());
        assertEquals("19.996585,110.318235", map.getMapStatus().target.toString());
        assertEquals(18f, map.getMapStatus().zoom, 0f);
        assertFalse(map.isMyLocationEnabled());
    }
}
