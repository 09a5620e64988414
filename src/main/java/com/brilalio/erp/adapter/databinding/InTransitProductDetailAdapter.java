/*
 * Binds a list of PlanDetailBean rows, and each row's fields come from the layout's data binding
 * through setBean. Two areas in a row, llInTransitNum and llGitNum, both report taps to the same
 * OnItemClickListener with the row position, so the listener tells them apart by the view it
 * receives. The list is given with setData and extended with addData, and each is followed by a
 * full redraw. MyImageClick turns a list of picture paths into the array that
 * PhotoBrowserActivity.startPreview takes.
 */
package com.brilalio.erp.adapter.databinding;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.datacenter.PhotoBrowserActivity;
import com.brilalio.erp.bean.PlanDetailBean;
import com.brilalio.erp.databinding.ItemInTransitProductBinding;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * description: 在途商品明细adapter
 */
public class InTransitProductDetailAdapter extends BaseDataBindingAdapter<InTransitProductDetailAdapter.ListViewHolder, ItemInTransitProductBinding> {


    private List<PlanDetailBean> gData;
    private Activity context;

    public InTransitProductDetailAdapter(Activity context) {
        this.context = context;
    }

    public void setData(List<PlanDetailBean> dataList) {
        gData = dataList;
        notifyDataSetChanged();
    }


    public List<PlanDetailBean> getData() {
        return gData;
    }

    /**
     * Appends in place, so setData has to run first because gData starts as null.
     */
    public void addData(List<PlanDetailBean> dataList) {
        gData.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Returns a fresh PlanDetailBean rather than throwing when the list is empty or position is at
     * or past its end.
     */
    public PlanDetailBean getItemData(int position) {
        if (gData.size() <= 0 || position >= gData.size()) {
            return new PlanDetailBean();
        }
        return gData.get(position);
    }

    @Override
    public ListViewHolder getViewHolder(View v, OnItemClickListener listener) {
        return new ListViewHolder(mBinding, listener);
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
     * Copies the paths one by one into an array of the same length and order; e.g. three paths
     * give a three-element array. It then passes that array, position, global_img_default and
     * false to PhotoBrowserActivity.startPreview.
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
        return R.layout.item_in_transit_product;
    }

    public class ListViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener {

        private ItemInTransitProductBinding binding;

        private final OnItemClickListener onItemClickListener;

        ListViewHolder(ItemInTransitProductBinding binding, OnItemClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = listener;
        }

        /**
         * position is captured when the row is bound, so the row handlers report the position at
         * bind time. onClick instead asks for the layout position at tap time.
         */
        private void bind(final int position) {

            PlanDetailBean bean = gData.get(position);


            binding.setBean(bean);

            // Both handlers skip the callback when no listener was given, but they still report
            // the click to analytics.
            binding.llInTransitNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ObjectUtils.isNotEmpty(  onItemClickListener )) {
                        onItemClickListener.onItemClick(v, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            binding.llGitNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ObjectUtils.isNotEmpty(  onItemClickListener )) {
                        onItemClickListener.onItemClick(v, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }



        /**
         * Passes the holder's current layout position and the clicked view to the listener.
         */
        @Override
        public void onClick(View v) {
            onItemClickListener.onItemClick(v, getLayoutPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
