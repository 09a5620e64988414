/*
 * Serves the choices of a drop-down list from its own copy of the caller's items. It reuses a
 * recycled row when there is one and writes each item's display name from getName into the row's
 * text view. refresh swaps the whole copy and redraws.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brilalio.erp.bean.WarehouseBean;

import java.util.ArrayList;
import java.util.List;

/** Choices of a DropDownMenu: one row of layoutId per item, its name shown in the TextView textViewId. */
public class DropDownMenuListAdapter<T> extends BaseAdapter {
    private final Context context;
    /**
     * A private copy, so later changes to the caller's list show only through refresh.
     */
    private final List<T> list = new ArrayList<>();
    private final int layoutId, textViewId;

    public DropDownMenuListAdapter(Context context, List<T> list, int layoutId, int textViewId) {
        this.context = context;
        this.layoutId = layoutId;
        this.textViewId = textViewId;
        // A null list is treated as no choices.
        if (list != null) this.list.addAll(list);
    }

    /** Replaces the choices. */
    public void refresh(List<T> newList) {
        list.clear();
        if (newList != null) list.addAll(newList);
        notifyDataSetChanged();
    }

    /** The text shown for an item: a WarehouseBean's name, otherwise its toString. */
    public String getName(int position) {
        T item = list.get(position);
        if (item instanceof WarehouseBean) return ((WarehouseBean) item).getName();
        // String.valueOf turns a null item into the text "null" instead of throwing.
        return String.valueOf(item);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, since rows differ only in their text.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        TextView tv = view.findViewById(textViewId);
        // A layout without textViewId leaves the row unfilled instead of crashing.
        if (tv != null) tv.setText(getName(position));
        return view;
    }
}
