/*
 * Lists PlanUpdateNumBean entries and shows, for each row, the amount the plan quantity may be
 * changed to. The list is held by reference: setData replaces it and addData appends to it, each
 * with a full refresh. bind sets the bean and this holder as the layout's click handler, then
 * writes the amount text itself. Clicks from views wired in the layout reach the listener given to
 * getViewHolder, with the layout position, and then the analytics tracker.
 */
package com.brilalio.erp.adapter.databinding;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.datacenter.PhotoBrowserActivity;
import com.brilalio.erp.bean.productcenter.PlanUpdateNumBean;
import com.brilalio.erp.databinding.ItemPlanUpdateNumDialogBinding;
import com.brilalio.erp.helper.DataHepler;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @Description 计划可修改数量，以及实际可修改
 */
public class PlanUpdateNumAdapter extends BaseDataBindingAdapter<PlanUpdateNumAdapter.ListViewHolder, ItemPlanUpdateNumDialogBinding> {
    /**
     * Null until setData; getItemCount reports 0 meanwhile, but addData and getItemData need it
     * set.
     */
    private List<PlanUpdateNumBean> gData;
    private Activity context;

    public PlanUpdateNumAdapter(Activity context) {
        this.context = context;
    }

    public void setData(List<PlanUpdateNumBean> data) {
        this.gData = data;
        notifyDataSetChanged();
    }

    public List<PlanUpdateNumBean> getData() {
        return gData;
    }

    public void addData(List<PlanUpdateNumBean> data) {
        // Mutates the list passed to setData rather than a copy.
        this.gData.addAll(data);
        notifyDataSetChanged();
    }

    public PlanUpdateNumBean getItemData(int position) {
        // Empty list or out-of-range position yields a new empty bean, e.g. position 2 in a 2-item
        // list.
        if (gData.size() > 0 && position < gData.size()) {
            return gData.get(position);
        } else {
            return new PlanUpdateNumBean();
        }
    }

    @Override
    public ListViewHolder getViewHolder(View view, OnItemClickListener onItemClickListener) {
        // Wraps the base class's mBinding field, not the view argument.
        return new ListViewHolder(mBinding,onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        holder.bind(position);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return gData == null?0:gData.size();
    }

    /***
     * 点击图片查看大图
     */
    private void MyImageClick(int index, List<String> paths){
        String[] urls = new String[paths.size()];
        for (int i = 0; i<paths.size();i++){
            urls[i] = paths.get(i);
        }
        PhotoBrowserActivity.startPreview(context,index,urls, R.drawable.global_img_default,false);

    }

    public class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemPlanUpdateNumDialogBinding binding;
        private final OnItemClickListener onItemClickListener;

        ListViewHolder(ItemPlanUpdateNumDialogBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        private void bind(int position) {
            PlanUpdateNumBean item = gData.get(position);

            binding.setBean(item);
            // Makes this holder the layout's click handler, so any view bound to it in the layout
            // calls onClick.
            binding.setMyClick(this);

            // Rounds the enable amount down to a whole number before formatting, e.g. 12.7 becomes
            // 12.0 and -0.5 becomes -1.0.
            String s = DataHepler.subZeroAndDot(Math.floor(item.getEnableAmount()),6);
            // Any formatted value at or below zero is shown as 0, so a floored amount of -1
            // displays as 改为0 followed by the specification unit.
            binding.tvUpdateAmount.setText(String.format("改为%s%s",Double.parseDouble(s) <=0?"0":s,item.getSpecificationUnit()));
        }

        @Override
        public void onClick(View v) {
            // Forwards the tapped view, so the listener can tell which bound view fired.
            onItemClickListener.onItemClick(v, getLayoutPosition());

            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }
    }

    @Override
    protected int setLayout() {
        // Row layout resource handed to the base class.
        return R.layout.item_plan_update_num_dialog;
    }

}
