/*
 * Lists category names in a plain list view and highlights the one selected entry through a flag
 * on each item. setData and addData store shallow copies of the given lists, so later changes to
 * the caller's list don't reach the adapter, while the items themselves stay shared; setSelect
 * moves the highlight and getView draws it.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.GoodsList;

import java.util.ArrayList;

public class OldCategoriseAdapter extends BaseAdapter {
    private ArrayList<GoodsList> data = new ArrayList<>();
    private Context context;

    public OldCategoriseAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<GoodsList> data) {
        // Null or empty input is ignored, so this cannot clear the list; the previous items stay.
        if (data == null || data.isEmpty()) {
            return;
        }
        this.data = (ArrayList<GoodsList>) data.clone();
        notifyDataSetChanged();
    }

    public void addData(ArrayList<GoodsList> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        this.data.addAll((ArrayList<GoodsList>) data.clone());
        notifyDataSetChanged();
    }

    public void setSelect(int select_index) {
        // Negative indexes and those at or past the end are ignored, leaving the selection as it
        // was.
        if (!(select_index > 0 || select_index == 0) || select_index >= data.size()) return;
        // Clearing every flag first keeps at most one item selected.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelect(false);
        }
        data.get(select_index).setSelect(true);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public GoodsList getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // New rows cache their views in a ViewHolder on the tag; recycled rows read it back
        // instead of looking the views up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_categories, null);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.item_categoried_name);
            holder.ll_name = convertView.findViewById(R.id.ll_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (holder != null) {
            GoodsList name = data.get(position);
            holder.tv_name.setText(name.getName());
            // Both colour and fake bold are set in each branch because a recycled row may still
            // carry the other state.
            if (name.isSelect()) {
                holder.tv_name.setTextColor(Color.parseColor("#00b7ee"));
                holder.tv_name.getPaint().setFakeBoldText(true);
            } else {
                holder.tv_name.setTextColor(Color.BLACK);
                holder.tv_name.getPaint().setFakeBoldText(false);
            }
        }
        return convertView;
    }

    public class ViewHolder {
        TextView tv_name;
        LinearLayout ll_name;
    }
}
