// Stand-in for the map SDK's marker icon, written from the app's calls; keeps the view it was made from.
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptor {
    public final View view;

    BitmapDescriptor(View view) { this.view = view; }
}
