/*
 * Shows goods as selectable grid cells, with at most one marked through each item's own selected
 * flag. setSelect clears every flag, sets the chosen one and redraws the list, while setSelectAll
 * clears them all. getSelect scans for the first flagged item, and convert colours each cell from
 * that flag.
 */
package com.brilalio.erp.adapter.productcenter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.Goods;

import java.util.List;

public class GoodsGridHeadersOptAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {
    public void setSelect(int select_index) {
        // Indexes below zero, or at or past the list size, are ignored and the current marks stay
        // unchanged; for example, with 3 items setSelect(3) does nothing.
        if (select_index > 0 || select_index == 0) {
            if (select_index < getData().size()) {
                for (int i = 0; i < getData().size(); i++) {
                    getData().get(i).setSelected(false);
                }
                getData().get(select_index).setSelected(true);
                notifyDataSetChanged();
            }
        }
    }

    public int getSelect() {
        // Starts at 0, so an empty list or a list with no flagged item also reports position 0.
        int select_index = 0;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelected()) {
                select_index = i;
                break;
            }
        }
        return select_index;
    }

    public void setSelectAll() {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }

    public GoodsGridHeadersOptAdapter(List<Goods> data) {
        super(R.layout.item_grid_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        TextView textView = helper.getView(R.id.item_goods_tv);
        textView.setText(item.getName());
        View view = helper.getView(R.id.mLinearLayout);
        if (item.isSelected()) {
            view.setBackgroundResource(R.drawable.shape_bule1_10);
            textView.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            view.setBackgroundResource(R.drawable.shape_goods_brand_bt);
            textView.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }
}
