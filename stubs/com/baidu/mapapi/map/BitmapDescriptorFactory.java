// Stand-in for the map SDK's icon factory, written from the app's calls.
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromView(View view) { return new BitmapDescriptor(view); }
}
