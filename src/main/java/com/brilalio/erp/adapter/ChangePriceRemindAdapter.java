/*
 * Renders wholesale price change records for review. Each row shows the product and specification,
 * the old, new, current and cost prices, the operator and time, and pass and reject buttons. Each
 * bind replaces blank prices with "0" on the bean and formats prices to two decimals. It colours
 * the buttons by whether the record is still pending and labels the old-to-new difference as a
 * drop or a rise. setData replaces the list and addData appends to it, and both refresh the whole
 * list.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.WholesalePriceRecordBean;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateTimeUtils;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;

public class ChangePriceRemindAdapter extends BaseAdapter<WholesalePriceRecordBean> {
    private String addressId;

    public ChangePriceRemindAdapter(Context mContext, int mLayoutId) {
        super(mContext, mLayoutId);
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setData(ArrayList<WholesalePriceRecordBean> data){
        if(data != null){
            // Keeps a reference to the caller's list, so later addData calls append to that same
            // list. Null input is ignored.
            this.mDatas = data;
            notifyDataSetChanged();
        }
    }

    public void addData(ArrayList<WholesalePriceRecordBean> data){
        if(data != null){
            // Appends to whatever list mDatas currently holds. Null input is ignored.
            this.mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(BaseViewHolder holder, WholesalePriceRecordBean wholesalePriceRecordBean) {

        LinearLayout llItemRoot=holder.getView(R.id.ll_item_price_note_root);

        TextView tvProductName=holder.getView(R.id.tv_item_price_note_product_name);
        TextView tvSpecificationName=holder.getView(R.id.tv_item_price_note_specification_name);

        TextView tvOldPrice=holder.getView(R.id.tv_item_price_note_old_price);
        TextView tvNewPrice=holder.getView(R.id.tv_item_price_note_new_price);

        TextView tvChange = holder.getView(R.id.tv_item_price_note_change);
        TextView tvReject = holder.getView(R.id.tv_item_price_note_reject, true);
        TextView tvPass = holder.getView(R.id.tv_item_price_note_pass, true);
        TextView tv_operation_time= holder.getView(R.id.tv_operation_time);
        TextView tvshopName = holder.getView(R.id.shopName);
        TextView tvcurrentPrice = holder.getView(R.id.currentPrice);
        TextView tv_costPrice = holder.getView(R.id.tv_costPrice);
        TextView tvoperatorName = holder.getView(R.id.tv_operator_name);

        // Blank prices are written back as "0" on the bean so the BigDecimal constructors below
        // get a number they can parse.
        if (BaseUtil.isEmpty(String.valueOf(wholesalePriceRecordBean.getOldWholesalePrice()))){
            wholesalePriceRecordBean.setOldWholesalePrice("0");
        }
        if (BaseUtil.isEmpty(String.valueOf(wholesalePriceRecordBean.getNewWholesalePrice()))){
            wholesalePriceRecordBean.setNewWholesalePrice("0");
        }
        tvoperatorName.setText(wholesalePriceRecordBean.getOperatorName());
        if (BaseUtil.isEmpty(String.valueOf(wholesalePriceRecordBean.getCurrentPrice()))){
            wholesalePriceRecordBean.setCurrentPrice("0");
        }
        // Rounds half up to two places, so "12.345" is shown as ¥12.35.
        tvcurrentPrice.setText(String.format("¥%s",new BigDecimal(wholesalePriceRecordBean.getCurrentPrice()).setScale(2,BigDecimal.ROUND_HALF_UP).toString()));

        // operationTime holds epoch milliseconds as a string and is shown as a date and time. A
        // null value displays "0".
        if(wholesalePriceRecordBean.getOperationTime() !=null)
            tv_operation_time.setText(DateTimeUtils.toString(new Date(Long.valueOf(wholesalePriceRecordBean.getOperationTime())),"yyyy-MM-dd HH:mm:ss"));
        else
            tv_operation_time.setText("0");
        tvshopName.setText(wholesalePriceRecordBean.getShopName());
        BigDecimal oldPrice =new BigDecimal(wholesalePriceRecordBean.getOldWholesalePrice()).setScale(2,BigDecimal.ROUND_HALF_UP);
        BigDecimal newprice =new BigDecimal(wholesalePriceRecordBean.getNewWholesalePrice()).setScale(2,BigDecimal.ROUND_HALF_UP);
        tvProductName.setText(wholesalePriceRecordBean.getProductName());
        tvSpecificationName.setText(wholesalePriceRecordBean.getSpecificationName());
        tvOldPrice.setText(String.format("¥%s",oldPrice.toString()));
        tvNewPrice.setText(String.format("¥%s", newprice.toString()));
        tv_costPrice.setText(String.format("¥%s", DataHepler.doubleToString(wholesalePriceRecordBean.getCost(),2)));

        // Status "0" means the record still awaits review, so both buttons get their active
        // colours. Any other status greys both buttons out.
        if ("0".equals(wholesalePriceRecordBean.getStatus())){
            tvPass.setTextColor(Color.parseColor("#67C23A"));
            tvPass.setBackgroundResource(R.drawable.shape_price_note_pass_bg);
            tvReject.setTextColor(Color.parseColor("#F56C6C"));
            tvReject.setBackgroundResource(R.drawable.shape_price_note_reject_bg);
        }else{
            tvPass.setTextColor(Color.parseColor("#8F8F8F"));
            tvPass.setBackgroundResource(R.drawable.shape_price_note_audited_bg);
            tvReject.setTextColor(Color.parseColor("#8F8F8F"));
            tvReject.setBackgroundResource(R.drawable.shape_price_note_audited_bg);
        }

        // A non-negative result of old minus new is shown in red as a drop: old 10.00 and new 8.50
        // give ¥1.50, and equal prices give ¥0.00. A negative result is shown in green as a rise,
        // using its absolute value: old 8.00 and new 10.00 give ¥2.00.
        BigDecimal result=oldPrice.subtract(newprice);
        if(result.compareTo(new BigDecimal(0))>=0){
            tvChange.setText("跌："+"¥"+result.setScale(2,BigDecimal.ROUND_HALF_UP));
            tvChange.setTextColor(Color.RED);
        }else{
            tvChange.setText("涨："+"¥"+result.abs().setScale(2,BigDecimal.ROUND_HALF_UP));
            tvChange.setTextColor(Color.parseColor("#008000"));

        }

        // Alternates two background colours by adapter position, so the rows are striped.
        if( holder.getAdapterPosition() %2 == 0){
            llItemRoot.setBackgroundColor(Color.parseColor("#E2EFFA"));
        }else{
            llItemRoot.setBackgroundColor(Color.parseColor("#EDF4FA"));
        }

    }

    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Only delegates to the base adapter.
        super.setOnItemClickListener(onItemClickListener);
    }

    /*
     *  0待审核；1.审核通过；2.审核驳回
     * */
    private String parseStatus(String status){
        // Maps the status codes "0", "1" and "2" to their labels. Any other code gives an empty
        // string.
        String str="";
        switch (status){
            case "0":
                str="待审核";
                break;
            case "1":
                str="审核通过";
                break;
            case "2":
                str="审核驳回";
                break;
            default:
                break;

        }
        return str;
    }

}
