/*
 * Lists purchase in-stock cost rows, one per InStockDataVO, through BaseDataBindingAdapter. Each
 * bind derives the bean's shipping unit price from its weight and shipping price and stores it
 * back on the bean. It then hands the bean to the layout binding and writes the warehousing time
 * as text. The list is set with setData, extended with addData and read back with getData.
 */
package com.brilalio.erp.adapter.databinding;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.datacenter.PhotoBrowserActivity;
import com.brilalio.erp.bean.productcenter.InStockDataVO;
import com.brilalio.erp.databinding.ItemPurchaseInDetailsCostBinding;
import com.brilalio.erp.utils.DateTimeUtils;
import com.brilalio.zdkworklib.utils.DecimalUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.sql.Timestamp;
import java.util.List;

public class PurchaseInDetailsCostAdapter extends BaseDataBindingAdapter<PurchaseInDetailsCostAdapter.ListViewHolder, ItemPurchaseInDetailsCostBinding> {


    /**
     * Activity used by MyImageClick to open the photo preview.
     */
    private Activity context;
    private List<InStockDataVO> gData;

    public PurchaseInDetailsCostAdapter(Activity context) {
        this.context = context;
    }

    public void setData(List<InStockDataVO> dataList) {
        this.gData = dataList;
        notifyDataSetChanged();
    }

    public List<InStockDataVO> getData() {
        return this.gData;
    }

    /**
     * Appends into the list given to setData, so setData must run first, and the caller's list
     * grows too.
     */
    public void addData(List<InStockDataVO> dataList) {
        this.gData.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Falls back to a new empty InStockDataVO when the list is empty or the position is at or past
     * the end.
     */
    public InStockDataVO getItemData(int position) {
        if (this.gData.size() > 0) {
            if (position < this.gData.size()) {
                return this.gData.get(position);
            }
        }
        return new InStockDataVO();
    }

    @Override
    public ListViewHolder getViewHolder(View view, OnItemClickListener onItemClickListener) {
        return new ListViewHolder(mBinding, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ListViewHolder binding, int groupPosition) {
        binding.bind(groupPosition);
        binding.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return this.gData == null ? 0 : this.gData.size();
    }


    public class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemPurchaseInDetailsCostBinding binding;
        private final OnItemClickListener onItemClickListener;


        ListViewHolder(ItemPurchaseInDetailsCostBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;

        }

        private void bind(int position) {
            // The bean is changed in place on every bind: its shipping unit price becomes weight /
            // 1000 × shipping price, so weight 2500 and price 40 give 2.5 × 40 = 100. This is done
            // before setBean so the layout shows the fresh value.
            InStockDataVO bean = gData.get(position);

            //计算运费单价
            bean.setShippingUnitPrice(DecimalUtil.multiply(DecimalUtil.divide(String.valueOf(bean.getWeight()),"1000"),String.valueOf(bean.getShippingPrice())));

            binding.setBean(bean);
            // getWarehousingTime is used as epoch milliseconds for the Timestamp and shown as
            // year-month-day hour:minute:second.
            binding.tvWarehousingTime.setText(DateTimeUtils.toString(new Timestamp(bean.getWarehousingTime()), "yyyy-MM-dd HH:mm:ss"));
        }

        @Override
        public void onClick(View v) {
            onItemClickListener.onItemClick(v, getLayoutPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }


    }

    /**
     * Copies the URL list into an array in the same order and opens PhotoBrowserActivity at the
     * given index, passing global_img_default as the drawable and false as the last argument.
     */
    private void MyImageClick(int position, List<String> mGroupPictureUrls) {
        String[] urlS = new String[mGroupPictureUrls.size()];
        for (int i = 0; i < mGroupPictureUrls.size(); i++) {
            urlS[i] = mGroupPictureUrls.get(i);
        }
        PhotoBrowserActivity.startPreview(context, position, urlS, R.drawable.global_img_default, false);
    }

    @Override
    protected int setLayout() {
        return R.layout.item_purchase_in_details_cost;
    }
}
