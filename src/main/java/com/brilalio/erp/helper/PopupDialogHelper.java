/*
 * Opens a list popup anchored to isPop_view, sized by width_or_hight, showing at most size rows,
 * with rows loaded through the listener.
 */
package com.brilalio.erp.helper;

import android.app.Activity;
import android.view.View;

import com.brilalio.zdkworklib.poplist.MyTdataListener;
import com.brilalio.zdkworklib.poplist.views.MyPopuWindowView;

public class PopupDialogHelper {
    public static void showPopuWindow(Activity context, int resource, int width_or_hight, int size, View isPop_view, MyTdataListener listener) {
        MyPopuWindowView popuWindowView = new MyPopuWindowView(context, width_or_hight);
        popuWindowView.setMaxLines(size);
        popuWindowView.initPupoData(listener);
        popuWindowView.showing(isPop_view);
    }
}
