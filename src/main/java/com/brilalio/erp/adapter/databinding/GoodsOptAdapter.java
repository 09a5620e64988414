/*
 * Turns a list of GoodGroups into one row per distinct groupId, each row holding a three-column
 * grid of that group's Goods. setData flattens the groups, writes each group's name onto its
 * Goods, buckets the Goods by groupId in a TreeMap, and keeps the first Goods of each groupId as
 * the row, in order of first appearance. bind titles the row with that Goods' group name and gives
 * a new GoodsOptSubAdapter the matching bucket together with the current selectedType. For
 * "bands", or for empty input, the adapter shows no rows.
 */
package com.brilalio.erp.adapter.databinding;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.datacenter.PhotoBrowserActivity;
import com.brilalio.erp.bean.GoodGroups;
import com.brilalio.erp.bean.Goods;
import com.brilalio.erp.databinding.ItemGoodsOptBinding;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.widget.GridItemDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * 三级分类，商品分组列表适配器
 */
public class GoodsOptAdapter extends BaseDataBindingAdapter<GoodsOptAdapter.ListViewHolder, ItemGoodsOptBinding> {

    /**
     * One representative Goods per row; null until setData runs.
     */
    private List<Goods> gData;
    private Activity context;
    /**
     * Keyed by groupId; rebuilt on each non-empty setData and read by every row's grid.
     */
    private Map<Integer, List<Goods>> collectMap;
    private String selectedType;


    public GoodsOptAdapter(Activity context, String selectedType) {
        this.context = context;
        this.selectedType = selectedType;
    }

