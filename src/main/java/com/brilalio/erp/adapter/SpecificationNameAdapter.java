/*
 * Shows a plain list of specification names, one TextView per SpecificationSimpleBean, on top of
 * BaseAdapter's setData/addData row handling.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.SpecificationSimpleBean;

import java.util.ArrayList;

public class SpecificationNameAdapter extends BaseAdapter<SpecificationSimpleBean> {

    public SpecificationNameAdapter(Context mContext, int mLayoutId) {
        super(mContext, mLayoutId);
    }


    /**
     * Replaces the backing list with the given object and redraws. Null is ignored, and addData
     * below appends into whichever list is current.
     */
    public void setData(ArrayList<SpecificationSimpleBean> data) {
        if (data != null) {
            this.mDatas = data;
            notifyDataSetChanged();
        }
    }

    /**
     * 添加更多数据
     *
     * @param data
     */
    public void addData(ArrayList<SpecificationSimpleBean> data) {
        if (data != null) {
            this.mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(BaseViewHolder holder, final SpecificationSimpleBean bean) {
        TextView tv_product_list_name = holder.getView(R.id.tv_product_list_name);
        tv_product_list_name.setText(bean.getName());
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
    }
}
