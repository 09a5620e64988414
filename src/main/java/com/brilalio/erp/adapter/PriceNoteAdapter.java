/*
 * Turns each price-change record into one list row. convert reads a PriceNoteBean, writes "0" back
 * onto the bean for a missing old or new price, and formats times, stock and sales figures. It
 * works out how much the price fell or rose, chooses the audit buttons' look from the status, and
 * alternates the row background by position. setData replaces the inherited mDatas list and
 * addData appends to it, each followed by notifyDataSetChanged, and getData returns that same
 * list. The status text comes from parseStatus.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.PriceNoteBean;
import com.brilalio.erp.bean.audit.SlaveShopEstimateCostBean;
import com.brilalio.erp.bean.datacenter.CityProductSpecificationSalesVO;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateTimeUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;

import java.math.BigDecimal;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 调价
 */
public class PriceNoteAdapter extends BaseAdapter<PriceNoteBean> {
    public PriceNoteAdapter(Context mContext, int mLayoutId) {
        super(mContext, mLayoutId);

    }


    /**
     * 设置数据集合
     *
     * @param datas
     */
    public void setData(ArrayList<PriceNoteBean> datas) {
        // A null argument is ignored and the current rows stay. Otherwise the given list itself
        // becomes the backing list, so later changes the caller makes to it show up after the next
        // notify.
        if (datas != null) {
            this.mDatas = datas;
            notifyDataSetChanged();
        }
    }

