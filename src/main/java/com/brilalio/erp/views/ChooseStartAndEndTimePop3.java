/*
 * Builds a focusable, full-height popup with a start time, an end time and three option
 * checkboxes, and reports the choice to a single OnItemViewClickListener. The constructor marks
 * each box preselected when its argument is non-empty, keeps a code string per box in step with
 * its checked state, and forwards taps on the times. Sure does no time checks: it always sends the
 * three codes through returnString and then calls onClickSure. Reset clears the times and codes
 * before making the same pair of calls. Constructing the popup dims the host Activity's window,
 * and dismissing it restores full opacity.
 */
package com.brilalio.erp.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ChooseStartAndEndTimePop3 extends PopupWindow {
    /**
     * Must be an Activity because setBackgroundAlpha calls getWindow on it. It is also used to
     * inflate the layout and read the width dimension.
     */
    private Activity context;
    private TextView tvStartTime, tvEndTime;
    private CheckBox mCheckBox;
    private CheckBox mCheckBox1;
    private CheckBox mCheckBox2;
    private CheckBox mCheckBox3;
    private CheckBox mCheckBox4;
    private CheckBox mCheckBox5;
    private CheckBox mCheckBox6;
    /**
     * Stays null until setOnItemViewClickListener is called. Until then, taps on the times, Reset
     * and Sure only make the tracking call.
     */
    private OnItemViewClickListener onItemViewClickListener;
    /**
     * Each code is "" while its box is unchecked and "0", "1" or "2" while it is checked. These
     * three values are what returnString receives.
     */
    private String strCheckBox = "";
    private String strCheckBox1 = "";
    private String strCheckBox2 = "";

    /**
     * A checkbox argument only needs to be non-empty to preselect its box, and none may be null,
     * because length() is called on each.
     */
    public ChooseStartAndEndTimePop3(Activity context, String startTime, String endTime, String strCheckBoxs, String strCheckBox1s, String strCheckBox2s) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.popupwindow_choose_start_and_end_time3, null);
        tvStartTime = contentView.findViewById(R.id.tv_pop_start_time);
        tvEndTime = contentView.findViewById(R.id.tv_pop_end_time);
        TextView tvReset = contentView.findViewById(R.id.tv_pop_reset);
        TextView tvSure = contentView.findViewById(R.id.tv_pop_sure);
        ImageView ivDelete = contentView.findViewById(R.id.iv_delete);
        ivDelete.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mCheckBox = contentView.findViewById(R.id.mCheckBox);
        mCheckBox1 = contentView.findViewById(R.id.mCheckBox1);
        mCheckBox2 = contentView.findViewById(R.id.mCheckBox2);
        // 非空的入参表示对应选项已选中
        if (strCheckBoxs.length() > 0) {
            // The box is checked before its listener is attached, so the code is assigned here
            // directly rather than by the listener.
            mCheckBox.setChecked(true);
            ChooseStartAndEndTimePop3.this.strCheckBox = "0";
        }
        if (strCheckBox1s.length() > 0) {
            mCheckBox1.setChecked(true);
            ChooseStartAndEndTimePop3.this.strCheckBox1 = "1";
        }
        if (strCheckBox2s.length() > 0) {
            mCheckBox2.setChecked(true);
            ChooseStartAndEndTimePop3.this.strCheckBox2 = "2";
        }
        // From here on, every change to a box's checked state rewrites its code. Unchecking
        // mCheckBox1, for example, turns strCheckBox1 from "1" back to "".
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ChooseStartAndEndTimePop3.this.strCheckBox = "0";
                } else {
                    ChooseStartAndEndTimePop3.this.strCheckBox = "";
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        mCheckBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ChooseStartAndEndTimePop3.this.strCheckBox1 = "1";
                } else {
                    ChooseStartAndEndTimePop3.this.strCheckBox1 = "";
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        mCheckBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ChooseStartAndEndTimePop3.this.strCheckBox2 = "2";
                } else {
                    ChooseStartAndEndTimePop3.this.strCheckBox2 = "";
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        // Only forwards the tap. This popup opens no picker itself.
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onItemViewClickListener) {
                    onItemViewClickListener.onClickStartTime(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onItemViewClickListener) {
                    onItemViewClickListener.onClickEndTime(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs only when a listener is set. It blanks both times and all three codes, then
                // calls returnString with three empty strings before onClickReset, and leaves the
                // popup open.
                if (null != onItemViewClickListener) {
                    tvStartTime.setText("");
                    tvEndTime.setText("");
                    strCheckBox = "";
                    strCheckBox1 = "";
                    strCheckBox2 = "";
                    onItemViewClickListener.returnString(strCheckBox, strCheckBox1, strCheckBox2);
                    onItemViewClickListener.onClickReset(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike a start/end check, nothing here compares or requires the times. A start
                // time with an empty end time is accepted, and the codes are sent before
                // onClickSure.
                if (null != onItemViewClickListener) {
                    onItemViewClickListener.returnString(strCheckBox, strCheckBox1, strCheckBox2);
                    onItemViewClickListener.onClickSure(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        setContentView(contentView);
        // 设置弹出窗体的宽
        setWidth(context.getResources().getDimensionPixelOffset(R.dimen.dp_296));
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
        // 实例化一个半透明白色的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0xeeffffff);
        // An alpha byte of 0xee is 238 out of 255, so the white background is about 93% opaque.
        this.setBackgroundDrawable(dw);

        // popWindow消失监听方法
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // 在dismiss中恢复透明度
                setBackgroundAlpha(1f);
            }
        });
        // Dimming happens at construction, before any show call. onDismiss sets the alpha back to
        // 1.
        setBackgroundAlpha(0.5f);// 透明度
    }

    /**
     * 设置添加屏幕的背景透明度.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Reads the host window's attributes, sets their alpha and reapplies them, which dims or
        // restores the entire Activity window.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    public interface OnItemViewClickListener {
        void onClickStartTime(View view);

        void onClickEndTime(View view);

        void onClickReset(View view);

        void onClickSure(View view);

        /**
         * Receives the three codes in box order, each either "" or its digit "0" to "2".
         */
        void returnString(String strCheckBox, String strCheckBox1, String strCheckBox2);
    }

    /**
     * Returns the text shown right now, which is empty after Reset or when the constructor got an
     * empty time.
     */
    public String getStartTime() {
        return tvStartTime.getText().toString();
    }

    public String getEndTime() {
        return tvEndTime.getText().toString();
    }

    public void setStartTime(String startTime) {
        tvStartTime.setText(startTime);
    }

    public void setEndTime(String endTime) {
        tvEndTime.setText(endTime);
    }
}
