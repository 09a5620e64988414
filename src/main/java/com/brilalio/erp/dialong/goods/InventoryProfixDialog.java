/*
 * Shows a full-width sheet anchored to the bottom of the screen for entering a stock quantity and
 * a price, and words the quantity hint by the type passed in. The constructor prepares the window.
 * builder() must run before show(), because only builder() inflates the layout and sets it as the
 * dialog's content. setGravity, setCancelable and dismiss return the same instance so calls can be
 * chained, as in new InventoryProfixDialog(ctx, 1).builder().setCancelable(false).show().
 */
package com.brilalio.erp.dialong.goods;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.zdkworklib.filter.CashierInputFilter;

/**
 * 盘点dialog
 */
public class InventoryProfixDialog {

    private Context context;

    private int type;//1,损益增加,其他,损益减少
    private Dialog dialog;
    private Window dialogWindow;

    public InventoryProfixDialog(Context context,int type) {
        this.context = context;
        this.type = type;
        dialog = new Dialog(context, R.style.Custom_Dialog_Style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setBackgroundDrawable(null);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        // Width and height are changed on the window's current attributes and written back with
        // setAttributes. MATCH_PARENT makes the sheet span the screen width, and WRAP_CONTENT lets
        // the layout set the height.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    public InventoryProfixDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_inventory_profit_view, null,false);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_specification_goods_name = view.findViewById(R.id.tv_specification_goods_name);
        TextView tv_specification_name = view.findViewById(R.id.tv_specification_name);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        EditText ev_stock_quantity = view.findViewById(R.id.ev_stock_quantity);
        EditText ev_stock_price = view.findViewById(R.id.ev_stock_price);

        // With type 1 the hint asks for an amount to add. With 0, 2 or any other type it asks for
        // an amount to take away.
        ev_stock_quantity.setHint("请输入"+ (type==1?"新增":"减少") + "库存数量");
        // Both fields get the same filter with argument 6. setFilters replaces any filters that
        // the layout itself declared.
        ev_stock_quantity.setFilters(new InputFilter[]{new CashierInputFilter(6)});
        ev_stock_price.setFilters(new InputFilter[]{new CashierInputFilter(6)});
        // Each builder() call inflates a new view and replaces the content, so the earlier fields
        // and their text are dropped.
        dialog.setContentView(view);
        return this;
    }

    /**
     * Overrides the BOTTOM gravity set in the constructor. It acts on the window, so it works
     * before or after builder().
     */
    public InventoryProfixDialog setGravity(int gravity) {
        dialogWindow.setGravity(gravity);
        return this;
    }

    public InventoryProfixDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public InventoryProfixDialog dismiss() {
        dialog.dismiss();
        return this;
    }

    public void show() {
        dialog.show();
    }
}
