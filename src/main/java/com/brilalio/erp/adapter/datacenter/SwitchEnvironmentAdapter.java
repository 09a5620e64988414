/*
 * Lists server addresses as plain text rows built in code. Its own click interface is adapted onto
 * BaseAdapter's row-click mechanism, so a row tap reaches the caller with the row view and its
 * current position.
 */
package com.brilalio.erp.adapter.datacenter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;

import java.util.List;

/** One row per server address the app can switch to; a tap on a row goes to the listener. */
public class SwitchEnvironmentAdapter extends BaseAdapter<String> {

    public interface OnItemClickLisetener {
        void onItemClickListener(android.view.View itemView, int pos);
    }

    public SwitchEnvironmentAdapter(Context context) {
        // Layout id 0 is never inflated, because onCreateViewHolder is overridden to build a
        // TextView.
        super(context, 0);
    }

    public void setListData(List<String> list) {
        mDatas = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickLisetener(OnItemClickLisetener listener) {
        // The method reference wraps the caller's listener as a BaseAdapter.OnItemClickListener,
        // so the base class's click wiring delivers the view and position unchanged.
        setOnItemClickListener(listener::onItemClickListener);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(mContext);
        // Converts 16 dp to pixels; at density 3 this gives 48 px on every side.
        int pad = (int) (16 * mContext.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextColor(mContext.getResources().getColor(R.color.black));
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BaseViewHolder(tv);
    }

    @Override
    public void convert(BaseViewHolder holder, String url) {
        ((TextView) holder.itemView).setText(url);
    }
}
