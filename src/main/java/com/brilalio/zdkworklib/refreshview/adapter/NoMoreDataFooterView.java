/*
 * A centred grey text footer whose single setState call sets both its visibility and its text, so
 * callers switch among the three states with one call.
 */
package com.brilalio.zdkworklib.refreshview.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/** List footer of an XRefreshView: hidden, "loading" while more rows load, or "no more data" when none came. */
public class NoMoreDataFooterView extends TextView {

    public static final int STATE_HIDDEN = 0, STATE_LOADING = 1, STATE_NO_MORE = 2;

    public NoMoreDataFooterView(Context context) {
        super(context);
        // Padding is 14dp converted to pixels: at density 2.0 that is 28 px above and below.
        int p = (int) (14 * context.getResources().getDisplayMetrics().density);
        setPadding(0, p, 0, p);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        setTextColor(0xFF999999);
        setState(STATE_HIDDEN);
    }

    public void setState(int state) {
        setVisibility(state == STATE_HIDDEN ? GONE : VISIBLE);
        // Every state other than loading gets the second text, hidden included; hidden differs
        // only in being GONE.
        setText(state == STATE_LOADING ? "正在加载..." : "—— 没有更多数据了 ——");
    }
}
