/*
 * Builds the dialog's whole view tree in code: a white vertical panel with a button bar three
 * paddings tall, then a row where every wheel column gets an equal share of the width. Subclasses
 * choose the column count, fill the protected wheels and attach callbacks through setButton. The
 * appearance setters apply one value to every column. onStart then restyles the window so the
 * panel spans the screen width and sits against its bottom edge.
 */
package com.brilalio.zdkworklib.wheel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.uni.dateselectdialog.wheelView.WheelView;

import java.util.function.Predicate;

/** Dialog at the bottom of the screen: a bar with cancel, title and OK above a row of wheel columns. */
public abstract class BaseWheelDialog extends Dialog {

    protected final WheelView[] wheels;
    protected final TextView cancelView, titleView, okView;

    protected BaseWheelDialog(Context context, int columns) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Sixteen density-independent pixels in pixels; the bar height, side padding and row
        // padding all derive from it, e.g. density 3 gives pad 48 and a 144 px bar.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        cancelView = text(context, pad, "取消");
        titleView = text(context, pad, null);
        okView = text(context, pad, "确定");
        bar.addView(cancelView);
        // Zero width with weight 1 lets the title take all the space left between the two buttons.
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(okView);
        root.addView(bar, ViewGroup.LayoutParams.MATCH_PARENT, pad * 3);
        LinearLayout row = new LinearLayout(context);
        row.setPadding(0, pad / 2, 0, pad);
        wheels = new WheelView[columns];
        for (int i = 0; i < columns; i++) {
            wheels[i] = new WheelView(context);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        setContentView(root);
        // Both buttons close the dialog until a subclass replaces the listener.
        setButton(cancelView, null, null, null);
        setButton(okView, null, null, null);
    }

    private static TextView text(Context c, int pad, String s) {
        TextView t = new TextView(c);
        t.setGravity(Gravity.CENTER);
        t.setPadding(pad, 0, pad, 0);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        t.setTextColor(Color.BLACK);
        t.setText(s);
        return t;
    }

    /** Sets a bar button; onClick returns true to keep the dialog open, and a null onClick just closes it. */
    protected void setButton(TextView v, CharSequence text, Integer color, Predicate<View> onClick) {
        // Null text or colour leaves the current value, so a caller can change only the callback.
        if (text != null) v.setText(text);
        if (color != null) v.setTextColor(color);
        v.setOnClickListener(b -> {
            if (onClick == null || !onClick.test(b)) dismiss();
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window w = getWindow();
        if (w == null) return;
        // A transparent background and zero decor padding remove the default dialog frame and
        // inset, so the white panel meets the screen edges; a null window keeps the default look.
        w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        w.getDecorView().setPadding(0, 0, 0, 0);
        w.setGravity(Gravity.BOTTOM);
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Number of rows each wheel shows. */
    public void setShowCount(int count) {
        // WheelView makes the count odd, so 4 shows 5 rows.
        for (WheelView w : wheels) w.setVisibleItems(count);
    }

    public void setTextColor(int normal, int selected) {
        for (WheelView w : wheels) w.setTextColor(normal, selected);
    }

    public void setTextSize(int normalPx, int selectedPx) {
        for (WheelView w : wheels) w.setTextSize(normalPx, selectedPx);
    }

    public void setMaskLineColor(int color) {
        for (WheelView w : wheels) w.setLineColor(color);
    }

    public void setMaskLineMargin(int px) {
        for (WheelView w : wheels) w.setLineMargin(px);
    }

    public void setItemVerticalSpace(int px) {
        for (WheelView w : wheels) w.setItemSpace(px);
    }
}
