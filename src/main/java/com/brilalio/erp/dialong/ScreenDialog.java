/*
 * Base class for the right-side filter panels. The constructor creates a Dialog whose content is a
 * white ScrollView around a padded vertical body, dp_300 wide, full height, with a right-side
 * window animation. Subclasses add fields to body in build(), which runs only when builder() is
 * called, so builder() must come before show(). The self type D lets the chained setters return
 * the subclass. The static helpers create the labelled rows and are also used by the dialog
 * fragments, which build their own column.
 */
package com.brilalio.erp.dialong;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.datacenter.StockScreenAdapter;
import com.brilalio.erp.bean.datacenter.ShopScreenBean;

import java.util.List;

/**
 * Full-height side panel of filter fields shared by the list screens' screen dialogs. Subclasses
 * add their fields in build(), which builder() runs; the static helpers also serve the filter
 * dialog fragments.
 */
abstract class ScreenDialog<D extends ScreenDialog<D>> {
    protected final Context context;
    protected final Dialog dialog;
    protected final LinearLayout body;
    /**
     * Set only by dates(). getStartTime and getEndTime need a build() that called dates();
     * otherwise these fields are null.
     */
    protected TextView tvStartTime, tvEndTime;

    ScreenDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.Custom_Dialog_Style);
        body = column(context);
        // A ScrollView takes one child, the body, so a long panel scrolls inside the full-height
        // window.
        ScrollView scroll = new ScrollView(context);
        scroll.setBackgroundColor(Color.WHITE);
        scroll.addView(body);
        dialog.setContentView(scroll);
        Window window = dialog.getWindow();
        // A transparent background and zero decor padding let the ScrollView fill the window sized
        // below.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = context.getResources().getDimensionPixelOffset(R.dimen.dp_300);
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.dialogWindowAnimRight);
    }

    protected abstract void build();

    @SuppressWarnings("unchecked")
    public D builder() {
        // build() adds views every time it runs, so a second builder() call adds the fields again.
        build();
        // The unchecked cast holds because every subclass here passes itself as D.
        return (D) this;
    }

    @SuppressWarnings("unchecked")
    public D setGravity(int gravity) {
        dialog.getWindow().setGravity(gravity);
        return (D) this;
    }

    @SuppressWarnings("unchecked")
    public D setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return (D) this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Returns the field's current text, which is the initial value or whatever the host's date
     * picker wrote in.
     */
    public String getStartTime() {
        return tvStartTime.getText().toString();
    }

    public String getEndTime() {
        return tvEndTime.getText().toString();
    }

    /** Start and end date fields; a tap hands the tapped TextView to the click listener, which writes the picked date into it. */
    protected void dates(String start, String end, View.OnClickListener onStart, View.OnClickListener onEnd) {
        tvStartTime = dateField(body, "开始时间", start, onStart);
        tvEndTime = dateField(body, "结束时间", end, onEnd);
    }

    static LinearLayout column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(context, 16);
        layout.setPadding(pad, pad, pad, pad);
        return layout;
    }

    static int dp(Context context, int dp) {
        // Scales by screen density and truncates. For example, density 2.0 gives dp(16) = 32 px,
        // and 1.5 × 7 = 10.5 becomes 10.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    static TextView text(LinearLayout parent, String text, int sp) {
        TextView tv = new TextView(parent.getContext());
        tv.setText(text);
        tv.setTextSize(sp);
        tv.setTextColor(Color.BLACK);
        // 12 dp above and 6 dp below separate each label from the row before it.
        tv.setPadding(0, dp(parent.getContext(), 12), 0, dp(parent.getContext(), 6));
        parent.addView(tv);
        return tv;
    }

    static EditText edit(LinearLayout parent, String label, String value, boolean phone) {
        text(parent, label, 14);
        EditText et = new EditText(parent.getContext());
        et.setSingleLine(true);
        // The hint is 请输入 followed by the label, for example 请输入关键字.
        et.setHint("请输入" + label);
        et.setTextSize(14);
        // Only telephone fields change input type; the others keep the EditText default.
        if (phone) et.setInputType(InputType.TYPE_CLASS_PHONE);
        et.setText(value);
        parent.addView(et, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return et;
    }

    static TextView dateField(LinearLayout parent, String label, String value, View.OnClickListener onClick) {
        text(parent, label, 14);
        // The value row is a plain TextView, so dates cannot be typed. An empty value shows the
        // 请选择 hint instead.
        TextView tv = text(parent, value, 14);
        tv.setHint("请选择" + label);
        tv.setBackgroundColor(parent.getContext().getResources().getColor(R.color.app_body_content_color));
        int pad = dp(parent.getContext(), 8);
        // Replaces the 12/6 dp padding that text() set with 8 dp on every side.
        tv.setPadding(pad, pad, pad, pad);
        tv.setOnClickListener(onClick);
        return tv;
    }

    /** A labelled group of options where one is picked at a time. */
    static void choices(LinearLayout parent, String label, List<ShopScreenBean> options) {
        text(parent, label, 14);
        RecyclerView rv = new RecyclerView(parent.getContext());
        // With nested scrolling off, the list does not scroll on its own and moves with the outer
        // ScrollView.
        rv.setNestedScrollingEnabled(false);
        // picked() later reads isSelect on these same bean objects.
        StockScreenAdapter.singleChoice(rv, options);
        parent.addView(rv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** The code of the picked option, or "" when none is picked. */
    static String picked(List<ShopScreenBean> options) {
        // The first selected option wins. With none selected it returns "", the same as a selected
        // option whose code is "".
        for (ShopScreenBean bean : options) if (bean.isSelect()) return bean.getFilterOrderType();
        return "";
    }

    /** The bottom row: a grey left button and a blue right button. */
    static void buttons(LinearLayout parent, String left, View.OnClickListener onLeft, String right, View.OnClickListener onRight) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setPadding(0, dp(parent.getContext(), 24), 0, 0);
        // Zero width with weight 1 on both buttons splits the row in half; each button is 44 dp
        // tall.
        row.addView(button(parent.getContext(), left, R.color.app_body_content_color, Color.BLACK, onLeft), new LinearLayout.LayoutParams(0, dp(parent.getContext(), 44), 1));
        row.addView(button(parent.getContext(), right, R.color.app_emphasize_textColor, Color.WHITE, onRight), new LinearLayout.LayoutParams(0, dp(parent.getContext(), 44), 1));
        parent.addView(row);
    }

    private static TextView button(Context context, String text, int bgColor, int textColor, View.OnClickListener onClick) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(textColor);
        // bgColor is a color resource id resolved here, while textColor is already a color value.
        tv.setBackgroundColor(context.getResources().getColor(bgColor));
        tv.setOnClickListener(onClick);
        return tv;
    }
}
