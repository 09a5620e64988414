/*
 * A generic RecyclerView adapter: it holds the row data, inflates one layout per row and delegates
 * the filling of each row to convert. On each bind it wires row clicks and gives the holder the
 * listener, so children marked clickable report to the same listener.
 */
package com.brilalio.erp.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over one row layout: subclasses fill a row in convert. A click on a row
 * reaches the listener with the row view; see BaseViewHolder.getView(id, true) for child clicks.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context mContext;
    protected int mLayoutId;
    /**
     * Starts out empty; subclasses may swap in their own list, and getItemCount treats null as no
     * rows.
     */
    protected List<T> mDatas = new ArrayList<>();
    protected OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(android.view.View view, int position);
    }

    public BaseAdapter(Context mContext, int mLayoutId) {
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
    }

    public abstract void convert(BaseViewHolder holder, T t);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public T getItemData(int position) {
        return mDatas.get(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Subclasses that pass layout id 0 must override this method.
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Handing the listener to the holder on every bind lets getView(id, true) route child
        // clicks through the current listener.
        holder.setOnItemClickListener(mOnItemClickListener);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the click happens, not when the row is bound, so a moved
            // row reports its present index; a row already removed reports NO_POSITION and is
            // ignored.
            if (mOnItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
        });
        convert(holder, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
