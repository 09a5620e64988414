/*
 * Binds one product specification line of a plan per row. The layout depends on whether type
 * equals MY_SEND (the sender view) or is anything else. convert first writes "0" into empty
 * numeric strings on the bean so later BigDecimal parsing has numbers. It then sets names,
 * quantities, shelf status and stock, restyles the row by the line's change reason, and last
 * re-applies the red low-stock colour so it wins over the reason styling. setType changes the
 * layout, but convert reads it only on each bind, so a redraw is needed before the change shows.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.PlanDetailBean;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.utils.BaseUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * @Description: 计划单中品规明细适配器
 */
public class PlanDetailAdapter extends BaseAdapter<PlanDetailBean> {

    /**
     * Type value that selects the sender layout; any other type, null included, gets the supplier
     * layout.
     */
    private final String MY_SEND="mySend";

    private String type;

    private final String MY_RECEIVED="myReceived";

    public PlanDetailAdapter(Context context, int layoutId, String type) {
        super(context, layoutId);
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Holds the caller's list itself, so the defaults convert writes into beans are also visible
     * in that list.
     */
    public void setData(ArrayList<PlanDetailBean> data){
        if (data != null) {
            // BaseAdapter 的 mData
            mDatas = data;
            notifyDataSetChanged();
        }
    }

    public void addData(ArrayList<PlanDetailBean> data){
        if(data!=null){
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(BaseViewHolder holder, PlanDetailBean bean) {
        //商品名
        TextView tvProductName = (TextView) holder.getView(R.id.tv_plan_detail_product_name);
        //规格名
        TextView tvSpecificationName = (TextView) holder.getView(R.id.tv_plan_detail_specification_name);
        //计划数量
        TextView tvPlanNum = (TextView) holder.getView(R.id.tv_plan_detail_plan_num,true);
        //库存
        TextView tvPlanStockNum = (TextView) holder.getView(R.id.tv_plan_detail_stock_num);
        TextView transfer_avilable=(TextView) holder.getView(R.id.tv_numVisibility);
        //品规初始值
        TextView tvNumberBeforeModification = (TextView) holder.getView(R.id.tv_plan_detail_plan_init_num);
        TextView tv_item_warning_specification_name_neek = (TextView) holder.getView(R.id.tv_item_warning_specification_name_neek);
        TextView tv_oursend_available = (TextView) holder.getView(R.id.tv_purchaser_specification_available);
        TextView tv_sevenDaySales = (TextView) holder.getView(R.id.tv_sevenDaySales);
        LinearLayout ll_sevenDaySales = (LinearLayout) holder.getView(R.id.ll_sevenDaySales);
        // Hidden by default; only the two listed shop ids in the supplier layout make it visible
        // again.
        transfer_avilable.setVisibility(View.GONE);
        // The default is written into the bean, not just the view, so it stays on the list item
        // and feeds the transfer BigDecimal below.
        if(BaseUtil.isEmpty(bean.getTransferNumber()))
        {
            bean.setTransferNumber("0");
        }
        // Only the exact string "0" hides the transfer line; "0.00" would still show it. Otherwise
        // the value is rounded half-up to 4 places before trimZeroNum: "2.34567" becomes 2.3457
        // and "3" becomes 3.0000.
        if(bean.getTransferNumber() == null || bean.getTransferNumber().equals("0")){
            tv_item_warning_specification_name_neek.setVisibility(View.GONE);
        }else {
            tv_item_warning_specification_name_neek.setVisibility(View.VISIBLE);
            tv_item_warning_specification_name_neek.setText("下单调货："+BaseUtil.trimZeroNum(new BigDecimal(bean.getTransferNumber()).setScale(4, BigDecimal.ROUND_HALF_UP).toString()));
        }

        if(BaseUtil.isEmpty(bean.getSevenDaySales()))
        {
            bean.setSevenDaySales("0");
        }

        //删除图标
        ImageView ivItemPlanDetailDeleteView = (ImageView) holder.getView(R.id.iv_plan_detail_delete,true);

        tvProductName.setText(bean.getProductName());
        tvSpecificationName.setText(bean.getProductSpecificationName());

        // The amount is defaulted before display and before the stock comparisons, which parse it
        // as a BigDecimal.
        if(BaseUtil.isEmpty(bean.getAmount()))
        {
            bean.setAmount("0");
        }

        tvPlanNum.setText(BaseUtil.trimZeroNum(bean.getAmount()));

        if(BaseUtil.isEmpty(bean.getSupplierSpecificationQuantity()))
        {
            bean.setSupplierSpecificationQuantity("0");
        }
        // Colours seven-day sales by what the supplier would have left, supplier stock − planned
        // amount − transfer, compared with seven-day sales. For example, 100 − 30 − 10 = 60 is
        // black for sales of 50 and red for sales of 70; an equal value counts as enough.
        BigDecimal sum=new BigDecimal(bean.getSupplierSpecificationQuantity());
        BigDecimal num=new BigDecimal(bean.getAmount());
        BigDecimal sevenDaySales=new BigDecimal(bean.getSevenDaySales());
        BigDecimal transferNumber=new BigDecimal(bean.getTransferNumber());
        if(sum.subtract(num).subtract(transferNumber).compareTo(sevenDaySales)>=0){
            tv_sevenDaySales.setTextColor(mContext.getResources().getColor(R.color.black));
        }else {
            tv_sevenDaySales.setTextColor(mContext.getResources().getColor(R.color.red));
        }
        // Sender layout: seven-day sales are hidden, and shelf status comes from the purchaser's
        // availability flag, where empty or "0" means 下架. Stock shows the purchaser's quantity,
        // passed with 4 to subZeroAndDot.
        if((MY_SEND).equals(getType())){
            ll_sevenDaySales.setVisibility(View.GONE);
            tv_sevenDaySales.setVisibility(View.GONE);
            if(BaseUtil.isEmpty(bean.getPurchaserSpecificationAvailable())||"0".equals(bean.getPurchaserSpecificationAvailable())){
                tv_oursend_available.setText("下架");
            }else {
                tv_oursend_available.setText("上架");
            }
            tvPlanStockNum.setText(DataHepler.subZeroAndDot(bean.getPurchaserSpecificationQuantity(), 4));
        }else {
            // Supplier layout: the reserve quantity is passed with 6 to subZeroAndDot. It is red
            // when the bean flags it for highlight, and otherwise set back to black so reused rows
            // reset.
            TextView tv_support = (TextView) holder.getView(R.id.tv_supplierSkuReserveQuantity);
            TextView tv_supportLabel = (TextView) holder.getView(R.id.tv_supplierSkuReserveQuantityLabel);
            tv_support.setText(DataHepler.subZeroAndDot(bean.getSupplierSkuReserveQuantity(), 6));
            if (bean.isReserveQuantityMarkHighLight()) {
                tv_support.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                tv_support.setTextColor(mContext.getResources().getColor(R.color.black));
            }
            ll_sevenDaySales.setVisibility(View.VISIBLE);
            tv_sevenDaySales.setVisibility(View.VISIBLE);
            //shopId为138、108的异地总仓显示extraSupplierSpecificationQuantity字段值
            String shopId = bean.getSupplierShopId();
            // Shops "138" and "108" each get their own labelled extra quantity; for other shops
            // the line stays hidden from the reset above.
            if("138".equals(shopId)){
                transfer_avilable.setVisibility(View.VISIBLE);
                transfer_avilable.setText(String.format("东莞总仓: %s",DataHepler.subZeroAndDot(bean.getExtraSupplierSpecificationQuantity(), 2)));
            }else if("108".equals(shopId)){
                transfer_avilable.setVisibility(View.VISIBLE);
                transfer_avilable.setText(String.format("广东总仓: %s",DataHepler.subZeroAndDot(bean.getExtraSupplierSpecificationQuantity(), 2)));
            }
            if(BaseUtil.isEmpty(bean.getSupplierSpecificationAvailable())||"0".equals(bean.getSupplierSpecificationAvailable())){
                tv_oursend_available.setText("下架");
            }else {
                tv_oursend_available.setText("上架");
            }
            // Stock goes through Double.parseDouble before trimming and turns red when it is below
            // the planned amount, for example stock 5 against amount 8. The reason styling below
            // can replace this colour, and the check after the switch applies it again.
            if (bean.getSupplierSpecificationQuantity()!= null) {
                tvPlanStockNum.setText(BaseUtil.trimZeroNum(String.valueOf(Double.parseDouble(bean.getSupplierSpecificationQuantity()))));
                BigDecimal supplierNum = new BigDecimal(bean.getSupplierSpecificationQuantity());
                BigDecimal bigDecimal = new BigDecimal(bean.getAmount());
                if (supplierNum.compareTo(bigDecimal) < 0) {
                    tvPlanStockNum.setTextColor(mContext.getResources().getColor(R.color.red));
                }else {
                    tvPlanStockNum.setTextColor(mContext.getResources().getColor(R.color.black));
                }
            }
        }

        tv_sevenDaySales.setText(BaseUtil.trimZeroNum(bean.getSevenDaySales()));
        //先清除删除线，删除状态时再划掉
        tvProductName.getPaint().setFlags(0);
        tvSpecificationName.getPaint().setFlags(0);
        tvPlanNum.getPaint().setFlags(0);
        tvPlanStockNum.getPaint().setFlags(0);

        //按品规的变更原因设置样式
        switch(bean.getCreateReason() == null ? "" : bean.getCreateReason()){
            //新增商品
            case "1":
                // A null reason is mapped to "" and takes the default style. Reason "1" colours
                // the three texts green, shows the delete icon and hides the before-change amount.
                tvProductName.setTextColor(Color.parseColor("#11b400"));
                tvSpecificationName.setTextColor(Color.parseColor("#11b400"));
                tvPlanNum.setTextColor(Color.parseColor("#11b400"));
                //新增时的品规都有删除标识
                ivItemPlanDetailDeleteView.setVisibility(View.VISIBLE);
                //计划数量初始化
                tvNumberBeforeModification.setVisibility(View.GONE);
                break;
            //修改品规
            case "2":
                // Reason "2" shows the initial amount, padded with spaces and struck through,
                // beside the current one. The strike flag on this view is not cleared by the reset
                // above, but every other case hides the view.
                tvProductName.setTextColor(Color.parseColor("#f88600"));
                tvSpecificationName.setTextColor(Color.parseColor("#f88600"));
                tvPlanNum.setTextColor(Color.parseColor("#f88600"));
                //显示删除标识，修改前的数量加删除线
                ivItemPlanDetailDeleteView.setVisibility(View.VISIBLE);
                tvNumberBeforeModification.setVisibility(View.VISIBLE);
                tvNumberBeforeModification.setText("  "+bean.getInitAmount()+"  ");
                tvNumberBeforeModification.setTextColor(Color.parseColor("#f88600"));
                tvNumberBeforeModification.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            //删除 删除线样式以及 去掉删除标识
            case "3":
                // Reason "3" greys and strikes all four texts. It makes the delete icon INVISIBLE,
                // so the icon keeps its space but cannot be seen.
                tvProductName.setTextColor(Color.rgb(161, 161, 161));
                tvProductName.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvSpecificationName.setTextColor(Color.rgb(161, 161, 161));
                tvSpecificationName.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvPlanNum.setTextColor(Color.rgb(161, 161, 161));
                tvPlanNum.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvPlanStockNum.setTextColor(Color.rgb(161, 161, 161));
                tvPlanStockNum.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                ivItemPlanDetailDeleteView.setVisibility(View.INVISIBLE);
                tvNumberBeforeModification.setVisibility(View.GONE);
                break;
            //默认时的样式
            default:
                // The default case sets all four colours back to black, overwriting the stock
                // colour set earlier in the supplier layout; the check after the switch restores
                // it.
                tvProductName.setTextColor(mContext.getResources().getColor(R.color.black));
                tvSpecificationName.setTextColor(mContext.getResources().getColor(R.color.black));
                tvPlanNum.setTextColor(mContext.getResources().getColor(R.color.black));
                tvPlanStockNum.setTextColor(mContext.getResources().getColor(R.color.black));
                if(BaseUtil.isEmpty(bean.getAmount()))
                {
                    bean.setAmount("0");
                }
                ivItemPlanDetailDeleteView.setVisibility(View.VISIBLE);
                tvNumberBeforeModification.setVisibility(View.GONE);
                break;
        }

        //红色显示库存不够 (其中有一个库存不够,就显示红色)
        if((MY_SEND).equals(getType())){
            // Runs after the switch so a shortfall still turns stock red, even on a deleted,
            // greyed line. The sender layout compares purchaser stock with the amount (3 against 4
            // is red); otherwise the supplier quantity is used when present.
            BigDecimal sum1=new BigDecimal(bean.getPurchaserSpecificationQuantity());
            BigDecimal num1=new BigDecimal(bean.getAmount());
            if(sum1.compareTo(num1)<0){
                tvPlanStockNum.setTextColor(mContext.getResources().getColor(R.color.red));
            }
        }else {
            if(bean.getSupplierSpecificationQuantity()!=null) {
                BigDecimal supplierNum = new BigDecimal(bean.getSupplierSpecificationQuantity());
                BigDecimal bigDecimal = new BigDecimal(bean.getAmount());
                if (supplierNum.compareTo(bigDecimal) < 0) {
                    tvPlanStockNum.setTextColor(mContext.getResources().getColor(R.color.red));
                }
            }
        }

        //奇偶行交替设置背景颜色
        LinearLayout llPlanDetailRoot = (LinearLayout) holder.getView(R.id.ll_plan_detail_root);
        // Even adapter positions take the first shade and odd ones the second, and a colour is
        // always set.
        if(holder.getAdapterPosition()%2==0){
            llPlanDetailRoot.setBackgroundColor(Color.parseColor("#E2EFFA"));
        }else {
            llPlanDetailRoot.setBackgroundColor(Color.parseColor("#EDF4FA"));
        }

    }

    /**
     * Only forwards to the base class's listener registration.
     */
    @Override
    public void setOnItemClickListener(BaseAdapter.OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
    }

}
