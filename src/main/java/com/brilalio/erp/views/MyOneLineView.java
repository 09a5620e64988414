/*
 * Single settings row assembled in code rather than inflated: a vertical stack of a top divider, a
 * horizontal row with a text and an arrow icon, and a bottom divider. Both dividers and the arrow
 * start visible. init, showDivider and showArrow each return the view, so they can be chained
 * right after construction.
 */
package com.brilalio.erp.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalio.erp.R;

/** One settings row built in code: a text, an optional arrow at the right end, optional dividers above and below. */
public class MyOneLineView extends LinearLayout {
    private final View dividerTop, dividerBottom;
    private final TextView textView;
    private final ImageView arrow;

    public MyOneLineView(Context context) {
        this(context, null);
    }

    public MyOneLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float dp = getResources().getDisplayMetrics().density;
        dividerTop = divider(dp);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (15 * dp);
        row.setPadding(pad, pad, pad, pad);
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(Color.parseColor("#333333"));
        // Zero width with weight 1 gives the text all the space the arrow leaves, which keeps the
        // 16dp arrow at the right end.
        row.addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        arrow = new ImageView(context);
        arrow.setImageResource(R.mipmap.arr_next_right);
        row.addView(arrow, new LayoutParams((int) (16 * dp), (int) (16 * dp)));
        dividerBottom = divider(dp);
        addView(dividerTop);
        addView(row);
        addView(dividerBottom);
    }

    private View divider(float dp) {
        View v = new View(getContext());
        v.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // Half a dp, truncated, but never less than one pixel. At density 1.5 that is 0.75,
        // truncated to 0 and lifted to 1; at density 4 it is 2.
        v.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, (int) (0.5f * dp))));
        return v;
    }

    public MyOneLineView init(String text) {
        textView.setText(text);
        return this;
    }

    public MyOneLineView showDivider(boolean top, boolean bottom) {
        dividerTop.setVisibility(top ? VISIBLE : GONE);
        dividerBottom.setVisibility(bottom ? VISIBLE : GONE);
        return this;
    }

    public MyOneLineView showArrow(boolean show) {
        arrow.setVisibility(show ? VISIBLE : GONE);
        return this;
    }
}
