/*
 * Shows one row per stock check sheet with the creating user's name and creation time. setData
 * replaces the held list with the caller's list and addData appends to it, each redrawing all
 * rows; both ignore null input. A salesDataItemClickListener can be stored through its setter.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.InStockDataBean;
import com.brilalio.erp.bean.checkstock.StockCheckSheetPO;

import java.util.ArrayList;

public class CheckStockSheetDataAdapter extends BaseAdapter<StockCheckSheetPO> {

    private salesDataItemClickListener salesDataItemClickListener;

    public CheckStockSheetDataAdapter(Context mContext, int mLayoutId) {
        super(mContext, mLayoutId);
    }


    /**
     * Keeps the caller's list itself, so a later addData changes that same list.
     */
    public void setData(ArrayList<StockCheckSheetPO> data) {
        if (data != null) {
            mDatas = data;
            notifyDataSetChanged();
        }
    }

    public void addData(ArrayList<StockCheckSheetPO> data) {
        if (data != null) {
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }


    @Override
    public void convert(BaseViewHolder holder, final StockCheckSheetPO bean) {
        TextView user_name = holder.getView(R.id.tv_user_name);
        TextView tv_time = holder.getView(R.id.tv_time);

        user_name.setText(bean.getUserName());
        tv_time.setText(bean.getCreateTime());




    }


    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
    }

    public void setSalesDataItemClickListener(salesDataItemClickListener salesDataItemClickListener) {
        this.salesDataItemClickListener = salesDataItemClickListener;
    }


    /**
     * Callbacks for order-detail and product-detail taps, each taking the tapped view and an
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
