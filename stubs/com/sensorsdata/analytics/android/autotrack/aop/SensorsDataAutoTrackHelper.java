// Stand-in for the analytics SDK's click/dialog tracking hooks, written from the app's calls; records nothing.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {}
    public static void trackDialog(DialogInterface dialog, int which) {}
    public static void trackListView(android.widget.AdapterView<?> parent, View view, int position) {}
    public static void trackMenuItem(Object target, MenuItem item) {}
    public static void trackRadioGroup(android.widget.RadioGroup group, int checkedId) {}
    public static void trackTabLayoutSelected(Object target, Object tab) {}
}
