/*
 * Shows ProductSimpleBean names in tv_product_list_name through the project's BaseAdapter. setData
 * replaces the backing list and addData appends to it, and both ignore a null argument.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.ProductSimpleBean;

import java.util.ArrayList;

public class ProductNameAdapter extends BaseAdapter<ProductSimpleBean>{


    public ProductNameAdapter(Context mContext, int mLayoutId) {
        super(mContext,mLayoutId);
    }

    public void setData(ArrayList<ProductSimpleBean> list){
        if (list!=null){
            // The caller's list is stored as it is, so a later addData appends into that same list
            // object.
            mDatas = list;
            notifyDataSetChanged();
        }
    }

    public void addData(ArrayList<ProductSimpleBean> list){
        if (list!=null){
            // Throws NullPointerException if mDatas is still null when no earlier setData has run.
            mDatas.addAll(list);
            notifyDataSetChanged();
        }
    }


    @Override
    public void convert(BaseViewHolder holder, ProductSimpleBean data) {
        TextView tvProductName = (TextView) holder.getView(R.id.tv_product_list_name);
        tvProductName.setText(data.getName());
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
    }

}
