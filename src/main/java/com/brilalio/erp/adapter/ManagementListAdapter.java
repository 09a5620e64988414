/*
 * Binds each product line of an order to a row showing name, specification, quantity, unit prices
 * per piece and per kilogram, a line total and an optional remark. setData keeps the caller's
 * list, addData appends to the stored one, and both ignore null and then redraw.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.ManagementBaen;
import com.brilalio.erp.utils.BaseUtil;

import java.math.BigDecimal;
import java.util.List;

public class ManagementListAdapter extends BaseAdapter<ManagementBaen.ProductSnapchatVOSBean> {
    public ManagementListAdapter(Context mContext, int mLayoutId) {
        super(mContext, mLayoutId);
    }
    public void setData(List<ManagementBaen.ProductSnapchatVOSBean> data) {
        if (data ==null){
            return;
        }
        this.mDatas = data;
        notifyDataSetChanged();
    }
    public void addData(List<ManagementBaen.ProductSnapchatVOSBean> data) {
        if (data ==null){
            return;
        }
        this.mDatas.addAll(data);
        notifyDataSetChanged();
    }
    @Override
    public void convert(BaseViewHolder holder, ManagementBaen.ProductSnapchatVOSBean orderSnapshotSpecificationBean) {

        LinearLayout rl_remark=holder.getView(R.id.rl_remark);
        // A null or zero-length remark hides the whole remark row; any other remark shows it.
        if (orderSnapshotSpecificationBean.getRemark() == null||orderSnapshotSpecificationBean.getRemark().length()<=0){
            rl_remark.setVisibility(View.GONE);
        }else {
            rl_remark.setVisibility(View.VISIBLE);
        }


        TextView tv_productname=holder.getView(R.id.tv_productname);
        tv_productname.setText(orderSnapshotSpecificationBean.getProductName());

        TextView tv_specification_name=holder.getView(R.id.tv_specification_name);
        tv_specification_name.setText(orderSnapshotSpecificationBean.getSpecificationName());

        TextView tv_quantity=holder.getView(R.id.tv_quantity);
        tv_quantity.setText(BaseUtil.trimZeroNum(String.valueOf(orderSnapshotSpecificationBean.getQuantity())));

        TextView tv_unitprice=holder.getView(R.id.tv_unitprice);
        tv_unitprice.setText("¥"+ BaseUtil.trimZeroNum(String.valueOf(orderSnapshotSpecificationBean.getUnitPricePiece())));

        TextView tv_unitpricekg=holder.getView(R.id.tv_unitpricekg);
        tv_unitpricekg.setText("¥"+ BaseUtil.trimZeroNum(orderSnapshotSpecificationBean.getUnitPriceKg()));

        TextView tv_total_price=holder.getView(R.id.tv_total_price);
        BigDecimal quantity=new BigDecimal(orderSnapshotSpecificationBean.getQuantity());
        BigDecimal unitPricePiece=new BigDecimal(orderSnapshotSpecificationBean.getUnitPricePiece());
        // The line total is quantity times the unit price per piece; the per-kilogram price plays
        // no part in it.
        BigDecimal allmoney=quantity.multiply(unitPricePiece);
       // Half-up to two places: 3 pieces at 2.335 give 7.005, shown as 7.01.
       BigDecimal allmoney1=  allmoney.setScale(2, BigDecimal.ROUND_HALF_UP);
        tv_total_price.setText("¥"+BaseUtil.trimZeroNum(String.valueOf(allmoney1)));
        TextView tv_remark=holder.getView(R.id.tv_remark);
        // A null remark becomes the text null here, but the row holding it is hidden above in that
        // case.
        tv_remark.setText(String.valueOf(orderSnapshotSpecificationBean.getRemark()));

    }

}
