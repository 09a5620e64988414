/*
 * Dialog fragment that collects a stock-check task name and one warehouse picked from a drop-down.
 * The warehouse list arrives through a constructor or setCollectData and feeds the adapter built
 * in onCreateView. refreshData later pushes a new list into that adapter. Confirm validates the
 * input, calls the listener's onConfirm and dismisses, and getStockCheckTaskPO builds the task
 * from the name field and the selected position.
 */
package com.brilalio.erp.dialong;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.DropDownMenuListAdapter;
import com.brilalio.erp.base.BaseDialogFragment;
import com.brilalio.erp.bean.WarehouseBean;
import com.brilalio.erp.bean.checkstock.StockCheckTaskPO;
import com.brilalio.erp.utils.CustomToast;
import com.brilalio.erp.utils.UIUtils;
import com.brilalio.erp.widget.DropDownMenu;
import com.qiniu.android.utils.StringUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class CheckStockTaskFragmentDialog extends BaseDialogFragment implements View.OnClickListener{

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.menu_warehouse)
    DropDownMenu menu_warehouse;

    DropDownMenuListAdapter cangkuAdapter;
    /**
     * getStockCheckTaskPO indexes this list by the drop-down's selected position, so its order
     * must match the adapter's rows.
     */
    private List<WarehouseBean> warehouseBeanList;

    private OnCheckStockTaskDialogClickListener onDialogClickListener;

    public void setCollectData(ArrayList<WarehouseBean> collectData) {
        this.warehouseBeanList = collectData;
    }

    public List<WarehouseBean> getCollectData() {
        return warehouseBeanList;
    }
    public CheckStockTaskFragmentDialog(List<WarehouseBean> data){
        this.warehouseBeanList = data;
    }

    /**
     * The framework needs a no-argument form to recreate the fragment, and the empty list keeps
     * initView's size() call from failing.
     */
    public CheckStockTaskFragmentDialog(){
        this.warehouseBeanList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The transparent background and the missing title bar are set before inflation, and
        // setCancelable(false) stops back presses and outside taps from closing the dialog.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        initSoftInputListener();

        // Binding must run before initView, which reads the bound fields.
        View view = inflater.inflate(R.layout.dialog_check_stock_task_view, null);
        ButterKnife.bind(this, view);

        initView();
        return view;
    }

    private void initView() {
        cangkuAdapter = new DropDownMenuListAdapter<WarehouseBean>(getContext(),
                warehouseBeanList, R.layout.item_drop_down_menu_warehouse, R.id.content);
        menu_warehouse.setAdapter(cangkuAdapter);
        // When there is exactly one warehouse it is preselected at position 0, so the user can
        // confirm without opening the menu.
        if (warehouseBeanList.size() == 1){
            menu_warehouse.setText(warehouseBeanList.get(0).getName() , 0);
        }

        // These replace the listeners the binding set on the same buttons, so the binding's
        // debouncing no longer applies.
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    /**
     * Needs onCreateView to have run first, since cangkuAdapter and menu_warehouse are only set
     * there.
     */
    public void refreshData(List<WarehouseBean> warehouseBeanList){
        cangkuAdapter.refresh(warehouseBeanList);
        if (warehouseBeanList.size() == 1){
            menu_warehouse.setText(warehouseBeanList.get(0).getName() , 0);
        }
    }

    public StockCheckTaskPO getStockCheckTaskPO(){
        StockCheckTaskPO stockCheckTaskPO = new StockCheckTaskPO();
        stockCheckTaskPO.setTaskName(et_title.getText().toString());
        // The id is parsed from a string, so a non-numeric id throws NumberFormatException, and
        // onClick rules out position -1 before confirming.
        stockCheckTaskPO.setWarehouseId(Integer.parseInt(warehouseBeanList.get(menu_warehouse.getSelectPosition()).getId()));
        stockCheckTaskPO.setWarehouseName(warehouseBeanList.get(menu_warehouse.getSelectPosition()).getName());
        return stockCheckTaskPO;
    }

    public void setOnCheckStockTaskDialogClickListener(OnCheckStockTaskDialogClickListener onCheckStockTaskDialogClickListener){
        this.onDialogClickListener = onCheckStockTaskDialogClickListener;
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            window.setBackgroundDrawable(new ColorDrawable(getActivity().getResources().getColor(R.color.transparent)));
            // The width is the screen width minus the dp_80 dimension: a 1080 px screen with a
            // dp_80 value of 240 px gives a dialog 840 px wide.
            params.width = (int) (UIUtils.getScreenWidth(getActivity()) - getActivity().getResources().getDimension(R.dimen.dp_80));
            window.setAttributes(params);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Each failed check shows a toast and breaks out without dismissing. The checks
                // run in order: an empty name, then a name over 20 characters (21 fails, 20
                // passes), then no warehouse, which the drop-down reports as -1.
                if (StringUtils.isNullOrEmpty(et_title.getText().toString())){
                    CustomToast.show(getActivity(), "请输入盘点任务名", 1000);
                    break;
                }
                if (et_title.getText().toString().length() > 20){
                    CustomToast.show(getActivity(), "任务名超过20个字符", 1000);
                    break;
                }
                if (menu_warehouse.getSelectPosition() == -1){
                    CustomToast.show(getActivity(), "请选择盘点仓库", 1000);
                    break;
                }
                // Called before dismiss, while the bound views still hold the entered values.
                if (onDialogClickListener != null){
                    onDialogClickListener.onConfirm(v);
                }
                dismiss();
                break;
        }
        // Every branch reaches this call, because a failed check only breaks out of the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //软键盘监听
    private void initSoftInputListener() {
        // On ACTION_DOWN anywhere on the dialog's decor view, the keyboard of the focused view is
        // hidden. Returning false lets the touch carry on to its normal target.
        getDialog().getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                InputMethodManager im = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (getDialog().getCurrentFocus() != null && getDialog().getCurrentFocus().getWindowToken() != null) {
                        im.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                return false;
            }
        });
    }

    public interface OnCheckStockTaskDialogClickListener{

        void onCancel(View view);
        void onConfirm(View view);
    }

}
