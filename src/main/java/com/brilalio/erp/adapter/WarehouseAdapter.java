/*
 * Lists warehouses by name in a ListView-style adapter and narrows them with a case-insensitive
 * substring filter. setmList supplies the displayed list. The first filtering run copies that list
 * into an unfiltered snapshot, and every later run filters the snapshot and swaps the result into
 * mList, so later setmList calls do not change the searched set. The list must be set before
 * filtering starts.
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
import com.brilalio.erp.bean.WarehouseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 仓库列表适配器
 */
public class WarehouseAdapter extends BaseAdapter implements Filterable {
    /**
     * 过滤器，用于搜索时过滤数据用的。
     */
    private ArrayFilter mFilter;
    /**
     * 当前显示的仓库列表
     */
    private List<WarehouseBean> mList;
    /**
     * 用于存放不被过滤的数据
     */
    private ArrayList<WarehouseBean> mUnfilteredData;

    private Context context;

    static class ViewHolder{
        public TextView tv_name;
    }

    public WarehouseAdapter(Context context) {
        this.context = context;
    }

    public List<WarehouseBean> getmList() {
        return mList;
    }

    public void setmList(List<WarehouseBean> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return mList==null?0:mList.size();
    }

    @Override
    public WarehouseBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when filtering changes the list.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WarehouseAdapter.ViewHolder holder = null;
        // Inflates the item layout only when no reused view is offered, caching its text view in
        // the tag so later binds skip findViewById.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_basic, null);
            holder = new WarehouseAdapter.ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (WarehouseAdapter.ViewHolder) convertView.getTag();
        }
        //信息实体
        WarehouseBean bean = mList.get(position);
        //信息赋值
        holder.tv_name.setText(bean.getName());

        return convertView;
    }



    /**
     * 由于继承自Filterable的所以要实现如下方法<br>
     * 这个方法在每个输入框的文本发生变化之后被调用，实现一种方法<br>
     * 用来对字段的进行过滤。这个方法在一个约束查询已经被出现之后<br>
     * update该Adapter时被调用.实际实用中就是对输入框的字符进行<br>
     * 对比，对符合的进行保留；下面是实现代码
     */
    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

    private class ArrayFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // Android runs performFiltering on a worker thread; the snapshot is created lazily
            // there from the current list.
            if (mUnfilteredData == null) {
                mUnfilteredData = new ArrayList<WarehouseBean>(mList);
            }

            // An empty or null query returns the snapshot itself, so mList then refers to the same
            // list object as the snapshot.
            if (prefix == null || prefix.length() == 0) {
                ArrayList<WarehouseBean> list = mUnfilteredData;
                results.values = list;
                results.count = list.size();
            } else {
                // Matching is a contains test on lowercased strings, not a prefix test: query
                // "House" matches a warehouse named "Main Warehouse". Null entries and entries
                // without a name are skipped.
                String prefixString = prefix.toString().toLowerCase();

                ArrayList<WarehouseBean> unfilteredValues = mUnfilteredData;
                int count = unfilteredValues.size();

                ArrayList<WarehouseBean> newValues = new ArrayList<WarehouseBean>(count);

                for (int i = 0; i < count; i++) {
                    WarehouseBean pc = unfilteredValues.get(i);
                    if (pc != null&&pc.getName()!=null) {
                        // 通过list覆盖的方式筛选符合的字段，并添加到新列表中；

                        if (pc.getName().toLowerCase().contains(prefixString)) {
                            newValues.add(pc);
                        }
                    }
                }
                // 返回fileterResult对象更新View层；
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        /**
         * 更新数据， 重新获得数据之后冲洗加载
         */
        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            //noinspection unchecked
            mList = (List<WarehouseBean>) results.values;
            // Publishing runs on the UI thread; an empty result invalidates the list instead of
            // just refreshing it.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

}
