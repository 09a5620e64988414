package com.brilalio.erp.dialong.other;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A confirmation dialog: title, message (plain or with links), and negative / positive buttons.
 * The constructor's flag says whether a touch outside closes it.
 */
public class MyCustomEnsureDialog {
    private final Dialog dialog;
    private final TextView tvTitle;
    private final TextView tvMessage;
    private final TextView tvCancel;
    private final Button btNegative;
    private final Button btPositive;

    public MyCustomEnsureDialog(Context context, boolean canceledOnTouchOutside) {
        dialog = new Dialog(context);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(40, 30, 40, 30);
        tvCancel = new TextView(context);
        tvCancel.setText("关闭");
        tvCancel.setGravity(Gravity.END);
        tvCancel.setOnClickListener(v -> dismiss());
        tvTitle = new TextView(context);
        tvTitle.setTextSize(18);
        tvTitle.setGravity(Gravity.CENTER);
        tvMessage = new TextView(context);
        tvMessage.setPadding(0, 20, 0, 20);
        LinearLayout buttons = new LinearLayout(context);
        btNegative = new Button(context);
        btPositive = new Button(context);
        LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        buttons.addView(btNegative, half);
        buttons.addView(btPositive, new LinearLayout.LayoutParams(half));
        btNegative.setVisibility(View.GONE);
        btPositive.setVisibility(View.GONE);
        root.addView(tvCancel);
        root.addView(tvTitle);
        root.addView(tvMessage);
        root.addView(buttons);
        dialog.setContentView(root);
    }

    public MyCustomEnsureDialog builder() {
        return this;
    }

    public MyCustomEnsureDialog setGravity(int gravity) {
        dialog.getWindow().setGravity(gravity);
        return this;
    }

    public MyCustomEnsureDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public MyCustomEnsureDialog setTitle(String title, int color) {
        tvTitle.setTextColor(color);
        return setTitle(title);
    }

    public MyCustomEnsureDialog setSubCenterTitle(String text, int color) {
        tvMessage.setGravity(Gravity.CENTER);
        tvMessage.setTextColor(color);
        tvMessage.setText(text);
        return this;
    }

    /** An HTML message whose links open in the browser. */
    public MyCustomEnsureDialog setWebSubTitleTip(String html) {
        tvMessage.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    public MyCustomEnsureDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public MyCustomEnsureDialog setCancelButtonVisibility(int visibility) {
        tvCancel.setVisibility(visibility);
        return this;
    }

    public MyCustomEnsureDialog setNegativeButton(String text, View.OnClickListener listener) {
        btNegative.setText(text);
        btNegative.setOnClickListener(listener);
        btNegative.setVisibility(View.VISIBLE);
        return this;
    }

    public MyCustomEnsureDialog setPositiveButton(String text, View.OnClickListener listener) {
        btPositive.setText(text);
        btPositive.setOnClickListener(listener);
        btPositive.setVisibility(View.VISIBLE);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void onDestroy() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
