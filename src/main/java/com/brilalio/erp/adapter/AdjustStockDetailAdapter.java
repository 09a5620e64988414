/*
 * Lists stock-adjustment detail lines, one bean per row, with alternating row backgrounds. Each
 * row shows product, specification, price, cost, comment, a type label and a signed quantity.
 * setData replaces the backing list and addData appends to it; both ignore null and refresh the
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
import com.brilalio.erp.bean.AdjustStockNoteDetailInfoBean;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.utils.BaseUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 描述:调整库存名细列表
 */
public class AdjustStockDetailAdapter extends BaseAdapter<AdjustStockNoteDetailInfoBean>{


    public AdjustStockDetailAdapter(Context mContext, int mLayoutId) {
        super(mContext, mLayoutId);
    }


    public  void setData(ArrayList<AdjustStockNoteDetailInfoBean> items) {
        if (items != null) {
            this.mDatas = items;
            notifyDataSetChanged();
        }
    }

    public void addData(ArrayList<AdjustStockNoteDetailInfoBean> detailsBeans) {
        if (detailsBeans != null) {
            mDatas.addAll(detailsBeans);
            notifyDataSetChanged();
        }
    }
    @Override
    public void convert(BaseViewHolder holder,AdjustStockNoteDetailInfoBean adJustStock) {

        LinearLayout ll_item_adjustStock_audit_root = (LinearLayout) holder.getView(R.id.ll_item_adjust_stock_audit_root);
        TextView tv_item_product_name = (TextView) holder.getView(R.id.tv_item_product_name);
        TextView tv_item_specification_name = (TextView) holder.getView(R.id.tv_item_specification_name);
        TextView tv_item_num = (TextView) holder.getView(R.id.tv_item_num);
        // Local names differ from the view ids. tv_item_comment holds the price view,
        // tv_item_remark holds the cost view and tv_item_state holds the comment view.
        TextView tv_item_comment = (TextView) holder.getView(R.id.tv_item_price);
        TextView tv_item_remark = (TextView) holder.getView(R.id.tv_item_cost);
        TextView tv_item_state = (TextView) holder.getView(R.id.tv_item_comment);
        TextView tv_item_breakage = (TextView) holder.getView(R.id.tv_breakage);

        // Type "5" is labelled as breakage, "1" as stocktake surplus and "2" as stocktake
        // shortage. Any other type leaves the label blank.
        if ("5".equals(adJustStock.getType())){  //报损
            tv_item_breakage.setText("报损");
        }else if ("1".equals(adJustStock.getType())){ //盘盈
            tv_item_breakage.setText("盘盈");
        }else if ("2".equals(adJustStock.getType())){ //盘亏
            tv_item_breakage.setText("盘亏");
        }else {
            tv_item_breakage.setText("");
        }

        tv_item_product_name.setText(adJustStock.getProductName());
        // The price is rounded half-up to two decimal places before trimZeroNum; for example 3.456
        // becomes 3.46.
        tv_item_comment.setText(BaseUtil.trimZeroNum(""+new BigDecimal(adJustStock.getPrice()).setScale(2, BigDecimal.ROUND_HALF_UP)));
        tv_item_specification_name.setText(adJustStock.getSpecificationName());
        // Only type "1" gets a plus sign. Every other type, including unlabelled ones, shows its
        // quantity with a minus sign.
        if ("1".equals(adJustStock.getType())){  //盘盈
            tv_item_num.setText("+"+DataHepler.subZeroAndDot(adJustStock.getNum()));
        }else {
            tv_item_num.setText("-"+DataHepler.subZeroAndDot(adJustStock.getNum()));
        }
        tv_item_state.setText(BaseUtil.trimZeroNum(adJustStock.getComment()));
        tv_item_remark.setText(BaseUtil.trimZeroNum(adJustStock.getCost()));

        // Even adapter positions get a white background and odd ones the second colour, which
        // stripes the list.
        int position=holder.getAdapterPosition();
        if (position%2==0){
            ll_item_adjustStock_audit_root.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }else {
            ll_item_adjustStock_audit_root.setBackgroundColor(Color.parseColor("#50E2EFFA"));
        }
    }
}
