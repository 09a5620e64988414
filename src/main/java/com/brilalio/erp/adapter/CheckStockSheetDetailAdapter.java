/*
 * Lists the product lines of a stock check sheet as read-only rows: a serial number, product and
 * specification names, and checked and breakage quantities, each followed by the unit. setData
 * keeps the caller's list, addData extends it, and both redraw every row.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.checkstock.StockCheckProductDetailsPO;

import java.util.ArrayList;

public class CheckStockSheetDetailAdapter extends BaseAdapter<StockCheckProductDetailsPO> {
    public CheckStockSheetDetailAdapter(Context mContext, int mLayoutId) {
        super(mContext, mLayoutId);
    }


    public void setData(ArrayList<StockCheckProductDetailsPO> data) {
        if (data != null) {
            mDatas = data;
            notifyDataSetChanged();
        }
    }

    public void addData(ArrayList<StockCheckProductDetailsPO> data) {
        if (data != null) {
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }


    @Override
    public void convert(BaseViewHolder holder, final StockCheckProductDetailsPO bean) {
        TextView tv_serial_number = holder.getView(R.id.tv_serial_number);
        TextView tv_product_name = holder.getView(R.id.tv_product_name);
        TextView tv_specification_name = holder.getView(R.id.tv_specification_name);
        TextView tv_check_quantity = holder.getView(R.id.tv_check_quantity);
        TextView tv_breakage_quantity = holder.getView(R.id.tv_breakage_quantity);
        TextView tv_unit1 = holder.getView(R.id.tv_unit1);
        TextView tv_unit2 = holder.getView(R.id.tv_unit2);



        // Serial numbers start at 1 and come from the adapter position at bind time, so position 0
        // shows 1.
        tv_serial_number.setText("" + (holder.getAdapterPosition() + 1));
        tv_product_name.setText(bean.getProductName());
        tv_specification_name.setText(bean.getCityProductSpecificationName());
        // Both quantities are dereferenced directly, so each must be non-null; stripTrailingZeros
        // then toPlainString turns 2.500 into 2.5 and 100.00 into 100 rather than 1E+2.
        tv_check_quantity.setText(bean.getCheckQuantity().stripTrailingZeros().toPlainString());
        tv_unit1.setText(bean.getUnit());
        tv_breakage_quantity.setText(bean.getBreakageQuantity().stripTrailingZeros().toPlainString());
        // The same unit labels both the checked and the breakage quantity.
        tv_unit2.setText(bean.getUnit());

    }


    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
    }

}
