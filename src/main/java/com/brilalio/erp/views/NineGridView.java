/*
 * Grid of up to nine picture views that sizes and places its own children. setAdapter fills or
 * reuses the children from a NineGridAdapter and wires click and long-click to the listener.
 * onMeasure then gives every child the same square size, and onLayout places the children in
 * reading order from those measured sizes. A lone picture gets one column at half the inner width;
 * any other count uses three columns.
 */
package com.brilalio.erp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/** Up to nine pictures in a grid of three columns (one picture at half the width); views come from a NineGridAdapter. */
public class NineGridView extends ViewGroup {
    public interface NineGridAdapter<T> {
        int getCount();

        T getItem(int index);

        View getView(int position, View convertView);
    }

    public interface OnImageClickListener {
        void onImageClick(int position, View view);

        void onImageLongClick(int position, View view);
    }

    private static final int MAX = 9, COLUMNS = 3;
    private NineGridAdapter<?> adapter;
    private OnImageClickListener onImageClickListener;
    private final int gap;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridAdapter<?> adapter) {
        this.adapter = adapter;
        // Items beyond nine are ignored, and a null adapter empties the grid.
        int count = adapter == null ? 0 : Math.min(adapter.getCount(), MAX);
        for (int i = 0; i < count; i++) {
            View old = i < getChildCount() ? getChildAt(i) : null;
            // The child already at this index is offered for reuse; a different returned view
            // replaces it at the same index, so child order always matches item positions.
            View v = adapter.getView(i, old);
            if (v != old) {
                if (old != null) removeViewAt(i);
                addView(v, i, generateDefaultLayoutParams());
            }
            // Each handler captures its index and checks the listener and enabled state at click
            // time, so the listener may be set before or after the adapter.
            final int position = i;
            v.setOnClickListener(view -> {
                if (onImageClickListener != null && isEnabled()) onImageClickListener.onImageClick(position, view);
            });
            v.setOnLongClickListener(view -> {
                if (onImageClickListener != null && isEnabled()) onImageClickListener.onImageLongClick(position, view);
                // Long presses are always consumed, even with no listener, so releasing one never
                // also fires a click.
                return true;
            });
        }
        while (getChildCount() > count) removeViewAt(getChildCount() - 1);
        requestLayout();
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        onImageClickListener = listener;
    }

    /** The picture views now shown, in order (for the picture viewer). */
    public List<ImageView> getImageViews() {
        List<ImageView> list = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ImageView) list.add((ImageView) getChildAt(i));
        }
        return list;
    }

    private int columns() {
        return getChildCount() == 1 ? 1 : COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int cols = columns();
        // Inner width less the gaps, split evenly: 300px wide with no padding and an 8px gap (4dp
        // at density 2) gives (300 - 16) / 3 = 94px cells.
        int cell = count == 0 ? 0 : (width - getPaddingLeft() - getPaddingRight() - gap * (cols - 1)) / cols;
        if (count == 1) cell = cell / 2;
        // Rows round up: five pictures in three columns need (5 + 2) / 3 = 2 rows, so the height
        // is 2 * 94 + 8 = 196px plus padding.
        int rows = (count + cols - 1) / cols;
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cols = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int size = child.getMeasuredWidth();
            int left = getPaddingLeft() + (i % cols) * (size + gap), top = getPaddingTop() + (i / cols) * (size + gap);
            child.layout(left, top, left + size, top + size);
        }
    }
}
