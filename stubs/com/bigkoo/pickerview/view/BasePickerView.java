// Stand-in replacement for Android-PickerView's BasePickerView, written from the app's calls: a bottom panel with 取消/确定 over NumberPicker wheels.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * In dialog mode the panel sits in a Dialog; otherwise it is laid over the decor view (the
 * activity's content by default). The buttons carry the tags "cancel" and "submit".
 */
public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final LinearLayout wheels;
    private final FrameLayout contentContainer;
    private FrameLayout rootView;
    private Dialog dialog;
    private View clickView;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        Context c = options.context;
        LinearLayout panel = new LinearLayout(c);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(c);
        bar.addView(button(c, "取消", "cancel", v -> {
            dismiss();
            if (options.cancelListener != null) options.cancelListener.onClick(v);
        }));
        bar.addView(new View(c), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(button(c, "确定", "submit", v -> {
            onSubmit(clickView);
            dismiss();
        }));
        panel.addView(bar);
        wheels = new LinearLayout(c);
        wheels.setGravity(Gravity.CENTER);
        panel.addView(wheels);
        contentContainer = new FrameLayout(c);
        contentContainer.setClickable(true);
        contentContainer.addView(panel);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM);
        if (options.isDialog) {
            FrameLayout dialogView = new FrameLayout(c);
            dialogView.addView(contentContainer, lp);
            dialog = new Dialog(c);
            dialog.setCancelable(options.outSideCancelable);
            dialog.setContentView(dialogView);
        } else {
            rootView = new FrameLayout(c);
            rootView.setBackgroundColor(0x60000000);
            rootView.setOnClickListener(v -> {
                if (options.outSideCancelable) dismiss();
            });
            rootView.addView(contentContainer, lp);
        }
    }

    private static TextView button(Context c, String text, String tag, View.OnClickListener l) {
        TextView b = new TextView(c);
        int p = (int) (12 * c.getResources().getDisplayMetrics().density);
        b.setPadding(p * 2, p, p * 2, p);
        b.setText(text);
        b.setTextColor(0xFF057DFF);
        b.setTag(tag);
        b.setOnClickListener(l);
        return b;
    }

    protected NumberPicker addWheel() {
        NumberPicker np = new NumberPicker(options.context);
        np.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        np.setWrapSelectorWheel(false);
        wheels.addView(np, new LinearLayout.LayoutParams(0, -2, 1));
        return np;
    }

    /** Called by the 确定 button with the view given to show(View). */
    protected abstract void onSubmit(View clickView);

    public void show(View v) {
        clickView = v;
        show();
    }

    /**
     * Shows the panel at once; the library's picker slides it in with an animation.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
        } else if (rootView.getParent() == null) {
            ViewGroup decor = options.decorView != null ? options.decorView
                    : (ViewGroup) ((Activity) options.context).getWindow().getDecorView().findViewById(android.R.id.content);
            decor.addView(rootView, new ViewGroup.LayoutParams(-1, -1));
        }
    }

    /**
     * Removes the panel at once; the library's picker slides it out with an animation before
     * removing it.
     */
    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        else if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : rootView.getParent() != null;
    }

    public Dialog getDialog() {
        return dialog;
    }

    /** The panel's holder; its parent is a FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
