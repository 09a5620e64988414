/*
 * Displays transfer-product rows with product, specification, shipping shop, merchant contact,
 * delivery date and a purchased/not-purchased mark, plus a cart count that appears only when it is
 * positive. Rows live in BaseAdapter's mDatas: setData and addData replace or extend them, and
 * setPurchasestatusById changes one row's purchase flag and then redraws everything. The
 * phone-query view starts a private-number lookup through UserHelper, which is why the Activity is
 * kept.
 */
package com.brilalio.erp.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.TransferProductBean;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.TimeUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

public class StockLacktAdapter extends BaseAdapter<TransferProductBean> {

    /**
     * Held for UserHelper.getPrivatephone in the phone-query click handler.
     */
    private Activity activity;

    public StockLacktAdapter(Activity mContext, int mLayoutId) {
        super(mContext, mLayoutId);
        this.activity = mContext;
    }


    public void setData(ArrayList<TransferProductBean> data) {
        if (data != null) {
            this.mDatas = data;
            notifyDataSetChanged();
        }
    }

    /**
     * @return 获取当前数据 Datas
     */
    public ArrayList<TransferProductBean> getData() {
        // The cast holds only while mDatas is an ArrayList, as it is after setData. The returned
        // object is the live backing list.
        return (ArrayList<TransferProductBean>) mDatas;
    }

    /**
     * 添加更多数据
     *
     * @param data
     */
    public void addData(ArrayList<TransferProductBean> data) {
        if (data != null) {
            this.mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Sets purchaseStatus on the first row whose id equals productId: 0 when isDelete is true, 1
     * otherwise. The whole list is redrawn after the scan even when no row matched; nothing
     * happens when mDatas is empty.
     */
    public void setPurchasestatusById(String productId, boolean isDelete) {
        if (ObjectUtils.isNotEmpty(mDatas)) {
            for (int i = 0; i < mDatas.size(); i++) {
                TransferProductBean bean = mDatas.get(i);
                if (bean.getId().equals(productId)) {
                    bean.setPurchaseStatus(isDelete ? 0 : 1);
                    break;
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(BaseViewHolder holder, final TransferProductBean bean) {
        TextView tv_stock_lack_item_name = holder.getView(R.id.tv_stock_lack_item_name);
        TextView tv_stock_lack_item_specification_name = holder.getView(R.id.tv_stock_lack_item_specification_name);
        TextView tv_appointDeliveryStartTime = holder.getView(R.id.tv_appointDeliveryStartTime);
        TextView et_stock_lack_item_purchase_num = holder.getView(R.id.et_stock_lack_item_purchase_num, true);
        TextView tv_stock_lack_item_main_stock_num = holder.getView(R.id.tv_stock_lack_item_main_stock_num);
        TextView tv_merchantTelephone = holder.getView(R.id.tv_merchantTelephone);
        TextView tv_query_telephone = holder.getView(R.id.tv_query_telephone);
        TextView tv_merchantName = holder.getView(R.id.tv_merchantName);
        TextView tv_purchasestatus = holder.getView(R.id.tv_purchasestatus);
        TextView tv_providerName = holder.getView(R.id.tv_providerName);
        LinearLayout ll_item_stock_lack_root = holder.getView(R.id.ll_item_stock_lack_root);
        TextView et_specification_num = holder.getView(R.id.et_specification_num, true);
        TextView tv_mark_procurement = holder.getView(R.id.tv_mark_procurement, true);
        RelativeLayout iv_sub_specification_num = holder.getView(R.id.iv_sub_specification_num, true);
        RelativeLayout iv_add_specification_num = holder.getView(R.id.iv_add_specification_num, true);

        tv_stock_lack_item_name.setText(bean.getProductName());
        tv_stock_lack_item_specification_name.setText(bean.getSpecificationName());
        tv_providerName.setText(mContext.getResources().getString(R.string.app_parcel_mark, bean.getProviderName()));
        et_stock_lack_item_purchase_num.setText(BaseUtil.trimZeroNum(bean.getTransferNumber()));
        tv_stock_lack_item_main_stock_num.setText(bean.getShipShopName());
        tv_merchantTelephone.setText(bean.getMerchantTelephone());
        tv_merchantName.setText(bean.getMerchantName());

        // Status 1 means purchased, and every other value, including 0, shows as not purchased.
        // The toggle button shows the opposite action and switches between the green and blue
        // backgrounds to match.
        tv_purchasestatus.setText(bean.getPurchaseStatus() == 1 ? "已采购" : "未采购");
        tv_mark_procurement.setText(bean.getPurchaseStatus() == 1 ? "恢复为未采购" : "标记已采购");
        tv_mark_procurement.setBackgroundResource(bean.getPurchaseStatus() == 1 ? R.drawable.button_green : R.drawable.button_blue);

        tv_appointDeliveryStartTime.setText(TimeUtils.timestampDate1(bean.getAppointDeliveryStartTime(), "yyyy-MM-dd"));

        // The count and its minus control show only for a positive cart number. Null, zero or
        // negative hide both with GONE, so they take no layout space. Setting visibility in both
        // branches keeps recycled rows from showing another item's count.
        if (bean.getAddCartNum() != null && bean.getAddCartNum().compareTo(new BigDecimal(0)) > 0) {
            et_specification_num.setVisibility(View.VISIBLE);
            iv_sub_specification_num.setVisibility(View.VISIBLE);
            et_specification_num.setText(DataHepler.subZeroAndDot(bean.getAddCartNum().toString()));
        } else {
            et_specification_num.setVisibility(View.GONE);
            iv_sub_specification_num.setVisibility(View.GONE);
        }
        // A new listener is set on every bind, so the lookup uses the delivery number of the bean
        // now bound to this row, not one left over from a recycled view.
        tv_query_telephone.setOnClickListener(v -> {
            UserHelper.getPrivatephone(activity, "DELIVERY_ORDER",
                    bean.getDeliveryNo(), "示例应用-调货列表", "merchantTelephone");
        });
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
    }
}
