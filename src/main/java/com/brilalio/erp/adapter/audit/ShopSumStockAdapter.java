/*
 * Shows one row per shop with its name, stock quantity and cost, built by the quick adapter from
 * the item_shop_sum_stock layout.
 */
package com.brilalio.erp.adapter.audit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.OtherShopQuantityBean;
import com.brilalio.erp.helper.DataHepler;

import java.util.List;

public class ShopSumStockAdapter extends BaseQuickAdapter<OtherShopQuantityBean, BaseViewHolder> {

    private EstimateNextItemClickListener estimateNextItemClickListener;

    public interface EstimateNextItemClickListener {
        void onClick(View view, OtherShopQuantityBean item);
    }

    public ShopSumStockAdapter(List<OtherShopQuantityBean> data) {
        super(R.layout.item_shop_sum_stock, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OtherShopQuantityBean item) {

        LinearLayout view = helper.getView(R.id.ll_root);
        TextView name = helper.getView(R.id.tv_name);
        TextView stockNum = helper.getView(R.id.tv_stockNum);
        TextView cost = helper.getView(R.id.tv_cost);

        String tvNameStr = item.getShopName();
        // The quantity is held as a double and formatted by subZeroAndDot with 4 as its second
        // argument.
        double tvStockNumNumStr = item.getQuantity();

        name.setText(tvNameStr);
        stockNum.setText(DataHepler.subZeroAndDot(tvStockNumNumStr, 4));
        // The cost is set straight from the bean's getter, with no formatting.
        cost.setText(item.getCost());

    }

    /**
     * Stores the listener in the field that this adapter keeps.
     */
    public void setEstimateNextClickListener(EstimateNextItemClickListener estimateNextClickListener) {
        this.estimateNextItemClickListener = estimateNextClickListener;
    }
}
