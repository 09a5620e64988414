/*
 * Keeps five item arrays beside five wheels: setItems stores each array, hides the columns given
 * null and gives each shown wheel an adapter that reads the items' display text. When a button is
 * pressed, call looks up the item under each wheel's current index. It passes the five items, cast
 * to the column types, to the caller's callback, whose result decides whether the dialog stays
 * open.
 */
package com.brilalio.zdkworklib.wheel.dialog;

import android.content.Context;
import android.view.View;

import com.brilalio.zdkworklib.wheel.base.WheelItem;
import com.uni.dateselectdialog.wheelView.WheelAdapter;

/** Wheel dialog with up to five columns of items; the buttons hand back the item picked in each shown column. */
public class ColumnWheelDialog<T0 extends WheelItem, T1 extends WheelItem, T2 extends WheelItem, T3 extends WheelItem, T4 extends WheelItem> extends BaseWheelDialog {

    /**
     * The arrays as given to setItems, read again at click time, so what is handed back always
     * matches what the adapters show.
     */
    private final WheelItem[][] items = new WheelItem[5][];

    /** Gets the picked item of each column (null for a column without items); return true to keep the dialog open. */
    public interface OnClickCallBack<T0, T1, T2, T3, T4> {
        boolean callBack(View v, T0 item0, T1 item1, T2 item2, T3 item3, T4 item4);
    }

    public ColumnWheelDialog(Context context) {
        super(context, 5);
    }

    public void setTitle(CharSequence title, int color) {
        setTitle(title);
        titleView.setTextColor(color);
    }

    public void setCancelButton(CharSequence text, int color, OnClickCallBack<T0, T1, T2, T3, T4> callBack) {
        // A null callback keeps the plain close behaviour of setButton.
        setButton(cancelView, text, color, callBack == null ? null : v -> call(callBack, v));
    }

    public void setOKButton(CharSequence text, int color, OnClickCallBack<T0, T1, T2, T3, T4> callBack) {
        setButton(okView, text, color, callBack == null ? null : v -> call(callBack, v));
    }

    /** Items of each column; a null array hides that column. */
    public void setItems(T0[] items0, T1[] items1, T2[] items2, T3[] items3, T4[] items4) {
        WheelItem[][] all = {items0, items1, items2, items3, items4};
        for (int i = 0; i < 5; i++) {
            WheelItem[] col = all[i];
            items[i] = col;
            wheels[i].setVisibility(col == null ? View.GONE : View.VISIBLE);
            wheels[i].setAdapter(col == null ? null : new WheelAdapter() {
                @Override
                public int getItemsCount() {
                    return col.length;
                }

                @Override
                public String getItem(int index) {
                    return col[index].getShowText();
                }
            });
        }
    }

    /** Index to select in each column. */
    public void setSelected(int index0, int index1, int index2, int index3, int index4) {
        int[] idx = {index0, index1, index2, index3, index4};
        // Each wheel clamps the index to its item count and ignores it when the column has no
        // adapter.
        for (int i = 0; i < 5; i++) wheels[i].setCurrentItem(idx[i]);
    }

    private WheelItem picked(int i) {
        WheelItem[] col = items[i];
        // An empty array also yields null, since the wheel has no item to index.
        return col == null || col.length == 0 ? null : col[wheels[i].getCurrentItem()];
    }

    @SuppressWarnings("unchecked")
    private boolean call(OnClickCallBack<T0, T1, T2, T3, T4> cb, View v) {
        return cb.callBack(v, (T0) picked(0), (T1) picked(1), (T2) picked(2), (T3) picked(3), (T4) picked(4));
    }
}
