/*
 * The selection is the index current plus a pixel offset of the items from their resting place.
 * moveBy turns offset into selection steps, and onDraw lays out items from both. A drag moves the
 * items through the GestureDetector. A fling or the settle animation drives an OverScroller whose
 * positions computeScroll feeds into moveBy, and once the finger is up and the scroller idle,
 * computeScroll scrolls the remaining offset back to zero. Every change goes through select to all
 * listeners.
 */
package com.uni.dateselectdialog.wheelView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker: shows the adapter's items around the selected one between two lines, scrolls by
 * drag and fling, snaps to an item and tells the changing listeners each time the selected item changes.
 */
public class WheelView extends View {

    /** Text size of the items in pixels. */
    public int TEXT_SIZE;
    /**
     * A zero selectTextSize means the selected row uses TEXT_SIZE.
     */
    private int selectTextSize, textColor = 0xFF999999, selectColor = 0xFF333333, lineColor = 0xFFDDDDDD;
    /**
     * lastY is the scroller position already applied, so computeScroll passes only the difference
     * to moveBy.
     */
    private int lineMargin, itemSpace, visibleItems = 5, current, lastY;
    /**
     * Pixels the items sit below their resting place; moveBy keeps it within half an item height.
     */
    private float offset;
    private boolean cyclic, touching;
    private String label = "";
    private WheelAdapter adapter;
    private final List<OnWheelChangedListener> listeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector detector;

    public interface OnWheelChangedListener {
        void onChanged(WheelView wheel, int oldValue, int newValue);
    }

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        TEXT_SIZE = (int) (16 * d);
        itemSpace = (int) (18 * d);
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new OverScroller(context);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                // Stops a running fling at touch and keeps parents such as a scroll view from
                // taking over the gesture.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // GestureDetector gives distance as previous minus current position, so the sign
                // is flipped to get downward movement.
                moveBy(-dy);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                lastY = 0;
                // The fling starts at 0 with very wide limits, and computeScroll applies its
                // travel as moveBy steps.
                scroller.fling(0, 0, 0, (int) vy, 0, 0, -1 << 20, 1 << 20);
                invalidate();
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        int n = count();
        // Pulls the index inside a shorter list without telling the listeners; an empty or null
        // adapter leaves index 0.
        if (current >= n) current = Math.max(0, n - 1);
        offset = 0;
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** Colour of the selected item's text. */
    public void setSelectColor(int color) {
        selectColor = color;
        invalidate();
    }

    public void setTextColor(int normal, int selected) {
        textColor = normal;
        selectColor = selected;
        invalidate();
    }

    public void setTextSize(int normal, int selected) {
        TEXT_SIZE = normal;
        selectTextSize = selected;
        requestLayout();
    }

    /** Number of rows shown; made odd so one row sits in the middle. */
    public void setVisibleItems(int count) {
        // OR with 1 rounds even counts up: 4 becomes 5 and 0 becomes 1.
        visibleItems = Math.max(1, count | 1);
        requestLayout();
    }

    public void setItemSpace(int px) {
        itemSpace = px;
        requestLayout();
    }

    public void setLineColor(int color) {
        lineColor = color;
        invalidate();
    }

    public void setLineMargin(int px) {
        lineMargin = px;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener l) {
        listeners.add(l);
    }

    public int getCurrentItem() {
        return current;
    }

    /** Selects the item (clamped to the adapter's range) and tells the listeners if it changed. */
    public void setCurrentItem(int index) {
        int n = count();
        if (n == 0) return;
        index = Math.max(0, Math.min(n - 1, index));
        if (index == current) return;
        offset = 0;
        select(index);
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int itemHeight() {
        return Math.max(TEXT_SIZE, selectTextSize) + itemSpace;
    }

    private void select(int index) {
        if (index == current) return;
        int old = current;
        current = index;
        // Iterates over a copy, so a listener may add listeners while being told.
        for (OnWheelChangedListener l : new ArrayList<>(listeners)) l.onChanged(this, old, index);
    }

    /** Moves the items by dy pixels (down is positive), changing the selection each half item. */
    private void moveBy(float dy) {
        int n = count(), h = itemHeight();
        if (n == 0) return;
        offset += dy;
        // Each half item of downward movement brings the previous item to the middle: with h 60
        // and offset 70, one step leaves offset 10 and current one lower; when cyclic, index 0
        // wraps to the last.
        while (offset > h / 2f) {
            if (!cyclic && current == 0) break;
            offset -= h;
            select(current == 0 ? n - 1 : current - 1);
        }
        while (offset < -h / 2f) {
            if (!cyclic && current == n - 1) break;
            offset += h;
            select((current + 1) % n);
        }
        // At either end of a non-cyclic list, movement past the end is dropped and the fling
        // stopped, so the items cannot be pulled beyond the first or last one.
        if (!cyclic && (current == 0 && offset > 0 || current == n - 1 && offset < 0)) {
            offset = 0;
            scroller.forceFinished(true);
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            moveBy(y - lastY);
            lastY = y;
        } else if (!touching && offset != 0) {
            if (Math.abs(offset) < 1) {
                offset = 0;
                invalidate();
            } else {
                lastY = 0;
                scroller.startScroll(0, 0, 0, Math.round(-offset), 200);
                invalidate();
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int a = e.getActionMasked();
        // Any event but up or cancel counts as touching, which holds off the settle in
        // computeScroll.
        touching = a != MotionEvent.ACTION_UP && a != MotionEvent.ACTION_CANCEL;
        detector.onTouchEvent(e);
        // Invalidating on release leads to a redraw, which runs computeScroll and starts the
        // settle.
        if (!touching) invalidate();
        return true;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = resolveSize(TEXT_SIZE * 5 + getPaddingLeft() + getPaddingRight(), widthSpec);
        setMeasuredDimension(w, resolveSize(itemHeight() * visibleItems + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count(), h = itemHeight();
        float cy = getHeight() / 2f, cx = getWidth() / 2f;
        paint.setColor(lineColor);
        // One-pixel lines along the top and bottom edges of the middle row.
        canvas.drawRect(lineMargin, cy - h / 2f - 1, getWidth() - lineMargin, cy - h / 2f, paint);
        canvas.drawRect(lineMargin, cy + h / 2f, getWidth() - lineMargin, cy + h / 2f + 1, paint);
        // One extra row on each side fills the gap the offset opens while scrolling.
        for (int i = -visibleItems / 2 - 1; i <= visibleItems / 2 + 1; i++) {
            int idx = current + i;
            if (cyclic && n > 0) idx = (idx % n + n) % n;
            else if (idx < 0 || idx >= n) continue;
            float y = cy + i * h + offset;
            // The row whose centre lies within half an item of the view's centre is drawn in the
            // selected size and colour.
            boolean sel = Math.abs(y - cy) < h / 2f;
            paint.setTextSize(sel && selectTextSize > 0 ? selectTextSize : TEXT_SIZE);
            paint.setColor(sel ? selectColor : textColor);
            // Alpha falls with distance from the centre but never below a quarter.
            paint.setAlpha((int) (255 * Math.max(0.25f, 1 - Math.abs(y - cy) / (cy + h))));
            // Shifting by half of descent plus ascent centres the glyphs vertically on y; the
            // label follows every item.
            canvas.drawText(adapter.getItem(idx) + label, cx, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
