/*
 * Holds the row data and an optional click listener for subclasses, which create and fill their
 * own view holders. A null list is always swapped for an empty one, so lists is never null.
 */
package com.brilalio.erp.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** RecyclerView adapter over a list the subclass binds itself; a row click reaches the OnRecyleItemClick listener. */
public abstract class MyBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<T> lists;
    protected Context context;
    protected OnRecyleItemClick<T> lis;

    public MyBaseAdapter(List<T> lists, Context context) {
        this.lists = lists == null ? new ArrayList<>() : lists;
        this.context = context;
    }

    public void addOnRecyleItemClick(OnRecyleItemClick<T> onRecyleItemClick) {
        this.lis = onRecyleItemClick;
    }

    public T getItem(int position) {
        return lists.get(position);
    }

    /** Shows the given list in place of the current one. */
    public void setData(List<T> data) {
        // Keeps the given list object, not a copy; changes made to it later need a notify to show.
        lists = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /** Inserts rows at position (e.g. the next page at the end). */
    public void insert(List<T> data, int position) {
        if (data == null || data.isEmpty()) return;
        // position must lie in 0..size, or addAll throws IndexOutOfBoundsException. Example: with
        // 20 rows, inserting 10 at 20 fills 20..29 and animates only those.
        lists.addAll(position, data);
        notifyItemRangeInserted(position, data.size());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        // Set again on every bind; the position is read at tap time, so after inserts the tap
        // still reaches the right item, and a row already being removed (NO_POSITION) is ignored.
        holder.itemView.setOnClickListener(v -> {
            int p = holder.getAdapterPosition();
            if (lis != null && p != RecyclerView.NO_POSITION) lis.onItemClick(v, lists.get(p), p);
        });
        // RecyclerView's default payload version calls the two-argument onBindViewHolder, which is
        // where the subclass fills the row.
        super.onBindViewHolder(holder, position, payloads);
    }
}
