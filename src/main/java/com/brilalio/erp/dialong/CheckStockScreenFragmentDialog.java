/*
 * Builds in code a filter dialog with two date fields, a keyword box and cancel and confirm
 * buttons, each seeded from the constructor's values. Taps on the date fields and on confirm go to
 * the host's listener, which then reads the current values back through the getters; cancel only
 * closes the dialog. The listener field is read at tap time, so it may be set before or after the
 * dialog is shown.
 */
package com.brilalio.erp.dialong;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.erp.base.BaseDialogFragment;

/** Filter of the stock-check lists: date range and a keyword. The host reads the values back on confirm. */
public class CheckStockScreenFragmentDialog extends BaseDialogFragment {
    private String startTime, endTime, keyword;
    private TextView tvStartTime, tvEndTime;
    private EditText etKeyword;
    /**
     * This may stay null: every tap handler checks it, so a tap made while no listener is set does
     * nothing.
     */
    private OnDialogClickListener onDialogClickListener;

    public interface OnDialogClickListener {
        void onClickStartTime(View view);

        void onClickEndTime(View view);

        void onClickConfirm(View view);
    }

    public CheckStockScreenFragmentDialog(String startTime, String endTime, String keyword) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.keyword = keyword;
    }

    /**
     * Only the system calls this, to re-create the dialog with its screen; what the other
     * constructor was given is gone then, so onCreate closes that copy.
     */
    public CheckStockScreenFragmentDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = ScreenDialog.column(requireContext());
        root.setBackgroundColor(Color.WHITE);
        // dateField returns the TextView that shows the date, and it is kept so getStartTime can
        // read what is on screen.
        tvStartTime = ScreenDialog.dateField(root, "开始时间", startTime, v -> {
            if (onDialogClickListener != null) onDialogClickListener.onClickStartTime(v);
        });
        tvEndTime = ScreenDialog.dateField(root, "结束时间", endTime, v -> {
            if (onDialogClickListener != null) onDialogClickListener.onClickEndTime(v);
        });
        etKeyword = ScreenDialog.edit(root, "关键字", keyword, false);
        ScreenDialog.buttons(root, "取消", v -> dismiss(), "确定", v -> {
            if (onDialogClickListener != null) onDialogClickListener.onClickConfirm(v);
        });
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each time the dialog starts, its window is set to full width and to the height of its
        // content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public String getStartTime() {
        // Before the view exists this returns the constructor's value, which is null for a copy
        // the system re-created; after that it returns the field's current text.
        return tvStartTime == null ? startTime : tvStartTime.getText().toString();
    }

    public String getEndTime() {
        return tvEndTime == null ? endTime : tvEndTime.getText().toString();
    }

    public String getKeyword() {
        // Unlike the dates, the keyword is trimmed, so "  abc " reads back as "abc"; before the
        // view exists the constructor's value is returned untrimmed.
        return etKeyword == null ? keyword : etKeyword.getText().toString().trim();
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }
}
