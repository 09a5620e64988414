/*
 * Binds purchase-plan detail rows into list items: the base adapter calls convert once per row
 * with a view holder and that row's bean. The constructor fixes the plan status and whether the
 * selection icon shows for the adapter's whole lifetime. setData and addData change the inherited
 * mDatas list and refresh the list. convert first clears paint flags and colours the price and
 * amount by whether the plan status is editable, then recolours by the row's create reason, and
 * shows the delete icon only for status "3". Rendering also writes "0" into any bean whose amount
 * is empty, so binding changes the data.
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
import com.brilalio.zdkworklib.utils.ObjectUtils;

import java.util.ArrayList;

public class ExternalPlanDetailAdapter extends BaseAdapter<PlanDetailBean> {

    /**
     * Plan status code, compared as a string against "3", "0" and "7". This class has no setter
     * for it, so a different status needs a new adapter.
     */
    private String planStatus;
    /**
     * When false, the selection icon is hidden, but its image is still updated from the bean.
     */
    private boolean isShowSelectButton;

    public ExternalPlanDetailAdapter(Context mContext, int mLayoutId, String planStatus, boolean isShowSelectButton) {
        super(mContext, mLayoutId);
        this.planStatus = planStatus;
        this.isShowSelectButton = isShowSelectButton;
    }

    /**
     * A null list is ignored and the old rows stay. The list is stored by reference, so later
     * changes made by the caller appear on the next refresh.
     */
    public void setData(ArrayList<PlanDetailBean> data) {
        if (data != null) {
            this.mDatas = data;
            this.notifyDataSetChanged();
        }
    }

    /**
     * Appends to whatever list is current, which after setData is the caller's own list.
     */
    public void addData(ArrayList<PlanDetailBean> data) {
        if (data != null) {
            this.mDatas.addAll(data);
            this.notifyDataSetChanged();
        }

    }

    /**
     * Steps run in a fixed order: look up views, fill in values, clear paint flags, apply editable
     * colours, then apply create-reason colours. A recycled row is fully restyled each time,
     * because every branch below sets the same colours again.
     */
    @Override
    public void convert(BaseViewHolder holder, PlanDetailBean bean) {
        TextView tv_plan_detail_product_name = (TextView) holder.getView(R.id.tv_plan_detail_product_name);
        TextView tv_plan_detail_specification_name = (TextView) holder.getView(R.id.tv_plan_detail_specification_name);
        TextView tv_plan_detail_plan_num = (TextView) holder.getView(R.id.tv_plan_detail_plan_num);

        LinearLayout ll_product = (LinearLayout)holder.getView(R.id.ll_product, true);
        LinearLayout ll_plan_num = (LinearLayout)holder.getView(R.id.ll_plan_num, true);
        LinearLayout ll_plan_price = (LinearLayout)holder.getView(R.id.ll_plan_price, true);
        LinearLayout ll_plan_gitNum = (LinearLayout)holder.getView(R.id.ll_plan_gitNum, true);

        TextView tv_gitNum = (TextView) holder.getView(R.id.tv_gitNum);
        TextView tv_plan_detail_plan_price = (TextView) holder.getView(R.id.tv_plan_detail_plan_price);
        TextView tv_plan_detail_plan_init_num = (TextView) holder.getView(R.id.tv_plan_detail_plan_init_num);
        final TextView tv_lastPurchasePrice = (TextView) holder.getView(R.id.tv_lastPurchasePrice, false);
        final TextView tv_unit = (TextView) holder.getView(R.id.tv_unit);

        // Each number goes through DataHepler.subZeroAndDot with its own second argument: 4 here,
        // 6 for the gift count, and 8 for the price and the initial amount.
        tv_lastPurchasePrice.setText(DataHepler.subZeroAndDot(bean.getLastPurchasePrice(), 4));
        tv_unit.setText(bean.getSpecificationUnit());

        ImageView iv_plan_detail_delete = (ImageView) holder.getView(R.id.iv_plan_detail_delete, true);
        TextView tv_statusStr = (TextView) holder.getView(R.id.tv_statusStr);

        ImageView iv_plan_num = (ImageView) holder.getView(R.id.iv_plan_num);
        ImageView iv_plan_price = (ImageView) holder.getView(R.id.iv_plan_price);
        ImageView iv_plan_gitNum = (ImageView) holder.getView(R.id.iv_plan_gitNum);

        ImageView iv_selecte = (ImageView) holder.getView(R.id.iv_selecte, true);

        //状态备注
        tv_statusStr.setVisibility(ObjectUtils.isNotEmpty(bean.getStatusStr()) ? View.VISIBLE : View.GONE);
        // The status note is hidden when empty, and its text is still set, so the view holds this
        // row's value either way.
        tv_statusStr.setText(bean.getStatusStr());
        //赠送数量
        tv_gitNum.setText(DataHepler.subZeroAndDot(bean.getGiveawayNum(), 6));

        // The selected or unselected image mirrors bean.isSelected on every bind, so a recycled
        // view never shows another row's selection.
        if (bean.isSelected()){
            iv_selecte.setImageResource(R.drawable.selected_ico);
        }else {
            iv_selecte.setImageResource(R.drawable.un_select_ico);
        }
        iv_selecte.setVisibility(isShowSelectButton ? View.VISIBLE : View.GONE);

        tv_plan_detail_product_name.setText(String.format("商品：%s",bean.getProductName()));
        tv_plan_detail_specification_name.setText("规格：" + bean.getProductSpecificationName());

        // The empty-amount fallback is written into the bean itself, so after binding the model
        // holds "0" instead of an empty value.
        if (BaseUtil.isEmpty(bean.getAmount())) {
            bean.setAmount("0");
        }
        tv_plan_detail_plan_num.setText(BaseUtil.trimZeroNum(bean.getAmount()));
        tv_plan_detail_plan_price.setText(DataHepler.subZeroAndDot(bean.getPrice(), 8));

        // Recycled views can still carry case "3"'s strike-through from an earlier row, so flags
        // are reset first. setFlags(0) clears every paint flag, not only the strike-through.
        tv_plan_detail_product_name.getPaint().setFlags(0);
        tv_plan_detail_specification_name.getPaint().setFlags(0);
        tv_plan_detail_plan_price.getPaint().setFlags(0);
        tv_plan_detail_plan_num.getPaint().setFlags(0);
        //初始化最新采购价样式
        tv_lastPurchasePrice.getPaint().setFlags(0);
        //采购单编辑
        int editable;
        // Statuses "3", "0" and "7" count as editable. The price and amount colours set here are
        // always replaced by the switch below, so only the edit icons' visibility really depends
        // on this check.
        if ("3".equals(planStatus)
                || "0".equals(planStatus)
                || "7".equals(planStatus)){
            editable = 1;//可以编辑
            tv_plan_detail_plan_price.setTextColor(mContext.getResources().getColor(R.color.black));
            tv_plan_detail_plan_num.setTextColor(mContext.getResources().getColor(R.color.black));
        }else{
            editable = 0;
            tv_plan_detail_plan_price.setTextColor(Color.rgb(161,161,161));
            tv_plan_detail_plan_num.setTextColor(Color.rgb(161,161,161));

        }

        // All three edit icons follow the same flag: they are hidden when not editable and shown
        // otherwise.
        iv_plan_num.setVisibility(editable == 0 ? View.GONE : View.VISIBLE);
        iv_plan_price.setVisibility(editable == 0 ? View.GONE : View.VISIBLE);
        iv_plan_gitNum.setVisibility(editable == 0 ? View.GONE : View.VISIBLE);

        //初始数量
        tv_plan_detail_plan_init_num.setVisibility(View.GONE);
        // The initial amount is always filled in, in parentheses and struck through, but it is
        // shown only when the create reason is "2".
        tv_plan_detail_plan_init_num.setText("(" + DataHepler.subZeroAndDot(bean.getInitAmount(), 8) + ")");
        tv_plan_detail_plan_init_num.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        if ("2".equals(bean.getCreateReason())){
            tv_plan_detail_plan_init_num.setVisibility(View.VISIBLE);
        }

        // Runs after the editable colouring, and every branch sets the price and amount colours,
        // so the create reason decides their final colour. A null reason is switched on as an
        // empty string and so falls to the default branch. "1"
        // is green, "2" orange, "3" grey with strike-through, anything else black.
        switch (bean.getCreateReason() == null ? "" : bean.getCreateReason()){
            case "1":
            {
                tv_plan_detail_product_name.setTextColor(Color.parseColor("#11b400"));
                tv_lastPurchasePrice.setTextColor(Color.parseColor("#11b400"));
                tv_plan_detail_plan_price.setTextColor(Color.parseColor("#11b400"));
                tv_plan_detail_specification_name.setTextColor(Color.parseColor("#11b400"));
                tv_plan_detail_plan_num.setTextColor(Color.parseColor("#11b400"));
            }
            break;
            case "2":
            {
                tv_plan_detail_product_name.setTextColor(Color.parseColor("#f88600"));
                tv_lastPurchasePrice.setTextColor(Color.parseColor("#f88600"));
                tv_plan_detail_plan_price.setTextColor(Color.parseColor("#f88600"));
                tv_plan_detail_specification_name.setTextColor(Color.parseColor("#f88600"));
                tv_plan_detail_plan_num.setTextColor(Color.parseColor("#f88600"));
            }
            break;
            // Case "3" greys and strikes through all five text fields. This strike-through is why
            // the flag reset above must run before the switch.
            case "3":
                tv_plan_detail_product_name.setTextColor(Color.rgb(161,161,161));
                tv_plan_detail_product_name.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                tv_lastPurchasePrice.setTextColor(Color.rgb(161,161,161));
                tv_lastPurchasePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                tv_plan_detail_plan_price.setTextColor(Color.rgb(161,161,161));
                tv_plan_detail_plan_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                tv_plan_detail_specification_name.setTextColor(Color.rgb(161,161,161));
                tv_plan_detail_specification_name.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                tv_plan_detail_plan_num.setTextColor(Color.rgb(161,161,161));
                tv_plan_detail_plan_num.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                tv_lastPurchasePrice.setTextColor(Color.rgb(161,161,161));
                tv_lastPurchasePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                break;
            default:
                tv_plan_detail_product_name.setTextColor(mContext.getResources().getColor(R.color.black));

                tv_lastPurchasePrice.setTextColor(mContext.getResources().getColor(R.color.black));

                tv_plan_detail_plan_price.setTextColor(mContext.getResources().getColor(R.color.black));

                tv_plan_detail_specification_name.setTextColor(mContext.getResources().getColor(R.color.black));

                tv_plan_detail_plan_num.setTextColor(mContext.getResources().getColor(R.color.black));

                // In the default case the empty-amount fallback runs again. The displayed amount
                // text was already set above.
                if (BaseUtil.isEmpty(bean.getAmount())) {
                    bean.setAmount("0");
                }

                break;
        }

        //显示删除
        if ("3".equals(planStatus)) {
            // For status "3", rows with create reason "3" use INVISIBLE, so they keep the icon's
            // space and the columns stay aligned. Other rows show the icon, and other statuses
            // remove it with GONE.
            iv_plan_detail_delete.setVisibility("3".equals(bean.getCreateReason()) ? View.INVISIBLE : View.VISIBLE);
        }else {
            iv_plan_detail_delete.setVisibility(View.GONE);
        }

        LinearLayout ll_plan_detail_root = (LinearLayout) holder.getView(R.id.ll_plan_detail_root);

    }

    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
    }

}