    /**
     * 添加数据集合
     *
     * @param datas
     */
    public void addData(ArrayList<PriceNoteBean> datas) {
        // Appends to whatever list setData or the base class installed, so that list must already
        // exist and accept additions. A null argument is skipped without a refresh.
        if (datas != null) {
            this.mDatas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * 获取数据集合
     *
     * @return
     */
    public ArrayList<PriceNoteBean> getData() {
        // Returns the backing list itself, not a copy, cast to ArrayList.
        return (ArrayList<PriceNoteBean>) this.mDatas;
    }

    @Override
    public void convert(final BaseViewHolder holder, final PriceNoteBean bean) {
        final LinearLayout llItemPriceNoteRoot = holder.getView(R.id.ll_item_price_note_root);
        final TextView tvItemPriceNoteProductName = holder.getView(R.id.tv_item_price_note_product_name);
        final TextView tvItemPriceNoteSpecificationName = holder.getView(R.id.tv_item_price_note_specification_name);
        final TextView tvItemPriceNoteStatus = holder.getView(R.id.tv_item_price_note_status);
        final TextView tvItemPriceNoteOldPrice = holder.getView(R.id.tv_item_price_note_old_price);
        final TextView tvItemPriceNoteNewPrice = holder.getView(R.id.tv_item_price_note_new_price);
        final TextView tvItemPriceNoteChange = holder.getView(R.id.tv_item_price_note_change);
        final TextView tvProviderName = holder.getView(R.id.tv_providerName);
        final TextView tvItemPriceNoteReject = holder.getView(R.id.tv_item_price_note_reject, true);
        final TextView tvItemPriceNotePass = holder.getView(R.id.tv_item_price_note_pass, true);
        final TextView tvOperationTime = holder.getView(R.id.tv_operation_time);
        final TextView tvLastAuditTime = holder.getView(R.id.tv_last_audit_datetime);
        final TextView tv_auditor_name = holder.getView(R.id.tv_auditor_name);
        final TextView tv_auditor_wait_name = holder.getView(R.id.tv_auditor_wait_name);
        final TextView tvOperatorName = holder.getView(R.id.tv_operator_name);
        final TextView tvCurrentCost = holder.getView(R.id.tv_current_cost);
        final TextView tvCurrentQuantity=holder.getView(R.id.tv_current_quantity);
        final TextView tvItemPriceNoteRecentSevenSalesAmount = holder.getView(R.id.tv_recentSevenSalesAmount);
        final TextView tvItemPriceNoteRecentMonthSalesAmount = holder.getView(R.id.tv_recentMonthSalesAmount);
        LinearLayout ll_expected_price = holder.getView(R.id.ll_expected_price,true);
        TextView tv_expected_price = holder.getView(R.id.tv_expected_price);
        // The provider line is hidden when the name is empty, but its text is still set, so a
        // later visible state never shows a previous row's name.
        tvProviderName.setVisibility(BaseUtil.isNotEmpty(bean.getProviderName()) ? View.VISIBLE : View.GONE);
        tvProviderName.setText(this.mContext.getResources().getString(R.string.app_parcel_mark, bean.getProviderName()));
        CityProductSpecificationSalesVO cityProductSpecificationSalesVO = bean.getCityProductSpecificationSalesVO();
        // Both sales fields are cleared when the sales object is absent, so a recycled row does
        // not keep the numbers of the row it last showed.
        if (ObjectUtils.isNotEmpty(cityProductSpecificationSalesVO)) {
            tvItemPriceNoteRecentSevenSalesAmount.setText(DataHepler.subZeroAndDot(cityProductSpecificationSalesVO.getRecentSevenSalesAmount(), 2));
            tvItemPriceNoteRecentMonthSalesAmount.setText(DataHepler.subZeroAndDot(cityProductSpecificationSalesVO.getRecentMonthSalesAmount(), 2));
        } else {
            tvItemPriceNoteRecentSevenSalesAmount.setText("");
            tvItemPriceNoteRecentMonthSalesAmount.setText("");
        }

        // Cost is shown only when the quantity, trimmed to 4 decimals, is above zero. For example,
        // a quantity of 0 or -2 shows "-" in place of the cost.
        if (Double.parseDouble(DataHepler.subZeroAndDot(bean.getQuantity(),4))<=0){
            tvCurrentCost.setText("-");
        }else {
            tvCurrentCost.setText(DataHepler.subZeroAndDot(bean.getCost(),4));
        }

        tvCurrentQuantity.setText(DataHepler.subZeroAndDot(bean.getQuantity(),4));



        // A missing or empty price is written back onto the bean as "0". This happens before the
        // BigDecimal construction below, which needs numeric text. The change persists on the
        // bean, so later binds and readers see "0".
        if (bean.getOldPrice() == null || BaseUtil.isEmpty(String.valueOf(bean.getOldPrice()))) {
            bean.setOldPrice("0");
        }

        if (bean.getNewPrice() == null || BaseUtil.isEmpty(String.valueOf(bean.getNewPrice()))) {
            bean.setNewPrice("0");
        }

        // Both auditor fields are always assigned, with an empty string when absent, so recycled
        // views lose stale names.
        if (!BaseUtil.isEmpty(bean.getAuditorName())) {

            tv_auditor_wait_name.setText(bean.getAuditorName());

        } else {
            tv_auditor_wait_name.setText("");
        }

        if (!BaseUtil.isEmpty(bean.getLastAuditorName())) {
            tv_auditor_name.setText(bean.getLastAuditorName());
        } else {
            tv_auditor_name.setText("");
        }

        tvOperatorName.setText(bean.getOperatorName());


        // operationTime is read as milliseconds since the epoch and shown as yyyy-MM-dd HH:mm:ss.
        // When it is null the field shows "0" rather than a blank.
        if (bean.getOperationTime() != null) {
            Date date = new Date(Long.valueOf(bean.getOperationTime()));
            tvOperationTime.setText(DateTimeUtils.toString(date, "yyyy-MM-dd HH:mm:ss"));
        } else {
            tvOperationTime.setText("0");
        }



        // lastAuditDateTime arrives as a compact yyyyMMddHHmmss string. It is parsed and
        // re-rendered with separators, and an empty value clears the field.
        if (!BaseUtil.isEmpty(bean.getLastAuditDateTime())) {
            java.util.Date date = DateTimeUtils.toDate(bean.getLastAuditDateTime(), "yyyyMMddHHmmss");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String strDate2 = simpleDateFormat.format(date);//调用java里面的date的format方法把日期转化为期望的格式
            tvLastAuditTime.setText(strDate2);
        }else {
            tvLastAuditTime.setText("");
        }

        // These are built from the price strings, which the earlier defaults guarantee are
        // non-null.
        BigDecimal oldPirce = new BigDecimal(bean.getOldPrice());
        BigDecimal price = new BigDecimal(bean.getNewPrice());




        tvItemPriceNoteProductName.setText(bean.getProductName());
        tvItemPriceNoteSpecificationName.setText(bean.getSpecificationName());
        // Unknown status codes give an empty label (see parseStatus).
        tvItemPriceNoteStatus.setText(parseStatus(bean.getStatus()));
        tvItemPriceNoteOldPrice.setText("¥" + oldPirce.toString());
        tvItemPriceNoteNewPrice.setText("¥" + price.toString());
        // Only status "0" gives the pass and reject buttons their separate colors and backgrounds.
        // Every other status gives both buttons the same audited color and background.
        if ("0".equals(bean.getStatus())) {//待审核
            tvItemPriceNotePass.setTextColor(Color.parseColor("#67C23A"));
            tvItemPriceNotePass.setBackgroundResource(R.drawable.shape_price_note_pass_bg);
            tvItemPriceNoteReject.setTextColor(Color.parseColor("#F56C6C"));
            tvItemPriceNoteReject.setBackgroundResource(R.drawable.shape_price_note_reject_bg);
        } else {//已审核
            tvItemPriceNotePass.setTextColor(Color.parseColor("#8F8F8F"));
            tvItemPriceNotePass.setBackgroundResource(R.drawable.shape_price_note_audited_bg);
            tvItemPriceNoteReject.setTextColor(Color.parseColor("#8F8F8F"));
            tvItemPriceNoteReject.setBackgroundResource(R.drawable.shape_price_note_audited_bg);
        }
        // The difference is old minus new, rounded half-up to 2 places. Old 12.5 and new 10 give
        // 2.5, shown in red as "跌：¥2.50". Old 10 and new 12.345 give -2.345, whose absolute value
        // rounds to 2.35, shown as "涨：¥2.35". Equal prices give 0, which falls in the first branch
        // as "跌：¥0.00".
        BigDecimal subtract = oldPirce.subtract(price);
        if (subtract.compareTo(new BigDecimal(0)) >= 0) {
            tvItemPriceNoteChange.setText("跌：¥" + subtract.setScale(2, BigDecimal.ROUND_HALF_UP));
            tvItemPriceNoteChange.setTextColor(Color.RED);
        } else {
            tvItemPriceNoteChange.setText("涨：¥" + subtract.abs().setScale(2, BigDecimal.ROUND_HALF_UP));
            tvItemPriceNoteChange.setTextColor(Color.parseColor("#008000"));
        }
        // 隔行变色
        if (holder.getAdapterPosition() % 2 == 0) {
            // getAdapterPosition starts at 0, so the first row takes this shade and every second
            // row after it does too.
            llItemPriceNoteRoot.setBackgroundColor(Color.parseColor("#E2EFFA"));
        } else {
            llItemPriceNoteRoot.setBackgroundColor(Color.parseColor("#EDF4FA"));
        }

        // 设置预计采购成本
        List<SlaveShopEstimateCostBean> slaveShopEstimateCostList = bean.getSlaveShopEstimateCostList();
        // With several estimate entries the cell shows "查看" in blue and stays clickable and
        // enabled. With exactly one it shows that cost in black and is disabled. With none, or a
        // null list, the whole block is hidden.
        if (slaveShopEstimateCostList!=null&&slaveShopEstimateCostList.size()>0){
            ll_expected_price.setVisibility(View.VISIBLE);
            if (slaveShopEstimateCostList.size()>1){
                tv_expected_price.setText("查看");
                tv_expected_price.setTextColor(mContext.getResources().getColor(R.color.blue));
                ll_expected_price.setClickable(true);
                ll_expected_price.setEnabled(true);
            }else {
                String s = slaveShopEstimateCostList.get(0).getSupplierShopName();
                double estimateCost = slaveShopEstimateCostList.get(0).getEstimateCost();
                // The double is printed with "%s", so for example 12.5 shows as "12.5" and 3 shows
                // as "3.0", with no fixed decimal places.
                tv_expected_price.setText(String.format("%s",estimateCost));
                tv_expected_price.setTextColor(mContext.getResources().getColor(R.color.black));
                ll_expected_price.setClickable(false);
                ll_expected_price.setEnabled(false);

            }
        }else {
            ll_expected_price.setVisibility(View.GONE);
        }



    }


    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
    }

    /**
     * Maps "0", "1" and "2" to the pending, approved and rejected labels. Any other code returns
     * an empty string.
     */
    private String parseStatus(String status) {
        String str = "";
        switch (status) {
            case "0":
                str = "待审核";
                break;
            case "1":
                str = "审核通过";
                break;
            case "2":
                str = "审核驳回";
                break;
            default:
                break;
        }
        return str;
    }
}