    /**
     * Keeps the selectedType argument, so the grids built on the next bind receive the current type.
     */
    public void setData(ArrayList<GoodGroups> sub_data, String selectedType) {
        this.selectedType = selectedType;
        if (CollectionUtils.isNotEmpty(sub_data)) {
            // Created before the "bands" check, so that case also leaves an empty map.
            collectMap = new TreeMap<>();
            // For "bands" the map and the rows are emptied before the method returns.
            if ("bands".equals(selectedType)) {
                gData = new ArrayList<>();
                notifyDataSetChanged();
                return;
            }
            ArrayList<Goods> allElement4 = getGoodsGroupToGoodsList(sub_data);

            //遍历全部数据集合，按groupId归集成map
            for (Goods goods : allElement4) {
                // Each groupId's list keeps the Goods in input order.
                collectMap.computeIfAbsent(goods.getGroupId(), k -> new ArrayList<>()).add(goods);
            }
            //根据groupId进行去重
            List<Integer> r = allElement4.stream().map(Goods::getGroupId).distinct().collect(Collectors.toList());

            List<Goods> rr = new ArrayList<Goods>();
            Goods r_goods;
            for (Integer g_id : r) {
                // For groupId 7 in that example this is the first Goods with groupId 7; get(0)
                // cannot fail because every id in r came from allElement4.
                r_goods = getFirstItemByGroupId(g_id, allElement4);
                //将对应的groupId的第一个goods加入到新集合中
                rr.add(r_goods);
            }
            gData = rr;
        } else {
            // Null or empty input leaves an empty row list, so collectMap is not read.
            gData = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    /**
     * 将三级的商品集合转换到一个商品列表
     */
    private ArrayList<Goods> getGoodsGroupToGoodsList(ArrayList<GoodGroups> goodGroups) {
        // A null argument gives an empty list; each group's getSubCategoryList must be non-null
        // for the loop to run.
        ArrayList<Goods> goods = new ArrayList<>();
        if (goodGroups != null) {
            for (GoodGroups item : goodGroups) {
                ArrayList<Goods> sub_data = item.getSubCategoryList();
                for (Goods g : sub_data) {
                    // Writes the group name onto the caller's Goods objects; bind later shows it
                    // as the row title.
                    g.setGroupName(item.getGroupName());
                }
                goods.addAll(sub_data);
            }
        }
        return goods;
    }

    /**
     * @return 根据groupId匹配到的第一个元素
     */
    private Goods getFirstItemByGroupId(Integer groupId, List<Goods> dataList) {
        // Filters the whole list for each id, so setData does about rows × Goods comparisons.
        return dataList.stream()
                .filter(goods -> groupId.equals(goods.getGroupId()))
                .collect(Collectors.toList())
                .get(0);
    }


    /**
     * 根据ID在groupIds中的位置进行排序
     */
    private void sortByGroupIds(List<Integer> groupIds, List<Goods> newGoods) {
        if (CollectionUtils.isEmpty(groupIds)) {
            return;
        }
        // Orders by each Goods' getId position in groupIds; ids absent from groupIds have index -1
        // and sort first, and equal positions give -1 rather than 0.
        Collections.sort(newGoods, (o1, o2) -> {
            if (o1 == null) {
                return -1;
            }
            if (o2 == null) {
                return 1;
            }
            return groupIds.indexOf(o1.getId()) > groupIds.indexOf(o2.getId()) ? 1 : -1;
        });
    }

    /**
     * Returns the live row list.
     */
    public List<Goods> getData() {
        return gData;
    }

    /**
     * gData must already exist, so setData has to run first; collectMap is not updated, so
     * appended rows show whatever the map already holds for their groupId.
     */
    public void addData(List<Goods> sub_data) {
        gData.addAll(sub_data);
        notifyDataSetChanged();
    }

    public Goods getItemData(int position) {
        if (gData.size() > 0 && position < gData.size()) {
            return gData.get(position);
        }
        return new Goods();
    }


    @Override
    public void onBindViewHolder(ListViewHolder listViewHolder, int groupPosition) {
        listViewHolder.bind(groupPosition);
        listViewHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Zero before the first setData, while gData is still null.
        return gData == null ? 0 : gData.size();
    }


    public class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final OnItemClickListener onItemClickListener;

        private ItemGoodsOptBinding binding;


        ListViewHolder(ItemGoodsOptBinding binding, OnItemClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = listener;
        }

        private void bind(int groupPosition) {
            Goods itemdata = gData.get(groupPosition);
            binding.mTitleTextView.setText(itemdata.getGroupName());
            initRecyclerView(itemdata);
        }

        /**
         * A fresh sub-adapter and layout manager are made on every bind, so a recycled row gets
         * its new group's items and the current selectedType.
         */
        private void initRecyclerView(Goods bean) {
            GoodsOptSubAdapter adapter = new GoodsOptSubAdapter(context, selectedType);
            binding.recyclerView.setAdapter(adapter);
            int spanCount = 3;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false);
            GridItemDecoration decoration = new GridItemDecoration.Builder(context)
                    .setHorizontalSpan(R.dimen.dp_10)
                    .setVerticalSpan(R.dimen.dp_10)
                    .setColorResource(R.color.white)
                    .setShowLastLine(false)
                    .build();
            binding.recyclerView.setLayoutManager(gridLayoutManager);
            // Looks up the bucket by the representative's groupId, which holds every Goods of that
            // group.
            adapter.setData(collectMap.get(bean.getGroupId()));
        }

        @Override
        public void onClick(View view) {
            // There is no null check, so a listener must be set before holders are created.
            onItemClickListener.onItemClick(view, getLayoutPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

    }

    /**
     * Copies the URLs into an array and opens PhotoBrowserActivity at index i, with
     * global_img_default as fallback and deletion turned off.
     */
    private void MyImageClick(int i, List<String> image_url) {
        String[] res = new String[image_url.size()];
        for (int j = 0; j < image_url.size(); j++) {
            res[j] = image_url.get(j);
        }
        int defaultUrl = R.drawable.global_img_default;
        boolean isDelete = false;
        PhotoBrowserActivity.startPreview(context, i, res, defaultUrl, isDelete);
    }

    @Override
    protected int setLayout() {
        return R.layout.item_goods_opt;
    }

    @Override
    public ListViewHolder getViewHolder(View view, OnItemClickListener listener) {
        // Wraps the binding the base class just inflated; the view argument is not read.
        return new ListViewHolder(mBinding,listener);
    }
}
