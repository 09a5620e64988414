/*
 * Shows stock history rows through the project's BaseAdapter: date, quantity, purchase price and
 * supplier, on backgrounds that alternate by position. setData replaces the backing list and
 * addData appends to it, and both ignore null.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.ProductStockHistoryBean;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ProductStockRecordAdapter extends BaseAdapter<ProductStockHistoryBean> {


    public ProductStockRecordAdapter(Context mContext, int mLayoutId) {
        super(mContext,mLayoutId);
    }

    public void setData(ArrayList<ProductStockHistoryBean> list){
        if (list!=null){
            mDatas = list;
            notifyDataSetChanged();
        }
    }

    public void addData(ArrayList<ProductStockHistoryBean> list){
        if (list!=null){
            mDatas.addAll(list);
            notifyDataSetChanged();
        }
    }


    @Override
    public void convert(BaseViewHolder holder, ProductStockHistoryBean data) {
        TextView tvDate = (TextView)holder.getView(R.id.tv_item_product_stock_record_date);
        TextView tvNum = (TextView)holder.getView(R.id.tv_item_product_stock_record_num);
        TextView tvPrice = (TextView)holder.getView(R.id.tv_item_product_stock_record_price);
        TextView tvSupplier = (TextView)holder.getView(R.id.tv_item_product_stock_record_supplier);
        if (!BaseUtil.isEmpty(data.getCreateDateTime())){
            // Parses the stored yyyyMMddHHmmss string and shows it as yyyy-MM-dd HH:mm:ss; an
            // empty value leaves the date view untouched.
            tvDate.setText(DateUtil.getStrTime(DateUtil.strToTime(data.getCreateDateTime(),"yyyyMMddHHmmss"),"yyyy-MM-dd HH:mm:ss"));
        }
        // Writes "0" back into the bean itself, so the BigDecimal below never gets an empty
        // string.
        if (BaseUtil.isEmpty(data.getNum())){
            data.setNum("0");
        }
        // Rounds to a whole number, half up: "2.5" shows "3" and "2.4" shows "2". A value that is
        // not numeric throws NumberFormatException.
        tvNum.setText(new BigDecimal(data.getNum()).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
        tvPrice.setText(data.getPurchasePrice());
        tvSupplier.setText(data.getSupplierName());
        LinearLayout rootLayout = (LinearLayout)holder.getView(R.id.ll_item_product_stock_record_root);
        // Even positions, starting with 0, get the first shade and odd positions get the second.
        if (holder.getAdapterPosition()%2==0){
            rootLayout.setBackgroundColor(Color.parseColor("#E2EFFA"));
        }else {
            rootLayout.setBackgroundColor(Color.parseColor("#EDF4FA"));
        }
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
    }
}
