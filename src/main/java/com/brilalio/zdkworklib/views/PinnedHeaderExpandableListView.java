/*
 * Draws a separately held header view over the list instead of adding it as a child. refreshHeader
 * binds, measures and positions it after every layout and scroll, dispatchDraw paints it after the
 * rows, and dispatchTouchEvent turns taps on it into group clicks. The view registers itself as
 * its own scroll listener and forwards to the caller's listener, so setOnScrollListener cannot
 * displace it. Nothing is pinned until a header update listener is set.
 */
package com.brilalio.zdkworklib.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/**
 * ExpandableListView that keeps a header for the top visible group pinned at its top; the next group's row
 * pushes it up as it arrives. The header view and its content come from an OnHeaderUpdateListener.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

    /**
     * getPinnedHeader is called once per setOnHeaderUpdateListener; updatePinnedHeader is called
     * on every refresh to bind the header to the given group.
     */
    public interface OnHeaderUpdateListener {
        View getPinnedHeader();

        void updatePinnedHeader(View headerView, int firstVisibleGroupPos);
    }

    private View header;
    private OnHeaderUpdateListener headerListener;
    private OnScrollListener scrollListener;
    private OnGroupClickListener groupClickListener;
    private boolean headerClickable;
    private View touchTarget;

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Calls super directly because the overridden setOnScrollListener only stores the caller's
        // listener for forwarding.
        super.setOnScrollListener(this);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        scrollListener = l;
    }

    /** isHeaderGroupClickable: a tap on the pinned header goes to the listener as a click on its group. */
    public void setOnGroupClickListener(OnGroupClickListener l, boolean isHeaderGroupClickable) {
        groupClickListener = l;
        headerClickable = isHeaderGroupClickable;
        // Also set on the list itself so ordinary group row clicks reach the same listener.
        super.setOnGroupClickListener(l);
    }

    public void setOnHeaderUpdateListener(OnHeaderUpdateListener l) {
        headerListener = l;
        // The header view is fetched once and kept; a null listener removes the header.
        header = l == null ? null : l.getPinnedHeader();
        requestLayout();
        refreshHeader();
    }

    private int firstGroup() {
        // Maps the first visible flat position to its group; a child row gives the group it
        // belongs to.
        return getPackedPositionGroup(getExpandableListPosition(getFirstVisiblePosition()));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        refreshHeader();
    }

    /** Lets the listener fill the header for the top group, then places it (pushed up by the next group's row). */
    private void refreshHeader() {
        // Nothing is placed before rows exist or the list has a width, since the header is
        // measured to that width.
        if (header == null || getChildCount() == 0 || getWidth() == 0) return;
        int first = getFirstVisiblePosition(), group = firstGroup(), top = 0;
        if (group >= 0 && headerListener != null) headerListener.updatePinnedHeader(header, group);
        header.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int h = header.getMeasuredHeight();
        // Push-up: if the second visible row starts the next group and its top is above the
        // header's bottom, the header moves up by the overlap; a 48 px header with that row at top
        // 30 is laid out from -18 to 30.
        if (getPackedPositionGroup(getExpandableListPosition(first + 1)) == group + 1 && getChildCount() > 1) {
            int nextTop = getChildAt(1).getTop();
            if (nextTop < h) top = nextTop - h;
        }
        header.layout(0, top, getWidth(), top + h);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the rows so it covers them; the canvas is moved to the header's laid-out
        // position because the header has no parent to do that.
        if (header == null || getChildCount() == 0 || header.getVisibility() != VISIBLE) return;
        canvas.save();
        canvas.translate(header.getLeft(), header.getTop());
        header.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (header != null && headerClickable) {
            // Only the vertical position is tested, as the header spans the full width.
            boolean in = ev.getY() >= header.getTop() && ev.getY() <= header.getBottom();
            // A down on the header claims the whole gesture; a down elsewhere clears the claim so
            // the list handles that gesture.
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) touchTarget = in ? header : null;
            if (touchTarget != null) {
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && in) {
                    int g = firstGroup();
                    // If there is no listener or it returns false, the header tap toggles the
                    // group itself, as a normal group row click would.
                    if (groupClickListener == null || !groupClickListener.onGroupClick(this, header, g, getExpandableListAdapter().getGroupId(g))) {
                        if (isGroupExpanded(g)) collapseGroup(g);
                        else expandGroup(g);
                    }
                }
                // Every event of a gesture that began on the header is consumed here, so rows
                // under the header are not tapped or scrolled by it.
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) scrollListener.onScrollStateChanged(view, scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Repositions the header on every scroll step, not only on layout.
        if (totalItemCount > 0) refreshHeader();
        if (scrollListener != null) scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}
