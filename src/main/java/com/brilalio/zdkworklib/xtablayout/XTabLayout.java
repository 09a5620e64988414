/*
 * A single LinearLayout strip inside the scroll view holds one equally weighted TextView per Tab,
 * and fillViewport stretches the strip to the view's width when the tabs are narrower. Both a tap
 * and select() go through selectTab, which restyles the old and new tabs, scrolls the new one
 * toward the centre and notifies the listener. dispatchDraw paints the underline after the
 * children, under the middle half of the selected tab.
 */
package com.brilalio.zdkworklib.xtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Row of text tabs (sharing the width, scrolling when they do not fit) with an underline under the selected one. */
public class XTabLayout extends HorizontalScrollView {

    private final LinearLayout strip;
    private final Paint paint = new Paint();
    private final float dp;
    private Tab selected;
    private OnTabSelectedListener listener;

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TypedValue tv = new TypedValue();
        // Uses the theme's accent colour, or a fixed colour if the theme lacks that attribute; the
        // selected tab's text reuses the same paint colour.
        paint.setColor(context.getTheme().resolveAttribute(android.R.attr.colorAccent, tv, true) ? tv.data : 0xFF1E88E5);
    }

    public class Tab {
        private final TextView view;
        private CharSequence text;

        private Tab() {
            view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            view.setPadding((int) (12 * dp), (int) (12 * dp), (int) (12 * dp), (int) (12 * dp));
            view.setOnClickListener(v -> select());
            style(false);
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            view.setText(text);
            return this;
        }

        public CharSequence getText() {
            return text;
        }

        public void select() {
            selectTab(this);
        }

        private void style(boolean on) {
            view.setTextColor(on ? paint.getColor() : 0xFF666666);
            view.setTypeface(on ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    public Tab newTab() {
        return new Tab();
    }

    /** Appends the tab; the first tab added becomes selected. */
    public void addTab(Tab tab) {
        strip.addView(tab.view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        // Only the first tab added is selected here, and the listener hears of it only if it was
        // set before.
        if (selected == null) selectTab(tab);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    private void selectTab(Tab tab) {
        Tab old = selected;
        // Choosing the selected tab again changes nothing and reports only a reselect.
        if (old == tab) {
            if (listener != null) listener.onTabReselected(tab);
            return;
        }
        selected = tab;
        if (old != null) old.style(false);
        tab.style(true);
        // Redraws so the underline moves under the new tab.
        invalidate();
        // Posted so the tab's position and width come from a finished layout; the target puts the
        // tab's centre at the view's centre, e.g. a 100 wide tab at 400 in a 300 wide view scrolls
        // to 300.
        post(() -> smoothScrollTo(tab.view.getLeft() - (getWidth() - tab.view.getWidth()) / 2, 0));
        if (listener != null) {
            if (old != null) listener.onTabUnselected(old);
            listener.onTabSelected(tab);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selected == null) return;
        TextView v = selected.view;
        float pad = v.getWidth() / 4f;
        canvas.drawRect(v.getLeft() + pad, getHeight() - 2 * dp, v.getRight() - pad, getHeight(), paint);
    }
}
