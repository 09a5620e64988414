/*
 * Shows one row per stock check task with its task name, warehouse name, user name and creation
 * time. setData keeps the caller's list and addData appends to it; both redraw every row and
 * ignore null input. A salesDataItemClickListener can be stored through its setter.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.InStockDataBean;
import com.brilalio.erp.bean.checkstock.StockCheckTaskPO;

import java.util.ArrayList;

public class CheckStockTaskDataAdapter extends BaseAdapter<StockCheckTaskPO> {

    private salesDataItemClickListener salesDataItemClickListener;

    public CheckStockTaskDataAdapter(Context mContext, int mLayoutId) {
        super(mContext, mLayoutId);
    }


    /**
     * Replaces the held list reference with the caller's list, not a copy, so addData later
     * appends into it.
     */
    public void setData(ArrayList<StockCheckTaskPO> data) {
        if (data != null) {
            mDatas = data;
            notifyDataSetChanged();
        }
    }

    public void addData(ArrayList<StockCheckTaskPO> data) {
        if (data != null) {
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }


    @Override
    public void convert(BaseViewHolder holder, final StockCheckTaskPO bean) {
        // This view, found by the task-name id, receives the task name.
        TextView tv_shipment_plan_id = holder.getView(R.id.tv_task_name);
        TextView tv_warehouse_name = holder.getView(R.id.tv_warehouse_name);
        TextView user_name = holder.getView(R.id.tv_user_name);
        TextView tv_create_ime = holder.getView(R.id.tv_create_ime);

        tv_shipment_plan_id.setText(bean.getTaskName());
        tv_warehouse_name.setText(bean.getWarehouseName());
        user_name.setText(bean.getUserName());
        tv_create_ime.setText(bean.getCreateTime());




    }


    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
    }

    public void setSalesDataItemClickListener(salesDataItemClickListener salesDataItemClickListener) {
        this.salesDataItemClickListener = salesDataItemClickListener;
    }


    /**
     * Callbacks for order-detail and product-detail taps, each given the tapped view and an
     * InStockDataBean.
     */
    public interface salesDataItemClickListener {

        /**
         * 订单详情点击
         */
        void orderDetail(View view, InStockDataBean bean);

        /**
         * 商品明细点击
         */
        void productDetail(View view, InStockDataBean bean);
    }
}
