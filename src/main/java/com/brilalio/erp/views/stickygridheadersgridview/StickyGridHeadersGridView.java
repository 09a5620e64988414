/*
 * GridView that wraps a StickyGridHeadersSimpleAdapter in a private Wrapper that places a header
 * cell and blank filler cells around each group of items. setAdapter installs the Wrapper, and
 * onMeasure rebuilds it when the column count changes. The click listener maps grid positions back
 * to the caller's positions. Any other ListAdapter is passed through unchanged, so the grid then
 * behaves as a plain GridView.
 */
package com.brilalio.erp.views.stickygridheadersgridview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * GridView that shows a full-width header row before each group of a StickyGridHeadersSimpleAdapter.
 * Item clicks report the position in the caller's adapter.
 */
public class StickyGridHeadersGridView extends GridView {
    private static final int DEFAULT_COLUMNS = 3;
    private Wrapper wrapper;

    public StickyGridHeadersGridView(Context context) {
        super(context);
    }

    public StickyGridHeadersGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyGridHeadersGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int columns() {
        int n = getNumColumns();
        // A count that is not positive falls back to three, so the cell table is never built with
        // zero columns.
        return n > 0 ? n : DEFAULT_COLUMNS;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        wrapper = adapter instanceof StickyGridHeadersSimpleAdapter ? new Wrapper((StickyGridHeadersSimpleAdapter) adapter) : null;
        super.setAdapter(wrapper != null ? wrapper : adapter);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        super.setOnItemClickListener(listener == null ? null : (parent, view, position, id) -> {
            // wrapper is read at click time, so the listener may be set before or after the
            // adapter. Header and filler cells map to -1 and are dropped. The id passed on is
            // still the grid position, because Wrapper.getItemId returns the position.
            int original = wrapper == null ? position : wrapper.original(position);
            if (original >= 0) listener.onItemClick(parent, view, original, id);
        });
    }

    /** Fixes the grid's height, e.g. to show all rows inside a scroll view. */
    public void setHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) return;
        lp.height = height;
        setLayoutParams(lp);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Filler counts depend on the column count, so if GridView settles on a different count
        // the cell table is rebuilt.
        if (wrapper != null && wrapper.columns != columns()) wrapper.rebuild();
    }

    /** A header cell that takes the whole row. */
    private class HeaderCell extends FrameLayout {
        HeaderCell(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // A header spans the grid's inner width rather than one column, so it extends over the
            // fillers after it in its row. Before the grid has a width, the offered width is used
            // instead.
            int width = StickyGridHeadersGridView.this.getWidth() - StickyGridHeadersGridView.this.getPaddingLeft() - StickyGridHeadersGridView.this.getPaddingRight();
            if (width <= 0) width = MeasureSpec.getSize(widthMeasureSpec);
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    /** Lays the groups out in rows: header, blank cells to end the row, the items, blank cells to end their last row. */
    private class Wrapper extends BaseAdapter {
        /**
         * Each cell is {kind, index}. For ITEM the index is the caller's position, for HEADER it
         * is the group's first position, and for FILLER it is -1.
         */
        static final int ITEM = 0, HEADER = 1, FILLER = 2;
        final StickyGridHeadersSimpleAdapter delegate;
        final List<int[]> cells = new ArrayList<>();
        int columns;

        Wrapper(StickyGridHeadersSimpleAdapter delegate) {
            this.delegate = delegate;
            delegate.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    rebuild();
                }

                @Override
                public void onInvalidated() {
                    rebuild();
                }
            });
            build();
        }

        /**
         * Example with 3 columns, a group of 4 items and then a group of 1: header, 2 fillers,
         * items 0 to 3, 2 fillers, header, 2 fillers, item 4, 2 fillers, 15 cells in all.
         */
        void build() {
            columns = columns();
            cells.clear();
            int n = delegate.getCount();
            for (int i = 0; i < n; ) {
                long id = delegate.getHeaderId(i);
                cells.add(new int[]{HEADER, i});
                for (int c = 1; c < columns; c++) cells.add(new int[]{FILLER, -1});
                int inGroup = 0;
                // Only neighbouring items with the id of the group's first item belong to the
                // group. The same id appearing later starts a new group with its own header.
                while (i < n && delegate.getHeaderId(i) == id) {
                    cells.add(new int[]{ITEM, i++});
                    inGroup++;
                }
                // This loop pads the last item row. Four items in three columns leave 4 % 3 = 1,
                // so fillers go into columns 1 and 2; a full row adds none.
                for (int c = inGroup % columns; c != 0 && c < columns; c++) cells.add(new int[]{FILLER, -1});
            }
        }

        void rebuild() {
            build();
            notifyDataSetChanged();
        }

        int original(int position) {
            int[] cell = cells.get(position);
            return cell[0] == ITEM ? cell[1] : -1;
        }

        @Override
        public int getCount() {
            return cells.size();
        }

        @Override
        public Object getItem(int position) {
            int[] cell = cells.get(position);
            return cell[0] == ITEM ? delegate.getItem(cell[1]) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            // Headers and fillers are disabled, so they cannot be clicked or selected.
            return cells.get(position)[0] == ITEM;
        }

        @Override
        public int getViewTypeCount() {
            return delegate.getViewTypeCount() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            int[] cell = cells.get(position);
            if (cell[0] == ITEM) return delegate.getItemViewType(cell[1]);
            // Delegate types keep the numbers 0..n-1, the header takes n and the filler n+1; with
            // one delegate type the grid therefore sees three types.
            return delegate.getViewTypeCount() + (cell[0] == HEADER ? 0 : 1);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int[] cell = cells.get(position);
            if (cell[0] == ITEM) return delegate.getView(cell[1], convertView, parent);
            // A recycled filler is returned as it is, because its own type number keeps other
            // kinds of view out of this slot.
            if (cell[0] == FILLER) return convertView != null ? convertView : new View(parent.getContext());
            HeaderCell header = convertView instanceof HeaderCell ? (HeaderCell) convertView : new HeaderCell(parent.getContext());
            View old = header.getChildCount() > 0 ? header.getChildAt(0) : null;
            // The header's current child is offered to the delegate for reuse and is replaced only
            // when a different view comes back.
            View v = delegate.getHeaderView(cell[1], old, header);
            if (v != old) {
                header.removeAllViews();
                header.addView(v);
            }
            return header;
        }
    }
}
