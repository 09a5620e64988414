/*
 * Displays a list of image URLs as image views loaded with Glide, one per item, and reports clicks
 * by layout position to a listener. setListData swaps in a new list and redraws; getListData
 * returns the current list or an empty one. Each view holder gets the listener that is set when
 * the holder is created, so the listener must be registered before the first holders are made.
 */
package com.brilalio.erp.adapter.audit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class UpdateLocationAdapter extends RecyclerView.Adapter<UpdateLocationAdapter.MyViewHolder> {

    private final Context mContext;
    private List<String> list;

    private OnItemClickLisetener onItemClickLisetener;

    public UpdateLocationAdapter(Context context) {
        this.mContext = context;
        // Starts with an empty list so that counting and binding work before any data is set.
        list = new ArrayList<>();
    }

    public void setListData(List<String> data) {
        // Stores the given reference as it is; getItemCount and getListData both tolerate null.
        this.list = data;
        notifyDataSetChanged();
    }

    public List<String> getListData() {
        if (list != null) {
            return list;
        } else {
            // A fresh empty list is returned when none is held, so changes made to it are not
            // kept.
            return new ArrayList<String>();
        }
    }

    @Override
    public UpdateLocationAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_update_location, parent, false);
        // The listener is captured when the holder is created, so a later setOnItemClickLisetener
        // reaches only holders created after it.
        final UpdateLocationAdapter.MyViewHolder holder = new UpdateLocationAdapter.MyViewHolder(view, onItemClickLisetener);
        return holder;
    }

    @Override
    public void onBindViewHolder(UpdateLocationAdapter.MyViewHolder holder, int position) {
        String url = list.get(position);
        Glide.with(mContext).load(url).into(holder.ivUrll);
        // The holder itself handles the click and forwards it to its captured listener.
        holder.ivUrll.setOnClickListener(holder);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_url)
        ImageView ivUrll;

        private final OnItemClickLisetener onItemClickLisetener;

        public MyViewHolder(View itemView, OnItemClickLisetener onItemClickLisetener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.onItemClickLisetener = onItemClickLisetener;
        }

        @Override
        public void onClick(View view) {
            // Reports the layout position, which the caller uses to index the URL list.
            onItemClickLisetener.onItemClickListener(view, getLayoutPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public interface OnItemClickLisetener {
        void onItemClickListener(View view, int position);
    }

    public void setOnItemClickLisetener(OnItemClickLisetener onItemClickLisetener) {
        this.onItemClickLisetener = onItemClickLisetener;
    }

}
