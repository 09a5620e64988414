/*
 * Builds a focusable, full-height popup that holds a start time, an end time and seven option
 * checkboxes, and reports the user's choice to a single OnItemViewClickListener. The constructor
 * fills the widgets from its arguments, keeps one code string per checkbox in step with that box's
 * checked state, and wires every tap handler. Taps on the two times are only forwarded to the
 * listener, and setStartTime and setEndTime let callers write times back in. Sure checks the time
 * pair and then sends the seven codes through returnString before calling onClickSure; Reset
 * clears the times and codes and sends the same two calls. Constructing the popup dims the host
 * Activity's window to half opacity, and dismissing it restores full opacity.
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
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.CustomToast;
import com.brilalio.erp.utils.DateUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ChooseStartAndEndTimePop2 extends PopupWindow {
    /**
     * Must be an Activity because setBackgroundAlpha calls getWindow on it. It is also used to
     * inflate the layout, read the width dimension and show toasts.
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
     * Stays null until setOnItemViewClickListener is called. Every handler checks it first, so
     * before then taps on the times, Reset and Sure do nothing except the tracking call.
     */
    private OnItemViewClickListener onItemViewClickListener;
    /**
     * Each code is "" while its box is unchecked and the box's index digit while it is checked.
     * For example, checking mCheckBox3 makes strCheckBox3 "3". These seven values are exactly what
     * returnString receives.
     */
    private String strCheckBox = "";
    private String strCheckBox1 = "";
    private String strCheckBox2 = "";
    private String strCheckBox3 = "";
    private String strCheckBox4 = "";
    private String strCheckBox5 = "";
    private String strCheckBox6 = "";

    /**
     * Each of the seven checkbox arguments is only tested for length: any non-empty value,
     * whatever its content, marks that box as preselected. None of them may be null, because
     * length() is called on each. startTime and endTime are displayed exactly as given.
     */
    public ChooseStartAndEndTimePop2(Activity context, String startTime, String endTime, String strCheckBoxs, String strCheckBox1s, String strCheckBox2s, String strCheckBox3s, String strCheckBox4s, String strCheckBoxs5, String strCheckBox6s) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.popupwindow_choose_start_and_end_time2, null);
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
        mCheckBox3 = contentView.findViewById(R.id.mCheckBox3);
        mCheckBox4 = contentView.findViewById(R.id.mCheckBox4);
        mCheckBox5 = contentView.findViewById(R.id.mCheckBox5);
        mCheckBox6 = contentView.findViewById(R.id.mCheckBox6);
        // 非空的入参表示对应选项已选中
        if (strCheckBoxs.length() > 0) {
            // The boxes are checked here before any OnCheckedChangeListener is attached, so no
            // listener runs and the matching code has to be assigned directly. Without that
            // assignment, a preselected box would still report "" until the user toggled it.
            mCheckBox.setChecked(true);
            ChooseStartAndEndTimePop2.this.strCheckBox = "0";
        }
        if (strCheckBox1s.length() > 0) {
            mCheckBox1.setChecked(true);
            ChooseStartAndEndTimePop2.this.strCheckBox1 = "1";
        }
        if (strCheckBox2s.length() > 0) {
            mCheckBox2.setChecked(true);
            ChooseStartAndEndTimePop2.this.strCheckBox2 = "2";
        }
        if (strCheckBox3s.length() > 0) {
            mCheckBox3.setChecked(true);
            ChooseStartAndEndTimePop2.this.strCheckBox3 = "3";
        }
        if (strCheckBox4s.length() > 0) {
            mCheckBox4.setChecked(true);
            ChooseStartAndEndTimePop2.this.strCheckBox4 = "4";
        }
        if (strCheckBoxs5.length() > 0) {
            mCheckBox5.setChecked(true);
            ChooseStartAndEndTimePop2.this.strCheckBox5 = "5";
        }
        if (strCheckBox6s.length() > 0) {
            mCheckBox6.setChecked(true);
            ChooseStartAndEndTimePop2.this.strCheckBox6 = "6";
        }
        // From this point on, every change to a box's checked state, whether from a tap or from
        // setChecked, rewrites its code. Unchecking mCheckBox, for example, turns strCheckBox from
        // "0" back to "".
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ChooseStartAndEndTimePop2.this.strCheckBox = "0";
                } else {
                    ChooseStartAndEndTimePop2.this.strCheckBox = "";
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        mCheckBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ChooseStartAndEndTimePop2.this.strCheckBox1 = "1";
                } else {
                    ChooseStartAndEndTimePop2.this.strCheckBox1 = "";
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        mCheckBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ChooseStartAndEndTimePop2.this.strCheckBox2 = "2";
                } else {
                    ChooseStartAndEndTimePop2.this.strCheckBox2 = "";
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        mCheckBox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ChooseStartAndEndTimePop2.this.strCheckBox3 = "3";
                } else {
                    ChooseStartAndEndTimePop2.this.strCheckBox3 = "";
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        mCheckBox4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ChooseStartAndEndTimePop2.this.strCheckBox4 = "4";
                } else {
                    ChooseStartAndEndTimePop2.this.strCheckBox4 = "";
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        mCheckBox5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ChooseStartAndEndTimePop2.this.strCheckBox5 = "5";
                } else {
                    ChooseStartAndEndTimePop2.this.strCheckBox5 = "";
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        mCheckBox6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ChooseStartAndEndTimePop2.this.strCheckBox6 = "6";
                } else {
                    ChooseStartAndEndTimePop2.this.strCheckBox6 = "";
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        // An empty string here counts as "no time" in the Sure checks further down.
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        // The popup opens no picker of its own. Choosing a time is left to the listener.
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
                // Reset runs only when a listener is set. It blanks both times and all seven
                // codes, then calls returnString with seven empty strings before onClickReset. The
                // popup stays open.
                if (null != onItemViewClickListener) {
                    tvStartTime.setText("");
                    tvEndTime.setText("");
                    strCheckBox = "";
                    strCheckBox1 = "";
                    strCheckBox2 = "";
                    strCheckBox3 = "";
                    strCheckBox4 = "";
                    strCheckBox5 = "";
                    strCheckBox6 = "";
                    onItemViewClickListener.returnString(strCheckBox, strCheckBox1, strCheckBox2, strCheckBox3, strCheckBox4, strCheckBox5, strCheckBox6);
                    onItemViewClickListener.onClickReset(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onItemViewClickListener) {
                    // Only one of the two times filled is rejected. With a start time but no end
                    // time, a toast asks for the end time; with an end time but no start time, a
                    // toast asks for the start time. In both cases the handler returns without
                    // calling returnString or onClickSure. When both times are empty, all three
                    // checks are skipped and the codes are delivered.
                    if (!BaseUtil.isEmpty(getStartTime()) && BaseUtil.isEmpty(getEndTime())) {
                        CustomToast.show(context, "请选择结束时间", 1);
                        // Each early return makes its own tracking call first, so every path
                        // records the tap exactly once.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (BaseUtil.isEmpty(getStartTime()) && !BaseUtil.isEmpty(getEndTime())) {
                        CustomToast.show(context, "请选择开始时间", 1);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (!BaseUtil.isEmpty(getStartTime()) && !BaseUtil.isEmpty(getEndTime())) {
                        // Runs only when both times are filled. Both strings are parsed with
                        // DateUtil.stringToDate, so their format must suit that parser. When
                        // DateUtil.compareTime returns true for (start, end), a toast says the end
                        // time cannot be earlier than the start time, and nothing is delivered.
                        if (DateUtil.compareTime(DateUtil.stringToDate(getStartTime()), DateUtil.stringToDate(getEndTime()))) {
                            CustomToast.show(context, "结束时间不能小于开始时间", 1);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                    }
                    // The codes are sent before onClickSure, so the listener already holds the
                    // selection when it handles Sure. The popup is not dismissed here.
                    onItemViewClickListener.returnString(strCheckBox, strCheckBox1, strCheckBox2, strCheckBox3, strCheckBox4, strCheckBox5, strCheckBox6);
                    onItemViewClickListener.onClickSure(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        setContentView(contentView);
        // 设置弹出窗体的宽
        setWidth(context.getResources().getDimensionPixelOffset(R.dimen.dp_286));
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
        // Dimming happens when the popup is constructed, not when it is shown. The dismiss
        // listener above sets the alpha back to 1.
        setBackgroundAlpha(0.5f);// 透明度
    }

    /**
     * 设置添加屏幕的背景透明度.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole host Activity window. The attributes are read, modified
        // and then passed back through setAttributes, because the window only applies the change
        // through that call.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    /**
     * Holds a single listener. A later call replaces the earlier one.
     */
    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    public interface OnItemViewClickListener {
        void onClickStartTime(View view);

        void onClickEndTime(View view);

        void onClickReset(View view);

        void onClickSure(View view);

        /**
         * Receives the seven codes in box order, each either "" or its digit "0" to "6".
         */
        void returnString(String strCheckBox, String strCheckBox1, String strCheckBox2, String strCheckBox3, String strCheckBox4, String strCheckBox5, String strCheckBox6);
    }

    /**
     * Returns the text shown right now, which is empty after Reset or when the constructor got an
     * empty time. Sure's checks read the times through these getters.
     */
    public String getStartTime() {
        return tvStartTime.getText().toString();
    }

    public String getEndTime() {
        return tvEndTime.getText().toString();
    }

    /**
     * The value is not checked here. Only Sure validates the pair.
     */
    public void setStartTime(String startTime) {
        tvStartTime.setText(startTime);
    }

    public void setEndTime(String endTime) {
        tvEndTime.setText(endTime);
    }
}
