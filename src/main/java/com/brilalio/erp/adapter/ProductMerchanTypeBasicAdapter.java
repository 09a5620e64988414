/*
 * Shows category names in a list and keeps a selected flag for each one in a map keyed by item id.
 * Tapping a name flips its flag only when a click listener is set, then calls the listener and
 * redraws the list. The first filter run copies the current mList into mUnfilteredData, and every
 * later run matches against that copy and replaces mList with the result. setmList drops the copy,
 * so the next filter starts from the new list.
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
import com.brilalio.erp.bean.ProductCategoryBasicBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Category name list with a selected flag per item and a case-insensitive name filter. Selected
 * rows are drawn in font_blue and the rest in actionsheet_gray.
 */
public class ProductMerchanTypeBasicAdapter extends BaseAdapter implements Filterable {

    @Override
    public long getItemId(int position) {
        // The row id is the position, not the bean id, so ids change when filtering reorders rows;
        // the flag map uses bean.getId() instead.
        return position;
    }

    private List<ProductCategoryBasicBean> mList;
    private Context context;
    /**
     * Flags are keyed by item id, not by row position, so a flag stays with its item when a filter
     * changes mList.
     */
    private Map<Integer, Boolean> booleanHashMap = new HashMap<>();
    /**
     * Created on the first getFilter call and reused after that, so every filter request goes
     * through the same snapshot logic.
     */
    private ArrayFilter mFilter;
    // 原始数据
    private ArrayList<ProductCategoryBasicBean> mUnfilteredData;
    /**
     * Returns the live map, so changes made by the caller show up in rows at the next redraw.
     */
    public Map<Integer, Boolean> getBooleanHashMap() {
        return booleanHashMap;
    }

    public void setBooleanHashMap(Map<Integer, Boolean> booleanHashMap) {
        // Replaces the map without redrawing; call notifyDataSetChanged to apply new colors.
        this.booleanHashMap = booleanHashMap;
    }

    /**
     * 设置所有条目的选中状态
     * @param selected false:未点中，true:已点中
     */
    public void putHashMapValue(boolean selected) {
        // Sets a flag for the items of mList only. It throws NullPointerException if mList is
        // still null.
        for (int i = 0; i < mList.size(); i++) {
            // Nothing is redrawn here, so rows keep their old colors until the next
            // notifyDataSetChanged.
            booleanHashMap.put(mList.get(i).getId(), selected);
        }
    }

    public List<ProductCategoryBasicBean> getmList() {
        return mList;
    }

    public void setmList(List<ProductCategoryBasicBean> mList) {
        this.mList = mList;
        // Clearing the snapshot makes the next performFiltering copy this list instead of
        // filtering the data that was set before.
        mUnfilteredData = null;
    }

    public ProductMerchanTypeBasicAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView and getItem are not reached before setmList is
        // called.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public ProductCategoryBasicBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated with no parent, so the list view attaches it; the holder is stored in the
            // tag so a recycled view skips the findViewById lookup.
            convertView = View.inflate(context, R.layout.item_basic, null);
            holder = new ViewHolder();
            // 初始化布局
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ProductCategoryBasicBean bean = mList.get(position);
        // Items not yet seen default to unselected, so the Boolean unboxing below never meets
        // null.
        if (booleanHashMap.get(bean.getId()) == null) {
            booleanHashMap.put(bean.getId(), false);
        }
        //设置颜色
        if (booleanHashMap.get(bean.getId())) {
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.font_blue));
        } else {
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.actionsheet_gray));
        }
        holder.tv_name.setText(bean.getName());
        // 给每个条目绑定点击事件
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap changes no flag and does not redraw; only the
                // tracking call below runs.
                if (onItemClickListener != null) {
                    if (booleanHashMap.get(bean.getId())) {
                        booleanHashMap.put(bean.getId(), false);//未点中
                    } else {
                        booleanHashMap.put(bean.getId(), true);//点中
                    }
                    // The listener runs after the flag has flipped, so it reads the new state from
                    // getBooleanHashMap.
                    onItemClickListener.OnClickListener(position, v);
                    notifyDataSetChanged();
                }

                // Runs on every tap, whether or not a listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        return convertView;
    }

    static class ViewHolder {
        public TextView tv_name;
    }

    //成员变量
    public OnItemClickListener onItemClickListener;

    //条目点击回调
    public interface OnItemClickListener {
        public void OnClickListener(int position, View v);
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }
    //接口回调
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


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

            // Filter runs this off the UI thread; the snapshot is taken once from whatever mList
            // holds at that point, and this throws NullPointerException if mList is null.
            if (mUnfilteredData == null) {
                mUnfilteredData = new ArrayList<ProductCategoryBasicBean>(mList);
            }

            // An empty or null query returns the snapshot object itself, so mList then refers to
            // the same list as mUnfilteredData.
            if (prefix == null || prefix.length() == 0) {
                // 返回原始数据
                ArrayList<ProductCategoryBasicBean> list = mUnfilteredData;
                results.values = list;
                results.count = list.size();
            } else {
                // Both sides are lowercased and matched with contains, so this is a substring
                // match and not a prefix match: "app" matches "Pineapple".
                String prefixString = prefix.toString().toLowerCase();

                ArrayList<ProductCategoryBasicBean> unfilteredData = mUnfilteredData;
                int count = unfilteredData.size();

                ArrayList<ProductCategoryBasicBean> newValues = new ArrayList<ProductCategoryBasicBean>(count);

                for (int i = 0; i < count; i++) {
                    ProductCategoryBasicBean basicBean = unfilteredData.get(i);
                    // Null beans and beans with a null name are left out of the result.
                    if (basicBean != null) {
                        if (basicBean.getName() != null &&basicBean.getName().toLowerCase().contains(prefixString)) {
                            newValues.add(basicBean);
                        }
                    }
                }

                // 数据集合
                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence prefix, FilterResults results) {
            //noinspection unchecked
            mList = (List<ProductCategoryBasicBean>) results.values;
            // An empty result invalidates the list instead of only refreshing it.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
