/*
 * Binds stock plan rows in a list built on the project's BaseAdapter, showing creation time,
 * supplier, status text and creator, plus a selection icon, a delete and reject area, a status
 * colour, an alternating row background and a credit icon. Each visual choice comes from the
 * bean's audit status, its selected flag, the logged-in user's id and the row's adapter position.
 * Because rows are reused, every bind sets each view's state explicitly.
 */
package com.brilalio.erp.adapter.datacenter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.StockPlanBean;
import com.brilalio.erp.utils.DateUtil;
import com.brilalio.erp.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class ExternalStockPlanAdapter extends BaseAdapter<StockPlanBean> {
    public ExternalStockPlanAdapter(Context context, int mLayoutId) {
        super(context, mLayoutId);
    }

    /**
     * Ignores a null list and keeps the current data; otherwise the new reference replaces the old
     * one.
     */
    public void setData(List<StockPlanBean> data) {
        if (data != null) {
            mDatas = data;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends into the list set last, and a null argument changes nothing.
     */
    public void addData(ArrayList<StockPlanBean> data) {
        if (data != null) {
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    public List<StockPlanBean> getData() {
        return mDatas;
    }

    @Override
    public void convert(BaseViewHolder holder, StockPlanBean bean) {
        TextView tvCreateTime = holder.getView(R.id.tv_stock_plan_create_time);
        TextView tvStatus = holder.getView(R.id.tv_stock_plan_status);
        TextView tvProposer = holder.getView(R.id.tv_stock_plan_proposer);
        TextView tvShopName = holder.getView(R.id.tv_stock_plan_shop_name);
        LinearLayout llDelete = holder.getView(R.id.ll_delete);

        ImageView ivSelect = holder.getView(R.id.iv_purchaseCartSelect,true);
        ImageView ivNoClickSelect = holder.getView(R.id.iv_noclick_select,true);
        TextView tvDelete = holder.getView(R.id.tv_delete,true);
        TextView tvReject = holder.getView(R.id.tv_reject, true);
        int orderDeleteWith;
        // Uses the wider action area with the reject button shown only when the logged-in user
        // created the plan and its audit status is not "3". Every other row gets the narrow width
        // and no reject button.
        if (SharePreferenceUtil.getInstense().getId().equals(bean.getCreateUserId()) && !"3".equals(bean.getAuditStatus())){
            orderDeleteWith = (int) mContext.getResources().getDimension(R.dimen.dp_138);
            tvReject.setVisibility(View.VISIBLE);
        }else {
            orderDeleteWith = (int) mContext.getResources().getDimension(R.dimen.dp_65);
            tvReject.setVisibility(View.GONE);
        }
        // Rebuilds the layout params on every bind so a recycled row does not keep the width of
        // the row it showed before.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(orderDeleteWith,ViewGroup.LayoutParams.MATCH_PARENT);
        llDelete.setLayoutParams(lp);

        tvCreateTime.setText(DateUtil.getStrTime(bean.getCreateTime(),"yy-MM-dd HH:mm"));
        tvShopName.setText(bean.getSupplierName());
        tvStatus.setText(bean.getAuditStatusText());
        tvProposer.setText(bean.getCreateUserName());
        // Resets both icons first because rows are reused; without this, a row that was last bound
        // with status "3" would keep the non-clickable icon.
        ivSelect.setVisibility(View.VISIBLE);
        ivNoClickSelect.setVisibility(View.GONE);
        // Rows with status "3" show the non-clickable icon and skip the selected check. Other rows
        // show selected_ico or un_select_ico according to the bean's selected flag.
        if ("3".equals(bean.getAuditStatus())){
            ivNoClickSelect.setVisibility(View.VISIBLE);
            ivSelect.setVisibility(View.GONE);
        }else {
            if (bean.isSelected()){
                ivSelect.setImageResource(R.drawable.selected_ico);
            }else {
                ivSelect.setImageResource(R.drawable.un_select_ico);
            }
        }

        // Status "1" is coloured green, "2" blue, "3" red, and any other value black.
        switch (bean.getAuditStatus()){
            case "1":
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.tv_green));
                break;
            case "2":
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.blue));
                break;
            case "3":
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                break;
            default:
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.black));
                break;
        }

        LinearLayout llRoot = holder.getView(R.id.ll_item_stock_plan_root);
        // Even adapter positions get the first shade and odd positions the second; position 0 is
        // #E2EFFA and position 1 is #EDF4FA.
        if (holder.getAdapterPosition() % 2 == 0){
            llRoot.setBackgroundColor(Color.parseColor("#E2EFFA"));
        }else {
            llRoot.setBackgroundColor(Color.parseColor("#EDF4FA"));
        }

        ImageView ivCredit = holder.getView(R.id.mImageView);
        // Shows the credit icon only when the pay status is exactly "0"; null or any other value
        // hides it.
        if ("0".equals(bean.getLklCreditPayStatus())){
            ivCredit.setVisibility(View.VISIBLE);
        }else {
            ivCredit.setVisibility(View.GONE);
        }
    }
    /**
     * Only forwards to the base class.
     */
    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
    }
}
