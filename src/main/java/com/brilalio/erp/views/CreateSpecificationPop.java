/*
 * A popup form for entering a specification holds a serial number, number, name, weight, sub-unit,
 * sub-unit ratio and a unit label, all looked up from one inflated layout into fields. The
 * constructor sizes it to three quarters of the screen width with wrapped height and makes it
 * focusable. It also gives the popup a near-opaque white background and dims the host activity to
 * half opacity until the dismiss listener restores it. A listener can be stored through
 * setOnItemViewClickListener.
 */
package com.brilalio.erp.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilalio.erp.R;

public class CreateSpecificationPop extends PopupWindow {
    private Activity context;
    private TextView tvCancel,tvSure, tvPopSpecificationUnit;
    private ClearEditText cetPopSpecificationSerialNo, cetPopSpecificationNo,cetPopSpecificationName,cetPopSpecificationWeight,
            cetPopSpecificationSubUnit,cetPopSpecificationSubUnitRatio;
    private OnItemViewClickListener onItemViewClickListener;


    public CreateSpecificationPop(Activity context) {
        this.context = context;
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the popup's own width and height settings decide its size.
        View content = mLayoutInflater.inflate(R.layout.popupwindow_create_specification, null);
        cetPopSpecificationSerialNo = content.findViewById(R.id.cet_pop_specification_serial_no);
        cetPopSpecificationNo = content.findViewById(R.id.cet_pop_specification_no);
        cetPopSpecificationName = content.findViewById(R.id.cet_pop_specification_name);
        cetPopSpecificationWeight = content.findViewById(R.id.cet_pop_specification_weight);
        cetPopSpecificationSubUnit = content.findViewById(R.id.cet_pop_specification_sub_unit);
        cetPopSpecificationSubUnitRatio = content.findViewById(R.id.cet_pop_specification_sub_unit_ratio);
        tvPopSpecificationUnit = content.findViewById(R.id.tv_pop_specification_unit);
        tvCancel = content.findViewById(R.id.tv_pop_create_sales_cancel);
        tvSure = content.findViewById(R.id.tv_pop_create_sales_sure);

        //PopupWindow View
        this.setContentView(content);
        //设置宽高
        this.setWidth((context.getWindowManager().getDefaultDisplay().getWidth()) * 3 / 4);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置可获取焦点
        this.setFocusable(true);
        //设置背景颜色
        this.setBackgroundDrawable(new ColorDrawable(0xeeffffff));
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        // Dimming starts at construction, not when the popup is shown.
        setBackgroundAlpha(0.5f);
    }

    public void setBackgroundAlpha(float bgAlpha)
    {
        // The alpha covers the whole activity window; passing 1f restores it.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    public interface OnItemViewClickListener {
        void onClickReset(View v);
        void onClickSure(View v);
        void onClickStartTime(View v);
        void onClickEndTime(View v);
    }
}
