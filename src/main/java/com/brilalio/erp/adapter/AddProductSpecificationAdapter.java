/*
 * Feeds a list widget with ForSelectBean rows, each showing only its unit name, and narrows the
 * rows by typed text through a Filter. The first filter run copies the current list as its search
 * source. Every later run searches that copy and publishes the matches back into mList, which
 * getCount, getItem and getView all read. getCount treats a null list as empty, but getItem and
 * getView need the list set through setmList.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.ForSelectBean;

import java.util.ArrayList;
import java.util.List;

public class AddProductSpecificationAdapter extends BaseAdapter implements Filterable {
    private Context context;
    private ArrayFilter mFilter;
    /**
     * These are the rows currently shown. publishResults replaces the list, so it may be the full
     * copy or a filtered list.
     */
    private List<ForSelectBean> mList;
    /**
     * The copy is taken once, on the first filter run. Later setmList calls change the rows shown
     * but not this search source.
     */
    private ArrayList<ForSelectBean> mUnfilteredData;



    public AddProductSpecificationAdapter(Context context) {
        this.context=context;
    }

    public List<ForSelectBean> getmList() {
        return mList;
    }

    public void setmList(List<ForSelectBean> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList==null?0:mList.size();
    }

    @Override
    public ForSelectBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates item_basic only when no recycled view is given, and caches its TextView in the
        // view's tag so reused rows skip findViewById.
        if(convertView==null){
            convertView = View.inflate(context, R.layout.item_basic, null);
            holder = new ViewHolder();
            holder.tv_name = ((TextView)convertView.findViewById(R.id.tv_name));
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        ForSelectBean informationBean = mList.get(position);
        holder.tv_name.setText(informationBean.getUnitName());
        return convertView;
    }

    @Override
    public Filter getFilter() {
        // Created lazily on first request; every later call returns the same filter instance.
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }


    private class ArrayFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            if (mUnfilteredData == null) {
                mUnfilteredData = new ArrayList<>(mList);
            }

            // A null or empty prefix publishes the whole copy itself rather than a new list.
            if (prefix == null || prefix.length() == 0) {
                ArrayList<ForSelectBean> list = mUnfilteredData;
                results.values = list;
                results.count = list.size();
            } else {
                // The match is a substring test anywhere in the unit name, not only at its start.
                // The typed text is lowercased but unit names are compared as stored, so typing
                // "KG" finds "10kg" but not "10KG".
                String prefixString = prefix.toString().toLowerCase();
                ArrayList<ForSelectBean> unfilteredValues = mUnfilteredData;
                int count = unfilteredValues.size();
                ArrayList<ForSelectBean> newValues = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    ForSelectBean value = unfilteredValues.get(i);
                    // Null beans and beans without a unit name never appear in filtered results.
                    if (value != null){
                        if (value.getUnitName() != null && value.getUnitName().contains(prefixString)) {
                            newValues.add(value);
                        }
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            mList = (List) results.values;
            // With no matches the observers are told the data is invalid, not merely changed.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

    static class ViewHolder{
        public TextView tv_name;
    }

}
