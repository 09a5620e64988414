/*
 * Adapts a subclass's data rows to RecyclerView's adapter contract. The final overrides add one
 * footer row at index getAdapterItemCount() when a footer view is set, and send every other
 * position to the subclass's three-argument create and bind methods. The footer is told apart by
 * the reserved view type TYPE_FOOTER, so subclasses must never return that value from
 * getAdapterItemViewType. Setting the footer triggers a full rebind.
 */
package com.brilalio.zdkworklib.refreshview.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter for XRefreshView lists: subclasses supply the data rows, and an optional load-more
 * footer view is shown as one extra row after them (wrapped by getViewHolder).
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Reserved type for the footer row; a subclass item type equal to it would be created as the
     * footer.
     */
    private static final int TYPE_FOOTER = -404;
    private View footer;

    /** A holder for the footer view. */
    public abstract VH getViewHolder(View view);

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem);

    public abstract void onBindViewHolder(VH holder, int position, boolean isItem);

    /** Number of data rows, without the footer. */
    public abstract int getAdapterItemCount();

    public abstract void setListData(List data);

    public int getAdapterItemViewType(int position) {
        return 0;
    }

    public void setCustomLoadMoreView(View footer) {
        this.footer = footer;
        notifyDataSetChanged();
    }

    public View getCustomLoadMoreView() {
        return footer;
    }

    private boolean isFooter(int position) {
        // With 5 data rows and a footer, position 5 is the footer; without a footer no position
        // is.
        return footer != null && position == getAdapterItemCount();
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_FOOTER) return onCreateViewHolder(parent, viewType, true);
        // A view can have only one parent, so the footer is detached from its previous parent
        // before it is reused in a new holder.
        if (footer.getParent() instanceof ViewGroup) ((ViewGroup) footer.getParent()).removeView(footer);
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return getViewHolder(footer);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        // The footer holder is never bound; its view is shown as it is.
        if (!isFooter(position)) onBindViewHolder(holder, position, true);
    }

    @Override
    public final int getItemViewType(int position) {
        return isFooter(position) ? TYPE_FOOTER : getAdapterItemViewType(position);
    }

    @Override
    public final int getItemCount() {
        // Five data rows with a footer give 6 items; with no footer, 5.
        return getAdapterItemCount() + (footer == null ? 0 : 1);
    }
}
