// Stand-in replacement for the AlertView library, written from the app's calls: an AlertDialog with the given buttons.
package com.bigkoo.alertview;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlertView {
    public enum Style { Alert }

    private final AlertDialog dialog;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        List<String> items = new ArrayList<>();
        if (destructive != null) items.addAll(Arrays.asList(destructive));
        if (others != null) items.addAll(Arrays.asList(others));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(items.size() + (cancel == null ? 0 : 1) > 2 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setView(buttons).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(d -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(this, -1);
        });
        if (cancel != null) addButton(buttons, cancel, -1, onItemClickListener);
        for (int i = 0; i < items.size(); i++) addButton(buttons, items.get(i), i, onItemClickListener);
    }

    private void addButton(LinearLayout parent, String text, int position, OnItemClickListener l) {
        TextView b = new TextView(parent.getContext());
        int p = (int) (14 * parent.getResources().getDisplayMetrics().density);
        b.setPadding(p, p, p, p);
        b.setGravity(android.view.Gravity.CENTER);
        b.setText(text);
        b.setTextColor(position == -1 ? 0xFF888888 : 0xFF057DFF);
        b.setOnClickListener(v -> {
            dialog.dismiss();
            if (l != null) l.onItemClick(this, position);
        });
        parent.addView(b, new LinearLayout.LayoutParams(-1, -2, 1));
    }

    public void show() {
        dialog.show();
    }
}
