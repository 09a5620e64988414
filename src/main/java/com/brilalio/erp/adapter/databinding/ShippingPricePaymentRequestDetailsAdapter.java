/*
 * Lists the detail lines of a shipping price payment request, one row per
 * ShippingPricePaymentRequestDetailListBean, inflating each row with data binding against the
 * Activity given at construction. Each bind hands the bean to the binding, writes the recording
 * date and the weight text, and rebuilds a strip of 80 dp thumbnails from the bean's
 * comma-separated image URLs. Tapping a thumbnail opens JBrowseImgActivity on that single image.
 * Tapping elsewhere on the row goes to the OnItemClickListener. Both kinds of tap are also passed
 * to SensorsDataAutoTrackHelper.
 */
package com.brilalio.erp.adapter.databinding;

import android.app.Activity;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.JBrowseImgActivity;
import com.brilalio.erp.bean.audit.list.ShippingPricePaymentRequestAuditBean;
import com.brilalio.erp.databinding.ItemShippingPricePaymentRequestDetailBinding;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.ImageManager;
import com.brilalio.erp.utils.TimeUtils;
import com.brilalio.erp.utils.UIUtils;
import com.brilalio.erp.views.BrowseImgView.util.JMatrixUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 运费付款申请适配器
 */
public class ShippingPricePaymentRequestDetailsAdapter extends RecyclerView.Adapter<ShippingPricePaymentRequestDetailsAdapter.ViewHolder> {
    private List<ShippingPricePaymentRequestAuditBean.ShippingPricePaymentRequestDetailListBean> data = new ArrayList<>();
    private ItemShippingPricePaymentRequestDetailBinding mBinding;
    private Activity context;
    private ShippingPricePaymentRequestDetailsAdapter.OnItemClickListener onItemClickListener;

    public ShippingPricePaymentRequestDetailsAdapter(Activity activity) {
        this.context = activity;
    }

    /**
     * Must be set before rows are created, since each holder copies the listener when it is built.
     */
    public void setOnItemClickListener(ShippingPricePaymentRequestDetailsAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A null argument clears the list currently held rather than replacing it; if that list came
     * from an earlier setData call, the caller's list is emptied too.
     */
    public void setData(List<ShippingPricePaymentRequestAuditBean.ShippingPricePaymentRequestDetailListBean> data) {
        if (data != null) {
            this.data = data;
            notifyDataSetChanged();
        } else {
            this.data.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * A position at or past the end returns a new empty bean instead of throwing.
     */
    public ShippingPricePaymentRequestAuditBean.ShippingPricePaymentRequestDetailListBean getItemByPosition(int position) {
        if (position < data.size()) {
            return data.get(position);
        }
        return new ShippingPricePaymentRequestAuditBean.ShippingPricePaymentRequestDetailListBean();
    }

    @Override
    public ShippingPricePaymentRequestDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the Activity kept by the constructor, not the parent's context; mBinding
        // only ever holds the latest binding.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_shipping_price_payment_request_detail, parent, false);
        return new ShippingPricePaymentRequestDetailsAdapter.ViewHolder(mBinding, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ShippingPricePaymentRequestDetailsAdapter.ViewHolder viewHolder, int position) {
        viewHolder.bind(position);
        viewHolder.binding.executePendingBindings(); // binding.executePendingBindings() : 避免在RecycleView上发生延迟绑定
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemShippingPricePaymentRequestDetailBinding binding;
        private ShippingPricePaymentRequestDetailsAdapter.OnItemClickListener onItemClickListener;


        public ViewHolder(ItemShippingPricePaymentRequestDetailBinding binding, ShippingPricePaymentRequestDetailsAdapter.OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        public void bind(int position) {
            ShippingPricePaymentRequestAuditBean.ShippingPricePaymentRequestDetailListBean itemData = data.get(position);
            binding.setDetails(itemData);

            // The recording time goes to TimeUtils.timestampDate1 with a year-month-day pattern.
            binding.tvRecordingTime.setText(TimeUtils.timestampDate1(itemData.getRecordingTime(), "yyyy-MM-dd"));
            // The weight goes through DataHepler.subZeroAndDot with 6 as its second argument, and
            // the 吨 unit is appended.
            binding.tvWeight.setText(String.format("%s吨", DataHepler.subZeroAndDot(itemData.getWeight(), 6)));

            // Clearing first matters because holders are recycled; without it, thumbnails from
            // earlier rows would pile up in this layout.
            binding.mFlowTabLayout.removeAllViews();
            if (!ObjectUtils.isEmpty(itemData) && !BaseUtil.isEmpty(itemData.getImageUrls())) {
                // 判断是否有图片信息，有则添加
                String[] ivArraySts = itemData.getImageUrls().split(",");
                // One 80 × 80 dp params object with 10 dp left and top margins is shared by every
                // thumbnail of the row; "a.jpg,b.jpg" adds two views. String.split drops trailing
                // empty entries but keeps an empty one between two commas.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtils.dip2px(context, 80), UIUtils.dip2px(context, 80));
                params.setMargins(UIUtils.dip2px(context, 10), UIUtils.dip2px(context, 10), 0, 0);
                for (String s : ivArraySts) {
                    ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setLayoutParams(params);
                    ImageManager.loadUrlImage(context, s, imageView);
                    binding.mFlowTabLayout.addView(imageView);
                    // Each view's listener captures its own URL s, so the viewer opens that image
                    // alone at index 0.
                    imageView.setOnClickListener(v -> {
                        // 点击放大查看图片
                        startBrowse(0, imageView, s, context);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            }

            // Taps on a thumbnail are consumed by the thumbnail's own listener and do not reach
            // this root listener.
            binding.getRoot().setOnClickListener(this);
        }

        /**
         * Builds one-element lists holding the URL and the tapped view's bounds from JMatrixUtil,
         * so the viewer gets a single picture; pos must stay 0 to index them.
         */
        private void startBrowse(int pos, ImageView imageView, String picPath, Activity context) {
            List<Rect> sourceRecs = new ArrayList<>();
            ArrayList<String> mGroupPictureUrls;
            sourceRecs.add(JMatrixUtil.getDrawableBoundsInView(imageView));
            mGroupPictureUrls = new ArrayList<>(Arrays.asList(picPath));
            JBrowseImgActivity.start(
                    context
                    , mGroupPictureUrls
                    , pos
                    , sourceRecs);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // getAdapterPosition may be RecyclerView.NO_POSITION (-1) during a pending update,
                // and that value is passed on as is.
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
