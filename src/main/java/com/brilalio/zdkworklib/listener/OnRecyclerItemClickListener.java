package com.brilalio.zdkworklib.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Item touch listener that reports taps and long presses on a RecyclerView's rows by view holder. */
public abstract class OnRecyclerItemClickListener extends RecyclerView.SimpleOnItemTouchListener {

    private final GestureDetector detector;

    public OnRecyclerItemClickListener(RecyclerView rv) {
        detector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View c = rv.findChildViewUnder(e.getX(), e.getY());
                if (c != null) onItemClick(rv.getChildViewHolder(c));
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View c = rv.findChildViewUnder(e.getX(), e.getY());
                if (c != null) onItemLongClick(rv.getChildViewHolder(c));
            }
        });
    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    public abstract void onItemLongClick(RecyclerView.ViewHolder vh);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        detector.onTouchEvent(e);
        return false;
    }
}
