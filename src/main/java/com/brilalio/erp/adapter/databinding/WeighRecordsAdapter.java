/*
 * Shows a list of weigh records, each row bound through a data-binding item with its bean, a
 * formatted weighing time and an image loaded from the record's URL. Tapping a row's image
 * collects every record's image URL in list order and opens the photo browser at the tapped index,
 * so the user can page through all images.
 */
package com.brilalio.erp.adapter.databinding;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.datacenter.PhotoBrowserActivity;
import com.brilalio.erp.bean.audit.WeighRecordBean;
import com.brilalio.erp.databinding.ItemWeighRecordsBinding;
import com.brilalio.erp.helper.glide.GlideLoadImageUtils;
import com.brilalio.erp.utils.TimeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.stream.Collectors;

public class WeighRecordsAdapter extends BaseDataBindingAdapter<WeighRecordsAdapter.ListViewHolder, ItemWeighRecordsBinding> {
    /**
     * Used both to load images and as the launch context for the photo browser.
     */
    private Activity context;
    /**
     * Stays null until setData is called, and getItemCount reports 0 until then. addData appends
     * into this same list object, so the list passed to setData must accept additions.
     */
    private List<WeighRecordBean> gData;

    public WeighRecordsAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show after
     * the next refresh.
     */
    public void setData(List<WeighRecordBean> dataList) {
        this.gData = dataList;
        notifyDataSetChanged();
    }

    public List<WeighRecordBean> getData() {
        return gData;
    }

    public void addData(List<WeighRecordBean> dataList) {
        this.gData.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Returns a new empty bean instead of throwing when the list is empty or the position is past
     * the end; with 3 items, position 3 yields a new WeighRecordBean.
     */
    public WeighRecordBean getItemData(int position) {
        if (gData.size() > 0 && position < gData.size()) {
            return gData.get(position);
        } else {
            return new WeighRecordBean();
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.item_weigh_records;
    }

    @Override
    public ListViewHolder getViewHolder(View root, OnItemClickListener onItemClickListener) {
        return new ListViewHolder(mBinding, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        // Flushes pending bindings right away so the row shows the new bean before it is drawn
        // rather than on the next frame.
        holder.bind(position);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return gData == null ? 0 : gData.size();
    }

    public class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final OnItemClickListener onItemClickListener;
        private ItemWeighRecordsBinding binding;
        ListViewHolder(ItemWeighRecordsBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public void onClick(View v) {
            onItemClickListener.onItemClick(v, getLayoutPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        private void bind(int position) {
            WeighRecordBean bean = gData.get(position);
            binding.setBean(bean);
            // Sets the time label by hand with a fixed prefix, on top of what the layout binds
            // from the bean.
            binding.tvTime.setText("称重时间："+ TimeUtils.timestampDate1(bean.getCreateTime()));
            GlideLoadImageUtils.loadUrlImage(context, bean.getImageUrl(), binding.ivUrl);
            // A new listener is set on each bind so it captures this row's position.
            binding.ivUrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips the preview if the list has shrunk since this row was bound.
                    if (position < gData.size()) {
                        // Passes every record's URL, not just this one, so the position also
                        // serves as the starting index into the viewer's array.
                        List<String> list = gData.stream().map(WeighRecordBean::getImageUrl).collect(Collectors.toList());
                        MyImageClick(position, list);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Copies the URL list into the array form the photo browser takes; pos is the index shown
     * first.
     */
    private void MyImageClick(int pos, List<String> imgUrls) {
        String[] imgs = new String[imgUrls.size()];
        for (int i = 0; i < imgUrls.size(); i++) {
            imgs[i] = imgUrls.get(i);
        }
        PhotoBrowserActivity.startPreview(context, pos, imgs, R.drawable.global_img_default, false);
    }
}
