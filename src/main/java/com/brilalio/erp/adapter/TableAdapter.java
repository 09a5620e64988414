/*
 * Shows each goods entry's name in a single text view per row. setData replaces the rows by
 * adopting the caller's list object, and addData extends them; both ignore null.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.GoodsList;

import java.util.List;

public class TableAdapter extends BaseAdapter<GoodsList> {

    public TableAdapter(Context mContext, int mLayoutId) {
        super(mContext, mLayoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsList tableBean) {
        TextView tvTableItem = (TextView)holder.getView(R.id.tv_table);
        tvTableItem.setText(tableBean.getName());
    }

    public void setData(List<GoodsList> data) {
        if (data != null) {
            this.mDatas = data;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends into the currently held list, so after setData the caller's own list grows too.
     */
    public void addData(List<GoodsList> data) {
        if (data != null) {
            this.mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
    }

}
