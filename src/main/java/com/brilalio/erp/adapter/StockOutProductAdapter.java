/*
 * Binds out-of-stock product specifications into list rows. It writes name, specification,
 * quantities, shelf and app-visibility flags, days out of stock, expected return, reason, provider
 * and subscriber count into the row's text views. Rows are loaded with setData or appended with
 * addData, and read back with getData. Binding writes defaults for empty fields back into the
 * bean, so later readers of that bean see "" or "0".
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.ProductSpecificationInfoBean;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateTimeUtils;
import com.brilalio.zdkworklib.utils.DecimalUtil;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;

public class StockOutProductAdapter extends BaseAdapter<ProductSpecificationInfoBean> {

    public StockOutProductAdapter(Context mContext, int mLayoutId) {
        super(mContext, mLayoutId);
    }

    /**
     * Keeps the caller's list object itself, not a copy, so later addData calls and changes made
     * through getData alter that same list; null is ignored and the current rows stay.
     */
    public void setData(ArrayList<ProductSpecificationInfoBean> data) {
        if (data != null) {
            this.mDatas = data;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends into whatever list the adapter currently holds; a null argument is ignored.
     */
    public void addData(ArrayList<ProductSpecificationInfoBean> data) {
        if (data != null) {
            this.mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * The cast holds when the backing list was installed through setData, which only accepts an
     * ArrayList.
     */
    public ArrayList<ProductSpecificationInfoBean> getData() {
        return (ArrayList<ProductSpecificationInfoBean>)this.mDatas;
    }

    @Override
    public void convert(BaseViewHolder holder, final ProductSpecificationInfoBean productBean) {
        final TextView tvItemName = (TextView) holder.getView(R.id.tv_stock_lack_item_name);
        final TextView tvItemSpecificationsName = (TextView) holder.getView(R.id.tv_stock_lack_item_specification_name);
        final TextView tvCurrentQuantity = (TextView) holder.getView(R.id.tv_current_quantity);
        final TextView tvAvailableStatus = (TextView) holder.getView(R.id.tv_available_status);
        final TextView tvIsAppDisplay = (TextView) holder.getView(R.id.tv_is_app_display);
        final TextView tvStockOutTime = (TextView) holder.getView(R.id.tv_stock_out_time);
        final TextView tvInStockTime = (TextView) holder.getView(R.id.tv_in_stock_time);
        final TextView tvStockOutReason = (TextView) holder.getView(R.id.tv_stock_out_reason);
        final TextView tvTransferNumber = (TextView) holder.getView(R.id.tv_item_warning_specification_name_neek);
        final TextView tvBufferQuantity = (TextView) holder.getView(R.id.tv_buffer_quantity);
        final TextView tvCountMerchant = (TextView) holder.getView(R.id.tv_countMerchant);

        TextView tvProviderName = (TextView) holder.getView(R.id.tv_providerName);
        tvProviderName.setText(mContext.getResources().getString(R.string.app_parcel_mark,productBean.getProviderName()));

        // The transfer line (item must be moved from backup stock) shows only when the transfer
        // number compares above zero; both branches set visibility, so a reused row never keeps
        // the previous product's line.
        if(DecimalUtil.compare(productBean.getTransferNumber(),0.0)>0){
            tvTransferNumber.setVisibility(View.VISIBLE);
            tvTransferNumber.setText(String.format("商品需从备库调货：%s", DataHepler.subZeroAndDot(productBean.getTransferNumber(),4)));
        }else{
            tvTransferNumber.setVisibility(View.GONE);
        }

        final LinearLayout llStockLackItemRoot = (LinearLayout) holder.getView(R.id.ll_item_stock_lack_root);
        // 加入购物车数量
        final TextView etSpecificationNum = (TextView) holder.getView(R.id.et_specification_num, true);
        final RelativeLayout ivSubSpecificationNum = (RelativeLayout) holder.getView(R.id.iv_sub_specification_num, true);
        final RelativeLayout ivAddSpecificationNum = (RelativeLayout) holder.getView(R.id.iv_add_specification_num, true);

        // Empty name and specification are replaced with "" in the bean itself before display.
        if(BaseUtil.isEmpty(productBean.getName())) productBean.setName("");
        tvItemName.setText(productBean.getName());

        if(BaseUtil.isEmpty(productBean.getSpecificationName())) productBean.setSpecificationName("");
        tvItemSpecificationsName.setText(productBean.getSpecificationName());

        // Empty quantities default to "0" in the bean; the current quantity passes through
        // trimZeroNum, while the buffer quantity is shown as stored.
        if(BaseUtil.isEmpty(productBean.getBufferQuantity())) productBean.setBufferQuantity("0");
        tvBufferQuantity.setText(productBean.getBufferQuantity());

        if(BaseUtil.isEmpty(productBean.getQuantity())) productBean.setQuantity("0");
        tvCurrentQuantity.setText(BaseUtil.trimZeroNum(productBean.getQuantity()));

        // Expects non-null available and app-display flags; "1" maps to on shelf and shown, any
        // other value to off shelf and hidden.
        tvAvailableStatus.setText(productBean.getAvailable().equals("1") ? "上架" : "下架");
        tvIsAppDisplay.setText(productBean.getIsAppDisplay().equals("1") ? "显示" : "隐藏");


        // Stock-out time must be a decimal string of epoch milliseconds for Long.valueOf. That
        // instant is formatted with the seconds pattern and reparsed, the current time is parsed
        // with the same pattern, and getBetweenDays turns the pair into the count shown with 天. An
        // empty value shows 0 days.
        if(BaseUtil.isEmpty(productBean.getStockOutTime()))
            tvStockOutTime.setText("0天");
        else
            tvStockOutTime.setText(DateTimeUtils.getBetweenDays(DateTimeUtils.toDate(DateTimeUtils.getCurrentDateTime(), "yyyy-MM-dd HH:mm:ss"), DateTimeUtils.toDate(DateTimeUtils.toString(new Date(Long.valueOf(productBean.getStockOutTime())), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss")) + "天");

        if(!BaseUtil.isEmpty(productBean.getEstimateReturnTime()))
            tvInStockTime.setText(productBean.getEstimateReturnTime());
        else
            tvInStockTime.setText("0天");


        if(!BaseUtil.isEmpty(productBean.getStockOutReasonName()))
            tvStockOutReason.setText(productBean.getStockOutReasonName());
        else
            tvStockOutReason.setText("无");

        // A null cart quantity becomes zero in the bean, so the comparison below and any later
        // reader get a value.
        if(productBean.getAddCartNum() == null){
            productBean.setAddCartNum(new BigDecimal(0));
        }

        // The count field and minus button appear only for a positive cart quantity; zero hides
        // both, resetting a reused row.
        if (productBean.getAddCartNum() != null && productBean.getAddCartNum().compareTo(new BigDecimal(0))>0){
            etSpecificationNum.setVisibility(View.VISIBLE);
            ivSubSpecificationNum.setVisibility(View.VISIBLE);
            etSpecificationNum.setText(DataHepler.subZeroAndDot(productBean.getAddCartNum().toString()));
        } else {
            etSpecificationNum.setVisibility(View.GONE);
            ivSubSpecificationNum.setVisibility(View.GONE);
        }

        tvCountMerchant.setText(String.valueOf(productBean.getSubscribeMerchantCount()));
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
    }

}
