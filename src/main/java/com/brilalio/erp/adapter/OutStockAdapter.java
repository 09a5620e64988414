/*
 * Binds one out-of-stock product specification per row. Each row shows the amount already added to
 * the cart with its minus button, the stock-out date, sales before stock-out, the specification
 * name and the days out of stock up to now. Stock-out time is a string of epoch milliseconds; an
 * empty value gives a blank date and "0天". setData keeps the caller's list object and addData
 * appends to it; both skip null and redraw everything.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.ProductSpecificationInfoBean;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateTimeUtils;

import java.math.BigDecimal;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class OutStockAdapter extends BaseAdapter<ProductSpecificationInfoBean> {

    public OutStockAdapter(Context mContext, int mLayoutId) {
        super(mContext, mLayoutId);
    }

    public void setData(ArrayList<ProductSpecificationInfoBean> data){
        if (data != null) {
            // BaseAdapter 的 mData
            mDatas = data;
            notifyDataSetChanged();
        }
    }

    public void addData(ArrayList<ProductSpecificationInfoBean> data){
        if(data!=null){
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(BaseViewHolder holder, ProductSpecificationInfoBean bean) {

        TextView temNum = (TextView) holder.getView(R.id.et_specification_num,true);
        TextView tvItemMainStock = (TextView) holder.getView(R.id.tv_item_main_stock,true);
        ImageView ivSubSpec = (ImageView) holder.getView(R.id.iv_sub_specification_num, true);
        ImageView ivAddSpec = (ImageView) holder.getView(R.id.iv_add_specification_num, true);
        // The quantity and minus button show only for a cart amount above zero. For example, 2.5
        // shows both, while 0, a negative amount or null hides both.
        if (bean.getAddCartNum()!= null && bean.getAddCartNum().compareTo(new BigDecimal(0)) > 0) {
            temNum.setVisibility(View.VISIBLE);
            ivSubSpec.setVisibility(View.VISIBLE);
            temNum.setText(DataHepler.subZeroAndDot(bean.getAddCartNum().toString()));
        } else {
            temNum.setVisibility(View.GONE);
            ivSubSpec.setVisibility(View.GONE);
        }

        if (!BaseUtil.isEmpty(bean.getStockOutTime())) {
            // A new formatter is built for each bind, and the pattern keeps only the day, so the
            // time of day is not shown.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            java.sql.Date stockOutTime = new Date(Long.valueOf(bean.getStockOutTime()));
            tvItemMainStock.setText(sdf.format(stockOutTime));
        } else {
            tvItemMainStock.setText("");
        }
        TextView tvItemName = (TextView) holder.getView(R.id.item_product_name);
        tvItemName.setText(bean.getName());

        //缺货前销量
        TextView tvItemTotalSales7Day = (TextView) holder.getView(R.id.tv_item_total_sales_7_day);
        // Missing sales before stock-out show as the fixed text "0.0" rather than a computed
        // value.
        if(!BaseUtil.isEmpty(bean.getSalesBeforeStockOut())){
            tvItemTotalSales7Day.setText(bean.getSalesBeforeStockOut());
        }else {
            tvItemTotalSales7Day.setText("0.0");
        }

        //规格
        TextView specificationName = (TextView) holder.getView(R.id.tv_item_specification_name);
        specificationName.setText(bean.getSpecificationName());

        //缺货天数
        TextView tvItemCurrentStock = (TextView) holder.getView(R.id.tv_item_current_stock);
        if(BaseUtil.isEmpty(bean.getStockOutTime()))
        {
            tvItemCurrentStock.setText("0天");
        }else {
            // Both now and the stock-out time are written as yyyy-MM-dd HH:mm:ss and parsed back
            // before DateTimeUtils.getBetweenDays compares them, so both carry whole-second
            // precision. The returned count gets the day suffix.
            tvItemCurrentStock.setText(DateTimeUtils.getBetweenDays(DateTimeUtils.toDate(DateTimeUtils.getCurrentDateTime(), "yyyy-MM-dd HH:mm:ss"), DateTimeUtils.toDate(DateTimeUtils.toString(new Date(Long.valueOf(bean.getStockOutTime())), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss")) + "天");
        }

    }

    /**
     * Adds nothing to the base class; it only forwards the listener.
     */
    @Override
    public void setOnItemClickListener(BaseAdapter.OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
    }
}
