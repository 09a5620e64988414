/*
 * Shows a list of OrderAdjustStockBean rows, and each row is filled only through the layout's data
 * binding by setBean. The list is handed over with setData, which replaces it, or addData, which
 * appends to it; both redraw the whole list. getItemData gives callers a row's bean or an empty
 * one. MyImageClick passes a list of picture paths as an array to
 * PhotoBrowserActivity.startPreview.
 */
package com.brilalio.erp.adapter.databinding;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.datacenter.PhotoBrowserActivity;
import com.brilalio.erp.bean.audit.OrderAdjustStockBean;
import com.brilalio.erp.databinding.ItemInventoryAdjustBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class InventoryAdjustmentAdapter extends BaseDataBindingAdapter<InventoryAdjustmentAdapter.ListViewHolder, ItemInventoryAdjustBinding> {


    private List<OrderAdjustStockBean> gData;
    private Activity context;

    public InventoryAdjustmentAdapter(Activity context) {
        this.context = context;
    }

    public void setData(List<OrderAdjustStockBean> dataList) {
        gData = dataList;
        notifyDataSetChanged();
    }

    public List<OrderAdjustStockBean> getData() {
        return gData;
    }

    /**
     * Adds to the existing list object, so setData has to be called before it because gData begins
     * as null.
     */
    public void addData(List<OrderAdjustStockBean> dataList){
        gData.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * An empty OrderAdjustStockBean is returned for an out-of-range position; e.g. position 5 in a
     * list of 5 gives new OrderAdjustStockBean().
     */
    public OrderAdjustStockBean getItemData(int position){
        if(gData.size()<=0||position>=gData.size()){
            return new OrderAdjustStockBean();
        }
        return gData.get(position);
    }

    @Override
    public ListViewHolder getViewHolder(View v, OnItemClickListener listener) {
        return new ListViewHolder(mBinding,listener);
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        holder.bind(position);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return gData == null ? 0 : gData.size();
    }


    /**
     * Builds the array element by element in list order, then passes it with position,
     * global_img_default and false to startPreview.
     */
    private void MyImageClick(int position, List<String> picturePaths){

        String[] random1 = new String[picturePaths.size()];
        for (int i = 0; i < picturePaths.size(); i++) {

            random1[i] = picturePaths.get(i);
        }
        PhotoBrowserActivity.startPreview(context, position, random1, R.drawable.global_img_default,false);

    }


    @Override
    protected int setLayout() {
        return R.layout.item_inventory_adjust;
    }

    public class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemInventoryAdjustBinding binding;

        private final OnItemClickListener onItemClickListener;

        ListViewHolder(ItemInventoryAdjustBinding binding, OnItemClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = listener;
        }

        /**
         * Every visible value comes from the bean via the binding, and no listeners are set here.
         */
        private void bind(final int position) {

            OrderAdjustStockBean bean = gData.get(position);
            binding.setBean(bean);



        }

        /**
         * Reports the holder's current layout position and the clicked view to the listener given
         * to the constructor.
         */
        @Override
        public void onClick(View v) {
            onItemClickListener.onItemClick(v, getLayoutPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
