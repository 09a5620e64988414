/*
 * Shows delivery addresses through the project's BaseAdapter. The address whose id matches
 * addressId is drawn in the tab-select colour and all others in black. setData replaces the
 * backing list and addData appends to it; both ignore null and then refresh the list.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.DeliveryAddressBean;
import com.brilalio.erp.utils.BaseUtil;

import java.util.ArrayList;

/**
 * 类描述： 收货地址适配器
 */
public class AddressAdapter extends BaseAdapter<DeliveryAddressBean> {

    /**
     * Holds the id of the address to highlight. convert calls equals on it, so it must be set
     * through setAddressId before any row is bound.
     */
    private String addressId;

    public AddressAdapter(Context mContext, int mLayoutId) {
        super(mContext, mLayoutId);
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public  void setData(ArrayList<DeliveryAddressBean> detailsBeans) {
        if (detailsBeans != null) {
            // Keeps the caller's list object itself, so a later addData appends into that same
            // list.
            this.mDatas = detailsBeans;
            notifyDataSetChanged();
        }
    }

    public void addData(ArrayList<DeliveryAddressBean> detailsBeans) {
        if (detailsBeans != null) {
            mDatas.addAll(detailsBeans);
            notifyDataSetChanged();
        }
    }


    @Override
    public void convert(BaseViewHolder holder, DeliveryAddressBean deliveryAddressBean) {
        TextView tv_detail = (TextView) holder.getView(R.id.tv_address_detail);
        TextView tv_name = (TextView) holder.getView(R.id.tv_address_consignee_name);
        TextView tv_phone = (TextView) holder.getView(R.id.tv_address_consignee_telephone);

        // Empty district or street names are reset to empty strings on the bean itself, not only
        // for display, before the parts are joined.
        if (BaseUtil.isEmpty(deliveryAddressBean.getDistrictName())){
            deliveryAddressBean.setDistrictName("");
        }
        if (BaseUtil.isEmpty(deliveryAddressBean.getStreetName())){
            deliveryAddressBean.setStreetName("");
        }

        // Joins province, city, district, street and detailed address with single spaces. A blank
        // part still keeps its separators, so "P", "C", "", "" and "X" give "P C   X".
        tv_detail.setText(deliveryAddressBean.getProvinceName() + " " +deliveryAddressBean.getCityName() + " " + deliveryAddressBean.getDistrictName()+" " +deliveryAddressBean.getStreetName() + " " +deliveryAddressBean.getConsigneeAddress());

        tv_name.setText(deliveryAddressBean.getConsigneeName());
        tv_phone.setText(deliveryAddressBean.getConsigneeTelephone());
        // Both branches set all three colours, so a recycled row never keeps the highlight of a
        // previous address.
        if (addressId.equals(deliveryAddressBean.getId())){
            tv_detail.setTextColor(tv_detail.getResources().getColor(R.color.tab_select_color));
            tv_phone.setTextColor(tv_phone.getResources().getColor(R.color.tab_select_color));
            tv_name.setTextColor(tv_name.getResources().getColor(R.color.tab_select_color));
        }else {
            tv_detail.setTextColor(Color.BLACK);
            tv_phone.setTextColor(Color.BLACK);
            tv_name.setTextColor(Color.BLACK);
        }

    }


    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
    }
}
