/*
 * Binds stock plan orders into list rows and uses two caller-set modes to choose which timestamp
 * and which shop or supplier name to show. setRequseType and setType must be called before the
 * first bind, since convert compares both with equals; type is read only when the request type is
 * "0". Each row also gets a status text colored by audit status, a background that alternates by
 * position, and a credit-pay marker.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.StockPlanBean;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateUtil;

import java.util.ArrayList;

public class StockPlanAdapter extends BaseAdapter<StockPlanBean> {

    /**
     * Request mode read by convert: "0" selects the audit-aware time and the supplier-or-purchaser
     * shop name; any other value selects the creation time and the supplier name.
     */
    private String requseType;



    /**
     * Page mode, consulted only when the request type is "0": "0" or "mySend" shows the supplier
     * shop, anything else the purchaser shop.
     */
    private String type;

    public String getRequseType() {
        return requseType;
    }

    public void setRequseType(String requseType) {
        this.requseType = requseType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public StockPlanAdapter(Context mContext, int mLayoutId) {
        super(mContext, mLayoutId);
    }

    /**
     * Adopts the caller's list object as the backing list; null is ignored.
     */
    public void setData(ArrayList<StockPlanBean> data) {
        if (data != null) {
            this.mDatas = data;
            notifyDataSetChanged();
        }
    }

    public void addData(ArrayList<StockPlanBean> data) {
        if (data != null) {
            this.mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(BaseViewHolder holder, StockPlanBean stockPlanOrderBean) {
        // item 上面的控件
        TextView tvStockPlanCreateTime = (TextView) holder.getView(R.id.tv_stock_plan_create_time);
        TextView tvStockPlanStatus = (TextView) holder.getView(R.id.tv_stock_plan_status);
        TextView tvStockPlanProposer = (TextView) holder.getView(R.id.tv_stock_plan_proposer);
        TextView tvStockPlanShopName = (TextView) holder.getView(R.id.tv_stock_plan_shop_name);

        // For audit status "0" or "1" the creation time is shown. For other statuses the audit
        // time is preferred, with the creation time as the fallback when it is empty. Audit status
        // must be non-null here.
        if(requseType.equals("0")){
            if (stockPlanOrderBean.getAuditStatus().equals("0") || stockPlanOrderBean.getAuditStatus().equals("1")) {
                tvStockPlanCreateTime.setText(DateUtil.getStrTime( stockPlanOrderBean.getCreateTime(),"yy-MM-dd HH:mm"));
            } else {
                if (!BaseUtil.isEmpty(stockPlanOrderBean.getAuditTime())) {
                    tvStockPlanCreateTime.setText(DateUtil.getStrTime(stockPlanOrderBean.getAuditTime(),"yy-MM-dd HH:mm"));
                } else {
                    tvStockPlanCreateTime.setText(DateUtil.getStrTime(stockPlanOrderBean.getCreateTime(),"yy-MM-dd HH:mm"));
                }
            }
            // 我发起的请求页面发起人为目标商铺,领取页面为采购商铺
            if (getType().equals("0") || ("mySend".equals(getType()))) {
                tvStockPlanShopName.setText(stockPlanOrderBean.getSupplierShopName());
            } else {
                tvStockPlanShopName.setText(stockPlanOrderBean.getPurchaserShopName());
            }
        }else{
            tvStockPlanCreateTime.setText(DateUtil.getStrTime( stockPlanOrderBean.getCreateTime(),"yy-MM-dd HH:mm"));
            tvStockPlanShopName.setText(stockPlanOrderBean.getSupplierName());
        }


        tvStockPlanStatus.setText(stockPlanOrderBean.getAuditStatusText());
        tvStockPlanProposer.setText(stockPlanOrderBean.getCreateUserName());

        // Every branch, including the default black, sets a color, so a reused row never keeps the
        // previous order's status color; statuses "3" and "6" share red.
        switch (stockPlanOrderBean.getAuditStatus()){
            case "1":
                tvStockPlanStatus.setTextColor(mContext.getResources().getColor(R.color.tv_orange));
                break;
            case "2":
                tvStockPlanStatus.setTextColor(mContext.getResources().getColor(R.color.tv_green));
                break;
            case "3":
                tvStockPlanStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                break;
            case "4":
                tvStockPlanStatus.setTextColor(mContext.getResources().getColor(R.color.blue));
                break;
            case "5":
                tvStockPlanStatus.setTextColor(mContext.getResources().getColor(R.color.tv_green_ff2c5803));
                break;
            case "6":
                tvStockPlanStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                break;
            default:
                tvStockPlanStatus.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        // item 下面的控件
        LinearLayout llStockPlanRoot = (LinearLayout) holder.getView(R.id.ll_item_stock_plan_root);

        // Rows alternate by adapter position: positions 0, 2 and 4 get #E2EFFA, and 1, 3 and 5 get
        // #EDF4FA.
        if (holder.getAdapterPosition() % 2 == 0) {
            llStockPlanRoot.setBackgroundColor(Color.parseColor("#E2EFFA"));
        } else {
            llStockPlanRoot.setBackgroundColor(Color.parseColor("#EDF4FA"));
        }

        // 是否可享受信用支付的标识
        ImageView mImageview = (ImageView) holder.getView(R.id.mImageView);
        // The marker shows only when the credit-pay status is exactly "0"; a null status falls to
        // the hidden branch because the literal is the receiver of equals.
        if("0".equals(stockPlanOrderBean.getLklCreditPayStatus())){
            mImageview.setVisibility(View.VISIBLE);
        }else{
            mImageview.setVisibility(View.GONE);
        }

    }

    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
    }
}
