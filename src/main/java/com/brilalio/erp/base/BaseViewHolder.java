/*
 * Caches child views of one row by id and, when asked, makes a child report clicks to the
 * adapter's item listener. The listener is set by BaseAdapter on each bind.
 */
package com.brilalio.erp.base;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Row holder of BaseAdapter: caches child views and routes clicks of chosen children to the adapter's listener. */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Keyed by view id, so each child is looked up in the view tree once per holder.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private BaseAdapter.OnItemClickListener onItemClickListener;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Package-private, so only BaseAdapter in this package sets it, once per bind.
     */
    void setOnItemClickListener(BaseAdapter.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // An id that is not found stores null, so that id is searched for again on the next
            // call.
            views.put(viewId, view);
        }
        return (V) view;
    }

    /** With clickable true, a click on this child reaches the item listener with the child as the view. */
    public <V extends View> V getView(int viewId, boolean clickable) {
        V view = getView(viewId);
        if (clickable && view != null) {
            // Each call sets a new click listener, replacing any earlier one on that child.
            view.setOnClickListener(v -> {
                // The position is read at click time; removed rows report NO_POSITION and are
                // ignored.
                if (onItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                    onItemClickListener.onItemClick(v, getAdapterPosition());
            });
        }
        return view;
    }
}
