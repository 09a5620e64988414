/*
 * Renders purchase warehousing-code entries, one row per WarehouseInCodeBean, showing print
 * status, order number, creator, times, warehouse and total amount. setListData supplies the rows.
 * onBindViewHolder fills a MyViewHolder from the bean and wires only the print button to it. The
 * holder passes clicks, with the row's layout position, to the OnItemClickListener it captured
 * when it was created, and getItemData lets that listener fetch the bean for the reported
 * position.
 */
package com.brilalio.erp.adapter.datacenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.WarehouseInCodeBean;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.zdkworklib.refreshview.recyclerview.BaseRecyclerAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class WarehouseInCodeAdapter extends BaseRecyclerAdapter<WarehouseInCodeAdapter.MyViewHolder> {


    private final Context context;
    /**
     * Starts empty so the count is 0 before the first setListData call.
     */
    private List<WarehouseInCodeBean> list;
    private WarehouseInCodeAdapter.OnItemClickListener onItemClickListener;

    public WarehouseInCodeAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }


    @Override
    public void setListData(List data) {
        // Stores the given list directly and redraws all rows; a null list yields a count of 0.
        list = data;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder getViewHolder(View view) {
        return new MyViewHolder(view, onItemClickListener);
    }


    /**
     * Positions at or beyond the size return a new empty bean, so callers always get an object
     * back.
     */
    public WarehouseInCodeBean getItemData(int position) {
        if (position < list.size()) {
            return list.get(position);
        } else {
            return new WarehouseInCodeBean();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // The holder captures the listener that is current at creation; later calls to
        // setOnItemClickListener do not reach holders that already exist.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_warehouse_incode, parent, false), onItemClickListener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position, boolean isItem) {
        WarehouseInCodeBean warehouseInCodeListBean = list.get(position);
        // Only the exact string "1" counts as printed; any other status value, such as "0" or "2",
        // shows 未打印.
        if (warehouseInCodeListBean.getPrintStatus().equals("1")) {
            holder.tvPrintStatus.setText("已打印");
        } else {
            holder.tvPrintStatus.setText("未打印");
        }
        holder.tvUserName.setText(String.format("采购制单人：%s", warehouseInCodeListBean.getUserName()));
        holder.tvPurchaseNo.setText(String.format("采购单号：%s", warehouseInCodeListBean.getPurchaseNo()));
        holder.tvPurchaserTime.setText(String.format("制单时间：%s", warehouseInCodeListBean.getPurchaserTime()));
        holder.tvAuditDateTime.setText(String.format("审核时间：%s", warehouseInCodeListBean.getAuditDateTime()));
        holder.tvWarehouseName.setText(String.format("所属仓库：%s", warehouseInCodeListBean.getWarehouseName()));
        // The total amount is formatted by DataHepler.subZeroAndDot, with 4 as its second
        // argument, before it is labelled.
        holder.tvPurchaseAmount.setText(String.format("采购总金额：%s", DataHepler.subZeroAndDot(warehouseInCodeListBean.getPurchaseAmount(),4)));
        // The print button is the only view whose clicks reach the listener.
        holder.tvPrint.setOnClickListener(holder);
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


    /**
     * Declared as an inner, non-static class, so each holder also holds a reference to its adapter
     * instance.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvUserName;
        TextView tvPrintStatus;
        TextView tvPurchaseNo;
        TextView tvPurchaserTime;
        TextView tvAuditDateTime;
        TextView tvWarehouseName;
        TextView tvPurchaseAmount;
        TextView tvPrint;
        private final OnItemClickListener onItemChildClikListener;

        public MyViewHolder(View view, OnItemClickListener onItemClickListener) {
            super(view);
            tvUserName = (TextView) view.findViewById(R.id.tv_userName);
            tvPrintStatus = (TextView) view.findViewById(R.id.tv_printStatus);
            tvPurchaseNo = (TextView) view.findViewById(R.id.tv_purchaseNo);
            tvPurchaserTime = (TextView) view.findViewById(R.id.tv_purchaserTime);
            tvAuditDateTime = (TextView) view.findViewById(R.id.tv_auditDateTime);
            tvWarehouseName = (TextView) view.findViewById(R.id.tv_warehouseName);
            tvPurchaseAmount = (TextView) view.findViewById(R.id.tv_purchaseAmount);
            tvPrint = (TextView) view.findViewById(R.id.tv_print);
            this.onItemChildClikListener = onItemClickListener;

        }


        @Override
        public void onClick(View v) {
            // The listener receives the print button view and the row's current layout position.
            onItemChildClikListener.onItemClickListener(v, getLayoutPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }

    }

    public interface OnItemClickListener {
        void onItemClickListener(View view, int position);
    }


}
