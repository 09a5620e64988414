/*
 * Binds inventory-adjustment product snapshots to list rows that show the product name, the
 * specification and two numeric fields, with alternating row backgrounds. setData swaps in the
 * caller's list and addData appends to it; both skip null input and refresh the whole list.
 */
package com.brilalio.erp.adapter.audit;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.RefundOrderProductSnapshotBean;
import com.brilalio.erp.utils.BaseUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 盘点审批单审核管理-未审核，商品详情列表适配器
 */
public class InventoryAdjustmentDetailAdapter extends BaseAdapter<RefundOrderProductSnapshotBean> {

    public InventoryAdjustmentDetailAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * 设置数据
     */
    public void setData(List<RefundOrderProductSnapshotBean> mDatas) {
        if (mDatas != null) {
            // Keeps the caller's list object, so addData changes that same list.
            this.mDatas = mDatas;
            notifyDataSetChanged();
        }
    }

    /**
     * 添加数据
     */
    public void addData(ArrayList<RefundOrderProductSnapshotBean> mAddData) {
        if (mAddData != null) {
            // Appends onto whichever list is currently held.
            this.mDatas.addAll(mAddData);
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(BaseViewHolder holder, final RefundOrderProductSnapshotBean item) {

        LinearLayout root = holder.getView(R.id.ll_item_refund_audit_root);//根布局
        TextView mProductName = holder.getView(R.id.tv_productName); //商品品名
        TextView mSpecialName = holder.getView(R.id.tv_specialName); //商品规格
        TextView mTypeName = holder.getView(R.id.tv_type); //盘点类型
        TextView mNumName = holder.getView(R.id.tv_num); //盘点数量

        mProductName.setText(item.getProductName());
        mSpecialName.setText(item.getSpecificationName());
        // Even positions (0, 2, ...) get white and odd positions get the translucent tint.
        if (holder.getAdapterPosition() % 2 == 0) {
            //偶数行背景颜色
            root.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            //奇数行背景颜色
            root.setBackgroundColor(Color.parseColor("#50E2EFFA"));
        }
        // The refund number is wrapped in a BigDecimal, rounded half-up to four decimals and then
        // passed to trimZeroNum. For example, 2.34567 becomes "2.3457" and 2.00005 becomes
        // "2.0001" before trimming.
        mTypeName.setText(BaseUtil.trimZeroNum(new BigDecimal(item.getRefundNum()).setScale(4,BigDecimal.ROUND_HALF_UP).toString()));
        // The specification unit price goes through the same rounding and trimming and is shown in
        // the view bound to tv_num.
        mNumName.setText(BaseUtil.trimZeroNum(new BigDecimal(item.getSpecificationUnitPrice()).setScale(4,BigDecimal.ROUND_HALF_UP).toString()));
    }

    /**
     * Only delegates to the base implementation.
     */
    @Override
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        super.setOnItemClickListener(itemClickListener);
    }
}
