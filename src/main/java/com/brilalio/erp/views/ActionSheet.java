/*
 * Builds its whole view tree in show() from the stored title, items and listener, then places the
 * dialog at full width at the bottom of the screen. Items and title are read only in show(), so
 * changes made after it appear on the next show. Subclasses can cap the list height through
 * maxListHeightDp. Picks and cancels reach the MenuListener after the dialog is dismissed.
 */
package com.brilalio.erp.views;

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
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Bottom menu dialog built in code: an optional title, one row per menu item, and 取消. */
public class ActionSheet extends Dialog {
    public interface MenuListener {
        void onItemSelected(int position, String item);

        void onCancel();
    }

    private final List<String> items = new ArrayList<>();
    private String title;
    private MenuListener menuListener;

    public ActionSheet(Context context) {
        super(context);
        // The window feature must be requested before content is set, and content is set only in
        // show().
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public ActionSheet addMenuItem(String item) {
        items.add(item);
        return this;
    }

    /**
     * This String overload only stores the text for the title row; it does not set Dialog's own
     * title.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setMenuListener(MenuListener menuListener) {
        this.menuListener = menuListener;
    }

    /** Greatest height of the item list in dp; 0 lets it grow with the items. */
    protected int maxListHeightDp() {
        return 0;
    }

    @Override
    public void show() {
        float dp = getContext().getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // The grey root shows through the margins between the white rows, which draws the dividers
        // and the gap above the cancel row.
        root.setBackgroundColor(Color.parseColor("#F2F2F2"));
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        if (title != null && !title.isEmpty()) list.addView(row(title, Color.GRAY, dp, null));
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            list.addView(row(items.get(i), Color.parseColor("#007AFF"), dp, v -> {
                dismiss();
                // position is captured per row, so each click reports its own index and text.
                if (menuListener != null) menuListener.onItemSelected(position, items.get(position));
            }));
        }
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(list);
        int max = (int) (maxListHeightDp() * dp);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                max > 0 && items.size() * 50 * dp > max ? max : ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView cancel = row("取消", Color.parseColor("#007AFF"), dp, v -> {
            // dismiss does not fire the cancel listener set below, so onCancel is reported once.
            dismiss();
            if (menuListener != null) menuListener.onCancel();
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = (int) (8 * dp);
        root.addView(cancel, lp);
        setContentView(root);
        // A back press or a touch outside cancels the dialog, which reports onCancel here.
        setOnCancelListener(d -> {
            if (menuListener != null) menuListener.onCancel();
        });
        Window window = getWindow();
        if (window != null) {
            // The transparent window background lets only the built rows show, and WRAP height
            // keeps the sheet at the bottom.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        super.show();
    }

    private TextView row(String text, int color, float dp, View.OnClickListener click) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundColor(Color.WHITE);
        tv.setPadding(0, (int) (14 * dp), 0, (int) (14 * dp));
        if (click != null) tv.setOnClickListener(click);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // At least 1 px so the divider still shows at density 1, where 0.5 truncates to 0.
        lp.bottomMargin = Math.max(1, (int) (0.5f * dp));
        tv.setLayoutParams(lp);
        return tv;
    }
}
