/*
 * Indices run from 0 to getItemsCount() minus one, and WheelView asks for each item's text by
 * index.
 */
package com.uni.dateselectdialog.wheelView;

/** Items shown by a WheelView. */
public interface WheelAdapter {
    int getItemsCount();

    String getItem(int index);
}
