/*
 * Popup panel that shows a start time with reset and confirm actions and dims the host activity
 * while it is open. The constructor builds the view, wires the clicks and shows the popup below
 * the given anchor straight away. Each click reads the listener field at click time, so
 * setOnItemViewClickListener still works after construction. The host changes the label with
 * setStartTime and reads it with getStartTime.
 */
package com.brilalio.erp.dialong;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ChooseTimePop extends PopupWindow {

    /**
     * This is an Activity rather than a plain Context because setBackgroundAlpha changes its
     * window.
     */
    private Activity context;

    public ChooseTimePop(final Activity context, String startTime, LinearLayout llRight) {
        this.context = context;
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popupwindow_choose_time, null);
        tvStartTime = view.findViewById(R.id.tv_pop_start_time);
        TextView tvReset = view.findViewById(R.id.tv_pop_reset);
        TextView tvSure = view.findViewById(R.id.tv_pop_sure);
        tvStartTime.setText(startTime);
        ImageView imageView = view.findViewById(R.id.iv_delete);
        // The close icon only dismisses and calls no listener method.
        imageView.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button forwards to the listener if one is set and otherwise does nothing,
                // and the popup stays open either way.
                if (onItemViewClickListener != null) {
                    onItemViewClickListener.onClickStartTime(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemViewClickListener != null) {
                    onItemViewClickListener.onClickReset(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemViewClickListener != null) {
                    onItemViewClickListener.onClickSure(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.setContentView(view);
        // The width comes from the dp_290 dimension, and the height fills the parent.
        this.setWidth(context.getResources().getDimensionPixelOffset(R.dimen.dp_290));
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup is focusable and has a background, so back presses and outside touches dismiss
        // it.
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xEEFFFFFF);
        this.setBackgroundDrawable(dw);
        // Restoring alpha 1 on dismiss undoes the 0.5 dimming, however the popup closes.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        // Dimming is applied before showAsDropDown, so the host window is already at half alpha
        // when the popup appears.
        setBackgroundAlpha(0.5f);
        this.showAsDropDown(llRight);
    }

    /**
     * 设置背景灰色程度
     **/
    public void setBackgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window, from 0 (fully clear) to 1 (opaque). The
        // constructor uses 0.5, and dismissal restores 1.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    private TextView tvStartTime;

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    private OnItemViewClickListener onItemViewClickListener;

    public interface OnItemViewClickListener {
        void onClickStartTime(View view);
        void onClickReset(View view);
        void onClickSure(View view);
    }

    /**
     * Returns whatever the label shows, which is the constructor's startTime until setStartTime
     * replaces it.
     */
    public String getStartTime() {
        return tvStartTime.getText().toString();
    }

    public void setStartTime(String startTime) {
        tvStartTime.setText(startTime);
    }
}
