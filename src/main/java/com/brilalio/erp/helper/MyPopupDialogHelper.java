/*
 * Builds the app's list popups and single-column wheel pickers. The two popup methods differ only
 * in whether the layout resource reaches MyPopuWindowView. createColDialog shows a
 * ColumnWheelDialog, fills its first column from a string list, selects an index, and turns an OK
 * tap into one string and a position. The two showColumnWheelDialog overloads then apply the
 * shared style: show count, colours, text sizes and spacing. The first overload keeps one static
 * dialog per owning Activity and only re-shows it on repeat calls. The second always builds a
 * fresh one.
 */
package com.brilalio.erp.helper;

import android.app.Activity;
import android.view.View;

import com.brilalio.erp.R;
import com.brilalio.zdkworklib.poplist.MyTdataListener;
import com.brilalio.zdkworklib.poplist.views.MyPopuWindowView;
import com.brilalio.zdkworklib.wheel.base.WheelItem;
import com.brilalio.zdkworklib.wheel.dialog.ColumnWheelDialog;

import java.lang.ref.WeakReference;
import java.util.List;

public class MyPopupDialogHelper {
    /**
     * Creates the popup at the given width or height, caps visible rows at size, loads rows
     * through the listener, then anchors it to isPop_view.
     */
    public static void showPopuWindow(Activity context, int resource, int width_or_hight, int size, View isPop_view, MyTdataListener listener) {
        MyPopuWindowView popuWindowView = new MyPopuWindowView(context, width_or_hight);
        popuWindowView.setMaxLines(size);
        popuWindowView.initPupoData(listener);
        popuWindowView.showing(isPop_view);
    }

    /**
     * Same sequence as showPopuWindow, except that resource goes to the three-argument
     * MyPopuWindowView constructor.
     */
    public static void showPopuWindowByLayoutItemId(Activity context, int resource, int width_or_hight, int size, View isPop_view, MyTdataListener listener) {
        MyPopuWindowView popuWindowView = new MyPopuWindowView(context, width_or_hight, resource);
        popuWindowView.setMaxLines(size);
        popuWindowView.initPupoData(listener);
        popuWindowView.showing(isPop_view);
    }

    /**
     * Callback for the OK button: result is the chosen item's text and position is its index in
     * the list passed in.
     */
    public interface ColumnWheelDialogSetListener {
        public void OKButton(String result, int position);
    }

    /**
     * Shared by every caller. Once it is set, later calls to the first showColumnWheelDialog from
     * the same Activity only show it again and ignore the new list, index, title and listener.
     */
    public static ColumnWheelDialog columnWheelDialog;
    /**
     * Held weakly so the cached dialog does not keep its Activity alive. Once that Activity is
     * collected, get() returns null, which no longer matches, so the next call rebuilds the
     * dialog.
     */
    private static WeakReference<Activity> columnWheelDialogOwner;

    public static void showColumnWheelDialog(Activity mContext, List<String> list, int selectCityIdIndex, String questionTitle,
                                             ColumnWheelDialogSetListener columnWheelDialogSetListener) {
        // Rebuilds when nothing is cached or when the call comes from an Activity other than the
        // one that built the dialog.
        if (columnWheelDialog == null || columnWheelDialogOwner == null || columnWheelDialogOwner.get() != mContext) {
            columnWheelDialog = createColDialog(mContext, list, selectCityIdIndex, questionTitle, columnWheelDialogSetListener);
            columnWheelDialogOwner = new WeakReference<>(mContext);

            // A list of 12 entries shows 10 rows. A list of 8, or of exactly 10, shows 5.
            if (list.size() > 10) {
                columnWheelDialog.setShowCount(10);
            } else {
                columnWheelDialog.setShowCount(5);
            }
            columnWheelDialog.setTextColor(mContext.getResources().getColor(R.color.gary), mContext.getResources().getColor(R.color.black));
            columnWheelDialog.setMaskLineColor(mContext.getResources().getColor(R.color.gary));
            int textSizeNormal = mContext.getResources().getDimensionPixelSize(R.dimen.sp_14);
            int textSizeSelected = mContext.getResources().getDimensionPixelSize(R.dimen.sp_18);
            columnWheelDialog.setTextSize(textSizeNormal, textSizeSelected);
            // getDimension returns fractional pixels, and the cast truncates them, for example
            // 32.5 to 32.
            int ItemVerticalSpace = (int) mContext.getResources().getDimension(R.dimen.dp_32);
            int MaskLineMargin = (int) mContext.getResources().getDimension(R.dimen.dp_16);
            columnWheelDialog.setItemVerticalSpace(ItemVerticalSpace);
            columnWheelDialog.setMaskLineMargin(MaskLineMargin);
        } else {
            // Only reached when the cached dialog belongs to this same Activity.
            columnWheelDialog.show();
        }
    }

