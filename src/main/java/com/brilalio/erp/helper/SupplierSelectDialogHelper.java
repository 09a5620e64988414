/*
 * Shows a supplier picker built from a list of names. Each helper instance caches one
 * SupplierSelectDialog. The first call creates and shows it through createColDialog, then loads
 * the items and applies the style. Later calls only show it again and ignore the new list and
 * title. The OK tap reports the chosen text and its list position through
 * ColumnWheelDialogSetListener.
 */
package com.brilalio.erp.helper;

import android.app.Activity;

import com.brilalio.erp.R;
import com.brilalio.erp.dialong.datacenter.SupplierSelectDialog;
import com.brilalio.zdkworklib.wheel.base.WheelItem;

import java.util.List;

public class SupplierSelectDialogHelper {
    /**
     * Cached per helper instance, so a new helper always builds a new dialog.
     */
    private SupplierSelectDialog columnWheelDialog = null;

    public interface ColumnWheelDialogSetListener {
        public void OKButton(String result, int position);
    }

    public void showColumnWheelDialog(Activity mContext, List<String> list, String questionTitle,
                                      ColumnWheelDialogSetListener columnWheelDialogSetListener) {
        if (columnWheelDialog == null) {
            columnWheelDialog = createColDialog(mContext, questionTitle, columnWheelDialogSetListener);

            // More than 10 suppliers show 10 rows. Ten or fewer show 5.
            if (list.size() > 10) {
                columnWheelDialog.setShowCount(10);
            } else {
                columnWheelDialog.setShowCount(5);
            }

            // Items are set after the dialog is already showing, because createColDialog shows it
            // first.
            columnWheelDialog.setItems(initCountryItems(list));
            columnWheelDialog.setTextColor(mContext.getResources().getColor(R.color.gary), mContext.getResources().getColor(R.color.black));
            columnWheelDialog.setMaskLineColor(mContext.getResources().getColor(R.color.gary));
            int textSizeNormal = mContext.getResources().getDimensionPixelSize(R.dimen.sp_14);
            int textSizeSelected = mContext.getResources().getDimensionPixelSize(R.dimen.sp_18);
            columnWheelDialog.setTextSize(textSizeNormal, textSizeSelected);
            int ItemVerticalSpace = (int) mContext.getResources().getDimension(R.dimen.dp_32);
            int MaskLineMargin = (int) mContext.getResources().getDimension(R.dimen.dp_16);
            columnWheelDialog.setItemVerticalSpace(ItemVerticalSpace);
            columnWheelDialog.setMaskLineMargin(MaskLineMargin);
        } else {
            columnWheelDialog.show();
        }
    }

    /**
     * 创建供应商选择弹窗
     */
    public static SupplierSelectDialog createColDialog(Activity mContext, String questionTitle,
                                                       ColumnWheelDialogSetListener columnWheelDialogSetListener) {
        SupplierSelectDialog leftColDialog = new SupplierSelectDialog(mContext);
        leftColDialog.show();
        leftColDialog.setTitle("选择" + questionTitle, mContext.getResources().getColor(R.color.black));
        leftColDialog.setCancelButton("取消", mContext.getResources().getColor(R.color.red), null);
        // A null item skips the listener. Otherwise result is the item text without newlines and
        // position is its list index.
        leftColDialog.setOKButton("确定", mContext.getResources().getColor(R.color.blue), (view, item) -> {
            String text = "";
            if (item != null)
                text = item.getShowText() + "\n";
            if (columnWheelDialogSetListener != null && item != null)
                columnWheelDialogSetListener.OKButton(text.replace("\n", ""), item.getPosition());
            return false;
        });
        return leftColDialog;
    }

    /**
     * 初始化供应商列表选项
     */
    private static WheelItem[] initCountryItems(List<String> list) { //用此设置选择内容
        // Positions equal list indexes, so the reported position can index the caller's original
        // list.
        WheelItem[] countryItem2 = new WheelItem[list.size()];
        for (int i = 0; i < list.size(); i++) {
            countryItem2[i] = new WheelItem(list.get(i));
            countryItem2[i].setPosition(i);
        }
        return countryItem2;
    }
}
