/*
 * Shows the products of an outbound code, each with a preview image, a name, specification/unit
 * and a scanned-versus-purchased count. setListData supplies WarehouseOutDetailsBean rows, and
 * onBindViewHolder fills each MyViewHolder, colouring the scan count by how it compares with the
 * purchased number. Holders keep the OnItemClickListener given to them at creation and forward
 * clicks with the row's layout position.
 */
package com.brilalio.erp.adapter.datacenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.datacenter.WarehouseOutDetailsBean;
import com.brilalio.erp.helper.glide.GlideLoadImageUtils;
import com.brilalio.zdkworklib.refreshview.recyclerview.BaseRecyclerAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class WarehouseOutCodeDetailsAdapter extends BaseRecyclerAdapter<WarehouseOutCodeDetailsAdapter.MyViewHolder> {


    private final Context context;

    /**
     * Starts empty; setListData swaps in the caller's list object.
     */
    private List<WarehouseOutDetailsBean> list;
    private OnItemClickListener onItemClickListener;

    public WarehouseOutCodeDetailsAdapter(Context context) {

        this.context = context;
        list = new ArrayList<>();
    }


    @Override
    public void setListData(List data) {
        // Keeps the caller's list reference and redraws all rows.
        list = data;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder getViewHolder(View view) {
        return new MyViewHolder(view, onItemClickListener);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // The holder captures the listener that is current at creation; later listener changes do
        // not reach holders that already exist.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_warehouse_out_details, parent, false), onItemClickListener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position, boolean isItem) {
        WarehouseOutDetailsBean warehouseInCodeListBean = list.get(position);
        // Loads the preview image through GlideLoadImageUtils.loadRoundImage, passing 2 and the
        // global_img_default drawable as its extra arguments.
        GlideLoadImageUtils.loadRoundImage(context, warehouseInCodeListBean.getProductPreviewImageURL(), holder.ivProductPreviewImageURL, 2, R.drawable.global_img_default);
        holder.tvProductName.setText(warehouseInCodeListBean.getProductName());
        // Joins specification and unit with a slash; for example, specification "A" and unit "箱"
        // show "A/箱".
        holder.tvSpecificationName.setText(String.format("%s/%s", warehouseInCodeListBean.getSpecificationName(), warehouseInCodeListBean.getUnit()));
        int scanNum = warehouseInCodeListBean.getScanNum();
        int purchasedNum = warehouseInCodeListBean.getPurchasedNum();
        // The checks run in order. Zero scanned is black, even when the purchased count is also 0.
        // A scan count equal to the purchased count is blue, for example 5 of 5. Any other count
        // is red, for example 3 of 5 or 6 of 5.
        if (scanNum == 0) {
            //黑色
            holder.tvScanNum.setTextColor(context.getResources().getColor(R.color.black));
        } else if (scanNum == purchasedNum) {
            //蓝色
            holder.tvScanNum.setTextColor(context.getResources().getColor(R.color.blue));
        } else {
            //红色
            holder.tvScanNum.setTextColor(context.getResources().getColor(R.color.red));
        }
        // The two numbers go to separate views, so 3 scanned of 5 reads "3" and "/5" side by side.
        holder.tvScanNum.setText(String.valueOf(scanNum));
        holder.tvPurchasedNum.setText("/" + purchasedNum);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public int getAdapterItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getAdapterItemViewType(int position) {
        return 0;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView ivProductPreviewImageURL;
        TextView tvProductName;
        TextView tvSpecificationName;
        TextView tvScanNum;
        TextView tvPurchasedNum;
        private final OnItemClickListener onItemChildClikListener;

        public MyViewHolder(View view, OnItemClickListener onItemClickListener) {
            super(view);
            ivProductPreviewImageURL = (ImageView) view.findViewById(R.id.iv_productPreviewImageURL);
            tvProductName = (TextView) view.findViewById(R.id.tv_productName);
            tvSpecificationName = (TextView) view.findViewById(R.id.tv_specificationName);
            tvScanNum = (TextView) view.findViewById(R.id.tv_scanNum);
            tvPurchasedNum = (TextView) view.findViewById(R.id.tv_purchasedNum);
            this.onItemChildClikListener = onItemClickListener;

        }


        @Override
        public void onClick(View v) {
            // Forwards the clicked view and the current layout position to the listener.
            onItemChildClikListener.onItemClickListener(v, getLayoutPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }

    }

    public interface OnItemClickListener {
        void onItemClickListener(View view, int position);
    }


}