    /**
     * Always creates a new dialog with the first entry selected, styled exactly as the first
     * overload does.
     */
    public static void showColumnWheelDialog(ColumnWheelDialog columnWheelDialog, Activity mContext, List<String> list, String questionTitle,
                                             ColumnWheelDialogSetListener columnWheelDialogSetListener) {
        columnWheelDialog = createColDialog(mContext, list, 0, questionTitle, columnWheelDialogSetListener);

        if (list.size() > 10) {
            columnWheelDialog.setShowCount(10);
        } else {
            columnWheelDialog.setShowCount(5);
        }
        columnWheelDialog.setTextColor(mContext.getResources().getColor(R.color.gary), mContext.getResources().getColor(R.color.black));
        columnWheelDialog.setMaskLineColor(mContext.getResources().getColor(R.color.gary));
        int textSizeNormal = mContext.getResources().getDimensionPixelSize(R.dimen.sp_14);
        int textSizeSelected = mContext.getResources().getDimensionPixelSize(R.dimen.sp_18);
        columnWheelDialog.setTextSize(textSizeNormal, textSizeSelected);
        int ItemVerticalSpace = (int) mContext.getResources().getDimension(R.dimen.dp_32);
        int MaskLineMargin = (int) mContext.getResources().getDimension(R.dimen.dp_16);
        columnWheelDialog.setItemVerticalSpace(ItemVerticalSpace);
        columnWheelDialog.setMaskLineMargin(MaskLineMargin);
    }

    public static ColumnWheelDialog createColDialog(Activity mContext, List<String> list, int index, String questionTitle,
                                                    ColumnWheelDialogSetListener columnWheelDialogSetListener) {
        // The dialog is shown before it is configured, so every later setter changes a dialog that
        // is already visible.
        ColumnWheelDialog leftColDialog = new ColumnWheelDialog<>(mContext);
        leftColDialog.show();
        leftColDialog.setTitle("选择" + questionTitle, mContext.getResources().getColor(R.color.black));
        leftColDialog.setCancelButton("取消", mContext.getResources().getColor(R.color.red), null);
        leftColDialog.setOKButton("确定", mContext.getResources().getColor(R.color.blue), (ColumnWheelDialog.OnClickCallBack<WheelItem, WheelItem, WheelItem, WheelItem, WheelItem>) (view, item, item1, item2, item3, item4) -> {
            // Each non-null column adds its text plus a newline, and the newlines are stripped
            // before the listener is called. With only the first column filled, an item "A" gives
            // "A\n" and then "A".
            String text = "";
            if (item != null)
                text = item.getShowText() + "\n";
            if (item1 != null)
                text += item1.getShowText() + "\n";
            if (item2 != null)
                text += item2.getShowText() + "\n";
            if (item3 != null)
                text += item3.getShowText() + "\n";
            if (item4 != null)
                text += item4.getShowText() + "\n";
            if (columnWheelDialogSetListener != null)
                columnWheelDialogSetListener.OKButton(text.replace("\n", ""), item.getPosition());
            return false;
        });
        // Only the first of the five columns gets items, so the other four callback items are the
        // unused columns.
        leftColDialog.setItems(initCountryItems(list), null, null, null, null);
        // Out-of-range indexes fall back to the first entry. For example, index 5 or -1 with a
        // 3-item list selects position 0.
        if (index <= 0 || index >= list.size()) {
            index = 0;
        }
        leftColDialog.setSelected(index, 0, 0, 0, 0);
        return leftColDialog;
    }

    /**
     * Each WheelItem's position equals its list index, which is what the OK callback reports back.
     */
    private static WheelItem[] initCountryItems(List<String> list) { //用此设置选择内容
        WheelItem[] countryItem2 = new WheelItem[list.size()];
        for (int i = 0; i < list.size(); i++) {
            countryItem2[i] = new WheelItem(list.get(i));
            countryItem2[i].setPosition(i);
        }
        return countryItem2;
    }
}
