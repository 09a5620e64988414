package com.brilalio.zdkworklib.poplist.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.zdkworklib.poplist.bean.PopuBean;

import java.util.ArrayList;
import java.util.List;

/** List adapter showing each PopuBean's title in one row (built in code, or from an item layout's first TextView). */
public class MyPopupWindowAdapter extends RecyclerView.Adapter<MyPopupWindowAdapter.Holder> {

    private final Context context;
    private final int itemLayout;
    private List<PopuBean> list;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClickListener(View view, int position);
    }

    public MyPopupWindowAdapter(Context context, List<PopuBean> list) {
        this(context, list, 0);
    }

    public MyPopupWindowAdapter(Context context, List<PopuBean> list, int itemLayout) {
        this.context = context;
        this.list = list == null ? new ArrayList<>() : list;
        this.itemLayout = itemLayout;
    }

    public void setListData(List<PopuBean> data) {
        list = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /** The row at position, or null outside the list. */
    public PopuBean getItemData(int position) {
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private static TextView firstText(View v) {
        if (v instanceof TextView) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = firstText(((ViewGroup) v).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (itemLayout != 0) {
            v = LayoutInflater.from(context).inflate(itemLayout, parent, false);
        } else {
            TextView t = new TextView(context);
            int p = (int) (12 * context.getResources().getDisplayMetrics().density);
            t.setPadding(p, p, p, p);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            t.setTextColor(0xFF333333);
            t.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            v = t;
        }
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if (holder.text != null) holder.text.setText(list.get(position).getTitle());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClickListener(v, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View v) {
            super(v);
            text = firstText(v);
        }
    }
}
