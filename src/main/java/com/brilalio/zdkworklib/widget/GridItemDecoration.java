/*
 * getItemOffsets reserves the gaps around each item based on its adapter position, and onDraw
 * paints every area between an item's own bounds and its decorated bounds in the chosen colour.
 * The span count comes from a GridLayoutManager; any other layout manager counts as one column.
 * Instances are made only through Builder, which reads the pixel sizes and the colour from
 * resources.
 */
package com.brilalio.zdkworklib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Grid spacing: gaps of a set colour between columns and below rows (optionally not below the last row). */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int hSpan, vSpan;
    private final boolean showLastLine;
    private final Paint paint = new Paint();

    private GridItemDecoration(Builder b) {
        hSpan = b.h;
        vSpan = b.v;
        showLastLine = b.last;
        paint.setColor(b.color);
    }

    private static int spans(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // NO_POSITION is negative, and such a view keeps empty offsets.
        if (pos < 0) return;
        int n = spans(parent), col = pos % n, count = state.getItemCount();
        // Splits the column gaps so every item gives up the same total width: with 3 columns and
        // hSpan 30, left/right become 0/20, 10/10 and 20/0, leaving 30 px between neighbours.
        out.left = col * hSpan / n;
        out.right = hSpan - (col + 1) * hSpan / n;
        // The last row holds (count - 1) % n + 1 items: 7 items in 3 columns give 1, so only
        // position 6 counts as last.
        boolean lastRow = pos >= count - ((count - 1) % n + 1);
        out.bottom = lastRow && !showLastLine ? 0 : vSpan;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Rect b = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(v, b);
            // The three rectangles cover the left strip, the right strip and the strip under the
            // item; the decorated bounds include margins.
            c.drawRect(b.left, b.top, v.getLeft(), b.bottom, paint);
            c.drawRect(v.getRight(), b.top, b.right, b.bottom, paint);
            c.drawRect(v.getLeft(), v.getBottom(), v.getRight(), b.bottom, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int h, v, color;
        private boolean last = true;

        public Builder(Context context) {
            this.context = context;
        }

        /** Gap between columns, as a dimension resource. */
        public Builder setHorizontalSpan(int dimenRes) {
            h = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        /** Gap between rows, as a dimension resource. */
        public Builder setVerticalSpan(int dimenRes) {
            v = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setColorResource(int colorRes) {
            color = context.getResources().getColor(colorRes);
            return this;
        }

        public Builder setShowLastLine(boolean show) {
            last = show;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
