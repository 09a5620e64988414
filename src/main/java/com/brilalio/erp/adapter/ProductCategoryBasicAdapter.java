/*
 * Adapter for a filterable list of category names. setmList installs the data and clears any saved
 * full copy. getFilter lazily builds one ArrayFilter and reuses it. performFiltering copies mList
 * on its first run and filters that copy, and publishResults puts the result into mList. getCount,
 * getItem and getView therefore read whatever the last filter produced. Each row's name view is
 * cached in a ViewHolder set as the view's tag.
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

import java.util.ArrayList;
import java.util.List;

public class ProductCategoryBasicAdapter extends BaseAdapter implements Filterable {

    private List<ProductCategoryBasicBean> mList;

    private Context context;
    public ProductCategoryBasicAdapter(Context context ) {
        this.context  = context;
    }

    public List<ProductCategoryBasicBean> getmList() {
        return mList;
    }

    /**
     * The saved copy is cleared so the next filter run copies this list instead of the previous
     * one.
     */
    public void setmList(List<ProductCategoryBasicBean> mList) {
        this.mList = mList;
        mUnfilteredData = null;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows.
        return mList == null ? 0: mList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public ProductCategoryBasicBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Only new rows inflate item_basic. Recycled rows reuse the holder stored in their tag, so
        // the name view is found once per view.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_basic, null);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ProductCategoryBasicBean itemBean = mList.get(position);
        holder.tv_name.setText(itemBean.getName());
        return convertView;
    }

  static class ViewHolder {
        public TextView tv_name;

    }

    // 按名称过滤下拉数据
    private ArrayFilter mFilter;
    /**
     * A copy of mList taken on the first filter run and reused by every later filter. A setmList
     * call clears it, so the next filter run copies the new list.
     */
    private ArrayList<ProductCategoryBasicBean> mUnfilteredData;
    @Override
    public Filter getFilter() {
        // Created on the first request, then the same instance is returned each time.
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }


 private class ArrayFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // The copy is taken once. Later runs use it because mList has been overwritten by
            // earlier results.
            if (mUnfilteredData == null) {
                mUnfilteredData = new ArrayList<>(mList);
            }

            // With an empty or null query the full saved list is returned as-is, so mList and the
            // saved copy become the same object once published.
            if (prefix == null || prefix.length() == 0) {
                ArrayList<ProductCategoryBasicBean> list = mUnfilteredData;
                results.values = list;
                results.count = list.size();
            } else {
                // Names are lower-cased and tested with contains, so "fruit" matches both "Fresh
                // Fruit" and "Fruits". Null entries and null names are skipped.
                String prefixString = prefix.toString().toLowerCase();

                final ArrayList<ProductCategoryBasicBean> unfilteredValues = mUnfilteredData;
                int count = unfilteredValues.size();

                final ArrayList<ProductCategoryBasicBean> newValues = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {
                    ProductCategoryBasicBean sitesBean = unfilteredValues.get(i);
                    if (sitesBean!=null&&sitesBean.getName()!=null){
                        if (sitesBean.getName().toLowerCase().contains(prefixString)) {
                            newValues.add(sitesBean);
                        }
                    }

                }
                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // mList takes the result. Results with entries trigger a refresh, and an empty result
            // invalidates the list.
            mList = (List<ProductCategoryBasicBean>) results.values;
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
