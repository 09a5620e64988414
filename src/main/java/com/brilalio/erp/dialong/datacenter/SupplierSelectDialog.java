/*
 * Shows a one-column wheel dialog for picking a supplier from WheelItems. setItems puts each
 * item's show text on the wheel. The OK and cancel setters wrap the caller's callback so that it
 * receives the item at the wheel's current position.
 */
package com.brilalio.erp.dialong.datacenter;

import android.content.Context;
import android.view.View;

import com.brilalio.zdkworklib.wheel.base.WheelItem;
import com.brilalio.zdkworklib.wheel.dialog.BaseWheelDialog;
import com.uni.dateselectdialog.wheelView.WheelAdapter;

/** One-column wheel at the bottom of the screen for picking a supplier; OK hands back the item on the wheel. */
public class SupplierSelectDialog extends BaseWheelDialog {
    /**
     * Starts empty, so picked() returns null until setItems is called.
     */
    private WheelItem[] items = new WheelItem[0];

    /** Gets the picked item (null when there are none); return true to keep the dialog open. */
    public interface OnClickCallBack {
        boolean callBack(View v, WheelItem item);
    }

    public SupplierSelectDialog(Context context) {
        super(context, 1);
    }

    public void setTitle(CharSequence title, int color) {
        setTitle(title);
        titleView.setTextColor(color);
    }

    public void setCancelButton(CharSequence text, int color, OnClickCallBack callBack) {
        // A null callback is passed to setButton as null; otherwise the wheel item is looked up at
        // tap time.
        setButton(cancelView, text, color, callBack == null ? null : v -> callBack.callBack(v, picked()));
    }

    public void setOKButton(CharSequence text, int color, OnClickCallBack callBack) {
        setButton(okView, text, color, callBack == null ? null : v -> callBack.callBack(v, picked()));
    }

    public void setItems(WheelItem[] items) {
        this.items = items;
        // The adapter reads the array passed in, which is the same array now stored in the field.
        wheels[0].setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return items.length;
            }

            @Override
            public String getItem(int index) {
                return items[index].getShowText();
            }
        });
    }

    private WheelItem picked() {
        // The wheel's current index is used directly as a position in items.
        return items.length == 0 ? null : items[wheels[0].getCurrentItem()];
    }
}
